/*
 * Tells Dagger to supply GetFreeCourseUseCaseImpl wherever a GetFreeCourseUseCase is injected, so
 * consumers can ask for the interface.
 */
package com.jallatro.mobile.usecase.getfreecourse.di

import com.jallatro.mobile.usecase.getfreecourse.GetFreeCourseUseCase
import com.jallatro.mobile.usecase.getfreecourse.GetFreeCourseUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class GetFreeCourseUseCaseModule {
    @Binds
    abstract fun bindGetFreeCoursesUseCase(
        impl: GetFreeCourseUseCaseImpl
    ): GetFreeCourseUseCase
}
