/*
 * Pairs a training card with its average value as a whole percent.
 */
package com.jallatro.mobile.scratchclub.practice

data class AcceleratorCardUiModel(
  val card: TrainingCard,
  val averageValuePercent: Int
)
