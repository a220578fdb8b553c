/*
 * A reducer that copies the account and its purchased items into the view state; a null account
 * sets both fields to null.
 */
package com.jallatro.mobile.lessons.viewmodel

import com.jallatro.mobile.data.account.datasource.entities.Account
import com.jallatro.mobile.lessons.viewstate.LessonsViewState

internal class LoadPurchasedItemsAccountState(private val account: Account?) :
    (LessonsViewState) -> LessonsViewState {
    override fun invoke(oldState: LessonsViewState): LessonsViewState =
        oldState.copy(purchasedItems = account?.purchasedItems, account = account)
}
