/*
 * Reads the stored account and passes it to nextState as LoadPurchasedItemsAccountState.
 */
package com.jallatro.mobile.lessons.viewmodel

internal suspend fun loadPurchasedItemsInBackground(viewModel: LessonsViewModel) {
    val account = viewModel.accountDb.getAccount()
    viewModel.nextState(LoadPurchasedItemsAccountState(account))
}
