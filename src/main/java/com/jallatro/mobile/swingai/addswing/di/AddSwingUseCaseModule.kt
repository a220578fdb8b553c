/*
 * Dagger module that binds UploadVideoUseCaseImpl as the implementation injected for
 * UploadVideoUseCase.
 */
package com.jallatro.mobile.swingai.addswing.di

import com.jallatro.mobile.swingai.addswing.usecase.UploadVideoUseCase
import com.jallatro.mobile.swingai.addswing.usecase.impl.UploadVideoUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class AddSwingUseCaseModule {

    @Binds
    abstract fun bindsUploadVideoUseCase(impl: UploadVideoUseCaseImpl): UploadVideoUseCase
}
