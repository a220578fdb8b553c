/*
 * Room queries over the ScratchClubCourses table, grouping courses by sectionId. Plain and
 * LiveData versions of the same section query let a caller choose between a one-off read off the
 * main thread and an observed stream.
 */
package com.jallatro.mobile.data.scratchclub.datasource.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubCourseEntity

@Dao
interface ScratchClubCoursesDao {

    @Query("SELECT * FROM ScratchClubCourses WHERE sectionId = :sectionId")
    fun getScratchClubCourses(sectionId: Int): List<ScratchClubCourseEntity>

    @Query("SELECT * FROM ScratchClubCourses WHERE sectionId = :sectionId")
    fun getLiveScratchClubCourses(sectionId: Int): LiveData<List<ScratchClubCourseEntity>>

    @Query("SELECT * FROM ScratchClubCourses WHERE id = :courseId")
    fun getLiveScratchClubCourse(courseId: Int): LiveData<ScratchClubCourseEntity>

    /**
     * REPLACE overwrites the row that shares the primary key, so inserting a course again with the
     * same id updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(scratchClubCourseEntity: ScratchClubCourseEntity)

    /**
     * Clears only one section's courses and leaves the others intact, whereas deleteAll below
     * clears every section.
     */
    @Query("DELETE FROM ScratchClubCourses WHERE sectionId = :sectionId")
    fun delete(sectionId: Int)

    @Query("DELETE FROM ScratchClubCourses")
    fun deleteAll()

    /**
     * If several rows share the name, Room returns the first one; if none match, it returns null.
     */
    @Query("SELECT * FROM ScratchClubCourses WHERE name = :name")
    fun getScCourseByName(name: String): ScratchClubCourseEntity?

}
