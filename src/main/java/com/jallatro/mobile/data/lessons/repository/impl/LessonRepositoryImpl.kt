/*
 * Loads a course's lessons from the courses API, groups them into modules and stores the result
 * through LessonsLocalStore. It also sends favourite and completion flags for single lessons.
 * Every network call goes through makeCallWithTryCatch with a lambda that forwards its argument to
 * sendViewAlertUseCase, and the NetworkResponse it returns is mapped onto a
 * LessonRepositoryResult. Each public method runs on the injected ioDispatcher.
 */
package com.jallatro.mobile.data.lessons.repository.impl

import com.jallatro.mobile.data.courses.api.CoursesService
import com.jallatro.mobile.data.courses.api.request.FavoriteOrCompleteRequest
import com.jallatro.mobile.data.courses.datasource.CourseLocalStore
import com.jallatro.mobile.data.lessons.datasource.LessonsLocalStore
import com.jallatro.mobile.data.lessons.datasource.entities.LessonEntity
import com.jallatro.mobile.data.lessons.repository.LessonRepository
import com.jallatro.mobile.data.lessons.repository.LessonRepositoryResult
import com.jallatro.mobile.data.lessons.response.LessonResponse
import com.jallatro.mobile.data.lessons.utils.toLessonEntity
import com.jallatro.mobile.data.lessons.utils.toModule
import com.jallatro.mobile.di.NetworkResponse
import com.jallatro.mobile.di.makeCallWithTryCatch
import com.jallatro.mobile.events.SendViewAlertUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LessonRepositoryImpl @Inject constructor(
    private val api: CoursesService,
    private val db: LessonsLocalStore,
    private val courseLocalStore: CourseLocalStore,
    private val ioDispatcher: CoroutineDispatcher,
    private val sendViewAlertUseCase: SendViewAlertUseCase,
) : LessonRepository {

    /**
     * The course is looked up in the local cache, by its deeplink name when one is given, else by
     * its remote id; then its lessons are fetched, grouped into modules and stored.
     */
    override suspend fun getLessons(name: String?, id: Int?): LessonRepositoryResult =
        withContext(ioDispatcher) {
            // A name wins over an id when both are given, but the id is still the fallback for
            // courseId if the name is not found in the cache.
            val course = when {
                name != null -> courseLocalStore.getCourse(name)
                id != null -> courseLocalStore.getCourseByRemoteId(id.toString())
                else -> null
            }
            // For example, name "x" not cached with id 42 gives courseId "42" and a null course.
            // With both name and id null, the method returns LessonNotFound before any request is
            // made.
            val courseId = course?.remoteId ?: id?.toString()
                ?: return@withContext LessonRepositoryResult.LessonNotFound

            when (val response = makeCallWithTryCatch({ sendViewAlertUseCase(it) }, {
                api.fetchLessons(courseId)
            })) {
                is NetworkResponse.Success -> {
                    // Because of erasure, as? only confirms that data is a List. Null entries are
                    // dropped, and data that is null or not a List gives LessonNotFound.
                    @Suppress("UNCHECKED_CAST")
                    val lessons = (response.data as? List<LessonResponse?>)?.filterNotNull()
                        ?: return@withContext LessonRepositoryResult.LessonNotFound
                    val lessonEntity = lessons.toModule().toLessonEntity(courseId)
                    // The lessons are stored before the result is returned, so the cache holds
                    // them whatever the caller does next. The course passed along may be null.
                    db.storeLessons(lessonEntity)
                    LessonRepositoryResult.SuccessGettingLessons(lessonEntity, course)
                }

                is NetworkResponse.Error -> LessonRepositoryResult.Failed(response.e?.message)
            }
        }

    override suspend fun storeLessons(lesson: LessonEntity) {
        // This only moves the store call onto ioDispatcher; no network call is made.
        withContext(ioDispatcher) { db.storeLessons(lesson) }
    }

    override suspend fun favoriteLesson(isChecked: Boolean, lessonId: String): LessonRepositoryResult =
        updateLesson(lessonId, FavoriteOrCompleteRequest(favorite = isChecked))

    override suspend fun completeLesson(isChecked: Boolean, lessonId: String): LessonRepositoryResult =
        updateLesson(lessonId, FavoriteOrCompleteRequest(complete = isChecked))

    private suspend fun updateLesson(
        lessonId: String,
        request: FavoriteOrCompleteRequest,
    ): LessonRepositoryResult = withContext(ioDispatcher) {
        // Favourite and complete share this path, so both answer FavoriteSuccess on success, and
        // the response data is not read.
        when (val response = makeCallWithTryCatch({ sendViewAlertUseCase(it) }, {
            api.favoriteOrCompleteLesson(lessonId, request)
        })) {
            is NetworkResponse.Success -> LessonRepositoryResult.FavoriteSuccess
            is NetworkResponse.Error -> LessonRepositoryResult.Failed(response.e?.message)
        }
    }
}
