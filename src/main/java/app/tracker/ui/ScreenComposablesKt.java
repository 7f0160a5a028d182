package app.tracker.ui;

import androidx.compose.ui.platform.q0_2;
import androidx.compose.ui.platform.w1_2;

import c0.n2_2;
import c0.v1_2;
import c0.x1_2;

import com.apple.trackerdetect.R;

import t.c1_2;

import y.n3_2;

public final class ScreenComposablesKt {
    /**
     * Composable that shows the acknowledgments title through HeaderWithIcon. The changed argument
     * packs three bits per parameter, starting at bit 1, and bit 0 forces recomposition; defaults
     * bit 0 means the modifier was omitted.
     */
    public static final void AcknowledgmentsScreen(n0.g_2 modifier, c0.g_2 composer, final int changed, final int defaults) {
        int dirty;
        n0.g_2 resolvedModifier;
        c0.g_2 startedComposer = composer.v(1937901742);
        // A nonzero value means the caller omitted the modifier, so the default value is used in
        // its place.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // An omitted modifier counts as static (6), so no comparison against the remembered
            // value is needed.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Only compared when the caller left the slot's bits at zero: 4 marks changed and 2
            // marks the same value as last time.
            dirty = (startedComposer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if (((dirty & 11) ^ 2) == 0 && startedComposer.z()) {
            startedComposer.g();
            resolvedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                int companion = n0.g_2.g;
                resolvedModifier = n0.g_2.a_2.l;
            } else {
                resolvedModifier = modifier;
            }
            // Shifting by 3 moves this function's modifier bits into HeaderWithIcon's second slot
            // (mask 112), and defaults 4 lets HeaderWithIcon use its own default alignment.
            HeaderWithIcon(r0.g_2.W(R.string.acknowledgments, startedComposer), resolvedModifier, null, startedComposer, (dirty << 3) & 112, 4);
        }
        // Register a restart callback so the group can recompose on its own
        v1_2 scope = startedComposer.L();
        if (scope != null) {
            final class AcknowledgmentsRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 0 forces the restarted call to run again instead of skipping on the old
                    // bits.
                    int restartChanged = changed | 1;
                    // The restart reuses the resolved modifier together with the original
                    // defaults, so an omitted modifier is resolved to the same value again.
                    ScreenComposablesKt.AcknowledgmentsScreen(resolvedModifier, restartComposer, restartChanged, defaults);
                    return y7.o_2.a;
                }

                public AcknowledgmentsRestart() {
                    super(2);
                }
            }
            scope.a(new AcknowledgmentsRestart());
        }
    }

    /**
     * Header with no parameters, so any nonzero changed value, including the forced bit, means it
     * must run.
     */
    public static final void LocationAccessHeader(c0.g_2 composer, final int changed) {
        c0.g_2 startedComposer = composer.v(-188982986);
        // Skipping is allowed only when the caller passed no bits and the composer permits it.
        if (changed != 0 || !startedComposer.z()) {
            String title = r0.g_2.W(R.string.locationAccessTitle, startedComposer);
            int companion = n0.g_2.g;
            // The 48 in the changed argument marks the modifier as static, and defaults 0 means
            // both the modifier and the alignment passed here are used as given.
            HeaderWithIcon(title, c1_2.i(n0.g_2.a_2.l, 0.0f, 1), new u1.b_2(3), startedComposer, 48, 0);
        } else {
            startedComposer.g();
        }
        v1_2 scope = startedComposer.L();
        if (scope != null) {
            final class LocationAccessRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Setting bit 0 makes changed nonzero, so the restarted call always runs
                    // instead of skipping.
                    ScreenComposablesKt.LocationAccessHeader(restartComposer, changed | 1);
                    return y7.o_2.a;
                }

                public LocationAccessRestart() {
                    super(2);
                }
            }
            scope.a(new LocationAccessRestart());
        }
    }

    /**
     * Same structure as LocationAccessHeader but with a different title string and its own group
     * key.
     */
    public static final void NearbyDevicesAccessHeader(c0.g_2 composer, final int changed) {
        c0.g_2 startedComposer = composer.v(-900404890);
        if (changed != 0 || !startedComposer.z()) {
            String title = r0.g_2.W(R.string.nearbyDevicesAccessTitle, startedComposer);
            int companion = n0.g_2.g;
            HeaderWithIcon(title, c1_2.i(n0.g_2.a_2.l, 0.0f, 1), new u1.b_2(3), startedComposer, 48, 0);
        } else {
            startedComposer.g();
        }
        v1_2 scope = startedComposer.L();
        if (scope != null) {
            final class NearbyDevicesAccessRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The forced bit makes changed nonzero, so the restarted call always runs
                    // instead of skipping.
                    ScreenComposablesKt.NearbyDevicesAccessHeader(restartComposer, changed | 1);
                    return y7.o_2.a;
                }

                public NearbyDevicesAccessRestart() {
                    super(2);
                }
            }
            scope.a(new NearbyDevicesAccessRestart());
        }
    }

    /**
     * Header that passes defaults 6 (modifier and alignment omitted), so HeaderWithIcon supplies
     * both.
     */
    public static final void DisableItemHeader(c0.g_2 composer, final int changed) {
        c0.g_2 startedComposer = composer.v(-282447347);
        if (changed != 0 || !startedComposer.z()) {
            HeaderWithIcon(r0.g_2.W(R.string.disableThisItemTitle, startedComposer), null, null, startedComposer, 0, 6);
        } else {
            startedComposer.g();
        }
        v1_2 scope = startedComposer.L();
        if (scope != null) {
            final class DisableItemRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.DisableItemHeader(restartComposer, changed | 1);
                    return y7.o_2.a;
                }

                public DisableItemRestart() {
                    super(2);
                }
            }
            scope.a(new DisableItemRestart());
        }
    }

    /**
     * Same structure as DisableItemHeader, with a different title string and its own group key.
     */
    public static final void LearnAboutItemHeader(c0.g_2 composer, final int changed) {
        c0.g_2 startedComposer = composer.v(348307501);
        if (changed != 0 || !startedComposer.z()) {
            HeaderWithIcon(r0.g_2.W(R.string.learnAboutThisItem, startedComposer), null, null, startedComposer, 0, 6);
        } else {
            startedComposer.g();
        }
        v1_2 scope = startedComposer.L();
        if (scope != null) {
            final class LearnAboutItemRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.LearnAboutItemHeader(restartComposer, changed | 1);
                    return y7.o_2.a;
                }

                public LearnAboutItemRestart() {
                    super(2);
                }
            }
            scope.a(new LearnAboutItemRestart());
        }
    }

    /**
     * Secondary line of text. Text is slot 1 (mask 14) and modifier is slot 2 (mask 112).
     */
    public static final void SubtitleText(final String text, n0.g_2 modifier, c0.g_2 composer, final int changed, final int defaults) {
        n0.g_2 resolvedModifier;
        c0.g_2 startedComposer = composer.v(2088012357);
        int textDefault = defaults & 1;
        int dirty = changed;
        if (textDefault != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            dirty |= startedComposer.I(text) ? 4 : 2;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.I(modifier) ? 32 : 16;
        }
        // 91 masks the force bit plus the low two bits of each slot. The result equals 18 only
        // when both slots read 2 ("same"), so the call may skip.
        if (((dirty & 91) ^ 18) == 0 && startedComposer.z()) {
            startedComposer.g();
            resolvedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                int companion = n0.g_2.g;
                resolvedModifier = n0.g_2.a_2.l;
            } else {
                resolvedModifier = modifier;
            }
            // 200064 marks the constant arguments as static; only the text and modifier bits come
            // from dirty.
            n3_2.b(text, resolvedModifier, q4.a_2.j, l1.f_2.t(15), null, p1.h_2.r, null, 0L, null, null, 0L, 0, false, 0, null, null, startedComposer, (dirty & 14) | 200064 | (dirty & 112), 0, 65488);
        }
        v1_2 scope = startedComposer.L();
        if (scope != null) {
            // The restart captures the resolved modifier, not the raw argument, so a defaulted
            // modifier stays the same on restart.
            final n0.g_2 capturedModifier = resolvedModifier;
            final class SubtitleTextRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.SubtitleText(text, capturedModifier, restartComposer, changed | 1, defaults);
                    return y7.o_2.a;
                }

                public SubtitleTextRestart() {
                    super(2);
                }
            }
            scope.a(new SubtitleTextRestart());
        }
    }

    /**
     * Shared header. Text, modifier and alignment occupy slots 1 to 3 (masks 14, 112, 896),
     * matching defaults bits 1, 2 and 4.
     */
    public static final void HeaderWithIcon(final String text, n0.g_2 modifier, u1.b_2 textAlign, c0.g_2 composer, final int changed, final int defaults) {
        int dirty;
        n0.g_2 resolvedModifier;
        u1.b_2 resolvedAlign;
        c0.g_2 startedComposer = composer.v(675306932);
        int textDefault = defaults & 1;
        if (textDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.I(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.I(modifier) ? 32 : 16;
        }
        int alignDefault = defaults & 4;
        if (alignDefault != 0) {
            dirty |= 384;
        } else if ((896 & changed) == 0) {
            dirty |= startedComposer.I(textAlign) ? 256 : 128;
        }
        // 731 picks the force bit and the low two bits of the three slots; 146 is 2+16+128,
        // meaning all three are unchanged.
        if (((dirty & 731) ^ 146) == 0 && startedComposer.z()) {
            startedComposer.g();
            resolvedAlign = textAlign;
            resolvedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                int companion = n0.g_2.g;
                resolvedModifier = n0.g_2.a_2.l;
            } else {
                resolvedModifier = modifier;
            }
            // An omitted alignment becomes null, which ColoredText receives as an explicit
            // argument with defaults 0.
            resolvedAlign = alignDefault != 0 ? null : textAlign;
            // The padding is applied in two layers before the text, 44 on one side and then 44 on
            // the other. Only the text and alignment bits are forwarded, because the modifier was
            // rebuilt here.
            ColoredText(text, t.b_2.a(t.b_2.a(resolvedModifier, e1.b_2.a_5, 44, 0.0f, 4), e1.b_2.b_4, 0.0f, 44, 2), resolvedAlign, startedComposer, (dirty & 14) | (dirty & 896), 0);
        }
        v1_2 scope = startedComposer.L();
        if (scope != null) {
            final n0.g_2 capturedModifier = resolvedModifier;
            final u1.b_2 capturedAlign = resolvedAlign;
            final class HeaderWithIconRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.HeaderWithIcon(text, capturedModifier, capturedAlign, restartComposer, changed | 1, defaults);
                    return y7.o_2.a;
                }

                public HeaderWithIconRestart() {
                    super(2);
                }
            }
            scope.a(new HeaderWithIconRestart());
        }
    }

    /**
     * Header that passes defaults 6, so HeaderWithIcon supplies both the modifier and the
     * alignment.
     */
    public static final void ScanningHeader(c0.g_2 composer, final int changed) {
        c0.g_2 startedComposer = composer.v(2119944923);
        if (changed != 0 || !startedComposer.z()) {
            HeaderWithIcon(r0.g_2.W(R.string.scanningTitle, startedComposer), null, null, startedComposer, 0, 6);
        } else {
            startedComposer.g();
        }
        v1_2 scope = startedComposer.L();
        if (scope != null) {
            final class ScanningRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    int restartChanged = changed | 1;
                    ScreenComposablesKt.ScanningHeader(restartComposer, restartChanged);
                    return y7.o_2.a;
                }

                public ScanningRestart() {
                    super(2);
                }
            }
            scope.a(new ScanningRestart());
        }
    }

    /**
     * Unlike AcknowledgmentsScreen, the modifier parameter itself is overwritten with the default,
     * so the restart captures the resolved value.
     */
    public static final void TermsAndConditionsHeader(n0.g_2 modifier, c0.g_2 composer, final int changed, final int defaults) {
        int dirty;
        c0.g_2 startedComposer = composer.v(1848093340);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startedComposer.I(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (((dirty & 11) ^ 2) == 0 && startedComposer.z()) {
            startedComposer.g();
        } else {
            if (modifierDefault != 0) {
                int companion = n0.g_2.g;
                modifier = n0.g_2.a_2.l;
            }
            // The modifier bits are shifted into HeaderWithIcon's second slot, and defaults 4
            // leaves the alignment to HeaderWithIcon.
            HeaderWithIcon(r0.g_2.W(R.string.termsAndConditionsTitle, startedComposer), modifier, null, startedComposer, (dirty << 3) & 112, 4);
        }
        v1_2 scope = startedComposer.L();
        if (scope != null) {
            final n0.g_2 capturedModifier = modifier;
            final class TermsAndConditionsRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.TermsAndConditionsHeader(capturedModifier, restartComposer, changed | 1, defaults);
                    return y7.o_2.a;
                }

                public TermsAndConditionsRestart() {
                    super(2);
                }
            }
            scope.a(new TermsAndConditionsRestart());
        }
    }

    /**
     * Same structure as TermsAndConditionsHeader, with a different title string and its own group
     * key.
     */
    public static final void ItemScannerHeader(n0.g_2 modifier, c0.g_2 composer, final int changed, final int defaults) {
        int dirty;
        c0.g_2 startedComposer = composer.v(-506159517);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (((dirty & 11) ^ 2) == 0 && startedComposer.z()) {
            startedComposer.g();
        } else {
            if (modifierDefault != 0) {
                int companion = n0.g_2.g;
                modifier = n0.g_2.a_2.l;
            }
            HeaderWithIcon(r0.g_2.W(R.string.itemScannerTitle, startedComposer), modifier, null, startedComposer, (dirty << 3) & 112, 4);
        }
        v1_2 scope = startedComposer.L();
        if (scope != null) {
            final n0.g_2 capturedModifier = modifier;
            final class ItemScannerRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.ItemScannerHeader(capturedModifier, restartComposer, changed | 1, defaults);
                    return y7.o_2.a;
                }

                public ItemScannerRestart() {
                    super(2);
                }
            }
            scope.a(new ItemScannerRestart());
        }
    }

    /**
     * Header that passes defaults 6, so HeaderWithIcon supplies the modifier and alignment.
     */
    public static final void NoItemsFoundHeader(c0.g_2 composer, final int changed) {
        c0.g_2 startedComposer = composer.v(-1601146031);
        if (changed != 0 || !startedComposer.z()) {
            HeaderWithIcon(r0.g_2.W(R.string.noItemsFoundTitle, startedComposer), null, null, startedComposer, 0, 6);
        } else {
            startedComposer.g();
        }
        v1_2 scope = startedComposer.L();
        if (scope != null) {
            final class NoItemsFoundRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.NoItemsFoundHeader(restartComposer, changed | 1);
                    return y7.o_2.a;
                }

                public NoItemsFoundRestart() {
                    super(2);
                }
            }
            scope.a(new NoItemsFoundRestart());
        }
    }

    /**
     * Header that passes defaults 6, so HeaderWithIcon supplies the modifier and alignment.
     */
    public static final void ResultsHeader(c0.g_2 composer, final int changed) {
        c0.g_2 startedComposer = composer.v(1356987698);
        if (changed != 0 || !startedComposer.z()) {
            HeaderWithIcon(r0.g_2.W(R.string.resultsTitle, startedComposer), null, null, startedComposer, 0, 6);
        } else {
            startedComposer.g();
        }
        v1_2 scope = startedComposer.L();
        if (scope != null) {
            final class ResultsRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.ResultsHeader(restartComposer, changed | 1);
                    return y7.o_2.a;
                }

                public ResultsRestart() {
                    super(2);
                }
            }
            scope.a(new ResultsRestart());
        }
    }

    /**
     * Title above a subtitle. Neither parameter has a default, so no defaults mask is taken.
     */
    public static final void TitleSubtitleHeader(final String titleText, final String subtitleText, c0.g_2 composer, final int changed) {
        int dirty;
        c0.g_2 startedComposer = composer.v(1210837127);
        if ((changed & 14) == 0) {
            dirty = (startedComposer.I(titleText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startedComposer.I(subtitleText) ? 32 : 16;
        }
        // Same skip test as SubtitleText: both slots must read 2.
        if (((dirty & 91) ^ 18) == 0 && startedComposer.z()) {
            startedComposer.g();
        } else {
            // Inlined column layout holding the title and the subtitle
            startedComposer.h(-1113030915);
            // The column and both children share this base modifier and add their own padding on
            // top.
            n0.g_2.a_2 defaultModifier = n0.g_2.a_2.l;
            t.d_2 arrangement = t.d_2.a;
            e1.s_2 measurePolicy = t.l_2.a(t.d_2.c, n0.a_2.a_3.h, startedComposer, 0);
            startedComposer.h(1376089394);
            x1.b_2 density = startedComposer.M(q0_2.e_4);
            x1.j_2 layoutDirection = startedComposer.M(q0_2.j_3);
            w1_2 viewConfiguration = startedComposer.M(q0_2.n_3);
            g1.a_2.a_3 nodeCompanion = g1.a_2.d_4;
            i8.a_2<g1.a_2> nodeFactory = g1.a_2.a_3.b_4;
            i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> materializer = e1.p_2.b(defaultModifier);
            if (!(startedComposer.H() instanceof c0.d_2)) {
                e.d_2.C();
                throw null;
            }
            // A new node is created only while inserting; otherwise the existing node is reused.
            startedComposer.y();
            if (startedComposer.q()) {
                startedComposer.c(nodeFactory);
            } else {
                startedComposer.t();
            }
            ((o.g_2) null).a(startedComposer, startedComposer, "composer", nodeCompanion);
            // These setters push the measure policy, density and layout direction into the node.
            n2_2.b(startedComposer, measurePolicy, g1.a_2.a_3.e_4);
            n2_2.b(startedComposer, density, g1.a_2.a_3.d_4);
            n2_2.b(startedComposer, layoutDirection, g1.a_2.a_3.f);
            x1_2 skippableUpdate = y.b_2.a(startedComposer, viewConfiguration, g1.a_2.a_3.g, startedComposer, "composer", startedComposer);
            Integer noChanges = 0;
            ((j0.b_2) (Object) materializer).M(skippableUpdate, startedComposer, noChanges);
            // Every group opened by h and the node started above must be closed below in reverse
            // order, or the composer's slot table goes out of sync.
            startedComposer.h(2058660585);
            startedComposer.h(276693625);
            ColoredText(titleText, t.b_2.a(defaultModifier, e1.b_2.a_5, 44, 0.0f, 4), null, startedComposer, dirty & 14, 4);
            // Shifting right by 3 moves the subtitle's bits from slot 2 into SubtitleText's first
            // slot.
            SubtitleText(subtitleText, t.b_2.a(t.b_2.a(defaultModifier, e1.b_2.a_5, 20, 0.0f, 4), e1.b_2.b_4, 0.0f, 24, 2), startedComposer, (dirty >> 3) & 14, 0);
            // The closing calls must match the openings above in reverse order.
            startedComposer.D();
            startedComposer.D();
            startedComposer.E();
            startedComposer.D();
            startedComposer.D();
        }
        v1_2 scope = startedComposer.L();
        if (scope != null) {
            final class TitleSubtitleRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    int restartChanged = changed | 1;
                    ScreenComposablesKt.TitleSubtitleHeader(titleText, subtitleText, restartComposer, restartChanged);
                    return y7.o_2.a;
                }

                public TitleSubtitleRestart() {
                    super(2);
                }
            }
            scope.a(new TitleSubtitleRestart());
        }
    }

    /**
     * Styled text whose color depends on the theme. Slots and defaults bits are the same as
     * HeaderWithIcon.
     */
    public static final void ColoredText(final String text, n0.g_2 modifier, u1.b_2 textAlign, c0.g_2 composer, final int changed, final int defaults) {
        int dirty;
        n0.g_2 resolvedModifier;
        u1.b_2 resolvedAlign;
        c0.g_2 startedComposer = composer.v(-1308587418);
        int textDefault = defaults & 1;
        if (textDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.I(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.I(modifier) ? 32 : 16;
        }
        int alignDefault = defaults & 4;
        if (alignDefault != 0) {
            dirty |= 384;
        } else if ((896 & changed) == 0) {
            dirty |= startedComposer.I(textAlign) ? 256 : 128;
        }
        // 146 means text, modifier and alignment all read 2 (unchanged), so the body may skip.
        if (((dirty & 731) ^ 146) == 0 && startedComposer.z()) {
            startedComposer.g();
            resolvedAlign = textAlign;
            resolvedModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                int companion = n0.g_2.g;
                resolvedModifier = n0.g_2.a_2.l;
            } else {
                resolvedModifier = modifier;
            }
            if (alignDefault != 0) {
                resolvedAlign = null;
            } else {
                resolvedAlign = textAlign;
            }
            // Text color follows the dark or light theme
            long color = e.d_2.D(startedComposer) ? s0.q_2.d : s0.q_2.c;
            // Shifting left by 21 moves the alignment bits (mask 896) to the text call's tenth
            // slot (1879048192); 199680 marks its constant arguments as static.
            n3_2.b(text, resolvedModifier, color, l1.f_2.t(30), null, p1.h_2.t_3, null, 0L, null, resolvedAlign, 0L, 0, false, 0, null, null, startedComposer, 199680 | (dirty & 14) | (dirty & 112) | ((dirty << 21) & 1879048192), 0, 64976);
        }
        v1_2 scope = startedComposer.L();
        if (scope != null) {
            // The restart captures the resolved values, so a defaulted modifier or alignment
            // resolves to the same value again.
            final n0.g_2 capturedModifier = resolvedModifier;
            final u1.b_2 capturedAlign = resolvedAlign;
            final class ColoredTextRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    ScreenComposablesKt.ColoredText(text, capturedModifier, capturedAlign, restartComposer, changed | 1, defaults);
                    return y7.o_2.a;
                }

                public ColoredTextRestart() {
                    super(2);
                }
            }
            scope.a(new ColoredTextRestart());
        }
    }
}
