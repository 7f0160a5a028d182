package app.permission.ui;

import c0.MutableState;
import j8.Lambda;
import i8.Function0;
import viewmodel.AccessoryViewModel;
import y7.Unit;

/** Hides the dialog and the visible state. */
public final class ResetStateAction extends Lambda implements Function0 {
   public final AccessoryViewModel viewModel;
   public final MutableState<Boolean> visibleState;

   @Override
  public Object invoke() {
      // Both flags are cleared so the dialog and the caller's visible state stay in step.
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
