// Adapter: theme.ColoredRippleTheme's constructor (Color parameter), not callable from Java.
@file:JvmName("RippleThemes")

package helpers

import androidx.compose.material.ripple.RippleTheme
import androidx.compose.ui.graphics.Color
import theme.ColoredRippleTheme

/** ColoredRippleTheme(color) */
fun coloredRippleTheme(color: Long): RippleTheme = ColoredRippleTheme(Color(color.toULong()))
