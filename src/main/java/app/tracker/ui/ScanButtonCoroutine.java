package app.tracker.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import permissions.PermissionRequester;
import scanning.Scanner;
import util.ContextUtils;
import viewmodel.AccessoryViewModel;

/**
 * The scan button's job: stops a running scan, otherwise starts one and shows the scanning screen (first the
 * screen that asks for the scan permissions while any is missing).
 */
public final class ScanButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AccessoryViewModel viewModel;
    public final MutableState<Boolean> isScanning;

    public ScanButtonCoroutine(Context context, AccessoryViewModel viewModel, MutableState<Boolean> isScanning, Continuation<? super ScanButtonCoroutine> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.viewModel = viewModel;
        this.isScanning = isScanning;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through create and runs it at once; invokeSuspend
        // never suspends, so it finishes within this call.
        return ((ScanButtonCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failed result instead of acting on it.
        ResultKt.throwOnFailure(result);
        if (viewModel.isScanning.getValue()) {
            // Stopping leaves the current screen as it is; only the other branches navigate.
            Scanner.stop();
            isScanning.setValue(false);
        } else if (PermissionRequester.shouldRequest(ContextUtils.findActivity(context))) {
            // Without the scan permissions the screen that asks for them comes first.
            show(viewModel.permissionScreen());
        } else {
            Scanner.startScan(viewModel);
            // Set before show posts the navigation, so the scanning screen opens with the flag
            // already true.
            isScanning.setValue(true);
            show("scanningScreen");
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens screen on the main thread: the home screen sets the current screen whenever it composes, so setting it
     * here, off the main thread, could be undone by a composition before navigate() reads it.
     */
    private void show(String screen) {
        new Handler(Looper.getMainLooper()).post(() -> {
            viewModel.setCurrentScreen(screen);
            viewModel.getNavigation().navigate();
        });
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy carries the same captured context, view model and state.
        return (Continuation<Unit>) (Continuation) new ScanButtonCoroutine(context, viewModel, isScanning, (Continuation) completion);
    }
}
