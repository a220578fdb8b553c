/*
 * Builds SwingAiIntroViewModel instances from a single provider of GetAccountDetailUseCase.
 * create() only wraps that provider. Each get() resolves it and passes the use case through
 * newInstance to the constructor, so every call yields a new view model.
 */
package com.jallatro.mobile.swingai.swingaiintro;

import com.jallatro.mobile.nav.topnav.usecase.GetAccountDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SwingAiIntroViewModel_Factory implements Factory<SwingAiIntroViewModel> {
  private final Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider;

  public SwingAiIntroViewModel_Factory(
      Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider) {
    this.observeGetAccountDetailUseCaseProvider = observeGetAccountDetailUseCaseProvider;
  }

  // The provider is read at call time rather than at construction, so the use case is fetched once
  // for each view model created.
  @Override
  public SwingAiIntroViewModel get() {
    return newInstance(observeGetAccountDetailUseCaseProvider.get());
  }

  public static SwingAiIntroViewModel_Factory create(
      Provider<GetAccountDetailUseCase> observeGetAccountDetailUseCaseProvider) {
    return new SwingAiIntroViewModel_Factory(observeGetAccountDetailUseCaseProvider);
  }

  public static SwingAiIntroViewModel newInstance(
      GetAccountDetailUseCase observeGetAccountDetailUseCase) {
    return new SwingAiIntroViewModel(observeGetAccountDetailUseCase);
  }
}
