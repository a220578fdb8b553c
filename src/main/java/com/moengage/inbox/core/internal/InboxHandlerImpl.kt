/*
 * Connects the inbox core module to the core InboxHandler contract, where migration, data clearing
 * and module reporting each go to their own helper. Database migration is handed off whole to a
 * DatabaseMigrationHandler built from both SDK instances and both database adapters, while
 * clearing data works through the repository kept for the given instance.
 */
package com.moengage.inbox.core.internal

import android.content.Context
import com.moengage.core.internal.inbox.InboxHandler
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.ModuleInfo
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.inbox.core.internal.repository.local.DatabaseMigrationHandler

/**
 * Impl class for [InboxHandler]
 *
 * @constructor Create empty Inbox handler impl
 */
class InboxHandlerImpl : InboxHandler {
    private val tag: String = "InboxCore_3.1.0_InboxHandlerImpl"

    override fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter
    ) {
        DatabaseMigrationHandler(
            context,
            unencryptedSdkInstance,
            encryptedSdkInstance,
            unencryptedDbAdapter,
            encryptedDbAdapter
        ).migrate()
    }

    override fun clearData(context: Context, sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log(message = { "$tag clearData() : " })
            // Deletes every stored message through the per-instance repository; any Throwable is
            // caught and logged, so a failed clear does not propagate to the caller.
            InboxCoreInstanceProvider.getRepositoryForInstance(context, sdkInstance).deleteAllMessages()
        } catch (throwable: Throwable) {
            sdkInstance.logger.log(Logger.ERROR, throwable) { "$tag clearData() : " }
        }
    }

    override fun getModuleInfo(): List<ModuleInfo> {
        return listOf(ModuleInfo("inbox-core", "3.1.0"))
    }
}
