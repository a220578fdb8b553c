/*
 * Declares an interface with no members, so implementers need provide nothing.
 */
package com.jallatro.mobile.usecase.updateLessonStatus

interface updateLessonStatusUseCase
