/*
 * Parses the HTML markup into an AnnotatedString with Compose's fromHtml, then hands it to Text
 * with the caller's modifier, style and alignment.
 */
package unnamed

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign

/**
 * Text given as HTML markup (bold, italics, links, line breaks), drawn in [style].
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    textAlign: TextAlign? = null,
) {
    // remember, keyed on text, parses each distinct string once instead of on every recomposition.
    val annotated = remember(text) { AnnotatedString.fromHtml(text) }
    Text(text = annotated, modifier = modifier, style = style, textAlign = textAlign)
}
