/*
 * Download states: a progress value, the saved file's Uri, or the exception that ended it.
 */
package com.jallatro.mobile.common.filedownloader

import android.net.Uri

sealed class DownloadState {
    data class Downloading(val progress: Int) : DownloadState()
    data class DownloadComplete(val uri: Uri) : DownloadState()
    data class DownloadFailed(val e: Exception) : DownloadState()
}
