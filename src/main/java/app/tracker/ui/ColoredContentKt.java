/*
 * Wraps composable content so that, inside it, LocalRippleTheme holds the theme built by
 * RippleThemes.coloredRippleTheme for one color. Change bits for color and content are folded into
 * a dirty mask that decides whether the body can be skipped. A restart lambda registered on the
 * scope replays the call with the same color and content.
 */
package app.tracker.ui;

import helpers.RippleThemes;

import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColoredContentKt {
    public static final void ColoredContent(final long color, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartGroup = composer.startRestartGroup(-378473950);
        // Color's slot (mask 14) is filled only when the caller left it zero: 4 if the composer
        // saw a different color than last time, 2 if it saw the same one.
        int dirty = (changed & 14) == 0 ? changed | (restartGroup.changed(color) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            dirty |= restartGroup.changed(content) ? 32 : 16;
        }
        // The body is skipped only with bit 0 clear and both slots unchanged. For example, 2 | 16
        // masked by 91 is 18 and the XOR is 0. A new color puts 4 in its slot, which the mask
        // drops, leaving 16 ^ 18 = 2, so the provider runs.
        if (((dirty & 91) ^ 18) == 0 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // Provides the given color to the content.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{RippleThemeKt.getLocalRippleTheme().provides(RippleThemes.coloredRippleTheme(color))}, content, restartGroup, (dirty & 112) | 8);
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            class ColoredContentUpdate extends Lambda implements Function2 {
                public ColoredContentUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int flags) {
                    // Setting bit 0 makes dirty & 91 differ from 18 on the next call, so the
                    // replayed call always runs its body.
                    ColoredContent(color, content, nextComposer, changed | 1);
                }
            }
            endRestartGroup.updateScope(new ColoredContentUpdate());
        }
    }
}
