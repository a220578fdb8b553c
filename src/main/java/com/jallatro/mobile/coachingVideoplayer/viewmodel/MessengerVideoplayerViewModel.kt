/*
 * Gives the messenger video player screen a fixed default state; no inputs, state updates or
 * effects are defined here.
 */
package com.jallatro.mobile.coachingVideoplayer.viewmodel

import com.jallatro.mobile.coachingVideoplayer.vieweffect.MessengerVideoplayerViewEffect
import com.jallatro.mobile.coachingVideoplayer.viewstate.MessengerVideoplayerViewState
import com.jallatro.mobile.common.viewmodel.BaseViewModel

import javax.inject.Inject

class MessengerVideoplayerViewModel @Inject constructor() :
    BaseViewModel<MessengerVideoplayerViewState, MessengerVideoplayerViewEffect>() {
    /**
     * Built once per view model, so every call returns the same instance.
     */
    private val initialViewState = MessengerVideoplayerViewState()
    override fun getInitialViewState(): MessengerVideoplayerViewState =
        initialViewState
}
