/*
 * Provides three Compose button builders. resourceButton looks up a string resource and passes it
 * to textButton, which draws a filled, full-width Material button in the primary colours with a 17
 * sp label. resourceTextButton draws a transparent text-style button whose label colour follows
 * the system dark theme. Each builder opens a restart group, merges the caller's changed value
 * with per-argument checks into a dirty mask, and skips its body when that mask shows nothing
 * changed. After the group ends, each registers a lambda that calls the same method again with
 * changed | 1, so an invalidated scope redraws with the last arguments.
 */
package app.tracker.ui;

import theme.AppColors;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import foundation.Sizes;
import helpers.ComposeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.Buttons;
import material.TextKt;

public final class ButtonsKt {
    /**
     * Bit k of defaults marks argument k as defaulted; a defaulted enabled flag becomes true.
     */
    public static final void resourceButton(int resId, boolean enabled, Function0<Unit> action, Composer composer, int changed, int defaults) {
        int firstDirty;
        int dirty;
        boolean resolvedEnabled;
        // A null action fails here, before any group is opened, so the composer is never left with
        // an unclosed group.
        Intrinsics.checkNotNullParameter(action, "onClick");
        // This restart group must be closed by endRestartGroup on both the skip path and the draw
        // path.
        Composer composer2 = composer.startRestartGroup(-888131342);
        // Each argument owns three bits of changed: resId bits 1-3 (mask 14), enabled bits 4-6
        // (112), action bits 7-9 (896). A defaulted argument gets the fixed value 6 in its slot.
        // Otherwise the composer is asked only when the caller left the slot at zero.
        if ((defaults & 1) != 0) {
            firstDirty = changed | 6;
        } else {
            firstDirty = changed;
            if ((changed & 14) == 0) {
                // 4 records that resId differs from the previous composition and 2 records that it
                // is the same.
                firstDirty = (composer2.changed(resId) ? 4 : 2) | changed;
            }
        }
        if ((defaults & 2) != 0) {
            dirty = firstDirty | 48;
        } else {
            dirty = firstDirty;
            if ((firstDirty & 112) == 0) {
                dirty = firstDirty | (composer2.changed(enabled) ? 32 : 16);
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((firstDirty & 896) == 0) {
            dirty = dirty | (composer2.changed(action) ? 256 : 128);
        }
        // Skip only when no argument changed and the composer allows skipping.
        if ((((dirty & 731) ^ 146) != 0) || !composer2.getSkipping()) {
            // The default is applied only once the body runs. The skip path keeps the raw enabled
            // value, and the restart lambda passes the same defaults, so a defaulted flag still
            // resolves to true on the next run.
            if ((defaults & 2) == 0) {
                resolvedEnabled = enabled;
            } else {
                resolvedEnabled = true;
            }
            // Only the enabled and action slots are forwarded, at the same bit positions. The text
            // slot is left at zero, so textButton compares the looked-up string itself.
            textButton(StringResources_androidKt.stringResource(resId, composer2, 0), resolvedEnabled, action, composer2, (dirty & 112) | (dirty & 896), 0);
        } else {
            composer2.skipToGroupEnd();
            resolvedEnabled = enabled;
        }
        // Recompose with the same arguments when the scope is invalidated.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class ResourceButtonRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ResourceButtonRestartLambda() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer, Integer num) {
                    num.intValue();
                    // changed | 1 sets bit 0, which the 731 mask keeps. For example, 146 | 1 =
                    // 147, 147 & 731 = 147, and 147 xor 146 = 1, so the restart always runs the
                    // body instead of skipping it.
                    resourceButton(resId, resolvedEnabled, action, composer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ResourceButtonRestartLambda());
        }
    }

    /**
     * Filled, full-width button at least 50 tall, in the app primary colours, showing text at size
     * 17.
     */
    public static final void textButton(String text, boolean enabled, Function0<Unit> action, Composer composer, int changed, int defaults) {
        int firstDirty;
        boolean resolvedEnabled;
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(action, "onClick");
        Composer composer2 = composer.startRestartGroup(-888131984);
        if ((defaults & 1) != 0) {
            firstDirty = changed | 6;
        } else {
            firstDirty = changed;
            if ((changed & 14) == 0) {
                firstDirty = (composer2.changed(text) ? 4 : 2) | changed;
            }
        }
        if ((defaults & 2) != 0) {
            dirty = firstDirty | 48;
        } else {
            dirty = firstDirty;
            if ((firstDirty & 112) == 0) {
                dirty = firstDirty | (composer2.changed(enabled) ? 32 : 16);
            }
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((firstDirty & 896) == 0) {
            dirty = dirty | (composer2.changed(action) ? 256 : 128);
        }
        // With changed 0 and all three arguments unchanged, dirty is 2 | 16 | 128 = 146, 146 & 731
        // = 146, and the xor gives 0, so the body is skipped. If only the text changed, dirty is
        // 148, masking gives 144, and the xor gives 2, so the button is redrawn.
        if ((((dirty & 731) ^ 146) != 0) || !composer2.getSkipping()) {
            if ((defaults & 2) == 0) {
                resolvedEnabled = enabled;
            } else {
                resolvedEnabled = true;
            }
            // Fills the width, wraps its height with the content centred vertically, and enforces
            // a minimum height of 50.
            Modifier buttonModifier = Sizes.defaultMinSize(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), 0.0f, 50, 1);
            long backgroundColor = AppColors.primary;
            long disabledBackgroundColor = AppColors.primaryDisabled;
            // The same white is used as content colour for both the enabled and disabled states.
            long contentColor = ComposeColors.white();
            // dirty is reassigned above, so the local class needs this final copy to capture it.
            final int labelDirty = dirty;
            final class TextButtonLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
                TextButtonLambda() {
                    super(3);
                }

                @Override // kotlin.jvm.functions.Function3
                public Unit invoke(RowScope rowScope, Composer composer3, Integer num) {
                    int intValue = num.intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((((intValue & 81) ^ 16) != 0) || !composer3.getSkipping()) {
                        // labelDirty & 14 forwards the text's change slot, so Text can skip when
                        // the string is unchanged.
                        TextKt.Text(text, null, 0L, TextUnitKt.getSp(17), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer3, (labelDirty & 14) | 3072, 0, 65526);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // (dirty >> 6) & 14 moves the action slot from bits 7-9 to bits 1-3, matching Button's
            // first parameter. (dirty << 3) & 896 moves the enabled slot from bits 4-6 to bits
            // 7-9, matching its third parameter.
            ButtonKt.Button(action, buttonModifier, resolvedEnabled, null, null, null, null, Buttons.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, contentColor, composer2, 36278, 0), null, (Function3) ComposableLambdaKt.composableLambda(composer2, -819895319, true, new TextButtonLambda()), composer2, ((dirty >> 6) & 14) | 805306416 | ((dirty << 3) & 896), 376);
        } else {
            composer2.skipToGroupEnd();
            resolvedEnabled = enabled;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class TextButtonRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                TextButtonRestartLambda() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer, Integer num) {
                    num.intValue();
                    textButton(text, resolvedEnabled, action, composer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TextButtonRestartLambda());
        }
    }

    /**
     * Takes no enabled flag and no defaults mask, so every argument is always compared. The label
     * reads resId directly instead of receiving a looked-up string.
     */
    public static final void resourceTextButton(int resId, Function0<Unit> action, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(action, "onClick");
        Composer composer2 = composer.startRestartGroup(1841036283);
        int dirty = changed;
        // resId uses bits 1-3 and action uses bits 4-6, with 4 or 32 meaning changed and 2 or 16
        // meaning unchanged.
        if ((changed & 14) == 0) {
            dirty = (composer2.changed(resId) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.changed(action) ? 32 : 16;
        }
        // With both arguments unchanged, dirty is 2 | 16 = 18, 18 & 91 = 18, and the xor gives 0,
        // so the body is skipped. A restart adds bit 0 and forces the body to run.
        if ((((dirty & 91) ^ 18) != 0) || !composer2.getSkipping()) {
            Modifier buttonModifier = Sizes.defaultMinSize(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), 0.0f, 50, 1);
            long backgroundColor = ComposeColors.transparent();
            // White on a dark system theme, otherwise the primary colour, on a transparent
            // background.
            long contentColor = DarkThemeKt.isSystemInDarkTheme(composer2, 0) ? ComposeColors.white() : AppColors.primary;
            final class ResourceTextButtonLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
                ResourceTextButtonLambda() {
                    super(3);
                }

                @Override // kotlin.jvm.functions.Function3
                public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
                    int intValue = num.intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((((intValue & 81) ^ 16) != 0) || !composer.getSkipping()) {
                        // The string is looked up with the label's own composer, so the lookup
                        // happens when the label composes inside TextButton.
                        TextKt.Text(StringResources_androidKt.stringResource(resId, composer, 0), null, 0L, TextUnitKt.getSp(17), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3072, 0, 65526);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // (dirty >> 3) & 14 moves the action slot from bits 4-6 down to bits 1-3, matching
            // TextButton's first parameter. resId has no slot here because the label captures it.
            ButtonKt.TextButton(action, buttonModifier, false, null, null, null, null, Buttons.buttonColors(backgroundColor, contentColor, 0L, 0L, composer2, 32774, 12), null, (Function3) ComposableLambdaKt.composableLambda(composer2, -819892730, true, new ResourceTextButtonLambda()), composer2, ((dirty >> 3) & 14) | 805306416, 380);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class ResourceTextButtonRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ResourceTextButtonRestartLambda() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer, Integer num) {
                    num.intValue();
                    resourceTextButton(resId, action, composer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ResourceTextButtonRestartLambda());
        }
    }
}
