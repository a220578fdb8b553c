/*
 * Singleton effects with no data, each naming one screen the view model can request.
 */
package com.jallatro.mobile.swingai.addswing.vieweffect

sealed class AddSwingViewEffect {
    object GoToAddSwing : AddSwingViewEffect()
    object GoToBallFlight : AddSwingViewEffect()
    object GoToHowTo : AddSwingViewEffect()
    object GoToProTips : AddSwingViewEffect()
}
