/*
 * A zero-argument callback that hides one visibility state and puts the view model's
 * playSoundState back to READY, leaving the permission flag and the selected device untouched.
 */
package app.permission.ui;

import viewmodel.AccessoryViewModel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetVisibilityAction extends Lambda implements Function0 {
    public final MutableState<Boolean> visibleState;
    public final AccessoryViewModel viewModel;

    public ResetVisibilityAction(MutableState<Boolean> visibleState, AccessoryViewModel viewModel) {
        super(0);
        this.visibleState = visibleState;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Visibility is cleared first and the sound state is reset afterwards; both happen on
        // every call.
        visibleState.setValue(Boolean.FALSE);
        viewModel.playSoundState.setValue(AccessoryViewModel.PlaySoundState.READY);
        return Unit.INSTANCE;
    }
}
