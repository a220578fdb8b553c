/*
 * Empty Dagger module that only pulls in PriorityModule's bindings through includes.
 */
package com.jallatro.mobile.swingai.priority.di

import dagger.Module

@Module(includes = [PriorityModule::class])
class PriorityViewModelModule
