/*
 * Builds the confirm-password validator by handing an existing password validator to the shared
 * ValidationUseCases INSTANCE.
 */
package validation;

import com.vallario.domain.usecase.validation.ValidateConfirmPasswordForCreateAccountUseCase;
import com.vallario.domain.usecase.validation.ValidatePasswordForCreateAccountUseCase;

/**
 * Builds ValidateConfirmPasswordForCreateAccountUseCase for the singleton component.
 */
public final class ValidatePasswordForCreateAccountProvider {
    private ValidatePasswordForCreateAccountProvider() {
    }

    /**
     * Its input is the output of ValidatePasswordConfigProvider, so the password validator must
     * exist before this runs. Both validators are parameter types of
     * ValidateCreateAccountUseCaseProvider.newInstance.
     */
    public static ValidateConfirmPasswordForCreateAccountUseCase newInstance(ValidatePasswordForCreateAccountUseCase validatePasswordForCreateAccountUseCase) {
        return ValidationUseCases.INSTANCE.createConfirmPasswordValidator(validatePasswordForCreateAccountUseCase);
    }
}
