/*
 * Dagger module that makes every injection of GetUserSwingsUseCase receive
 * GetUserSwingsUseCaseImpl; it is abstract because @Binds methods have no body.
 */
package com.jallatro.mobile.usecase.getuserswings.di

import com.jallatro.mobile.usecase.getuserswings.GetUserSwingsUseCase
import com.jallatro.mobile.usecase.getuserswings.GetUserSwingsUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class GetUserSwingsUseCaseModule {
    @Binds
    abstract fun bindGetUserSwingsUseCase(impl: GetUserSwingsUseCaseImpl) : GetUserSwingsUseCase
}
