/*
 * Signs out by having the sign-in repository delete the stored user token, directly and without a
 * flow.
 */
package com.jallatro.mobile.signin.usecase.impl

import com.jallatro.mobile.data.signin.repository.SignInRepository
import com.jallatro.mobile.signin.usecase.SignOutUseCase
import javax.inject.Inject

class SignOutUseCaseImpl @Inject constructor(
  private val signInRepository: SignInRepository,
) : SignOutUseCase {

  override operator fun invoke() = signInRepository.deleteUserToken()
}
