/*
 * Supplies two composable label bodies for dropdown menu items, and each one shows a single
 * localized string as text. Each label is a stateless singleton lambda that is wrapped once in a
 * static composable lambda instance. Callers pass termsLabel or acknowledgmentsLabel as item
 * content, and both labels use the same skip rule.
 */
package app.permission.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.TextKt;

public final class DropdownMenuItems {
    public static final DropdownMenuItems INSTANCE = new DropdownMenuItems();

    /**
     * Wraps TermsItemLabel.INSTANCE under a fixed key with tracking turned off. It is built once
     * at class load and typed as a three-argument content slot that receives the item's RowScope.
     */
    public static Function3<RowScope, Composer, Integer, Unit> termsLabel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
            -985537989, false, TermsItemLabel.INSTANCE);

    public static Function3<RowScope, Composer, Integer, Unit> acknowledgmentsLabel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
            -985537112, false, AcknowledgmentsItemLabel.INSTANCE);

    /**
     * Draws the acknowledgments string inside a dropdown item row.
     */
    public static final class AcknowledgmentsItemLabel extends Lambda implements Function3 {
        public static final AcknowledgmentsItemLabel INSTANCE = new AcknowledgmentsItemLabel();

        public AcknowledgmentsItemLabel() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            // A null RowScope receiver throws here, before anything is drawn.
            Intrinsics.checkNotNullParameter(rowScope, "$this$DropdownMenuItem");
            // Skips only when (flags & 81) equals 16 and the composer allows skipping. For
            // example, 16 & 81 = 16 skips, while 17 & 81 = 17 forces a compose.
            if ((intValue & 81 ^ 16) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Only the text and the composer carry real values. Every other argument is an
                // empty placeholder.
                TextKt.Text(StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.acknowledgments, composer, 0), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Has the same structure and skip rule as AcknowledgmentsItemLabel, but reads the terms and
     * conditions title string.
     */
    public static final class TermsItemLabel extends Lambda implements Function3 {
        public static final TermsItemLabel INSTANCE = new TermsItemLabel();

        public TermsItemLabel() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            RowScope rowScope = (RowScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(rowScope, "$this$DropdownMenuItem");
            if ((intValue & 81 ^ 16) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                TextKt.Text(StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.termsAndConditionsTitle, composer, 0), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        }
    }
}
