package app.ble2;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import c0.MutableState;

import l0.t_2;

import l2.Intrinsics;

import r8.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Observable scan state together with the list of devices that were found.
 */
public final class ConnectionLink {
    /**
     * Both start false and are changed here only through setScanning and setAdvertising.
     */
    public final MutableState scanning = e.a_2.l(false, null, 2, null);
    public final MutableState advertising = e.a_2.l(false, null, 2, null);

    /**
     * rssi and bondState start at -1 until something sets them.
     */
    public final MutableState rssi = e.a_2.l(-1, null, 2, null);

    public List<UUID> serviceUuids = new t_2();
    public final MutableState bondState = e.a_2.l(-1, null, 2, null);

    public List<AccessoryDevice> devices = new t_2<>();


    public ConnectionLink() {
        new ArrayList<>();
    }

    /**
     * Adds a device and, for devices without a name, logs its major class; for MISC
     * devices also its device type.
     */
    public final void addDevice(AccessoryDevice device) {
        // Every log call below is guarded by the same length check, so nothing is logged while
        // that array is empty.
        final g4.a_2.a_3 log = g4.a_2.a;
        Objects.requireNonNull(log);
        if (g4.a_2.b.length > 0) {
            log.a(null, "addCreatedBleItem() called in BleDevice");
        }

        // The device is added before any name check and with no duplicate check here, so every
        // call adds it, named or not.
        devices.add(device);

        BluetoothDevice bluetoothDevice = device.device;
        String deviceName = bluetoothDevice.getName();
        // Class logging runs only when the name is null or g_2.J accepts it.
        boolean checkName = deviceName == null || g_2.J(deviceName);
        if (checkName) {
            BluetoothClass bluetoothClass = bluetoothDevice.getBluetoothClass();
            int majorDeviceClass = bluetoothClass.getMajorDeviceClass();
            switch (majorDeviceClass) {
                case BluetoothClass.Device.Major.AUDIO_VIDEO:
                    if (g4.a_2.b.length > 0) {
                        log.a(null, "AUDIO_VIDEO");
                    }
                    break;
                case BluetoothClass.Device.Major.COMPUTER:
                    if (g4.a_2.b.length > 0) {
                        log.a(null, "COMPUTER");
                    }
                    break;
                // 2304, 2048, 7936 and 0 are written as literals; they are the platform's HEALTH,
                // TOY, UNCATEGORIZED and MISC major class values.
                case 2304:
                    if (g4.a_2.b.length > 0) {
                        log.a(null, "HEALTH");
                    }
                    break;
                case BluetoothClass.Device.Major.IMAGING:
                    if (g4.a_2.b.length > 0) {
                        log.a(null, "IMAGING");
                    }
                    break;
                case 0: {
                    if (g4.a_2.b.length > 0) {
                        log.a(null, "MISC");
                    }
                    // Values 0 to 3 match the platform's unknown, classic, LE and dual device
                    // types. Any other value leaves str empty.
                    int deviceType = bluetoothDevice.getType();
                    String str;
                    switch (deviceType) {
                        case 0:
                            if (g4.a_2.b.length > 0) {
                                log.a(null, "Found a MISC Device Type Device Unknown");
                            }
                            str = "Device Type Unknown";
                            break;
                        case 1:
                            if (g4.a_2.b.length > 0) {
                                log.a(null, "Found a MISC Device Type Classic");
                            }
                            str = "Device Type Classic";
                            break;
                        case 2:
                            if (g4.a_2.b.length > 0) {
                                log.a(null, "Found a MISC Device Type LE ");
                            }
                            str = "Device Type LE";
                            break;
                        case 3:
                            if (g4.a_2.b.length > 0) {
                                log.a(null, "Found a MISC Device Type Dual");
                            }
                            str = "Device Type Dual";
                            break;
                        default:
                            str = "";
                            break;
                    }
                    String message = Intrinsics.h("AirTag: ", str);
                    if (g4.a_2.b.length > 0) {
                        log.a(null, message);
                    }
                    break;
                }
                case BluetoothClass.Device.Major.NETWORKING:
                    if (g4.a_2.b.length > 0) {
                        log.a(null, "NETWORKING");
                    }
                    break;
                case BluetoothClass.Device.Major.PERIPHERAL:
                    if (g4.a_2.b.length > 0) {
                        log.a(null, "PERIPHERAL");
                    }
                    break;
                case BluetoothClass.Device.Major.PHONE:
                    if (g4.a_2.b.length > 0) {
                        log.a(null, "PHONE");
                    }
                    break;
                case 7936:
                    if (g4.a_2.b.length > 0) {
                        log.a(null, "UNCATEGORIZED");
                    }
                    break;
                case 2048:
                    if (g4.a_2.b.length > 0) {
                        log.a(null, "TOY");
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Writes through the existing MutableState rather than replacing it, so holders of the state
     * see the new value.
     */
    public final void setAdvertising(boolean advertising) {
        this.advertising.setValue(advertising);
    }

    public final void setScanning(boolean scanning) {
        this.scanning.setValue(scanning);
    }

}
