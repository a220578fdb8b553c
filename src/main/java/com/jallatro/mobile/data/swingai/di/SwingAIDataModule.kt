/*
 * Binds SwingAIRepository to SwingAIRepositoryImpl, so every site that injects the interface gets
 * one shared implementation instance.
 */
package com.jallatro.mobile.data.swingai.di

import com.jallatro.mobile.data.swingai.repository.SwingAIRepository
import com.jallatro.mobile.data.swingai.repository.impl.SwingAIRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class SwingAIDataModule {

    @Binds @Singleton
    abstract fun bindSwingAIRepository(impl: SwingAIRepositoryImpl): SwingAIRepository

}
