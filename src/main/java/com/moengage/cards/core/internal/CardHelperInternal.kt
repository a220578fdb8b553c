/*
 * Routes card requests for one SdkInstance to the repository, cache and controller that
 * CardInstanceProvider holds for that instance. Each Async method submits work to the instance's
 * task handler, runs the matching synchronous method there, and posts the result to the main
 * thread for the listener. The synchronous getters catch their own failures and return a zero
 * count or an empty list, still tagged with the instance's account meta. Click and delete paths
 * fire analytics events and update card state or the cache. Loading the card section tracks an
 * inbox event and delivery, then starts a sync; unloading clears the session card cache.
 */
package com.moengage.cards.core.internal

import android.content.Context
import com.moengage.cards.core.internal.repository.CardParser
import com.moengage.cards.core.listener.CardAvailableListener
import com.moengage.cards.core.listener.NewCardCountAvailableListener
import com.moengage.cards.core.listener.SyncCompleteListener
import com.moengage.cards.core.listener.UnClickedCountListener
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.CardData
import com.moengage.cards.core.model.CardInfo
import com.moengage.cards.core.model.NewCardCountData
import com.moengage.cards.core.model.UnClickedCountData
import com.moengage.cards.core.model.enums.SyncType
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.accountMetaForInstance
import org.json.JSONException

/**
 * The log tag is the only field, so every method takes the Context and SdkInstance as arguments
 * and one helper can serve several SDK instances.
 */
internal class CardHelperInternal {
    private val tag = "CardsCore_2.1.0_CardHelperInternal"

