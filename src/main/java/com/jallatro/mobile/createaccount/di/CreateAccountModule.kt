/*
 * Dagger module that supplies CreateAccountUseCaseImpl wherever CreateAccountUseCase is injected;
 * @Binds works here because the impl has an @Inject constructor.
 */
package com.jallatro.mobile.createaccount.di

import com.jallatro.mobile.createaccount.usecase.CreateAccountUseCase
import com.jallatro.mobile.createaccount.usecase.impl.CreateAccountUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
abstract class CreateAccountModule {
    @Binds
    abstract fun bindsCreateAccountUseCase(impl: CreateAccountUseCaseImpl): CreateAccountUseCase
}
