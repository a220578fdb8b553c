/*
 * Declares the schema Room builds AppDatabase_Impl from: eight entity classes at version 1, the
 * converter classes for field types SQLite cannot store directly, and one abstract getter per DAO.
 * The implementation overrides each getter with a lazily built DAO. Because exportSchema is false,
 * no schema file is written, and the expected layout lives only in AppDatabase_Impl's validation
 * code.
 */
package com.jallatro.mobile.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jallatro.mobile.data.account.datasource.dao.AccountDao
import com.jallatro.mobile.data.account.datasource.entities.Account
import com.jallatro.mobile.data.account.datasource.utils.MembershipsConverters
import com.jallatro.mobile.data.account.datasource.utils.UserConverters
import com.jallatro.mobile.data.courses.datasource.dao.CourseDao
import com.jallatro.mobile.data.courses.datasource.entities.Course
import com.jallatro.mobile.data.lessons.datasource.dao.LessonDao
import com.jallatro.mobile.data.lessons.datasource.entities.LessonEntity
import com.jallatro.mobile.data.lessons.utils.LessonConverters
import com.jallatro.mobile.data.scratchclub.datasource.dao.ScratchClubCoursesDao
import com.jallatro.mobile.data.scratchclub.datasource.dao.ScratchClubDrillsDao
import com.jallatro.mobile.data.scratchclub.datasource.dao.ScratchClubSectionDao
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubCourseEntity
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubDrillEntity
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScratchClubSectionEntity
import com.jallatro.mobile.data.scratchclub.datasource.utils.ScratchClubConverters
import com.jallatro.mobile.data.search.datasource.dao.SearchDao
import com.jallatro.mobile.data.search.datasource.entities.FavoriteEntity
import com.jallatro.mobile.data.search.datasource.utils.SearchConverters
import com.jallatro.mobile.data.scratchclub.datasource.dao.ScoreTrackerDao
import com.jallatro.mobile.data.scratchclub.datasource.entities.ScoreTrackerEntity
import com.jallatro.mobile.data.scratchclub.datasource.utils.ScoreTrackerConverters
import com.jallatro.mobile.db.util.StringConverters

/**
 * The app's one Room database. The DAO getters keep the capitalised names the local stores call.
 */
@Database(
    entities = [
        Course::class,
        LessonEntity::class,
        FavoriteEntity::class,
        Account::class,
        ScratchClubSectionEntity::class,
        ScratchClubDrillEntity::class,
        ScratchClubCourseEntity::class,
        ScoreTrackerEntity::class,
    ],
    version = 1,
    exportSchema = false
)
/**
 * Converters declared on the database apply to every entity and DAO in it. A field whose type only
 * one of these classes handles stops compiling if that class is removed from the list.
 */
@TypeConverters(
    StringConverters::class,
    LessonConverters::class,
    SearchConverters::class,
    UserConverters::class,
    MembershipsConverters::class,
    ScratchClubConverters::class,
    ScoreTrackerConverters::class,
)
/**
 * The version is 1. Changing an entity's columns changes the identity string Room keeps in
 * room_master_table, and an existing install then fails to open unless the version is raised and a
 * migration or destructive fallback is provided.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * AppDatabase_Impl builds each DAO on its first call and returns that same object on later
     * calls.
     */
    abstract fun CourseDao(): CourseDao
    abstract fun LessonDao(): LessonDao
    abstract fun SearchDao(): SearchDao
    abstract fun AccountDao(): AccountDao
    abstract fun ScratchClubSectionDao(): ScratchClubSectionDao
    abstract fun ScratchClubDrillsDao(): ScratchClubDrillsDao
    abstract fun ScratchClubCoursesDao(): ScratchClubCoursesDao
    abstract fun ScoreTrackerDao(): ScoreTrackerDao
}
