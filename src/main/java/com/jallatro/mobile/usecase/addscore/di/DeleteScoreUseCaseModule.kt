/*
 * Dagger module that binds DeleteScoreUseCaseImpl to DeleteScoreUseCase, so consumers depend only
 * on the interface type.
 */
package com.jallatro.mobile.usecase.addscore.di

import com.jallatro.mobile.usecase.addscore.DeleteScoreUseCase
import com.jallatro.mobile.usecase.addscore.DeleteScoreUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
abstract class DeleteScoreUseCaseModule {
    @Binds
    abstract fun bindDeleteScore(impl: DeleteScoreUseCaseImpl): DeleteScoreUseCase
}
