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

/**
 * Compose button helpers; every function follows the same changed-bit protocol: three bits per
 * argument, low bit forces a fresh check.
 */
public final class ButtonsKt {
    /**
     * Bit k of i11 marks argument k as defaulted; a defaulted enabled flag becomes true.
     */
    public static final void resourceButton(int resId, boolean z9, Function0<Unit> action, Composer composer, int i10, int i11) {
        int i12;
        int i13;
        boolean z10;
        Intrinsics.checkNotNullParameter(action, "onClick");
        Composer composer2 = composer.startRestartGroup(-888131342);
        if ((i11 & 1) != 0) {
            i12 = i10 | 6;
        } else {
            i12 = i10;
            // Only compare resId when the caller has not already reported it as same or changed
            // (bits 1..3 still zero).
            if ((i10 & 14) == 0) {
                i12 = (composer2.changed(resId) ? 4 : 2) | i10;
            }
        }
        if ((i11 & 2) != 0) {
            i13 = i12 | 48;
        } else {
            i13 = i12;
            if ((i12 & 112) == 0) {
                i13 = i12 | (composer2.changed(z9) ? 32 : 16);
            }
        }
        if ((i11 & 4) != 0) {
            i13 |= 384;
        } else if ((i12 & 896) == 0) {
            i13 = i13 | (composer2.changed(action) ? 256 : 128);
        }
        // Skip only when no argument changed and the composer allows skipping.
        if ((((i13 & 731) ^ 146) != 0) || !composer2.getSkipping()) {
            if ((i11 & 2) == 0) {
                z10 = z9;
            } else {
                z10 = true;
            }
            // Only the enabled and onClick bits are forwarded because the text argument is a new
            // string looked up here, not resId.
            textButton(StringResources_androidKt.stringResource(resId, composer2, 0), z10, action, composer2, (i13 & 112) | (i13 & 896), 0);
        } else {
            composer2.skipToGroupEnd();
            z10 = z9;
        }
        // Recompose with the same arguments when the scope is invalidated.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved flag, so a defaulted argument stays true on
            // recomposition.
            final class ResourceButtonRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ResourceButtonRestartLambda() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer, Integer num) {
                    num.intValue();
                    // Or-ing 1 forces the restarted call to recheck every argument instead of
                    // trusting stale bits.
                    resourceButton(resId, z10, action, composer, i10 | 1, i11);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ResourceButtonRestartLambda());
        }
    }

    /**
     * Filled, full-width button at least 50 tall, in the app primary colours, showing str at size
     * 17.
     */
    public static final void textButton(String str, boolean z9, Function0<Unit> action, Composer composer, int i10, int i11) {
        int i12;
        boolean z10;
        int i13;
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(action, "onClick");
        Composer composer2 = composer.startRestartGroup(-888131984);
        if ((i11 & 1) != 0) {
            i12 = i10 | 6;
        } else {
            i12 = i10;
            if ((i10 & 14) == 0) {
                i12 = (composer2.changed(str) ? 4 : 2) | i10;
            }
        }
        if ((i11 & 2) != 0) {
            i13 = i12 | 48;
        } else {
            i13 = i12;
            if ((i12 & 112) == 0) {
                i13 = i12 | (composer2.changed(z9) ? 32 : 16);
            }
        }
        if ((i11 & 4) != 0) {
            i13 |= 384;
        } else if ((i12 & 896) == 0) {
            i13 = i13 | (composer2.changed(action) ? 256 : 128);
        }
        if ((((i13 & 731) ^ 146) != 0) || !composer2.getSkipping()) {
            if ((i11 & 2) == 0) {
                z10 = z9;
            } else {
                z10 = true;
            }
            // Fill the width, wrap the height, then apply a minimum height of 50.
            Modifier e10 = Sizes.defaultMinSize(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), 0.0f, 50, 1);
            long j10 = AppColors.primary;
            long j11 = AppColors.primaryDisabled;
            long j12 = ComposeColors.white();
            final int i15 = i13;
            final class TextButtonLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
                TextButtonLambda() {
                    super(3);
                }

                @Override // kotlin.jvm.functions.Function3
                public Unit invoke(RowScope rowScope, Composer composer3, Integer num) {
                    int intValue = num.intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((((intValue & 81) ^ 16) != 0) || !composer3.getSkipping()) {
                        // Only the text bits (mask 14) are relevant to the label; 3072 marks the
                        // font size argument as static.
                        TextKt.Text(str, null, 0L, TextUnitKt.getSp(17), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer3, (i15 & 14) | 3072, 0, 65526);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Shifting the onClick bits right by 6 and the enabled bits left by 3 moves them into
            // the slots the inner button expects.
            ButtonKt.Button(action, e10, z10, null, null, null, null, Buttons.buttonColors(j10, j12, j11, j12, composer2, 36278, 0), null, (Function3) ComposableLambdaKt.composableLambda(composer2, -819895319, true, new TextButtonLambda()), composer2, ((i13 >> 6) & 14) | 805306416 | ((i13 << 3) & 896), 376);
        } else {
            composer2.skipToGroupEnd();
            z10 = z9;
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
                    textButton(str, z10, action, composer, i10 | 1, i11);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TextButtonRestartLambda());
        }
    }

    /**
     * Borderless button with a transparent background whose label comes from resId; the content
     * colour switches in the dark theme.
     */
    public static final void resourceTextButton(int resId, Function0<Unit> action, Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(action, "onClick");
        Composer composer2 = composer.startRestartGroup(1841036283);
        int i11 = i10;
        if ((i10 & 14) == 0) {
            i11 = (composer2.changed(resId) ? 4 : 2) | i10;
        }
        if ((i10 & 112) == 0) {
            i11 |= composer2.changed(action) ? 32 : 16;
        }
        // Mask 91 with xor 18 checks the two arguments the same way as 731 and 146 do for three.
        if ((((i11 & 91) ^ 18) != 0) || !composer2.getSkipping()) {
            Modifier e10 = Sizes.defaultMinSize(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), 0.0f, 50, 1);
            long j10 = ComposeColors.transparent();
            long D = DarkThemeKt.isSystemInDarkTheme(composer2, 0) ? ComposeColors.white() : AppColors.primary;
            final class ResourceTextButtonLambda extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
                ResourceTextButtonLambda() {
                    super(3);
                }

                @Override // kotlin.jvm.functions.Function3
                public Unit invoke(RowScope rowScope, Composer composer, Integer num) {
                    int intValue = num.intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((((intValue & 81) ^ 16) != 0) || !composer.getSkipping()) {
                        TextKt.Text(StringResources_androidKt.stringResource(resId, composer, 0), null, 0L, TextUnitKt.getSp(17), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3072, 0, 65526);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
            // The button is never disabled here; enabled is passed as false only as a default
            // placeholder with its bit set in 380.
            ButtonKt.TextButton(action, e10, false, null, null, null, null, Buttons.buttonColors(j10, D, 0L, 0L, composer2, 32774, 12), null, (Function3) ComposableLambdaKt.composableLambda(composer2, -819892730, true, new ResourceTextButtonLambda()), composer2, ((i11 >> 3) & 14) | 805306416, 380);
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
                    resourceTextButton(resId, action, composer, i10 | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ResourceTextButtonRestartLambda());
        }
    }
}
