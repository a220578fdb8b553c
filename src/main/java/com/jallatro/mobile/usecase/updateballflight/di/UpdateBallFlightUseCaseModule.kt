/*
 * Registers the ball-flight update binding in Hilt's singleton component, so injecting
 * UpdateBallFlightUseCase yields UpdateBallFlightUseCaseImpl with its repository and account store
 * supplied.
 */
package com.jallatro.mobile.usecase.updateballflight.di

import com.jallatro.mobile.usecase.updateballflight.UpdateBallFlightUseCase
import com.jallatro.mobile.usecase.updateballflight.UpdateBallFlightUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 *  Hilt module that binds usecase interface to default impl.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class UpdateBallFlightUseCaseModule {

    @Binds
    abstract fun bindUpdateBallFlightUseCase(
        impl: UpdateBallFlightUseCaseImpl,
    ): UpdateBallFlightUseCase
}
