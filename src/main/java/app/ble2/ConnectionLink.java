/*
 * Holds scan and connection state as Compose snapshot values (scanning, advertising, connected,
 * rssi, bondState) and two snapshot lists, serviceUuids and devices, so UI code that reads them
 * recomposes on change. addDevice appends an AccessoryDevice to devices and then, when the
 * Bluetooth device reports no usable name, logs its major device class through LogConfig. For
 * MISC-class devices it also logs the transport type. The setters write straight through to their
 * state holders.
 */
package app.ble2;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import logging.LogConfig;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Observable scan state together with the list of devices that were found.
 */
public final class ConnectionLink {
    public final MutableState scanning = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState advertising = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * rssi and bondState start at -1 until something writes them.
     */
    public final MutableState rssi = SnapshotStateKt.mutableStateOf(-1, SnapshotStateKt.structuralEqualityPolicy());

    public List<UUID> serviceUuids = new SnapshotStateList<>();
    public final MutableState bondState = SnapshotStateKt.mutableStateOf(-1, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState connected = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * A snapshot list, so add notifies observers; the field itself is not final and can be
     * replaced.
     */
    public List<AccessoryDevice> devices = new SnapshotStateList<>();


    public ConnectionLink() {
    }

    /**
     * Adds a device and, for devices without a name, logs its major class; for MISC
     * devices also its device type.
     */
    public final void addDevice(AccessoryDevice device) {
        final LogConfig.Logger log = LogConfig.logger;
        Objects.requireNonNull(log);
        // Every log call here is guarded by getTrees().length > 0, so with no tree set up nothing
        // is logged.
        if (LogConfig.getTrees().length > 0) {
            log.log(null, "addCreatedBleItem() called in BleDevice");
        }

        // No duplicate check: adding a record equal to one already present lists it twice. The
        // device is in the list before any name or class lookup runs.
        devices.add(device);

        BluetoothDevice bluetoothDevice = device.device;
        // A name of only whitespace, such as "  ", counts as blank and takes the class-logging
        // path just like null.
        String deviceName = bluetoothDevice.getName();
        // Class logging runs only when the name is null or blank.
        boolean checkName = deviceName == null || StringsKt.isBlank(deviceName);
        if (checkName) {
            BluetoothClass bluetoothClass = bluetoothDevice.getBluetoothClass();
            // Major classes not listed below, such as WEARABLE, reach default and log nothing.
            int majorDeviceClass = bluetoothClass.getMajorDeviceClass();
            switch (majorDeviceClass) {
                case BluetoothClass.Device.Major.AUDIO_VIDEO:
                    if (LogConfig.getTrees().length > 0) {
                        log.log(null, "AUDIO_VIDEO");
                    }
                    break;
                case BluetoothClass.Device.Major.COMPUTER:
                    if (LogConfig.getTrees().length > 0) {
                        log.log(null, "COMPUTER");
                    }
                    break;
                case BluetoothClass.Device.Major.HEALTH:
                    if (LogConfig.getTrees().length > 0) {
                        log.log(null, "HEALTH");
                    }
                    break;
                case BluetoothClass.Device.Major.IMAGING:
                    if (LogConfig.getTrees().length > 0) {
                        log.log(null, "IMAGING");
                    }
                    break;
                case BluetoothClass.Device.Major.MISC: {
                    if (LogConfig.getTrees().length > 0) {
                        log.log(null, "MISC");
                    }
                    // A device type other than these four leaves str empty.
                    int deviceType = bluetoothDevice.getType();
                    String str;
                    switch (deviceType) {
                        case BluetoothDevice.DEVICE_TYPE_UNKNOWN:
                            if (LogConfig.getTrees().length > 0) {
                                log.log(null, "Found a MISC Device Type Device Unknown");
                            }
                            str = "Device Type Unknown";
                            break;
                        case BluetoothDevice.DEVICE_TYPE_CLASSIC:
                            if (LogConfig.getTrees().length > 0) {
                                log.log(null, "Found a MISC Device Type Classic");
                            }
                            str = "Device Type Classic";
                            break;
                        case BluetoothDevice.DEVICE_TYPE_LE:
                            if (LogConfig.getTrees().length > 0) {
                                log.log(null, "Found a MISC Device Type LE ");
                            }
                            str = "Device Type LE";
                            break;
                        case BluetoothDevice.DEVICE_TYPE_DUAL:
                            if (LogConfig.getTrees().length > 0) {
                                log.log(null, "Found a MISC Device Type Dual");
                            }
                            str = "Device Type Dual";
                            break;
                        default:
                            str = "";
                            break;
                    }
                    // Logged even when str is empty. For example, DEVICE_TYPE_LE logs "Found a
                    // MISC Device Type LE " and then "AirTag: Device Type LE"; an unlisted type
                    // logs just "AirTag: ".
                    String message = Intrinsics.stringPlus("AirTag: ", str);
                    if (LogConfig.getTrees().length > 0) {
                        log.log(null, message);
                    }
                    break;
                }
                case BluetoothClass.Device.Major.NETWORKING:
                    if (LogConfig.getTrees().length > 0) {
                        log.log(null, "NETWORKING");
                    }
                    break;
                case BluetoothClass.Device.Major.PERIPHERAL:
                    if (LogConfig.getTrees().length > 0) {
                        log.log(null, "PERIPHERAL");
                    }
                    break;
                case BluetoothClass.Device.Major.PHONE:
                    if (LogConfig.getTrees().length > 0) {
                        log.log(null, "PHONE");
                    }
                    break;
                case BluetoothClass.Device.Major.UNCATEGORIZED:
                    if (LogConfig.getTrees().length > 0) {
                        log.log(null, "UNCATEGORIZED");
                    }
                    break;
                case BluetoothClass.Device.Major.TOY:
                    if (LogConfig.getTrees().length > 0) {
                        log.log(null, "TOY");
                    }
                    break;
                default:
                    break;
            }
        }
    }


    public final void setAdvertising(boolean advertising) {
        this.advertising.setValue(advertising);
    }

    public final void setScanning(boolean scanning) {
        this.scanning.setValue(scanning);
    }

    /**
     * Takes a boxed Boolean and stores it as given.
     */
    public final void setConnected(Boolean connected) {
        this.connected.setValue(connected);
    }

}
