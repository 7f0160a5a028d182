// Adapter: androidx.compose.foundation.layout.paddingFrom with default arguments (paddingFrom-4j6BHR0$default: Dp
// parameters), not callable from Java. Dp values are plain floats; `mask` is the default-argument mask.
@file:JvmName("AlignmentLines")

package foundation

import androidx.compose.foundation.layout.paddingFrom
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Modifier.paddingFrom(alignmentLine, before = Dp.Unspecified, after = Dp.Unspecified) with the default mask */
fun paddingFrom(modifier: Modifier, alignmentLine: AlignmentLine, before: Float, after: Float, mask: Int): Modifier =
    modifier.paddingFrom(
        alignmentLine,
        if (mask and 2 != 0) Dp.Unspecified else before.dp,
        if (mask and 4 != 0) Dp.Unspecified else after.dp,
    )
