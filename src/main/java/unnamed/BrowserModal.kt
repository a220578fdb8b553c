/*
 * A Dialog hosts a white column: a header row with the close button, then a WebView that takes all
 * the height left over. The WebView is built once, in the AndroidView factory, which loads the
 * first URL. On recomposition the update block reloads only when the view's current URL differs
 * from url.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A full-screen browser over the current screen: [url] in a WebView, with a close button; closing
 * it or pressing back calls [onDismiss]. Links open inside it.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun BrowserModal(url: String, onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            // The full-width Box with CenterEnd puts the close button at the right end of the
            // header row.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                IconButton(onClick = onDismiss) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = "Close")
                }
            }
            // weight(1f) gives the WebView whatever height is left below the header row.
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // MATCH_PARENT makes the view fill the bounds that the Compose modifier
                        // gives it.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        settings.javaScriptEnabled = true
                        settings.domStorageEnabled = true
                        // A plain WebViewClient makes the view load the pages it navigates to
                        // itself, rather than handing them to another app.
                        webViewClient = WebViewClient()
                        loadUrl(url)
                    }
                },
                update = { webView ->
                    if (webView.url != url) webView.loadUrl(url)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
        }
    }
}
