@file:JvmName("ValueClassCalls")

package compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// Compose calls whose Color, Dp or TextUnit parameters or value-class receivers give them mangled
// names: the same parameters and defaults under a plain name, so Java passes the raw long or float.

@JvmName("text")
@Composable
fun TextCall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
)

@JvmName("icon")
@Composable
fun IconCall(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current
) = Icon(imageVector, contentDescription, modifier, tint)

@JvmName("horizontalDivider")
@Composable
fun HorizontalDividerCall(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color
) = HorizontalDivider(modifier, thickness, color)

@JvmName("textButtonColors")
@Composable
fun TextButtonColorsCall(contentColor: Color): ButtonColors =
    ButtonDefaults.textButtonColors(contentColor = contentColor)

@JvmName("padding")
fun Modifier.paddingCall(horizontal: Dp, vertical: Dp) = padding(horizontal, vertical)

@JvmName("padding")
fun Modifier.paddingCall(start: Dp, top: Dp, end: Dp, bottom: Dp) = padding(start, top, end, bottom)

@JvmName("height")
fun Modifier.heightCall(height: Dp) = height(height)

@JvmName("size")
fun Modifier.sizeCall(size: Dp) = size(size)

@JvmName("primary")
fun ColorScheme.primaryCall(): Long = primary.value.toLong()

@JvmName("updaterSet")
fun <T, V> updaterSetCall(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
