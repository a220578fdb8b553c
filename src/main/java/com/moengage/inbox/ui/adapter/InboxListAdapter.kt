/*
 * Backs a RecyclerView of inbox messages while delegating view creation, binding, item ids and
 * view types to the supplied InboxAdapter, passing itself along with each message when binding.
 * The list set by setInboxList is the shared state: binding reads from it by position, deletion
 * removes from it and from storage, and clicks flag the entry after the click is handled.
 */
package com.moengage.inbox.ui.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inbox.core.model.InboxMessage
import com.moengage.inbox.ui.internal.ActionHandler
import com.moengage.inbox.ui.internal.InboxUiInstanceProvider
import com.moengage.inbox.ui.internal.MODULE_TAG

/**
 * Inbox list adapter is responsible for creating and binding ViewHolders for
 * Inbox messages with data.
 */
class InboxListAdapter(
    private val context: Context,
    private val sdkInstance: SdkInstance,
    private val inboxAdapter: InboxAdapter
) : RecyclerView.Adapter<ViewHolder>() {
    private val tag = "${MODULE_TAG}InboxListAdapter"

    private var inboxMessages: MutableList<InboxMessage> = mutableListOf()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return inboxAdapter.onCreateViewHolder(
            viewGroup, viewType
        )
    }

    override fun getItemCount() = inboxMessages.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        inboxAdapter.onBindViewHolder(holder, position, inboxMessages[position], this)
    }

    override fun getItemId(position: Int): Long {
        return inboxAdapter.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return inboxAdapter.getItemViewType(position, inboxMessages[position])
    }

    /**
     * Updates the existing data set of the adapter with the new values
     *
     * @param inboxMessages list of messages that needs to be displayed
     */
    fun setInboxList(inboxMessages: MutableList<InboxMessage>) {
        Logger.print { "$tag setInboxList() : ${inboxMessages.size}" }
        // Keeps the caller's list object itself rather than a copy, so later removals and clicked
        // flags made here also show in that list.
        this.inboxMessages = inboxMessages
        notifyDataSetChanged()
    }

    fun deleteItem(position: Int, inboxMessage: InboxMessage) {
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, inboxMessages.size)
        inboxMessages.removeAt(position)

        // Removal from persistent storage goes through the per-instance repository, after the
        // visible list has dropped the entry.
        InboxUiInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            .deleteMessage(inboxMessage)
    }

    fun onItemClicked(position: Int, inboxMessage: InboxMessage) {
        Logger.print { "$tag onItemClicked() : $inboxMessage" }
        ActionHandler(sdkInstance).handleInboxMessageClick(context, inboxMessage)
        // Set after the click handler returns; that handler catches its own exceptions, so the
        // message is marked clicked even when tracking or redirection fails.
        inboxMessages[position].isClicked = true
    }
}
