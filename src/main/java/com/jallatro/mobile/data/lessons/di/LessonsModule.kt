/*
 * Tells Dagger which implementation to supply for each lessons interface.
 */
package com.jallatro.mobile.data.lessons.di

import com.jallatro.mobile.data.lessons.datasource.LessonsLocalStore
import com.jallatro.mobile.data.lessons.datasource.LessonsLocalStoreImpl
import com.jallatro.mobile.data.lessons.repository.LessonRepository
import com.jallatro.mobile.data.lessons.repository.impl.LessonRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class LessonsModule {
    /**
     * Scoped, so one store instance, and with it one DAO, is shared.
     */
    @Binds
    @Singleton
    abstract fun bindLessonLocalStore(impl: LessonsLocalStoreImpl): LessonsLocalStore

    /**
     * Likewise scoped, so callers share one repository instance.
     */
    @Binds
    @Singleton
    abstract fun bindLessonRepository(impl: LessonRepositoryImpl): LessonRepository
}
