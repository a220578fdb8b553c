/*
 * Dagger binding that hands out OnBoardingRepositoryImpl wherever OnBoardingRepository is
 * injected. Because of the singleton scope, each component shares one instance.
 */
package com.jallatro.mobile.data.onboarding.di

import com.jallatro.mobile.data.onboarding.repository.OnBoardingRepository
import com.jallatro.mobile.data.onboarding.repository.impl.OnBoardingRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class OnBoardingDataModule {

    @Singleton
    @Binds
    abstract fun bindOnBoardingRepository(
        impl: OnBoardingRepositoryImpl
    ): OnBoardingRepository

}
