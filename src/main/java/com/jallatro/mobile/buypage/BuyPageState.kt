/*
 * Names the three buy-page offers, each with a string key; fromString matches that key ignoring
 * case and returns null when none matches.
 */
package com.jallatro.mobile.buypage

enum class BuyPageState(val buyPage: String) {
    CHAMPPASS("champPass"),
    SCRATCH_CLUB("scratchClub"),
    VIP_COACHING("vipCoaching");

    companion object {
        fun fromString(value: String): BuyPageState? {
            return entries.find { it.buyPage.equals(value, ignoreCase = true) }
        }
    }
}
