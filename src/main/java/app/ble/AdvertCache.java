/*
 * Encodes advertising records as a hex payload and stores it once per address in
 * BleScanner.seenPayloads. Only the first record of an address not yet stored is encoded. Later
 * records, known addresses and a null list all yield the empty string.
 */
package app.ble;

import java.util.List;

import advertising.AdvertisingRecord;

import kotlin.jvm.internal.Intrinsics;

public final class AdvertCache {
  public static final AdvertCache INSTANCE = new AdvertCache();

  public final String decodeAndCache(List<AdvertisingRecord> adRecords, String bleAddress) {
    String payload = "";

    if (adRecords != null) {
      for (AdvertisingRecord adRecord : adRecords) {
        if (!BleScanner.seenPayloads.containsKey(bleAddress)) {
          byte[] bytes = adRecord.data;
          // Throws if a record has no data, rather than storing a partial payload.
          Intrinsics.checkNotNull(bytes);
          payload = BleScanner.INSTANCE.toHex(bytes);
          BleScanner.seenPayloads.put(bleAddress, payload);
        }
      }
    }
    return payload;
  }
}
