/*
 * A callback object that calls the wrapped click lambda each time it is invoked.
 */
package com.jallatro.mobile.trainingprogram.view

class ForwardOnClick(private val onClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onClick()
    }

}
