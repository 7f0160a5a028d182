/*
 * Coroutine body that tries to make the connected accessory play a sound by writing a one-byte
 * payload to a known characteristic of a known GATT service. It first checks the view model's
 * GattConnection for a live GATT object. It then looks up the service in the list held by
 * MainActivity's view model, and the characteristic inside that service, comparing upper-cased
 * UUID strings. Failures along that path set soundError, call stopSound or call
 * MainScreenKt.disconnectGatt, in a different combination at each step. The body runs to the end
 * without suspending.
 */
package app.permission.ui;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.apple.trackerdetect.activities.MainActivity;

import app.gatt.GattConnection;
import viewmodel.AccessoryViewModel;
import logging.LogConfig;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/** Plays a sound on the connected accessory through its sound service. */
@DebugMetadata(c = "com.apple.trackerdetect.ui.main.screens.SelectedAirTagScreen$playSound$5", f = "SelectedAirTagScreen.kt", l = {}, m = "invokeSuspend")
public final class PlaySoundCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final AccessoryViewModel viewModel;

  @Override
  public Object invoke(Object o1, Object o2) {
    CoroutineScope scope = (CoroutineScope) o1;
    Continuation completion = (Continuation) o2;
    // Each call builds a fresh instance for the given completion and runs its body once with Unit;
    // the scope is not used.
    PlaySoundCoroutine coroutine = new PlaySoundCoroutine(viewModel, completion);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    GattConnection accessoryControl = viewModel.getAccessoryControl();
    AccessoryViewModel accessoryViewModel = viewModel;
    // A null GattConnection throws NullPointerException here, before any logging or state change.
    Objects.requireNonNull(accessoryControl);
    Intrinsics.checkNotNullParameter(accessoryViewModel, "viewModel");
    boolean writeSuccess = false;
    if (accessoryControl.getGatt() == null) {
      if (LogConfig.getTrees().length > 0) {
        LogConfig.Companion.warn(null, "*************************************************");
      }
      if (LogConfig.getTrees().length > 0) {
        LogConfig.Companion.info(null, "Gatt is Null in searchForSoundService....returning");
      }
      if (LogConfig.getTrees().length > 0) {
        LogConfig.Companion.warn(null, "Report a fake 257 to the error channel");
      }
      if (LogConfig.getTrees().length > 0) {
        LogConfig.Companion.warn(null, "*************************************************");
      }
      // With no GATT object, the error flag is raised and the connection torn down, and no service
      // lookup is tried.
      accessoryViewModel.soundError.setValue(true);
      MainScreenKt.disconnectGatt(accessoryViewModel);
    } else {
      boolean isEmpty = false;

      List<BluetoothGattService> services = MainActivity.getViewModel().getServices();
      // Only an empty list takes the short path. A null list leaves isEmpty false, the search
      // below finds nothing, and the null-service branch sets soundError and disconnects.
      if (services != null && services.isEmpty()) {
        isEmpty = true;
      }

      if (isEmpty) {
        if (LogConfig.getTrees().length > 0) {
          LogConfig.Companion.info(null, " No gatt Services found in searchForSoundService....returning");
        }
        // Unlike the other failure paths, an empty service list leaves the connection open.
        accessoryViewModel.soundError.setValue(true);
      } else {
        List<BluetoothGattService> gattServices = MainActivity.getViewModel().getServices();
        Object speakerService = null;
        if (gattServices != null) {
          Iterator iterator = gattServices.iterator();
          while (iterator.hasNext()) {
            Object element = iterator.next();
            BluetoothGattService service = (BluetoothGattService) element;
            String uuid = service.getUuid().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "it.uuid.toString()");
            // UUID.toString yields lower-case hex, so the text is upper-cased with Locale.ROOT to
            // match the constant whatever the device locale.
            String upperCase = uuid.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)");
            // The first service whose UUID matches wins; any later duplicates are ignored.
            if (Intrinsics.areEqual(upperCase, "7DFC9000-7D1C-4951-86AA-8D9728F8D66C")) {
              speakerService = element;
              break;
            }
          }
        }
        BluetoothGattService speakerService2 = (BluetoothGattService) speakerService;
        // Without the sound service no sound can be played: soundError is set and the connection is
        // torn down, as when there is no GATT connection.
        if (speakerService2 == null) {
          accessoryViewModel.soundError.setValue(true);
          MainScreenKt.disconnectGatt(accessoryViewModel);
        } else {
          if (LogConfig.getTrees().length > 0) {
            LogConfig.Companion.info(null, "Found Sound service");
          }
          List<BluetoothGattCharacteristic> characteristics = speakerService2.getCharacteristics();
          Intrinsics.checkNotNullExpressionValue(characteristics, "wildModeGattService.characteristics");
          Iterator iterator2 = characteristics.iterator();
          // This is the same first-match search as for the service, here over the service's
          // characteristics.
          Object speakerCharacteristic = null;
          while (true) {
            if (iterator2.hasNext()) {
              Object element = iterator2.next();
              BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) element;
              String uuid2 = characteristic.getUuid().toString();
              Intrinsics.checkNotNullExpressionValue(uuid2, "it.uuid.toString()");
              String upperCase2 = uuid2.toUpperCase(Locale.ROOT);
              Intrinsics.checkNotNullExpressionValue(upperCase2, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)");
              if (Intrinsics.areEqual(upperCase2, "7DFC9001-7D1C-4951-86AA-8D9728F8D66C")) {
                speakerCharacteristic = element;
                break;
              }
            } else {
              break;
            }
          }
          BluetoothGattCharacteristic speakerCharacteristic2 = (BluetoothGattCharacteristic) speakerCharacteristic;
          if (LogConfig.getTrees().length > 0) {
            LogConfig.Companion.info(null, "Found Speaker Service");
          }
          if (LogConfig.getTrees().length > 0) {
            LogConfig.Companion.info(null, "Playing a sound on the AirTag");
          }
          if (speakerCharacteristic2 != null) {
            // PROPERTY_WRITE is bit 8. Properties 0x0A include it and proceed, while a read-only
            // 0x02 gives 0, and the method then ends with no error flag, no stopSound and no
            // disconnect.
            if ((speakerCharacteristic2.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
              if (LogConfig.getTrees().length > 0) {
                LogConfig.Companion.info(null, "Writing started!");
              }
              // WRITE_TYPE_DEFAULT asks for a write acknowledged by the remote device.
              speakerCharacteristic2.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
              // setValue only stores the payload in the local characteristic object, so
              // writeSuccess reports that step and not the radio write.
              writeSuccess = speakerCharacteristic2.setValue(new byte[]{1});
              if (writeSuccess) {
                if (LogConfig.getTrees().length > 0) {
                  LogConfig.Companion.info(null, "Set the payload in the characteristic");
                }
                // accessoryControl.getGatt() is read again here. If it is now null, sound is
                // stopped but the connection is not torn down.
                if (accessoryControl.getGatt() == null) {
                  if (LogConfig.getTrees().length > 0) {
                    LogConfig.Companion.warn(null, "*************************************************");
                  }
                  if (LogConfig.getTrees().length > 0) {
                    LogConfig.Companion.warn(null, "Gatt is closed cannot play Sound....return....");
                  }
                  if (LogConfig.getTrees().length > 0) {
                    LogConfig.Companion.warn(null, "*************************************************");
                  }
                  accessoryViewModel.stopSound();
                } else {
                  BluetoothGatt gatt = accessoryViewModel.getGatt();
                  // The write goes through the view model's own getGatt(), not accessoryControl,
                  // and a null there counts the same as a refused write.
                  boolean result = gatt != null && gatt.writeCharacteristic(speakerCharacteristic2);
                  // writeCharacteristic returning true means the write was started, and stopSound
                  // follows straight away in both outcomes.
                  if (result) {
                    if (LogConfig.getTrees().length > 0) {
                      LogConfig.Companion.info(null, "Write successful, do you hear anything?");
                    }
                    accessoryViewModel.stopSound();
                  } else {
                    if (LogConfig.getTrees().length > 0) {
                      LogConfig.Companion.warn(null, "*************************************************");
                    }
                    if (LogConfig.getTrees().length > 0) {
                      LogConfig.Companion.warn(null, "Write failed when trying to play sound on AirTags");
                    }
                    if (LogConfig.getTrees().length > 0) {
                      LogConfig.Companion.warn(null, "*************************************************");
                    }
                    // On a refused write the sound is stopped first and the connection then
                    // closed.
                    accessoryViewModel.stopSound();
                    MainScreenKt.disconnectGatt(accessoryViewModel);
                  }
                }
              } else {
                if (LogConfig.getTrees().length > 0) {
                  LogConfig.Companion.warn(null, "*************************************************");
                }
                if (LogConfig.getTrees().length > 0) {
                  LogConfig.Companion.warn(null, "Unable to set payload in playSoundAfterFindingService() in SoundService");
                }
                if (LogConfig.getTrees().length > 0) {
                  LogConfig.Companion.warn(null, "*************************************************");
                }
                // Here the connection is closed before stopSound, the reverse of the refused-write
                // branch.
                MainScreenKt.disconnectGatt(accessoryViewModel);
                accessoryViewModel.stopSound();
              }
            }
          } else if (LogConfig.getTrees().length > 0) {
            // A missing characteristic is only logged: soundError keeps its value and the
            // connection stays open.
            LogConfig.Companion.warn(null, "WildMode Characteristic are null in Speaker service");
          }
        }
      }
    }
    return Unit.INSTANCE;
  }

  public PlaySoundCoroutine(AccessoryViewModel viewModel, Continuation<? super PlaySoundCoroutine> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object o1, Continuation<?> completion) {
    // create copies only the view model into an instance bound to the new completion.
    PlaySoundCoroutine coroutine = new PlaySoundCoroutine(viewModel, (Continuation) completion);
    return (Continuation) coroutine;
  }
}
