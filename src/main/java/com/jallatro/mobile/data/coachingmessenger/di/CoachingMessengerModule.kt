/*
 * Tells Dagger to supply CoachingMessengerRepositoryImpl wherever CoachingMessengerRepository is
 * injected.
 */
package com.jallatro.mobile.data.coachingmessenger.di

import com.jallatro.mobile.data.coachingmessenger.repository.CoachingMessengerRepository
import com.jallatro.mobile.data.coachingmessenger.repository.impl.CoachingMessengerRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CoachingMessengerModule {
    /**
     * With singleton scope, every injection in the owning component shares one implementation
     * instance.
     */
    @Singleton
    @Binds
    abstract fun bindCoachingMessengerRepository(impl: CoachingMessengerRepositoryImpl): CoachingMessengerRepository
}
