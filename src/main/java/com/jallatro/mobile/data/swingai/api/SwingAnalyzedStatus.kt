/*
 * Stages of a swing analysis, each paired with its string form in value.
 */
package com.jallatro.mobile.data.swingai.api

enum class SwingAnalyzedStatus(val value: String) {
    PENDING("Pending"),
    REJECTED("Rejected"),
    IN_PROGRESS("InProgress"),
    COMPLETED("Completed")
}
