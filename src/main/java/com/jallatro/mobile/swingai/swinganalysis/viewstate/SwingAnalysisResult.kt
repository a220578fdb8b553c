/*
 * Lists the four outcomes a swing analysis view state can report.
 */
package com.jallatro.mobile.swingai.swinganalysis.viewstate

enum class SwingAnalysisResult {

    ACCEPTABLE_RANGE,

    FLAW_FIXED,

    NEEDS_IMPROVEMENT,

    NO_FLAW
}
