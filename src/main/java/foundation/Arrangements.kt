// Adapter: androidx.compose.foundation.layout.Arrangement.spacedBy (spacedBy-0680j_4: Dp parameter), not callable
// from Java.
@file:JvmName("Arrangements")

package foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space) */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
