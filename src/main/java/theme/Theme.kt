/*
 * Defines the app's palette once as Compose colours and mirrors part of it as packed longs for the
 * Java screens. It also provides the Material theme, a ripple theme and the cannot-connect dialog.
 * AppTheme switches only the surface colour between light and dark, and primary stays the same in
 * both.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.permission.ui.ErrorDialogSingletons

// The app's colours, each defined once.
val Primary = Color(0xFF0066CC)
val PrimaryDisabled = Color(0xFFA7B4C2)
val Accent = Color(0xFFE8590C)
val PlayingIndicator = Color(0xFF2F9E44)
val LinkColor = Color(0xFF1C7ED6)
val SecondaryText = Color(0xFF6E6E73)
val DarkSurface = Color(0xFF2B2540)
val LightSurface = Color(0xFFF1F0F5)
val DarkBorder = Color(0xFF4A4458)
val CardBackground = Color(0xFFE7E5EE)
val BackgroundDark = Color(0xFF1E1B2E)
val BackgroundLight = Color(0xFFFAFAFC)
val GradientHighlight = Color(0xFF74C0FC)
val MarkerColor = Color(0xFFFA5252)
val CardDark = Color(0xFF36304F)
val CardLight = Color(0xFFFFFFFF)
val CountPill = Color(0xFFDEE2E6)

/** The same colours as Compose Color values packed in a long, for the Java screens. */
object AppColors {
    // Color.value is an unsigned long, and toLong keeps its bits, so the adapters rebuild the same
    // colour with Color(value.toULong()).
    @JvmField val primary = Primary.value.toLong()
    @JvmField val primaryDisabled = PrimaryDisabled.value.toLong()
    @JvmField val darkSurface = DarkSurface.value.toLong()
    @JvmField val backgroundDark = BackgroundDark.value.toLong()
    @JvmField val backgroundLight = BackgroundLight.value.toLong()
    @JvmField val gradientHighlight = GradientHighlight.value.toLong()
    @JvmField val markerColor = MarkerColor.value.toLong()
    @JvmField val cardDark = CardDark.value.toLong()
    @JvmField val cardLight = CardLight.value.toLong()
    @JvmField val secondaryGray = SecondaryText.value.toLong()
    @JvmField val countPill = CountPill.value.toLong()
}

@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // The theme follows the system setting unless darkTheme is passed, and any colour not given
    // keeps the Material default for that mode.
    MaterialTheme(
        colors = if (darkTheme) darkColors(primary = Primary, surface = DarkSurface) else lightColors(primary = Primary, surface = LightSurface),
        content = content,
    )
}

/** Ripples in the given colour. */
class ColoredRippleTheme(private val color: Color) : RippleTheme {
    @Composable
    override fun defaultColor(): Color = color

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(color, !isSystemInDarkTheme())
}

/** The cannot-connect dialog: its title and text, and [confirmButton], which closes it. */
@Composable
fun AppDialog(confirmButton: @Composable () -> Unit) {
    // Because the dismiss handler is empty, tapping outside the dialog or pressing back leaves it
    // open, so closing it is left to confirmButton.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = confirmButton,
        title = { ErrorDialogSingletons.title.invoke(currentComposer, 0) },
        text = { ErrorDialogSingletons.text.invoke(currentComposer, 0) },
    )
}
