/*
 * Coroutine body that queues one scanned device for accessory-information fetching. BleScanner
 * launches it on the default dispatcher for results whose type has ordinal 1. The body numbers the
 * device from the shared BleScanner.deviceCounter and wraps it, with its type and cached advert
 * payload, in an AccessoryDevice. It appends that to the static
 * AccessoryInformationService.deviceQueue, then asks the view model's service to resume fetching.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import com.apple.trackerdetect.activities.MainActivity;

import app.ble2.DeviceType;
import app.ble2.AccessoryDevice;

import services.AccessoryInformationService;

import logging.LogConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.apple.trackerdetect.ble.scanner.ScannerResponse$onScanResult$job$1", f = "ScannerResponse.kt", l = {}, m = "invokeSuspend")
public final class AddDeviceJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final DeviceType deviceType;
  public final BluetoothDevice device;
  // Hex payload from AdvertCache.decodeAndCache, which is the empty string when no payload was
  // encoded.
  public final String cachedPayload;

  public AddDeviceJob(DeviceType deviceType, BluetoothDevice device, String cachedPayload, Continuation<? super AddDeviceJob> continuation) {
    super(2, (Continuation) continuation);
    this.deviceType = deviceType;
    this.device = device;
    this.cachedPayload = cachedPayload;
  }

  @Override
  public Object invoke(Object coroutineScope, Object continuation) {
    // Runs the body on a fresh copy bound to the given continuation rather than on this instance,
    // and returns Unit directly, since the body contains no suspension point.
    AddDeviceJob job = new AddDeviceJob(deviceType, device, cachedPayload, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    job.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object toCheck) {
    // Rethrows a failure carried by the resume value before anything is counted or queued.
    ResultKt.throwOnFailure(toCheck);
    Intrinsics.checkNotNullExpressionValue(device, "device");
    // Post-increment: with the counter at 5 this device gets index 5 and the next gets 6;
    // BleScanner's ordinal-0 path draws from the same counter.
    int index = BleScanner.deviceCounter++;
    AccessoryDevice accessoryDevice = new AccessoryDevice(deviceType, device, cachedPayload, index);
    AccessoryInformationService service = MainActivity.getViewModel().getAccessoryInformationService();
    if (LogConfig.getTrees().length > 0) {
      LogConfig.logger.log(null, "Adding device " + accessoryDevice.device + " to AIS fetch queue");
    }
    // Appended before resumePendingFetch, so the resumed fetch sees this device at the tail of the
    // queue.
    AccessoryInformationService.deviceQueue.addLast(accessoryDevice);
    service.resumePendingFetch();
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new AddDeviceJob(deviceType, device, cachedPayload, (Continuation) continuation);
  }
}
