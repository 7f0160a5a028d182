// Adapter: the boxed androidx.compose.ui.text.style.TextAlign of its int value (TextAlign.box-impl; the constructor is
// internal): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
@file:JvmName("TextAligns")

package helpers

import androidx.compose.ui.text.style.TextAlign

/** TextAlign(value), boxed. */
fun box(value: Int): TextAlign? = when (value) {
    // Only 1 to 6 map to an alignment. 0 or any other value throws IllegalArgumentException.
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> throw IllegalArgumentException("TextAlign $value")
}
