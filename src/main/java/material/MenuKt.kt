// Adapter: androidx.compose.material.DropdownMenu (DropdownMenu-4kj-_NE: DpOffset parameter), not callable from Java.
// The offset is the packed long of a DpOffset (x in the high 32 bits, y in the low 32 bits, float bits).
@file:JvmName("MenuKt")

package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/** DropdownMenu(expanded, onDismissRequest, modifier, offset, properties, content) */
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: Long = 0L,
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit,
) {
    // High 32 bits hold x's float bits, low 32 bits y's. For example, 0x41000000_00000000L gives x
    // = 8.dp, y = 0.dp, and 0L gives a zero offset.
    val dpOffset = DpOffset(Float.fromBits((offset ushr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp)
    // rememberScrollState keeps the menu's scroll position across recompositions at this call
    // site.
    androidx.compose.material.DropdownMenu(
        expanded, onDismissRequest, modifier, dpOffset, rememberScrollState(), properties, content,
    )
}
