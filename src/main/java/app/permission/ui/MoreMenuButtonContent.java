/*
 * Composable content of the overflow button. It draws a vertical three-dot icon tinted for the
 * current system theme, along with a dropdown menu whose visibility follows the shared expanded
 * state. The dismiss action and the menu content act on that same state, so opening through the
 * button toggle and closing through dismissal change one value. The callbacks and the changed mask
 * are only carried through to DropdownMenuContent.
 */
package app.permission.ui;

import java.util.List;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import helpers.Brushes;
import helpers.ComposeColors;
import helpers.ImageVectors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.IconKt;
import material.MenuKt;

public final class MoreMenuButtonContent extends Lambda implements Function2 {
    public final MutableState<Boolean> expanded;
    public final Function0<Unit> onTermsAndConditionsClicked;
    /**
     * The caller's dirty mask, passed unchanged to DropdownMenuContent.
     */
    public final int changed;
    public final Function0<Unit> onAcknowledgmentsClicked;

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Java binds & tighter than ^, so this is (flags & 11) ^ 2, which is zero exactly when the
        // masked flags equal 2. With a skipping composer the previous content is then kept.
        if ((((Number) o2).intValue() & 0xb ^ 2) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Icons.Filled icons = Icons.Filled.INSTANCE;
            ImageVector icon = MoreVertKt.getMoreVert(icons);
            // Uses the MoreVert icon from the icons library when it is not null. Otherwise the
            // else branch builds a 24 by 24 vector of that name with a black solid fill.
            if (icon != null) {
                Intrinsics.checkNotNull(icon);
            } else {
                // Builds the "more" icon once and caches it.
                ImageVector.Builder builder = ImageVectors.builder("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
                int fillType = VectorKt.getDefaultFillType();
                Color.Companion colorCompanion = Color.Companion;
                long fillColor = ComposeColors.black();
                SolidColor fill = Brushes.solidColor(fillColor);
                PathBuilder path = new PathBuilder();
                // Three closed dots, each a circle of radius 2 drawn as four curves, centered at x
                // 12 and y 6, 12 and 18. The first starts at (12, 8) and passes (14, 6), (12, 4)
                // and (10, 6).
                path.moveTo(12.0F, 8.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.close();
                path.moveTo(12.0F, 10.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(12.0F, 16.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                // All three dots go into one path with the solid black fill before the vector is
                // built.
                ImageVectors.addPath(builder, (List) path.getNodes(), 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
                icon = builder.build();
                Intrinsics.checkNotNull(icon);
            }
            long tint;
            // Tint is white in the system dark theme and black otherwise.
            if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
                Color.Companion colorCompanion = Color.Companion;
                tint = ComposeColors.white();
            } else {
                Color.Companion colorCompanion = Color.Companion;
                tint = ComposeColors.black();
            }
            // No content description is given, so the icon carries no accessibility label of its
            // own.
            IconKt.Icon(icon, null, null, tint, composer, 48, 4);
            boolean isExpanded = expanded.getValue().booleanValue();
            MutableState<Boolean> expandedState = expanded;
            composer.startReplaceableGroup(-3686930);
            Object marker = ComposerKt.getInvocation();
            // The dismiss action is rebuilt only when the expanded state object differs from the
            // remembered one or the slot is empty. ResetFlagAction gets the same state the toggle
            // flips.
            boolean stateChanged = composer.changed(expandedState);
            Object dismissAction = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (stateChanged || dismissAction == Composer.Companion.getEmpty()) {
                dismissAction = new ResetFlagAction(expandedState);
                composer.updateRememberedValue(dismissAction);
            }
            composer.endReplaceableGroup();
            Function0 onDismissRequest = (Function0) dismissAction;
            // isExpanded is read from the state during composition, so a change to the state
            // recomposes this content and opens or closes the menu.
            MenuKt.DropdownMenu(isExpanded, onDismissRequest, null, 0L, null,
                    (Function3) ComposableLambdaKt.composableLambda(composer, -819890971, true, new DropdownMenuContent(expanded, onTermsAndConditionsClicked, changed, onAcknowledgmentsClicked)), composer, 196608, 28);
        }
        return Unit.INSTANCE;
    }

    public MoreMenuButtonContent(MutableState<Boolean> expanded, Function0<Unit> onTermsAndConditionsClicked, int changed, Function0<Unit> onAcknowledgmentsClicked) {
        super(2);
        this.expanded = expanded;
        this.onTermsAndConditionsClicked = onTermsAndConditionsClicked;
        this.changed = changed;
        this.onAcknowledgmentsClicked = onAcknowledgmentsClicked;
    }
}
