/*
 * Orders pairs of an integer and a card list by the integer alone, ascending; the card lists never
 * affect the result.
 */
package com.jallatro.mobile.trainingprogram.viewmodel

import com.jallatro.mobile.trainingprogramcard.viewstate.TrainingProgramCardViewState

class BestCoursesComparator<T> : Comparator<Pair<Int, List<TrainingProgramCardViewState>>> {
  override fun compare(
    o1: Pair<Int, List<TrainingProgramCardViewState>>,
    o2: Pair<Int, List<TrainingProgramCardViewState>>
  ) = compareValues(o1.first, o2.first)
}
