package com.jallatro.mobile.db.di

import android.content.Context
import androidx.room.Room
import com.jallatro.mobile.db.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class AppDatabaseModule {

    /**
     * One database for the whole app; every local store takes its DAOs from it.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()

    companion object {
        // Name of the database file. Changing it opens a new empty file and leaves existing data
        // in the old one.
        private const val DATABASE_NAME = "jallatro_database"
    }
}
