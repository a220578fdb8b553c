/*
 * Dagger module that binds FixSwingUseCaseImpl to the FixSwingUseCase interface. Injection sites
 * that ask for the interface receive this implementation.
 */
package com.jallatro.mobile.swingai.analyzeswings.usecase.di

import com.jallatro.mobile.swingai.analyzeswings.usecase.FixSwingUseCase
import com.jallatro.mobile.swingai.analyzeswings.usecase.impl.FixSwingUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
abstract class FixSwingUseCaseModule {

    @Binds
    abstract fun bindsFixSwingUseCase(impl: FixSwingUseCaseImpl): FixSwingUseCase
}
