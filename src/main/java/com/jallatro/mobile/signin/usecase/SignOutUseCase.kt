/*
 * Contract for signing out, with no input and no result.
 */
package com.jallatro.mobile.signin.usecase

interface SignOutUseCase {
    operator fun invoke()
}
