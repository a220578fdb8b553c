/*
 * Supplies one shared SendContactMessageService by asking the injected Retrofit instance to create
 * an implementation of that interface.
 */
package com.jallatro.mobile.data.contactus.di

import com.jallatro.mobile.data.contactus.api.SendContactMessageService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ProvideSendContactMessageDataModule {
    @Provides
    @Singleton
    fun providedSendContactMessageService(retrofit: Retrofit): SendContactMessageService
            = retrofit.create(SendContactMessageService::class.java)
}
