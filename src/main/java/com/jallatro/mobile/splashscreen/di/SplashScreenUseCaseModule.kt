/*
 * Tells Dagger to supply SignInWithCachedUserTokenImpl wherever the SignInWithCachedUserToken
 * interface is injected.
 */
package com.jallatro.mobile.splashscreen.di

import com.jallatro.mobile.splashscreen.usecase.SignInWithCachedUserToken
import com.jallatro.mobile.splashscreen.usecase.impl.SignInWithCachedUserTokenImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SplashScreenUseCaseModule {

    @Binds
    abstract fun signInWithCachedUserToken(impl: SignInWithCachedUserTokenImpl): SignInWithCachedUserToken
}
