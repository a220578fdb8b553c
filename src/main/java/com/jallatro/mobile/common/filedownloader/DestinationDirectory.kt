/*
 * Lists where a downloaded file may be saved: downloads or cache.
 */
package com.jallatro.mobile.common.filedownloader

enum class DestinationDirectory {
    DOWNLOADS,
    CACHE
}
