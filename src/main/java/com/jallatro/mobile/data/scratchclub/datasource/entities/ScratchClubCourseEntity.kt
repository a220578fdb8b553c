/*
 * Room row for one Scratch Club course, keyed by id and linked to its section through sectionId,
 * with its lessons kept as a list.
 */
package com.jallatro.mobile.data.scratchclub.datasource.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jallatro.mobile.data.scratchclub.api.CourseModule

@Entity(tableName = "ScratchClubCourses")
data class ScratchClubCourseEntity(
     @PrimaryKey(autoGenerate = true) val id: Int = 0,
     val name: String,
     val thumbnail: String,

     val progress: Int,
     val content: String,
     val introVideo: String,
     val lessons: List<CourseModule>,
     val filters: String,
     val sectionId: Int
)
