package app.permission.ui;

import base.Unit;
import functions.Function0;
import internal.Lambda;
import runtime.MutableState;
import viewmodel.AccessoryViewModel;

/**
 * Closes the dialog in both places it is tracked: the view model flag and the local visible state.
 */
public final class ClearRequestStateAction extends Lambda implements Function0 {
    public final AccessoryViewModel viewModel;
    public final MutableState<Boolean> visibleState;

    public ClearRequestStateAction(AccessoryViewModel accessoryViewModel, MutableState<Boolean> mutableState) {
        super(0);
        this.viewModel = accessoryViewModel;
        this.visibleState = mutableState;
    }

    @Override
    public Object r() {
        // Both flags must be cleared, or the dialog reopens from whichever one is still true.
        viewModel.dialogVisible.setValue(Boolean.FALSE);
        visibleState.setValue(Boolean.FALSE);
        return Unit.a;
    }
}
