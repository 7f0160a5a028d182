/*
 * Draws the location popup's Settings button as a composable that takes a Composer and an Int of
 * change flags. It either skips its group or emits a TextButton. The button's click clears the
 * popup's visibility values and opens the system location-source settings, and TextButtonContent
 * draws label. The captured fields are read only when the button is clicked.
 */
package app.permission.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import viewmodel.AccessoryViewModel;

import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The location popup's Settings button: hides the popup and opens the location-source settings. */
public final class LocationAccessDialogContent extends Lambda implements Function2 {
    public final AccessoryViewModel viewModel;
    public final MutableState<Boolean> visibleState;
    public final Context context;
    public final String label;

    public LocationAccessDialogContent(AccessoryViewModel viewModel, MutableState<Boolean> visibleState, Context context, String label) {
        super(2);
        this.viewModel = viewModel;
        this.visibleState = visibleState;
        this.context = context;
        this.label = label;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The group is skipped only when the flags masked with 11 equal 2 and the composer allows
        // skipping. For example, flags 2 give 2 & 11 = 2 and 2 ^ 2 = 0, so it skips; flags 3 give
        // 3 ^ 2 = 1, so the button is emitted again.
        if ((((Number) obj2).intValue() & 11 ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final class OpenLocationSettings extends Lambda implements Function0 {
                OpenLocationSettings() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    // All three values are cleared before the settings screen opens, so the popup
                    // stays hidden when the user comes back; ResetLocationStateAction clears the
                    // same three.
                    viewModel.showLocationPopup.setValue(false);
                    viewModel.dialogShown.setValue(false);
                    visibleState.setValue(false);
                    context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    return Unit.INSTANCE;
                }
            }
            ButtonKt.TextButton(new OpenLocationSettings(), null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.composableLambda(composer, -819893470, true, new TextButtonContent(label)), composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
