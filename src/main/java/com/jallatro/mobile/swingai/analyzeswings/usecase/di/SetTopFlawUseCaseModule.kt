/*
 * Dagger module that binds SetTopFlawUseCaseImpl to the SetTopFlawUseCase interface. Injection
 * sites that request the interface receive this implementation.
 */
package com.jallatro.mobile.swingai.analyzeswings.usecase.di

import com.jallatro.mobile.swingai.analyzeswings.usecase.SetTopFlawUseCase
import com.jallatro.mobile.swingai.analyzeswings.usecase.impl.SetTopFlawUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
abstract class SetTopFlawUseCaseModule {

    @Binds
    abstract fun bindsSetTopFlawUseCase(impl: SetTopFlawUseCaseImpl): SetTopFlawUseCase
}
