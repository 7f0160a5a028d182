package app.permission.ui;

import androidx.compose.ui.platform.w1_2;

import base.Unit;
import com.apple.trackerdetect.R;
import app.tracker.ui.ButtonsKt;
import app.tracker.ui.HtmlTextKt;
import app.tracker.ui.ScreenComposablesKt;
import foundation.ScrollKt;
import foundation.ScrollState;
import functions.Function0;
import functions.Function2;
import functions.Function3;
import graphics.Color;
import helpers.ComposeSupport;
import internal.Lambda;
import intrinsics.Intrinsics;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScope;
import layout.ColumnScopeInstance;
import layout.SizeKt;
import material.NodeUpdates;
import material.SurfaceKt;
import measure.LayoutKt;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import resources.StringResources;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerNodeScope;
import runtime.ComposerScopeUpdate;
import runtime.ComposerSetter;
import support.NodeEpilogue;
import support.NodePrologue;
import theme.AppColors;
import ui.Alignment;
import ui.Modifier;
import units.Density;
import units.LayoutDirection;

import java.util.Objects;

/**
 * Composable pieces of the acknowledgments dialog: scrolling text, a done button and the column
 * that stacks them.
 */
public final class PermissionDialog {
    /**
     * Bits 0-3 of changed describe columnScope and bits 4-7 describe scrollState; 1 marks a forced
     * recompose.
     */
    public static final void showAcknowledgments(ColumnScope columnScope, ScrollState scrollState, Composer composer, int changed) {
        int $changed = changed;
        composer = composer.v(-473807906);
        // Only compares the argument when the caller did not already report its state; 4 means
        // changed, 2 means same.
        if (($changed & 14) == 0) {
            $changed |= composer.I(columnScope) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $changed |= composer.I(scrollState) ? 32 : 16;
        }
        // Masking with 91 and comparing to 18 is true only when both arguments are reported
        // unchanged, so the body can be skipped.
        if ((($changed & 91) ^ 18) == 0 && composer.z()) {
            composer.g();
        } else {
            // Full width and vertically scrollable through the shared scrollState, so the text
            // scrolls while the done button stays fixed.
            Modifier it = ScrollKt.b(SizeKt.g(Modifier.Companion.l, 0.0f, 1), scrollState, false, null, false, 14);
            boolean darkTheme = true;
            float startPadding = 24;
            float endPadding = startPadding;
            // Weight 1 makes this column take the space left over after the button; the bottom
            // padding of 60 keeps text clear of it.
            Modifier it2 = columnScope.b(ComposeSupport.paddingEdges(it, startPadding, 0.0f, endPadding, 60, 2), 1.0f, false);
            composer.h(-1113030915);
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy a = ColumnKt.a(Arrangement.c, Alignment.Companion.h, composer, 0);
            composer.h(1376089394);
            Density density = composer.M(androidx.compose.ui.platform.q0_2.e_4);
            LayoutDirection layoutDirection = composer.M(androidx.compose.ui.platform.q0_2.j_3);
            w1_2 viewConfiguration = composer.M(androidx.compose.ui.platform.q0_2.n_3);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.d_4;
            Objects.requireNonNull(nodeCompanion);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b_4;
            Function3<ComposerNodeScope<ComposeUiNode>, Composer, Integer, Unit> b = LayoutKt.b(it2);
            // Nodes can only be emitted into a UI applier; any other applier is a setup error and
            // does not return.
            if (!(composer.H() instanceof Applier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer.y();
            // While inserting, a new layout node is created; otherwise the existing node is reused
            // and updated.
            if (composer.q()) {
                composer.c(function0);
            } else {
                composer.t();
            }
            NodePrologue.begin(composer, composer, "composer", nodeCompanion);
            ComposerSetter.set(composer, a, ComposeUiNode.Companion.e_4);
            ComposerSetter.set(composer, density, ComposeUiNode.Companion.d_4);
            ComposerSetter.set(composer, layoutDirection, ComposeUiNode.Companion.f);
            ComposerNodeScope nodeScope = NodeUpdates.setViewConfiguration(composer, viewConfiguration, ComposeUiNode.Companion.g, composer, "composer", composer);
            b.M(nodeScope, composer, Integer.valueOf(0));
            composer.h(2058660585);
            composer.h(276693625);
            String content = StringResources.stringResource(R.string.acknowledgments_content, composer);
            // The flag starts true and is cleared for a light theme before the color is picked.
            if (!ComposeSupport.isDarkTheme(composer)) {
                darkTheme = false;
            }
            long d = darkTheme ? Color.d : Color.c;
            HtmlTextKt.showHtmlText(content, null, d, composer, 0, 2);
            NodeEpilogue.end(composer);
        }
        // A non-null scope means this call can be recomposed alone; it re-enters with the same
        // arguments and bit 1 set.
        ComposerScopeUpdate L = composer.L();
        if (L != null) {
            // Recomposes this function when its scope is invalidated.
            final class AcknowledgmentsLambda extends Lambda implements Function2 {
                @Override
                public Object N(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    PermissionDialog.showAcknowledgments(columnScope, scrollState, composer2, changed | 1);
                    return Unit.a;
                }

                public AcknowledgmentsLambda() {
                    super(2);
                }
            }
            L.updateScope(new AcknowledgmentsLambda());
        }
    }


    /**
     * Bits 0-3 of changed describe dismissDialog.
     */
    public static final void showDoneButton(Function0<Unit> dismissDialog, Composer composer, int changed) {
        Composer composer2 = composer.v(389729674);
        int $changed = changed;
        if (($changed & 14) == 0) {
            $changed |= composer2.I(dismissDialog) ? 4 : 2;
        }
        // Bits masked with 11 equal to 2 mean the callback is unchanged, so recomposition can be
        // skipped.
        if ((($changed & 11) ^ 2) == 0 && composer2.z()) {
            composer2.g();
        } else {
            // Surface color follows the theme so the button bar matches the dialog background.
            long surfaceColor = ComposeSupport.isDarkTheme(composer2) ? AppColors.darkSurface : Color.d;
            // Captured so the inner lambda can pass the callback's change bits on to the button.
            int dirty = $changed;
            final class DoneButtonLambda extends Lambda implements Function2 {
                @Override
                public Object N(Object obj, Object obj2) {
                    Composer composer3 = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) == 2 && composer3.z()) {
                        composer3.g();
                    } else {
                        Modifier modifier = ComposeSupport.paddingAll(SizeKt.i(SizeKt.o(Modifier.Companion.l, null, false, 3), 0.0f, 1), 24);
                        Function0<Unit> onClick = dismissDialog;
                        int buttonChanged = dirty;
                        composer3.h(-1113030915);
                        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.h, composer3, 0);
                        composer3.h(1376089394);
                        Density density = composer3.M(androidx.compose.ui.platform.q0_2.e_4);
                        LayoutDirection layoutDirection = composer3.M(androidx.compose.ui.platform.q0_2.j_3);
                        w1_2 viewConfiguration = composer3.M(androidx.compose.ui.platform.q0_2.n_3);
                        Objects.requireNonNull(ComposeUiNode.d_4);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b_4;
                        Function3<ComposerNodeScope<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.b(modifier);
                        if (!(composer3.H() instanceof Applier)) {
                            ComposeSupport.invalidApplier();
                            throw null;
                        }
                        composer3.y();
                        if (composer3.q()) {
                            composer3.c(constructor);
                        } else {
                            composer3.t();
                        }
                        composer3.F();
                        Intrinsics.d(composer3, "composer");
                        ComposerSetter.set(composer3, measurePolicy, ComposeUiNode.Companion.e_4);
                        ComposerSetter.set(composer3, density, ComposeUiNode.Companion.d_4);
                        ComposerSetter.set(composer3, layoutDirection, ComposeUiNode.Companion.f);
                        ComposerNodeScope nodeScope = NodeUpdates.setViewConfiguration(composer3, viewConfiguration, ComposeUiNode.Companion.g, composer3, "composer", composer3);
                        materializer.M(nodeScope, composer3, Integer.valueOf(0));
                        composer3.h(2058660585);
                        composer3.h(276693625);
                        // Shifting left by 6 and masking with 0x380 moves the callback's bits into
                        // the third parameter slot, where onClick sits.
                        ButtonsKt.ActionButton(R.string.doneButtonText, false, onClick, composer3, buttonChanged << 6 & 0x380, 2);
                        NodeEpilogue.end(composer3);
                    }
                    return Unit.a;
                }

                public DoneButtonLambda() {
                    super(2);
                }
            }
            // 1572864 marks the content lambda as stable; 59 is the mask of parameters left at
            // their defaults.
            SurfaceKt.a(null, null, surfaceColor, 0, null, 0.0f, (Function2) ComposeSupport.composableLambda(composer2, -819895373, true, new DoneButtonLambda()), composer2, 1572864, 59);
        }
        ComposerScopeUpdate L = composer2.L();
        if (L != null) {
            // Recomposes this function when its scope is invalidated.
            final class DoneButtonRetryLambda extends Lambda implements Function2 {
                @Override
                public Object N(Object obj, Object obj2) {
                    Composer composer3 = (Composer) obj;
                    ((Number) obj2).intValue();
                    PermissionDialog.showDoneButton(dismissDialog, composer3, changed | 1);
                    return Unit.a;
                }

                public DoneButtonRetryLambda() {
                    super(2);
                }
            }
            L.updateScope(new DoneButtonRetryLambda());
        }
    }


    /**
     * Whole dialog: header, scrolling acknowledgments and a done button stacked in a full-width
     * column.
     */
    public static final void showPermissionDialog(Function0<Unit> dismissDialog, Composer composer, int changed) {
        // A null dismiss callback fails here rather than later when the button is tapped.
        Intrinsics.d(dismissDialog, "onDismiss");
        Composer composer2 = composer.v(-1814001500);
        int $changed = changed;
        if ((changed & 14) == 0) {
            $changed |= composer2.I(dismissDialog) ? 4 : 2;
        }
        if ((($changed & 11) ^ 2) == 0 && composer2.z()) {
            composer2.g();
        } else {
            Modifier.Companion companion = Modifier.Companion.l;
            Modifier it = SizeKt.g(companion, 0.0f, 1);
            composer2.h(-1113030915);
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy a = ColumnKt.a(Arrangement.c, Alignment.Companion.h, composer2, 0);
            composer2.h(1376089394);
            Density density = composer2.M(androidx.compose.ui.platform.q0_2.e_4);
            LayoutDirection layoutDirection = composer2.M(androidx.compose.ui.platform.q0_2.j_3);
            w1_2 viewConfiguration = composer2.M(androidx.compose.ui.platform.q0_2.n_3);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.d_4;
            Objects.requireNonNull(nodeCompanion);
            Function0<ComposeUiNode> function0 = ComposeUiNode.Companion.b_4;
            Function3<ComposerNodeScope<ComposeUiNode>, Composer, Integer, Unit> b = LayoutKt.b(it);
            if (!(composer2.H() instanceof Applier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer2.y();
            if (composer2.q()) {
                composer2.c(function0);
            } else {
                composer2.t();
            }
            NodePrologue.begin(composer2, composer2, "composer", nodeCompanion);
            ComposerSetter.set(composer2, a, ComposeUiNode.Companion.e_4);
            ComposerSetter.set(composer2, density, ComposeUiNode.Companion.d_4);
            ComposerSetter.set(composer2, layoutDirection, ComposeUiNode.Companion.f);
            ComposerNodeScope nodeScope = NodeUpdates.setViewConfiguration(composer2, viewConfiguration, ComposeUiNode.Companion.g, composer2, "composer", composer2);
            b.M(nodeScope, composer2, Integer.valueOf(0));
            composer2.h(2058660585);
            composer2.h(276693625);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // Scroll state is remembered across recompositions, so the scroll position survives
            // recomposition.
            ScrollState scrollState = ScrollKt.a(0, composer2, 1);
            ScreenComposablesKt.AcknowledgmentsScreen(ComposeSupport.paddingSymmetric(companion, 24, 0.0f, 2), composer2, 6, 0);
            // 6 reports columnScope as unchanged, allowing that call to skip.
            showAcknowledgments(columnScope, scrollState, composer2, 6);
            // Passes on only the callback's bits, which sit in the same slot in both functions.
            showDoneButton(dismissDialog, composer2, $changed & 14);
            // These end calls close the groups and node opened above in reverse order; a missing
            // or extra one corrupts the slot table.
            composer2.D();
            composer2.D();
            composer2.E();
            composer2.D();
            composer2.D();
        }
        ComposerScopeUpdate L = composer2.L();
        if (L != null) {
            // Recomposes this function when its scope is invalidated.
            final class PermissionDialogLambda extends Lambda implements Function2 {
                @Override
                public Object N(Object obj, Object obj2) {
                    Composer composer3 = (Composer) obj;
                    ((Number) obj2).intValue();
                    PermissionDialog.showPermissionDialog(dismissDialog, composer3, changed | 1);
                    return Unit.a;
                }

                public PermissionDialogLambda() {
                    super(2);
                }
            }
            L.updateScope(new PermissionDialogLambda());
        }
    }
}
