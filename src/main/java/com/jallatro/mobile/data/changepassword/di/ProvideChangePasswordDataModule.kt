/*
 * Builds the ChangePasswordService used by the repository from the Retrofit instance in the
 * dependency graph.
 */
package com.jallatro.mobile.data.changepassword.di

import com.jallatro.mobile.data.changepassword.api.ChangePasswordService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ProvideChangePasswordDataModule {

    /**
     * Unscoped, so Dagger calls this on each injection and each one gets a new Retrofit proxy.
     */
    @Provides
    fun provideChangePasswordService(retrofit: Retrofit): ChangePasswordService =
        retrofit.create(ChangePasswordService::class.java)
}
