/*
 * Draws a Material divider with the given colour, thickness and start indent, through one shared
 * instance. Change checks for those three arguments are merged into a dirty mask, and the divider
 * is redrawn only when one of them changed or the composer cannot skip. The divider always gets a
 * fresh zero-padding modifier, not the modifier argument, which is only null-checked and passed
 * again on restart.
 */
package app.tracker.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import helpers.ComposeSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.DividerKt;

public final class InsetDivider {
    public static final InsetDivider instance = new InsetDivider();

    public void draw(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer composer2 = composer.startRestartGroup(180716800);
        // Colour uses bits 4-6, thickness bits 7-9 and indent bits 10-12. The modifier's slot in
        // bits 1-3 is never filled.
        if ((changed & 112) == 0) {
            dirty = (composer2.changed(color) ? 32 : 16) | changed;
        }
        if ((changed & 896) == 0) {
            dirty |= composer2.changed(thickness) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer2.changed(startIndent) ? 2048 : 1024;
        }
        // Mask 5841 with xor 1168 tests colour, thickness and indent bits only; the modifier
        // argument is ignored.
        if ((((dirty & 5841) ^ 1168) != 0) || !composer2.getSkipping()) {
            DividerKt.Divider(ComposeSupport.paddingAll(Modifier.Companion, 0), color, thickness, startIndent, composer2, (dirty & 112) | 6 | (dirty & 896) | (dirty & 7168), 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class InsetDividerRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                InsetDividerRestartLambda() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer, Integer num) {
                    num.intValue();
                    InsetDivider.this.draw(modifier, color, thickness, startIndent, composer, changed | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new InsetDividerRestartLambda());
        }
    }
}
