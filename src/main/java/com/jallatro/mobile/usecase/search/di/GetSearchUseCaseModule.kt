/*
 * Dagger module that makes GetSearchUseCaseImpl the object injected wherever GetSearchUseCase is
 * requested.
 */
package com.jallatro.mobile.usecase.search.di

import com.jallatro.mobile.usecase.search.GetSearchUseCase
import com.jallatro.mobile.usecase.search.GetSearchUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
abstract class GetSearchUseCaseModule {

    @Binds
    abstract fun bindGetSearchUseCase(
        impl: GetSearchUseCaseImpl
    ): GetSearchUseCase

}
