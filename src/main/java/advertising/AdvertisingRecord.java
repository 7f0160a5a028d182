package advertising;

/** One length/type/data structure of a Bluetooth LE advertisement. */
public final class AdvertisingRecord {
    public final byte length;
    public final byte type;
    /**
     * Stored as passed, without a copy.
     */
    public final byte[] data;

    public AdvertisingRecord(byte length, byte type, byte[] data) {
        this.length = length;
        this.type = type;
        this.data = data;
    }
}
