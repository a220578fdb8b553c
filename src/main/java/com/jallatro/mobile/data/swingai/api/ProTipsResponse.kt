package com.jallatro.mobile.data.swingai.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProTipsResponse(
    val videoURL: String,
    val tipsArray: List<ProTip>,
) {
    // Numbers the tips starting at 1, in list order.
    fun withGeneratedIndexes(): ProTipsResponse = copy(
        tipsArray = tipsArray.mapIndexed { index, tip ->
            tip.copy(index = index + 1)
        }
    )
}
