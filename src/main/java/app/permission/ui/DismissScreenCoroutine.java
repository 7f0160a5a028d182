/*
 * Coroutine body that asks the view model's screen controller to dismiss the screen for that view
 * model, passing false. LearnAboutThisItemClickCoroutine launches it for accessory-type devices,
 * and it finishes without suspending.
 */
package app.permission.ui;

import viewmodel.AccessoryViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Dismisses the screen of the given view model. */
@DebugMetadata(c = "com.apple.trackerdetect.ui.main.screens.SelectedAirTagScreen$LearnAboutThisItemButton$2$1$4", f = "SelectedAirTagScreen.kt", l = {}, m = "invokeSuspend")
public final class DismissScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AccessoryViewModel viewModel;

  @Override
  public Object invoke(Object o1, Object o2) {
    CoroutineScope scope = (CoroutineScope) o1;
    Continuation completion = (Continuation) o2;
    // Each call builds a fresh instance bound to the given completion and runs its body at once
    // with Unit; the scope argument is not used.
    DismissScreenCoroutine coroutine = new DismissScreenCoroutine(viewModel, completion);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    // If the resumed value carries a failure, it is rethrown here before any dismissal happens.
    ResultKt.throwOnFailure($result);

    viewModel.getScreenController().dismiss(viewModel, false);
    return Unit.INSTANCE;
  }

  public DismissScreenCoroutine(AccessoryViewModel viewModel, Continuation<? super DismissScreenCoroutine> completion) {
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation<Unit> create(Object o1, Continuation<?> completion) {
    // create copies only the view model into a new instance tied to the new completion.
    DismissScreenCoroutine coroutine = new DismissScreenCoroutine(viewModel, (Continuation) completion);
    return (Continuation) coroutine;
  }
   
}
