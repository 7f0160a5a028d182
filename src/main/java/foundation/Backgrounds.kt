// Adapters: androidx.compose.foundation.BackgroundKt.background-bw27NRU (Color parameter), not callable from Java.
// Colors are the packed long of androidx.compose.ui.graphics.Color; `mask` is the default-argument mask.
@file:JvmName("Backgrounds")

package foundation

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Modifier.background(color, shape) */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/** Modifier.background(color, shape = RectangleShape) with the default mask */
fun background(modifier: Modifier, color: Long, shape: Shape?, mask: Int): Modifier =
    modifier.background(Color(color.toULong()), if (mask and 2 != 0) RectangleShape else shape!!)
