/*
 * Dagger module that binds GetPriorityUseCase to GetPriorityUseCaseImpl, so injecting the
 * interface yields the constructor-injected implementation.
 */
package com.jallatro.mobile.swingai.priority.di

import com.jallatro.mobile.swingai.priority.usecase.GetPriorityUseCase
import com.jallatro.mobile.swingai.priority.usecase.impl.GetPriorityUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class PriorityModule {

    @Binds
    abstract fun getSwingFlawsUseCase(impl: GetPriorityUseCaseImpl): GetPriorityUseCase
}
