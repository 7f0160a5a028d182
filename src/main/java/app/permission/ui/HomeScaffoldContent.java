/*
 * Holds the four values a text button needs and emits the button when Compose invokes it with a
 * composer and a changed mask. When nothing changed and the composer allows skipping, it keeps the
 * previous output instead.
 */
package app.permission.ui;

import android.content.Context;

import viewmodel.AccessoryViewModel;

import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Content of the action button: clicking runs OpenNfcSettingsAction with the view model, visible
 * state and context, and ButtonLabelContent draws the title as the label.
 */
public final class HomeScaffoldContent extends Lambda implements Function2 {
    public final AccessoryViewModel viewModel;
    public final MutableState<Boolean> visibleState;
    public final Context context;
    public final String title;

    public HomeScaffoldContent(AccessoryViewModel viewModel, MutableState<Boolean> visibleState, Context context, String title) {
        super(2);
        this.viewModel = viewModel;
        this.visibleState = visibleState;
        this.context = context;
        this.title = title;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The previous output is kept only when the flags masked by 11 equal 2 and the composer is
        // skipping. Any other value, such as 0 on first composition where 0 & 11 = 0, draws the
        // button.
        if ((((Number) o2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new click action is built on each pass that is not skipped, so it takes the fields
            // as they are now.
            ButtonKt.TextButton(new OpenNfcSettingsAction(viewModel, visibleState, context), null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.composableLambda(composer, -819894023, true, new ButtonLabelContent(title)), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
