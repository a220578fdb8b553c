/*
 * Dagger module that supplies GetProTipsUseCaseImpl wherever GetProTipsUseCase is injected, so
 * callers depend only on the interface.
 */
package com.jallatro.mobile.usecase.getprotips.di

import com.jallatro.mobile.usecase.getprotips.GetProTipsUseCase
import com.jallatro.mobile.usecase.getprotips.GetProTipsUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class GetProTipsUseCaseModule {
    @Binds
    abstract fun bindGetProTipsUseCase(impl: GetProTipsUseCaseImpl): GetProTipsUseCase
}
