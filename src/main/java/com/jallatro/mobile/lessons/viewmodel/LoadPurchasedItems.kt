package com.jallatro.mobile.lessons.viewmodel

/**
 * Reads the stored account and hands it to the state reducer.
 */
internal suspend fun LessonsViewModel.loadPurchasedItems() {
    val account = accountDb.getAccount()
    nextState(LoadPurchasedItemsAccountState(account))
}
