/*
 * Dagger module that binds GetScoreTrackerUseCaseImpl as the object injected wherever
 * GetScoreTrackerUseCase is requested.
 */
package com.jallatro.mobile.usecase.getscoretracker.di

import com.jallatro.mobile.usecase.getscoretracker.GetScoreTrackerUseCase
import com.jallatro.mobile.usecase.getscoretracker.GetScoreTrackerUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class GetScoreTrackerUseCaseModule {
    @Binds
    abstract fun bindGetScoreTrackerUseCase(impl: GetScoreTrackerUseCaseImpl) : GetScoreTrackerUseCase
}
