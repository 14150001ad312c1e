/*
 * Dagger-style factory for ValidateConfirmPasswordForCreateAccountUseCaseDefault: its single
 * dependency is another use case, ValidatePasswordForCreateAccountUseCase, taken from the provider
 * passed to create. get() fetches and casts it on every call and builds a new instance each time.
 */
package com.vallario.domain.usecase.validation;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ValidateConfirmPasswordForCreateAccountUseCaseDefault_Factory implements Factory {
  private final Provider validatePasswordForCreateAccountUseCaseProvider;

  public ValidateConfirmPasswordForCreateAccountUseCaseDefault_Factory(
      Provider validatePasswordForCreateAccountUseCaseProvider) {
    this.validatePasswordForCreateAccountUseCaseProvider = validatePasswordForCreateAccountUseCaseProvider;
  }

  public static ValidateConfirmPasswordForCreateAccountUseCaseDefault_Factory create(
      Provider validatePasswordForCreateAccountUseCaseProvider) {
    return new ValidateConfirmPasswordForCreateAccountUseCaseDefault_Factory(validatePasswordForCreateAccountUseCaseProvider);
  }

  public static ValidateConfirmPasswordForCreateAccountUseCaseDefault newInstance(
      ValidatePasswordForCreateAccountUseCase validatePasswordForCreateAccountUseCase) {
    return new ValidateConfirmPasswordForCreateAccountUseCaseDefault(validatePasswordForCreateAccountUseCase);
  }

  @Override
  public ValidateConfirmPasswordForCreateAccountUseCaseDefault get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // ValidatePasswordForCreateAccountUseCase.
    return newInstance((ValidatePasswordForCreateAccountUseCase) validatePasswordForCreateAccountUseCaseProvider.get());
  }
}
