// Adapter: androidx.compose.runtime.Updater.set (JVM name set-impl, not callable from Java).
@file:JvmName("Updater")

package runtime

import androidx.compose.runtime.Composer

/** Updater<T>(composer).set(value, block): writes [value] into the current node through [block]. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    // block runs on the current node, so T must be that node's type.
    androidx.compose.runtime.Updater<T>(composer).set(value, block)
}
