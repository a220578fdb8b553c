/*
 * Keeps one InboxUiRepository and one InboxUiCache per SDK instance id, each created lazily on
 * first request.
 */
package com.moengage.inbox.ui.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.getApplicationContext
import com.moengage.inbox.ui.internal.repository.LocalRepositoryImpl

/**
 * Maintains repositories for each instance
 */
internal object InboxUiInstanceProvider {
    private val repositoryCache = mutableMapOf<String, InboxUiRepository>()
    private val caches = mutableMapOf<String, InboxUiCache>()

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): InboxUiRepository {
        // Reads without the lock first; on a miss it locks, checks again and only then builds a
        // repository, so concurrent first callers for one id share a single instance.
        return repositoryCache[sdkInstance.instanceMeta.instanceId]
            ?: synchronized(InboxUiRepository::class.java) {
                (repositoryCache[sdkInstance.instanceMeta.instanceId] ?: InboxUiRepository(
                    LocalRepositoryImpl(getApplicationContext(context), sdkInstance)
                )).also {
                    repositoryCache[sdkInstance.instanceMeta.instanceId] = it
                }
            }
    }

    fun getCacheForInstance(sdkInstance: SdkInstance): InboxUiCache {
        return caches[sdkInstance.instanceMeta.instanceId]
            ?: synchronized(InboxUiRepository::class.java) {
                (caches[sdkInstance.instanceMeta.instanceId] ?: InboxUiCache()).also {
                    caches[sdkInstance.instanceMeta.instanceId] = it
                }
            }
    }
}
