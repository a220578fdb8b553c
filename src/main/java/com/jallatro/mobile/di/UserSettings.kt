/*
 * Dagger qualifier annotation, kept in class files, for tagging user-settings bindings.
 */
package com.jallatro.mobile.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UserSettings
