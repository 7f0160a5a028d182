// Adapter: androidx.compose.ui.graphics.graphicsLayer with default arguments (graphicsLayer-sKFY_QE$default:
// TransformOrigin parameter), not callable from Java. The transform origin is its packed long; `mask` is the
// default-argument mask (bit set = default).
@file:JvmName("GraphicsLayers")

package helpers

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.DefaultCameraDistance
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer

/** Modifier.graphicsLayer(scaleX, ..., clip) with the default mask */
fun graphicsLayer(
    modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
    shadowElevation: Float, rotationX: Float, rotationY: Float, rotationZ: Float, cameraDistance: Float,
    transformOrigin: Long, shape: Shape?, clip: Boolean, mask: Int,
): Modifier {
    // Bit n of mask set means the nth parameter after modifier, counting scaleX as 0, takes its
    // default. For example, mask 4 (bit 2) forces alpha to 1f and keeps every other value as
    // passed.
    fun d(bit: Int) = mask and (1 shl bit) != 0
    // transformOrigin is unpacked with x's float bits in the high 32 bits and y's in the low 32.
    // shape is dereferenced only when bit 11 is clear, so a null shape needs that bit set or the
    // call throws NullPointerException.
    return modifier.graphicsLayer(
        scaleX = if (d(0)) 1f else scaleX,
        scaleY = if (d(1)) 1f else scaleY,
        alpha = if (d(2)) 1f else alpha,
        translationX = if (d(3)) 0f else translationX,
        translationY = if (d(4)) 0f else translationY,
        shadowElevation = if (d(5)) 0f else shadowElevation,
        rotationX = if (d(6)) 0f else rotationX,
        rotationY = if (d(7)) 0f else rotationY,
        rotationZ = if (d(8)) 0f else rotationZ,
        cameraDistance = if (d(9)) DefaultCameraDistance else cameraDistance,
        transformOrigin = if (d(10)) TransformOrigin.Center else TransformOrigin(
            Float.fromBits((transformOrigin ushr 32).toInt()), Float.fromBits(transformOrigin.toInt()),
        ),
        shape = if (d(11)) RectangleShape else shape!!,
        clip = if (d(12)) false else clip,
    )
}
