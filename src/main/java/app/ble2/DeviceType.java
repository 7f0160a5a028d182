/*
 * Four device kinds; AccessoryDevice stores one and compares it in equals.
 */
package app.ble2;

public enum DeviceType {
    AirTag,
    Accessory,
    Reserved,
    NotSeparated;

}
