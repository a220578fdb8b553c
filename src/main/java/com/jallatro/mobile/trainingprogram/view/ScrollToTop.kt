package com.jallatro.mobile.trainingprogram.view

import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls the list back to its first item.
 */
internal suspend fun scrollToTop(listState: LazyListState) {
    // Jumps straight to index 0 with no animation; this suspends, so it must be called from a
    // coroutine.
    listState.scrollToItem(0)
}
