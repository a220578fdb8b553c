/*
 * Room DAO for courses_table. Its queries cover insertion, lookup by remote id or name, ordered
 * listing and clearing.
 */
package com.jallatro.mobile.data.courses.datasource.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jallatro.mobile.data.courses.datasource.entities.Course

@Dao
interface CourseDao {

    /**
     * With REPLACE, a row whose primary key already exists is overwritten. A Course with the
     * default id 0 gets a new generated key instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(courseNew: Course)

    /**
     * Returns null when no row matches. If several rows share the remote id, only one of them is
     * returned.
     */
    @Query("SELECT * FROM courses_table WHERE remoteId=:remoteId")
    fun getCourseByRemoteId(remoteId: String): Course?

    @Query("SELECT * FROM courses_table WHERE name=:name ORDER BY id")
    fun getCourse(name: String): Course?

    @Query("SELECT * FROM courses_table ORDER BY id")
    fun allCourses(): List<Course>

    /**
     * Removes every row in the table.
     */
    @Query("DELETE FROM courses_table")
    fun deleteAll()
}
