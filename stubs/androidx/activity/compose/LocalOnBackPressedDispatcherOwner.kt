// Stand-in for androidx.activity.compose.LocalOnBackPressedDispatcherOwner (not served for the JVM): the owner is the
// activity behind LocalContext.
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

object LocalOnBackPressedDispatcherOwner {
    /**
     * Searches the context chain only; androidx first takes a provided owner.
     */
    val current: OnBackPressedDispatcherOwner?
        @Composable
        get() = findOwner(LocalContext.current)

    private fun findOwner(context: Context): OnBackPressedDispatcherOwner? = when (context) {
        is OnBackPressedDispatcherOwner -> context
        is ContextWrapper -> findOwner(context.baseContext)
        else -> null
    }
}
