/*
 * Lays out a row 50 tall and full width with centred content: a circular progress indicator of
 * size 28 in the primary colour, a 16-wide spacer, and the waiting string in semi-bold 17 sp. The
 * string is white on a dark system theme and black otherwise. The row is built by hand: a centred
 * measure policy is computed, then a layout node is created on first insertion or reused later.
 * The node gets its measure policy, density, layout direction and view configuration before the
 * modifier is materialised and the children are emitted. A restart lambda calls the screen again
 * with changed | 1.
 */
package app.tracker.ui;

import theme.AppColors;

import java.util.Objects;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import foundation.Sizes;
import helpers.ComposeColors;
import helpers.TextAligns;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import material.NodeUpdates;
import material.ProgressIndicatorKt;
import material.TextKt;
import runtime.Updater;

public final class WaitingScreenKt {
    public static final void waitingScreen(Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(-492114483);
        // With no arguments, changed is nonzero only when a restart forces the body to run, so the
        // skip test is just changed == 0.
        if ((changed != 0) || !composer2.getSkipping()) {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getCenter();
            Modifier.Companion companion = Modifier.Companion;
            // The modifier sets a height of 50 and then fills the full width.
            Modifier modifier = SizeKt.fillMaxWidth(Sizes.height(companion, 50), 1.0F);
            composer2.startReplaceableGroup(-1989997165);
            // Both horizontal arrangement and vertical alignment are centred, so the three
            // children sit in the middle of the row.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer2, 54);
            composer2.startReplaceableGroup(1376089394);
            // These three values are read from the composition so they can be set on the node
            // below.
            Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Objects.requireNonNull(nodeCompanion);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
            // invalidApplier throws, so the throw null that follows is never reached.
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // A new node is created only while the composer is inserting. On later compositions
            // the existing node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            composer2.disableReusing();
            // Each Updater.set hands one value to the node through the matching ComposeUiNode
            // setter, so the node measures and lays out with the current policy, density, layout
            // direction and view configuration.
            Updater.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Objects.requireNonNull(nodeCompanion);
            Updater.set(composer2, density, ComposeUiNode.Companion.getSetDensity());
            Objects.requireNonNull(nodeCompanion);
            Updater.set(composer2, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            Objects.requireNonNull(nodeCompanion);
            Updater.set(composer2, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); composer2.enableReusing(); SkippableUpdater updater = NodeUpdates.skippableUpdater(composer2);
            // Applies the row modifier to the node through the skippable updater, before the
            // children are emitted.
            materializer.invoke(updater, composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            composer2.startReplaceableGroup(-326682362);
            ProgressIndicatorKt.CircularProgressIndicator(Sizes.size(companion, 28), AppColors.primary, 0.0f, composer2, 54, 4);
            SpacerKt.Spacer(Sizes.width(companion, 16), composer2, 6);
            String waitingText = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.waiting, composer2, 0);
            // Black is the default colour, replaced by white when the system is in dark theme.
            long textColor = ComposeColors.black();
            if (DarkThemeKt.isSystemInDarkTheme(composer2, 0)) {
                textColor = ComposeColors.white();
            }
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            TextKt.Text(waitingText, null, textColor, TextUnitKt.getSp(17), null, fontWeight, null, 0L, null, TextAligns.box(3), 0L, 0, false, 0, null, null, composer2, 199680, 0, 64978);
            // Closes the two inner groups, the node, and then the two outer groups, in reverse
            // order of opening. Dropping or reordering any of these calls leaves the composer's
            // groups unbalanced.
            composer2.endReplaceableGroup(); composer2.endReplaceableGroup(); composer2.endNode(); composer2.endReplaceableGroup(); composer2.endReplaceableGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class WaitingScreenRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                WaitingScreenRestartLambda() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer, Integer num) {
                    num.intValue();
                    // changed | 1 is nonzero, so the restarted call always runs the body.
                    waitingScreen(composer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new WaitingScreenRestartLambda());
        }
    }
}
