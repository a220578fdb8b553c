/*
 * Declares a call producing the user's initials as a Flow of strings.
 */
package com.jallatro.mobile.nav.topnav.usecase

import kotlinx.coroutines.flow.Flow

interface ObserveUserInitialsUseCase {
    suspend operator fun invoke(): Flow<String>
}
