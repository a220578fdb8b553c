/*
 * Builds and starts a share chooser that sends one content URI to another app with ACTION_SEND.
 * launchShareFile passes the URI to shareExternal, which wraps the send intent in a chooser.
 * Before returning it, shareExternal grants read and write URI permission to each package that the
 * package manager resolves for that chooser.
 */
package com.jallatro.mobile.common.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

fun Context.launchShareFile(uri: Uri, mimeType: String = "video/*") {
    return startActivity(uri.shareExternal(this, mimeType))
}

fun Uri.shareExternal(context: Context, mimeType: String): Intent {
    val intent = Intent().apply {
        val uri = this@shareExternal
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(
            Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        addFlags(
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        type = mimeType
    }
    val share = Intent.createChooser(intent, null)
    val resInfoList = context.packageManager.queryIntentActivities(
        share,
        PackageManager.MATCH_DEFAULT_ONLY
    )
    // Each package returned by the query gets an explicit read and write grant on this URI, in
    // addition to the flags on the send intent; an empty result grants nothing.
    for (resolveInfo in resInfoList) {
        val packageName = resolveInfo.activityInfo.packageName
        context.grantUriPermission(
            packageName,
            this,
            Intent.FLAG_GRANT_READ_URI_PERMISSION
                or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
    }
    return share
}
