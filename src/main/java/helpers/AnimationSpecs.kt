// Adapter: the constructor InfiniteRepeatableSpec(animation, repeatMode) of androidx.compose.animation.core (hidden,
// synthetic in the JVM class; the current one takes a StartOffset value class), not callable from Java.
@file:JvmName("AnimationSpecs")

package helpers

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable

/** InfiniteRepeatableSpec(animation, repeatMode) */
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, repeatMode)
