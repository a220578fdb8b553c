/*
 * Dagger module that binds GetSwingStatusUseCaseImpl to the GetSwingStatusUseCase interface. Any
 * injection site requesting the interface receives this implementation instead.
 */
package com.jallatro.mobile.swingai.analyzeswings.usecase.di

import com.jallatro.mobile.swingai.analyzeswings.usecase.GetSwingStatusUseCase
import com.jallatro.mobile.swingai.analyzeswings.usecase.impl.GetSwingStatusUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
abstract class GetSwingStatusUseCaseModule {

    @Binds
    abstract fun bindsGetSwingStatusUseCase(impl: GetSwingStatusUseCaseImpl): GetSwingStatusUseCase
}
