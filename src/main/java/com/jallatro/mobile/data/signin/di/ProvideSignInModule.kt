/*
 * Dagger module that creates the SignInService API implementation from the injected Retrofit
 * instance, as a singleton.
 */
package com.jallatro.mobile.data.signin.di

import com.jallatro.mobile.data.signin.api.SignInService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ProvideSignInModule {

    @Provides
    @Singleton
    fun provideSignInServer(retrofit: Retrofit): SignInService =
        retrofit.create(SignInService::class.java)

}
