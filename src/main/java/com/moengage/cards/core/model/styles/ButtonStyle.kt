/*
 * Button style that adds a font size to the background color held by WidgetStyle.
 */
package com.moengage.cards.core.model.styles

class ButtonStyle(
    backgroundColor: String,

    /**
     * Font size.
     */
    val fontSize: Int
) : WidgetStyle(backgroundColor) {

    override fun toString(): String {
        return "ButtonStyle(fontSize=$fontSize, backgroundColor=$backgroundColor)"
    }
}
