/*
 * Dagger module that makes SendContactMessageUseCaseImpl the object injected for
 * SendContactMessageUseCase. The graph supplies the repository that the implementation needs.
 */
package com.jallatro.mobile.usecase.sendcontactmessage.di

import com.jallatro.mobile.usecase.sendcontactmessage.SendContactMessageUseCase
import com.jallatro.mobile.usecase.sendcontactmessage.SendContactMessageUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
abstract class SendContactMessageUseCaseModule {

    @Binds
    abstract fun bindSendContactMessageUseCase(
        impl: SendContactMessageUseCaseImpl
    ): SendContactMessageUseCase
}
