/*
 * Draws the learnMoreText string resource at 17 sp as the content of a TextButton row. It skips
 * when the passed change flags show nothing changed and the composer allows skipping. The single
 * INSTANCE is wrapped once by LearnMoreContent.
 */
package app.tracker.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.TextKt;

public final class LearnMoreTextButton extends Lambda implements Function3 {
    public static final LearnMoreTextButton INSTANCE = new LearnMoreTextButton();

    public LearnMoreTextButton() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        RowScope TextButton = (RowScope) p1;
        Composer composer = (Composer) p2;
        // The change mask that the text button passes for this content call.
        int $dirty = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");

        // When the composer cannot skip, the text is redrawn even if the flags say nothing
        // changed.
        if (((($dirty & 81) ^ 16) != 0) || !composer.getSkipping()) {
            TextKt.Text(StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.learnMoreText, composer, 0), null, 0L, TextUnitKt.getSp(17), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3072, 0, 65526);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
