/*
 * Declares the effects the intro screen reacts to; only navigation exists.
 */
package com.jallatro.mobile.scratchclub.intro

sealed class ScratchClubIntroViewEffect {
    object NavigateToScratchClubScreen : ScratchClubIntroViewEffect()
}
