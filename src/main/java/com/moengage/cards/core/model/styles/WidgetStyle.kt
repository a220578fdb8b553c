package com.moengage.cards.core.model.styles

/**
 * Base for widget styles, holding the background color.
 * When extending the class, pass the background color in the constructor.
 */
open class WidgetStyle(
    open val backgroundColor: String
) {

    /**
     * Subclasses override this so their own fields also appear in logs.
     */
    override fun toString(): String {
        return "WidgetStyle(backgroundColor='$backgroundColor')"
    }
}
