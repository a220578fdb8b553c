package com.moengage.cards.core.model.action

import com.moengage.cards.core.model.enums.ActionType
import com.moengage.cards.core.model.enums.NavigationType

/**
 * Action with a navigation as the action type.
 * @property navigationType The navigation type.
 * @property kvPair Additional key-value pairs.
 */
class NavigationAction(
    override val actionType: ActionType,
    override val value: String,
    val navigationType: NavigationType,
    val kvPair: Map<String, Any>
) : Action(actionType, value) {

    /**
     * Lists the navigation fields as well, since the inherited toString only prints type and
     * value.
     */
    override fun toString(): String {
        return "NavigationAction(actionType=$actionType, value='$value', navigationType=$navigationType, kvPair=$kvPair)"
    }
}
