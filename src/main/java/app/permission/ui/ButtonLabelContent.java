/*
 * Composable label lambda for a TextButton row: Compose calls invoke with the row scope, the
 * composer and the change flags, and it either emits one Text for the stored string or skips.
 */
package app.permission.ui;

import theme.AppColors;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.TextKt;

/**
 * Label content for a TextButton row. It draws the captured text in AppColors.primary.
 */
public final class ButtonLabelContent extends Lambda implements Function3 {
    public final String text;

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // When the change flags masked with 81 equal 16 and the composer reports it may skip, the
        // group is skipped and the text drawn before stays; otherwise Text runs again.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextKt.Text(text, null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 384, 0, 65530);
        }
        return Unit.INSTANCE;
    }

    public ButtonLabelContent(String text) {
        super(3);
        this.text = text;
    }
}
