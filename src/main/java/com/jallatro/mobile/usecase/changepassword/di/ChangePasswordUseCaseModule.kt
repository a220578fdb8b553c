/*
 * Dagger module that binds ChangePasswordUseCaseImpl, built with its injected repository, wherever
 * ChangePasswordUseCase is requested. The binding needs no method body.
 */
package com.jallatro.mobile.usecase.changepassword.di

import com.jallatro.mobile.usecase.changepassword.ChangePasswordUseCase
import com.jallatro.mobile.usecase.changepassword.ChangePasswordUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class ChangePasswordUseCaseModule {
    @Binds
    abstract fun bindChangePasswordUseCase(impl: ChangePasswordUseCaseImpl): ChangePasswordUseCase
}
