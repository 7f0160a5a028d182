/*
 * Holds the root composable, which reads MainActivity's view model on each composition and shows
 * MainScreen with it.
 */
package ui

import androidx.compose.runtime.Composable
import app.permission.ui.MainScreen
import com.apple.trackerdetect.activities.MainActivity

/** The root composable that MainActivity shows. */
object ComposableSingletons {
    @JvmField
    val mainContent: @Composable () -> Unit = {
        MainScreen(MainActivity.getViewModel())
    }
}
