/*
 * Supplies Dagger with the Retrofit-generated GatewayService.
 */
package com.jallatro.mobile.data.gateway.di

import com.jallatro.mobile.data.gateway.api.GatewayService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ProvideGatewayModule {

    /**
     * Uses only the Retrofit instance qualified as "gatewayApi", so the service's requests follow
     * that instance's configuration. The service is created once per Singleton component.
     */
    @Singleton
    @Provides
    fun providedGatewayService(@Named("gatewayApi") retrofit: Retrofit): GatewayService =
        retrofit.create(GatewayService::class.java)
}
