package com.jallatro.mobile.common.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

object FileUtils {

    /**
     * Makes the video behind uri readable as a File for the upload: a file:// uri is used in place,
     * other content is copied into cacheDir/uploads. "path" holds the file's absolute path, or null
     * when the content could not be opened.
     */
    fun getFileInfo(context: Context, uri: Uri): Map<String, Any?> {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return mapOf("path" to uri.path)
        }
        val resolver = context.contentResolver
        // getType may give null. The extension then falls back to mp4, as it does for an unknown
        // mime type.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: "mp4"
        val dir = File(context.cacheDir, "uploads").apply { mkdirs() }
        // createTempFile picks a unique name on each call, so two uploads never share a file.
        val file = File.createTempFile("upload_", ".$extension", dir)
        // openInputStream gives null when the provider has no stream; copied is then null and the
        // empty file is deleted.
        val copied = resolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        if (copied == null) {
            file.delete()
            return mapOf("path" to null)
        }
        return mapOf("path" to file.absolutePath)
    }
}
