package app.tracker.ui;

import android.app.Activity;
import android.content.Context;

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
 * Next on the nearby-devices screen: asks for the scan permissions while any is missing (the
 * answer starts the scan through PermissionCallback), otherwise starts the scan and shows the
 * scanning screen.
 */
public final class StartScanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AccessoryViewModel viewModel;

    public StartScanCoroutine(Context context, AccessoryViewModel viewModel, Continuation<? super StartScanCoroutine> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a fresh instance through create and runs it to completion; nothing here suspends.
        return ((StartScanCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Activity activity = ContextUtils.findActivity(context);
        if (PermissionRequester.shouldRequest(activity)) {
            // Returns right after asking; the scan is not started here and the permission dialog
            // state is left unchanged.
            PermissionRequester.launcher.launch(PermissionRequester.permissions());
            return Unit.INSTANCE;
        }
        // Cleared only on the path that starts the scan.
        viewModel.showPermissionDialog.setValue(false);
        Scanner.startScan(viewModel);
        // Must be set before navigate(), which reads the current screen.
        viewModel.setCurrentScreen("scanningScreen");
        // The asking screen is done: back from the scan goes to the home screen.
        viewModel.getNavigation().navigateBack();
        viewModel.getNavigation().navigate();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new StartScanCoroutine(context, viewModel, (Continuation) completion);
    }
}
