/*
 * Dagger module that binds each account use-case interface to its Impl class, so injecting the
 * interface supplies the matching implementation, whose own @Inject constructor receives
 * AccountRepository.
 */
package com.jallatro.mobile.nav.topnav.di

import com.jallatro.mobile.nav.topnav.usecase.DeleteUserUseCase
import com.jallatro.mobile.nav.topnav.usecase.FetchAccountDetailUseCase
import com.jallatro.mobile.nav.topnav.usecase.GetAccountDetailUseCase
import com.jallatro.mobile.nav.topnav.usecase.ObserveUserInitialsUseCase
import com.jallatro.mobile.nav.topnav.usecase.UpdateAccountDetailsUseCase
import com.jallatro.mobile.nav.topnav.usecase.impl.DeleteUserUseCaseImpl
import com.jallatro.mobile.nav.topnav.usecase.impl.FetchAccountDetailUseCaseImpl
import com.jallatro.mobile.nav.topnav.usecase.impl.GetAccountDetailUseCaseImpl
import com.jallatro.mobile.nav.topnav.usecase.impl.ObserveUserInitialsUseCaseImpl
import com.jallatro.mobile.nav.topnav.usecase.impl.UpdateAccountDetailsUseCaseImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class AccountUseCaseModule {

    @Binds
    @Singleton
    abstract fun refreshAccountUseCase(impl: FetchAccountDetailUseCaseImpl): FetchAccountDetailUseCase

    @Binds
    abstract fun getAccountDetailUseCase(impl: GetAccountDetailUseCaseImpl): GetAccountDetailUseCase

    @Binds
    abstract fun getUserInitialsUseCase(impl: ObserveUserInitialsUseCaseImpl): ObserveUserInitialsUseCase

    @Binds
    abstract fun updateAccountDetailsUseCase(impl: UpdateAccountDetailsUseCaseImpl): UpdateAccountDetailsUseCase

    @Binds
    abstract fun deleteUserUseCase(impl: DeleteUserUseCaseImpl): DeleteUserUseCase
}
