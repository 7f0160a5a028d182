/*
 * Provides the title and body text of a cannot-connect dialog as static composable lambdas, built
 * once at class load from two singleton lambda classes. Both read a localized string and use white
 * text in dark theme and black text otherwise. Both skip when the flags show no change and the
 * composer allows skipping. PermissionDialogContent passes title and text into its alert dialog,
 * so every recomposition gets the same two instances.
 */
package app.permission.ui;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import helpers.ComposeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import material.TextKt;

public final class ErrorDialogSingletons {
    public static final ErrorDialogSingletons INSTANCE = new ErrorDialogSingletons();

    /**
     * Slot for the dialog heading. The fixed key and the disabled tracking mean this instance
     * never changes after class load.
     */
    public static Function2<Composer, Integer, Unit> title = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
            -985532503, false, CannotConnectTitle.INSTANCE);

    /**
     * Slot for the dialog body, built the same way as title.
     */
    public static Function2<Composer, Integer, Unit> text = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
            -985532098, false, CannotConnectText.INSTANCE);

    /**
     * Body of the dialog: the localized cannot-connect message in the default text style, tinted
     * for the current theme.
     */
    public static final class CannotConnectText extends Lambda implements Function2 {
        public static final CannotConnectText INSTANCE = new CannotConnectText();

        public CannotConnectText() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Composes unless (flags & 11) == 2 and getSkipping() holds. Bit 0 alone forces a compose, e.g.
            // 3 & 11 = 3.
            if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                String message = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.cannotConnectText, composer, 0);
                long color;
                // Text color follows the dark theme setting
                if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
                    Color.Companion colors = Color.Companion;
                    color = ComposeColors.white();
                } else {
                    Color.Companion colors = Color.Companion;
                    color = ComposeColors.black();
                }
                // The themed color is passed explicitly, so the text does not take a color from
                // the surrounding content.
                TextKt.Text(message, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        composer, 0, 0, 65530);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Heading of the dialog: the localized cannot-connect title in bold, using the h5 style of the
     * current typography and the themed color.
     */
    public static final class CannotConnectTitle extends Lambda implements Function2 {
        public static final CannotConnectTitle INSTANCE = new CannotConnectTitle();

        public CannotConnectTitle() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            // Uses the same skip rule as CannotConnectText: it skips only when (flags & 11) == 2
            // and the composer is skipping.
            if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                String titleText = StringResources_androidKt.stringResource(com.apple.trackerdetect.R.string.cannotConnectTitle, composer, 0);
                FontWeight.Companion weights = FontWeight.Companion;
                FontWeight weight = FontWeight.Companion.getBold();
                Object marker = ComposerKt.getInvocation();
                // Reading LocalTypography through the composer binds this lambda to the nearest
                // provided typography and recomposes it when that value changes.
                TextStyle style = composer.consume(TypographyKt.getLocalTypography()).getH5();
                long color;
                // Text color follows the dark theme setting
                if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
                    Color.Companion colors = Color.Companion;
                    color = ComposeColors.white();
                } else {
                    Color.Companion colors = Color.Companion;
                    color = ComposeColors.black();
                }
                // Passes both the bold weight and the h5 style, so the explicit weight applies on
                // top of whatever weight the style carries.
                TextKt.Text(titleText, null, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, null, style,
                        composer, 196608, 0, 32730);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
