/*
 * Declares the Retrofit calls for courses: listing courses, fetching a course's lessons, marking a
 * lesson favorite or complete, and claiming a free course with an answer. Each is a suspend
 * function returning a Retrofit Response, so callers must check the HTTP status and a possibly
 * null body themselves.
 */
package com.jallatro.mobile.data.courses.api

import com.jallatro.mobile.data.courses.api.request.FavoriteOrCompleteRequest
import com.jallatro.mobile.data.courses.api.request.GetFreeCourseRequest
import com.jallatro.mobile.data.courses.api.response.CoursesResponse
import com.jallatro.mobile.data.lessons.response.LessonResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CoursesService {
    @GET("/wp-json/pg/v2/newcourses/")
    suspend fun fetchCourses(): Response<CoursesResponse?>

    /**
     * The courseId argument is substituted into the path segment of the URL.
     */
    @GET("/wp-json/pgm/v1/course/{courseId}/lessons")
    suspend fun fetchLessons(
        @Path("courseId") courseId: String,
    ): Response<List<LessonResponse?>?>

    @POST("wp-json/pgm/v1/lesson/{lesson_id}/")
    suspend fun favoriteOrCompleteLesson(
        @Path("lesson_id") lessonId: String,
        @Body request: FavoriteOrCompleteRequest
    ): Response<Unit?>

    @POST("/wp-json/pgm/v1/free-course/")
    suspend fun getFreeCourse(@Body answer: GetFreeCourseRequest): Response<Unit?>
}
