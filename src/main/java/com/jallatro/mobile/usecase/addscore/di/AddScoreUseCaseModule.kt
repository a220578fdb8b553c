/*
 * Dagger module that binds AddScoreUseCaseImpl as the implementation injected wherever
 * AddScoreUseCase is requested.
 */
package com.jallatro.mobile.usecase.addscore.di

import com.jallatro.mobile.usecase.addscore.AddScoreUseCase
import com.jallatro.mobile.usecase.addscore.AddScoreUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AddScoreUseCaseModule {

    @Binds
    abstract fun bindAddScore(impl: AddScoreUseCaseImpl): AddScoreUseCase
}
