/*
 * Registers the delete-scorecard binding in Hilt's singleton component, so any class that injects
 * the interface receives the implementation through its injectable constructor.
 */
package com.jallatro.mobile.usecase.submitscorecard.di

import com.jallatro.mobile.usecase.submitscorecard.DeleteScorecardUseCase
import com.jallatro.mobile.usecase.submitscorecard.DeleteScorecardUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 *  Hilt module that binds DeleteScorecardUseCase to its default impl.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DeleteScorecardUseCaseModule {

    @Binds
    abstract fun bindDeleteScorecardUseCase(
        impl: DeleteScorecardUseCaseImpl,
    ): DeleteScorecardUseCase
}
