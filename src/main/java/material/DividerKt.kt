// Adapter: androidx.compose.material.Divider (Divider-oMI9zvI: Color and Dp parameters), not callable from Java.
// The color is a packed Color long, thickness and start indent Dp floats.
@file:JvmName("DividerKt")

package material

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Divider(modifier, color, thickness, startIndent) */
@Composable
fun Divider(
    modifier: Modifier = Modifier,
    color: Long = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).value.toLong(),
    thickness: Float = 1f,
    startIndent: Float = 0f,
) {
    // Default color is onSurface at 12% alpha. thickness and startIndent are dp counts, so 1f
    // draws a 1.dp line.
    androidx.compose.material.Divider(modifier, Color(color.toULong()), thickness.dp, startIndent.dp)
}
