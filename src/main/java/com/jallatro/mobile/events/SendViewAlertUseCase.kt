/*
 * Reports a "View Alert" event through SendEventUseCase, with the alert text as "Type" and "Logged
 * In" set to "Yes" or "No" from the stored login state.
 */
package com.jallatro.mobile.events

import com.jallatro.mobile.data.signin.datasource.SharedPreferencesStore
import javax.inject.Inject

class SendViewAlertUseCase @Inject constructor(
    private val sendEventUseCase: SendEventUseCase,
    private val sharedPreferencesStore: SharedPreferencesStore

) {
    operator fun invoke(errorMessage: String) {
        sendEventUseCase(
            "View Alert", mapOf(
                "Type" to errorMessage,
                "Logged In" to (if (sharedPreferencesStore.hasLoggedIn()) "Yes" else "No")
            )
        )
    }
}
