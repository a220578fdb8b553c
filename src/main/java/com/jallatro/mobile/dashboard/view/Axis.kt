package com.jallatro.mobile.dashboard.view

/**
 * Represents a value range of a chart axis.
 *
 * @property dataMax the maximum value the axis can have
 * @property dataMin the minimum value the axis can have
 */
data class Axis(val dataMax: Float, val dataMin: Float)
