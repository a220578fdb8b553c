/*
 * Backs a feedback form by sending the message through the contact-message use case under the
 * fixed subject "App Feedback". On success it flips an observable flag that tells the UI to show a
 * success screen; the other two methods only record review pop-up state in preferences.
 */
package com.jallatro.mobile.trainingprogram.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jallatro.mobile.data.contactus.repository.SendContactMessageRepositoryResult
import com.jallatro.mobile.events.SendEventUseCase
import com.jallatro.mobile.lessons.datasource.AppReviewSharedPreferences
import com.jallatro.mobile.usecase.sendcontactmessage.SendContactMessageUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

class FeedBackViewModel @Inject constructor(
    private val sendContactMessageUseCase: SendContactMessageUseCase,
    private val eventUseCase: SendEventUseCase,
    private val appRatingPreferences: AppReviewSharedPreferences,
): ViewModel() {

    /**
     * Compose state, so reading it recomposes the UI; it only goes from false to true and is never
     * reset here.
     */
    var shouldGoSuccessScreen by mutableStateOf(false)
        private set

    fun onSendPressed(message: String){
        viewModelScope.launch {
            // Collects every emitted result, but only Success acts; any other result leaves the
            // flag as it was.
            sendContactMessageUseCase(message, "App Feedback").collect{
                when(it){
                    is SendContactMessageRepositoryResult.Success ->{
                        shouldGoSuccessScreen = true
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun setHasPopUpSeen() {
        appRatingPreferences.setHasPopUpSeen()
    }

    fun setHasReviewed() {
        appRatingPreferences.setHasReviewed()
    }
}
