/*
 * Immutable screen state holding only the intro video address.
 */
package com.jallatro.mobile.scratchclub.intro

data class ScratchClubIntroViewState(
  val videoUrl: String
)
