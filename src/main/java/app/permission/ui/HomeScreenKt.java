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
import androidx.compose.runtime.internal.ComposableLambda;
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
     * Composable body for the home screen. Bit 0 of i marks a forced recomposition; the restart
     * lambda below passes i | 1 when it calls this again.
     */
    public static final void HomeScreen(final AccessoryViewModel viewModel, final Function0<Unit> onTermsAndConditionsClicked, final Function0<Unit> onAcknowledgmentsClicked, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onTermsAndConditionsClicked, "onTermsAndConditionsClicked");
        Intrinsics.checkNotNullParameter(onAcknowledgmentsClicked, "onAcknowledgmentsClicked");
        Composer composerV = composer.startRestartGroup(-1030773611);
        Object composerKt = ComposerKt.getInvocation();
        // Runs on every composition, recompositions included, so the view model always records
        // this as the current screen.
        viewModel.setCurrentScreen("homeScreen");
        composerV.startReplaceableGroup(-3687241);
        Object objI = composerV.rememberedValue();
        // A slot holding the empty marker means this is the first composition, so the Boolean
        // state is created once and stored for reuse on later passes.
        if (objI == Composer.Companion.getEmpty()) {
            objI = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composerV.updateRememberedValue(objI);
        }
        composerV.endReplaceableGroup();
        ((MutableState) objI).setValue(viewModel.statusFlag.getValue());
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier fillMaxWidth = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
        float padding = 24;
        // Padding of 24 on start, end and bottom; the top is passed as 0 and the mask 2 marks that
        // argument as defaulted.
        Modifier modifierK = ComposeSupport.paddingEdges(fillMaxWidth, padding, 0.0F, padding, padding, 2);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getSpaceBetween();
        composerV.startReplaceableGroup(-1113030915);
        Alignment.Horizontal alignment = Alignment.Companion.getStart();
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment, composerV, 6);
        composerV.startReplaceableGroup(1376089394);
        ProvidableCompositionLocal<Density> densityLocal = CompositionLocalsKt.getLocalDensity();
        Density density = composerV.consume(densityLocal);
        ProvidableCompositionLocal<LayoutDirection> layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection layoutDirection = composerV.consume(layoutDirectionLocal);
        ProvidableCompositionLocal<ViewConfiguration> viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration viewConfiguration = composerV.consume(viewConfigurationLocal);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Objects.requireNonNull(nodeCompanion);
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifierK);
        // Emitting a layout node needs the expected applier type; any other applier ends in the
        // throw below.
        if (!(composerV.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerV.startReusableNode();
        // A new node is created only while inserting; otherwise the current node is reused, and
        // the setters below update it only where values changed.
        if (composerV.getInserting()) {
            composerV.createNode(nodeFactory);
        } else {
            composerV.useNode();
        }
        composerV.disableReusing();
        Intrinsics.checkNotNullParameter(composerV, "composer");
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Updater.set(composerV, measurePolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
        Updater.set(composerV, density, setDensity);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
        Updater.set(composerV, layoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
        Updater.set(composerV, viewConfiguration, setViewConfiguration);
        composerV.enableReusing();
        Intrinsics.checkNotNullParameter(composerV, "composer");
        SkippableUpdater skippableUpdater = NodeUpdates.skippableUpdater(composerV);
        ((ComposableLambda) (Object) content).invoke(skippableUpdater, composerV, 0);
        composerV.startReplaceableGroup(2058660585);
        composerV.startReplaceableGroup(276693625);
        // Full width, vertical scroll, and 24 padding at the bottom only (mask 7 defaults the
        // other three sides).
        Modifier modifierK2 = ComposeSupport.paddingEdges(ScrollKt.verticalScroll(SizeKt.fillMaxSize(modifierCompanion, 1.0F), ScrollKt.rememberScrollState(0, composerV, 0, 1), true, null, false), 0.0F, 0.0F, 0.0F, padding, 7);
        Intrinsics.checkNotNullParameter(modifierK2, "<this>");
        // The weight is the constant 1.0, so this check always passes; it stays as the guard
        // against a zero or negative weight.
        if (!(1.0F > 0.0)) {
            String message = new StringBuilder().append("invalid weight ").append(1.0F).append("; must be greater than zero")
                    .toString();
            throw new IllegalArgumentException(message.toString());
        }
        // The weighted, scrolling column takes the height left after the spacer and scan controls,
        // so those stay pinned at the bottom.
        Modifier modifierC = modifierK2.then(new LayoutWeightElement(1.0F, false));
        composerV.startReplaceableGroup(-1113030915);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composerV, 0);
        composerV.startReplaceableGroup(1376089394);
        Density columnDensity = composerV.consume(densityLocal);
        LayoutDirection columnLayoutDirection = composerV.consume(layoutDirectionLocal);
        ViewConfiguration columnViewConfiguration = composerV.consume(viewConfigurationLocal);
        Objects.requireNonNull(nodeCompanion);
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(modifierC);
        if (!(composerV.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerV.startReusableNode();
        if (composerV.getInserting()) {
            composerV.createNode(nodeFactory);
        } else {
            composerV.useNode();
        }
        composerV.disableReusing();
        Intrinsics.checkNotNullParameter(composerV, "composer");
        Objects.requireNonNull(nodeCompanion);
        Updater.set(composerV, columnMeasurePolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(composerV, columnDensity, setDensity);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(composerV, columnLayoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(composerV, columnViewConfiguration, setViewConfiguration);
        composerV.enableReusing();
        Intrinsics.checkNotNullParameter(composerV, "composer");
        SkippableUpdater columnUpdater = NodeUpdates.skippableUpdater(composerV);
        ((ComposableLambda) (Object) columnContent).invoke(columnUpdater, composerV, 0);
        composerV.startReplaceableGroup(2058660585);
        composerV.startReplaceableGroup(276693625);
        // Shifting by 3 lines up the caller's change bits for the two callbacks with MoreMenu's
        // first two parameter slots (masks 14 and 112).
        int i2 = i >> 3;
        MoreMenu(onTermsAndConditionsClicked, onAcknowledgmentsClicked, composerV, (i2 & 112) | (i2 & 14));
        TrackerComposables.ItemsScreen(false, viewModel.getItems(), true, composerV, 454);
        TrackerDetectScreens.showItemScannerExplanation(composerV, 0);
        // These end calls close the groups and node of the inner column in reverse order of
        // opening; the counts must match the opens above.
        composerV.endReplaceableGroup();
        composerV.endReplaceableGroup();
        composerV.endNode();
        composerV.endReplaceableGroup();
        composerV.endReplaceableGroup();
        SpacerKt.Spacer(Sizes.height(modifierCompanion, padding), composerV, 6);
        ProvidableCompositionLocal<Context> contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
        ScanControlsKt.ScanControls(viewModel, composerV.consume(contextLocal), viewModel.scanState.getValue(), composerV, 72);
        // The popup and its log line appear only while showLocationPopup is true.
        if (viewModel.showLocationPopup.getValue().booleanValue()) {
            LogConfig.Logger logger = LogConfig.logger;
            Objects.requireNonNull(logger);
            // The message is built and logged only when at least one log output is set up.
            if (LogConfig.getTrees().length > 0) {
                logger.log(null, "Location Popup Dialogue triggered on Home Screen");
            }
            LocationPermissionPopup.show(viewModel, composerV.consume(contextLocal), viewModel.showLocationPopup.getValue().booleanValue(), composerV);
        }
        // Closes the outer column's groups and node; the balance has to hold or the composer's
        // slot table breaks.
        composerV.endReplaceableGroup();
        composerV.endReplaceableGroup();
        composerV.endNode();
        composerV.endReplaceableGroup();
        composerV.endReplaceableGroup();
        ScopeUpdateScope scopeUpdateScopeL = composerV.endRestartGroup();
        // Null means nothing read here can trigger a recomposition, so no restart lambda is
        // registered.
        if (scopeUpdateScopeL == null) {
            return;
        }
        final class HomeScreenRestartLambda extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o1, Object o2) {
                Composer composer2 = (Composer) o1;
                ((Number) o2).intValue();
                HomeScreenKt.HomeScreen(viewModel, onTermsAndConditionsClicked, onAcknowledgmentsClicked, composer2, i | 1);
                return Unit.INSTANCE;
            }

            public HomeScreenRestartLambda() {
                super(2);
            }
        }
        scopeUpdateScopeL.updateScope(new HomeScreenRestartLambda());
    }

    /**
     * Shows the header and the overflow menu in a constraint layout. Bits 14 and 112 of i carry
     * change state for the two callbacks.
     */
    public static final void MoreMenu(final Function0<Unit> onTermsAndConditionsClicked, final Function0<Unit> onAcknowledgmentsClicked, Composer composer, final int i) {
        int i3 = i;
        Composer composerV = composer.startRestartGroup(859318773);
        // When the caller gave no change state, compare with the last value: 4 means changed and 2
        // means same; the second callback uses 32 or 16.
        if ((i & 14) == 0) {
            i3 = (composerV.changed(onTermsAndConditionsClicked) ? 4 : 2) | i;
        }
        final int dirty = (i & 112) == 0 ? i3 | (composerV.changed(onAcknowledgmentsClicked) ? 32 : 16) : i3;
        // Both callbacks unchanged (the masked value is 18) and skipping allowed, so the old
        // output is reused and the body is not run.
        if ((dirty & 91) == 18 && composerV.getSkipping()) {
            composerV.skipToGroupEnd();
        } else {
            Modifier.Companion modifierFlags = Modifier.Companion;
            Modifier modifierO = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
            composerV.startReplaceableGroup(-270266961);
            Object composerKt = ComposerKt.getInvocation();
            composerV.startReplaceableGroup(-3687241);
            Object objI = composerV.rememberedValue();
            Composer.Companion emptyFlags = Composer.Companion;
            Object empty = Composer.Companion.getEmpty();
            if (objI == empty) {
                objI = new Measurer();
                composerV.updateRememberedValue(objI);
            }
            composerV.endReplaceableGroup();
            // Measurer, scope and the Boolean flag are remembered, so the constraint layout keeps
            // one solver over all recompositions.
            final Measurer measurer = (Measurer) objI;
            composerV.startReplaceableGroup(-3687241);
            Object objI2 = composerV.rememberedValue();
            if (objI2 == empty) {
                objI2 = new ConstraintLayoutScope();
                composerV.updateRememberedValue(objI2);
            }
            composerV.endReplaceableGroup();
            final ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) objI2;
            composerV.startReplaceableGroup(-3687241);
            Object objI3 = composerV.rememberedValue();
            if (objI3 == empty) {
                objI3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerV.updateRememberedValue(objI3);
            }
            composerV.endReplaceableGroup();
            Pair measureResult = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) objI3, measurer, composerV, 4544);
            MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
            Function0 changeCallback = (Function0) measureResult.getSecond();
            final class SemanticsLambda extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o1) {
                    SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) o1;
                    Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                    // Exposes the measurer's layout data through semantics.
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
                        // Resets the scope before each pass so references and constraints are not
                        // piled up from earlier compositions.
                        constraintScope.reset();
                        ConstraintLayoutScope scope = constraintScope;
                        ConstraintLayoutScope.ConstrainedLayoutReferences references = scope.createRefs();
                        ConstrainedLayoutReference component1 = references.component1();
                        ConstrainedLayoutReference component2 = references.component2();
                        Modifier.Companion innerModifierFlags = Modifier.Companion;
                        Modifier.Companion modifier = Modifier.Companion;
                        ScreenComposablesKt.ItemScannerHeader(scope.constrainAs(modifier, component1, TopAnchorConstraint.INSTANCE), composer3, 0, 0);
                        composer3.startReplaceableGroup(-3687241);
                        Object innerComposerKt = ComposerKt.getInvocation();
                        Object stateSlot = composer3.rememberedValue();
                        Composer.Companion innerEmptyFlags = Composer.Companion;
                        Object innerEmpty = Composer.Companion.getEmpty();
                        if (stateSlot == innerEmpty) {
                            stateSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer3.updateRememberedValue(stateSlot);
                        }
                        composer3.endReplaceableGroup();
                        MutableState expandedState = (MutableState) stateSlot;
                        Modifier modifierA = scope.constrainAs(modifier, component2, EndAnchorConstraint.INSTANCE);
                        composer3.startReplaceableGroup(-3686930);
                        boolean zI = composer3.changed(expandedState);
                        Object toggleSlot = composer3.rememberedValue();
                        // The toggle is rebuilt only when the expanded state object changes;
                        // otherwise the stored one is reused so the button sees a stable callback.
                        if (zI || toggleSlot == innerEmpty) {
                            toggleSlot = new MenuExpandedToggle(expandedState);
                            composer3.updateRememberedValue(toggleSlot);
                        }
                        composer3.endReplaceableGroup();
                        IconButtonKt.IconButton((Function0) toggleSlot, modifierA, false, null,
                                (Function2) ComposableLambdaKt.composableLambda(composer3, -819890298, true, new MoreMenuButtonContent(expandedState, onTermsAndConditionsClicked, dirty, onAcknowledgmentsClicked)), composer3, 24576, 12);
                        Objects.requireNonNull(constraintScope);
                    }
                    return Unit.INSTANCE;
                }

                public HeaderAndMenuLambda() {
                    super(2);
                }
            }
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(modifierO, false, new SemanticsLambda()), (Function2) ComposableLambdaKt.composableLambda(composerV, -819890232, true, new HeaderAndMenuLambda()), measurePolicy, composerV, 48,
                    0);
            composerV.endReplaceableGroup();
        }
        ScopeUpdateScope scopeUpdateScopeL = composerV.endRestartGroup();
        if (scopeUpdateScopeL != null) {
            final class RecomposeLambda extends Lambda implements Function2 {

                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    Composer composer2 = (Composer) o1;
                    ((Number) o2).intValue();
                    HomeScreenKt.MoreMenu(onTermsAndConditionsClicked, onAcknowledgmentsClicked, composer2, i | 1);
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeL.updateScope(new RecomposeLambda());
        }
    }
}
