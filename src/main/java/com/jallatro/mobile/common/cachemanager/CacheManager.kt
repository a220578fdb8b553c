/*
 * Contract for getting and trimming the app's video cache directory.
 */
package com.jallatro.mobile.common.cachemanager

import java.io.File

interface CacheManager{
    fun getVideoCacheDir(): File

    fun pruneVideoCache()

}
