/*
 * Runs CoursesRepositoryImpl against BackendTestApp's network and Room database, and checks that a
 * forced fetch leaves the courses readable from the cache. The test signs in a new account and
 * fetches its account detail before it builds the repository. collect() only drains that flow, so
 * the fetch runs to completion first.
 */
package com.jallatro.mobile.data.courses

import android.app.Application
import com.jallatro.mobile.BackendTestApp
import com.jallatro.mobile.data.courses.datasource.impl.CourseLocalStoreImpl
import com.jallatro.mobile.data.courses.di.ProvideCoursesDataModule
import com.jallatro.mobile.data.courses.repository.CoursesRepositoryResult.SuccessFetchingCourses
import com.jallatro.mobile.data.courses.repository.impl.CoursesRepositoryImpl
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoursesRepositoryTest {
    private val app = BackendTestApp()

    @After
    fun close() = app.close()

    @Test
    fun fetchedCoursesAreCachedIntoRoom() = runBlocking {
        app.signIn(app.newAccount())
        app.fetchAccountDetail().collect()
        // The service comes from the app's Retrofit and the local store wraps the app's database,
        // so both fetches below share one cache.
        val repository = CoursesRepositoryImpl(
            ProvideCoursesDataModule().provideCoursesService(app.retrofit), CourseLocalStoreImpl(app.db), app.io,
            app.alerts, app.accounts,
        )
        val fetched = (repository.fetchCourses(forceFetch = true) as SuccessFetchingCourses).courses
        assertTrue(fetched.isNotEmpty())
        // forceFetch = false is expected to answer with what the first call stored; sorting the
        // ids keeps the order out of the check.
        val cached = (repository.fetchCourses(forceFetch = false) as SuccessFetchingCourses).courses
        assertEquals(fetched.map { it.remoteId }.sorted(), cached.map { it.remoteId }.sorted())
    }
}
