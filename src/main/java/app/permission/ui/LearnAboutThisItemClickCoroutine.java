/*
 * Click handler body that decides whether the learn-more screen may open and, for accessory
 * devices, also starts dismissing the current screen. When the NFC dialog is hidden and the device
 * has the NFC feature, it reads a shared NfcAvailability kept in BleHelper.nfcStatus. It navigates
 * to the learn-more route when NFC is both enabled and supported, and otherwise raises the NFC
 * dialog. The device-type check afterwards runs on every call, whatever the NFC branch did. Log
 * lines are written only when LogConfig has at least one tree.
 */
package app.permission.ui;

import android.content.Context;

import app.bluetooth.BleHelper;
import app.bluetooth.NfcAvailability;
import logging.LogConfig;
import viewmodel.AccessoryViewModel;
import app.ble2.AccessoryDevice;
import app.ble2.DeviceType;

import java.util.Objects;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** Click handler coroutine of the LearnAboutThisItemButton. */
@DebugMetadata(c = "com.apple.trackerdetect.ui.main.screens.SelectedAirTagScreen$LearnAboutThisItemButton$2$1", f = "SelectedAirTagScreen.kt", l = {}, m = "invokeSuspend")
public final class LearnAboutThisItemClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final AccessoryViewModel viewModel;
  public final Context context;

  @Override
  public Object invoke(Object o1, Object o2) {
    CoroutineScope scope = (CoroutineScope) o1;
    Continuation completion = (Continuation) o2;
    // A fresh instance with the same view model and context runs its body once, synchronously,
    // with Unit; the scope argument is ignored.
    LearnAboutThisItemClickCoroutine coroutine = new LearnAboutThisItemClickCoroutine(viewModel, context, completion);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    // While the NFC dialog is already showing, the whole NFC branch is skipped and only the device
    // check below runs.
    if (!viewModel.nfcDialogVisible.getValue().booleanValue()) {
      if (context.getPackageManager().hasSystemFeature("android.hardware.nfc")) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        boolean nfcSupported = false;

        // The NfcAvailability is created lazily and kept in a static field, so later clicks reuse the
        // first context's instance.
        if (BleHelper.nfcStatus == null) {
          BleHelper.nfcStatus = new NfcAvailability(context);
        }
        NfcAvailability nfcStatus2 = BleHelper.nfcStatus;
        boolean nfcEnabled;
        if (nfcStatus2 != null) {
          // Counts as enabled when the current adapter state says so.
          nfcEnabled = nfcStatus2.getAvailability().enabled;
        } else {
          // throwUninitializedPropertyAccessException always throws, so throw null only ends the
          // branch for Java's flow rules.
          Intrinsics.throwUninitializedPropertyAccessException("nfcEnabled");
          throw null;
        }

        if (nfcEnabled) {
          NfcAvailability nfcStatus3 = BleHelper.nfcStatus;
          if (nfcStatus3 != null) {
            nfcSupported = nfcStatus3.getAvailability().supported;
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("nfcEnabled");
            throw null;
          }
        }

        // Only both flags true opens the screen. Enabled true with supported false, or enabled
        // false, raises the dialog instead.
        if (nfcSupported && nfcEnabled) {
          if (LogConfig.getTrees().length > 0) {
            LogConfig.Companion.info(null, "onClick for Learn about this item button called");
          }
          AccessoryViewModel accessoryViewModel = this.viewModel;
          Objects.requireNonNull(accessoryViewModel);
          // The current screen is recorded before navigating, and it stays recorded even when
          // navController is null and no navigation happens.
          accessoryViewModel.setCurrentScreen("learnMoreAboutThisItemScreen");
          NavHostController it = this.viewModel.getNavigation().navController;
          if (it != null) {
            it.navigate("learnMoreAboutThisItemScreen", null, null);
          }
        } else {
          if (LogConfig.getTrees().length > 0) {
            LogConfig.Companion.info(null, "NFC not enabled");
          }
          // Setting the flag makes later clicks skip the NFC branch at the check above until the
          // flag is cleared.
          this.viewModel.nfcDialogVisible.setValue(Boolean.TRUE);
        }
      } else {
        if (LogConfig.getTrees().length > 0) {
          // Without NFC hardware nothing is shown to the user and no navigation happens; only this
          // line is logged.
          LogConfig.Companion.info(null, "NFC not supported");
        }
      }
    }

    AccessoryDevice accessoryDevice = viewModel.selectedDevice;
    // A null selectedDevice yields a null type, which never equals DeviceType.Accessory, so no
    // loading or dismissal starts.
    if ((accessoryDevice == null ? null : accessoryDevice.deviceType) == DeviceType.Accessory) {
      // showLoading is set synchronously, before the launched dismissal gets to run.
      this.viewModel.showLoading.setValue(Boolean.TRUE);
      // The dismissal runs as a separate coroutine in the view model's scope on Dispatchers.Default;
      // this method returns without waiting for it.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new DismissScreenCoroutine(this.viewModel, null));
    }
    return Unit.INSTANCE;
  }

  public LearnAboutThisItemClickCoroutine(AccessoryViewModel viewModel, Context context, Continuation<? super LearnAboutThisItemClickCoroutine> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
    this.context = context;
  }

  @Override
  public final Continuation<Unit> create(Object o1, Continuation<?> completion) {
    LearnAboutThisItemClickCoroutine coroutine = new LearnAboutThisItemClickCoroutine(viewModel, context, (Continuation) completion);
    return (Continuation) coroutine;
  }
}
