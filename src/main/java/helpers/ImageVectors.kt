// Adapters: androidx.compose.ui.graphics.vector.ImageVector.Builder members not callable from Java (the constructor
// with Dp / Color / BlendMode parameters, addPath-oIyEayM). Dp values are plain floats, colors packed longs,
// fill type / cap / join / blend mode their int values; `mask` is the default-argument mask of the constructor.
@file:JvmName("ImageVectors")

package helpers

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode) */
fun builder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, mask: Int,
): ImageVector.Builder = ImageVector.Builder(
    name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
    if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
    if (mask and 64 != 0) BlendMode.SrcIn else blendMode(tintBlendMode),
)

/** ImageVector.Builder.addPath(pathData, pathFillType, name, fill, fillAlpha, stroke, ...) */
fun addPath(
    builder: ImageVector.Builder, pathData: List<PathNode>, pathFillType: Int, name: String, fill: Brush?,
    fillAlpha: Float, stroke: Brush?, strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: Int,
    strokeLineJoin: Int, strokeLineMiter: Float, trimPathStart: Float, trimPathEnd: Float, trimPathOffset: Float,
): ImageVector.Builder = builder.addPath(
    pathData,
    if (pathFillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
    name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth,
    when (strokeLineCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
    when (strokeLineJoin) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset,
)

/**
 * Maps a BlendMode's int value to its constant. 5 and any value not listed fall to SrcIn, which is
 * also the tint mode the builder uses when mask bit 64 is set.
 */
private fun blendMode(value: Int): BlendMode = when (value) {
    0 -> BlendMode.Clear
    1 -> BlendMode.Src
    2 -> BlendMode.Dst
    3 -> BlendMode.SrcOver
    4 -> BlendMode.DstOver
    // 5 has no branch of its own because SrcIn is the else result. Adding a mode means giving its
    // value a branch above else.
    6 -> BlendMode.DstIn
    7 -> BlendMode.SrcOut
    8 -> BlendMode.DstOut
    9 -> BlendMode.SrcAtop
    10 -> BlendMode.DstAtop
    11 -> BlendMode.Xor
    12 -> BlendMode.Plus
    13 -> BlendMode.Modulate
    else -> BlendMode.SrcIn
}
