/*
 * Tells Dagger to supply ForgotPasswordUseCaseImpl wherever a ForgotPasswordUseCase is injected,
 * so callers depend only on the interface.
 */
package com.jallatro.mobile.forgotpassword.di

import com.jallatro.mobile.forgotpassword.usecase.ForgotPasswordUseCase
import com.jallatro.mobile.forgotpassword.usecase.impl.ForgotPasswordUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ForgotPasswordModule {
    @Binds
    abstract fun bindsForgotPasswordUseCase(impl: ForgotPasswordUseCaseImpl): ForgotPasswordUseCase
}
