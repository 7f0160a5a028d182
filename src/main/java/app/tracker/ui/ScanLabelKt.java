/*
 * Draws a small rounded count label. PlusLabel turns a number into text with a leading plus sign
 * and delegates to LabelText. LabelText places the text, centered, inside a Box layout node with a
 * 24-unit minimum size and a rounded AppColors.countPill background. Both functions fold
 * per-parameter change bits into a dirty mask. They skip the body when the composer allows it and
 * nothing changed. They fall back to Modifier.Companion when bit 2 of defaults is set. They
 * register a restart lambda that replays the same arguments.
 */
package app.tracker.ui;

import theme.AppColors;

import java.util.Objects;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import foundation.Backgrounds;
import foundation.Sizes;
import helpers.ComposeColors;
import helpers.ComposeSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.NodeUpdates;
import material.TextKt;
import runtime.Updater;

public final class ScanLabelKt {
    public static final void PlusLabel(final int number, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Composer restartGroup = composer.startRestartGroup(1302968224);
        int dirty = changed;
        // Bit 1 of defaults marks number's slot with 6 without asking the composer. Otherwise the
        // composer is asked only when the caller's bits for it (mask 14) are zero: 4 if changed, 2
        // if not.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= restartGroup.changed(number) ? 4 : 2;
        }
        // Bit 2 of defaults means modifier was omitted. Its slot is marked 48, and the body later
        // substitutes Modifier.Companion.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        // Runs the body unless the skip test holds. For example, an unchanged number (2) and a
        // defaulted modifier (48) give dirty & 91 = 2 | 16 = 18, the XOR is 0, and a skipping
        // composer jumps to the group end.
        if (((dirty & 91) ^ 18) != 0 || !restartGroup.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // stringPlus appends the number to the plus sign, so 3 becomes "+3" and -2 becomes
            // "+-2". Only the modifier's bits (dirty & 112) are forwarded. The text slot is left
            // zero, so LabelText asks the composer whether the new string changed. Defaults of 0
            // means both arguments count as supplied.
            LabelText(Intrinsics.stringPlus("+", number), modifier, restartGroup, dirty & 112, 0);
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the modifier after any default substitution. Because the same defaults are
            // replayed, a restart resolves the modifier the same way.
            final Modifier currentModifier = modifier;
            // Re-invokes this composable when its scope is recomposed.
            class PlusLabelUpdate extends Lambda implements Function2 {
                PlusLabelUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int flags) {
                    PlusLabel(number, currentModifier, nextComposer, changed | 1, defaults);
                }
            }
            endRestartGroup.updateScope(new PlusLabelUpdate());
        }
    }

    public static final void LabelText(final String text, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Composer restartGroup = composer.startRestartGroup(-1656638358);
        int dirty = changed;
        // Same slot rules as PlusLabel: 6 or 48 for defaulted arguments, 4 or 32 for changed ones,
        // 2 or 16 for unchanged ones.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= restartGroup.changed(text) ? 4 : 2;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        if (((dirty & 91) ^ 18) != 0 || !restartGroup.getSkipping()) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The content width is wrapped and centered horizontally. The 24 by 24 minimum,
            // combined with 50 percent corners, makes a short label round and a longer one
            // pill-shaped.
            Modifier wrapped = SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false);
            float size = 24;
            Modifier background = Backgrounds.background(Sizes.defaultMinSize(wrapped, size, size), AppColors.countPill, RoundedCornerShapeKt.RoundedCornerShape(50));
            float startPadding;
            float endPadding = startPadding = 6;
            // Start and end padding of 6, with none on top or bottom.
            Modifier padded = ComposeSupport.paddingEdges(background, startPadding, 0.0F, endPadding, 0.0F, 10);
            Alignment center = Alignment.Companion.getCenter();
            restartGroup.startReplaceableGroup(-1990474327);
            // A Box measure policy that centers its child, obtained through
            // rememberBoxMeasurePolicy inside its own replaceable group.
            MeasurePolicy measurePolicyRememberBox = BoxKt.rememberBoxMeasurePolicy(center, false, restartGroup, 6);
            restartGroup.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration come from composition locals and
            // are written onto the node below, so the node follows whatever an ancestor provides.
            Density density = restartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Objects.requireNonNull(companion);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(padded);
            // A node can only be emitted when the composer's applier is an Applier. Otherwise
            // invalidApplier is called and this path ends in a throw.
            if (!(restartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // While inserting on first composition, a new ComposeUiNode is made from the factory.
            // On later passes, the node already held by the composer is used.
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(nodeFactory);
            } else {
                restartGroup.useNode();
            }
            // Reusing is switched off while the measure policy and locals are written to the node,
            // and switched back on afterwards.
            restartGroup.disableReusing();
            Updater.set(restartGroup, measurePolicyRememberBox, ComposeUiNode.Companion.getSetMeasurePolicy());
            Objects.requireNonNull(companion);
            Updater.set(restartGroup, density, ComposeUiNode.Companion.getSetDensity());
            Objects.requireNonNull(companion);
            Updater.set(restartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            Objects.requireNonNull(companion);
            Updater.set(restartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); restartGroup.enableReusing(); SkippableUpdater updater = NodeUpdates.skippableUpdater(restartGroup);
            // The materializer applies the padded modifier chain to the node through the skippable
            // updater before the child text is emitted.
            materializer.invoke(updater, restartGroup, 0);
            restartGroup.startReplaceableGroup(2058660585);
            restartGroup.startReplaceableGroup(-1253629305);
            // Text's own change bits (mask 14) are carried through, combined with fixed flags, so
            // Text receives the caller's information about whether the string changed.
            int textFlags = (dirty & 14) | 3456;
            // White text at 17 sp, with every other parameter left null, zero or false.
            TextKt.Text(text, null, ComposeColors.white(), TextUnitKt.getSp(17), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, restartGroup, textFlags, 0, 65522);
            // Closes in reverse order of opening: the two content groups, the layout node, the
            // group around the locals, then the Box group. A mismatched end would break the
            // composer's group structure.
            restartGroup.endReplaceableGroup(); restartGroup.endReplaceableGroup(); restartGroup.endNode(); restartGroup.endReplaceableGroup(); restartGroup.endReplaceableGroup();
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier currentModifier = modifier;
            // Re-invokes this composable when its scope is recomposed.
            class LabelTextUpdate extends Lambda implements Function2 {
                LabelTextUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int flags) {
                    // Replays the text, the resolved modifier and the same defaults with bit 0
                    // set.
                    LabelText(text, currentModifier, nextComposer, changed | 1, defaults);
                }
            }
            endRestartGroup.updateScope(new LabelTextUpdate());
        }
    }
}
