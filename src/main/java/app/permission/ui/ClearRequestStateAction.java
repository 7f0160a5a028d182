/*
 * A zero-argument callback that sets the view model's nfcDialogVisible state and the captured
 * visibleState to false when invoked, so a request dialog closes.
 */
package app.permission.ui;

import viewmodel.AccessoryViewModel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearRequestStateAction extends Lambda implements Function0 {
    public final AccessoryViewModel viewModel;
    public final MutableState<Boolean> visibleState;

    public ClearRequestStateAction(AccessoryViewModel viewModel, MutableState<Boolean> visibleState) {
        super(0);
        this.viewModel = viewModel;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke() {
        // Both writes happen on every call, so invoking it twice is harmless; the shared view
        // model flag is cleared before the local visibility state.
        viewModel.nfcDialogVisible.setValue(Boolean.FALSE);
        visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
