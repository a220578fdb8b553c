/*
 * Identifies which screen opened the buy page, each entry paired with the string key used to look
 * it up.
 */
package com.jallatro.mobile.buypage

enum class BuyPageNavigationScreen(val screen: String) {
    SCRATCH_CLUB_BENEFITS("scratchClubBenefits"),
    COACHING_BENEFITS("coachingBenefits"),
    SWING_AI_BENEFITS("swingAiBenefits"),
    TRAINING_PROGRAM("trainingProgram"),
    LESSON_SCREEN("lessonScreen"),
    SEARCH("search");

    companion object {
        /**
         * Matches case-insensitively, so "Search" gives SEARCH; an unknown value gives null.
         */
        fun fromString(value: String): BuyPageNavigationScreen? {
            return entries.find { it.screen.equals(value, ignoreCase = true) }
        }
    }
}
