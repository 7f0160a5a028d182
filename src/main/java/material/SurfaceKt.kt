// Adapter: androidx.compose.material.Surface (Surface-F-jzlyU: Color and Dp parameters), not callable from Java.
// Colors are packed Color longs, the elevation a Dp float.
@file:JvmName("SurfaceKt")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Surface(modifier, shape, color, contentColor, border, elevation, content) */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colors.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    border: BorderStroke? = null,
    elevation: Float = 0f,
    content: @Composable () -> Unit,
) {
    // contentColor's default comes from the color argument, so only a custom surface color changes
    // it. elevation is a dp count.
    androidx.compose.material.Surface(
        modifier, shape, Color(color.toULong()), Color(contentColor.toULong()), border, elevation.dp, content,
    )
}
