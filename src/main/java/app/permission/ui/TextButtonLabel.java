/*
 * A composable row-scope lambda that draws label in AppColors.primary, used as the content of a
 * TextButton such as the one in PermissionDialogHost.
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

public final class TextButtonLabel extends Lambda implements Function3 {
    public final String label;

    public TextButtonLabel(String label) {
        super(3);
        this.label = label;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Throws if the row-scope receiver is null.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Mask 81 keeps bits 0, 4 and 6; skipping needs exactly bit 4 set, so a forced redraw (bit
        // 0) always recomposes.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Default mask 65530 leaves bits 0 and 2 clear, so the label and colour are used; 384
            // sets bits in the colour argument's slot.
            TextKt.Text(label, null, AppColors.primary, 0, null, null, null, 0, null, null, 0, 0, false, 0, null, null, composer, 384, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
