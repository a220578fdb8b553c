/*
 * Makes Dagger supply GetCoachingMessengerInfoUseCaseImpl wherever GetCoachingMessengerInfoUseCase
 * is injected.
 */
package com.jallatro.mobile.usecase.coachingmessenger.di

import com.jallatro.mobile.usecase.coachingmessenger.GetCoachingMessengerInfoUseCase
import com.jallatro.mobile.usecase.coachingmessenger.GetCoachingMessengerInfoUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class GetCoachingMessengerInfoUseCaseModule {
    @Binds
    abstract fun bindGetCoachingMessengerInfoUseCase(impl: GetCoachingMessengerInfoUseCaseImpl): GetCoachingMessengerInfoUseCase
}
