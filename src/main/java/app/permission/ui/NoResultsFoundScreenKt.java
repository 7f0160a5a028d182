/*
 * Composes the screen shown when a scan finds no accessories, writing the layout out as explicit
 * Compose runtime calls on one Composer. A full-size padded column holds a header, a spacer, a row
 * with a theme-dependent empty-state image, and a second row carrying instruction text, the scan
 * controls and the scan screen. Each start group and start node is closed in reverse order near
 * the end, and group keys must stay the same across runs so the runtime can match slots. The view
 * model is told the current screen on each run, and the end scope lets the runtime re-invoke the
 * whole function on invalidation.
 */
package app.permission.ui;

import java.util.List;
import java.util.Objects;

import app.tracker.ui.ScanControlsKt;
import app.tracker.ui.ScanScreenKt;
import app.tracker.ui.ScreenComposablesKt;
import app.ble2.AccessoryDevice;
import scan.ScanState;
import viewmodel.AccessoryViewModel;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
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
import androidx.compose.ui.unit.TextUnitKt;
import androidx.navigation.NavController;
import helpers.ComposeColors;
import helpers.ComposeSupport;
import helpers.TextAligns;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.NodeUpdates;
import material.TextKt;
import runtime.Updater;

public final class NoResultsFoundScreenKt {

