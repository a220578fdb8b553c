/*
 * Benefits screen state, with the Scratch Club flag defaulting to not subscribed.
 */
package com.jallatro.mobile.scratchclub.benefits

data class BenefitsViewState(
    val scratchClubSub: Boolean = false,
)
