package app.permission.ui;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import c0.Applier;
import c0.Composer;
import c0.EffectsKt;
import c0.ScopeUpdateScope;
import c0.SkippableUpdater;
import c0.State;
import c0.Updater;
import com.apple.trackerdetect.R;
import app.tracker.ui.ButtonsKt;
import app.tracker.ui.HtmlTextKt;
import app.tracker.ui.ScreenComposablesKt;
import domain.TermsAndConditionsUseCase;
import e1.LayoutKt;
import e1.MeasurePolicy;
import g1.ComposeUiNode;
import i8.Function0;
import i8.Function2;
import i8.Function3;
import l2.Intrinsics;
import localization.LanguageSupport;
import n0.Alignment;
import n0.Modifier;
import q.ScrollKt;
import q.ScrollState;
import s0.Color;
import t.Arrangement;
import t.ColumnKt;
import t.ColumnScope;
import t.ColumnScopeInstance;
import t.SizeKt;
import theme.Colors;
import x1.Density;
import x1.Dp;
import x1.LayoutDirection;
import y.SurfaceKt;
import y7.Unit;

import java.util.Locale;
import java.util.Objects;

public final class TermsKt {

    /**
     * Renders the agree/disagree (or done) buttons on a surface whose sixth argument is
     * dialogHeight. The int "changed" packs three bits per parameter, in parameter order.
     */
    public static final void TermsDialog(final Function0<Unit> onAgree, final Function0<Unit> onDisagree, final Function0<Unit> onDismiss,
                                         final float dialogHeight, final boolean hasAgreed, Composer composer, final int changed) {
        int i;
        Composer composerStartRestartGroup = composer.v(-803313193);
        // Each parameter whose bits the caller left at 0 is compared with the remembered value: 4
        // (or 32, 256…) marks it changed, 2 (or 16, 128…) marks it unchanged.
        if ((changed & 14) == 0) {
            i = (composerStartRestartGroup.I(onAgree) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= composerStartRestartGroup.I(onDisagree) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i |= composerStartRestartGroup.I(onDismiss) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            i |= composerStartRestartGroup.j(dialogHeight) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            i |= composerStartRestartGroup.e(hasAgreed) ? 16384 : 8192;
        }
        // Body is skipped only when all five parameters are marked unchanged (9362 is the
        // "unchanged" pattern under mask 46811) and the composer allows skipping.
        if ((46811 & i ^ 9362) != 0 || !composerStartRestartGroup.z()) {
            long surfaceColor;
            // The surface colour depends on e.d_2.D; the button layout is the same either way.
            if (e.d_2.D(composerStartRestartGroup)) {
                surfaceColor = Colors.darkPurple;
            } else {
                Color.Companion colorCompanion = Color.b;
                surfaceColor = Color.d;
            }
            // Captured so the content lambda can forward each callback's change bits to the
            // buttons.
            final int dirty = i;
            Function2 content = (Function2) e.d_2.x(composerStartRestartGroup, -819893145, true, new Function2<Composer, Integer, Unit>() {
                @Override  // i8.Function2
                public Unit invoke(Composer composer2, Integer num) {
                    Composer innerComposer = composer2;
                    // Content lambda skip check: with bit pattern 2 under mask 11 and a skippable
                    // composer, nothing is recomposed.
                    if ((num.intValue() & 11 ^ 2) == 0 && innerComposer.z()) {
                        innerComposer.g();
                    } else {
                        Modifier modifier = e.d_2.G(SizeKt.i(SizeKt.o(Modifier.Companion.l, null, false, 3), 0.0f, 1), 24);
                        innerComposer.h(-1113030915);
                        Object composerKey = c0.r_2.a;
                        Arrangement arrangement = Arrangement.a;
                        MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.h, innerComposer, 0);
                        innerComposer.h(1376089394);
                        Density density = innerComposer.M(CompositionLocalsKt.e_4);
                        LayoutDirection layoutDirection = innerComposer.M(CompositionLocalsKt.j_3);
                        ViewConfiguration viewConfiguration = innerComposer.M(CompositionLocalsKt.n_3);
                        Objects.requireNonNull(ComposeUiNode.d_4);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b_4;
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.b(modifier);
                        // A layout node can only be emitted when the composer's applier is an
                        // Applier; otherwise e.d_2.C() is called, and "throw null" ends the
                        // branch.
                        if (!(innerComposer.H() instanceof Applier)) {
                            e.d_2.C();
                            throw null;
                        }
                        innerComposer.y();
                        // While inserting, a new node is created with the constructor; otherwise
                        // the existing node is reused.
                        if (innerComposer.q()) {
                            innerComposer.c(constructor);
                        } else {
                            innerComposer.t();
                        }
                        innerComposer.F();
                        Intrinsics.checkNotNullParameter(innerComposer, "composer");
                        Updater.b(innerComposer, measurePolicy, ComposeUiNode.Companion.e_4);
                        Updater.b(innerComposer, density, ComposeUiNode.Companion.d_4);
                        Updater.b(innerComposer, layoutDirection, ComposeUiNode.Companion.f);
                        ((j0.b_2) (Object) materializer).M(y.b_2.a(innerComposer, viewConfiguration, ComposeUiNode.Companion.g, innerComposer, "composer", innerComposer), innerComposer, 0);
                        innerComposer.h(2058660585);
                        innerComposer.h(276693625);
                        // After agreement only a single done button is offered, which dismisses;
                        // before that, the agree and disagree pair is shown.
                        if (hasAgreed) {
                            innerComposer.h(1196660622);
                            // onDismiss is the third parameter both here and for PrimaryButton, so
                            // its bits (mask 896) pass through unchanged.
                            ButtonsKt.PrimaryButton(R.string.doneButtonText, false, onDismiss, innerComposer, dirty & 896, 2);
                            innerComposer.D();
                        } else {
                            innerComposer.h(1196660730);
                            // onAgree's bits sit in slot 0 (mask 14); shifting by 6 moves them
                            // into slot 2 (mask 896), where PrimaryButton keeps its callback.
                            ButtonsKt.PrimaryButton(R.string.agree, false, onAgree, innerComposer, (dirty << 6) & 896, 2);
                            // onDisagree occupies slot 1 (mask 112) both here and in
                            // SecondaryButton.
                            ButtonsKt.SecondaryButton(R.string.disagree, onDisagree, innerComposer, dirty & 112);
                            innerComposer.D();
                        }
                        // These end calls close, in reverse order, the groups and the node opened
                        // above; removing or reordering one corrupts the slot table.
                        innerComposer.D();
                        innerComposer.D();
                        innerComposer.e();
                        innerComposer.D();
                        innerComposer.D();
                    }
                    return Unit.INSTANCE;
                }
            });
            // dialogHeight's bits (mask 7168, slot 3) shifted by 6 land in slot 5 (mask 458752),
            // matching its position in SurfaceKt.a.
            SurfaceKt.a(null, null, surfaceColor, 0L, null, dialogHeight, content, composerStartRestartGroup, ((i << 6) & 458752) | 1572864, 27);
        } else {
            composerStartRestartGroup.g();
        }
        // When the composer supplies a restart scope, the same arguments are registered so this
        // function can be recomposed on its own. Setting bit 1 of "changed" marks the call as a
        // forced recomposition.
        ScopeUpdateScope scopeUpdateScopeL = composerStartRestartGroup.L();
        if (scopeUpdateScopeL != null) {
            scopeUpdateScopeL.a(new Function2<Composer, Integer, Unit>() {
                @Override  // i8.Function2
                public Unit invoke(Composer composer2, Integer num) {
                    Composer composer3 = composer2;
                    num.intValue();
                    TermsKt.TermsDialog(onAgree, onDisagree, onDismiss, dialogHeight, hasAgreed, composer3, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Shows the localized terms text as HTML inside a scrollable column that takes the remaining
     * height of the parent column.
     */
    public static final void TermsBody(final ColumnScope scope, final ScrollState scrollState, Composer composer, final int changed) {
        int i;
        int[] iArr;
        Composer composerStartRestartGroup = composer.v(1600144351);
        if ((changed & 14) == 0) {
            i = (composerStartRestartGroup.I(scope) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= composerStartRestartGroup.I(scrollState) ? 32 : 16;
        }
        // Skipped only when scope and scrollState are both marked unchanged (pattern 18 under mask
        // 91).
        if ((i & 91 ^ 18) != 0 || !composerStartRestartGroup.z()) {
            LanguageSupport languageSupport = new LanguageSupport();
            // Only the first preferred locale is considered; a language outside
            // languageSupport.languages gets the default text without looking at the country.
            Locale locale = languageSupport.locales.get(0);
            String language = locale.getLanguage();
            if (languageSupport.languages.contains(language)) {
                String country = locale.getCountry();
                Intrinsics.checkNotNullExpressionValue(country, "locale.country");
                // Lowercased with Locale.ROOT so the comparison does not depend on the device's
                // own casing rules.
                String countryCode = country.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(countryCode, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)");
                if (language != null) {
                    switch (language) {
                        case "ca":
                            iArr = new int[]{R.string.terms_and_conditions_ca};
                            break;
                        case "cs":
                            iArr = new int[]{R.string.terms_and_conditions_cs};
                            break;
                        case "da":
                            iArr = new int[]{R.string.terms_and_conditions_da};
                            break;
                        case "de":
                            iArr = new int[]{R.string.terms_and_conditions_de};
                            break;
                        case "el":
                            iArr = new int[]{R.string.terms_and_conditions_el};
                            break;
                        case "en":
                            // For English, only "us" gets the default text; "au" gets its own
                            // text; every other country, including none, gets the en_gb text.
                            switch (countryCode.hashCode()) {
                                case 3124:
                                    if (countryCode.equals("au")) {
                                        iArr = new int[]{R.string.terms_and_conditions_en_au};
                                        break;
                                    }
                                    iArr = new int[]{R.string.terms_and_conditions_en_gb};
                                    break;
                                case 3291:
                                    if (countryCode.equals("gb")) {
                                        iArr = new int[]{R.string.terms_and_conditions_en_gb};
                                        break;
                                    }
                                    iArr = new int[]{R.string.terms_and_conditions_en_gb};
                                    break;
                                case 3742:
                                    if (countryCode.equals("us")) {
                                        iArr = new int[]{R.string.terms_and_conditions};
                                        break;
                                    }
                                    iArr = new int[]{R.string.terms_and_conditions_en_gb};
                                    break;
                                default:
                                    iArr = new int[]{R.string.terms_and_conditions_en_gb};
                                    break;
                            }
                            break;
                        case "es":
                            iArr = Intrinsics.areEqual(countryCode, "mx") ? new int[]{R.string.terms_and_conditions_es_mx} : new int[]{R.string.terms_and_conditions_es_es};
                            break;
                        case "fi":
                            iArr = new int[]{R.string.terms_and_conditions_fi};
                            break;
                        case "fr":
                            iArr = Intrinsics.areEqual(countryCode, "ca") ? new int[]{R.string.terms_and_conditions_fr_ca} : new int[]{R.string.terms_and_conditions_fr_fr};
                            break;
                        case "hi":
                            // Hindi and Thai terms are split over two resources, each rendered in
                            // turn below.
                            iArr = new int[]{R.string.terms_and_conditions_hi_1, R.string.terms_and_conditions_hi_2};
                            break;
                        case "hr":
                            iArr = new int[]{R.string.terms_and_conditions_hr};
                            break;
                        case "hu":
                            iArr = new int[]{R.string.terms_and_conditions_hu};
                            break;
                        // Java reports Indonesian with the legacy code "in", so that key is used
                        // rather than "id".
                        case "in":
                            iArr = new int[]{R.string.terms_and_conditions_in};
                            break;
                        case "it":
                            iArr = new int[]{R.string.terms_and_conditions_it};
                            break;
                        case "ja":
                            iArr = new int[]{R.string.terms_and_conditions_ja};
                            break;
                        case "ko":
                            iArr = new int[]{R.string.terms_and_conditions_ko};
                            break;
                        case "ms":
                            iArr = new int[]{R.string.terms_and_conditions_ms};
                            break;
                        case "nb":
                            iArr = new int[]{R.string.terms_and_conditions_nb};
                            break;
                        case "nl":
                            iArr = new int[]{R.string.terms_and_conditions_nl};
                            break;
                        case "pl":
                            iArr = new int[]{R.string.terms_and_conditions_pl};
                            break;
                        case "pt":
                            iArr = Intrinsics.areEqual(countryCode, "br") ? new int[]{R.string.terms_and_conditions_pt_br} : new int[]{R.string.terms_and_conditions_pt_pt};
                            break;
                        case "ro":
                            iArr = new int[]{R.string.terms_and_conditions_ro};
                            break;
                        case "ru":
                            iArr = new int[]{R.string.terms_and_conditions_ru};
                            break;
                        case "sk":
                            iArr = new int[]{R.string.terms_and_conditions_sk};
                            break;
                        case "sv":
                            iArr = new int[]{R.string.terms_and_conditions_sv};
                            break;
                        case "th":
                            iArr = new int[]{R.string.terms_and_conditions_th_1, R.string.terms_and_conditions_th_2};
                            break;
                        case "tr":
                            iArr = new int[]{R.string.terms_and_conditions_tr};
                            break;
                        case "uk":
                            iArr = new int[]{R.string.terms_and_conditions_uk};
                            break;
                        case "vi":
                            iArr = new int[]{R.string.terms_and_conditions_vi};
                            break;
                        case "zh":
                            // Chinese picks hk or tw texts by country; any other country,
                            // including an empty one, gets zh_cn.
                            iArr = Intrinsics.areEqual(countryCode, "hk") ? new int[]{R.string.terms_and_conditions_zh_hk} : Intrinsics.areEqual(countryCode, "tw") ? new int[]{R.string.terms_and_conditions_zh_tw} : new int[]{R.string.terms_and_conditions_zh_cn};
                            break;
                        default:
                            iArr = new int[]{R.string.terms_and_conditions};
                            break;
                    }
                } else {
                    iArr = new int[]{R.string.terms_and_conditions};
                }
            } else {
                iArr = new int[]{R.string.terms_and_conditions};
            }
            // Horizontal padding of 24 on both sides and 60 at the bottom; weight 1f without fill
            // lets the text scroll while the dialog below keeps its space.
            Modifier scrollModifier = ScrollKt.b(SizeKt.g(Modifier.Companion.l, 0.0f, 1), scrollState, false, null, false, 14);
            float horizontalPadding = 24;
            Modifier modifierA = scope.b(e.d_2.K(scrollModifier, horizontalPadding, 0.0f, horizontalPadding, 60, 2), 1.0f, false);
            composerStartRestartGroup.h(-1113030915);
            Object composerKey = c0.r_2.a;
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.h, composerStartRestartGroup, 0);
            composerStartRestartGroup.h(1376089394);
            Density density = composerStartRestartGroup.M(CompositionLocalsKt.e_4);
            LayoutDirection layoutDirection = composerStartRestartGroup.M(CompositionLocalsKt.j_3);
            ViewConfiguration viewConfiguration = composerStartRestartGroup.M(CompositionLocalsKt.n_3);
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.d_4;
            Objects.requireNonNull(uiNodeCompanion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b_4;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.b(modifierA);
            if (!(composerStartRestartGroup.H() instanceof Applier)) {
                e.d_2.C();
                throw null;
            }
            composerStartRestartGroup.y();
            if (composerStartRestartGroup.q()) {
                composerStartRestartGroup.c(constructor);
            } else {
                composerStartRestartGroup.t();
            }
            composerStartRestartGroup.F();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            Objects.requireNonNull(uiNodeCompanion);
            Updater.b(composerStartRestartGroup, measurePolicy, ComposeUiNode.Companion.e_4);
            Objects.requireNonNull(uiNodeCompanion);
            Updater.b(composerStartRestartGroup, density, ComposeUiNode.Companion.d_4);
            Objects.requireNonNull(uiNodeCompanion);
            Updater.b(composerStartRestartGroup, layoutDirection, ComposeUiNode.Companion.f);
            Objects.requireNonNull(uiNodeCompanion);
            ((j0.b_2) (Object) materializer).M(y.b_2.a(composerStartRestartGroup, viewConfiguration, ComposeUiNode.Companion.g, composerStartRestartGroup, "composer", composerStartRestartGroup), composerStartRestartGroup, 0);
            composerStartRestartGroup.h(2058660585);
            composerStartRestartGroup.h(276693625);
            // Every resource in iArr is rendered as a separate HTML block, so multi-part texts
            // appear in order.
            for (int resId : iArr) {
                String text = r0.g_2.W(resId, composerStartRestartGroup);
                long textColor;
                // The text colour follows e.d_2.D, the same test that selects the dialog surface
                // colour.
                if (e.d_2.D(composerStartRestartGroup)) {
                    Color.Companion colorCompanion = Color.b;
                    textColor = Color.d;
                } else {
                    Color.Companion colorCompanion = Color.b;
                    textColor = Color.c;
                }
                HtmlTextKt.showHtmlText(text, null, textColor, composerStartRestartGroup, 0, 2);
            }
            composerStartRestartGroup.D();
            composerStartRestartGroup.D();
            composerStartRestartGroup.e();
            composerStartRestartGroup.D();
            composerStartRestartGroup.D();
        } else {
            composerStartRestartGroup.g();
        }
        // Registers the restart lambda; with no scope there is nothing to recompose later.
        ScopeUpdateScope scopeUpdateScopeL = composerStartRestartGroup.L();
        if (scopeUpdateScopeL == null) {
            return;
        }
        scopeUpdateScopeL.a(new Function2<Composer, Integer, Unit>() {
            @Override  // i8.Function2
            public Unit invoke(Composer composer2, Integer num) {
                Composer composer3 = composer2;
                num.intValue();
                TermsKt.TermsBody(scope, scrollState, composer3, changed | 1);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Full screen: header, scrolling terms and the button dialog, stacked in a column filling the
     * screen. All four arguments must be non-null.
     */
    public static final void TermsScreen(final TermsAndConditionsUseCase termsAndConditionsUseCase, final Function0<Unit> onAgree, final Function0<Unit> onDisagree, final Function0<Unit> onDismiss, Composer composer, final int changed) {
        int i;
        Intrinsics.checkNotNullParameter(termsAndConditionsUseCase, "termsAndConditionsUseCase");
        Intrinsics.checkNotNullParameter(onAgree, "onAgree");
        Intrinsics.checkNotNullParameter(onDisagree, "onDisagree");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer composerStartRestartGroup = composer.v(-386457534);
        Object composerKey = c0.r_2.a;
        if ((changed & 14) == 0) {
            i = (composerStartRestartGroup.I(termsAndConditionsUseCase) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= composerStartRestartGroup.I(onAgree) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i |= composerStartRestartGroup.I(onDisagree) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            i |= composerStartRestartGroup.I(onDismiss) ? 2048 : 1024;
        }
        // Skipped only when all four parameters are marked unchanged (pattern 1170 under mask
        // 5851).
        if ((i & 5851 ^ 1170) != 0 || !composerStartRestartGroup.z()) {
            Modifier.Companion modifierCompanion = Modifier.Companion.l;
            Modifier fillModifier = SizeKt.g(modifierCompanion, 0.0f, 1);
            composerStartRestartGroup.h(-1113030915);
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.h, composerStartRestartGroup, 0);
            composerStartRestartGroup.h(1376089394);
            Density density = composerStartRestartGroup.M(CompositionLocalsKt.e_4);
            LayoutDirection layoutDirection = composerStartRestartGroup.M(CompositionLocalsKt.j_3);
            ViewConfiguration viewConfiguration = composerStartRestartGroup.M(CompositionLocalsKt.n_3);
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.d_4;
            Objects.requireNonNull(uiNodeCompanion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b_4;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.b(fillModifier);
            if (!(composerStartRestartGroup.H() instanceof Applier)) {
                e.d_2.C();
                throw null;
            }
            composerStartRestartGroup.y();
            if (composerStartRestartGroup.q()) {
                composerStartRestartGroup.c(constructor);
            } else {
                composerStartRestartGroup.t();
            }
            composerStartRestartGroup.F();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            Objects.requireNonNull(uiNodeCompanion);
            Updater.b(composerStartRestartGroup, measurePolicy, ComposeUiNode.Companion.e_4);
            Objects.requireNonNull(uiNodeCompanion);
            Updater.b(composerStartRestartGroup, density, ComposeUiNode.Companion.d_4);
            Objects.requireNonNull(uiNodeCompanion);
            Updater.b(composerStartRestartGroup, layoutDirection, ComposeUiNode.Companion.f);
            Objects.requireNonNull(uiNodeCompanion);
            ((j0.b_2) (Object) materializer).M(y.b_2.a(composerStartRestartGroup, viewConfiguration, ComposeUiNode.Companion.g, composerStartRestartGroup, "composer", composerStartRestartGroup), composerStartRestartGroup, 0);
            composerStartRestartGroup.h(2058660585);
            composerStartRestartGroup.h(276693625);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The scroll state is created here so that TermsBody scrolls it and the dialog
            // elevation can react to it.
            ScrollState scrollState = ScrollKt.a(0, composerStartRestartGroup, 1);
            // Raised while there is still content below the visible area
            float targetElevation = scrollState.e() < scrollState.d() ? 32 : 0;
            p.s0_2<Dp> defaultSpec = p.e_2.a;
            composerStartRestartGroup.h(-1364859110);
            p.s0_2<Dp> animationSpec = p.e_2.a;
            Dp targetValue = new Dp(targetElevation);
            p.c1_2 typeConverter = p.e1_2.c(Dp.m);
            Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
            composerStartRestartGroup.h(1824613323);
            composerStartRestartGroup.h(-3687241);
            // The animatable is remembered in the slot table and created only on first
            // composition, starting at the current target without animating.
            Object animatableSlot = composerStartRestartGroup.i();
            Object empty = Composer.Companion.b;
            if (animatableSlot == empty) {
                animatableSlot = new p.b_2<>(targetValue, typeConverter, null);
                composerStartRestartGroup.x(animatableSlot);
            }
            composerStartRestartGroup.D();
            p.b_2 animatable = (p.b_2) animatableSlot;
            State finishedListenerState = e.a_2.p(null, composerStartRestartGroup, 0);
            State animationSpecState = e.a_2.p(animationSpec, composerStartRestartGroup, 0);
            composerStartRestartGroup.h(-3687241);
            // A channel remembered once; each composition sends the latest target into it, and the
            // effect keyed on the channel animates towards each received value.
            Object channelSlot = composerStartRestartGroup.i();
            if (channelSlot == empty) {
                channelSlot = s8.s0_2.b(-1, null, null, 6);
                composerStartRestartGroup.x(channelSlot);
            }
            composerStartRestartGroup.D();
            u8.f_2 channel = (u8.f_2) channelSlot;
            EffectsKt.e(new p.c_2(channel, targetValue), composerStartRestartGroup);
            EffectsKt.c(channel, new p.d_2(channel, animatable, animationSpecState, finishedListenerState, null), composerStartRestartGroup);
            p.k_2 animationState = animatable.c;
            composerStartRestartGroup.D();
            composerStartRestartGroup.D();
            ScreenComposablesKt.TermsAndConditionsHeader(e.d_2.I(modifierCompanion, 24, 0.0f, 2), composerStartRestartGroup, 6, 0);
            TermsBody(columnScope, scrollState, composerStartRestartGroup, 6);
            // The animated value, not the raw target, is what reaches the dialog, so the elevation
            // changes smoothly.
            float elevation = ((Dp) animationState.getValue()).l;
            // Read on every composition; the dialog only shows the done button once the use case
            // reports agreement.
            boolean agreed = termsAndConditionsUseCase.hasAgreed();
            // The three callbacks sit in slots 1–3 here but in slots 0–2 of TermsDialog; shifting
            // by 3 realigns them. The dialog's slots 3 and 4 stay 0, so the dialog compares them
            // itself.
            int dialogChanged = i >> 3;
            TermsDialog(onAgree, onDisagree, onDismiss, elevation, agreed, composerStartRestartGroup, (dialogChanged & 14) | (dialogChanged & 112) | (dialogChanged & 896));
            composerStartRestartGroup.D();
            composerStartRestartGroup.D();
            composerStartRestartGroup.e();
            composerStartRestartGroup.D();
            composerStartRestartGroup.D();
        } else {
            composerStartRestartGroup.g();
        }
        ScopeUpdateScope scopeUpdateScopeL = composerStartRestartGroup.L();
        if (scopeUpdateScopeL == null) {
            return;
        }
        scopeUpdateScopeL.a(new Function2<Composer, Integer, Unit>() {
            @Override  // i8.Function2
            public Unit invoke(Composer composer2, Integer num) {
                Composer composer3 = composer2;
                num.intValue();
                TermsKt.TermsScreen(termsAndConditionsUseCase, onAgree, onDisagree, onDismiss, composer3, changed | 1);
                return Unit.INSTANCE;
            }
        });
    }
}
