/*
 * Suspending action that jumps the list to its first item at zero offset, without animation.
 */
package com.jallatro.mobile.trainingprogram.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollListToTop(private val listState: LazyListState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        listState.scrollToItem(0, 0)
    }

}