    /**
     * Must be called during composition with the caller's Composer; changed packs the caller's
     * per-argument change bits, three per argument after bit 0, which are forwarded to children
     * and reused on restart.
     */
    public static final void noResultsFoundScreen(NavController navController, AccessoryViewModel viewModel, List<AccessoryDevice> items, Function0<Unit> onBack, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        // The key marks this call site in the slot table; the group is closed by endRestartGroup
        // at the end, which hands back the scope used to recompose this function alone.
        Composer restartGroup = composer.startRestartGroup(-1135090218);
        Object runtimeMarker = ComposerKt.getInvocation();
        // Runs on every composition and recomposition, not only when the screen first appears.
        viewModel.setCurrentScreen("noResultsFoundScreen");
        // Shifting changed right by 6 moves the change bits of onBack into the 0x70 slot of the
        // callee's second argument; the 6 marks the constant true first argument as static.
        ScreenHost.HandleBackPress(true, onBack, restartGroup, ((changed >> 6) & 0x70) | 6, 0);
        Modifier.Companion modifier = Modifier.Companion;
        Modifier fillModifier = SizeKt.fillMaxSize(modifier, 1.0F);
        float horizontalPadding = 24;
        // Pads only start and end by 24, leaving top and bottom at zero.
        Modifier screenPadding = ComposeSupport.paddingEdges(fillModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10);
        restartGroup.startReplaceableGroup(-1113030915);
        Arrangement arrangement = Arrangement.INSTANCE;
        // Top arrangement with start alignment stacks children from the top, each on the leading
        // edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartGroup, 0);
        restartGroup.startReplaceableGroup(1376089394);
        // Density, layout direction and view configuration are read from composition locals and
        // written onto the node; each row repeats these reads at its own position in the tree.
        ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
        Density density = restartGroup.consume(localDensity);
        ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection layoutDirection = restartGroup.consume(localLayoutDirection);
        ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration viewConfiguration = restartGroup.consume(localViewConfiguration);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Objects.requireNonNull(nodeCompanion);
        // The constructor and the four setter functions fetched here are reused for both row nodes
        // further down.
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(screenPadding);
        // invalidApplier throws when the applier is not an Applier, so no node is created against
        // the wrong tree.
        if (!(restartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartGroup.startReusableNode();
        // On first composition a new layout node is created; on recomposition the node already at
        // this slot is reused.
        if (restartGroup.getInserting()) {
            restartGroup.createNode(constructor);
        } else {
            restartGroup.useNode();
        }
        // Reusing is turned off while the node's measure policy and environment are written, and
        // turned back on before the modifier is materialized.
        restartGroup.disableReusing();
        Intrinsics.checkNotNullParameter(restartGroup, "composer");
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Updater.set(restartGroup, columnPolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
        Updater.set(restartGroup, density, setDensity);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
        Updater.set(restartGroup, layoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
        Updater.set(restartGroup, viewConfiguration, setViewConfiguration);
        restartGroup.enableReusing();
        Intrinsics.checkNotNullParameter(restartGroup, "composer");
        SkippableUpdater columnScope = NodeUpdates.skippableUpdater(restartGroup);
        // Applies the padded full-size modifier to the column node through the skippable updater.
        materializer.invoke(columnScope, restartGroup, 0);
        restartGroup.startReplaceableGroup(2058660585);
        restartGroup.startReplaceableGroup(276693625);
        restartGroup.startReplaceableGroup(-3687241);
        // The state is created only when the slot still holds the empty marker, that is on first
        // composition; later runs get the same MutableState back, which starts as false.
        Object rememberedFlag = restartGroup.rememberedValue();
        if (rememberedFlag == Composer.Companion.getEmpty()) {
            rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            restartGroup.updateRememberedValue(rememberedFlag);
        }
        restartGroup.endReplaceableGroup();
        MutableState flagState = (MutableState) rememberedFlag;
        ScreenComposablesKt.NoItemsFoundHeader(restartGroup, 0);
        // Takes a tenth of the height the column offers.
        SpacerKt.Spacer(SizeKt.fillMaxHeight(modifier, 0.1f), restartGroup, 6);
        float imagePadding = 4;
        // The image row is padded 4 on both axes, spans the full width and takes 30 percent of the
        // offered height.
        Modifier imageRowModifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(ComposeSupport.paddingSymmetric(modifier, imagePadding, imagePadding), 1.0f), 0.3f);
        restartGroup.startReplaceableGroup(-1989997165);
        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
        Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
        MeasurePolicy imageRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, restartGroup, 0);
        restartGroup.startReplaceableGroup(1376089394);
        Density density2 = restartGroup.consume(localDensity);
        LayoutDirection layoutDirection2 = restartGroup.consume(localLayoutDirection);
        ViewConfiguration viewConfiguration2 = restartGroup.consume(localViewConfiguration);
        Objects.requireNonNull(nodeCompanion);
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(imageRowModifier);
        if (!(restartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(constructor);
        } else {
            restartGroup.useNode();
        }
        restartGroup.disableReusing();
        Intrinsics.checkNotNullParameter(restartGroup, "composer");
        Objects.requireNonNull(nodeCompanion);
        Updater.set(restartGroup, imageRowPolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(restartGroup, density2, setDensity);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(restartGroup, layoutDirection2, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(restartGroup, viewConfiguration2, setViewConfiguration);
        restartGroup.enableReusing();
        Intrinsics.checkNotNullParameter(restartGroup, "composer");
        SkippableUpdater rowScope = NodeUpdates.skippableUpdater(restartGroup);
        materializer2.invoke(rowScope, restartGroup, 0);
        restartGroup.startReplaceableGroup(2058660585);
        restartGroup.startReplaceableGroup(-326682362);
        // Each theme branch has its own group key, so a theme switch replaces that branch's slots
        // instead of mismatching them; both branches use the same title string as content
        // description, crop and align top center, and differ only in the drawable.
        if (DarkThemeKt.isSystemInDarkTheme(restartGroup, 0)) {
            restartGroup.startReplaceableGroup(1040113882);
            Modifier imageModifier = ComposeSupport.paddingSymmetric(modifier, 5, 2);
            ImageKt.Image(PainterResources_androidKt.painterResource(com.apple.trackerdetect.R.drawable.image___empty_state___dark, restartGroup, 0),
                    StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.noItemsFoundTitle, restartGroup, 0),
                    imageModifier, Alignment.Companion.getTopCenter(), ContentScale.Companion.getCrop(), 0.0f, null, restartGroup, 28040, 96);
            restartGroup.endReplaceableGroup();
        } else {
            restartGroup.startReplaceableGroup(1040114312);
            Modifier imageModifier = ComposeSupport.paddingSymmetric(modifier, 5, 2);
            ImageKt.Image(PainterResources_androidKt.painterResource(com.apple.trackerdetect.R.drawable.image___empty_state___light, restartGroup, 0),
                    StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.noItemsFoundTitle, restartGroup, 0),
                    imageModifier, Alignment.Companion.getTopCenter(), ContentScale.Companion.getCrop(), 0.0f, null, restartGroup, 28040, 96);
            restartGroup.endReplaceableGroup();
        }
        // Unwinds the image row in reverse: its two content groups, its node, then its two outer
        // groups.
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        restartGroup.endNode();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        // The second row spans the full width and takes 60 percent of the offered height, reusing
        // the first row's arrangement and alignment.
        Modifier instructionsModifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifier, 1.0F), 0.6f);
        restartGroup.startReplaceableGroup(-1989997165);
        MeasurePolicy instructionsPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, restartGroup, 0);
        restartGroup.startReplaceableGroup(1376089394);
        Density density3 = restartGroup.consume(localDensity);
        LayoutDirection layoutDirection3 = restartGroup.consume(localLayoutDirection);
        ViewConfiguration viewConfiguration3 = restartGroup.consume(localViewConfiguration);
        Objects.requireNonNull(nodeCompanion);
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(instructionsModifier);
        if (!(restartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        restartGroup.startReusableNode();
        if (restartGroup.getInserting()) {
            restartGroup.createNode(constructor);
        } else {
            restartGroup.useNode();
        }
        restartGroup.disableReusing();
        Intrinsics.checkNotNullParameter(restartGroup, "composer");
        Objects.requireNonNull(nodeCompanion);
        Updater.set(restartGroup, instructionsPolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(restartGroup, density3, setDensity);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(restartGroup, layoutDirection3, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(restartGroup, viewConfiguration3, setViewConfiguration);
        restartGroup.enableReusing();
        Intrinsics.checkNotNullParameter(restartGroup, "composer");
        SkippableUpdater rowScope2 = NodeUpdates.skippableUpdater(restartGroup);
        materializer3.invoke(rowScope2, restartGroup, 0);
        restartGroup.startReplaceableGroup(2058660585);
        restartGroup.startReplaceableGroup(-326682362);
        String instructions = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.noResultsInstructionsText, restartGroup, 0);
        // Text is 16 sp, white in dark theme and black otherwise, both carried as packed long
        // values.
        long fontSize = TextUnitKt.getSp(16);
        long textColor;
        if (DarkThemeKt.isSystemInDarkTheme(restartGroup, 0)) {
            Color.Companion colors = Color.Companion;
            textColor = ComposeColors.white();
        } else {
            Color.Companion colors = Color.Companion;
            textColor = ComposeColors.black();
        }
        // Only text, color, font size and alignment are passed; the trailing 65010 mask tells the
        // callee which remaining parameters fall back to their defaults.
        TextKt.Text(instructions, null, textColor, fontSize, null, null, null, 0L, null, TextAligns.box(3), 0L, 0, false, 0, null, null, restartGroup, 3072, 0, 65010);
        // Five percent of the offered height separates the text from the scan controls, which sit
        // inside this same row.
        SpacerKt.Spacer(SizeKt.fillMaxHeight(modifier, 0.05f), restartGroup, 6);
        // Writing the state during the screen's first composition triggers a recomposition of
        // every reader of scanState. The scan controls below then see SCAN_FINISHED when this
        // screen opens, and a scan started from them later is not set back.
        if (restartGroup.getInserting()) viewModel.scanState.setValue(ScanState.SCAN_FINISHED);
        // The controls receive the Android context from the composition and the scan state value
        // as read at this point, after the write above.
        ScanControlsKt.ScanControls(viewModel, restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext()), viewModel.scanState.getValue(), restartGroup, 72);
        // The scan screen is composed inside the instructions row, after the controls.
        ScanScreenKt.ScanScreen(viewModel, restartGroup, 8);
        // Closes, in reverse order, the instructions row's content groups and node, its outer
        // groups, the column's content groups and node, and finally the column's two outer groups;
        // dropping or reordering any would break the slot table's nesting.
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        restartGroup.endNode();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        restartGroup.endNode();
        restartGroup.endReplaceableGroup();
        restartGroup.endReplaceableGroup();
        // endScope is null when the runtime needs no restart scope for this run; otherwise the
        // lambda below is registered.
        ScopeUpdateScope endScope = restartGroup.endRestartGroup();
        if (endScope != null) {
            // Re-runs this composable when its scope is invalidated
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer2 = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Setting bit 0 of changed forces the rerun to recompose rather than skip; all
                    // other arguments are the captured originals.
                    noResultsFoundScreen(navController, viewModel, items, onBack, composer2, changed | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            endScope.updateScope(new Restart());
        }
    }
}
