/*
 * Lays out the scan screen as a bottom-aligned Row holding a full-size, horizontally centered
 * Column. The Column contains one Material TextButton whose click does nothing and whose content
 * is LearnMoreContent.learnMoreContent. Each layout emits its own ComposeUiNode in the same order
 * of steps. First the measure policy is built and density, layout direction and view configuration
 * are read from composition locals. Then the node is created or reused and those values are
 * written to it. Finally the modifier is materialized before children are emitted.
 */
package app.tracker.ui;

import java.util.Objects;

import viewmodel.AccessoryViewModel;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.NodeUpdates;
import runtime.Updater;

public final class ScanScreenKt {
    public static final void ScanScreen(AccessoryViewModel accessoryViewModel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(accessoryViewModel, "viewModel");
        Composer restartGroup = composer.startRestartGroup(-792241648);
        // No parameter's change bits are tracked, so the body runs only when bit 0 of changed
        // forces it (as the restart lambda does) or when the composer is not skipping.
        if ((changed & 1) != 0 || !restartGroup.getSkipping()) {
            Alignment.Vertical vertical = Alignment.Companion.getBottom();
            restartGroup.startReplaceableGroup(-1989997165);
            Modifier.Companion companion = Modifier.Companion;
            // Row measure policy with start arrangement and bottom vertical alignment. The Row
            // itself gets a bare Modifier.Companion.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, restartGroup, 48);
            restartGroup.startReplaceableGroup(1376089394);
            // The composition-local keys are kept in variables so the Column's node can read the
            // same locals again.
            ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = restartGroup.consume(localDensity);
            ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = restartGroup.consume(localLayoutDirection);
            ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = restartGroup.consume(localViewConfiguration);
            // One companion and one node factory serve both the Row node and the Column node.
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Objects.requireNonNull(nodeCompanion);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(companion);
            // Nodes can only be emitted when the applier is an Applier. Otherwise invalidApplier
            // is called and this path ends in a throw.
            if (!(restartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition the Row node is created from the factory. On later passes the
            // existing node is used again.
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(nodeFactory);
            } else {
                restartGroup.useNode();
            }
            restartGroup.disableReusing();
            // The setter functions are kept in variables so the Column node is written with the
            // same setters.
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(restartGroup, measurePolicyRowMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
            Updater.set(restartGroup, density, setDensity);
            Objects.requireNonNull(nodeCompanion);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
            Updater.set(restartGroup, layoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
            Updater.set(restartGroup, viewConfiguration, setViewConfiguration); restartGroup.enableReusing(); SkippableUpdater rowUpdater = NodeUpdates.skippableUpdater(restartGroup);
            // The Row's children are emitted inside these two replaceable groups, which are closed
            // only after the whole Column is finished.
            rowMaterializer.invoke(rowUpdater, restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            restartGroup.startReplaceableGroup(-326682362);
            // A fraction of 1.0 makes the Column take all the space the Row offers it.
            Modifier columnModifier = SizeKt.fillMaxSize(companion, 1.0F);
            Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
            restartGroup.startReplaceableGroup(-1113030915);
            // Column policy that stacks children from the top and centers them horizontally.
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, restartGroup, 48);
            restartGroup.startReplaceableGroup(1376089394);
            // The Column node gets its own reads of the locals, done the same way as for the Row.
            Density columnDensity = restartGroup.consume(localDensity);
            LayoutDirection columnLayoutDirection = restartGroup.consume(localLayoutDirection);
            ViewConfiguration columnViewConfiguration = restartGroup.consume(localViewConfiguration);
            Objects.requireNonNull(nodeCompanion);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(columnModifier);
            if (!(restartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Same create-or-reuse step as the Row, now for the Column node.
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(nodeFactory);
            } else {
                restartGroup.useNode();
            }
            restartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(restartGroup, "composer");
            Objects.requireNonNull(nodeCompanion);
            Updater.set(restartGroup, measurePolicyColumnMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            Updater.set(restartGroup, columnDensity, setDensity);
            Objects.requireNonNull(nodeCompanion);
            Updater.set(restartGroup, columnLayoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            Updater.set(restartGroup, columnViewConfiguration, setViewConfiguration);
            restartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(restartGroup, "composer");
            SkippableUpdater columnUpdater = NodeUpdates.skippableUpdater(restartGroup);
            columnMaterializer.invoke(columnUpdater, restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            restartGroup.startReplaceableGroup(276693625);
            // Because the handler is the shared no-op instance, a tap on the button changes
            // nothing.
            NoOpAction onClick = NoOpAction.instance;
            // Only the click handler and the content are supplied. The remaining parameters are
            // null or false, and the trailing ints are the changed and default flags passed to
            // ButtonKt.
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, LearnMoreContent.learnMoreContent, restartGroup, 805306374, 510);
            // Ends, innermost first: the Column's content groups, the Column node, the Column's
            // setup groups, the Row's content groups, the Row node, and the Row's setup groups.
            // Each end matches a start above in reverse order.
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
        } else {
            // When skipping is allowed and nothing forces the body, the composer jumps past all of
            // this group's content.
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            class ScanScreenUpdate extends Lambda implements Function2 {
                ScanScreenUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int flags) {
                    // Replays the captured view model with bit 0 set, so the body is not skipped.
                    ScanScreen(accessoryViewModel, nextComposer, changed | 1);
                }
            }
            endRestartGroup.updateScope(new ScanScreenUpdate());
        }
    }
}
