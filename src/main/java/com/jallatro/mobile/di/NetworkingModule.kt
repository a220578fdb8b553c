/*
 * Builds the HTTP stack as Dagger singletons. One AuthInterceptor, built from the
 * SignInLocalStore, goes into one OkHttpClient. That same client backs two Retrofit instances that
 * differ only in base URL. Both instances parse JSON with Moshi using Kotlin reflection adapters.
 */
package com.jallatro.mobile.di

import com.jallatro.mobile.BuildConfig
import com.jallatro.mobile.data.signin.datasource.SignInLocalStore
import com.jallatro.mobile.networking.AuthInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkingModule {

    /**
     * Singleton scope means the one OkHttpClient reuses this single interceptor and the
     * SignInLocalStore passed in here.
     */
    @Provides
    @Singleton
    fun provideAuthInterceptor(signInLocalStore: SignInLocalStore): AuthInterceptor {
        return AuthInterceptor(signInLocalStore)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(authInterceptor: AuthInterceptor): OkHttpClient {
        // In debug builds, logs full request and response bodies, including whatever headers and
        // payloads pass through this client.
        val loggingInterceptor = HttpLoggingInterceptor()
        // Release builds use NONE, so this interceptor writes nothing there.
        loggingInterceptor.level =
            if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // Application interceptors run in the order added. Logging comes first, so it records each
        // request before the auth interceptor handles it, and each response after the auth
        // interceptor returns it. Each timeout phase may wait up to 5 minutes before the call
        // fails.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .connectTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .readTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(authInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Retrofit throws at build time if the base URL's path does not end in a slash.
        val retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL).client(okHttpClient)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().addLast(KotlinJsonAdapterFactory())
                        .build()
                )
            )


            .build()


        return retrofit
    }

    @Provides
    @Singleton
    @Named("gatewayApi")
    fun provideRetrofitForGateway(okHttpClient: OkHttpClient): Retrofit {
        val retrofit = Retrofit.Builder()
            .baseUrl(BuildConfig.GATEWAY_URL).client(okHttpClient)
            .addConverterFactory(
                MoshiConverterFactory.create(
                    Moshi.Builder().addLast(KotlinJsonAdapterFactory())
                        .build()
                )
            )


            .build()


        return retrofit
    }

}
