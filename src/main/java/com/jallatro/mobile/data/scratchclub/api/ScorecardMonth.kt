/*
 * Holds one month of scorecard records and works out an average for each category from them.
 * Nothing is cached, so each read recomputes from the records list. Every average returns 0.0 for
 * an empty list before any helper runs.
 */
package com.jallatro.mobile.data.scratchclub.api

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ScorecardMonth(
    val yearMonthIdentifier: String,
    val records: List<ScorecardRecord>
) {
    // The identifier is "yyyyMM"; the middle of the month stands in for the whole month.
    val date: LocalDate
        get() {
            // Appending "15" to an identifier such as "202403" gives "20240315". An identifier
            // that is not six valid digits makes parse throw DateTimeParseException.
            val dateStr = "${yearMonthIdentifier}15"

            val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
            return LocalDate.parse(dateStr, formatter)
        }

    val averageScore: Double
        get() {
            return if (records.isEmpty()) {
                0.0
            } else {
                // Records with a null score are dropped rather than counted as zero, so the helper
                // gets an empty list if every score is null.
                records.filter { it.score != null }.map { it.score!!.toInt() }
                    .getGeneratedAverageFromInt()
            }
        }

    val averageChipping: Double
        get() {
            return if (records.isEmpty()) {
                0.0
            } else {
                records.map { it.chippingPercentage }.getGeneratedAverageFromDouble()
            }
        }

    val averagePutts: Double
        get() {
            return if (records.isEmpty()) {
                0.0
            } else {
                records.map { it.putting }.getAverageIntValues()
            }
        }

    val averageMentalGame: Double
        get() {
            return if (records.isEmpty()) {
                0.0
            } else {
                records.map { it.mentalGame }.getAverageIntValues()
            }
        }

    val averageWedge: Double
        get() {
            return if (records.isEmpty()) {
                0.0
            } else {
                // This is a ratio of totals, not a mean of ratios, and non-numeric text counts as
                // 0. For example, wedgeGame1 of "3" and "5" over wedgeGame2 of "4" and "6" gives
                // 8/10 = 0.8.
                val numerator: Double = records.sumOf { it.wedgeGame1.toDoubleOrNull() ?: 0.0 }
                val denominator: Int = records.sumOf { it.wedgeGame2.toIntOrNull() ?: 0 }
                // Without this guard, dividing a Double by an Int zero would return Infinity or
                // NaN instead of 0.0.
                if (denominator == 0) {
                    0.0
                } else {
                    numerator / denominator
                }
            }

        }

    val averageDriving: Double
        get() {
            return if (records.isEmpty()) {
                0.0
            } else {
                records.map { scorecard ->
                    scorecard.driving
                }.getAverageIntValues()
            }
        }

    val averageStriking: Double
        get() {
            return if (records.isEmpty()) {
                0.0
            } else {
                records.map { it.ballStriking }.getAverageIntValues()
            }
        }
}
