/*
 * Renders an expandable section: a title row with an arrow icon, and a body shown only while the
 * caller-supplied expanded flag is true. Tapping anywhere calls onClick, so the caller owns and
 * flips that state. The body is either the caller's composable or text rendered as Markdown
 * through CustomInlineWebView, which can instead load a URL in a WebView. SafeWebView shows a full
 * HTML string in one WebView instance that is torn down when it leaves composition.
 */
package unnamed

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import com.halilibo.richtext.commonmark.CommonmarkAstNodeParser
import com.halilibo.richtext.markdown.BasicMarkdown
import com.halilibo.richtext.ui.RichTextScope

/**
 * When expanded is true and content is null, htmlContent must be non-null, because the !! throws
 * otherwise.
 */
@Composable
fun CollapsibleContent(
    title: String,
    htmlContent: String? = null,
    content: @Composable (() -> Unit)? = null,
    expanded: Boolean = false,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recompositions; with indication null, taps show no
    // ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // animateContentSize comes before clickable so expanding animates the size change, and the
    // whole column, body included, is the tap target.
    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
            .animateContentSize()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top row with title + icon
        Row(
            modifier = Modifier.zIndex(999f), // draw above content
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Copying body1 keeps the theme's other text attributes and overrides only weight,
            // size and line height.
            val titleStyle = MaterialTheme.typography.body1.copy(
                fontWeight = FontWeight.ExtraBold,
                fontSize = 16.sp,
                lineHeight = 24.sp
            )

            // weight(1f) gives the title all leftover width, so the icon stays at the row's end.
            Text(
                text = title,
                style = titleStyle,
                modifier = Modifier.weight(1f)
            )

            Icon(
                imageVector = if (expanded) Icons.Filled.KeyboardArrowUp
                else Icons.Filled.KeyboardArrowDown,
                contentDescription = if (expanded) "Collapse" else "Expand",
            )
        }

        // While collapsed nothing below the header is composed, so any body WebView leaves
        // composition.
        if (expanded) {
            Spacer(Modifier.height(8.dp))
            if (content != null) {
                content()
            } else {
                // A supplied content lambda takes priority over htmlContent.
                CustomInlineWebView(htmlContent!!)
            }
        }
    }
}

@Composable
fun CustomInlineWebView(htmlContent: String = "", url: String? = null) {
    // Given a url, the page itself is shown inline.
    if (url != null) return InlineUrlWebView(url)
    // The string is parsed as CommonMark Markdown, not as HTML, and a new parser is built on every
    // recomposition.
    val astNode = CommonmarkAstNodeParser().parse(htmlContent)
    RichTextScope.BasicMarkdown(astNode)
}

/**
 * [url] in a WebView as wide as its parent; links open inside it.
 */
@Composable
private fun InlineUrlWebView(url: String) {
    // The factory loads once; update reloads only when the view's current url differs from the
    // argument, so recomposing with the same url does not restart loading.
    AndroidView(
        factory = { ctx ->
            WebView(ctx).apply {
                webViewClient = WebViewClient()
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                loadUrl(url)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 100.dp),
        update = { view -> if (view.url != url) view.loadUrl(url) }
    )
}

@Composable
fun SafeWebView(htmlFullContent: String) {
    val context = LocalContext.current
    // Held outside the factory so the dispose block can reach the same instance; the factory only
    // configures it.
    val webView = remember {
        WebView(context)
    }
    // update runs after the factory and on later recompositions, each time reloading the whole
    // string with a null base URL.
    AndroidView(
        factory = { ctx ->
            webView.apply {
                settings.setSupportZoom(false)
                settings.loadWithOverviewMode = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
            }

        },
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 100.dp),
        update = { view ->
            view.loadDataWithBaseURL(null, htmlFullContent, "text/html", "UTF-8", null)
        }
    )
    // Keyed on Unit, so it is set up once; destroy comes last because the view is unusable
    // afterwards.
    DisposableEffect(Unit) {
        onDispose {
            webView.loadUrl("about:blank")
            webView.clearHistory()
            webView.removeAllViews()
            webView.destroy()
        }
    }
}

@Composable
@Preview
fun CollapsibleContentPreview() {
    TODO()
}
