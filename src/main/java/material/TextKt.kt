// Adapter: androidx.compose.material.Text (Text-fLXpl1I / Text--4IGK_g: Color and TextUnit parameters), not callable
// from Java. Takes the parameter list the Java callers use (no minLines): colors are the packed long of Color, font
// sizes the packed long of TextUnit (TextUnitKt.getSp), text align a boxed TextAlign, overflow the TextOverflow value.
@file:JvmName("TextKt")

package material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material.LocalTextStyle

/** Text(text, modifier, color, fontSize, ..., style) */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    // minLines is fixed at 1. fontStyle and textAlign are cast, so a non-null value of any other
    // type throws ClassCastException.
    androidx.compose.material.Text(
        text, modifier, Color(color.toULong()), textUnit(fontSize), fontStyle as FontStyle?, fontWeight, fontFamily,
        textUnit(letterSpacing), textDecoration, textAlign as TextAlign?, textUnit(lineHeight), textOverflow(overflow),
        softWrap, maxLines, 1, onTextLayout, style,
    )
}

/** The TextUnit of a packed value (type in the high 32 bits: 1 = sp, 2 = em; else unspecified). */
private fun textUnit(packed: Long): TextUnit {
    // The low 32 bits are the float bits of the amount. For example, 0x1_41600000L is 14.sp, and
    // 0L is Unspecified.
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * 2 is Ellipsis and 3 is Visible; the default 1 and any other value give Clip.
 */
private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
