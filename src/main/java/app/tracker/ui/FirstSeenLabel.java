/*
 * Composable row content for one found device. It refreshes the last-seen value and draws the
 * device icon and a 12-unit spacer. It then builds a column holding the device name and a "first
 * seen" text. Elapsed seconds are kept in remembered state that ElapsedTimeEffect updates every
 * second. Each update recomposes the label, which picks "just now", minutes or hours wording. The
 * start and end calls on the composer must stay paired in the shown order.
 */
package app.tracker.ui;

import java.util.Arrays;
import java.util.Objects;

import labels.DeviceNames;
import app.ble2.AccessoryDevice;
import viewmodel.AccessoryViewModel;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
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
import foundation.Sizes;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import material.NodeUpdates;
import runtime.Updater;

public final class FirstSeenLabel extends Lambda implements Function3 {
    public final AccessoryDevice item;
    public final int index;
    public final AccessoryViewModel viewModel;

    public FirstSeenLabel(AccessoryDevice item, AccessoryViewModel viewModel, int index) {
        super(3);
        this.item = item;
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The mask keeps bits 0x51 and skips only when exactly 0x10 remains and the composer
        // allows skipping. For example, changed = 0x10 gives 0x10 ^ 0x10 = 0, so the body is
        // skipped; changed = 0x11 gives 1, so it runs.
        if ((changed & 0x51 ^ 0x10) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both helpers receive the clicked item itself, while the name below comes from the
            // view model's list at index.
            DeviceListComposablesKt.updateLastSeen(this.item, composer, 8);
            DeviceListComposablesKt.DeviceIcon(this.item, composer, 8);
            Modifier.Companion modifier = Modifier.Companion;
            SpacerKt.Spacer(Sizes.width(modifier, 12), composer, 6);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // Column with the device name and the "first seen" text.
            composer.startReplaceableGroup(-1113030915);
            MeasurePolicy colMeasurePolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 6);
            composer.startReplaceableGroup(1376089394);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(modifier);
            // The node can only be built when the composer has an Applier; otherwise
            // invalidApplier is called and composition stops.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is created on first insertion; on later compositions the existing
            // node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // The column's measure policy and the consumed density, layout direction and view
            // configuration are pushed onto the node on each pass.
            Updater.set(composer, colMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, density, ComposeUiNode.Companion.getSetDensity());
            Updater.set(composer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); composer.enableReusing(); SkippableUpdater skippableUpdater = NodeUpdates.skippableUpdater(composer);
            materialized.invoke(skippableUpdater, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(276693625);
            DeviceListComposablesKt.PrimaryText(DeviceNames.displayName(this.viewModel.getItems().get(this.index), composer, 0), composer, 0);
            // The timestamp is read once per composition and is used both to seed the state and to
            // start the ticker.
            Long lastTimestamp = this.item.timestamp.getValue();
            composer.startReplaceableGroup(764194870);
            composer.startReplaceableGroup(-3687241);
            Object remembered = composer.rememberedValue();
            // The state is created only when nothing has been remembered yet, so later
            // compositions keep the existing state even if the timestamp changes.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(DeviceListComposablesKt.secondsSince(lastTimestamp), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            MutableState elapsedSeconds = (MutableState) remembered;
            // The effect is keyed on Unit, so it starts once when entering composition and is not
            // restarted on recomposition. The ticker therefore keeps counting from the timestamp
            // it first captured.
            EffectsKt.DisposableEffect(Unit.INSTANCE, new ElapsedTimeEffect(lastTimestamp, elapsedSeconds), composer, 0);
            long elapsed = ((Number) elapsedSeconds.getValue()).longValue();
            composer.endReplaceableGroup();
            // Whole minutes are derived by integer division. For example, 45 s gives 0 minutes
            // ("just now"), 90 s gives 1 minute, 3599 s gives 59 minutes, and 3600 s gives 60
            // minutes, which moves to the hours branch.
            long minutes = elapsed / 60L;
            String text;
            if (minutes == 0L) {
                composer.startReplaceableGroup(1463310571);
                text = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.firstSeenJustNow, composer, 0);
                composer.endReplaceableGroup();
            } else if (minutes == 1L) {
                composer.startReplaceableGroup(1463310815);
                text = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.firstSeen1MinuteAgo, composer, 0);
                composer.endReplaceableGroup();
            } else if (minutes < 60L) {
                composer.startReplaceableGroup(1463311067);
                text = String.format(StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.firstSeenXMinutesAgo, composer, 0),
                        Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1));
                composer.endReplaceableGroup();
            } else {
                // Hours are also truncated: 7300 s is 121 minutes, which gives 2 hours. Any value
                // of 2 or more uses the "X hours" string with the count cast to int.
                long hours = minutes / 60L;
                if (hours == 1L) {
                    composer.startReplaceableGroup(1463311488);
                    text = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.firstSeen1HourAgo, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(1463311707);
                    text = String.format(StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.firstSeenXHoursAgo, composer, 0),
                            Arrays.copyOf(new Object[]{Integer.valueOf((int) hours)}, 1));
                    composer.endReplaceableGroup();
                }
            }
            DeviceListComposablesKt.SecondaryText(text, composer, 0);
            // These calls close, in reverse order, the two inner groups, the node and the two
            // outer groups opened above the name text; they must stay paired with those starts.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
