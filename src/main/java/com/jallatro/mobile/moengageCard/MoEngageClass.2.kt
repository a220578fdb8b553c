package com.jallatro.mobile.moengageCard

import android.graphics.Color
import android.util.Log
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.enums.ActionType
import com.moengage.cards.core.model.enums.WidgetType
import com.jallatro.mobile.common.util.toDateFormat
import java.util.regex.Pattern

//card extension
fun Card.toMoengageCard(tag: String): MoengageCard {
    // The footer text comes from the second TEXT widget, but its colour comes from the last TEXT
    // widget. These match only when there are at most two. Colours are read from the raw content
    // before tags are stripped, because the colour lives in the markup.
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
    // Each "<...>" run is removed, so "<b>Hi</b>" becomes "Hi". A "<" with no closing ">" is left
    // as it is.
    return this.replace(Regex("<[^>]*>"), "")
}

fun String.parseHTMLColor(): Int? {
    // This matches only a six-digit hex value in double quotes, such as color="#416CFF", which
    // parses to the opaque int 0xFF416CFF. Three- or eight-digit forms and single quotes give
    // null, so the caller's default colour is used.
    val pattern = Pattern.compile("color\\s*=\\s*\"#([0-9a-fA-F]{6})\"")
    val matcher = pattern.matcher(this)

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
    return if (index >= 0 && index < size) {
        this[index]
    } else {
        null
    }
}

// Returns this value if it is non-null and satisfies the condition, otherwise null
fun <T> T.takeIf(condition: (T) -> Boolean): T? {
    // A null receiver returns null without calling the condition.
    return if (this != null && condition(this)) this else null
}
