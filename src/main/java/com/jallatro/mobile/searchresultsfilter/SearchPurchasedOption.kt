/*
 * Purchase filter choices, each paired with a fixed text value.
 */
package com.jallatro.mobile.searchresultsfilter

enum class SearchPurchasedOption(val value: String) {
    ALL("All"),
    PURCHASED("Purchased"),
    NOT_PURCHASED("Not Purchased")
}
