package com.jallatro.mobile.view.common

/** A [Float] representing a percentage to the corresponding [Double] value. */
fun Float.toPercentage() = toDouble().toPercentage()
/** A [Double] representing a percentage to the corresponding [Double] value. */
fun Double.toPercentage() = this * 100
