// Adapters: the constructors of androidx.compose.ui.graphics.SolidColor (Color parameter) and SweepGradient (Offset
// parameter, internal), not callable from Java.
@file:JvmName("Brushes")

package helpers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.SweepGradient

/** SolidColor(value) of a packed Color long */
fun solidColor(value: Long): SolidColor = SolidColor(Color(value.toULong()))

/** SweepGradient(center, colors, colorStops) of a packed Offset long (x float bits high, y low) */
fun sweepGradient(center: Long, colors: List<Color>, colorStops: List<Float>?): SweepGradient {
    // Unpacks the Offset long: the high 32 bits are x's float bits and the low 32 bits are y's.
    val offset = Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt()))
    // With no stops, the colors are spread evenly around the center.
    val brush = if (colorStops == null) Brush.sweepGradient(colors, offset)
    else Brush.sweepGradient(*colorStops.zip(colors).toTypedArray(), center = offset)
    return brush as SweepGradient
}
