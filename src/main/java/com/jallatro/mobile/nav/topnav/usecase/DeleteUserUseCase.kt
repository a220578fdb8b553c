/*
 * Declares a user deletion call reporting its outcome as Flow<Boolean>.
 */
package com.jallatro.mobile.nav.topnav.usecase

import kotlinx.coroutines.flow.Flow

interface DeleteUserUseCase {
    suspend operator fun invoke() : Flow<Boolean>
}
