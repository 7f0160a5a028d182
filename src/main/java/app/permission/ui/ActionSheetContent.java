/*
 * Composable body, called with a Composer and a change mask, that shows a text button. A click
 * runs ResetStateAction on the view model and the visible state, and the label is
 * TextButtonContent showing text. The lambda holds only the three fields its constructor sets.
 */
package app.permission.ui;

import viewmodel.AccessoryViewModel;

import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Text button that resets the dialog state when clicked. */
public final class ActionSheetContent extends Lambda implements Function2 {

   public final String text;
   public final MutableState<Boolean> visibleState;
   public final AccessoryViewModel viewModel;

   @Override
  public Object invoke(Object o1, Object o2) {
    Composer composer = (Composer) o1;
    int changed = ((Number) o2).intValue();
    // The mask is tested as (changed & 11) ^ 2, so skipping needs changed & 11 to equal 2 and a
    // composer that allows skipping. A changed value of 2 skips, while 0 builds the button.
    if ((changed & 11 ^ 2) == 0 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ButtonKt.TextButton(new ResetStateAction(viewModel, visibleState), null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -819892981, true, new TextButtonContent(text)), composer, 805306368, 510);
    }
    return Unit.INSTANCE;
  }

   public ActionSheetContent(AccessoryViewModel viewModel, MutableState<Boolean> visibleState, String text) {
     super(2);
     this.viewModel = viewModel;
     this.visibleState = visibleState;
     this.text = text;
   }
}
