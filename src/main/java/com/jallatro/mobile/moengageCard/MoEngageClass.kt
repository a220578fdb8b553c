/*
 * Connects the signed-in account to the MoEngage SDK and turns MoEngage content cards into
 * app-side MoengageCard values. MoEngageClass configures the SDK, copies the stored account's
 * profile into user attributes, and fetches cards for a category tag. It also reports card shown
 * and clicked events. The account field is shared: setUserAndInApp fills it, and getAccount and
 * setAccount read or replace it. The top-level extensions flatten a card's first template
 * container into header, message, image, button, link and colour fields.
 */
package com.jallatro.mobile.moengageCard

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import com.moengage.cards.core.MoECardHelper
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.CardInfo
import com.moengage.core.DataCenter
import com.moengage.core.MoECoreHelper
import com.moengage.core.MoESdkStateHelper
import com.moengage.core.MoEngage
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.config.InAppConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.model.UserGender
import com.jallatro.mobile.R
import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.account.datasource.entities.Account
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import android.graphics.Color
import com.moengage.cards.core.model.enums.ActionType
import com.moengage.cards.core.model.enums.WidgetType
import com.jallatro.mobile.common.util.toDateFormat
import java.util.regex.Pattern

/**
 * There is one instance per Hilt singleton component, so the cached account is shared by every
 * injector.
 */
@Singleton
class MoEngageClass @Inject constructor(
    @ApplicationContext private val context: Context,
    private val accountLocalStore: AccountLocalStore,
    private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * The same id is passed to every card helper call and the SDK builder.
     */
    val appId = "YOUR_MOENGAGE_APP_ID"
    /**
     * Holds the last account loaded by setUserAndInApp or passed to setAccount, and is null until
     * then.
     */
    private var account: Account? = null

    fun initMoEngage(application: Application) {
        // Builds the SDK config with logging, notification icons and colour, and in-app messages
        // enabled.
        val moEngage = MoEngage.Builder(application as Application, appId, DataCenter.DATA_CENTER_4)
            .configureLogs(LogConfig(5))
            .configureNotificationMetaData(
                NotificationConfig(
                    R.drawable.ic_notification,
                    R.drawable.ic_notification,
                    R.color.colorAccent,
                    true,
                    true,
                    true
                )
            )
            .configureInApps(InAppConfig(true))
            .build()

        // Installs the built config as the SDK's default instance.
        MoEngage.initialiseDefaultInstance(moEngage)


    }

    /**
     * Only the account read runs on ioDispatcher. The attribute calls that follow run on the
     * caller's context.
     */
    suspend fun setUserAndInApp() {
        withContext(ioDispatcher) {
            account = accountLocalStore.getAccount()
        }
        Log.d("moengage_Setup", "before let")
        // When no account is stored, nothing is sent to MoEngage.
        account?.let { account ->
            MoEAnalyticsHelper.setUniqueId(context, account.user.id.toString())
            // Each flag adds a label in turn. For example, scratchClub and vipCoaching set gives
            // "Scratch Club, VIP Coaching". With no flags set, the string stays empty.
            var membershipString = ""
            if (account.memberships.scratchClub)
                membershipString += "Scratch Club,"
            if (account.memberships.swingfixAI)
                membershipString += " SwingFix Ai,"
            if (account.memberships.vipCoaching)
                membershipString += " VIP Coaching"
            val androidVersion = Build.VERSION.RELEASE
            MoEAnalyticsHelper.setFirstName(context, account.user.firstName)
            MoEAnalyticsHelper.setLastName(context, account.user.lastName)
            MoEAnalyticsHelper.setEmailId(context, account.user.email)
            MoESdkStateHelper.enableAndroidIdTracking(context)
            MoESdkStateHelper.enableAdIdTracking(context)
            // "female" is checked first because it also contains "male"
            if (account.user.gender.lowercase().contains("female")) {
                MoEAnalyticsHelper.setGender(context, UserGender.FEMALE)
            } else {
                if (account.user.gender.lowercase().contains("male")) {
                    MoEAnalyticsHelper.setGender(context, UserGender.MALE)
                } else {
                    // Any gender text matching neither word, including an empty string, is sent as
                    // OTHER.
                    MoEAnalyticsHelper.setGender(context, UserGender.OTHER)
                }
            }

            // Expects a dob such as "1990-05-17". If parsing throws, the error is swallowed and no
            // birth date is set.
            try {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(account.user.dob)
                    ?.let { date ->
                        MoEAnalyticsHelper.setBirthDate(context, date)
                    }
            } catch (throwable: Exception) {
            }


            // Sends the membership list built above as a custom attribute.
            MoEAnalyticsHelper.setUserAttribute(context, "Plans", membershipString)
            Log.d(
                "moengage_Setup",
                account.user.firstName + account.user.email + account.user.lastName
            )
        }

    }

    fun resetMoEngage() {
        MoECoreHelper.logoutUser(context)
    }

    /**
     * Returns null when the SDK has no card info. The callback gets the same raw card that is then
     * converted, or null when no card matches.
     */
    suspend fun fetchCards(
        category: String,
        card: (Card?) -> Unit
    ): MoengageCard? = withContext(ioDispatcher) {
        MoECardHelper.getCardsInfo(context, appId)?.let {
            widgetCard ->
            widgetCard.cards.forEach { card ->
                MoECardHelper.cardDelivered(context, appId)
            }

            val cards = widgetCard.cards
            // Keep only cards whose campaign status is "show" and whose tags mention the category
            val filteredCards = cards.filter { card ->
                val values = card.metaData.campaignPayload.getString("status").lowercase()
                values == "show"
            }
            // Matching is a substring test on the tag value's text. An empty category therefore
            // matches every shown card, and "Club" matches a tag such as "Scratch Club".
            val cardMatchesCategory = filteredCards.filter { card ->
                card.metaData.metaData["moe_campaign_tags"].toString().contains(category)
            }
            // If the callback or the conversion throws, for example on a bad colour string,
            // fetchCards returns null. The conversion is skipped when the callback itself throws.
            try {

                card(cardMatchesCategory.firstOrNull())
                cardMatchesCategory.firstOrNull()?.toMoengageCard(category)

            } catch (e: Exception) {
                null
            }
        }

    }

    fun getAccount(): Account? = account

    fun setAccount(account: Account?) {
        this.account = account
    }

    /**
     * Event types other than SHOWN and CLICKED are ignored.
     */
    fun sendMoengageCardShownEvent(eventType: MoengageEventType, card: Card) {
        when (eventType) {
            MoengageEventType.SHOWN -> {
                MoECardHelper.cardShown(context, card, appId)
            }
            MoengageEventType.CLICKED -> {
                MoECardHelper.cardClicked(context, card, card.id.toInt(), appId)
            }
            else -> {}
        }
    }
}

