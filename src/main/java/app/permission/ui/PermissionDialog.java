/*
 * Builds an acknowledgments screen as three composables. showAcknowledgmentsScreen lays out a
 * full-size column holding a header, the scrollable HTML text from showAcknowledgments and the
 * surface from showDoneButton, whose button calls dismissDialog. The screen creates the
 * ScrollState and passes it down, so the scroll position survives recomposition. Each function
 * opens a restart group, records in a bitmask whether its parameters changed, skips its body when
 * nothing changed, and registers a lambda that calls it again with bit 0 set when its scope is
 * invalidated.
 */
package app.permission.ui;

import com.apple.trackerdetect.R;
import app.tracker.ui.ButtonsKt;
import app.tracker.ui.HtmlTextKt;
import app.tracker.ui.ScreenComposablesKt;
import theme.AppColors;

import java.util.Objects;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import helpers.ComposeColors;
import helpers.ComposeSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.NodeUpdates;
import material.SurfaceKt;
import runtime.Updater;

public final class PermissionDialog {
    /**
     * Must be called inside a column, because the weight modifier comes from columnScope; the text
     * fills the space left by unweighted siblings and scrolls with scrollState.
     */
    public static final void showAcknowledgments(ColumnScope columnScope, ScrollState scrollState, Composer composer, int changed) {
        int $changed = changed;
        composer = composer.startRestartGroup(-473807906);
        // Bits 1 to 3 describe columnScope; when the caller left them zero, the composer is asked,
        // giving 4 for changed or 2 for unchanged.
        if (($changed & 14) == 0) {
            $changed |= composer.changed(columnScope) ? 4 : 2;
        }
        // Bits 4 to 6 describe scrollState in the same way: 32 means changed, 16 means unchanged.
        if (($changed & 112) == 0) {
            $changed |= composer.changed(scrollState) ? 32 : 16;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6; the result equals 18 only when both parameters are
        // unchanged (2 and 16) and bit 0 is clear. For example, 18 skips, while 19 from a restart
        // redraws.
        if ((($changed & 91) ^ 18) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fills the available size and attaches vertical scrolling driven by the shared
            // scrollState, with scrolling enabled.
            Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), scrollState, true, null, false);
            // Starts true and is cleared below when the system is not in dark theme.
            boolean darkTheme = true;
            float startPadding = 24;
            float endPadding = startPadding;
            // Adds 24 of horizontal padding and 60 at the bottom, then weight 1 with fill false,
            // so in the screen column the text takes the height left between the header and the
            // Done surface.
            Modifier columnModifier = columnScope.weight(ComposeSupport.paddingEdges(scrollModifier, startPadding, 0.0f, endPadding, 60, 2), 1.0f, false);
            // These groups and the node opened below must close in exact reverse order: two inner
            // groups, then the node, then these two groups.
            composer.startReplaceableGroup(-1113030915);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(1376089394);
            // Reads the current density, layout direction and view configuration so they can be
            // written into the column's layout node below.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Objects.requireNonNull(nodeCompanion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); composer.enableReusing(); SkippableUpdater nodeScope = NodeUpdates.skippableUpdater(composer);
            // Applies columnModifier (scroll, padding and weight) to the node just set up.
            materializer.invoke(nodeScope, composer, Integer.valueOf(0));
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(276693625);
            String content = StringResources_androidKt.stringResource(R.string.acknowledgments_content, composer, 0);
            if (!DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
                darkTheme = false;
            }
            // White text on a dark system theme, black otherwise, so the text contrasts with the
            // background.
            long textColor = darkTheme ? ComposeColors.white() : ComposeColors.black();
            // The trailing 2 sets bit 1 of the default mask, so only the second argument takes its
            // default.
            HtmlTextKt.showHtmlText(content, null, textColor, composer, 0, 2);
            composer.endReplaceableGroup(); composer.endReplaceableGroup(); composer.endNode(); composer.endReplaceableGroup(); composer.endReplaceableGroup();
        }
        // A non-null scope means this group can be invalidated; the lambda registered on it is how
        // Compose redraws this function later.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Recomposes this function when its scope is invalidated.
            final class AcknowledgmentsLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // OR-ing in 1 sets the force bit, so the skip test fails and the body runs
                    // again with the same arguments.
                    PermissionDialog.showAcknowledgments(columnScope, scrollState, composer2, changed | 1);
                    return Unit.INSTANCE;
                }

                public AcknowledgmentsLambda() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new AcknowledgmentsLambda());
        }
    }


    /**
     * Draws a surface, darkSurface in dark theme or white otherwise, holding a full-width padded
     * column with a Done button whose click runs dismissDialog.
     */
    public static final void showDoneButton(Function0<Unit> dismissDialog, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(389729674);
        int $changed = changed;
        // Bits 1 to 3 describe dismissDialog: 4 means changed, 2 means unchanged.
        if (($changed & 14) == 0) {
            $changed |= composer2.changed(dismissDialog) ? 4 : 2;
        }
        // Mask 11 keeps bits 0, 1 and 3; the result equals 2 only when dismissDialog is unchanged
        // and bit 0 is clear.
        if ((($changed & 11) ^ 2) == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            long surfaceColor = DarkThemeKt.isSystemInDarkTheme(composer2, 0) ? AppColors.darkSurface : ComposeColors.white();
            // Captures the resolved change bits so the inner lambda can pass dismissDialog's state
            // on to the button.
            int dirty = $changed;
            final class DoneButtonLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Composer composer3 = (Composer) obj;
                    // The content lambda gets its own change bits from Surface and applies the
                    // same mask-11 skip test.
                    if ((((Number) obj2).intValue() & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        // Wraps the content height, centred vertically, fills the full width and
                        // pads 24 on every side.
                        Modifier modifier = ComposeSupport.paddingAll(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(Modifier.Companion, Alignment.Companion.getCenterVertically(), false), 1.0F), 24);
                        Function0<Unit> onClick = dismissDialog;
                        int buttonChanged = dirty;
                        composer3.startReplaceableGroup(-1113030915);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                        composer3.startReplaceableGroup(1376089394);
                        Density density = composer3.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = composer3.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = composer3.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Objects.requireNonNull(ComposeUiNode.Companion);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
                        if (!(composer3.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(constructor);
                        } else {
                            composer3.useNode();
                        }
                        composer3.disableReusing();
                        Intrinsics.checkNotNullParameter(composer3, "composer");
                        Updater.set(composer3, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(composer3, density, ComposeUiNode.Companion.getSetDensity());
                        Updater.set(composer3, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        Updater.set(composer3, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); composer3.enableReusing(); SkippableUpdater nodeScope = NodeUpdates.skippableUpdater(composer3);
                        materializer.invoke(nodeScope, composer3, Integer.valueOf(0));
                        composer3.startReplaceableGroup(2058660585);
                        composer3.startReplaceableGroup(276693625);
                        // dismissDialog's bits 1 to 3 (mask 14) are moved to bits 7 to 9, the
                        // third argument's slot: 14 shifted left by 6 gives 896, which is 0x380.
                        // For example, dirty 4 gives 256. The trailing 2 marks the second argument
                        // as defaulted.
                        ButtonsKt.resourceButton(R.string.doneButtonText, false, onClick, composer3, buttonChanged << 6 & 0x380, 2);
                        composer3.endReplaceableGroup(); composer3.endReplaceableGroup(); composer3.endNode(); composer3.endReplaceableGroup(); composer3.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }

                public DoneButtonLambda() {
                    super(2);
                }
            }
            // Default mask 59 sets bits 0, 1, 3, 4 and 5, so only the colour (argument 2) and the
            // content lambda (argument 6) are taken from this call.
            SurfaceKt.Surface(null, null, surfaceColor, 0, null, 0.0f, (Function2) ComposableLambdaKt.composableLambda(composer2, -819895373, true, new DoneButtonLambda()), composer2, 1572864, 59);
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Recomposes this function when its scope is invalidated.
            final class DoneButtonRestartLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Composer composer3 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Re-enters with bit 0 set, forcing the surface to redraw.
                    PermissionDialog.showDoneButton(dismissDialog, composer3, changed | 1);
                    return Unit.INSTANCE;
                }

                public DoneButtonRestartLambda() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new DoneButtonRestartLambda());
        }
    }


    /**
     * Throws if dismissDialog is null; otherwise draws the header, the weighted scrollable text
     * and the Done surface stacked top to bottom in one full-size column.
     */
    public static final void showAcknowledgmentsScreen(Function0<Unit> dismissDialog, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(dismissDialog, "onDismiss");
        Composer composer2 = composer.startRestartGroup(-1814001500);
        int $changed = changed;
        // Tests the raw argument; when its bits 1 to 3 are zero, the composer decides whether
        // dismissDialog changed.
        if ((changed & 14) == 0) {
            $changed |= composer2.changed(dismissDialog) ? 4 : 2;
        }
        if ((($changed & 11) ^ 2) == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer column fills the whole screen, so the weighted text below gets a bounded
            // height to share.
            Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            composer2.startReplaceableGroup(-1113030915);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            composer2.startReplaceableGroup(1376089394);
            Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Objects.requireNonNull(nodeCompanion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(fillModifier);
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            Updater.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer2, density, ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); composer2.enableReusing(); SkippableUpdater nodeScope = NodeUpdates.skippableUpdater(composer2);
            materializer.invoke(nodeScope, composer2, Integer.valueOf(0));
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(276693625);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Remembered starting at offset 0, so the same ScrollState is kept across
            // recompositions and the scroll position is not lost.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer2, 0, 1);
            // The header gets 24 of horizontal padding, matching the text's side padding.
            ScreenComposablesKt.AcknowledgmentsHeader(ComposeSupport.paddingSymmetric(modifierCompanion, 24, 0.0f, 2), composer2, 6, 0);
            // Passes 6 as columnScope's slot bits and leaves scrollState's bits zero, so
            // showAcknowledgments compares the scroll state itself.
            showAcknowledgments(columnScope, scrollState, composer2, 6);
            // Masking with 14 forwards only dismissDialog's bits, so a forced restart here does
            // not force the Done surface to redraw.
            showDoneButton(dismissDialog, composer2, $changed & 14);
            // Closes the two inner groups, the node and the two outer groups in reverse of their
            // opening order.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Recomposes this function when its scope is invalidated.
            final class AcknowledgmentsScreenLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Composer composer3 = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Restarts with the same callback and bit 0 set so the whole screen redraws.
                    PermissionDialog.showAcknowledgmentsScreen(dismissDialog, composer3, changed | 1);
                    return Unit.INSTANCE;
                }

                public AcknowledgmentsScreenLambda() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new AcknowledgmentsScreenLambda());
        }
    }
}
