// Adapter: androidx.compose.material.AlertDialog (AlertDialog-6oU6zVQ: Color parameters), not callable from Java.
// Colors are packed Color longs.
@file:JvmName("AlertDialogs")

package material

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, colors, properties) */
@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Long = MaterialTheme.colors.surface.value.toLong(),
    contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
    properties: DialogProperties = DialogProperties(),
) {
    // Both colors arrive as packed longs and are rebuilt with Color(value.toULong()) before the
    // call. The default contentColor is worked out from the backgroundColor argument as passed, so
    // a caller who gives only a background still gets a matching content color. A caller who sets
    // only contentColor keeps the theme's surface background.
    AlertDialog(
        onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
        Color(backgroundColor.toULong()), Color(contentColor.toULong()), properties,
    )
}
