/*
 * Immutable screen state: section name, drill list and the list's count.
 */
package com.jallatro.mobile.scratchclub.practice.drills

import com.jallatro.mobile.data.scratchclub.api.ScratchClubDrill

data class ScratchClubPracticeDrillsViewState(
  val trainingName: String,
  val numberOfResults: Int,
  val items: List<ScratchClubDrill>,
)
