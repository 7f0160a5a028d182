// Adapter: androidx.compose.material.CircularProgressIndicator (CircularProgressIndicator-aM-cp0Q: Color and Dp
// parameters), not callable from Java. The color is a packed Color long, the stroke width a Dp float.
@file:JvmName("ProgressIndicatorKt")

package material

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** CircularProgressIndicator(modifier, color, strokeWidth) */
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Long = MaterialTheme.colors.primary.value.toLong(),
    strokeWidth: Float = ProgressIndicatorDefaults.StrokeWidth.value,
) {
    // strokeWidth is a bare dp count; the default is ProgressIndicatorDefaults.StrokeWidth's
    // value, turned back into Dp here, so 4f means 4.dp.
    androidx.compose.material.CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp)
}
