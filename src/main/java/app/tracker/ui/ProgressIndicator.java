package app.tracker.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import helpers.ComposeSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.DividerKt;

/**
 * Shared stateless drawer; a single instance is used because draw needs no fields.
 */
public final class ProgressIndicator {
    public static final ProgressIndicator instance = new ProgressIndicator();

    public void draw(Modifier modifier, long j10, float f10, float f11, Composer composer, int i10) {
        int i11 = i10;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer2 = composer.startRestartGroup(180716800);
        Object obj = ComposerKt.getInvocation();
        // Modifier is parameter 0 and is never compared, so checks start at bits 4..6 for the
        // colour.
        if ((i10 & 112) == 0) {
            i11 = (composer2.changed(j10) ? 32 : 16) | i10;
        }
        if ((i10 & 896) == 0) {
            i11 |= composer2.changed(f10) ? 256 : 128;
        }
        if ((i10 & 7168) == 0) {
            i11 |= composer2.changed(f11) ? 2048 : 1024;
        }
        // Mask 5841 with xor 1168 tests colour, progress and stroke bits only; the modifier
        // argument is ignored.
        if ((((i11 & 5841) ^ 1168) != 0) || !composer2.getSkipping()) {
            Modifier.Companion modifierStable = Modifier.Companion;
            // The incoming modifier is replaced; 6 marks the fixed modifier as static.
            DividerKt.Divider(ComposeSupport.paddingAll(Modifier.Companion, 0), j10, f10, f11, composer2, (i11 & 112) | 6 | (i11 & 896) | (i11 & 7168), 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final int i12 = i10;
            final Modifier modifier2 = modifier;
            final long j11 = j10;
            final float f12 = f10;
            final float f13 = f11;
            final class ProgressIndicatorRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                ProgressIndicatorRestartLambda() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer, Integer num) {
                    num.intValue();
                    ProgressIndicator.this.draw(modifier2, j11, f12, f13, composer, i12 | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new ProgressIndicatorRestartLambda());
        }
    }
}