    fun getUnClickedCardCountAsync(
        context: Context,
        sdkInstance: SdkInstance,
        listener: UnClickedCountListener
    ) {
        // There are two catch layers because the runnable runs later on another thread. The outer
        // try sees only failures in submitting the task, and the inner try covers work done inside
        // the runnable.
        try {
            sdkInstance.logger.log(message = { "$tag getUnClickedCardCountAsync() : Will get un-clicked card count and provide callback." })
            sdkInstance.taskHandler.submitRunnable {
                try {
                    // The count is computed on the task thread, and only the callback is posted to
                    // the main thread. The listener therefore runs on the main thread, and an
                    // exception thrown by it is outside this catch.
                    val unClickedCountData = getUnClickedCardCount(context, sdkInstance)
                    GlobalResources.mainThread.post {
                        listener.onCountAvailable(unClickedCountData)
                    }
                } catch (e: Exception) {
                    sdkInstance.logger.log(
                        level = Logger.ERROR,
                        throwable = e,
                        message = { tag.plus(" getUnClickedCardCountAsync() : ") }
                    )
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(
                level = Logger.ERROR,
                throwable = e,
                message = { tag.plus(" getUnClickedCardCountAsync() : ") }
            )
        }
    }

    //  Runs on task queue of provided SDKInstance
    fun getUnClickedCardCount(context: Context, sdkInstance: SdkInstance): UnClickedCountData {
        // Any failure gives a count of 0 rather than an exception, so a caller cannot tell an
        // error from having no un-clicked cards.
        return try {
            val count = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                .getUnClickedCount()
            UnClickedCountData(accountMetaForInstance(sdkInstance), count)
        } catch (e: Exception) {
            sdkInstance.logger.log(Logger.ERROR, e) { "$tag getUnClickedCardCount() : " }
            UnClickedCountData(accountMetaForInstance(sdkInstance), 0)
        }
    }

    fun getNewCardCountAsync(
        context: Context, sdkInstance: SdkInstance,
        listener: NewCardCountAvailableListener
    ) {
        try {
            sdkInstance.logger.log(message = { "$tag getNewCardCountAsync() : Will get new card and provide callback" })
            // This follows the same pattern as getUnClickedCardCountAsync: compute on the task
            // queue, deliver on the main thread.
            sdkInstance.taskHandler.submitRunnable {
                try {
                    val newCardCountData = getNewCardCount(context, sdkInstance)
                    GlobalResources.mainThread.post {
                        listener.onCountAvailable(newCardCountData)
                    }
                } catch (e: Exception) {
                    sdkInstance.logger.log(
                        level = Logger.ERROR,
                        throwable = e,
                        message = { tag.plus(" getNewCardCountAsync() : ") }
                    )
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(
                level = Logger.ERROR,
                throwable = e,
                message = { tag.plus(" getNewCardCountAsync() : ") }
            )
        }
    }

    //  Runs on task queue of provided SDKInstance
    fun getNewCardCount(context: Context, sdkInstance: SdkInstance): NewCardCountData {
        // A failed repository read gives 0 new cards instead of throwing.
        return try {
            val newCount = CardInstanceProvider.getRepositoryForInstance(
                context, sdkInstance
            ).getNewCardCount()
            NewCardCountData(accountMetaForInstance(sdkInstance), newCount)
        } catch (e: Exception) {
            sdkInstance.logger.log(Logger.ERROR, e) { "$tag getNewCardCount() : " }
            NewCardCountData(accountMetaForInstance(sdkInstance), 0)
        }
    }

    /**
     * For each card, the card is removed from storage, its id is recorded in the instance cache's
     * deletedCards, and a dismissed event is tracked. Deleting an empty list schedules a task that
     * does nothing.
     */
    fun deleteCard(context: Context, sdkInstance: SdkInstance, cards: List<Card>) {
        try {
            sdkInstance.taskHandler.submitRunnable {
                try {
                    // The catch wraps the whole loop, so if one card throws, the cards before it
                    // stay deleted and the cards after it are not processed.
                    cards.forEach {
                        CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                            .deleteCard(it.cardId)
                        CardInstanceProvider.getCacheForInstance(sdkInstance).deletedCards.add(it.cardId)
                        trackCardDeleted(context, sdkInstance, it)
                    }
                } catch (e: Exception) {
                    sdkInstance.logger.log(
                        level = Logger.ERROR,
                        throwable = e,
                        message = { tag.plus(" deleteCard() : ") }
                    )
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(
                level = Logger.ERROR,
                throwable = e,
                message = { tag.plus(" deleteCard() : ") }
            )
        }
    }

    /**
     * This builds the event properties from the card's own metadata and tracks MOE_CARD_DISMISSED
     * against this instance's id. It has no catch of its own, so errors surface in deleteCard's
     * loop.
     */
    private fun trackCardDeleted(context: Context, sdkInstance: SdkInstance, card: Card) {
        val properties = Properties()
        card.addMetaToEventProperties(properties)
        MoEAnalyticsHelper.trackEvent(
            context, "MOE_CARD_DISMISSED",
            properties, sdkInstance.instanceMeta.instanceId
        )
    }

    fun getCardForCategoryAsync(
        context: Context, sdkInstance: SdkInstance, category: String,
        listener: CardAvailableListener
    ) {
        try {
            // A blank category, whether empty or whitespace only, returns before any task is
            // scheduled. In that case the listener is never called.
            if (category.isBlank()) {
                return
            }
            sdkInstance.taskHandler.submitRunnable {
                try {
                    val cardData = getCardForCategory(context, sdkInstance, category)
                    GlobalResources.mainThread.post {
                        listener.onCardAvailable(cardData)
                    }
                } catch (e: Exception) {
                    sdkInstance.logger.log(
                        level = Logger.ERROR,
                        throwable = e,
                        message = { tag.plus(" getCardForCategoryAsync() : ") }
                    )
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(
                level = Logger.ERROR,
                throwable = e,
                message = { tag.plus(" getCardForCategoryAsync() : ") }
            )
        }
    }

    fun getCardForCategory(context: Context, sdkInstance: SdkInstance, category: String): CardData {
        return try {
            // This check returns from the whole function, so direct callers with a blank category
            // get an empty CardData without any repository access.
            if (category.isBlank()) {
                return CardData(accountMetaForInstance(sdkInstance), emptyList())
            }
            val cardMeta = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
                .cardsByCategory(category)
            // The repository gives raw card metadata for the category, and CardParser turns it
            // into Card templates, logging through the instance logger.
            val parser = CardParser(sdkInstance.logger)
            val cardTemplates = parser.cardTemplateFromMeta(cardMeta)
            CardData(accountMetaForInstance(sdkInstance), cardTemplates)
        } catch (e: Exception) {
            sdkInstance.logger.log(Logger.ERROR, e) { "$tag getCardForCategory() : " }
            // On any failure the caller gets an empty card list rather than an exception.
            CardData(accountMetaForInstance(sdkInstance), emptyList())
        }
    }

    fun trackCardClicked(context: Context, sdkInstance: SdkInstance, card: Card, widgetId: Int) {
        try {
            val properties = Properties()
            card.addMetaToEventProperties(properties)
            // A widgetId of -1 means no widget. Any other value, including 0, is added; for
            // example, 3 gives moe_widget_id=3.
            if (widgetId != -1) {
                properties.addAttribute("moe_widget_id", widgetId)
            }
            MoEAnalyticsHelper
                .trackEvent(
                    context, "MOE_CARD_CLICKED",
                    properties, sdkInstance.instanceMeta.instanceId
                )

            // The event is tracked before the state changes, so an exception from trackEvent
            // leaves the card unmodified. A click marks the passed Card object as clicked and
            // unpins it, and then the controller is given the updated card.
            card.metaData.campaignState.isClicked = true
            card.metaData.isPinned = false
            CardInstanceProvider.getControllerForInstance(sdkInstance).updateCardState(context, card)
        } catch (e: Exception) {
            sdkInstance.logger.log(
                level = Logger.ERROR,
                throwable = e,
                message = { tag.plus(" trackCardClicked() : ") }
            )
        }
    }

    fun trackCardDelivered(context: Context, sdkInstance: SdkInstance) {
        // There is no catch here, so errors from the controller reach the caller.
        CardInstanceProvider.getControllerForInstance(sdkInstance).trackCardDelivered(context)
    }

    fun onCardSectionUnloaded(sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log(message = { "$tag onInboxGoingToBackground() : " })

            // This clears inboxSessionCards in the instance cache. Only this method clears it
            // here, so it should be called when the card screen goes away.
            CardInstanceProvider.getCacheForInstance(sdkInstance).inboxSessionCards.clear()
        } catch (e: Exception) {
            sdkInstance.logger.log(Logger.ERROR, e) { "$tag onInboxGoingToBackground() : " }
        }
    }

    fun getCardCategories(context: Context, sdkInstance: SdkInstance): List<String> {
        try {
            return CardInstanceProvider.getRepositoryForInstance(context, sdkInstance).getCategories()
        } catch (e: Exception) {
            sdkInstance.logger.log(Logger.ERROR, e) { "$tag getCardCategories() : " }
        }
        // This is reached only when the repository call throws, giving an empty category list.
        return emptyList()
    }

    fun cardShown(context: Context, sdkInstance: SdkInstance, card: Card) {
        // This delegates to the controller without catching errors.
        CardInstanceProvider.getControllerForInstance(sdkInstance).onCardShown(context, card)
    }

    fun onCardSectionLoaded(
        context: Context,
        sdkInstance: SdkInstance,
        listener: SyncCompleteListener
    ) {
        // The order is: track MOE_CARD_INBOX_CLICKED, then track delivery, then sync with
        // INBOX_OPEN and hand the listener to the controller. There is no catch, so any step that
        // throws stops the later ones and propagates.
        sdkInstance.logger.log(message = { "$tag onInboxOpen() : " })
        MoEAnalyticsHelper
            .trackEvent(context, "MOE_CARD_INBOX_CLICKED", Properties(), sdkInstance.instanceMeta.instanceId)
        CardInstanceProvider.getControllerForInstance(sdkInstance).trackCardDelivered(context)
        CardInstanceProvider.getControllerForInstance(sdkInstance).syncCards(
            context,
            SyncType.INBOX_OPEN,
            listener
        )
    }

    /**
     * This uses the same controller sync as section load but with PULL_TO_REFRESH, and it tracks
     * no inbox or delivery event first.
     */
    fun refreshCards(context: Context, sdkInstance: SdkInstance, listener: SyncCompleteListener) {
        CardInstanceProvider.getControllerForInstance(sdkInstance).syncCards(
            context,
            SyncType.PULL_TO_REFRESH,
            listener
        )
    }

    /**
     * Unlike the other getters this has no catch, so repository and JSON errors reach the caller.
     * The categories and show-all flag come from the repository, and the active cards come from
     * the controller.
     */
    @Throws(JSONException::class)
    fun getCardInfo(context: Context, sdkInstance: SdkInstance): CardInfo {
        val repository = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
        return CardInfo(
            accountMeta = accountMetaForInstance(sdkInstance),
            categories = repository.getCategories(),
            isShowAllTabEnabled = repository.isShowAllTabEnabled(),
            activeCards = CardInstanceProvider.getControllerForInstance(sdkInstance).getAllActiveCards(context)
        )
    }
}
