package com.jallatro.mobile.common.view

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController

/**
 * Full-screen page for the SimpleWebView route: loads the URL the route carries in its "url"
 * argument (URI-encoded by the caller, e.g. the buy page's terms and privacy links). The route's
 * back-only top bar leads back.
 */
@Composable
fun SimpleWebViewScreen(navController: NavController) {
    // Decoded here because the caller encodes it. A missing argument yields an empty string.
    val url = navController.currentBackStackEntry?.arguments?.getString("url")?.let { Uri.decode(it) }.orEmpty()
    AndroidView(
        modifier = Modifier.fillMaxSize(),
        factory = { context ->
            WebView(context).apply {
                // A plain WebViewClient keeps followed links inside this WebView instead of
                // handing them to a browser app.
                webViewClient = WebViewClient()
                // Loaded once when the view is created; the url is not reloaded on recomposition.
                loadUrl(url)
            }
        }
    )
}
