/*
 * Dagger provider that builds OnboardingService from the injected Retrofit instance, so its calls
 * share that client's configuration. One instance is kept per component.
 */
package com.jallatro.mobile.data.onboarding.di

import com.jallatro.mobile.data.onboarding.api.OnboardingService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ProvideOnBoardingDataModule {

    @Provides
    @Singleton
    fun provideCreateAccountService(retrofit: Retrofit): OnboardingService =
        retrofit.create(OnboardingService::class.java)

}
