/*
 * A reducer that copies the account and its memberships into the view state; a null account sets
 * both fields to null.
 */
package com.jallatro.mobile.lessons.viewmodel

import com.jallatro.mobile.data.account.datasource.entities.Account
import com.jallatro.mobile.lessons.viewstate.LessonsViewState

internal class LoadMembershipsAccountState(private val account: Account?) :
    (LessonsViewState) -> LessonsViewState {
    override fun invoke(oldState: LessonsViewState): LessonsViewState =
        oldState.copy(memberships = account?.memberships, account = account)
}
