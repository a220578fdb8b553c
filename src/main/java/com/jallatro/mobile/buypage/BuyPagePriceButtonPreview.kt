/*
 * Renders a design-time preview of one subscription price button built from sample billing data.
 */
package com.jallatro.mobile.buypage

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun priceButtonPreview(
    selectedIndex: Int = 0,
    billingModel: BuyPageBillingModel = BuyPageBillingModel(
        id = "sub1.pro.w",
        isSubscription = true, freeTrial = 1,
        interval = 2, prices = listOf(6.35)
    )
) {
    // selectedIndex fills both Int arguments, false the Boolean, and the callback ignores both of
    // its arguments.
    BuyPagePriceButton(
        billingModel, selectedIndex, selectedIndex, false, { _, billingModel -> }
    )
}
