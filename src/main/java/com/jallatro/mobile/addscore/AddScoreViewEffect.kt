package com.jallatro.mobile.addscore

/**
 * One-off effects the add-score screen reacts to once; NavigateBack carries no data. ShowError is
 * a new instance each time, so a repeated failure shows again.
 */
sealed interface AddScoreViewEffect {
    object NavigateBack : AddScoreViewEffect
    class ShowError(val message: String?) : AddScoreViewEffect
}
