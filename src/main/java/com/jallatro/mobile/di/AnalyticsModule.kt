/*
 * Supplies the Mixpanel client from the application context and MIXPANEL_TOKEN; @Singleton keeps
 * one instance per component.
 */
package com.jallatro.mobile.di

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Singleton
    @Provides
    fun provideMixPanel(@ApplicationContext context: Context): MixpanelAPI =
        MixpanelAPI.getInstance(context, MIXPANEL_TOKEN, true)

    /**
     * Holds the project token passed to getInstance.
     */
    companion object {
        const val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"
    }
}
