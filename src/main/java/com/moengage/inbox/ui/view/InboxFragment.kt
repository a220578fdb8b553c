/*
 * Shows the inbox messages of one SDK instance in a list, optionally narrowed by a filter tag, and
 * switches to an empty-state text when there is nothing to show. The newInstance helpers store the
 * app id and filter in the arguments bundle. onCreate reads them back, resolves the SdkInstance,
 * builds the view model through a factory and starts loading. onCreateView connects the
 * RecyclerView to an InboxListAdapter, and the LiveData observer is registered in onStart and
 * removed in onStop.
 */
package com.moengage.inbox.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.moengage.core.exceptions.SdkNotInitializedException
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inbox.core.model.InboxData
import com.moengage.inbox.ui.R
import com.moengage.inbox.ui.adapter.InboxListAdapter
import com.moengage.inbox.ui.internal.InboxUiInstanceProvider
import com.moengage.inbox.ui.internal.adapter.DefaultInboxAdapter
import com.moengage.inbox.ui.internal.viewmodels.InboxViewModel
import com.moengage.inbox.ui.internal.viewmodels.InboxViewModelFactory

/**
 * This is the core UI class which shows the InboxMessages items on a list.
 *
 * It is used to control the visibility status of inbox, i.e. if there are no items to be displayed
 * then it shows the empty view.
 *
 * If there are messages to be displayed, then show the list.
 */
open class InboxFragment : Fragment() {
    /**
     * Set in onCreate and read in onCreateView, so the view cannot be built before onCreate has
     * run.
     */
    private lateinit var sdkInstance: SdkInstance

    private lateinit var viewModel: InboxViewModel

    private var inboxRecyclerView: RecyclerView? = null

    private var inboxEmptyTextView: TextView? = null

    private var adapter: InboxListAdapter? = null

    private val logTag = "InboxUi_3.1.0_InboxFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.print { "$logTag onCreate() : " }
        // A missing arguments bundle and a missing key both give an empty string, so a fragment
        // created without newInstance gets an empty filter and the default instance.
        val filter = arguments?.getString(INBOX_FILTER_TAG, "") ?: ""
        val moeAppId = arguments?.getString("moe_app_id", "") ?: ""
        // A blank id such as "" or "  " selects the default instance. A non-blank id with no
        // initialised instance throws SdkNotInitializedException, so fragment creation fails.
        sdkInstance = if (moeAppId.isNotBlank()) {
            SdkInstanceManager.getInstanceForAppId(moeAppId)
                ?: throw SdkNotInitializedException("SDK not initialised with given App-id")
        } else {
            SdkInstanceManager.getDefaultInstance()
                ?: throw SdkNotInitializedException("Either pass instance Id or initialise default " +
                        "Instance")
        }
        val repository = InboxUiInstanceProvider.getRepositoryForInstance(requireContext().applicationContext, sdkInstance)
        val viewModelFactory = InboxViewModelFactory(repository)

        // Scoping the provider to this fragment returns the same InboxViewModel after a
        // configuration change, so the factory only runs when no view model exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory).get(InboxViewModel::class.java)

        // Sets the current filter tag to use and then loads messages from filtered list or complete list otherwise.
        viewModel.setFilterTag(filter)
        viewModel.loadInboxMessages()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.print { "$logTag onCreateView() : " }

        val rootView = inflater.inflate(R.layout.moe_fragment_inbox, container, false)

        // If anything here fails, the error is logged and the bare inflated view is returned. The
        // list, empty view or adapter may then stay null, and the null-safe calls in
        // onMessagesReceived tolerate that.
        try {
            inboxEmptyTextView = rootView.findViewById(R.id.moeInboxEmpty)
            inboxRecyclerView = rootView.findViewById(R.id.moeInboxRecyclerView)

            val uiCache = InboxUiInstanceProvider.getCacheForInstance(sdkInstance)
            // A custom adapter held in this instance's UI cache takes precedence over
            // DefaultInboxAdapter. Either one is wrapped by InboxListAdapter.
            val adapter = uiCache.getAdapter() ?: DefaultInboxAdapter(sdkInstance)
            this.adapter = InboxListAdapter(requireContext(), sdkInstance, adapter)

            inboxRecyclerView?.adapter = this.adapter
        } catch (t: Throwable) {
            Logger.print(1, t) { "$logTag onCreateView(): " }
        }

        return rootView
    }

    override fun onStart() {
        super.onStart()
        try {
            Logger.print { "$logTag onStart() : " }
            // A LiveData that already holds a value delivers it to the new observer once it is
            // active, so messages loaded in onCreate appear when the fragment starts.
            viewModel.inboxMessagesLiveData.observe(this, observer)
        } catch (t: Throwable) {
            Logger.print(1, t) { "$logTag onStart(): " }
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            Logger.print { "$logTag onStop() : " }
            // Keeps registrations balanced with onStart, so the observer is attached only while
            // the fragment is started.
            viewModel.inboxMessagesLiveData.removeObserver(observer)
        } catch (t: Throwable) {
            Logger.print(1, t) { "$logTag onStop(): " }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.print { "$logTag onDestroyView() : " }
        // The fragment can outlive its view, so these references are released here. Any later
        // update finds null and skips the UI work.
        inboxRecyclerView = null
        inboxEmptyTextView = null
        adapter = null
    }

    // Observer for messages.
    private val observer = Observer<InboxData> { data -> onMessagesReceived(data) }

    // Shows the received messages, or the empty view when there are none.
    private fun onMessagesReceived(data: InboxData?) {
       try {
           // Null data and an empty message list both take the empty-state branch.
           if (data != null && data.inboxMessages.isNotEmpty()) {
               Logger.print { "$logTag onMessagesReceived(): messages count = ${data.inboxMessages.size}, " +
                       " will show the messages." }
               inboxRecyclerView?.visibility = View.VISIBLE
               inboxEmptyTextView?.visibility = View.GONE
               // Hands the adapter a new mutable list rather than the list held by InboxData.
               adapter?.setInboxList(data.inboxMessages.toMutableList())
           } else {
               Logger.print { "$logTag onMessagesReceived(): List is empty, no messages to show." }
               inboxRecyclerView?.visibility = View.GONE
               inboxEmptyTextView?.visibility = View.VISIBLE
           }
       } catch (t: Throwable) {
           Logger.print(1, t) { "$logTag onMessagesReceived() : " }
       }
    }

    companion object {
        private const val INBOX_FILTER_TAG = "filter"

        /**
         * Creates a new instance of the Fragment.
         */
        @JvmStatic
        fun newInstance(): InboxFragment {
            // Empty strings select the default SDK instance and an empty filter tag.
            return newInstance("", "")
        }

        /**
         * Creates a new instance of the Fragment.
         */
        @JvmStatic
        fun newInstance(appId: String): InboxFragment {
            return newInstance(appId, "")
        }

        /**
         * Creates a new instance of the Fragment.
         */
        @JvmStatic
        fun newInstance(appId: String, filter: String): InboxFragment {
            val fragment = InboxFragment()

            val bundle = Bundle()
            // These keys must match the ones onCreate reads. "moe_app_id" is written out as a
            // literal in both places.
            bundle.putString(INBOX_FILTER_TAG, filter)
            bundle.putString("moe_app_id", appId)
            fragment.arguments = bundle

            return fragment
        }
    }
}
