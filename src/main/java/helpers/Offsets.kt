// Adapter: androidx.compose.ui.geometry.Offset.Unspecified (getUnspecified-F1C5BW0), not callable from Java.
// An offset is its packed long; Offset.Unspecified is Offset(Float.NaN, Float.NaN).
@file:JvmName("Offsets")

package helpers


/** Offset.Unspecified (Offset(Float.NaN, Float.NaN)) */
fun unspecified(): Long = pack(Float.NaN, Float.NaN)

/** Offset's packing: x's float bits in the high 32 bits, y's in the low 32 bits. */
private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
