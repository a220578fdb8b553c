/*
 * Binds GetFavoritesUseCaseImpl as the Dagger-provided implementation of GetFavoritesUseCase.
 */
package com.jallatro.mobile.usecase.favorites.di

import com.jallatro.mobile.usecase.favorites.GetFavoritesUseCase
import com.jallatro.mobile.usecase.favorites.GetFavoritesUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
abstract class GetFavoritesUseCaseModule {
  /**
   * Dagger must be able to construct the impl itself for this binding to resolve.
   */
  @Binds
  abstract fun bindGetSearchUseCase(impl: GetFavoritesUseCaseImpl): GetFavoritesUseCase
}
