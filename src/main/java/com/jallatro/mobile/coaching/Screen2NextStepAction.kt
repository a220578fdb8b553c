/*
 * Wraps the next-step callback as an action and calls it unchanged.
 */
package com.jallatro.mobile.coaching

class Screen2NextStepAction(private val onNextStep: () -> Unit) : () -> Unit {
    override fun invoke() {
        onNextStep()
    }
}
