package app.ble2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import app.ble.commands.DeviceConnector;
import app.gatt.DeviceChannels;
import app.gatt.GattClientCallback;

import c0.MutableState;

import l3.n_2;

import org.json.JSONObject;

import x3.BatteryInfo;
import x3.DeviceState;
import x3.FieldParser;
import x3.FirmwareData;
import x3.ModelData;
import x3.ProductData;
import x3.ServiceParser;
import x3.SourceMetadata;
import x3.UuidSet;

/**
 * Equality and hash use only deviceType, device, adDataString and count. Mutable loading state is
 * left out, so both stay stable while data loads.
 */
public final class AccessoryDevice {
    public final BluetoothDevice device;
    public final String adDataString;
    public final int count;
    public BluetoothGatt gatt;
    public final FieldParser fieldParser;
    public final ServiceParser serviceParser;
    public final BatteryInfo dataSet;
    public final SourceMetadata sourceMetadata;
    public final UuidSet uuidSet;
    public final FirmwareData profile;
    public final DeviceState state;
    public final ModelData pairing;
    public final ProductData info;
    /**
     * timestamp, busy and retries start at 0, false and 0; name starts null.
     */
    public MutableState<Long> timestamp  = e.a_2.l(Long.valueOf(0), null, 2, null);
    public MutableState<Boolean> busy = e.a_2.l(Boolean.valueOf(false), null, 2, null);
    public MutableState<Integer> retries = e.a_2.l(Integer.valueOf(0), null, 2, null);
    public MutableState<String> name = e.a_2.l(null, null, 2, null);
    public int gattState;
    public FetchStatus fetchState;
    public String errorMessage;
    public String label;
    public final DeviceType deviceType;
    public MutableState<Integer> rssi = e.a_2.l(-1, null, 2, null);
    public final DeviceChannels channels;
    public final DeviceConnector connector;
    public final GattClientCallback reader;
    public final MutableState visible;
    public JSONObject metadataJson;

    public AccessoryDevice(DeviceType deviceType, BluetoothDevice device, String adDataString, int count) {
        l2.Intrinsics.d(deviceType, "deviceType");
        l2.Intrinsics.d(adDataString, "adDataString");
        this.deviceType = deviceType;
        this.device = device;
        this.adDataString = adDataString;
        this.count = count;
        this.label = "";
        this.channels = new DeviceChannels(null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16383);
        this.connector = new DeviceConnector();
        this.reader = new GattClientCallback();
        this.fieldParser = new FieldParser();
        this.serviceParser = new ServiceParser();
        this.dataSet = new BatteryInfo();
        this.sourceMetadata = new SourceMetadata();
        this.uuidSet = new UuidSet();
        this.profile = new FirmwareData();
        this.state = new DeviceState();
        this.pairing = new ModelData();
        this.info = new ProductData();
        this.fetchState = FetchStatus.Initial;
        this.errorMessage = "";
        // visible starts false; setVisible and setFetchState change it.
        this.visible = e.a_2.l(false, null, 2, null);
    }

    // True once all five parts have been loaded.
    public final boolean isReady() {
        // All five must be loaded, in any order. fieldParser, sourceMetadata, uuidSet and state
        // are not checked.
        return this.pairing.loaded && this.profile.loaded && this.dataSet.loaded && this.serviceParser.loaded && this.info.loaded;
    }

    // True if nothing was fetched yet but product and firmware data are loaded.
    public final boolean canRequest() {
        // Fetching and FailedToFetch still allow a request. Only Fetched, or missing info or
        // profile data, blocks it.
        return (isFetched() || !this.info.loaded || !this.profile.loaded) ? false : true;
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

    public final void setFetchState(FetchStatus fetchStatus) {
        // Every fetch state change, including FailedToFetch and Initial, also makes the device
        // visible.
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
        if (this.deviceType != bleItem.deviceType) {
            return false;
        }
        if (!l2.Intrinsics.a(this.device, bleItem.device)) {
            return false;
        }
        if (!l2.Intrinsics.a(this.adDataString, bleItem.adDataString)) {
            return false;
        }
        return this.count == bleItem.count;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the same four fields as equals, so equal items hash equal.
        return Integer.hashCode(this.count) + n_2.a(this.adDataString, (this.device.hashCode() + (this.deviceType.hashCode() * 31)) * 31, 31);
    }

    @Override // java.lang.Object
    public String toString() {
        // Printed as BleItem, showing only the fields that equals uses.
        return "BleItem(deviceType=" + this.deviceType + ", device=" + this.device + ", adDataString=" + this.adDataString + ", count=" + this.count + ')';
    }


}
