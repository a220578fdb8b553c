package com.moengage.cards.core.model.action

import com.moengage.cards.core.model.enums.ActionType

/**
 * @property actionType The type of action.
 * @property value Value associated with the action.
 */
open class Action(
    open val actionType: ActionType,
    open val value: String
) {
    /**
     * Value is wrapped in single quotes so leading or trailing spaces stay visible in logs.
     */
    override fun toString(): String {
        return "Action(actionType=$actionType, value='$value')"
    }
}
