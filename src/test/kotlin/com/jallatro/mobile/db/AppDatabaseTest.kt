/*
 * Exercises the course DAO on an in-memory Room database that is built before each test and closed
 * after it, so no rows carry over from one test to the next. Each test inserts the fixed course
 * and reads rows back by remote id, by deeplink name, or as the full list.
 */
package com.jallatro.mobile.db

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jallatro.mobile.data.courses.datasource.entities.Course
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's Room database on Robolectric's SQLite, through the course DAO the courses store uses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    private val course = Course(
        sectionName = "Short game", sectionType = "TRAINING", remoteId = "94815", name = "Chipping-101",
        hasAccess = true, description = "Chip it close", image = "https://cdn.example/c.png", url = null,
        progress = "40", filters = listOf("category:chipping", "purchased:true"), hasCpPopUp = false,
        coverVideo = "", oneClickUrl = "", nameForDeeplink = "Chipping 101", physicalProductUrl = "",
    )

    @Before
    fun open() {
        // Room rejects queries on the main thread unless this is set, and every DAO call here runs
        // directly on the test thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    @Test
    fun aStoredCourseReadsBackByRemoteIdAndDeeplinkName() {
        db.CourseDao().insert(course)

        val stored = db.CourseDao().getCourseByRemoteId("94815")!!
        // The fixture leaves id at its default and the row is given one on insert, so equality
        // holds only after the stored id is copied in.
        assertEquals(course.copy(id = stored.id), stored)
        assertEquals(stored, db.CourseDao().getCourse("Chipping 101"))
        // An unknown remote id reads back as null rather than throwing.
        assertNull(db.CourseDao().getCourseByRemoteId("1"))
    }

    @Test
    fun insertingWithAnExistingIdReplacesTheRowAndDeleteAllEmptiesTheTable() {
        db.CourseDao().insert(course)
        db.CourseDao().insert(course.copy(remoteId = "127349"))
        val first = db.CourseDao().allCourses().first()

        // Reinserting the first row with its own id overwrites that row instead of adding a third,
        // so two rows remain and the first now has progress "100".
        db.CourseDao().insert(first.copy(progress = "100"))

        assertEquals(listOf("100", "40"), db.CourseDao().allCourses().map { it.progress })
        db.CourseDao().deleteAll()
        assertEquals(emptyList<Course>(), db.CourseDao().allCourses())
    }
}
