/*
 * Binds SendContactMessageRepository to SendContactMessageRepositoryImpl, so anything that injects
 * the interface receives the implementation, scoped as a singleton in its Dagger component.
 */
package com.jallatro.mobile.data.contactus.di

import com.jallatro.mobile.data.contactus.repository.SendContactMessageRepository
import com.jallatro.mobile.data.contactus.repository.impl.SendContactMessageRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Suppress("unused")
@Module
abstract class SendContactMessageModule {
    @Binds
    @Singleton
    abstract fun bindSendContactMessageRepository(impl: SendContactMessageRepositoryImpl):
            SendContactMessageRepository
}
