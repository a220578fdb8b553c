/*
 * Turns a Play Billing ProductDetails into a display model for the buy page. One-time (INAPP)
 * products keep their one-time offer's formatted price and micros and are labelled lifetime.
 * Subscriptions take their period, price and micros from the last pricing phase of the last offer,
 * and count a zero-price phase in the first offer as the trial. The subscription price is rebuilt
 * from the currency and numeric amount split out of the store string, and yearly plans use a
 * monthly helper picked by isSc.
 */
package com.jallatro.mobile.buypage

import androidx.annotation.StringRes
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.jallatro.mobile.R
import com.jallatro.mobile.common.util.formattedMonthlyPriceCeil
import com.jallatro.mobile.common.util.formattedMonthlyPriceFloor
import com.jallatro.mobile.common.util.formattedPrice
import com.jallatro.mobile.common.util.getCurrency
import com.jallatro.mobile.common.util.getLeanPrice

/**
 * price holds Play Billing micros, and periodResourceId is the label for the billing period,
 * R.string.na when the period is unrecognised.
 */
data class BuyPageBillingModel(
    val productId: String,
    val name: String,
    val offerIdToken: String? = null,
    val formattedPrice: String,
    val isInAPP: Boolean,
    val hasTrial: Boolean = false,
    @StringRes val periodResourceId: Int = R.string.na,
    val trialDays: Int = 0,
    val details: ProductDetails? = null,
    val price: Long,
    val formattedPriceForYearly: String = "",
    val currency: String = ""
) {
    companion object {
        fun fromProductDetails(
            detail: ProductDetails,
            isSc: Boolean = false
        ) : BuyPageBillingModel {
            // Maps single-unit ISO 8601 periods to label resources, so any other code such as P3M
            // falls back to R.string.na.
            val map: Map<String, Int> = mapOf("P1W" to R.string.week, "P1M" to R.string.month, "P1Y" to R.string.year)
            // One-time products have no period or trial, and their offerIdToken is an empty string
            // rather than null.
            return if (detail.productType == BillingClient.ProductType.INAPP) {
                BuyPageBillingModel(
                    productId = detail.productId,
                    name = detail.title,
                    offerIdToken = "",
                    formattedPrice = detail.oneTimePurchaseOfferDetails?.formattedPrice ?: "",
                    isInAPP = true,
                    hasTrial = false,
                    periodResourceId = R.string.lifetime,
                    trialDays = 0,
                    details = detail,
                    price = detail.oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
                )
            } else {
                // The last phase of the last offer is taken as the recurring base plan, after any
                // trial or intro phases.
                val period = detail.subscriptionOfferDetails?.last()?.pricingPhases?.pricingPhaseList?.last()?.billingPeriod ?: ""
                // A free pricing phase in the first offer counts as the trial
                val trial = detail.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.firstOrNull { it.priceAmountMicros == 0L }
                val trialPeriod = trial?.billingPeriod
                // Only single-unit periods map to days, so a P3D or P2W free phase gives 0 days
                // and hasTrial ends up false.
                val trialDays = when (trialPeriod) {
                    "P1M" -> 30
                    "P1W" -> 7
                    "P1Y" -> 365
                    else -> 0
                }
                // Falls back to the one-time price, then to the literal N/A, when no subscription
                // phase is present.
                val formattedPrice: String = detail.subscriptionOfferDetails?.last()?.pricingPhases?.pricingPhaseList?.last()?.formattedPrice ?: detail.oneTimePurchaseOfferDetails?.formattedPrice ?: "N/A"
                val currency = formattedPrice.getCurrency()
                // An amount that cannot be parsed becomes 0.0 and is formatted as that number
                // after the currency.
                val leanPrice = formattedPrice.getLeanPrice() ?: 0.0
                BuyPageBillingModel(
                    productId = detail.productId,
                    name = detail.title,
                    offerIdToken = detail.subscriptionOfferDetails?.get(0)?.offerToken,
                    formattedPrice = map.getOrDefault(period, R.string.na).let {
                        // Only yearly periods go through the monthly helpers: Floor when isSc is
                        // true, Ceil otherwise, while weekly, monthly and unknown periods use the
                        // plain formatted amount.
                        if (it == R.string.year) {
                            if (isSc) {
                                "$currency${leanPrice.formattedMonthlyPriceFloor()}"
                            } else {
                                "$currency${leanPrice.formattedMonthlyPriceCeil()}"
                            }
                        } else {
                            "$currency${leanPrice.formattedPrice()}"
                        }
                    },
                    isInAPP = false,
                    hasTrial = trial != null && trialDays > 0,
                    periodResourceId = map.getOrDefault(period, R.string.na),
                    trialDays = trialDays,
                    details = detail,
                    price = detail.subscriptionOfferDetails?.last()?.pricingPhases?.pricingPhaseList?.last()?.priceAmountMicros ?: 0L,
                    formattedPriceForYearly = "$currency${leanPrice.formattedPrice()}",
                    currency = currency
                )
            }
        }
    }
}
