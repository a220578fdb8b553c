/*
 * Dagger module that binds the sign-in interfaces to their implementations, so each injection
 * point gets the component's single instance.
 */
package com.jallatro.mobile.data.signin.di

import com.jallatro.mobile.data.signin.datasource.SignInLocalStore
import com.jallatro.mobile.data.signin.datasource.impl.SignInLocalStoreImpl
import com.jallatro.mobile.data.signin.repository.SignInRepository
import com.jallatro.mobile.data.signin.repository.impl.SignInRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class SignInDataModule {

    @Binds
    @Singleton
    abstract fun bindsSignInDataSource(impl: SignInLocalStoreImpl): SignInLocalStore

    @Binds
    @Singleton
    abstract fun bindsSignInRepository(impl: SignInRepositoryImpl): SignInRepository
}
