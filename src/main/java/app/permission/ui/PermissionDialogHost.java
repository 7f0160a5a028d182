/*
 * A composable lambda that draws a TextButton showing label; a click runs
 * ResetPermissionStateAction, which writes granted into the view model's permission flag and
 * clears visibleState.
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

public final class PermissionDialogHost extends Lambda implements Function2 {
    public final AccessoryViewModel viewModel;
    /**
     * The value stored into permissionFlag on click, so each host instance chooses what the button
     * grants.
     */
    public final boolean granted;
    public final MutableState<Boolean> visibleState;
    public final String label;

    public PermissionDialogHost(AccessoryViewModel viewModel, boolean granted, MutableState<Boolean> visibleState, String label) {
        super(2);
        this.viewModel = viewModel;
        this.granted = granted;
        this.visibleState = visibleState;
        this.label = label;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mask 11 equals 2 only when nothing changed and no redraw is forced; then the previous
        // output is reused.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new click action is built on each composition from the captured values. Default
            // mask 510 sets bits 1 to 8, so only onClick and the label content are taken from this
            // call.
            ButtonKt.TextButton(new ResetPermissionStateAction(viewModel, granted, visibleState), null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -819892783, true, new TextButtonLabel(label)), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
