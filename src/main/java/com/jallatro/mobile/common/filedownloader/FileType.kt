/*
 * Kinds of file a FileDownloader can fetch; video is the only one.
 */
package com.jallatro.mobile.common.filedownloader

enum class FileType {
    VIDEO
}
