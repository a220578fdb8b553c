/*
 * Keeps videos in a "videos" folder under the app cache dir and clears it once it passes 50 MB.
 * getVideoCacheDir creates the folder on demand. pruneVideoCache measures the folder on the
 * injected dispatcher and deletes it whole, so the next getVideoCacheDir call recreates it.
 */
package com.jallatro.mobile.common.cachemanager.impl

import android.content.Context
import com.jallatro.mobile.common.cachemanager.CacheManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logcat.logcat

class CacheManagerImpl @Inject constructor(
    @ApplicationContext val context: Context,
    val ioDispatcher: CoroutineDispatcher
): CacheManager {
    companion object {
        private const val VIDEOS_FOLDER = "videos"
        private const val MAX_VIDEOS_CACHE_FOLDER_SIZE: Long = 50L * 1024 * 1024
        private const val BYTES_IN_1_MB: Long = 1024 * 1024
    }

    override fun pruneVideoCache() {
        // A new scope is made on each call, so the caller returns before pruning ends and nothing
        // cancels the job.
        CoroutineScope(ioDispatcher).launch {
            val videosCacheDir: File = getVideoCacheDir()
            val size = videosCacheDir.size()
            if (size > MAX_VIDEOS_CACHE_FOLDER_SIZE) {
                // Integer division truncates: 60 MB (62914560 bytes) gives (62914560 - 52428800) /
                // 1048576 = 10.
                val sizeOverflowInMb = (size - MAX_VIDEOS_CACHE_FOLDER_SIZE) / BYTES_IN_1_MB
                logcat { "Max video cache size is 50MB. And, the folder has overflown by ${sizeOverflowInMb.toString()}MB. Emptying the folder now." }
                videosCacheDir.deleteRecursively()
            }
        }
    }

    override fun getVideoCacheDir(): File{
        val videosCacheDir: File = File(context.cacheDir, VIDEOS_FOLDER)
        if (!videosCacheDir.exists()) videosCacheDir.mkdir()
        return videosCacheDir
    }

    // Sums the sizes of the files directly inside this directory
    private fun File.size(): Long =
        listFiles()?.takeIf { it.isNotEmpty() }?.sumOf { file ->
            if (file.isFile) file.length() else 0L
        } ?: 0L

}
