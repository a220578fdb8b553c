/*
 * Dagger module that ties the delete use-case interface to its injectable implementation.
 */
package com.jallatro.mobile.swingai.swinghistory.usecase.di

import com.jallatro.mobile.swingai.swinghistory.usecase.DeleteUserSwingUseCase
import com.jallatro.mobile.swingai.swinghistory.usecase.impl.DeleteUserSwingUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
abstract class DeleteSwingModule {
    /**
     * No body is needed here, because Dagger supplies DeleteUserSwingUseCaseImpl wherever a
     * DeleteUserSwingUseCase is requested.
     */
    @Binds
    abstract fun getDeleteUserSwingUseCase(impl: DeleteUserSwingUseCaseImpl): DeleteUserSwingUseCase
}
