package com.jallatro.mobile.data.scratchclub.api

/**
 * Generates a list of ScorecardMonth objects grouped by yearMonthIdentifier.
 */
fun ScorecardTrackerData.generateScorecardMonths(): List<ScorecardMonth> {
    // Get unique yearMonthIdentifiers
    val uniqueYearMonthIdentifiers = data.map { it.yearMonthIdentifier }.toSet()

    // Create ScorecardMonth objects for each unique yearMonthIdentifier
    val scorecardMonths = uniqueYearMonthIdentifiers.map { yearMonthIdentifier ->
        // Filter scorecards for this yearMonthIdentifier
        val monthScorecards = data.filter { it.yearMonthIdentifier == yearMonthIdentifier }

        // Each month keeps its records in their original order within data.
        ScorecardMonth(
            yearMonthIdentifier = yearMonthIdentifier,
            records = monthScorecards,
        )
    }

    // Sort by yearMonthIdentifier in ascending order
    return scorecardMonths.sortedBy { it.yearMonthIdentifier }.toMutableList()
}
