// Adapters: androidx.compose.ui.graphics.Color members not callable from Java (Color.Companion getters
// getBlack-0d7_KjU ..., Color.box-impl, ColorKt.toArgb-8_81llA). A color is its packed long (Color.value).
@file:JvmName("ComposeColors")

package helpers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Color.Black */
fun black(): Long = Color.Black.value.toLong()

/** Color.White */
fun white(): Long = Color.White.value.toLong()

/** Color.Transparent */
fun transparent(): Long = Color.Transparent.value.toLong()

/** The boxed Color of a packed value (Color.box-impl). */
fun box(color: Long): Color? = Color(color.toULong())

/** Color.toArgb() */
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
