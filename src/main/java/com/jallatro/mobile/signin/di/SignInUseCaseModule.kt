/*
 * Tells Hilt which concrete class to supply for each of the three sign-in use case interfaces. The
 * bindings live in the ViewModel component, so only ViewModels and their dependencies can receive
 * them.
 */
package com.jallatro.mobile.signin.di

import com.jallatro.mobile.signin.usecase.ResendVerificationEmailUseCase
import com.jallatro.mobile.signin.usecase.SignInUseCase
import com.jallatro.mobile.signin.usecase.SignOutUseCase
import com.jallatro.mobile.signin.usecase.impl.ResendVerificationEmailUseCaseImpl
import com.jallatro.mobile.signin.usecase.impl.SignInUseCaseImpl
import com.jallatro.mobile.signin.usecase.impl.SignOutUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
abstract class SignInUseCaseModule {

    @Binds
    abstract fun bindsSignInUseCase(impl: SignInUseCaseImpl): SignInUseCase

    @Binds
    abstract fun bindsSignOutUseCase(impl: SignOutUseCaseImpl): SignOutUseCase

    @Binds
    abstract fun bindsResendVerificationEmailUseCase(impl: ResendVerificationEmailUseCaseImpl): ResendVerificationEmailUseCase
}
