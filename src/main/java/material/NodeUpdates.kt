// Adapter: the boxed androidx.compose.runtime.SkippableUpdater of a composer (its constructor and box-impl are not
// callable from Java); the materializer of a layout node takes it as its first argument.
@file:JvmName("NodeUpdates")

package material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** SkippableUpdater(composer), boxed (typed by the caller; the node type is erased). */
@Suppress("UNCHECKED_CAST")
fun <T : Any> skippableUpdater(composer: Composer): T = SkippableUpdater<Any>(composer) as T
