/*
 * Handles a tap on an inbox message by recording the click, offering it to a client-registered
 * listener, and otherwise opening a default destination built from the message payload. Payload
 * keys decide the route: a web notification type opens its URL with a view intent, and every other
 * type starts the activity named in the payload with the payload copied into extras. Errors are
 * logged rather than thrown.
 */
package com.moengage.inbox.ui.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.MoEUtils
import com.moengage.core.internal.utils.accountMetaForInstance
import com.moengage.core.internal.utils.currentMillis
import com.moengage.core.internal.utils.getEncodedDeepLinkString
import com.moengage.inbox.core.MoEInboxHelper
import com.moengage.inbox.core.model.InboxMessage
import com.moengage.inbox.ui.model.MessageClickData
import org.json.JSONObject

/**
 * Helper for performing the various click actions on the views.
 */
internal class ActionHandler(private val sdkInstance: SdkInstance) {
    private val tag: String = MODULE_TAG + ActionHandler::class.java.simpleName

    /**
     * Track analytics and redirect user to client app or redirect using deep links
     *
     * @param context application context
     * @param inboxMessage item that was clicked on
     */
    fun handleInboxMessageClick(context: Context, inboxMessage: InboxMessage) {
        sdkInstance.logger.log { "$tag handleInboxMessageClick() : " }
        try {
            // Tracking comes first, so the click is recorded even when the client intercepts it or
            // redirection later fails.
            MoEInboxHelper.getInstance()
                .trackMessageClicked(context, inboxMessage, sdkInstance.instanceMeta.instanceId)
            val payload = inboxMessage.payload
            // getString throws if the key is missing; the outer catch then ends the method, so
            // neither the client callback nor a redirect happens.
            val notificationType = payload.getString("gcm_notificationType")
            val isIntercepted = onMessageClick(inboxMessage)
            if (isIntercepted) {
                sdkInstance.logger.log { "$tag handleInboxMessageClick() : Client App is handling inbox click" }
                return
            }
            val redirectionIntent =
                getDefaultRedirectIntent(context = context, payload = payload, notificationType = notificationType)
            if (redirectionIntent != null) {
                context.startActivity(redirectionIntent)
            } else {
                sdkInstance.logger.log { "$tag handleInboxMessageClick() : Intent not found." }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(Logger.ERROR, e) { "$tag handleInboxMessageClick() : " }
        }
    }

    /**
     * Returns the intent for redirection
     */
    @Suppress("ComplexMethod")
    private fun getDefaultRedirectIntent(
        context: Context,
        payload: JSONObject,
        notificationType: String
    ): Intent? {
        // For the web type, the URL is passed through getEncodedDeepLinkString before being parsed
        // into the Uri of an ACTION_VIEW intent.
        return if (notificationType == "gcm_webNotification") {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    getEncodedDeepLinkString(
                        payload.getString("gcm_webUrl")
                    )
                )
            )
        } else {
            val activityName = payload.getString("gcm_activityName")
            var intent: Intent? = null
            try {
                // If Class.forName cannot find the named activity, the exception is logged here
                // and null is returned, which the caller reports as intent not found.
                intent = Intent(context, Class.forName(activityName))
                intent.putExtras(MoEUtils.convertJsonToBundle(payload))
                // Sets the action to the current time in milliseconds, giving each redirect intent
                // its own action string.
                intent.action = "${currentMillis()}"
                // default property for intent specifying message is an inbox message
                intent.putExtra("source", "inbox")
            } catch (e: Exception) {
                sdkInstance.logger.log(Logger.ERROR, e) { "$tag getDefaultRedirectIntent() : " }
            }
            intent
        }
    }

    /**
     * Handles client callback for inbox item click.
     *
     * @return true if the event is being intercepted by client application
     */
    private fun onMessageClick(message: InboxMessage): Boolean {
        // With no click listener registered the result is false, so the default redirection runs;
        // a listener returning true stops it.
        return InboxUiInstanceProvider.getCacheForInstance(sdkInstance).getClickListener()?.onMessageClick(
            MessageClickData(accountMetaForInstance(sdkInstance), message)
        ) ?: false
    }
}
