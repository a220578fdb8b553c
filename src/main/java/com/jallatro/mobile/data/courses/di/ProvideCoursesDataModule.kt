/*
 * Dagger module that builds CoursesService from the Retrofit instance already in the graph.
 */
package com.jallatro.mobile.data.courses.di

import com.jallatro.mobile.data.courses.api.CoursesService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ProvideCoursesDataModule {

    @Provides
    @Singleton
    fun provideCoursesService(retrofit: Retrofit): CoursesService {
        // Retrofit generates the implementation from the interface's annotations.
        return retrofit.create(CoursesService::class.java)
    }
}
