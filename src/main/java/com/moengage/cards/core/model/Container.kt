/*
 * One block of a Template, made of an id, a type string, an optional ContainerStyle, its Widgets
 * and its Actions.
 */
package com.moengage.cards.core.model

import com.moengage.cards.core.model.action.Action
import com.moengage.cards.core.model.styles.ContainerStyle

class Container(
    val id: Long,
    val type: String,
    val style: ContainerStyle?,
    val widgetList: List<Widget>,
    val action: List<Action>
) {
    /**
     * A null style prints as null in this text.
     */
    override fun toString(): String {
        return "Container(id=$id, type='$type', style=$style, widgetList=$widgetList, action=$action)"
    }
}
