// Adapter: androidx.compose.ui.draw.shadow (shadow-ziNgDLE: Dp parameter), not callable from Java.
@file:JvmName("Shadows")

package helpers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Modifier.shadow(elevation, shape, clip) */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean): Modifier =
    modifier.shadow(elevation.dp, shape, clip)
