/*
 * Runs the work for one tap on a found item. It logs the click and fetches product info if the
 * view model needs it. It then shows the selection and copies the device at the tapped index into
 * the view model's selectedDevice. Finally it logs that device's title, type and address, records
 * the target screen name and asks the view model's navigation to navigate. The body has no
 * suspension point, so one invokeSuspend call runs the whole sequence to completion.
 */
package app.tracker.ui;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.Objects;

import logging.LogConfig;
import app.ble2.AccessoryDevice;
import services.ServiceLocator;
import viewmodel.AccessoryViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.apple.trackerdetect.ui.main.elements.FoundBleItemsKt$onBleItemClicked$1", f = "FoundBleItems.kt", l = {}, m = "invokeSuspend")
public final class BleItemClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final int index;
    public final AccessoryDevice item;
    public final AccessoryViewModel viewModel;

    public BleItemClickCoroutine(AccessoryViewModel viewModel, Context context, int index, AccessoryDevice item, Continuation<? super BleItemClickCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.context = context;
        this.index = index;
        this.item = item;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BleItemClickCoroutine(this.viewModel, this.context, this.index, this.item, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        BleItemClickCoroutine coroutine = new BleItemClickCoroutine(this.viewModel, this.context, this.index, this.item, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the value this coroutine is resumed with is a failure, it is rethrown here before any
        // work starts.
        ResultKt.throwOnFailure(result);
        LogConfig.Logger logger = LogConfig.logger;
        Objects.requireNonNull(logger);
        // Each log call is guarded by a non-empty tree list, so no message strings are built when
        // no logging trees are planted.
        if (LogConfig.getTrees().length > 0) {
            logger.log(null, "onClick for AirTag found button called");
        }
        // The product info fetch runs only when the view model reports it is needed; the context
        // is used to reach the repositories through the service locator.
        if (this.viewModel.needsProductInfo()) {
            ServiceLocator.from(this.context).getRepositories().productInfo.fetch(this.viewModel, this.context);
        }
        if (LogConfig.getTrees().length > 0) {
            logger.log(null, "onClick productInfoFetched : " + this.item.isFetched());
        }
        this.viewModel.showSelected.setValue(Boolean.TRUE);
        // The selected device is taken from the view model's current list at index, not from the
        // item field; an index outside the list makes List.get throw, and the rest of the body,
        // including navigation, is skipped.
        this.viewModel.selectedDevice = this.viewModel.getItems().get(this.index);
        if (LogConfig.getTrees().length > 0) {
            logger.log(null, "**********************************************");
        }
        if (LogConfig.getTrees().length > 0) {
            logger.log(null, "Current select device data:");
        }
        if (LogConfig.getTrees().length > 0) {
            AccessoryDevice selected = this.viewModel.selectedDevice;
            logger.log(null, "Device Title   : " + (selected == null ? null : selected.label));
        }
        if (LogConfig.getTrees().length > 0) {
            AccessoryDevice selected = this.viewModel.selectedDevice;
            logger.log(null, "Device Type    : " + (selected == null ? null : selected.deviceType));
        }
        if (LogConfig.getTrees().length > 0) {
            AccessoryDevice selected = this.viewModel.selectedDevice;
            BluetoothDevice bluetoothDevice;
            String address;
            // A null selection or a null Bluetooth device both log a null address instead of
            // throwing.
            if (selected != null && (bluetoothDevice = selected.device) != null) {
                address = bluetoothDevice.getAddress();
            } else {
                address = null;
            }
            logger.log(null, "Device Address : " + address);
        }
        if (LogConfig.getTrees().length > 0) {
            logger.log(null, "**********************************************");
        }
        AccessoryViewModel accessoryViewModel = this.viewModel;
        Objects.requireNonNull(accessoryViewModel);
        // The screen name is written to the view model before navigate() is called, which itself
        // takes no destination argument.
        accessoryViewModel.setCurrentScreen("selectedAirTagScreen");
        this.viewModel.getNavigation().navigate();
        if (LogConfig.getTrees().length > 0) {
            logger.log(null, "onClick for AirTag found button finished.....");
        }
        return Unit.INSTANCE;
    }
}
