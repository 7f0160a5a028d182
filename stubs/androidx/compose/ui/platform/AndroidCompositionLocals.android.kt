// Stand-in for the Android composition locals of androidx.compose.ui.platform (Compose UI's Android half is not served
// for the JVM): the host view (AbstractComposeView) provides them.
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

val LocalLifecycleOwner = staticCompositionLocalOf<LifecycleOwner> { error("CompositionLocal LocalLifecycleOwner not present") }

val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
