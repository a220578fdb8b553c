package com.jallatro.mobile.addscore

/**
 * One-off effects the add-score screen reacts to once; NavigateBack carries no data.
 */
sealed interface AddScoreViewEffect {
    object NavigateBack : AddScoreViewEffect
}