//card extension
fun Card.toMoengageCard(tag: String): MoengageCard {
    // Only the first container's widgets are read. Header and message are the first and second
    // TEXT widgets, and either becomes null when empty after stripping tags. The subtitle colour
    // comes from the last TEXT widget, so a card with one text widget uses it for both colours.
    // cardDeepLinkUrl comes from the first container that has any action.
    return MoengageCard(
        tagType = tag,
        cardId = cardId,
        header = template.containers.firstOrNull()?.widgetList?.filter { it.widgetType == WidgetType.TEXT }?.firstOrNull()?.content?.stripOutHtml()?.trim()?.takeIf { it.isNotEmpty() },
        message = template.containers.firstOrNull()?.widgetList?.filter { it.widgetType == WidgetType.TEXT }?.getOrNull(1)?.content?.stripOutHtml()?.trim()?.takeIf { it.isNotEmpty() },
        imgUrl = template.containers.firstOrNull()?.widgetList?.firstOrNull { it.widgetType == WidgetType.IMAGE }?.content,
        buttonTitle = template.containers.firstOrNull()?.widgetList?.firstOrNull { it.widgetType == WidgetType.BUTTON }?.content?.stripOutHtml()?.trim(),
        buttonDeepLinkUrl = template.containers.firstOrNull()?.widgetList?.firstOrNull { it.widgetType == WidgetType.BUTTON }?.actionList?.firstOrNull { it.actionType == ActionType.NAVIGATE }?.value,
        cardDeepLinkUrl = template.containers.firstOrNull{it.action.isNotEmpty()}?.action?.firstOrNull { it.actionType == ActionType.NAVIGATE }?.value,
        cardType = template.templateType,
        bgColor = if(!template.containers.firstOrNull()?.style?.backgroundColor.isNullOrEmpty()) Color.parseColor(template.containers.firstOrNull()?.style?.backgroundColor) else Color.WHITE,
        titleColor = template.containers.firstOrNull()?.widgetList?.firstOrNull { it.widgetType == WidgetType.TEXT }?.content?.parseHTMLColor() ?: Color.BLACK,
        subTitleColor = template.containers.firstOrNull()?.widgetList?.lastOrNull { it.widgetType == WidgetType.TEXT }?.content?.parseHTMLColor() ?: Color.parseColor("#616161"),
        buttonColor = template.containers.firstOrNull()?.widgetList?.firstOrNull { it.widgetType == WidgetType.BUTTON }?.content?.parseHTMLColor() ?: Color.parseColor("#416CFF"),
        createdDate = metaData.campaignPayload.getLong("created_at").toDateFormat(),
    )
}

//extension functions
fun String.stripOutHtml(): String {
    // Removes anything between angle brackets, so "<b>Hi</b>" becomes "Hi". Entities such as &amp;
    // are kept.
    return this.replace(Regex("<[^>]*>"), "")
}

fun String.parseHTMLColor(): Int? {
    // Matches only a double-quoted six-digit hex value, such as color="#FF0000". Forms like
    // color='#fff' return null.
    val pattern = Pattern.compile("color\\s*=\\s*\"#([0-9a-fA-F]{6})\"")
    val matcher = pattern.matcher(this)

    // Uses the first match in the string, so a later colour is ignored.
    return if (matcher.find()) {
        val color = matcher.group(1)
        Log.d("parseddata", color.toString())
        Color.parseColor("#$color") // Convert hex string to color int
    } else {
        null
    }
}

fun String.formattedDate(format: String): String {
    return this
}

// List extension function to safely get an element or null
fun <E> List<E>.getOrNull(index: Int): E? {
    // For example, index 1 on a one-element list gives null.
    return if (index >= 0 && index < size) {
        this[index]
    } else {
        null
    }
}

// Returns this value if it is non-null and satisfies the condition, otherwise null
fun <T> T.takeIf(condition: (T) -> Boolean): T? {
    // A null receiver gives null without calling the condition.
    return if (this != null && condition(this)) this else null
}
