package app.permission.ui;

import base.Unit;
import functions.Function0;
import internal.Lambda;
import runtime.MutableState;
import viewmodel.AccessoryViewModel;

/**
 * Clears both the view model's dialog flag and the local visible state so the dialog stays closed.
 */
public final class ClearDialogStateAction extends Lambda implements Function0 {
    public final AccessoryViewModel viewModel;
    public final MutableState<Boolean> visibleState;

    public ClearDialogStateAction(AccessoryViewModel accessoryViewModel, MutableState<Boolean> mutableState) {
        super(0);
        this.viewModel = accessoryViewModel;
        this.visibleState = mutableState;
    }

    @Override
    public Object r() {
        // If either flag were left true, the dialog would show again on the next composition.
        viewModel.dialogVisible.setValue(Boolean.FALSE);
        visibleState.setValue(Boolean.FALSE);
        return Unit.a;
    }
}
