/*
 * Declares an empty class with no annotations or members, so it registers no bindings.
 */
package com.jallatro.mobile.usecase.updateLessonStatus.di

class updateLessonStatusUseCaseModule
