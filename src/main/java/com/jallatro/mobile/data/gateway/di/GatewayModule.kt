/*
 * Tells Dagger to supply GatewayRepositoryImpl wherever GatewayRepository is injected, sharing one
 * instance within the Singleton-scoped component.
 */
package com.jallatro.mobile.data.gateway.di

import com.jallatro.mobile.data.gateway.repository.GatewayRepository
import com.jallatro.mobile.data.gateway.repository.impl.GatewayRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class GatewayModule {
    
    @Binds
    @Singleton
    abstract fun bindGatewayRepository(
        impl: GatewayRepositoryImpl
    ): GatewayRepository
    
}
