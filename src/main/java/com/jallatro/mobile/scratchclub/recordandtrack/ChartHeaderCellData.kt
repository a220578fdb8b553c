/*
 * Pairs a header string resource and an optional sub-header resource with a chart type.
 */
package com.jallatro.mobile.scratchclub.recordandtrack

import androidx.annotation.StringRes

data class ChartHeaderCellData(@StringRes val header: Int, @StringRes val subHeader: Int? = null, val chartType: ChartType)
