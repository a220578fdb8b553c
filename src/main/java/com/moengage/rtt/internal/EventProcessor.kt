/*
 * Decides, for one tracked event, whether an offline campaign notification should be shown for
 * this SDK instance. processEvent runs a chain of early exits: the delay since the last shown
 * notification, whether the event is a trigger event, and whether a campaign matches. It then
 * fetches the campaign payload and hands the campaign to PushProcessor.
 */
package com.moengage.rtt.internal

import android.content.Context
import com.moengage.core.LogLevel
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentMillis

internal class EventProcessor(
    private val sdkInstance: SdkInstance
) {
    private val tag = "RTT_3.2.0_EventProcessor"

    fun processEvent(context: Context, event: Event) {
        try {
            sdkInstance.logger.log { "$tag processEvent() : event: ${event.name}" }
            val repository = RttInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val evaluator = Evaluator(sdkInstance.logger)

            // Evaluator weighs the last show time, the global delay and the current time; a false
            // result drops the event before any campaign lookup.
            if (!evaluator.shouldShowTrigger(
                    repository.getLastShowTime(),
                    repository.getGlobalDelay(), currentMillis()
                )
            ) {
                return
            }
            sdkInstance.logger.log { "$tag processEvent() : Trigger Events: ${repository.cache.triggerEvents}" }

            if (!evaluator.isRttEvent(repository.cache.triggerEvents, event.name)) {
                return
            }
            val campaign = repository.getCampaignToShow(event)
                ?: return

            sdkInstance.logger.log { "$tag processEvent() : Eligible campaign $campaign" }
            val campaignPayload = repository.getCampaignPayload(campaign, event)
            // A null payload falls back to the offline notification path. Otherwise the
            // notification is shown or scheduled only when the user is in the segment, showing is
            // allowed and the payload is not empty, and that payload is copied onto the campaign
            // first.
            if (campaignPayload == null) {
                PushProcessor(sdkInstance).processOfflineNotification(context, campaign)
            } else if (campaignPayload.isUserInSegment && campaignPayload.shouldShowNotification) {
                val payload = campaignPayload.notificationPayload
                if (payload == null || payload.length() == 0)
                    return

                campaign.notificationPayload = campaignPayload.notificationPayload
                PushProcessor(sdkInstance).showNotificationOrScheduleNotification(context, campaign)
            }
        } catch (e: Exception) {
            // A disabled account or SDK is logged without the stack trace, other errors with it,
            // and neither is rethrown.
            if (e is NetworkRequestDisabledException) {
                sdkInstance.logger.log(LogLevel.ERROR) { "$tag processEvent() : Account or SDK Disabled." }
            } else {
                sdkInstance.logger.log(LogLevel.ERROR, e) { "$tag processEvent() : " }
            }
        }
    }
}
