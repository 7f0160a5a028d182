/*
 * Composable body for a dialog's dismiss slot. It draws a text button whose click runs
 * ClearDialogStateAction with the stored view model and dialog state. The button's label is
 * NfcDismissButtonLabel showing the stored text.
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

public final class NfcDismissButtonContent extends Lambda implements Function2 {
    public final AccessoryViewModel viewModel;
    public final MutableState<Boolean> dialogState;
    public final String label;

    public NfcDismissButtonContent(AccessoryViewModel viewModel, MutableState<Boolean> dialogState, String label) {
        super(2);
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.label = label;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when (flags & 11) == 2 and the composer allows skipping. For example, flags 3
        // gives 3 & 11 = 3 and forces a compose.
        if ((((Number) obj2).intValue() & 11 ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new click action is built on every compose. composableLambda, keyed to this call
            // site, keeps the label lambda remembered across recompositions.
            ButtonKt.TextButton(new ClearDialogStateAction(this.viewModel, this.dialogState), null, false, null, null, null, null,
                    null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -819892814, true, new NfcDismissButtonLabel(this.label)),
                    composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
