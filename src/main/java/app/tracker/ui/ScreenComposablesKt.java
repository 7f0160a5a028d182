/*
 * Composable headers and text styles for the app's screens, all built on two text functions. Every
 * header except TitleSubtitleHeader looks up a string resource and passes it to ScreenTitle, which
 * wraps the modifier with baseline padding and hands off to ColoredText for bold 30 sp text, white
 * in dark theme and black otherwise. SubtitleText draws medium 15 sp gray text, and
 * TitleSubtitleHeader stacks a ColoredText title over a SubtitleText inside an inline column node.
 * Functions with parameters compare them through the composer to decide whether they may skip.
 * Each one then registers a restart lambda that calls it again with bit 0 of changed forced.
 */
package app.tracker.ui;

import theme.AppColors;

import com.apple.trackerdetect.R;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;
import foundation.AlignmentLines;
import helpers.ComposeColors;
import helpers.TextAligns;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import material.NodeUpdates;
import material.TextKt;
import runtime.Updater;

public final class ScreenComposablesKt {
    /**
     * Composable that shows the acknowledgments title through ScreenTitle. The changed argument
     * packs three bits per parameter, starting at bit 1, and bit 0 forces recomposition; defaults
     * bit 0 means the modifier was omitted.
     */
    public static final void AcknowledgmentsHeader(Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier resolvedModifier;
        Composer startedComposer = composer.startRestartGroup(1937901742);
        // An omitted modifier gets slot value 6 and is never compared; otherwise, unless the
        // caller already set bits in mask 14, the composer compares the modifier and records 4 if
        // it differs or 2 if it matches.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((dirty & 11) ^ 2) == 0 && startedComposer.getSkipping()) {
            // Mask 11 keeps bit 0 and slot bits 1 and 3, so the xor with 2 is zero only for slot
            // value 2 or 6 with bit 0 clear. A matching modifier (2) or an omitted one (6) skips,
            // while a differing one (4) or a forced restart (bit 0) recomposes.
            startedComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            // Shifting by 3 moves this function's modifier bits into ScreenTitle's second slot
            // (mask 112), and defaults 4 lets ScreenTitle use its own default alignment.
            ScreenTitle(StringResources_androidKt.stringResource(R.string.acknowledgments, startedComposer, 0), resolvedModifier, null, startedComposer, (dirty << 3) & 112, 4);
        }
        // Register a restart callback so the group can recompose on its own
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        // When endRestartGroup returns null there is no scope to restart, and no lambda is
        // registered.
        if (scope != null) {
            // Local Lambda subclass of arity 2, matching Function2, that the runtime invokes with
            // a composer and a changed value when this scope must recompose.
            final class AcknowledgmentsRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int restartChanged = changed | 1;
                    // The restart passes resolvedModifier with the original defaults, so an
                    // omitted modifier resolves to Modifier.Companion again on the next run.
                    ScreenComposablesKt.AcknowledgmentsHeader(resolvedModifier, restartComposer, restartChanged, defaults);
                    return Unit.INSTANCE;
                }

