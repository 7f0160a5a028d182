/*
 * Composable screens for a device scan. showScanningScreen reads scan flags from the
 * AccessoryViewModel, keeps four remembered boolean states and packs them into a
 * ScanningContentState. showResultsContent uses that state to choose between a header, item text
 * and device list, or the no-results screen built by showNoResultsScreen and showEmptyState. Each
 * function opens a restart group with a fixed key and emits its layout nodes. On closing the group
 * it registers a lambda that calls the same function again with bit 0 of $changed set, so Compose
 * can recompose it alone. Group and node start and end calls must stay paired and in reverse
 * order.
 */
package app.permission.ui;

import app.tracker.ui.DeviceListComposablesKt;
import app.tracker.ui.ScanControlsKt;
import app.tracker.ui.ScreenComposablesKt;
import app.tracker.ui.TrackerComposables;
import app.tracker.ui.TrackerDetectScreens;
import app.ble2.AccessoryDevice;
import scan.ScanState;
import viewmodel.AccessoryViewModel;

import java.util.List;
import java.util.Objects;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import foundation.Sizes;
import helpers.ComposeSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.NodeUpdates;
import runtime.Updater;
import timber.log.Timber;

public final class ScanScreens {
    /**
     * Shared instance; nested screens are called through it.
     */
    public static final ScanScreens INSTANCE = new ScanScreens();

    /**
     * Composable function to display an empty state image.
     *
     * The image changes based on the dark mode setting and is described by the
     * "no items found" title.
     */
    public final void showEmptyState(Composer $composer, int $changed) {
        // Fixed key for this function's restart group; Compose matches groups between compositions
        // by this key, so it must not change.
        Composer $composer2 = $composer.startRestartGroup(-155871823);

        // Bit 0 of $changed forces recomposition; when it is clear and the composer reports it may
        // skip, the previous output is reused via skipToGroupEnd().
        if (($changed & 1) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Modifier for the empty state image.
            Modifier emptyStateModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);

            // Load appropriate empty state image based on dark/light mode
            Painter emptyStateImage =
                    PainterResources_androidKt.painterResource(
                        DarkThemeKt.isSystemInDarkTheme($composer2, 0) ? com.apple.trackerdetect.R.drawable.image___empty_state___dark
                                : com.apple.trackerdetect.R.drawable.image___empty_state___light,
                            $composer2, 0);

            // Content description for accessibility
            String emptyStateDesc =
                StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.noItemsFoundTitle, $composer2, 0);

