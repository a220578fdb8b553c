/*
 * Supplies Dagger with one shared AccountService. The injected Retrofit instance generates the
 * service's HTTP calls from the interface's annotations.
 */
package com.jallatro.mobile.data.account.di

import com.jallatro.mobile.data.account.api.AccountService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ProvideAccountDataModule {

    @Provides
    @Singleton
    fun providedAccountService(retrofit: Retrofit): AccountService {
        return retrofit.create(AccountService::class.java)
    }
}
