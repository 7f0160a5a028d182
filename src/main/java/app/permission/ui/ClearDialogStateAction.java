/*
 * A zero-argument callback that hides a dialog by setting both the view model's nfcDialogVisible
 * state and the visibleState it was built with to false.
 */
package app.permission.ui;

import viewmodel.AccessoryViewModel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearDialogStateAction extends Lambda implements Function0 {
    public final AccessoryViewModel viewModel;
    public final MutableState<Boolean> visibleState;

    public ClearDialogStateAction(AccessoryViewModel viewModel, MutableState<Boolean> visibleState) {
        super(0);
        this.viewModel = viewModel;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke() {
        // The view model's flag is cleared first and the caller's state second; the callback
        // returns Unit and ignores whether either value was already false.
        viewModel.nfcDialogVisible.setValue(Boolean.FALSE);
        visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
