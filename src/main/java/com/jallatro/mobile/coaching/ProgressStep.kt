/*
 * Three progress steps, each carrying a zero-based stepValue from 0 to 2.
 */
package com.jallatro.mobile.coaching

enum class ProgressStep(val stepValue : Int) {
	STEP_ONE(0),
	STEP_TWO(1),
	STEP_THREE(2)
}
