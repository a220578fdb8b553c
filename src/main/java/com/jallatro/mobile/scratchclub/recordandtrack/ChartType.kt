/*
 * Lists the chart categories a ChartHeaderCellData can carry as its chartType.
 */
package com.jallatro.mobile.scratchclub.recordandtrack

enum class ChartType {
    SCORE, CHIPPING, PUTTING, MENTAL, WEDGE, DRIVING, STRIKING
}
