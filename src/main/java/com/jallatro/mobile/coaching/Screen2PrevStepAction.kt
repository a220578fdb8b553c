/*
 * Wraps the previous-step callback as an action and calls it unchanged.
 */
package com.jallatro.mobile.coaching

class Screen2PrevStepAction(private val onPrevStep: () -> Unit) : () -> Unit {
    override fun invoke() {
        onPrevStep()
    }
}
