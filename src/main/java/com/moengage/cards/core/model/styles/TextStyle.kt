/*
 * Text style pairing a font size with the background color kept by WidgetStyle; toString prints
 * both values.
 */
package com.moengage.cards.core.model.styles

/**
 * Style attributes for text.
 */
class TextStyle(
    backgroundColor: String,

    /**
     * Font size.
     */
    val fontSize: Int
) : WidgetStyle(backgroundColor) {

    override fun toString(): String {
        return "TextStyle(backgroundColor='$backgroundColor', fontSize=$fontSize)"
    }
}
