// Adapters: androidx.compose.material.ButtonDefaults.buttonColors / textButtonColors (buttonColors-ro_MJ88,
// textButtonColors-RGew2ao: Color parameters), not callable from Java. Colors are packed Color longs.
@file:JvmName("Buttons")

package material

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/** ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor) */
@Composable
fun buttonColors(
    backgroundColor: Long = MaterialTheme.colors.primary.value.toLong(),
    contentColor: Long = contentColorFor(Color(backgroundColor.toULong())).value.toLong(),
    disabledBackgroundColor: Long = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
        .compositeOver(MaterialTheme.colors.surface).value.toLong(),
    disabledContentColor: Long = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled).value.toLong(),
): ButtonColors = ButtonDefaults.buttonColors(
    Color(backgroundColor.toULong()), Color(contentColor.toULong()),
    Color(disabledBackgroundColor.toULong()), Color(disabledContentColor.toULong()),
)

/** ButtonDefaults.textButtonColors(backgroundColor, contentColor, disabledContentColor) */
@Composable
fun textButtonColors(backgroundColor: Long, contentColor: Long, disabledContentColor: Long): ButtonColors =
    ButtonDefaults.textButtonColors(
        Color(backgroundColor.toULong()), Color(contentColor.toULong()), Color(disabledContentColor.toULong()),
    )
