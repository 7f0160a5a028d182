/*
 * Keeps what is known about one Bluetooth accessory. It holds four identity values fixed at
 * construction, nine CharacteristicData slots each built with its own UUID, the GATT handle, a
 * fetch status and Compose MutableState fields that UI code can observe. equals and hashCode read
 * only the four identity values, so a record stays equal to itself while its GATT, fetch and state
 * fields change. isReady, canRequest and hasEssentialInfo derive their answers from the slots'
 * received flags, and setFetchState also marks the record visible.
 */
package app.ble2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.ble.commands.CommandQueue;
import app.gatt.DeviceChannels;
import app.gatt.GattClientCallback;

import characteristics.CharacteristicUuids;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import x3.CharacteristicData;

public final class AccessoryDevice {
    public final BluetoothDevice device;
    public final String adDataString;
    public final int count;
    public BluetoothGatt gatt;
    public final CharacteristicData accessoryCapabilities;
    public final CharacteristicData accessoryCategory;
    public final CharacteristicData batteryLevel;
    public final CharacteristicData manufacturerName;
    public final CharacteristicData findMyVersion;
    public final CharacteristicData firmwareVersion;
    public final CharacteristicData batteryType;
    public final CharacteristicData modelName;
    public final CharacteristicData productData;
    /**
     * These states use structural equality, so writing a value equal to the current one does not
     * notify observers; name starts as null, not as an empty string.
     */
    public MutableState<Long> timestamp  = SnapshotStateKt.mutableStateOf(Long.valueOf(0), SnapshotStateKt.structuralEqualityPolicy());
    public MutableState<Boolean> busy = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
    public MutableState<Integer> retries = SnapshotStateKt.mutableStateOf(Integer.valueOf(0), SnapshotStateKt.structuralEqualityPolicy());
    public MutableState<String> name = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Plain int, not a snapshot state, so UI code is not notified when it changes.
     */
    public int gattState;
    public FetchStatus fetchState;
    public String errorMessage;
    public String label;
    public final DeviceType deviceType;
    /**
     * Starts at -1 until a reading is written.
     */
    public MutableState<Integer> rssi = SnapshotStateKt.mutableStateOf(-1, SnapshotStateKt.structuralEqualityPolicy());
    public final DeviceChannels channels;
    public final CommandQueue commandQueue;
    public final GattClientCallback gattCallback;
    /**
     * Holds a Boolean, false until setVisible or setFetchState writes it.
     */
    public final MutableState visible;
    public JSONObject metadataJson;
    // Accessory information fetches started for this device.
    public int fetchAttempts;
    // The 282 hex characters of the encrypted serial number from the Find My network service.
    public String encryptedSerialNumber = "";
    // The connection status of the last connection state change (-1 before any), and its new state.
    // Every change is reported, also a repeated status, so that each 133 counts as one more failed connect.
    public MutableState<Integer> statusFlow = SnapshotStateKt.mutableStateOf(-1, SnapshotStateKt.neverEqualPolicy());
    /**
     * Unlike statusFlow, writing the same value twice here is dropped as unchanged.
     */
    public MutableState<Integer> stateValue = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
    public MutableState<Boolean> showGeneralErrorScreen = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public MutableState<String> remainingTimeText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    public AccessoryDevice(DeviceType deviceType, BluetoothDevice device, String adDataString, int count) {
        // Only deviceType and adDataString are null-checked; a null one throws before any field is
        // set.
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(adDataString, "adDataString");
        this.deviceType = deviceType;
        this.device = device;
        this.adDataString = adDataString;
        this.count = count;
        this.label = "";
        this.channels = new DeviceChannels();
        this.commandQueue = new CommandQueue();
        this.gattCallback = new GattClientCallback();
        this.accessoryCapabilities = new CharacteristicData(CharacteristicUuids.accessoryCapabilities);
        this.accessoryCategory = new CharacteristicData(CharacteristicUuids.accessoryCategory);
        this.batteryLevel = new CharacteristicData(CharacteristicUuids.batteryLevel);
        this.manufacturerName = new CharacteristicData(CharacteristicUuids.manufacturerName);
        this.findMyVersion = new CharacteristicData(CharacteristicUuids.findMyVersion);
        this.firmwareVersion = new CharacteristicData(CharacteristicUuids.firmwareVersion);
        this.batteryType = new CharacteristicData(CharacteristicUuids.batteryType);
        this.modelName = new CharacteristicData(CharacteristicUuids.modelName);
        this.productData = new CharacteristicData(CharacteristicUuids.productData);
        // Every record starts in Initial with empty errorMessage and label, so isFetched is false
        // and canRequest depends only on the product and firmware slots.
        this.fetchState = FetchStatus.Initial;
        this.errorMessage = "";
        this.visible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    }

    // True once all five parts have been loaded.
    public final boolean isReady() {
        // All five must be loaded, in any order. accessoryCapabilities, manufacturerName,
        // findMyVersion and batteryType are not checked.
        return this.modelName.received && this.firmwareVersion.received && this.batteryLevel.received && this.accessoryCategory.received && this.productData.received;
    }

    // True if nothing was fetched yet but product and firmware data are loaded.
    public final boolean canRequest() {
        // Fetching and FailedToFetch still allow a request. Only Fetched, or missing product or
        // firmware data, blocks it.
        return (isFetched() || !this.productData.received || !this.firmwareVersion.received) ? false : true;
    }

    // True once product and firmware data, which the product information request needs, are loaded.
    public final boolean hasEssentialInfo() {
        // canRequest is this result with isFetched excluded, for example true here and Fetched
        // gives canRequest false.
        return this.productData.received && this.firmwareVersion.received;
    }

    public final boolean isFetched() {
        return this.fetchState == FetchStatus.Fetched;
    }

    public enum FetchStatus  {
        Initial,
        Fetching,
        Fetched,
        FailedToFetch
    }


    public final void setVisible(boolean z) {
        this.visible.setValue(Boolean.valueOf(z));
    }

    /**
     * Any status, FailedToFetch included, makes the record visible; nothing here hides it again.
     */
    public final void setFetchState(FetchStatus fetchStatus) {
        this.fetchState = fetchStatus;
        setVisible(true);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessoryDevice)) {
            return false;
        }
        AccessoryDevice bleItem = (AccessoryDevice) obj;
        // Two records for the same device and ad data differ if count differs, for example 1 and
        // 2.
        if (this.deviceType != bleItem.deviceType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, bleItem.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adDataString, bleItem.adDataString)) {
            return false;
        }
        return this.count == bleItem.count;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds the equals fields with 31 as ((deviceType * 31 + device) * 31 + adDataString) * 31
        // + count, so equal records hash alike.
        return Integer.hashCode(this.count) + (this.adDataString.hashCode() + (this.device.hashCode() + (this.deviceType.hashCode() * 31)) * 31) * 31;
    }

    @Override // java.lang.Object
    public String toString() {
        return "BleItem(deviceType=" + this.deviceType + ", device=" + this.device + ", adDataString=" + this.adDataString + ", count=" + this.count + ')';
    }


}
