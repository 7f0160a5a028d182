/*
 * Builds the Compose screen for disabling a found item and the device-specific instruction area
 * inside it. showDisableThisItemScreen marks the screen in the view model, hides the selected
 * device, and lays out an outer column holding a weighted scrolling column (header, device
 * instructions, disable instructions), a spacer and a bottom column (safety text, then a waiting
 * screen or a done button). showDeviceInstructions chooses by device type between
 * showInstructionsVideo and showAccessoryInstructions, which shows a cached bitmap named in the
 * device metadata or falls back to showDefaultInstructions. Every function opens a restart group
 * and, when the runtime returns a scope, registers a lambda that calls the same function again
 * with the captured arguments.
 */
package app.permission.ui;

import app.ble2.AccessoryDevice;
import app.ble2.DeviceType;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.apple.trackerdetect.R;
import com.apple.trackerdetect.activities.MainActivity;
import com.apple.trackerdetect.ui.main.videoplayer.VideoPlayerKt;

import app.tracker.ui.DoneButtonKt;
import app.tracker.ui.SafetyAtRiskTextKt;
import app.tracker.ui.ScreenComposablesKt;
import app.tracker.ui.TrackerDetectScreens;
import app.tracker.ui.WaitingScreenKt;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import viewmodel.AccessoryViewModel;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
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

public final class InstructionsKt {
    /**
     * Resolves the instructions image from the device's JSON metadata, where
     * assets.instructionsToDisableIcon3x names an entry in the icon cache held by the activity's
     * view model. A null device or a null metadataJson also leaves iconName null before the cache
     * lookup.
     */
    public static final void showAccessoryInstructions(final AccessoryDevice accessoryDevice, Composer parentComposer, final int changed) {
        // Every start group call in this file is paired with an end call before the function
        // returns; the integer keys are passed through unchanged.
        Composer composer = parentComposer.startRestartGroup(1889949724);
        String iconName = null;
        try {
            if (accessoryDevice != null) {
                JSONObject metadata = accessoryDevice.metadataJson;
                if (metadata != null) {
                    // A missing assets object or icon key leaves iconName null, so the default
                    // instructions show.
                    JSONObject assets = metadata.optJSONObject("assets");
                    if (assets != null && assets.has("instructionsToDisableIcon3x")) {
                        iconName = assets.getString("instructionsToDisableIcon3x");
                    }
                }
            }
        } catch (JSONException exception) {
            // A JSONException from getString reaches the caller unchanged and unchecked; writing
            // throw before sneakyThrow lets the compiler treat this path as ending here.
            throw sneakyThrow(exception);
        }
        MainActivity companion = MainActivity.Companion;
        // The cache lookup runs on every composition of this function, and iconName may be null
        // when it is called.
        Bitmap bitmap = MainActivity.getViewModel().getIconCache().getBitmap(iconName);
        if (bitmap != null) {
            // Each branch opens its own replaceable group key, so the runtime can tell the image
            // from the default content when the lookup result changes between compositions; the
            // single endReplaceableGroup below closes whichever one was opened.
            composer.startReplaceableGroup(1889950031);
            showInstructionsImage(bitmap, composer, 8);
        } else {
            composer.startReplaceableGroup(1889950100);
            showDefaultInstructions(composer, 0);
        }
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means the runtime holds no restart callback for this group, so nothing is
        // registered.
        if (scope == null) {
            return;
        }
        // The restart lambda ignores the flags it receives and re-runs this function with the
        // captured device and changed | 1, which sets the lowest flag bit: 8 becomes 9 and 0
        // becomes 1.
        final class AccessoryInstructionsRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object nextComposer, Object nextChanged) {
                ((Number) nextChanged).intValue();
                InstructionsKt.showAccessoryInstructions(accessoryDevice, (Composer) nextComposer, changed | 1);
                return Unit.INSTANCE;
            }

