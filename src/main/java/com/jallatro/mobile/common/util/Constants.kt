/*
 * Shared constants; TWELVE and HUNDRED scale prices to yearly totals and cents in DoubleExt.
 */
package com.jallatro.mobile.common.util

const val ZERO_DOUBLE = 0.0
const val ZERO_STRING = "0"
const val ZERO_LONG = 0L
const val TWELVE = 12
const val HUNDRED = 100
