/*
 * Binds the scratch club local stores and repository interfaces to their concrete implementations
 * for Dagger. Consumers inject only the interfaces, and each implementation is shared as a
 * singleton.
 */
package com.jallatro.mobile.data.scratchclub.di

import com.jallatro.mobile.data.scratchclub.datasource.ScoreTrackerLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.ScratchClubLocalStore
import com.jallatro.mobile.data.scratchclub.datasource.impl.ScoreTrackerLocalStoreImpl
import com.jallatro.mobile.data.scratchclub.datasource.impl.ScratchClubLocalStoreImpl
import com.jallatro.mobile.data.scratchclub.repository.ScratchClubCoursesRepository
import com.jallatro.mobile.data.scratchclub.repository.impl.ScratchClubRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ScratchClubDataModule {

    @Binds
    @Singleton
    abstract fun bindsScratchClubLocalStore(
        scratchClubLocalStore: ScratchClubLocalStoreImpl
    ): ScratchClubLocalStore

    @Binds
    @Singleton
    abstract fun bindsScratchClubRepository(
        scratchClubRepositoryJava: ScratchClubRepositoryImpl
    ): ScratchClubCoursesRepository

    @Binds
    @Singleton
    abstract fun bindsScoreTrackerLocalStore(
        scoreTrackerLocalStoreJava: ScoreTrackerLocalStoreImpl
    ): ScoreTrackerLocalStore
}