            public AccessoryInstructionsRestart() {
                super(2);
            }
        }
        scope.updateScope(new AccessoryInstructionsRestart());
    }

    /**
     * Plays the disable instructions video: a raw resource chosen by the system dark theme
     * setting, addressed by an android.resource URI built from the app package name.
     */
    public static final void showInstructionsVideo(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(-1544061447);
        // The body is skipped only for zero change flags on a skipping composer; restarts pass
        // changed | 1, so a restart never takes this skip.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(257882810);
            int videoRes = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? R.raw.disable_apple_android_dark : R.raw.disable_apple_android_light;
            StringBuilder builder = new StringBuilder().append("android.resource://");
            ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Object runtimeMarker = ComposerKt.getInvocation();
            Uri uri = Uri.parse(builder.append((Object) composer.consume(localContext).getPackageName()).append('/').append(videoRes).toString());
            // Throws if Uri.parse returned null, before the URI reaches the player.
            Intrinsics.checkNotNullExpressionValue(uri, "parse(\"android.resource:\u2026.packageName}/$videoRes\")");
            composer.endReplaceableGroup();
            VideoPlayerKt.VideoPlayer(uri, composer, 8);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        final class InstructionsVideoRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object nextComposer, Object nextChanged) {
                ((Number) nextChanged).intValue();
                // The lowest bit set here makes the restarted call run its body instead of taking
                // the zero-flags skip.
                InstructionsKt.showInstructionsVideo((Composer) nextComposer, changed | 1);
                return Unit.INSTANCE;
            }

            public InstructionsVideoRestart() {
                super(2);
            }
        }
        scope.updateScope(new InstructionsVideoRestart());
    }

    /**
     * Shows the default accessory drawable centered, with the disable instructions string as its
     * content description; used when no cached instructions bitmap is found.
     */
    public static final void showDefaultInstructions(Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(966204030);
        // Same zero-flags skip as showInstructionsVideo.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_default_accessory, composer, 0);
            String description = StringResources_androidKt.stringResource(R.string.instructionsToDisableText, composer, 0);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            androidx.compose.foundation.ImageKt.Image(painter, description, null, Alignment.Companion.getCenter(), null, 0.0F, null, composer, 3080, 116);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        final class DefaultInstructionsRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object nextComposer, Object nextChanged) {
                ((Number) nextChanged).intValue();
                InstructionsKt.showDefaultInstructions((Composer) nextComposer, changed | 1);
                return Unit.INSTANCE;
            }

            public DefaultInstructionsRestart() {
                super(2);
            }
        }
        scope.updateScope(new DefaultInstructionsRestart());
    }

    /**
     * Builds the full screen with layout nodes written out inline, so every group and node opened
     * here is closed near the end in reverse order of opening. The outer column fills the screen
     * and holds the weighted scroll column, a spacer and the bottom column.
     */
    public static final void showDisableThisItemScreen(final AccessoryViewModel viewModel, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer = parentComposer.startRestartGroup(128007958);
        Object runtimeMarker = ComposerKt.getInvocation();
        // These two side effects run on every composition or restart of this screen, not only the
        // first: the view model's current screen is set again and the selected device, if any, is
        // hidden.
        viewModel.setCurrentScreen("disableThisItemScreen");
        // accessoryDevice may be null; it is passed on as is to the instruction composables and to
        // the fetch status check.
        AccessoryDevice accessoryDevice = viewModel.selectedDevice;
        if (accessoryDevice != null) {
            accessoryDevice.setVisible(false);
        }
        Modifier.Companion emptyModifier = Modifier.Companion;
        Modifier fillModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F);
        // The value 24 is reused for the outer padding, the padding of the scroll area and the
        // spacer between the scroll area and the bottom column.
        float padding = 24;
        Modifier paddedModifier = ComposeSupport.paddingEdges(fillModifier, padding, 0.0F, padding, padding, 2);
        composer.startReplaceableGroup(-1113030915);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        // Top arrangement and start alignment are shared by all three columns on this screen.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
        composer.startReplaceableGroup(1376089394);
        // Density, layout direction and view configuration are read from composition locals and
        // written onto the node below; the same locals are consumed again for each inner column.
        ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
        Density density = composer.consume(localDensity);
        ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
        LayoutDirection layoutDirection = composer.consume(localLayoutDirection);
        ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
        ViewConfiguration viewConfiguration = composer.consume(localViewConfiguration);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Objects.requireNonNull(nodeCompanion);
        // The node constructor and the four setters fetched here are reused for the inner columns.
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(paddedModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On first composition the node is created; on later compositions the existing node at
        // this position is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Updater.set(composer, columnPolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
        Updater.set(composer, density, setDensity);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
        Updater.set(composer, layoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
        Updater.set(composer, viewConfiguration, setViewConfiguration); composer.enableReusing(); SkippableUpdater updater = NodeUpdates.skippableUpdater(composer);
        // Running the modifier's materializer after the node properties are set applies the padded
        // fill modifier to this column's node.
        materializer.invoke(updater, composer, 0);
        // The content of the outer column starts here and runs until its endNode near the end of
        // the function.
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(276693625);
        // The scroll area fills the available size, scrolls vertically with a scroll state
        // remembered across compositions and starting at 0, and gets the 24 value as its only
        // non-zero padding through paddingEdges.
        Modifier scrollModifier = ComposeSupport.paddingEdges(ScrollKt.verticalScroll(SizeKt.fillMaxSize(emptyModifier, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 0.0F, 0.0F,
                0.0F, padding, 7);
        Intrinsics.checkNotNullParameter(scrollModifier, "<this>");
        // A weight of 1 passes this check; the exception is only for a weight of zero or less.
        if ((1.0F > 0.0 ? 1 : 0) == 0) {
            String message = new StringBuilder().append("invalid weight ").append(1.0F).append("; must be greater than zero")
                    .toString();
            throw new IllegalArgumentException(message.toString());
        }
        // Weight 1 with fill false lets the scroll column take only the height left after the
        // spacer and bottom column are measured, so the bottom section stays on screen while the
        // instructions scroll.
        Modifier weightedModifier = scrollModifier.then(new LayoutWeightElement(1.0F, false));
        composer.startReplaceableGroup(-1113030915);
        MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
        composer.startReplaceableGroup(1376089394);
        Density contentDensity = composer.consume(localDensity);
        LayoutDirection contentLayoutDirection = composer.consume(localLayoutDirection);
        ViewConfiguration contentViewConfiguration = composer.consume(localViewConfiguration);
        Objects.requireNonNull(nodeCompanion);
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> contentMaterializer = LayoutKt.materializerOf(weightedModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Intrinsics.checkNotNullParameter(composer, "composer");
        Objects.requireNonNull(nodeCompanion);
        Updater.set(composer, contentPolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(composer, contentDensity, setDensity);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(composer, contentLayoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(composer, contentViewConfiguration, setViewConfiguration);
        composer.enableReusing();
        Intrinsics.checkNotNullParameter(composer, "composer");
        SkippableUpdater contentUpdater = NodeUpdates.skippableUpdater(composer);
        contentMaterializer.invoke(contentUpdater, composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(276693625);
        // Scrolling content in order: header, the device instructions box, then the disable
        // instructions for the same device.
        ScreenComposablesKt.DisableItemHeader(composer, 0);
        showDeviceInstructions(accessoryDevice, composer, 8);
        TrackerDetectScreens.showDisableInstructions(accessoryDevice, composer, 8);
        // Closes the scroll column: its two content groups, its node, then its two layout groups.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        SpacerKt.Spacer(Sizes.height(emptyModifier, padding), composer, 6);
        // The bottom column fills the width and wraps its content height, centered vertically.
        Modifier bottomModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(emptyModifier, Alignment.Companion.getCenterVertically(), false), 1.0F);
        composer.startReplaceableGroup(-1113030915);
        MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
        composer.startReplaceableGroup(1376089394);
        Density bottomDensity = composer.consume(localDensity);
        LayoutDirection bottomLayoutDirection = composer.consume(localLayoutDirection);
        ViewConfiguration bottomViewConfiguration = composer.consume(localViewConfiguration);
        Objects.requireNonNull(nodeCompanion);
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> bottomMaterializer = LayoutKt.materializerOf(bottomModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Intrinsics.checkNotNullParameter(composer, "composer");
        Objects.requireNonNull(nodeCompanion);
        Updater.set(composer, bottomPolicy, setMeasurePolicy);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(composer, bottomDensity, setDensity);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(composer, bottomLayoutDirection, setLayoutDirection);
        Objects.requireNonNull(nodeCompanion);
        Updater.set(composer, bottomViewConfiguration, setViewConfiguration);
        composer.enableReusing();
        Intrinsics.checkNotNullParameter(composer, "composer");
        SkippableUpdater bottomUpdater = NodeUpdates.skippableUpdater(composer);
        bottomMaterializer.invoke(bottomUpdater, composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(276693625);
        // Bottom section: safety text, an 8 gap, then the fetch-dependent control.
        SafetyAtRiskTextKt.SafetyAtRiskText(composer, 0);
        SpacerKt.Spacer(Sizes.height(emptyModifier, 8), composer, 6);
        // Only the Fetching status shows the waiting screen. A null device, a null status or
        // any other status shows the done button.
        AccessoryDevice.FetchStatus fetchStatus = accessoryDevice == null ? null : accessoryDevice.fetchState;
        // The status ordinal indexes WhenMappings; a null status uses -1 instead of an index, so
        // no array access happens for it.
        if ((fetchStatus == null ? -1 : WhenMappings.$EnumSwitchMapping$0[fetchStatus.ordinal()]) == 1) {
            // The two branch keys differ, so switching between the waiting screen and the done
            // button replaces the group rather than reusing it.
            composer.startReplaceableGroup(-1192822886);
            WaitingScreenKt.waitingScreen(composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1192822812);
            DoneButtonKt.doneButton(null, composer, 0, 1);
            composer.endReplaceableGroup();
        }
        // Closes the bottom column's content groups and node, then its layout groups; the five
        // calls after that close the outer column the same way.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        final class DisableItemScreenRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object nextComposer, Object nextChanged) {
                ((Number) nextChanged).intValue();
                // Restarting re-reads the view model, so the current screen and device visibility
                // are set again.
                InstructionsKt.showDisableThisItemScreen(viewModel, (Composer) nextComposer, changed | 1);
                return Unit.INSTANCE;
            }

            public DisableItemScreenRestart() {
                super(2);
            }
        }
        scope.updateScope(new DisableItemScreenRestart());
    }

    /**
     * Fixed-size box, full width and 300 high, with content centered; what goes in it depends on
     * the device type.
     */
    public static final void showDeviceInstructions(final AccessoryDevice accessoryDevice, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(2056094692);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Alignment contentAlignment = Alignment.Companion.getCenter();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier boxModifier = Sizes.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 300);
        composer.startReplaceableGroup(-1990474327);
        Object runtimeMarker = ComposerKt.getInvocation();
        // The box measure policy is remembered for center alignment without propagating minimum
        // constraints to the child.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 6);
        composer.startReplaceableGroup(1376089394);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Objects.requireNonNull(nodeCompanion);
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(boxModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Intrinsics.checkNotNullParameter(composer, "composer");
        Objects.requireNonNull(nodeCompanion);
        Updater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Objects.requireNonNull(nodeCompanion);
        Updater.set(composer, density, ComposeUiNode.Companion.getSetDensity());
        Objects.requireNonNull(nodeCompanion);
        Updater.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
        Objects.requireNonNull(nodeCompanion);
        Updater.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
        composer.enableReusing();
        Intrinsics.checkNotNullParameter(composer, "composer");
        SkippableUpdater updater = NodeUpdates.skippableUpdater(composer);
        materializer.invoke(updater, composer, 0);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1253629305);
        DeviceType deviceType = null;
        // DeviceType.AirTag gets the video and DeviceType.Accessory the accessory instructions; a
        // null device or any other type leaves the box empty but still 300 high.
        if ((accessoryDevice == null ? null : accessoryDevice.deviceType) == DeviceType.AirTag) {
            composer.startReplaceableGroup(-1036798578);
            showInstructionsVideo(composer, 0);
            composer.endReplaceableGroup();
        } else if ((accessoryDevice != null ? accessoryDevice.deviceType : deviceType) == DeviceType.Accessory) {
            composer.startReplaceableGroup(-1036798477);
            showAccessoryInstructions(accessoryDevice, composer, 8);
            composer.endReplaceableGroup();
        } else {
            // An empty group keeps a distinct key for the no-content branch, so switching to or
            // from it is tracked like the other two.
            composer.startReplaceableGroup(-1036798421);
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        final class DeviceInstructionsRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object nextComposer, Object nextChanged) {
                ((Number) nextChanged).intValue();
                InstructionsKt.showDeviceInstructions(accessoryDevice, (Composer) nextComposer, changed | 1);
                return Unit.INSTANCE;
            }

            public DeviceInstructionsRestart() {
                super(2);
            }
        }
        scope.updateScope(new DeviceInstructionsRestart());
    }

    /**
     * Shows the cached instructions bitmap centered, with the same content description as the
     * default image. The bitmap is wrapped as an ImageBitmap anew on each composition, and the
     * body has no skip check, so it runs on every call.
     */
    public static final void showInstructionsImage(final Bitmap bitmap, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(606032474);
        ImageBitmap imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
        String description = StringResources_androidKt.stringResource(R.string.instructionsToDisableText, composer, 0);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        foundation.ImageKt.Image(imageBitmap, description, null, Alignment.Companion.getCenter(), null, 0.0F, null, 0, composer, 3080, 244);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        final class InstructionsImageRestart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object nextComposer, Object nextChanged) {
                ((Number) nextChanged).intValue();
                InstructionsKt.showInstructionsImage(bitmap, (Composer) nextComposer, changed | 1);
                return Unit.INSTANCE;
            }

            public InstructionsImageRestart() {
                super(2);
            }
        }
        scope.updateScope(new InstructionsImageRestart());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object is thrown as is;
        // the method never returns, and its return type exists only so callers can write throw
        // before the call.
        throw (T) thrown;
    }

    // Maps fetch status ordinals to the branches of the status check above.
    public static final class WhenMappings {
        /**
         * Indexed by ordinal: Fetching's slot holds 1 and each other slot keeps Java's default 0.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized from values(), so every ordinal indexes it.
            int[] mapping = new int[AccessoryDevice.FetchStatus.values().length];
            mapping[AccessoryDevice.FetchStatus.Fetching.ordinal()] = 1;
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
