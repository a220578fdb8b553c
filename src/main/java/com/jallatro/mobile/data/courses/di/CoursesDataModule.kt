/*
 * Dagger module that maps the CourseLocalStore and CoursesRepository interfaces to their Impl
 * classes, so anything injecting an interface receives the matching implementation.
 */
package com.jallatro.mobile.data.courses.di

import com.jallatro.mobile.data.courses.datasource.CourseLocalStore
import com.jallatro.mobile.data.courses.datasource.impl.CourseLocalStoreImpl
import com.jallatro.mobile.data.courses.repository.CoursesRepository
import com.jallatro.mobile.data.courses.repository.impl.CoursesRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class CoursesDataModule {
    @Binds
    @Singleton
    abstract fun bindCourseLocalStore(local: CourseLocalStoreImpl): CourseLocalStore

    @Binds
    @Singleton
    abstract fun bindCoursesRepository(coursesRepository: CoursesRepositoryImpl): CoursesRepository
}
