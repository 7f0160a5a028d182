package app.permission.ui;

import b8.Continuation;
import d8.DebugMetadata;
import d8.SuspendLambda;
import i8.Function2;
import viewmodel.AccessoryViewModel;
import s8.CoroutineScope;
import y7.Unit;

/** Dismisses the screen of the given view model. */
@DebugMetadata(c = "com.apple.trackerdetect.ui.main.screens.SelectedAirTagScreen$LearnAboutThisItemButton$2$1$4", f = "SelectedAirTagScreen.kt", l = {}, m = "invokeSuspend")
public final class DismissScreenCoroutine extends SuspendLambda implements Function2 {
   // Held so the coroutine can reach the screen controller when it runs.
   public final AccessoryViewModel viewModel;

  @Override
  public Object invoke(Object o1, Object o2) {
    CoroutineScope p1 = (CoroutineScope) o1;
    Continuation p2 = (Continuation) o2;
    DismissScreenCoroutine coroutine = new DismissScreenCoroutine(viewModel, p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    b6.f_2.A($result);

    // Dismisses through the view model's screen controller, passing the view model itself and
    // false as the second argument.
    viewModel.getScreenController().dismiss(viewModel, false);
    return Unit.INSTANCE;
  }

  public DismissScreenCoroutine(AccessoryViewModel viewModel, Continuation<? super DismissScreenCoroutine> completion) {
    super(2, completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object o1, Continuation<?> completion) {
    // Each create call builds a fresh instance bound to the same view model.
    DismissScreenCoroutine coroutine = new DismissScreenCoroutine(viewModel, (Continuation) completion);
    return coroutine;
  }
   
}
