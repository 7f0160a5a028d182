/*
 * Updates BleHelper's NFC flags from the adapter-state broadcast.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

import app.bluetooth.BleHelper;

/** Keeps BleHelper's NFC state in step with the NFC adapter. */
public final class NfcStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!NfcAdapter.ACTION_ADAPTER_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // A missing extra defaults to off, and the turning-on and turning-off states also count as
        // disabled.
        int state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF);
        BleHelper.nfcState.supported = true;
        BleHelper.nfcState.enabled = state == NfcAdapter.STATE_ON;
    }
}
