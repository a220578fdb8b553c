/*
 * Gives Dagger one shared SwingAIService, which the injected Retrofit instance creates.
 */
package com.jallatro.mobile.data.swingai.di

import com.jallatro.mobile.data.swingai.api.SwingAIService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
class ProvideCoursesDataModule {

    /**
     * create() infers the interface type from this declared return type.
     */
    @Provides
    @Singleton
    fun provideSwingAIService(retrofit: Retrofit): SwingAIService =
        retrofit.create()

}
