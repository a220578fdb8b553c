/*
 * Dagger module that supplies the NavHostController, built on the application context.
 */
package com.jallatro.mobile.nav.di

import android.content.Context
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object NavHostControllerModule {
    /**
     * Every injection point gets the same controller and so the same back stack.
     */
    @Singleton
    @Provides
    fun provideNavController(@ApplicationContext context: Context): NavHostController {
        return NavHostController(context).apply {
            // Registers the Compose and dialog navigators so a NavHost can resolve composable and
            // dialog destinations on this controller.
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
    }
}