                public AcknowledgmentsRestart() {
                    super(2);
                }
            }
            scope.updateScope(new AcknowledgmentsRestart());
        }
    }

    /**
     * Header without parameters that fetches the location-access title and renders it through
     * ScreenTitle at full width, aligned by TextAligns.box(3).
     */
    public static final void LocationAccessHeader(Composer composer, final int changed) {
        Composer startedComposer = composer.startRestartGroup(-188982986);
        // With nothing to compare, a nonzero changed or a non-skipping composer recomposes, and
        // otherwise the whole group is skipped.
        if (changed != 0 || !startedComposer.getSkipping()) {
            String title = StringResources_androidKt.stringResource(R.string.locationAccessTitle, startedComposer, 0);
            // Changed 48 fills ScreenTitle's modifier slot with the same bits it writes for an
            // omitted modifier, so the freshly built full-width modifier is not compared. Defaults
            // 0 makes ScreenTitle use the text, modifier and alignment given here.
            ScreenTitle(title, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), TextAligns.box(3), startedComposer, 48, 0);
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class LocationAccessRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.LocationAccessHeader(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public LocationAccessRestart() {
                    super(2);
                }
            }
            scope.updateScope(new LocationAccessRestart());
        }
    }

    /**
     * Same flow as LocationAccessHeader, using the nearby-devices title at full width with the
     * same alignment.
     */
    public static final void NearbyDevicesAccessHeader(Composer composer, final int changed) {
        Composer startedComposer = composer.startRestartGroup(-900404890);
        if (changed != 0 || !startedComposer.getSkipping()) {
            String title = StringResources_androidKt.stringResource(R.string.nearbyDevicesAccessTitle, startedComposer, 0);
            ScreenTitle(title, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), TextAligns.box(3), startedComposer, 48, 0);
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class NearbyDevicesAccessRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.NearbyDevicesAccessHeader(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public NearbyDevicesAccessRestart() {
                    super(2);
                }
            }
            scope.updateScope(new NearbyDevicesAccessRestart());
        }
    }

    /**
     * Header that passes defaults 6 (modifier and alignment omitted), so ScreenTitle supplies
     * both.
     */
    public static final void DisableItemHeader(Composer composer, final int changed) {
        Composer startedComposer = composer.startRestartGroup(-282447347);
        if (changed != 0 || !startedComposer.getSkipping()) {
            // Changed 0 leaves ScreenTitle to compare the title string itself, and defaults 6
            // makes it treat the null modifier and alignment as omitted.
            ScreenTitle(StringResources_androidKt.stringResource(R.string.disableThisItemTitle, startedComposer, 0), null, null, startedComposer, 0, 6);
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class DisableItemRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.DisableItemHeader(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public DisableItemRestart() {
                    super(2);
                }
            }
            scope.updateScope(new DisableItemRestart());
        }
    }

    /**
     * Header that shows the learn-about-this-item title with ScreenTitle's default modifier and
     * alignment, selected by defaults 6.
     */
    public static final void LearnAboutItemHeader(Composer composer, final int changed) {
        Composer startedComposer = composer.startRestartGroup(348307501);
        if (changed != 0 || !startedComposer.getSkipping()) {
            ScreenTitle(StringResources_androidKt.stringResource(R.string.learnAboutThisItem, startedComposer, 0), null, null, startedComposer, 0, 6);
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class LearnAboutItemRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.LearnAboutItemHeader(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public LearnAboutItemRestart() {
                    super(2);
                }
            }
            scope.updateScope(new LearnAboutItemRestart());
        }
    }

    /**
     * Gray 15 sp medium-weight text. Slot 1 (mask 14) holds the text and slot 2 (mask 112) the
     * modifier; defaults bit 0 marks the text as omitted and bit 1 the modifier.
     */
    public static final void SubtitleText(final String text, Modifier modifier, Composer composer, final int changed, final int defaults) {
        Modifier resolvedModifier;
        Composer startedComposer = composer.startRestartGroup(2088012357);
        int textDefault = defaults & 1;
        int dirty = changed;
        if (textDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.changed(text) ? 4 : 2;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and bits 1, 3, 4 and 6, so the xor with 18 is zero only when both
        // slots read 2 or 6 and bit 0 is clear. Example: a matched text (2) and an omitted
        // modifier (48 masked to 16) give 18, so the call skips.
        if (((dirty & 91) ^ 18) == 0 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            // The text and modifier slot bits are forwarded at the same positions, because text
            // and modifier are also Text's first two arguments here.
            TextKt.Text(text, resolvedModifier, AppColors.secondaryGray, TextUnitKt.getSp(15), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, null, null, startedComposer, (dirty & 14) | 200064 | (dirty & 112), 0, 65488);
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final Modifier capturedModifier = resolvedModifier;
            final class SubtitleTextRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.SubtitleText(text, capturedModifier, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public SubtitleTextRestart() {
                    super(2);
                }
            }
            scope.updateScope(new SubtitleTextRestart());
        }
    }

    /**
     * Title text whose modifier gets baseline padding before ColoredText draws it. It has three
     * slots: text (mask 14), modifier (mask 112) and alignment (mask 896). Defaults bits 1, 2 and
     * 4 mark each of them as omitted.
     */
    public static final void ScreenTitle(final String text, Modifier modifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier resolvedModifier;
        TextAlign resolvedAlign;
        Composer startedComposer = composer.startRestartGroup(675306932);
        int textDefault = defaults & 1;
        if (textDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        }
        int alignDefault = defaults & 4;
        if (alignDefault != 0) {
            dirty |= 384;
        } else if ((896 & changed) == 0) {
            dirty |= startedComposer.changed(textAlign) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and bits 1 and 3 of each slot, and 146 is 2 in every slot. Example:
        // a matched text (2), an omitted modifier (48, masked to 16) and an omitted alignment
        // (384, masked to 128) add up to 146, so the call skips. A changed text (4) masks to 0,
        // and the call recomposes.
        if (((dirty & 731) ^ 146) == 0 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            resolvedAlign = textAlign;
            resolvedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            // An omitted alignment becomes null rather than the argument. Its slot bits 384 are
            // copied from dirty below, so ColoredText neither compares it nor replaces it and
            // passes null on to Text.
            resolvedAlign = alignDefault != 0 ? null : textAlign;
            // The modifier is wrapped twice with paddingFrom, first against the first baseline and
            // then against the last baseline, with 44 in a different argument position each time.
            // Its slot bits are not forwarded, so ColoredText compares the wrapped modifier
            // itself.
            ColoredText(text, AlignmentLines.paddingFrom(AlignmentLines.paddingFrom(resolvedModifier, AlignmentLineKt.getFirstBaseline(), 44, 0.0f, 4), AlignmentLineKt.getLastBaseline(), 0.0f, 44, 2), resolvedAlign, startedComposer, (dirty & 14) | (dirty & 896), 0);
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final Modifier capturedModifier = resolvedModifier;
            // The restart captures the resolved modifier and alignment with the original defaults,
            // so an omitted alignment returns as null and is again treated as omitted.
            final TextAlign capturedAlign = resolvedAlign;
            final class ScreenTitleRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.ScreenTitle(text, capturedModifier, capturedAlign, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public ScreenTitleRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ScreenTitleRestart());
        }
    }

    /**
     * Header that passes defaults 6, so ScreenTitle supplies both the modifier and the
     * alignment.
     */
    public static final void ScanningHeader(Composer composer, final int changed) {
        Composer startedComposer = composer.startRestartGroup(2119944923);
        if (changed != 0 || !startedComposer.getSkipping()) {
            ScreenTitle(StringResources_androidKt.stringResource(R.string.scanningTitle, startedComposer, 0), null, null, startedComposer, 0, 6);
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class ScanningRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Setting bit 0 makes changed nonzero, so the restarted call always passes the
                    // check above and fetches the scanning title again.
                    int restartChanged = changed | 1;
                    ScreenComposablesKt.ScanningHeader(restartComposer, restartChanged);
                    return Unit.INSTANCE;
                }

                public ScanningRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ScanningRestart());
        }
    }

    /**
     * Unlike AcknowledgmentsHeader, the modifier parameter itself is overwritten with the default,
     * so the restart captures the resolved value.
     */
    public static final void TermsAndConditionsHeader(Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer startedComposer = composer.startRestartGroup(1848093340);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startedComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (((dirty & 11) ^ 2) == 0 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The modifier bits are shifted into ScreenTitle's second slot, and defaults 4
            // leaves the alignment to ScreenTitle.
            ScreenTitle(StringResources_androidKt.stringResource(R.string.termsAndConditionsTitle, startedComposer, 0), modifier, null, startedComposer, (dirty << 3) & 112, 4);
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Because modifier may already have been replaced, a restart passes Modifier.Companion
            // together with defaults bit 0 still set, and this resolves to the same modifier.
            final Modifier capturedModifier = modifier;
            final class TermsAndConditionsRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.TermsAndConditionsHeader(capturedModifier, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public TermsAndConditionsRestart() {
                    super(2);
                }
            }
            scope.updateScope(new TermsAndConditionsRestart());
        }
    }

    /**
     * Same flow as TermsAndConditionsHeader with the item-scanner title. An omitted modifier
     * (defaults bit 0) becomes Modifier.Companion, its slot bits shift into ScreenTitle's modifier
     * slot, and defaults 4 leaves the alignment to ScreenTitle.
     */
    public static final void ItemScannerHeader(Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Composer startedComposer = composer.startRestartGroup(-506159517);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (((dirty & 11) ^ 2) == 0 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // Example: a caller's matching modifier gives dirty 2, and 2 shifted left by 3 is 16,
            // which ScreenTitle reads as its modifier slot already checked and unchanged.
            ScreenTitle(StringResources_androidKt.stringResource(R.string.itemScannerTitle, startedComposer, 0), modifier, null, startedComposer, (dirty << 3) & 112, 4);
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final Modifier capturedModifier = modifier;
            final class ItemScannerRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.ItemScannerHeader(capturedModifier, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public ItemScannerRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ItemScannerRestart());
        }
    }

    /**
     * Header that passes defaults 6, so ScreenTitle supplies the modifier and alignment.
     */
    public static final void NoItemsFoundHeader(Composer composer, final int changed) {
        Composer startedComposer = composer.startRestartGroup(-1601146031);
        if (changed != 0 || !startedComposer.getSkipping()) {
            ScreenTitle(StringResources_androidKt.stringResource(R.string.noItemsFoundTitle, startedComposer, 0), null, null, startedComposer, 0, 6);
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class NoItemsFoundRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.NoItemsFoundHeader(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public NoItemsFoundRestart() {
                    super(2);
                }
            }
            scope.updateScope(new NoItemsFoundRestart());
        }
    }

    /**
     * Header that passes defaults 6, so ScreenTitle supplies the modifier and alignment.
     */
    public static final void ResultsHeader(Composer composer, final int changed) {
        Composer startedComposer = composer.startRestartGroup(1356987698);
        if (changed != 0 || !startedComposer.getSkipping()) {
            ScreenTitle(StringResources_androidKt.stringResource(R.string.resultsTitle, startedComposer, 0), null, null, startedComposer, 0, 6);
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class ResultsRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.ResultsHeader(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public ResultsRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ResultsRestart());
        }
    }

    /**
     * Column with a bold title above a gray subtitle. Both strings are required, with the title in
     * slot 1 (mask 14) and the subtitle in slot 2 (mask 112). Each is compared unless the caller
     * already set its bits.
     */
    public static final void TitleSubtitleHeader(final String titleText, final String subtitleText, Composer composer, final int changed) {
        int dirty;
        Composer startedComposer = composer.startRestartGroup(1210837127);
        if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(titleText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(subtitleText) ? 32 : 16;
        }
        // Uses the same mask 91 and target 18 as SubtitleText: both strings must read unchanged
        // and bit 0 must be clear for the column to skip.
        if (((dirty & 91) ^ 18) == 0 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Inlined column layout holding the title and the subtitle
            startedComposer.startReplaceableGroup(-1113030915);
            Modifier.Companion defaultModifier = Modifier.Companion;
            // Column measure policy with top arrangement and start alignment, so the title and
            // subtitle are stacked vertically from the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startedComposer, 0);
            startedComposer.startReplaceableGroup(1376089394);
            // Density, layout direction and view configuration are read from composition locals
            // and written onto the node below, so the node measures with the current values.
            Density density = startedComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = startedComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = startedComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(defaultModifier);
            // The node is built only when the composer's applier is an Applier; otherwise
            // invalidApplier is called and the branch ends in a throw.
            if (!(startedComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            startedComposer.startReusableNode();
            // While inserting, a new layout node is created from the factory; on recomposition the
            // existing node is used instead.
            if (startedComposer.getInserting()) {
                startedComposer.createNode(nodeFactory);
            } else {
                startedComposer.useNode();
            }
            // Reusing is switched off while the measure policy and the three locals are written
            // onto the node, and switched back on after.
            startedComposer.disableReusing();
            Updater.set(startedComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(startedComposer, density, ComposeUiNode.Companion.getSetDensity());
            Updater.set(startedComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            Updater.set(startedComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); startedComposer.enableReusing(); SkippableUpdater skippableUpdate = NodeUpdates.skippableUpdater(startedComposer);
            // The materializer applies the column's empty modifier to the node through the
            // skippable updater.
            materializer.invoke(skippableUpdate, startedComposer, 0);
            // Every group opened here and the node started above must be closed below in reverse
            // order, or the composer's slot table goes out of sync.
            startedComposer.startReplaceableGroup(2058660585);
            startedComposer.startReplaceableGroup(276693625);
            // The title gets first-baseline padding only, receives this function's title slot bits
            // unchanged, and passes defaults 4 so ColoredText treats the null alignment as
            // omitted.
            ColoredText(titleText, AlignmentLines.paddingFrom(defaultModifier, AlignmentLineKt.getFirstBaseline(), 44, 0.0f, 4), null, startedComposer, dirty & 14, 4);
            // The subtitle slot shifts right by 3 into SubtitleText's text slot. Example: dirty 36
            // (title changed 4, subtitle changed 32) gives (36 >> 3) & 14 = 4, so SubtitleText
            // sees its text as changed. Padding uses 20 against the first baseline and 24 against
            // the last, in different argument positions.
            SubtitleText(subtitleText, AlignmentLines.paddingFrom(AlignmentLines.paddingFrom(defaultModifier, AlignmentLineKt.getFirstBaseline(), 20, 0.0f, 4), AlignmentLineKt.getLastBaseline(), 0.0f, 24, 2), startedComposer, (dirty >> 3) & 14, 0);
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
            startedComposer.endNode();
            startedComposer.endReplaceableGroup();
            startedComposer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class TitleSubtitleRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int restartChanged = changed | 1;
                    // Both strings are captured and passed again unchanged, with bit 0 set so the
                    // restart cannot skip.
                    ScreenComposablesKt.TitleSubtitleHeader(titleText, subtitleText, restartComposer, restartChanged);
                    return Unit.INSTANCE;
                }

                public TitleSubtitleRestart() {
                    super(2);
                }
            }
            scope.updateScope(new TitleSubtitleRestart());
        }
    }

    /**
     * Styled text whose color depends on the theme. Slots and defaults bits are the same as
     * ScreenTitle.
     */
    public static final void ColoredText(final String text, Modifier modifier, TextAlign textAlign, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier resolvedModifier;
        TextAlign resolvedAlign;
        Composer startedComposer = composer.startRestartGroup(-1308587418);
        int textDefault = defaults & 1;
        if (textDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(modifier) ? 32 : 16;
        }
        int alignDefault = defaults & 4;
        if (alignDefault != 0) {
            dirty |= 384;
        } else if ((896 & changed) == 0) {
            dirty |= startedComposer.changed(textAlign) ? 256 : 128;
        }
        if (((dirty & 731) ^ 146) == 0 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            resolvedAlign = textAlign;
            resolvedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            // An omitted alignment becomes null, and that null is the alignment argument Text
            // receives.
            if (alignDefault != 0) {
                resolvedAlign = null;
            } else {
                resolvedAlign = textAlign;
            }
            // Text color follows the dark or light theme
            long color = DarkThemeKt.isSystemInDarkTheme(startedComposer, 0) ? ComposeColors.white() : ComposeColors.black();
            // The text and modifier slots are forwarded in place. The alignment slot (bits 7 to 9)
            // shifts left by 21 into bits 28 to 30 (mask 1879048192), the slot of Text's tenth
            // argument, where resolvedAlign is passed.
            TextKt.Text(text, resolvedModifier, color, TextUnitKt.getSp(30), null, FontWeight.Companion.getBold(), null, 0L, null, resolvedAlign, 0L, 0, false, 0, null, null, startedComposer, 199680 | (dirty & 14) | (dirty & 112) | ((dirty << 21) & 1879048192), 0, 64976);
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Capturing the resolved values means a restart with the original defaults resolves
            // them to the same modifier and alignment.
            final Modifier capturedModifier = resolvedModifier;
            final TextAlign capturedAlign = resolvedAlign;
            final class ColoredTextRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.ColoredText(text, capturedModifier, capturedAlign, restartComposer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }

                public ColoredTextRestart() {
                    super(2);
                }
            }
            scope.updateScope(new ColoredTextRestart());
        }
    }
}
