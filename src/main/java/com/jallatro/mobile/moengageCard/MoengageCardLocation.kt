/*
 * Maps each card placement to the string held in its location property.
 */
package com.jallatro.mobile.moengageCard

enum class MoengageCardLocation(val location:String) {
    HOME_TAB_CARD("HomeTabCard"),
    TRAINING_TAB_CARD("TrainingTabCard"),
    SHOW_SCORE("ScoreCardStatPanel"),
    IN_APP_PURCHASE_SAVE_DESIGN("inAppPurchaseSaveDesign")
}
