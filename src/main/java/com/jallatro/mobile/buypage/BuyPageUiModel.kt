/*
 * Carries the buy page's price options, two title strings and description lines, all empty by
 * default.
 */
package com.jallatro.mobile.buypage

data class BuyPageUiModel(
    val billingModel: List<BuyPageBillingModel> = emptyList(),
    val titleText: String = "",
    val titleText1: String = "",
    val descTexts: List<String> = emptyList()
)
