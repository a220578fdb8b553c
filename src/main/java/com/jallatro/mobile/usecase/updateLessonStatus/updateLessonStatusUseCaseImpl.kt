/*
 * Declares an empty class that implements no interface and holds no state.
 */
package com.jallatro.mobile.usecase.updateLessonStatus

class updateLessonStatusUseCaseImpl
