/*
 * A private no-argument callback that returns without doing any work.
 */
package com.jallatro.mobile.userpreferences.view

private object TwoLineTextComponentLambda2 : Function0<Unit> {
    override fun invoke() {
    }
}
