/*
 * Immutable state pairing a recordings flag with nullable flaws, both defaulting empty.
 */
package com.jallatro.mobile.swingai.priority.viewstate

import com.jallatro.mobile.data.swingai.api.UserFlaws

data class PriorityViewState(
    val hasSwingRecordings: Boolean = false,
    val userFlaws: UserFlaws? = null
)
