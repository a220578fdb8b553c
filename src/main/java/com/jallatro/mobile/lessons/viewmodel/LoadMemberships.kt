package com.jallatro.mobile.lessons.viewmodel

/**
 * Reads the stored account and hands it to the state reducer.
 */
internal suspend fun LessonsViewModel.loadMemberships() {
    val account = accountDb.getAccount()
    nextState(LoadMembershipsAccountState(account))
}
