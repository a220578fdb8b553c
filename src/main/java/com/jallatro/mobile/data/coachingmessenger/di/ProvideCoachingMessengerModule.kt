/*
 * Builds CoachingMessengerService from Retrofit's generated proxy so that it can be injected.
 */
package com.jallatro.mobile.data.coachingmessenger.di

import com.jallatro.mobile.data.coachingmessenger.api.CoachingMessengerService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ProvideCoachingMessengerModule {
    /**
     * The Retrofit instance comes from another module, and singleton scope avoids recreating the
     * proxy for each injection.
     */
    @Provides
    @Singleton
    fun provideCoachingMessengerService(retrofit: Retrofit): CoachingMessengerService {
        return retrofit.create(CoachingMessengerService::class.java)
    }
}
