// Adapters: androidx.compose.foundation.shape.RoundedCornerShape of Dp sizes (RoundedCornerShape-0680j_4,
// RoundedCornerShape-a9UjIt4), not callable from Java.
@file:JvmName("RoundedCornerShapes")

package foundation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(size) */
fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) */
fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
