/*
 * Dagger module that supplies GetFlawDataUseCaseImpl wherever GetFlawDataUseCase is injected.
 */
package com.jallatro.mobile.usecase.getflawdata.di

import com.jallatro.mobile.usecase.getflawdata.GetFlawDataUseCase
import com.jallatro.mobile.usecase.getflawdata.GetFlawDataUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
abstract class GetFlawDataUseCaseModule {

    @Binds
    abstract fun bindGetFlawDataUseCase(
        impl: GetFlawDataUseCaseImpl
    ): GetFlawDataUseCase
}