            // Display image
            ImageKt.Image(emptyStateImage, emptyStateDesc, emptyStateModifier,
                Alignment.Companion.getCenter(), ContentScale.Companion.getCrop(),
                0f, null, $composer2, 28040, 96);
        }

        // endRestartGroup returns null when the group needs no restart scope; in that case no
        // restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class ShowEmptyStateRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Ignores the changed value Compose passes in and reuses the captured $changed
                    // with bit 0 forced on. The skip test at the top then fails and the image is
                    // emitted again.
                    ScanScreens.this.showEmptyState(composer, $changed | 1);
                    return Unit.INSTANCE;
                }

                public ShowEmptyStateRestart() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new ShowEmptyStateRestart());
        }
    }

    /**
     * Composable function to display the scanning screen.
     *
     * It handles back navigation, keeps the scanning UI state in remembered states and
     * passes it on to {@link #showResultsContent}.
     */
    public final void showScanningScreen(
            AccessoryViewModel viewModel, List<AccessoryDevice> items,
            Function0<Unit> onBack, Composer composer, final int $changed) {
        // Kotlin non-null checks; each throws if its argument is null.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onBack, "onBack");

        // Restart group key for this screen. Both the early-exit path and the normal path close
        // it.
        Composer $composer = composer.startRestartGroup(779798945);
        // Nothing is shown while the scan is still in its initial state.
        if (viewModel.scanState.getValue() == ScanState.INITIAL) {
            // Even on the early exit the group is closed and a restart lambda registered, so
            // Compose can rerun this function when this scope is recomposed.
            ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
            if (scopeUpdateScope != null) {
                final class ShowScanningScreenRestart extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object composerArg, Object changedArg) {
                        Composer composer3 = (Composer) composerArg;
                        ((Number) changedArg).intValue();
                        ScanScreens.this.showScanningScreen(viewModel, items, onBack, composer3, $changed | 1);
                        return Unit.INSTANCE;
                    }

                    public ShowScanningScreenRestart() {
                        super(2);
                    }
                }
                scopeUpdateScope.updateScope(new ShowScanningScreenRestart());
            }
            // Leaves before any node is emitted or the screen name is set, so nothing is shown in
            // the initial state.
            return;
        }

        // Records this screen's name in the view model on every composition past the initial
        // state.
        viewModel.setCurrentScreen("scanningScreen");

        // $changed >> 3 & 0x70 moves onBack's change bits from this function's third-parameter
        // slot (bits 7–9) to the callee's second slot (bits 4–6). The 6 marks the literal true in
        // the first slot as static.
        ScreenHost.HandleBackPress(true, onBack, $composer, $changed >> 3 & 0x70 | 6, 0);

        // Remembered states, created once and kept across recompositions.
        $composer.startReplaceableGroup(-3687241);
        Object scanningRunningValue = $composer.rememberedValue();
        Object emptyValue = Composer.Companion.getEmpty();
        // The Empty sentinel means this slot has never been filled, so the state is created only
        // on first composition and the same object is returned afterwards.
        if (scanningRunningValue == emptyValue) {
            // Starts true, but the live isScanning value overwrites it below on every composition.
            scanningRunningValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(scanningRunningValue);
        }
        $composer.endReplaceableGroup();
        MutableState scanningRunningState = (MutableState) scanningRunningValue;

        $composer.startReplaceableGroup(-3687241);
        Object bleItemsFoundValue = $composer.rememberedValue();
        if (bleItemsFoundValue == emptyValue) {
            // Starts false and is only ever set to true in this function. Once items have been
            // seen it stays true across recompositions, even if the list later becomes empty.
            bleItemsFoundValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(bleItemsFoundValue);
        }
        $composer.endReplaceableGroup();
        MutableState bleItemsFoundState = (MutableState) bleItemsFoundValue;

        $composer.startReplaceableGroup(-3687241);
        Object showScanAgainTextValue = $composer.rememberedValue();
        if (showScanAgainTextValue == emptyValue) {
            // Starts false; it is rewritten below as the negation of the running flag.
            showScanAgainTextValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(showScanAgainTextValue);
        }
        $composer.endReplaceableGroup();
        MutableState showScanAgainTextState = (MutableState) showScanAgainTextValue;

        $composer.startReplaceableGroup(-3687241);
        Object noResultsFoundTextValue = $composer.rememberedValue();
        if (noResultsFoundTextValue == emptyValue) {
            // Starts false; it feeds the initial noResultsFoundText of the state built below.
            noResultsFoundTextValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(noResultsFoundTextValue);
        }
        $composer.endReplaceableGroup();
        MutableState noResultsFoundTextState = (MutableState) noResultsFoundTextValue;

        // Only a non-empty list changes the flag; an empty list leaves the remembered value as it
        // was.
        if (items.size() > 0) {
            bleItemsFoundState.setValue(Boolean.TRUE);
        }

        // The running flag mirrors isScanning on each pass, and showScanAgainText is its negation.
        // For example, isScanning false gives scanningRunning false and showScanAgainText true.
        boolean bleScanningRunning = viewModel.isScanning.getValue();
        scanningRunningState.setValue(bleScanningRunning);
        showScanAgainTextState.setValue(!(Boolean) scanningRunningState.getValue());

        boolean itemsFound;
        // A new state object is built on each composition from the current values. itemsFound
        // keeps the second argument for the no-results test that follows.
        ScanningContentState state = new ScanningContentState((Boolean) scanningRunningState.getValue(),
                itemsFound = (Boolean) bleItemsFoundState.getValue(), (Boolean) showScanAgainTextState.getValue(),
                (Boolean) noResultsFoundTextState.getValue());

        // All three conditions must hold: the scan is not running, items have never been seen, and
        // scanState is SCAN_FINISHED. A scan that finishes with the list empty from the start
        // gives true; a list that was non-empty earlier keeps this false.
        if (!viewModel.isScanning.getValue() && !itemsFound && viewModel.scanState.getValue() == ScanState.SCAN_FINISHED) {
            // Set after construction, which is why this is the one mutable field of the state.
            state.noResultsFoundText = true;
        }

        // The view model, the items and the freshly built state are passed on. showResultsContent
        // decides what is drawn from them.
        showResultsContent(viewModel, items, state, $composer, $changed & 0x1c00 | 0x248);


        // Restart lambda for the normal path. It captures the same viewModel, items and onBack, so
        // a recomposition rebuilds the state from the view model again.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class ShowScanningScreenRestart2 extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer3 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScanScreens.this.showScanningScreen(viewModel, items, onBack, composer3,  $changed | 1);
                    return Unit.INSTANCE;
                }

                public ShowScanningScreenRestart2() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new ShowScanningScreenRestart2());
        }

    }


    /**
     * This function is responsible for rendering the scanning results in a column layout.
     * It handles different UI states, such as showing devices or a "no results" screen,
     * and shows the location popup when the view model asks for it.
     */
    public final void showResultsContent(
            AccessoryViewModel viewModel, List<AccessoryDevice> items,
            ScanningContentState state, Composer composer,
            final int $changed) {
        // Kotlin non-null checks; each throws if its argument is null.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(state, "state");

        // Restart group key for the results layout. It is closed at the very end, after both
        // column nodes.
        Composer $composer = composer.startRestartGroup(67536540);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The outer column fills the screen. paddingEdges receives 24 for three edge arguments and
        // 0 for the second.
        Modifier rowModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
        float padding = 24;
        Modifier scanningScreenModifier = ComposeSupport.paddingEdges(rowModifier, padding, 0f, padding, padding, 2);

        $composer.startReplaceableGroup(-1113030915);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        // Boxed zero passed as the $changed value to each materializer call.
        Integer zero = 0;

        // Measure policy of the outer column
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 0);

        // Density, layout direction and view configuration are read from composition locals and
        // written onto the node below, so layout uses the values in scope.
        $composer.startReplaceableGroup(1376089394);
        ProvidableCompositionLocal<Density> densityLocal = CompositionLocalsKt.getLocalDensity();
        Density density = $composer.consume(densityLocal);
        ProvidableCompositionLocal<LayoutDirection> layoutDirectionLocal = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection layoutDirection = $composer.consume(layoutDirectionLocal);
        ProvidableCompositionLocal<ViewConfiguration> viewConfigurationLocal = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration viewConfiguration = $composer.consume(viewConfigurationLocal);
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(scanningScreenModifier);
        // Guard before emitting a node: invalidApplier reports the wrong applier type, and the
        // throw ends this path.
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        $composer.startReusableNode();
        // On first composition a new layout node is created; on later passes the existing node at
        // this position is reused.
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        // Reuse is switched off while the node's properties are set, then switched back on before
        // the modifier and children run.
        $composer.disableReusing();
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Updater.set($composer, measurePolicy, setMeasurePolicy);
        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
        Updater.set($composer, density, setDensity);
        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
        Updater.set($composer, layoutDirection, setLayoutDirection);
        Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
        Updater.set($composer, viewConfiguration, setViewConfiguration);
        $composer.enableReusing();
        SkippableUpdater updater = NodeUpdates.skippableUpdater($composer);
        // Applies the outer modifier through the materializer. The children that follow are
        // emitted inside this node until the matching endNode.
        columnContent.invoke(updater, $composer, zero);
        $composer.startReplaceableGroup(2058660585);
        $composer.startReplaceableGroup(276693625);

        // Scrollable inner column taking the remaining height
        Modifier scrollModifier = ComposeSupport.paddingEdges(ScrollKt.verticalScroll(SizeKt.fillMaxSize(modifierCompanion, 1.0F), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false),
                0f, 0f, 0f, padding, 7);
        // Inner column modifier: it fills the size, scrolls vertically with a remembered scroll
        // state, and gets padding only in its last edge argument. Weight 1 makes it take the
        // height left over after the spacers and controls that follow in the outer column.
        Intrinsics.checkNotNullParameter(scrollModifier, "<this>");
        // The weight must be greater than zero; with the constant 1.0 this check never throws.
        if (!(1.0F > 0.0)) {
            throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
        }
        // fill = false lets the inner column be shorter than its weighted share.
        Modifier contentModifier = scrollModifier.then(new LayoutWeightElement(1.0F, false));

        // Same node sequence as the outer column, now for the scrollable inner column. The measure
        // policy uses the same top arrangement and start alignment.
        $composer.startReplaceableGroup(-1113030915);
        MeasurePolicy contentMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 0);
        $composer.startReplaceableGroup(1376089394);
        // The same three locals are read again for the inner node.
        Density contentDensity = $composer.consume(densityLocal);
        LayoutDirection contentLayoutDirection = $composer.consume(layoutDirectionLocal);
        ViewConfiguration contentViewConfiguration = $composer.consume(viewConfigurationLocal);
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> scanningContentColumn = LayoutKt.materializerOf(contentModifier);
        if (!($composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        // Same create-or-reuse step as above, now for the inner node.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        $composer.disableReusing();
        Updater.set($composer, contentMeasurePolicy, setMeasurePolicy);
        Updater.set($composer, contentDensity, setDensity);
        Updater.set($composer, contentLayoutDirection, setLayoutDirection);
        Updater.set($composer, contentViewConfiguration, setViewConfiguration);
        $composer.enableReusing();
        SkippableUpdater contentUpdater = NodeUpdates.skippableUpdater($composer);
        // Applies the inner modifier; the header, item text and device list below become children
        // of the scrollable column.
        scanningContentColumn.invoke(contentUpdater, $composer, zero);
        $composer.startReplaceableGroup(2058660585);
        $composer.startReplaceableGroup(276693625);

        // Render appropriate content based on scanning results
        if (state.noResultsFoundText) {
            // Show "No Results Found" screen when no results found and scanning is finished
            $composer.startReplaceableGroup(-323561296);
            // The no-results branch replaces the header and item text here, and also suppresses
            // the device list further down.
            INSTANCE.showNoResultsScreen($composer, 6);
            $composer.endReplaceableGroup();
        } else {
            $composer.startReplaceableGroup(-323561235);

            // Title depends on whether a scan is running
            if (state.scanningRunning) {
                $composer.startReplaceableGroup(-323561186);
                // The header shown while a scan is running.
                ScreenComposablesKt.ScanningHeader($composer, 0);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-323561117);
                // The header shown once no scan is running.
                ScreenComposablesKt.ResultsHeader($composer, 0);
                $composer.endReplaceableGroup();
            }

            // Scan again text; the first argument tells whether a scan is running
            if (state.scanningRunning && viewModel.isScanning.getValue()) {
                $composer.startReplaceableGroup(-323560975);
                // Both branches pass the view model's items. Only the first flag differs: it is
                // true when both the state and the live isScanning report a running scan.
                TrackerComposables.ItemsScreen(true, viewModel.getItems(), false, $composer, 454);
                $composer.endReplaceableGroup();
            } else {
                $composer.startReplaceableGroup(-323560851);
                TrackerComposables.ItemsScreen(false, viewModel.getItems(), false, $composer, 454);
                $composer.endReplaceableGroup();
            }
            // Closes the group opened for the non-empty branch.
            $composer.endReplaceableGroup();
        }

        // Add spacing between UI elements
        SpacerKt.Spacer(Sizes.height(
                modifierCompanion,
                44 /* 0x2C */), $composer, 6);
        // A group around the optional device list, so that having or not having the list does not
        // shift the slots of later calls.
        $composer.startReplaceableGroup(384837666);

        // Show the device list unless the no-results screen is shown
        if (!state.noResultsFoundText) {
            // The device list gets the items, the view model and the Android Context from
            // LocalContext.
            DeviceListComposablesKt.DeviceList(items, viewModel, $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), $composer, 584);
        }
        // Closes the inner column's groups and node in reverse order of opening. The spacer and
        // controls after this are children of the outer column.
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();

        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();

        // Add spacing after results
        SpacerKt.Spacer(Sizes.height(
                modifierCompanion,
                padding), $composer, 6);

        // The scan controls are shown in every state and get the current scanState value.
        ScanControlsKt.ScanControls(viewModel, $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), viewModel.scanState.getValue(), $composer, 72);

        // Show location popup if needed
        if (viewModel.showLocationPopup.getValue().booleanValue()) {
            // Logged on every composition while the popup flag is set.
            Timber.Forest logger = Timber.Forest;
            Objects.requireNonNull(logger);
            if (Timber.treeCount() > 0) {
                logger.d((Throwable) null, "Location Popup Dialogue triggered on Scanning Screen");
            }

            // The popup receives the same flag that gated this block, so the value passed here is
            // always true.
            LocationPermissionPopup.show(viewModel, $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()),
                    viewModel.showLocationPopup.getValue().booleanValue(), $composer);
        }
        // Closes the outer column's groups and node; the restart group is closed next.
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();

        // Restart lambda that reuses the state object passed in, including any change made to its
        // noResultsFoundText.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class ShowResultsContentRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer3 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScanScreens.this.showResultsContent(viewModel, items, state, composer3, $changed | 1);
                    return Unit.INSTANCE;
                }

                public ShowResultsContentRestart() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new ShowResultsContentRestart());
        }
    }

    /**
     * Composable function to display a screen indicating no results were found.
     *
     * This function is displayed when there are no devices found during the scan.
     * It shows a title, the empty state image and a hint below it.
     */
    public final void showNoResultsScreen(Composer $composer, int $changed) {
        // Restart group key for the no-results screen.
        Composer $composer2 = $composer.startRestartGroup(931575830);

        // Renders when the call is forced by bit 0 or when the composer cannot skip; otherwise it
        // jumps to the group end.
        if (($changed & 1) != 0 || !$composer2.getSkipping()) {
            // The log line is written only when the body is actually composed, not on skipped
            // passes.
            Timber.Forest logger = Timber.Forest;
            Objects.requireNonNull(logger);
            if (Timber.treeCount() > 0) {
                logger.d((Throwable) null, "Showing no results page");
            }

            $composer2.startReplaceableGroup(-1113030915);
            Modifier.Companion layoutModifier = Modifier.Companion;
            // A plain column with top arrangement, start alignment and no modifier.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            $composer2.startReplaceableGroup(1376089394);
            Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = $composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = $composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(layoutModifier);
            if (!($composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            $composer2.disableReusing();
            Updater.set($composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set($composer2, density, ComposeUiNode.Companion.getSetDensity());
            Updater.set($composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set($composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); $composer2.enableReusing(); SkippableUpdater updater = NodeUpdates.skippableUpdater($composer2);
            // Applies the empty modifier; the three children below are then emitted inside the
            // column.
            columnContent.invoke(updater, $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            $composer2.startReplaceableGroup(276693625);
            // Children in order: the no-items header, the empty-state image (given 6 as its
            // $changed) and the instructions text.
            ScreenComposablesKt.NoItemsFoundHeader($composer2, 0);
            INSTANCE.showEmptyState($composer2, 6);
            TrackerDetectScreens.showNoResultsInstructions($composer2, 0);
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
        } else {
            // Skipped pass: the previous output is reused.
            $composer2.skipToGroupEnd();
        }

        // Restart lambda that reruns this screen with bit 0 set, which forces the render branch.
        ScopeUpdateScope scopeUpdateScope = $composer2.endRestartGroup();

        if (scopeUpdateScope != null) {
            final class ShowNoResultsScreenRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer3 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScanScreens.this.showNoResultsScreen(composer3, $changed | 1);
                    return Unit.INSTANCE;
                }

                public ShowNoResultsScreenRestart() {
                    super(2);
                }
            }

            scopeUpdateScope.updateScope(new ShowNoResultsScreenRestart());
        }
    }

    /**
     * Data class representing the different states of the scanning UI.
     *
     * This class holds the state information for the UI elements of the scanning screen.
     */
    public static final class ScanningContentState {
        /**
         * Set from the live isScanning value when showScanningScreen builds the state.
         */
        public final boolean scanningRunning;
        /**
         * True once showScanningScreen has seen a non-empty item list in this composition.
         */
        public final boolean bleItemsFound;
        /**
         * Built by showScanningScreen as the negation of scanningRunning.
         */
        public final boolean showScanAgainText;
        /**
         * The only non-final field, because showScanningScreen may set it after construction. The
         * equals and hashCode results of an instance can therefore change.
         */
        public boolean noResultsFoundText;

        public ScanningContentState(boolean scanningRunning, boolean bleItemsFound, boolean showScanAgainText, boolean noResultsFoundText) {
            this.scanningRunning = scanningRunning;
            this.bleItemsFound = bleItemsFound;
            this.showScanAgainText = showScanAgainText;
            this.noResultsFoundText = noResultsFoundText;
        }

        /**
         * Instances are equal when all four flags match, checked field by field.
         */
        public boolean equals(Object o1) {
            if (this == o1) return true;
            if (!(o1 instanceof ScanningContentState)) {
                return false;
            }
            ScanningContentState other = (ScanningContentState) o1;
            if (this.scanningRunning != other.scanningRunning) {
                return false;
            }
            if (this.bleItemsFound != other.bleItemsFound) {
                return false;
            }
            if (this.showScanAgainText != other.showScanAgainText) {
                return false;
            }
            return this.noResultsFoundText == other.noResultsFoundText;
        }

        /**
         * Combines the flags, each counted as 1 or 0, as ((a*31+b)*31+c)*31+d. For example, true,
         * false, true, false gives ((31+0)*31+1)*31+0 = 29822.
         */
        public int hashCode() {
            int result = this.scanningRunning ? 1 : 0;
            result *= 31;
            int foundHash  = this.bleItemsFound ? 1 : 0;
            result = (foundHash + result) * 31;
            int scanAgainHash = this.showScanAgainText ? 1 : 0;
            result = (scanAgainHash + result) * 31;
            int noResultsHash = this.noResultsFoundText ? 1 : 0;
            return result + noResultsHash;
        }

        /**
         * Produces text such as ScanningContentState(scanningRunning=true, bleItemsFound=false,
         * showScanAgainText=false, noResultsFoundText=false).
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ScanningContentState(scanningRunning=");
            builder.append(this.scanningRunning);
            builder.append(", bleItemsFound=");
            builder.append(this.bleItemsFound);
            builder.append(", showScanAgainText=");
            builder.append(this.showScanAgainText);
            builder.append(", noResultsFoundText=");
            builder.append(this.noResultsFoundText);
            builder.append(')');
            return builder.toString();
        }
    }
}
