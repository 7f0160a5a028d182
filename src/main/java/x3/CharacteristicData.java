package x3;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * One value of the accessory information service: its characteristic, the channel the read
 * characteristic is handed over on, the parsed value and whether it was received.
 */
public final class CharacteristicData {
    public BluetoothGattCharacteristic characteristic;
    /**
     * Conflated: a send never waits, and an unread characteristic is replaced by the newer one, so
     * a receiver sees only the latest.
     */
    public final Channel<BluetoothGattCharacteristic> channel = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);
    /**
     * value and rawValue start null, and received starts false.
     */
    public String value;
    public String rawValue;
    public boolean received;

    public CharacteristicData(UUID uuid) {
        this.characteristic = new BluetoothGattCharacteristic(uuid, 0, 0);
    }
}
