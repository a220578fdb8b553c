/*
 * Implements InboxUIHandler by reporting a single module entry, inbox-ui at version 3.1.0, and
 * nothing more.
 */
package com.moengage.inbox.ui.internal

import com.moengage.core.internal.inbox.ui.InboxUIHandler
import com.moengage.core.internal.model.ModuleInfo

/**
 * Impl class for [InboxUIHandler]
 */
internal class InboxUIHandlerImpl : InboxUIHandler {

    override fun getModuleInfo(): List<ModuleInfo> {
        return listOf(ModuleInfo("inbox-ui", "3.1.0"))
    }
}
