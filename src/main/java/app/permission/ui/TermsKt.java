/*
 * Builds the terms-and-conditions screen as a full-size column holding a header, a scrollable body
 * of localized HTML terms and a bottom bar of buttons on a surface. TermsScreen owns the scroll
 * state and passes it to TermsBody. From that state it derives a target elevation, and a
 * remembered Animatable animates that target into the value TermsDialog receives. TermsBody picks
 * string resources from the first preferred locale. TermsDialog shows a done button once the use
 * case reports agreement, and agree and disagree buttons otherwise. Each function packs its
 * parameters' change state into an int, may skip itself, and registers a restart lambda that
 * re-enters it with the same arguments.
 */
package app.permission.ui;

import com.apple.trackerdetect.R;
import app.tracker.ui.ButtonsKt;
import app.tracker.ui.HtmlTextKt;
import app.tracker.ui.ScreenComposablesKt;
import domain.TermsAndConditionsUseCase;
import localization.LanguageSupport;
import theme.AppColors;

import java.util.Locale;
import java.util.Objects;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import helpers.AnimateAsState;
import helpers.ComposeColors;
import helpers.ComposeSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import material.NodeUpdates;
import material.SurfaceKt;
import runtime.Updater;

public final class TermsKt {

    /**
     * Renders the agree/disagree (or done) buttons on a surface whose sixth argument is
     * elevation. The int "changed" packs three bits per parameter, in parameter order.
     */
    public static final void TermsDialog(final Function0<Unit> onAgree, final Function0<Unit> onDisagree, final Function0<Unit> onDismiss,
                                         final float elevation, final boolean hasAgreed, Composer composer, final int changed) {
        // Each parameter owns three bits from bit 1 upward (masks 14, 112, 896, 7168, 57344). A
        // slot the caller left at zero is filled by asking the composer: 2 means the value is the
        // same and 4 means it changed, both shifted left by three for each later slot.
        int dirtyFlags;
        // The key -803313193 identifies this restart group. The group is closed by endRestartGroup
        // on both the draw path and the skip path.
        Composer composerStartRestartGroup = composer.startRestartGroup(-803313193);
        if ((changed & 14) == 0) {
            dirtyFlags = (composerStartRestartGroup.changed(onAgree) ? 4 : 2) | changed;
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 112) == 0) {
            dirtyFlags |= composerStartRestartGroup.changed(onDisagree) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirtyFlags |= composerStartRestartGroup.changed(onDismiss) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirtyFlags |= composerStartRestartGroup.changed(elevation) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            dirtyFlags |= composerStartRestartGroup.changed(hasAgreed) ? 16384 : 8192;
        }
        // 46811 keeps bit 0 plus the first and third bit of each slot. The result equals 9362
        // (2|16|128|1024|8192) only when all five slots say unchanged and bit 0 is clear. Example:
        // if onAgree changed, slot 0 holds 4, the masked value is 9360, and XOR with 9362 gives 2,
        // so the surface is drawn again.
        if ((46811 & dirtyFlags ^ 9362) != 0 || !composerStartRestartGroup.getSkipping()) {
            long surfaceColor;
            // The surface colour depends on isSystemInDarkTheme; the button layout is the same either way.
            if (DarkThemeKt.isSystemInDarkTheme(composerStartRestartGroup, 0)) {
                surfaceColor = AppColors.darkSurface;
            } else {
                Color.Companion colorCompanion = Color.Companion;
                surfaceColor = ComposeColors.white();
            }
            // Copied to a final local because the anonymous content lambda may only capture
            // effectively final variables, and it needs the resolved flags to forward to the
            // buttons.
            final int dirty = dirtyFlags;
            // The content is wrapped as a composable lambda under key -819893145. Its body
            // captures the callbacks, hasAgreed and dirty instead of receiving them as arguments.
            Function2 content = (Function2) ComposableLambdaKt.composableLambda(composerStartRestartGroup, -819893145, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    Composer innerComposer = composer2;
                    // The content is skipped only when num's low bits say unchanged and the
                    // composer is in a skipping pass.
                    if ((num.intValue() & 11 ^ 2) == 0 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        // The bar is full width (fraction 1.0F), wraps its height while centred
                        // vertically, and is padded by 24 on every side through paddingAll.
                        Modifier modifier = ComposeSupport.paddingAll(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(Modifier.Companion, Alignment.Companion.getCenterVertically(), false), 1.0F), 24);
                        // The start and end group calls that follow must stay balanced and nested
                        // in this order; the integer keys mark each group's position.
                        innerComposer.startReplaceableGroup(-1113030915);
                        Object composerKey = ComposerKt.getInvocation();
                        Arrangement arrangement = Arrangement.INSTANCE;
                        // Column measure policy: children are stacked from the top and aligned to
                        // the start edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), innerComposer, 0);
                        innerComposer.startReplaceableGroup(1376089394);
                        // Density, layout direction and view configuration are read from
                        // composition locals so the node gets the values of the surrounding tree.
                        Density density = innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection layoutDirection = innerComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration viewConfiguration = innerComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        Objects.requireNonNull(ComposeUiNode.Companion);
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
                        // A layout node can only be emitted when the composer's applier is an
                        // Applier; otherwise invalidApplier() is called, and "throw null" ends the
                        // branch.
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        // When inserting for the first time, a node is built with the
                        // ComposeUiNode constructor; on later compositions the existing node is
                        // reused through useNode.
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(constructor);
                        } else {
                            innerComposer.useNode();
                        }
                        innerComposer.disableReusing();
                        Intrinsics.checkNotNullParameter(innerComposer, "composer");
                        // Each Updater.set pushes one value into the node through its setter.
                        // After re-enabling reuse, the materializer applies the modifier chain to
                        // the same node.
                        Updater.set(innerComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(innerComposer, density, ComposeUiNode.Companion.getSetDensity());
                        Updater.set(innerComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                        Updater.set(innerComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); innerComposer.enableReusing(); materializer.invoke(NodeUpdates.skippableUpdater(innerComposer), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        innerComposer.startReplaceableGroup(276693625);
                        // The two branches open groups with different keys. Flipping hasAgreed
                        // therefore swaps the button content at this position instead of updating
                        // one button in place.
                        if (hasAgreed) {
                            innerComposer.startReplaceableGroup(1196660622);
                            // onDismiss is the third parameter both here and for resourceButton, so
                            // its bits (mask 896) pass through unchanged.
                            ButtonsKt.resourceButton(R.string.doneButtonText, false, onDismiss, innerComposer, dirty & 896, 2);
                            innerComposer.endReplaceableGroup();
                        } else {
                            innerComposer.startReplaceableGroup(1196660730);
                            // onAgree's bits sit in slot 0 (mask 14); shifting by 6 moves them
                            // into slot 2 (mask 896), where resourceButton keeps its callback.
                            ButtonsKt.resourceButton(R.string.agree, false, onAgree, innerComposer, (dirty << 6) & 896, 2);
                            // onDisagree occupies slot 1 (mask 112) both here and in
                            // resourceTextButton.
                            ButtonsKt.resourceTextButton(R.string.disagree, onDisagree, innerComposer, dirty & 112);
                            innerComposer.endReplaceableGroup();
                        }
                        // Closes the two inner groups, then the node, then the two outer groups,
                        // mirroring the order in which they were opened.
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            });
            // elevation's bits (mask 7168, slot 3) shifted by 6 land in slot 5 (mask 458752),
            // matching its position in SurfaceKt.Surface.
            SurfaceKt.Surface(null, null, surfaceColor, 0L, null, elevation, content, composerStartRestartGroup, ((dirtyFlags << 6) & 458752) | 1572864, 27);
        } else {
            // On the skip path the whole group, surface and buttons included, is kept from the
            // previous composition.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this scope can invalidate it. Otherwise the
        // lambda registered here re-runs TermsDialog with the captured arguments.
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    Composer composer3 = composer2;
                    num.intValue();
                    // OR-ing in 1 sets bit 0, which 46811 keeps and 9362 lacks, so a restarted
                    // call always fails the skip test and redraws.
                    TermsKt.TermsDialog(onAgree, onDisagree, onDismiss, elevation, hasAgreed, composer3, changed | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out the terms text inside the caller's column. scope supplies the weight modifier, and
     * scrollState drives the vertical scroll.
     */
    public static final void TermsBody(final ColumnScope scope, final ScrollState scrollState, Composer composer, final int changed) {
        int dirtyFlags;
        int[] textIds;
        Composer composerStartRestartGroup = composer.startRestartGroup(1600144351);
        // Two slots are used: scope in mask 14 and scrollState in mask 112. Each unset slot is
        // filled from composer.changed, as in TermsDialog.
        if ((changed & 14) == 0) {
            dirtyFlags = (composerStartRestartGroup.changed(scope) ? 4 : 2) | changed;
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 112) == 0) {
            dirtyFlags |= composerStartRestartGroup.changed(scrollState) ? 32 : 16;
        }
        // 91 keeps bits 0, 1, 3, 4 and 6. The check yields 18 (2|16) only when both slots hold
        // "same" and bit 0 is clear; for example, dirty 18 with a skipping composer skips.
        if ((dirtyFlags & 91 ^ 18) != 0 || !composerStartRestartGroup.getSkipping()) {
            // A new LanguageSupport is built on every composition that is not skipped. Its locales
            // and supportedLanguages lists drive the choice below.
            LanguageSupport languageSupport = new LanguageSupport();
            // Only the first preferred locale is considered; a language outside
            // languageSupport.supportedLanguages gets the default text without looking at the country.
            Locale locale = languageSupport.locales.get(0);
            String language = locale.getLanguage();
            if (languageSupport.supportedLanguages.contains(language)) {
                String country = locale.getCountry();
                Intrinsics.checkNotNullExpressionValue(country, "locale.country");
                // Lower-casing with Locale.ROOT keeps the comparison independent of the default
                // locale's case rules. For example, "GB" becomes "gb" and an empty country stays
                // empty.
                String countryCode = country.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(countryCode, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)");
                // A null language falls back to the base terms text.
                if (language != null) {
                    switch (language) {
                        case "ca":
                            textIds = new int[]{R.string.terms_and_conditions_ca};
                            break;
                        case "cs":
                            textIds = new int[]{R.string.terms_and_conditions_cs};
                            break;
                        case "da":
                            textIds = new int[]{R.string.terms_and_conditions_da};
                            break;
                        case "de":
                            textIds = new int[]{R.string.terms_and_conditions_de};
                            break;
                        case "el":
                            textIds = new int[]{R.string.terms_and_conditions_el};
                            break;
                        // English switches on countryCode.hashCode(), and each case still checks
                        // equals because different strings can share a hash. "au" selects the
                        // Australian text, "us" the base text, and every other country, including
                        // an empty one, gets en_gb. Example: en-US gives hash 3742, then "us"
                        // matches, so terms_and_conditions is used.
                        case "en":
                            switch (countryCode.hashCode()) {
                                case 3124:
                                    if (countryCode.equals("au")) {
                                        textIds = new int[]{R.string.terms_and_conditions_en_au};
                                        break;
                                    }
                                    textIds = new int[]{R.string.terms_and_conditions_en_gb};
                                    break;
                                case 3291:
                                    if (countryCode.equals("gb")) {
                                        textIds = new int[]{R.string.terms_and_conditions_en_gb};
                                        break;
                                    }
                                    textIds = new int[]{R.string.terms_and_conditions_en_gb};
                                    break;
                                case 3742:
                                    if (countryCode.equals("us")) {
                                        textIds = new int[]{R.string.terms_and_conditions};
                                        break;
                                    }
                                    textIds = new int[]{R.string.terms_and_conditions_en_gb};
                                    break;
                                default:
                                    textIds = new int[]{R.string.terms_and_conditions_en_gb};
                                    break;
                            }
                            break;
                        case "es":
                            // Spanish: only "mx" selects es_mx; any other or empty country uses
                            // es_es.
                            textIds = Intrinsics.areEqual(countryCode, "mx") ? new int[]{R.string.terms_and_conditions_es_mx} : new int[]{R.string.terms_and_conditions_es_es};
                            break;
                        case "fi":
                            textIds = new int[]{R.string.terms_and_conditions_fi};
                            break;
                        case "fr":
                            // French: "ca" selects fr_ca, and everything else gets fr_fr.
                            textIds = Intrinsics.areEqual(countryCode, "ca") ? new int[]{R.string.terms_and_conditions_fr_ca} : new int[]{R.string.terms_and_conditions_fr_fr};
                            break;
                        case "hi":
                            // Hindi is split into two resources, so the array has two entries
                            // here.
                            textIds = new int[]{R.string.terms_and_conditions_hi_1, R.string.terms_and_conditions_hi_2};
                            break;
                        case "hr":
                            textIds = new int[]{R.string.terms_and_conditions_hr};
                            break;
                        case "hu":
                            textIds = new int[]{R.string.terms_and_conditions_hu};
                            break;
                        case "in":
                            textIds = new int[]{R.string.terms_and_conditions_in};
                            break;
                        case "it":
                            textIds = new int[]{R.string.terms_and_conditions_it};
                            break;
                        case "ja":
                            textIds = new int[]{R.string.terms_and_conditions_ja};
                            break;
                        case "ko":
                            textIds = new int[]{R.string.terms_and_conditions_ko};
                            break;
                        case "ms":
                            textIds = new int[]{R.string.terms_and_conditions_ms};
                            break;
                        case "nb":
                            textIds = new int[]{R.string.terms_and_conditions_nb};
                            break;
                        case "nl":
                            textIds = new int[]{R.string.terms_and_conditions_nl};
                            break;
                        case "pl":
                            textIds = new int[]{R.string.terms_and_conditions_pl};
                            break;
                        case "pt":
                            // Portuguese: "br" selects pt_br, and any other country gets pt_pt.
                            textIds = Intrinsics.areEqual(countryCode, "br") ? new int[]{R.string.terms_and_conditions_pt_br} : new int[]{R.string.terms_and_conditions_pt_pt};
                            break;
                        case "ro":
                            textIds = new int[]{R.string.terms_and_conditions_ro};
                            break;
                        case "ru":
                            textIds = new int[]{R.string.terms_and_conditions_ru};
                            break;
                        case "sk":
                            textIds = new int[]{R.string.terms_and_conditions_sk};
                            break;
                        case "sv":
                            textIds = new int[]{R.string.terms_and_conditions_sv};
                            break;
                        case "th":
                            // Thai is likewise split into two resources.
                            textIds = new int[]{R.string.terms_and_conditions_th_1, R.string.terms_and_conditions_th_2};
                            break;
                        case "tr":
                            textIds = new int[]{R.string.terms_and_conditions_tr};
                            break;
                        case "uk":
                            textIds = new int[]{R.string.terms_and_conditions_uk};
                            break;
                        case "vi":
                            textIds = new int[]{R.string.terms_and_conditions_vi};
                            break;
                        case "zh":
                            // Chinese: "hk" and "tw" have their own texts, and every other
                            // country, including none, gets zh_cn.
                            textIds = Intrinsics.areEqual(countryCode, "hk") ? new int[]{R.string.terms_and_conditions_zh_hk} : Intrinsics.areEqual(countryCode, "tw") ? new int[]{R.string.terms_and_conditions_zh_tw} : new int[]{R.string.terms_and_conditions_zh_cn};
                            break;
                        // A language listed in supportedLanguages but without a case here falls
                        // back to the base text.
                        default:
                            textIds = new int[]{R.string.terms_and_conditions};
                            break;
                    }
                } else {
                    textIds = new int[]{R.string.terms_and_conditions};
                }
            } else {
                textIds = new int[]{R.string.terms_and_conditions};
            }
            // The body fills the available size and scrolls vertically with the caller's
            // scrollState: enabled, default fling, not reversed. TermsScreen reads the same state
            // to set the bar's elevation.
            Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), scrollState, true, null, false);
            float horizontalPadding = 24;
            // Weight 1 with fill false gives the body the column's leftover height after the
            // unweighted header and button bar are measured, so the bar stays on screen below it.
            Modifier columnModifier = scope.weight(ComposeSupport.paddingEdges(scrollModifier, horizontalPadding, 0.0f, horizontalPadding, 60, 2), 1.0f, false);
            composerStartRestartGroup.startReplaceableGroup(-1113030915);
            Object composerKey = ComposerKt.getInvocation();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1376089394);
            Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            Objects.requireNonNull(uiNodeCompanion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(columnModifier);
            // The same applier guard as in TermsDialog's content: emitting the column node needs
            // an Applier.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Creates the column node on first insertion and reuses it afterwards.
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            Objects.requireNonNull(uiNodeCompanion);
            Updater.set(composerStartRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Objects.requireNonNull(uiNodeCompanion);
            Updater.set(composerStartRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
            Objects.requireNonNull(uiNodeCompanion);
            Updater.set(composerStartRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            Objects.requireNonNull(uiNodeCompanion);
            Updater.set(composerStartRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); composerStartRestartGroup.enableReusing(); materializer.invoke(NodeUpdates.skippableUpdater(composerStartRestartGroup), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(276693625);
            // Every resource in textIds is rendered as a separate HTML block, so multi-part texts
            // appear in order.
            for (int resId : textIds) {
                // Each resource id is resolved to its string through the composer for the current
                // configuration.
                String text = StringResources_androidKt.stringResource(resId, composerStartRestartGroup, 0);
                long textColor;
                // The text colour follows isSystemInDarkTheme, the same test that selects the dialog surface
                // colour.
                if (DarkThemeKt.isSystemInDarkTheme(composerStartRestartGroup, 0)) {
                    Color.Companion colorCompanion = Color.Companion;
                    textColor = ComposeColors.white();
                } else {
                    Color.Companion colorCompanion = Color.Companion;
                    textColor = ComposeColors.black();
                }
                // The trailing 2 sets bit 1, marking the second argument, passed as null, as a
                // default.
                HtmlTextKt.showHtmlText(text, null, textColor, composerStartRestartGroup, 0, 2);
            }
            // Closes the groups and the node in reverse order of opening.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // With no restart scope there is nothing to register, so the method returns.
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                Composer composer3 = composer2;
                num.intValue();
                // Bit 0 added here makes the restarted call fail the skip test, because 91 keeps
                // bit 0 and 18 lacks it.
                TermsKt.TermsBody(scope, scrollState, composer3, changed | 1);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Entry composable for the terms screen. The three callbacks are passed through to
     * TermsDialog, and the use case is asked hasAgreed() whenever this body composes.
     */
    public static final void TermsScreen(final TermsAndConditionsUseCase termsAndConditionsUseCase, final Function0<Unit> onAgree, final Function0<Unit> onDisagree, final Function0<Unit> onDismiss, Composer composer, final int changed) {
        int dirtyFlags;
        // Null arguments fail here, naming the parameter, before any group is started.
        Intrinsics.checkNotNullParameter(termsAndConditionsUseCase, "termsAndConditionsUseCase");
        Intrinsics.checkNotNullParameter(onAgree, "onAgree");
        Intrinsics.checkNotNullParameter(onDisagree, "onDisagree");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer composerStartRestartGroup = composer.startRestartGroup(-386457534);
        Object composerKey = ComposerKt.getInvocation();
        // Slots: the use case in mask 14, onAgree in 112, onDisagree in 896 and onDismiss in 7168.
        if ((changed & 14) == 0) {
            dirtyFlags = (composerStartRestartGroup.changed(termsAndConditionsUseCase) ? 4 : 2) | changed;
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 112) == 0) {
            dirtyFlags |= composerStartRestartGroup.changed(onAgree) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirtyFlags |= composerStartRestartGroup.changed(onDisagree) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirtyFlags |= composerStartRestartGroup.changed(onDismiss) ? 2048 : 1024;
        }
        // 5851 covers bit 0 and four slots. The result is 1170 (2|16|128|1024) only when all four
        // slots say unchanged and bit 0 is clear.
        if ((dirtyFlags & 5851 ^ 1170) != 0 || !composerStartRestartGroup.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer column takes all the space it is given (fraction 1.0F).
            Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            composerStartRestartGroup.startReplaceableGroup(-1113030915);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1376089394);
            Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
            Objects.requireNonNull(uiNodeCompanion);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(fillModifier);
            // The outer column node also requires an Applier before it can be emitted.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            Objects.requireNonNull(uiNodeCompanion);
            Updater.set(composerStartRestartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Objects.requireNonNull(uiNodeCompanion);
            Updater.set(composerStartRestartGroup, density, ComposeUiNode.Companion.getSetDensity());
            Objects.requireNonNull(uiNodeCompanion);
            Updater.set(composerStartRestartGroup, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
            Objects.requireNonNull(uiNodeCompanion);
            Updater.set(composerStartRestartGroup, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()); composerStartRestartGroup.enableReusing(); materializer.invoke(NodeUpdates.skippableUpdater(composerStartRestartGroup), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(276693625);
            // The ColumnScope instance is handed to TermsBody so its weight modifier works within
            // this column.
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The scroll position is remembered across compositions, starts at 0 (the top), and is
            // shared with TermsBody.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composerStartRestartGroup, 0, 1);
            // Raised while there is still content below the visible area
            float targetElevation = scrollState.getValue() < scrollState.getMaxValue() ? 32 : 0;
            SpringSpec<Dp> defaultSpec = AnimateAsState.dpDefaultSpring();
            composerStartRestartGroup.startReplaceableGroup(-1364859110);
            SpringSpec<Dp> animationSpec = AnimateAsState.dpDefaultSpring();
            // Example: with maxValue 800 and value 300 the target is 32. At 800, or when the text
            // fits and both values are 0, the target is 0. The target is converted to Dp for the
            // animation.
            Dp targetValue = AnimateAsState.dp(targetElevation);
            TwoWayConverter typeConverter = VectorConvertersKt.getVectorConverter(Dp.Companion);
            Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
            composerStartRestartGroup.startReplaceableGroup(1824613323);
            composerStartRestartGroup.startReplaceableGroup(-3687241);
            // rememberedValue returns Composer.Empty on the first composition, so the Animatable
            // is created once, starting at the current target, and reused after that.
            Object animatableSlot = composerStartRestartGroup.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (animatableSlot == empty) {
                animatableSlot = new Animatable<>(targetValue, typeConverter, null, "Animatable");
                composerStartRestartGroup.updateRememberedValue(animatableSlot);
            }
            composerStartRestartGroup.endReplaceableGroup();
            Animatable animatable = (Animatable) animatableSlot;
            // rememberUpdatedState keeps the latest finished listener (null here) and spec
            // available to the running effect without restarting it.
            State finishedListenerState = SnapshotStateKt.rememberUpdatedState(null, composerStartRestartGroup, 0);
            State animationSpecState = SnapshotStateKt.rememberUpdatedState(animationSpec, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-3687241);
            Object channelSlot = composerStartRestartGroup.rememberedValue();
            if (channelSlot == empty) {
                // Capacity -1 is Channel.CONFLATED, so an unread target is replaced by the newest
                // one instead of being queued.
                channelSlot = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
                composerStartRestartGroup.updateRememberedValue(channelSlot);
            }
            composerStartRestartGroup.endReplaceableGroup();
            Channel channel = (Channel) channelSlot;
            // SideEffect runs the sendTarget action after each successful composition.
            // LaunchedEffect is keyed on the remembered channel, so animateToTargets is started
            // once and keeps running while that channel stays the same.
            EffectsKt.SideEffect(AnimateAsState.sendTarget(channel, targetValue), composerStartRestartGroup, 0);
            EffectsKt.LaunchedEffect(channel, AnimateAsState.animateToTargets(channel, animatable, animationSpecState, finishedListenerState), composerStartRestartGroup, 0);
            // Reading this State's value below ties recomposition of this scope to the animation's
            // progress.
            AnimationState animationState = (AnimationState) animatable.asState();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // The header, TermsBody and TermsDialog are emitted in this order, so the column
            // stacks them top to bottom.
            ScreenComposablesKt.TermsAndConditionsHeader(ComposeSupport.paddingSymmetric(modifierCompanion, 24, 0.0f, 2), composerStartRestartGroup, 6, 0);
            // 6 presets TermsBody's scope slot so it is not compared. The scrollState slot is left
            // at 0 and resolved inside TermsBody.
            TermsBody(columnScope, scrollState, composerStartRestartGroup, 6);
            float elevation = ((Dp) animationState.getValue()).getValue();
            // hasAgreed is read during this composition. TermsDialog decides whether it changed
            // through its own slot, since that slot is passed as 0.
            boolean agreed = termsAndConditionsUseCase.hasAgreed();
            // Shifting right by 3 moves onAgree, onDisagree and onDismiss from slots 1 to 3 into
            // TermsDialog's slots 0 to 2, while the use case's bits and bit 0 fall off. Example:
            // 1170 >> 3 = 146 = 2|16|128. The elevation and hasAgreed slots stay 0, so TermsDialog
            // asks the composer about them.
            int dialogChanged = dirtyFlags >> 3;
            TermsDialog(onAgree, onDisagree, onDismiss, elevation, agreed, composerStartRestartGroup, (dialogChanged & 14) | (dialogChanged & 112) | (dialogChanged & 896));
            // Closes the inner groups, the node and the outer groups in reverse order of opening.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            // On the skip path the previous column, header, body and bar are kept as they are.
            composerStartRestartGroup.skipToGroupEnd();
        }
        // With no restart scope there is nothing to register, so the method returns.
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        scopeUpdateScope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                Composer composer3 = composer2;
                num.intValue();
                // Bit 0 set here makes the restarted call fail the skip test, because 5851 keeps
                // bit 0 and 1170 lacks it.
                TermsKt.TermsScreen(termsAndConditionsUseCase, onAgree, onDisagree, onDismiss, composer3, changed | 1);
                return Unit.INSTANCE;
            }
        });
    }
}
