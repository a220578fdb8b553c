package com.moengage.cards.core.model.styles

/**
 * Class houses the style of the container.
 */
class ContainerStyle(

    /**
     * The background color of the card.
     */
    val backgroundColor: String
) {

    /**
     * Not a WidgetStyle, so it carries its own background color and toString.
     */
    override fun toString(): String {
        return "ContainerStyle(backgroundColor='$backgroundColor')"
    }
}
