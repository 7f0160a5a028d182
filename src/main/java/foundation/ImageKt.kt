// Adapter: androidx.compose.foundation.Image of an ImageBitmap with a filter quality (Image-5h-nEew: FilterQuality
// parameter), not callable from Java. The filter quality is its int value (0 none, 1 low, 2 medium, 3 high).
@file:JvmName("ImageKt")

package foundation

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale

/** Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality) */
@Composable
fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: Int = 1,
) {
    // Any value outside 0..3 falls back to Low, the same as the default of 1.
    val quality = when (filterQuality) {
        0 -> FilterQuality.None
        2 -> FilterQuality.Medium
        3 -> FilterQuality.High
        else -> FilterQuality.Low
    }
    // quality is a FilterQuality, so this resolves to the library's Image rather than calling this
    // adapter again.
    Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, quality)
}
