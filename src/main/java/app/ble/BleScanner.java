/*
 * Scan callback that picks out connectable BLE adverts containing a fixed hex marker, classifies
 * them by a flags byte and hands them on. onScanResult drops a result unless its record is
 * complete, contains manufacturerMarker and comes from an address not yet in seenPayloads. It then
 * splits the record into length/type/data structures and reads three bytes from offset 4 to choose
 * a DeviceType. Ordinal 0 goes straight into the view model's device store, while ordinal 1 is
 * queued through an AddDeviceJob coroutine. seenPayloads and deviceCounter are static state shared
 * with AdvertCache and AddDeviceJob.
 */
package app.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import com.apple.trackerdetect.activities.MainActivity;

import app.bluetooth.AdapterProvider;
import app.bluetooth.BleHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import advertising.AdvertisingRecord;
import app.ble2.AccessoryDevice;
import app.ble2.ConnectionLink;
import app.ble2.DeviceType;
import logging.LogConfig;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BleScanner extends ScanCallback {
  /**
   * Yields AdvertCache.INSTANCE, produced through CacheFactory the first time getCache is called.
   */
  public static final Lazy cacheHolder;

  public static final BleScanner INSTANCE;

  /**
   * Next index given to a new AccessoryDevice, incremented both here and in AddDeviceJob.
   */
  public static int deviceCounter;
  public static final char[] hexDigits;

  /**
   * Maps an address to its hex payload; AdvertCache adds an entry only for the ordinal 0 and 1
   * paths, and onScanResult returns early for any address already present.
   */
  public static Map<String, String> seenPayloads;
  /**
   * Searched for case-sensitively in the uppercase hex text of each scan record.
   */
  public static String manufacturerMarker;
  /**
   * Compose snapshot state; the failure and batch callbacks set it false.
   */
  public static MutableState<Boolean> scanningState;

  static {
    INSTANCE = new BleScanner();
    cacheHolder = LazyKt.lazy(CacheFactory.INSTANCE);
    seenPayloads = new LinkedHashMap();
    String marker = "FF4C0012";

    manufacturerMarker = marker;
    scanningState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());

    String digits = "0123456789ABCDEF";

    // Indexed by a 4-bit value 0..15 to give one uppercase hex digit.
    hexDigits = digits.toCharArray();
  }

  public BleScanner() {
    super();
    return;
  }

  /**
   * Writes two uppercase digits per byte, high nibble first: {0x0A, 0xFF} gives "0AFF". An empty
   * array leaves j at -1, so the loop is skipped and the result is empty.
   */
  public final String toHex(byte[] data) {
    char[] hexChars = new char[(data.length * 2)];

    int i = 0;
    int j = data.length - 1;

    if (j>=0) {
      for (;;) {
        int idx = (i+1);
        // Masking turns a negative byte such as -1 into 255, so the shift below stays within
        // 0..15.
        int value = data[i] & 255;
        hexChars[(idx-1)*2] = hexDigits[(value >>> 4)];
        hexChars[(idx-1)*2+1] = hexDigits[(value & 15)];
        // idx is one past the current index, so the loop ends after the byte at index j is
        // written.
        if (idx>j) {
          break;
        }
        i+=1;
        continue;
      }
    }
    return new String(hexChars);
  }

  /**
   * The first call runs CacheFactory, and every call returns the same AdvertCache.
   */
  public final AdvertCache getCache() {
    return (AdvertCache) cacheHolder.getValue();
  }

  /**
   * Batched results are logged but not classified; this callback only marks scanning as stopped.
   */
  @Override
  public void onBatchScanResults(List<ScanResult> results) {
    // Each log call is guarded, so no message is built when LogConfig has no trees.
    if (LogConfig.getTrees().length > 0) {
      LogConfig.logger.log(null, Intrinsics.stringPlus("onBatchScanResults with results: ", results));
    }
    scanningState.setValue(Boolean.FALSE);
  }

  /**
   * Every failure marks scanning as stopped first, then logs a banner naming the error code.
   */
  @Override
  @SuppressLint({"MissingPermission"})
  public void onScanFailed(int errorCode) {
    if (LogConfig.getTrees().length > 0) {
      LogConfig.logger.log(null, Intrinsics.stringPlus("onScanFailed with errorCode: ", errorCode));
    }
    scanningState.setValue(Boolean.FALSE);
    switch (errorCode) {
      case SCAN_FAILED_ALREADY_STARTED:
        if (LogConfig.getTrees().length > 0) {
          LogConfig.logger.log(null, "***********************************************************");
        }
        if (LogConfig.getTrees().length > 0) {
          LogConfig.logger.log(null, "onScanFailed with errorCode: SCAN_FAILED_ALREADY_STARTED");
        }
        if (LogConfig.getTrees().length > 0) {
          LogConfig.logger.log(null, "***********************************************************");
        }
        break;
      // Registration failure is the only case that acts beyond logging: it turns the Bluetooth
      // adapter off and then on again.
      case SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
        if (LogConfig.getTrees().length > 0) {
          LogConfig.logger.log(null, "*************************************************************************");
        }
        if (LogConfig.getTrees().length > 0) {
          LogConfig.logger.log(null, "onScanFailed with errorCode: SCAN_FAILED_APPLICATION_REGISTRATION_FAILED");
        }
        if (LogConfig.getTrees().length > 0) {
          LogConfig.logger.log(null, "*************************************************************************");
        }
        AdapterProvider adapterProvider = BleHelper.adapterProvider;
        if (adapterProvider == null) {
          // throwUninitializedPropertyAccessException always throws, so the following throw null
          // is never reached.
          Intrinsics.throwUninitializedPropertyAccessException("adapterProvider");
          throw null;
        }
        adapterProvider.getAdapter();
        adapterProvider = BleHelper.adapterProvider;
        if (adapterProvider == null) {
          Intrinsics.throwUninitializedPropertyAccessException("adapterProvider");
          throw null;
        }
        // The adapter is disabled then enabled only when it is non-null. Each step reads
        // BleHelper.adapterProvider again and throws if it is uninitialised.
        if (adapterProvider.getAdapter() != null) {
          adapterProvider = BleHelper.adapterProvider;
          if (adapterProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterProvider");
            throw null;
          }
          BluetoothAdapter safeBluetoothAdapter = adapterProvider.getAdapter();
          if (safeBluetoothAdapter != null) {
            safeBluetoothAdapter.disable();
          }
          adapterProvider = BleHelper.adapterProvider;
          if (adapterProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterProvider");
            throw null;
          }
          safeBluetoothAdapter = adapterProvider.getAdapter();
          if (safeBluetoothAdapter != null) {
            safeBluetoothAdapter.enable();
          }
        }
        break;
      case SCAN_FAILED_INTERNAL_ERROR:
        if (LogConfig.getTrees().length > 0) {
          LogConfig.logger.log(null, "**********************************************************");
        }
        if (LogConfig.getTrees().length > 0) {
          LogConfig.logger.log(null, "onScanFailed with errorCode: SCAN_FAILED_INTERNAL_ERROR");
        }
        if (LogConfig.getTrees().length > 0) {
          LogConfig.logger.log(null, "**********************************************************");
        }
        break;
      case SCAN_FAILED_FEATURE_UNSUPPORTED:
        if (LogConfig.getTrees().length > 0) {
          LogConfig.logger.log(null, "*************************************************************");
        }
        if (LogConfig.getTrees().length > 0) {
          LogConfig.logger.log(null, "onScanFailed with errorCode: SCAN_FAILED_FEATURE_UNSUPPORTED");
        }
        if (LogConfig.getTrees().length > 0) {
          LogConfig.logger.log(null, "*************************************************************");
        }
        break;
      default:
        if (LogConfig.getTrees().length > 0) {
          LogConfig.logger.log(null, "**************************************");
        }
        if (LogConfig.getTrees().length > 0) {
          LogConfig.logger.log(null, "onScanFailed with unknown errorCode");
        }
        if (LogConfig.getTrees().length > 0) {
          LogConfig.logger.log(null, "**************************************");
        }
        break;
    }
  }

  @Override
  public void onScanResult(int callbackType, ScanResult result) {
    Intrinsics.checkNotNullParameter(result, "result");
    BluetoothDevice bluetoothDevice = result.getDevice();
    // Non-connectable adverts are dropped before any parsing.
    if (!result.isConnectable()) {
      return;
    }
    Intrinsics.checkNotNullExpressionValue(bluetoothDevice, "device");
    bluetoothDevice.getType();
    ScanRecord scanRecord = result.getScanRecord();
    boolean hasData;
    // Needs raw bytes and a complete data status. Otherwise the result is ignored.
    if ((scanRecord == null ? null : scanRecord.getBytes()) != null && result.getDataStatus() == ScanResult.DATA_COMPLETE) {
      hasData = true;
    } else {
      hasData = false;
    }
    if (!hasData) {
      return;
    }
    // The record is read again; the check above guarantees that its bytes are present here.
    ScanRecord scanRecord1 = result.getScanRecord();
    byte[] recordBytes;
    if (scanRecord1 == null) {
      recordBytes = null;
    } else {
      recordBytes = scanRecord1.getBytes();
    }
    String manufacturingData;
    if (recordBytes != null) {
      manufacturingData = INSTANCE.toHex(recordBytes);
    } else {
      manufacturingData = "";
    }
    boolean isKnownProduct;
    // Plain substring match, so the marker may appear anywhere in the hex text of the record.
    if (StringsKt.contains(manufacturingData, manufacturerMarker, false)) {
      if (LogConfig.getTrees().length > 0) {
        LogConfig.logger.log(null, "__________________________________");
      }
      if (LogConfig.getTrees().length > 0) {
        LogConfig.logger.log(null, "Found OrchardProduct");
      }
      if (LogConfig.getTrees().length > 0) {
        LogConfig.logger.log(null, manufacturingData);
      }
      if (LogConfig.getTrees().length > 0) {
        LogConfig.logger.log(null, "__________________________________");
      }
      isKnownProduct = true;
    } else {
      isKnownProduct = false;
    }
    if (!isKnownProduct) {
      return;
    }
    String address = result.getDevice().getAddress();
    Intrinsics.checkNotNullExpressionValue(address, "result.device.address");
    // Known addresses stop here, so a device that already has a payload is not classified again.
    if (seenPayloads.containsKey(address)) {
      return;
    }
    ScanRecord scanRecord2 = result.getScanRecord();
    byte[] recordData;
    if (scanRecord2 == null) {
      recordData = null;
    } else {
      recordData = scanRecord2.getBytes();
    }
    if (LogConfig.getTrees().length > 0) {
      LogConfig.logger.log(null, "ScanRecord length is " + (recordData == null ? null : Integer.valueOf(recordData.length)) + ' ');
    }
    ArrayList<AdvertisingRecord> list;
    if (recordData != null) {
      // Split the raw record into length/type/data structures
      list = new ArrayList<>();
      int now = 0;
      while (now < recordData.length) {
        int typeOffset = now + 1;
        // len counts the type byte plus the data bytes that follow it.
        byte len = recordData[now];
        // Parsing ends on a zero length, a missing or zero type byte, or a structure running past
        // the array; any structures read before that are kept.
        if (len == 0) {
          break;
        }
        if (typeOffset >= recordData.length) {
          break;
        }
        byte type = recordData[typeOffset];
        if (type == 0) {
          break;
        }
        // len is a signed byte, so it is masked: 0x80 counts as 128. Example: bytes 02 01 06 give
        // typeOffset 1, end 3 and data {06}, and parsing resumes at index 3.
        int end = typeOffset + (len & 0xFF);
        if (end > recordData.length) {
          break;
        }
        now = end;
        // The data excludes the length and type bytes.
        byte[] data = ArraysKt.copyOfRange(recordData, typeOffset + 1, now);
        list.add(new AdvertisingRecord(len, type, data));
      }
    } else {
      list = null;
    }
    if (LogConfig.getTrees().length > 0) {
      LogConfig.logger.log(null, "#onScanResult address " + result.getDevice().getAddress() + " found");
    }
    boolean hasRecords;
    if (list != null && !list.isEmpty()) {
      if (LogConfig.getTrees().length > 0) {
        LogConfig.logger.info(null, "Advertising records found!");
      }
      hasRecords = true;
    } else {
      hasRecords = false;
    }
    if (!hasRecords) {
      return;
    }
    // At least 8 bytes guarantee that the slice below holds three or more bytes: 8 bytes give
    // indices 4, 5 and 6.
    if (recordData == null || recordData.length < 8) {
      return;
    }
    DeviceType deviceType = DeviceType.Reserved;
    byte[] headerBytes;
    if (recordData == null) {
      headerBytes = null;
    } else {
      // The first three bytes, used only for the log line below.
      headerBytes = ArraysKt.copyOfRange(recordData, 0, 3);
    }
    byte[] manufacturingDataBytes;
    if (recordData == null) {
      manufacturingDataBytes = null;
    } else {
      // Drops the first four bytes and the last one, so indices 0, 1 and 2 of this slice are
      // record bytes 4, 5 and 6.
      manufacturingDataBytes = ArraysKt.copyOfRange(recordData, 4, recordData.length - 1);
    }
    if (manufacturingDataBytes != null) {
      ArraysKt.copyOfRange(manufacturingDataBytes, 0, 2);
    }
    if (headerBytes != null) {
      String manufacturerHex = INSTANCE.toHex(headerBytes);
      if (LogConfig.getTrees().length > 0) {
        LogConfig.logger.log(null, Intrinsics.stringPlus("ManufacturingData is : ", manufacturerHex));
      }
    }
    Byte typeByte = manufacturingDataBytes == null ? null : Byte.valueOf(manufacturingDataBytes[0]);
    Byte lengthByte = manufacturingDataBytes == null ? null : Byte.valueOf(manufacturingDataBytes[1]);
    Byte typeFlags = manufacturingDataBytes == null ? null : Byte.valueOf(manufacturingDataBytes[2]);

    // %02X on a Byte prints two uppercase digits: 0x12 gives "12", and a negative byte prints its
    // unsigned value, so -1 gives "FF".
    String typeHex = String.format("%02X", Arrays.copyOf(new Object[]{ typeByte }, 1));
    Intrinsics.checkNotNullExpressionValue(typeHex, "java.lang.String.format(format, *args)");

    String lengthHex = String.format("%02X", Arrays.copyOf(new Object[]{ lengthByte }, 1));
    Intrinsics.checkNotNullExpressionValue(lengthHex, "java.lang.String.format(format, *args)");

    Intrinsics.checkNotNullExpressionValue(String.format("%02X", Arrays.copyOf(new Object[]{ typeFlags }, 1)), "java.lang.String.format(format, *args)");

    // Only the pair "12" then "19" reaches classification; any other pair leaves deviceType as
    // Reserved.
    if (Intrinsics.areEqual(typeHex, "12")) {
      if (LogConfig.getTrees().length > 0) {
        LogConfig.logger.log(null, "Valid Orchard Ble type");
      }
      if (Intrinsics.areEqual(lengthHex, "19")) {
        // Sign extension of the byte does not change bits 4 and 5.
        Integer flags = typeFlags == null ? null : Integer.valueOf(typeFlags.byteValue());
        Intrinsics.checkNotNull(flags);
        // Bits 5 and 4 choose the type: 0x10 gives AirTag, 0x20 Accessory, 0x30 NotSeparated and
        // 0x00 stays Reserved.
        boolean isAccessory = (flags >> 5 & 1)==1;
        boolean isAirTag = (flags >> 4 & 1)==1;
        if (!isAccessory && !isAirTag) {
          if (LogConfig.getTrees().length > 0) {
            LogConfig.logger.log(null, "Reserved type found");
          }
        } else if (!isAccessory && isAirTag) {
          if (LogConfig.getTrees().length > 0) {
            LogConfig.logger.log(null, "AirTag type found");
          }
          deviceType = DeviceType.AirTag;
        } else if (isAccessory && !isAirTag) {
          if (LogConfig.getTrees().length > 0) {
            LogConfig.logger.log(null, "Find my accessory type found");
          }
          deviceType = DeviceType.Accessory;
        } else {
          if (LogConfig.getTrees().length > 0) {
            LogConfig.logger.log(null, "Not separated device found");
          }
          deviceType = DeviceType.NotSeparated;
        }
      }
    }

    // Ordinal 0 is AirTag, the first type, added to the found items. Reserved (ordinal 2), the
    // starting value that results failing the checks above keep, has no branch and is ignored.
    int ordinal = deviceType.ordinal();
    if (ordinal == 0) {
      AdvertCache cache = getCache();
      String deviceAddress = result.getDevice().getAddress();
      Intrinsics.checkNotNullExpressionValue(deviceAddress, "result.device.address");
      // Encodes the data of the first parsed structure and stores it under this address, so later
      // results from the address return early.
      String cachedPayload = cache.decodeAndCache(list, deviceAddress);
      if (LogConfig.getTrees().length > 0) {
        LogConfig.logger.log(null, " Found a Valid non-owner airTag");
      }
      ConnectionLink store = MainActivity.getViewModel().getBleDeviceStore();
      BluetoothDevice device = result.getDevice();
      Intrinsics.checkNotNullExpressionValue(device, "result.device");
      // Post-increment on the same counter that AddDeviceJob uses.
      int index = deviceCounter++;
      if (LogConfig.getTrees().length > 0) {
        LogConfig.logger.log(null, "addFoundBleItem() called in BleDevice");
      }
      // Stored synchronously within this callback, unlike ordinal 1, which defers to a coroutine.
      store.addDevice(new AccessoryDevice(deviceType, device, cachedPayload, index));
    } else if (ordinal == 1) {
      AdvertCache cache = getCache();
      String deviceAddress = result.getDevice().getAddress();
      Intrinsics.checkNotNullExpressionValue(deviceAddress, "result.device.address");
      String cachedPayload = cache.decodeAndCache(list, deviceAddress);
      // The job runs on the default dispatcher in the view model's scope, so queuing can complete
      // after this callback has returned.
      BuildersKt.launch(ViewModelKt.getViewModelScope(MainActivity.getViewModel()), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new AddDeviceJob(deviceType, bluetoothDevice, cachedPayload, null)).start();
    } else if (ordinal == 3) {
      // Ordinal 3 is only logged; the address never enters seenPayloads, so its later results are
      // classified again.
      if (LogConfig.getTrees().length > 0) {
        LogConfig.logger.log(null, "Found AirTag but not in separated mode");
      }
    }
  }
}
