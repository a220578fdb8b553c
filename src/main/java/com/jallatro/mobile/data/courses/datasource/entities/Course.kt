package com.jallatro.mobile.data.courses.datasource.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity for courses_table; filters is a list, so storing it needs a type converter
 * registered with the database.
 */
@Entity(tableName = "courses_table")
data class Course(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val sectionName: String,
    val sectionType: String,
    val remoteId: String,
    val name: String,
    val hasAccess: Boolean,
    val description: String,
    val image: String,
    val url: String?,
    val progress: String,
    val filters: List<String>,
    val hasCpPopUp: Boolean,
    val coverVideo: String,
    val oneClickUrl: String,
    val nameForDeeplink: String,
    val physicalProductUrl: String
)
