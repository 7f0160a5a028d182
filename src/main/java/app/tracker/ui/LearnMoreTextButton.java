package app.tracker.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import t.x0_2;

import y.n3_2;

/**
 * Singleton label content for a text button, showing the "learn more" string at size 17.
 */
public final class LearnMoreTextButton extends Lambda implements Function3 {
    public static final LearnMoreTextButton INSTANCE = new LearnMoreTextButton();

    public LearnMoreTextButton() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        x0_2 TextButton = (x0_2) p1;
        Composer composer = (Composer) p2;
        int $dirty = ((Number) p3).intValue();
        l2.d_2.d(TextButton, "$this$TextButton");

        // Skips only when the row scope bits report unchanged and the composer allows skipping.
        if (((($dirty & 81) ^ 16) != 0) || !composer.z()) {
            n3_2.b(r0.g_2.W(com.apple.trackerdetect.R.string.learnMoreText, composer), null, 0L, l1.f_2.t(17), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3072, 0, 65526);
        } else {
            composer.g();
        }
        return Unit.INSTANCE;
    }
}
