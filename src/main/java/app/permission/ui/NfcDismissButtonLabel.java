/*
 * Text content for a dismiss button: draws the stored label in the app's primary color inside the
 * button's RowScope.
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

public final class NfcDismissButtonLabel extends Lambda implements Function3 {
    public final String label;

    public NfcDismissButtonLabel(String label) {
        super(3);
        this.label = label;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null RowScope receiver throws before anything is drawn.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Skips only when (flags & 81) equals 16 and the composer is skipping. For example, 17 &
        // 81 = 17 always composes.
        if ((intValue & 81 ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label is fixed at construction, so showing different text needs a new instance.
            TextKt.Text(this.label, null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    null, composer, 384, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
