/*
 * Builds the home screen from two composables. HomeScreen emits an outer full-size column. That
 * column holds a weighted, vertically scrolling inner column with the header menu, the items list
 * and the scanner explanation, followed by a spacer, the scan controls and, while the view model
 * asks for it, the location popup. MoreMenu lays out the header and an overflow button in a
 * constraint layout, placed by TopAnchorConstraint and EndAnchorConstraint, with
 * MenuExpandedToggle and MoreMenuButtonContent sharing one remembered expanded state. Each layout
 * node is emitted in a fixed order: start the node, create or reuse it, set its measure policy,
 * density, layout direction and view configuration, run the modifier's materializer, then compose
 * the children. Both methods end by registering a restart lambda that calls them again.
 */
package app.permission.ui;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintLayoutKt;
import androidx.constraintlayout.compose.Measurer;

import android.content.Context;

import app.tracker.ui.ScanControlsKt;
import app.tracker.ui.ScreenComposablesKt;
import app.tracker.ui.TrackerComposables;
import app.tracker.ui.TrackerDetectScreens;

import java.util.Objects;

import logging.LogConfig;

import viewmodel.AccessoryViewModel;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import foundation.Sizes;
import helpers.ComposeSupport;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.NodeUpdates;
import runtime.Updater;

public final class HomeScreenKt {
    /**
     * Composable body for the home screen. Bit 0 of changed marks a forced recomposition; the restart
     * lambda below passes changed | 1 when it calls this again.
     */
    public static final void HomeScreen(final AccessoryViewModel viewModel, final Function0<Unit> onTermsAndConditionsClicked, final Function0<Unit> onAcknowledgmentsClicked, Composer composer, final int changed) {
        // A null view model or callback throws here, before any group is opened on the composer,
        // so no start call is left without its end.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onTermsAndConditionsClicked, "onTermsAndConditionsClicked");
        Intrinsics.checkNotNullParameter(onAcknowledgmentsClicked, "onAcknowledgmentsClicked");
        // Opens the restart group that endRestartGroup closes at the bottom. Every start call in
        // between is paired with an end call further down, in reverse order, and changing one side
        // without the other unbalances the composer's groups.
        Composer localComposer = composer.startRestartGroup(-1030773611);
        Object marker = ComposerKt.getInvocation();
        // This runs on every pass through the body, not only the first, so the view model's
        // current screen is set to this value again on each recomposition.
        viewModel.setCurrentScreen("homeScreen");
        localComposer.startReplaceableGroup(-3687241);
        // On first composition this slot holds the composer's empty marker, so a new state holding
        // false is created and stored. Later passes get that same state object back.
        Object statusSlot = localComposer.rememberedValue();
        if (statusSlot == Composer.Companion.getEmpty()) {
            statusSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            localComposer.updateRememberedValue(statusSlot);
        }
        localComposer.endReplaceableGroup();
        ((MutableState) statusSlot).setValue(viewModel.statusFlag.getValue());
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
        // The value 24 is used for the outer column's padding, the inner scroll area's padding and
        // the spacer height, so changing it moves all three together.
        float padding = 24;
        Modifier paddedModifier = ComposeSupport.paddingEdges(fillModifier, padding, 0.0F, padding, padding, 2);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getSpaceBetween();
        localComposer.startReplaceableGroup(-1113030915);
        Alignment.Horizontal alignment = Alignment.Companion.getStart();
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment, localComposer, 6);
        localComposer.startReplaceableGroup(1376089394);
        ProvidableCompositionLocal<Density> densityLocal = CompositionLocalsKt.getLocalDensity();
        // Density, layout direction and view configuration are read from composition locals so the
        // new layout node can be given them. Consuming a local makes this scope depend on its
        // value.
        Density density = localComposer.consume(densityLocal);
        ProvidableCompositionLocal<LayoutDirection> layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection layoutDirection = localComposer.consume(layoutDirectionLocal);
        ProvidableCompositionLocal<ViewConfiguration> viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration viewConfiguration = localComposer.consume(viewConfigurationLocal);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Objects.requireNonNull(nodeCompanion);
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(paddedModifier);
        // Nodes can be emitted only through an Applier; with any other applier the code stops here
        // instead of creating a node.
        if (!(localComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        localComposer.startReusableNode();
        // On first composition a node is built from the factory; on recomposition the node already
        // at this position is reused.
        if (localComposer.getInserting()) {
            localComposer.createNode(nodeFactory);
        } else {
            localComposer.useNode();
        }
        // The four Updater.set calls sit between disableReusing and enableReusing, and each setter
        // fetched here is used again for the inner column's node.
        localComposer.disableReusing();
        Intrinsics.checkNotNullParameter(localComposer, "composer");
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Updater.set(localComposer, measurePolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
        Updater.set(localComposer, density, setDensity);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
        Updater.set(localComposer, layoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
        Updater.set(localComposer, viewConfiguration, setViewConfiguration);
        localComposer.enableReusing();
        Intrinsics.checkNotNullParameter(localComposer, "composer");
        SkippableUpdater skippableUpdater = NodeUpdates.skippableUpdater(localComposer);
        content.invoke(skippableUpdater, localComposer, 0);
        localComposer.startReplaceableGroup(2058660585);
        localComposer.startReplaceableGroup(276693625);
        // The inner area fills the outer column, scrolls vertically with a remembered scroll state
        // starting at offset 0, and is padded once more with the shared 24.
        Modifier scrollModifier = ComposeSupport.paddingEdges(ScrollKt.verticalScroll(SizeKt.fillMaxSize(modifierCompanion, 1.0F), ScrollKt.rememberScrollState(0, localComposer, 0, 1), true, null, false), 0.0F, 0.0F, 0.0F, padding, 7);
        Intrinsics.checkNotNullParameter(scrollModifier, "<this>");
        // A weight must be greater than zero. With the constant 1.0 the check passes, while 0 or a
        // negative weight would throw IllegalArgumentException with the weight in its message.
        if (!(1.0F > 0.0)) {
            String message = new StringBuilder().append("invalid weight ").append(1.0F).append("; must be greater than zero")
                    .toString();
            throw new IllegalArgumentException(message.toString());
        }
        // Weight 1 gives the inner column the height left after the spacer and scan controls; fill
        // false lets it be shorter than that share.
        Modifier weightedModifier = scrollModifier.then(new LayoutWeightElement(1.0F, false));
        localComposer.startReplaceableGroup(-1113030915);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, localComposer, 0);
        localComposer.startReplaceableGroup(1376089394);
        Density columnDensity = localComposer.consume(densityLocal);
        LayoutDirection columnLayoutDirection = localComposer.consume(layoutDirectionLocal);
        ViewConfiguration columnViewConfiguration = localComposer.consume(viewConfigurationLocal);
        Objects.requireNonNull(nodeCompanion);
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(weightedModifier);
        if (!(localComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        localComposer.startReusableNode();
        if (localComposer.getInserting()) {
            localComposer.createNode(nodeFactory);
        } else {
            localComposer.useNode();
        }
        localComposer.disableReusing();
        Intrinsics.checkNotNullParameter(localComposer, "composer");
        Objects.requireNonNull(nodeCompanion);
        Updater.set(localComposer, columnMeasurePolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(localComposer, columnDensity, setDensity);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(localComposer, columnLayoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(localComposer, columnViewConfiguration, setViewConfiguration);
        localComposer.enableReusing();
        Intrinsics.checkNotNullParameter(localComposer, "composer");
        SkippableUpdater columnUpdater = NodeUpdates.skippableUpdater(localComposer);
        columnContent.invoke(columnUpdater, localComposer, 0);
        localComposer.startReplaceableGroup(2058660585);
        localComposer.startReplaceableGroup(276693625);
        // Shifts the caller's mask right by 3 and keeps only the bits under 14 and 112, where
        // MoreMenu reads its two callbacks. Example: changed 80 gives 80 >> 3 = 10, then (10 &
        // 112) | (10 & 14) = 0 | 10 = 10.
        int menuChanged = changed >> 3;
        MoreMenu(onTermsAndConditionsClicked, onAcknowledgmentsClicked, localComposer, (menuChanged & 112) | (menuChanged & 14));
        TrackerComposables.ItemsScreen(false, viewModel.getItems(), true, localComposer, 454);
        TrackerDetectScreens.showItemScannerExplanation(localComposer, 0);
        // These end calls close, in reverse order, the two groups opened around the inner content,
        // the inner node, and the two groups opened before its measure policy.
        localComposer.endReplaceableGroup();
        localComposer.endReplaceableGroup();
        localComposer.endNode();
        localComposer.endReplaceableGroup();
        localComposer.endReplaceableGroup();
        // The spacer and scan controls come after the weighted inner column in the outer column,
        // so they stay outside the scrolling area.
        SpacerKt.Spacer(Sizes.height(modifierCompanion, padding), localComposer, 6);
        ProvidableCompositionLocal<Context> contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
        // Context comes from LocalContext, and the scan state is read from the view model and
        // passed in as a value.
        ScanControlsKt.ScanControls(viewModel, localComposer.consume(contextLocal), viewModel.scanState.getValue(), localComposer, 72);
        // The popup is emitted only while showLocationPopup holds true. The log line is written
        // only when LogConfig reports at least one tree.
        if (viewModel.showLocationPopup.getValue().booleanValue()) {
            LogConfig.Logger logger = LogConfig.logger;
            Objects.requireNonNull(logger);
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "Location Popup Dialogue triggered on Home Screen");
            }
            LocationPermissionPopup.show(viewModel, localComposer.consume(contextLocal), viewModel.showLocationPopup.getValue().booleanValue(), localComposer);
        }
        // Closes the outer column in the same order: its two content groups, the node, then the
        // two groups opened before its measure policy.
        localComposer.endReplaceableGroup();
        localComposer.endReplaceableGroup();
        localComposer.endNode();
        localComposer.endReplaceableGroup();
        localComposer.endReplaceableGroup();
        // A null result means there is no scope to restart, and the method returns without
        // registering the lambda below.
        ScopeUpdateScope scopeUpdateScope = localComposer.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        final class HomeScreenRestartLambda extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                Composer composer2 = (Composer) o1;
                ((Number) o2).intValue();
                // The incoming integer is ignored, and bit 0 is set on the original changed; for
                // example 0 becomes 1 and 6 becomes 7.
                HomeScreenKt.HomeScreen(viewModel, onTermsAndConditionsClicked, onAcknowledgmentsClicked, composer2, changed | 1);
                return Unit.INSTANCE;
            }

            public HomeScreenRestartLambda() {
                super(2);
            }
        }
        scopeUpdateScope.updateScope(new HomeScreenRestartLambda());
    }

    /**
     * Shows the header and the overflow menu in a constraint layout. Bits 14 and 112 of changed carry
     * change state for the two callbacks.
     */
    public static final void MoreMenu(final Function0<Unit> onTermsAndConditionsClicked, final Function0<Unit> onAcknowledgmentsClicked, Composer composer, final int changed) {
        // partialDirty starts as changed. When the bits under 14 are 0, the composer compares the
        // first callback with its last value and adds 4 if it differs or 2 if not.
        int partialDirty = changed;
        Composer localComposer = composer.startRestartGroup(859318773);
        if ((changed & 14) == 0) {
            partialDirty = (localComposer.changed(onTermsAndConditionsClicked) ? 4 : 2) | changed;
        }
        // The second callback gets the same treatment in the bits under 112, adding 32 or 16.
        // Example: changed 0 with neither callback new gives 2 | 16 = 18.
        final int dirty = (changed & 112) == 0 ? partialDirty | (localComposer.changed(onAcknowledgmentsClicked) ? 32 : 16) : partialDirty;
        // 18 & 91 = 18, so that case skips when the composer allows it. A new first callback gives
        // 4 | 16 = 20, and 20 & 91 = 16, so the body runs.
        if ((dirty & 91) == 18 && localComposer.getSkipping()) {
            localComposer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier layoutModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            localComposer.startReplaceableGroup(-270266961);
            Object marker = ComposerKt.getInvocation();
            localComposer.startReplaceableGroup(-3687241);
            // Three remembered slots keep a Measurer, a ConstraintLayoutScope and a remeasure
            // state starting at false across recompositions. Each is created only while its slot
            // holds the empty marker.
            Object measurerSlot = localComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            Object empty = Composer.Companion.getEmpty();
            if (measurerSlot == empty) {
                measurerSlot = new Measurer();
                localComposer.updateRememberedValue(measurerSlot);
            }
            localComposer.endReplaceableGroup();
            final Measurer measurer = (Measurer) measurerSlot;
            localComposer.startReplaceableGroup(-3687241);
            Object scopeSlot = localComposer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = new ConstraintLayoutScope();
                localComposer.updateRememberedValue(scopeSlot);
            }
            localComposer.endReplaceableGroup();
            final ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) scopeSlot;
            localComposer.startReplaceableGroup(-3687241);
            Object remeasureSlot = localComposer.rememberedValue();
            if (remeasureSlot == empty) {
                remeasureSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                localComposer.updateRememberedValue(remeasureSlot);
            }
            localComposer.endReplaceableGroup();
            // The measure policy is built from the remembered scope, remeasure state and measurer,
            // and comes back as the first element of the pair.
            Pair measureResult = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) remeasureSlot, measurer, localComposer, 4544);
            MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
            Function0 changeCallback = (Function0) measureResult.getSecond();
            final class SemanticsLambda extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o1) {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) o1;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    ConstraintLayoutKt.designInfoProvider(semantics, measurer);
                    return Unit.INSTANCE;
                }

                public SemanticsLambda() {
                    super(1);
                }
            }
            // Lays out the header and the overflow menu button inside the constraint layout.
            final class HeaderAndMenuLambda extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o1, Object o2) {
                    Composer composer3 = (Composer) o1;
                    if ((((Number) o2).intValue() & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        Objects.requireNonNull(constraintScope);
                        // The scope is reset before references are created, so each run of this
                        // content builds its references and constraints again instead of adding to
                        // those from the last run.
                        constraintScope.reset();
                        ConstraintLayoutScope scope = constraintScope;
                        // References come out in order: the first is used for the header and the
                        // second for the menu button.
                        ConstraintLayoutScope.ConstrainedLayoutReferences references = scope.createRefs();
                        ConstrainedLayoutReference headerRef = references.component1();
                        ConstrainedLayoutReference menuButtonRef = references.component2();
                        Modifier.Companion innerModifierCompanion = Modifier.Companion;
                        Modifier.Companion modifier = Modifier.Companion;
                        // The header is pinned by TopAnchorConstraint and the button below by
                        // EndAnchorConstraint, both starting from the plain Modifier.
                        ScreenComposablesKt.ItemScannerHeader(scope.constrainAs(modifier, headerRef, TopAnchorConstraint.INSTANCE), composer3, 0, 0);
                        composer3.startReplaceableGroup(-3687241);
                        Object innerMarker = ComposerKt.getInvocation();
                        // Remembered expanded flag, false on first composition; the toggle and the
                        // button content both hold this same state object.
                        Object stateSlot = composer3.rememberedValue();
                        Composer.Companion innerComposerCompanion = Composer.Companion;
                        Object innerEmpty = Composer.Companion.getEmpty();
                        if (stateSlot == innerEmpty) {
                            stateSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer3.updateRememberedValue(stateSlot);
                        }
                        composer3.endReplaceableGroup();
                        MutableState expandedState = (MutableState) stateSlot;
                        Modifier menuButtonModifier = scope.constrainAs(modifier, menuButtonRef, EndAnchorConstraint.INSTANCE);
                        composer3.startReplaceableGroup(-3686930);
                        // The toggle is rebuilt only when the state object differs from the
                        // remembered one or the slot is empty, so otherwise the IconButton keeps
                        // the same click lambda.
                        boolean expandedChanged = composer3.changed(expandedState);
                        Object toggleSlot = composer3.rememberedValue();
                        if (expandedChanged || toggleSlot == innerEmpty) {
                            toggleSlot = new MenuExpandedToggle(expandedState);
                            composer3.updateRememberedValue(toggleSlot);
                        }
                        composer3.endReplaceableGroup();
                        // The button content gets the expanded state, both callbacks and this
                        // dirty mask, which it carries on to the dropdown.
                        IconButtonKt.IconButton((Function0) toggleSlot, menuButtonModifier, false, null,
                                (Function2) ComposableLambdaKt.composableLambda(composer3, -819890298, true, new MoreMenuButtonContent(expandedState, onTermsAndConditionsClicked, dirty, onAcknowledgmentsClicked)), composer3, 24576, 12);
                        Objects.requireNonNull(constraintScope);
                    }
                    return Unit.INSTANCE;
                }

                public HeaderAndMenuLambda() {
                    super(2);
                }
            }
            // The content lambda is wrapped with composableLambda so it can be tracked and skipped
            // on its own. The constraint measure policy lays out what it emits.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(layoutModifier, false, new SemanticsLambda()), (Function2) ComposableLambdaKt.composableLambda(localComposer, -819890232, true, new HeaderAndMenuLambda()), measurePolicy, localComposer, 48,
                    0);
            // Closes the group opened before the remembered slots. The skip branch opens none, so
            // this end call stays inside the else branch.
            localComposer.endReplaceableGroup();
        }
        ScopeUpdateScope scopeUpdateScope = localComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RecomposeLambda extends Lambda implements Function2 {

                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    Composer composer2 = (Composer) o1;
                    ((Number) o2).intValue();
                    // As in HomeScreen, the original changed is reused with bit 0 set, and the
                    // captured callbacks are passed again.
                    HomeScreenKt.MoreMenu(onTermsAndConditionsClicked, onAcknowledgmentsClicked, composer2, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new RecomposeLambda());
        }
    }
}
