/*
 * Downloads a URL into the public Downloads folder or the video cache and reports progress as a
 * Flow of DownloadState. download runs the request on ioDispatcher, then saveFile returns a cold
 * flow that copies the body to disk when collected, emitting percentages and then a Uri. Request
 * errors become a one-item failed flow; copy errors are emitted inside the flow.
 */
package com.jallatro.mobile.common.filedownloader.impl

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil

import androidx.core.content.FileProvider

import com.jallatro.mobile.common.cachemanager.CacheManager
import com.jallatro.mobile.common.filedownloader.DestinationDirectory
import com.jallatro.mobile.common.filedownloader.DownloadState
import com.jallatro.mobile.common.filedownloader.FileDownloader
import com.jallatro.mobile.common.filedownloader.FileDownloaderService
import com.jallatro.mobile.common.filedownloader.FileType

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

import okhttp3.ResponseBody

class FileDownloaderImpl @Inject constructor(
    private val fileDownloaderService: FileDownloaderService,
    private val cacheManager: CacheManager,
    val ioDispatcher: CoroutineDispatcher,
    @ApplicationContext private val context: Context,
) : FileDownloader {

    override suspend fun download(
        url: String,
        fileType: FileType,
        destinationDirectory: DestinationDirectory,
    ): Flow<DownloadState> {
        // The name is guessed from the URL alone, with no Content-Disposition, and "video" is
        // passed as the MIME type.
        val fileName = URLUtil.guessFileName(url, null, "video")

        return withContext(ioDispatcher) {
            try {
                // execute() blocks the thread, so it must stay inside withContext(ioDispatcher).
                val response = fileDownloaderService.download(url).execute()
                val body = response.body() ?: throw IllegalStateException(EMPTY_BODY_RESULT)
                saveFile(body, fileName, fileType, destinationDirectory)
            } catch (e: Exception) {
                // Any request failure, including a null body, comes back as a flow holding only
                // DownloadFailed rather than a thrown exception.
                flowOf(DownloadState.DownloadFailed(e))
            }
        }
    }

    private suspend fun saveFile(
        body: ResponseBody,
        fileName: String,
        fileType: FileType,
        destinationDirectory: DestinationDirectory,
    ): Flow<DownloadState> {
        val path = getPath(destinationDirectory, fileType)
        val file = File(path, fileName)

        // Nothing is written to disk until the returned flow is collected.
        return flow {
            emit(DownloadState.Downloading(0))

            try {
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val totalBytes = body.contentLength()
                        val data = ByteArray(DEFAULT_BUFFER_SIZE)
                        var readBytes = input.read(data)
                        var emittedBytes = 0L

                        // read returns -1 at end of stream, which ends the loop.
                        while (readBytes >= 0) {
                            output.write(data, 0, readBytes)
                            emittedBytes += readBytes
                            readBytes = input.read(data)

                            // For example, 250 of 1000 bytes gives 250*100/1000 = 25; multiplying
                            // before dividing keeps small fractions from truncating to zero.
                            val progress = (emittedBytes * 100 / totalBytes).toInt()
                            emit(DownloadState.Downloading(progress))
                        }
                    }
                }

                // Downloads gets a plain file Uri, while cache files go through the FileProvider
                // authority so other apps can be granted access.
                val uri = when (destinationDirectory) {
                    DestinationDirectory.DOWNLOADS -> Uri.fromFile(file)
                    DestinationDirectory.CACHE -> {
                        FileProvider.getUriForFile(context, "com.jallatro.mobile.fileprovider", file)
                    }
                }

                emit(DownloadState.DownloadComplete(uri))
            } catch (e: Exception) {
                emit(DownloadState.DownloadFailed(e))
            }
        }.flowOn(ioDispatcher).distinctUntilChanged()
    }

    /**
     * VIDEO is the only FileType branch, so this when must change if FileType gains values.
     */
    private fun getPath(destinationDirectory: DestinationDirectory, fileType: FileType) = when (destinationDirectory) {
        DestinationDirectory.DOWNLOADS -> Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS,
        )

        DestinationDirectory.CACHE -> when (fileType) {
            FileType.VIDEO -> cacheManager.getVideoCacheDir()
        }
    }

    companion object {
        private const val EMPTY_BODY_RESULT = "Body is empty"
    }
}
