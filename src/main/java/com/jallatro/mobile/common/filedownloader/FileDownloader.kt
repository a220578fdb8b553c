/*
 * Downloads a URL as a given file type, emitting DownloadState updates; the destination defaults
 * to downloads.
 */
package com.jallatro.mobile.common.filedownloader

import kotlinx.coroutines.flow.Flow

interface FileDownloader {
    suspend fun download(
        url: String,
        fileType: FileType,
        destinationDirectory: DestinationDirectory = DestinationDirectory.DOWNLOADS,
    ): Flow<DownloadState>
}
