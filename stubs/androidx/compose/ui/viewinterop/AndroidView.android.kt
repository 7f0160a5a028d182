// Stand-in for androidx.compose.ui.viewinterop.AndroidView (Compose UI's Android half is not served for the JVM):
// the view from factory joins the host ComposeSceneView and is laid out at the composable's bounds.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import android.view.View.MeasureSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.ComposeSceneView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

val NoOpUpdate: View.() -> Unit = {}

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = NoOpUpdate) {
    val context = LocalContext.current
    val host = LocalView.current as ComposeSceneView
    val view = remember { factory(context) }
    DisposableEffect(view) {
        host.addView(view)
        onDispose {
            host.removeView(view)
            host.hostedBounds.remove(view)
        }
    }
    SideEffect { update(view) }
    Layout(
        content = {},
        modifier = modifier.onGloballyPositioned { coordinates ->
            val b = coordinates.boundsInRoot()
            host.hostedBounds[view] = android.graphics.Rect(b.left.roundToInt(), b.top.roundToInt(), b.right.roundToInt(), b.bottom.roundToInt())
            host.requestLayout()
        },
    ) { _, constraints ->
        // The width is the available width, as a View filling its parent's width gets
        view.measure(spec(constraints.maxWidth, constraints.maxWidth), spec(constraints.minHeight, constraints.maxHeight))
        layout(view.measuredWidth.coerceIn(constraints.minWidth, constraints.maxWidth),
            view.measuredHeight.coerceIn(constraints.minHeight, constraints.maxHeight)) {}
    }
}

/**
 * Builds the spec from the constraints alone, unlike Compose's AndroidView, which also reads the
 * view's layout params; so a fixed size or MATCH_PARENT set there is not honoured in this stub.
 */
private fun spec(min: Int, max: Int): Int = when {
    min == max -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY)
    max != Constraints.Infinity -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
    else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
}
