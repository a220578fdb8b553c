/*
 * Holds the data for one MoEngage card (text, image, links, template type and colors), plus a
 * sample card built with the default colors.
 */
package com.jallatro.mobile.moengageCard

import android.graphics.Color
import com.moengage.cards.core.model.enums.TemplateType

data class MoengageCard(
    val tagType: String?,
    val cardId: String?,
    val header   : String?,
    val message: String?,
    val imgUrl: String?,
    val buttonTitle:String?,
    val buttonDeepLinkUrl:String?,
    val cardDeepLinkUrl:String?,
    val cardType :TemplateType?,
    var bgColor: Int = Color.WHITE,
    var titleColor: Int = Color.BLACK,
    var subTitleColor : Int = Color.parseColor("#616161"),
    var buttonColor: Int = Color.parseColor("#355ADD"),
    val createdDate: String?
)

/** A sample card for the previews. */
val moengageModel = MoengageCard(
    tagType = "dashboard",
    cardId = "1",
    header = "Unlock your best golf",
    message = "New lessons are waiting for you",
    imgUrl = null,
    buttonTitle = "Watch now",
    buttonDeepLinkUrl = null,
    cardDeepLinkUrl = null,
    cardType = TemplateType.ILLUSTRATION,
    createdDate = "Jan 01, 2025"
)
