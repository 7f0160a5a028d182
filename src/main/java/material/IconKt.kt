// Adapter: androidx.compose.material.Icon of an ImageVector (Icon-ww6aTOc: Color parameter), not callable from Java.
@file:JvmName("IconKt")

package material

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon(imageVector, contentDescription, modifier, tint) */
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.copy(alpha = LocalContentAlpha.current).value.toLong(),
) {
    // The default tint is the current content color at the current content alpha, so an untinted
    // icon follows the surrounding emphasis.
    androidx.compose.material.Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}
