/*
 * Hides the location popup when it is dismissed from outside it. Its invoke clears the view
 * model's showLocationPopup and dialogShown and the caller's visibleState, the same three values
 * LocationAccessDialogContent clears before it opens the settings.
 */
package app.permission.ui;

import viewmodel.AccessoryViewModel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Dismissing the location popup from outside: hides it as its Dismiss button does. */
public final class ResetLocationStateAction extends Lambda implements Function0 {
    public final MutableState<Boolean> visibleState;
    public final AccessoryViewModel viewModel;

    public ResetLocationStateAction(MutableState<Boolean> visibleState, AccessoryViewModel viewModel) {
        super(0);
        this.visibleState = visibleState;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.showLocationPopup.setValue(false);
        viewModel.dialogShown.setValue(false);
        visibleState.setValue(false);
        return Unit.INSTANCE;
    }
}
