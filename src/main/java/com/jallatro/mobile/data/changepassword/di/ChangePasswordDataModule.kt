/*
 * Makes Dagger supply ChangePasswordRepositoryImpl wherever a ChangePasswordRepository is
 * injected, sharing one instance within the Singleton-scoped component that installs this module.
 */
package com.jallatro.mobile.data.changepassword.di

import com.jallatro.mobile.data.changepassword.repository.ChangePasswordRepository
import com.jallatro.mobile.data.changepassword.repository.impl.ChangePasswordRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ChangePasswordDataModule {
    @Binds
    @Singleton
    abstract fun bindChangePassword(impl: ChangePasswordRepositoryImpl): ChangePasswordRepository
}
