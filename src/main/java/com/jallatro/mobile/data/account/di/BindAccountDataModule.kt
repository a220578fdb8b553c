/*
 * Tells Dagger which concrete classes to supply when the account repository or account local store
 * interface is injected. Singleton scope keeps one instance of each per component.
 */
package com.jallatro.mobile.data.account.di

import com.jallatro.mobile.data.account.datasource.AccountLocalStore
import com.jallatro.mobile.data.account.datasource.impl.AccountLocalStoreImpl
import com.jallatro.mobile.data.account.repository.AccountRepository
import com.jallatro.mobile.data.account.repository.impl.AccountRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class BindAccountDataModule {

    @Binds
    @Singleton
    abstract fun bindAccountRepository(impl: AccountRepositoryImpl): AccountRepository

    @Binds
    @Singleton
    abstract fun bindAccountLocalStore(impl: AccountLocalStoreImpl): AccountLocalStore
}
