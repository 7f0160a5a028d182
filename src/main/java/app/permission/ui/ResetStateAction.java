package app.permission.ui;

import viewmodel.AccessoryViewModel;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Hides the dialog and the visible state. */
public final class ResetStateAction extends Lambda implements Function0 {
   public final AccessoryViewModel viewModel;
   public final MutableState<Boolean> visibleState;

   @Override
  public Object invoke() {
      // The flags are cleared so the dialog and the caller's visible state stay in step; the
      // screens show the popup while showLocationPopup is set, so that one hides it.
      viewModel.showLocationPopup.setValue(false);
      viewModel.dialogShown.setValue(false);
      visibleState.setValue(false);
    return Unit.INSTANCE;
  }

  public ResetStateAction(AccessoryViewModel viewModel, MutableState<Boolean> visibleState) {
     super(0);
     this.viewModel = viewModel;
     this.visibleState = visibleState;
  }
}
