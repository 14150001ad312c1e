/*
 * Obtains the create-account password validator from the shared ValidationUseCases INSTANCE, which
 * receives the FasciaConfigRepository.
 */
package validation;

import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.validation.ValidatePasswordForCreateAccountUseCase;

/**
 * Builds ValidatePasswordForCreateAccountUseCase for the singleton component.
 */
public final class ValidatePasswordConfigProvider {
    private ValidatePasswordConfigProvider() {
    }

    /**
     * The result is what ValidatePasswordForCreateAccountProvider takes to build the
     * confirm-password validator.
     */
    public static ValidatePasswordForCreateAccountUseCase newInstance(FasciaConfigRepository fasciaConfigRepository) {
        return ValidationUseCases.INSTANCE.createPasswordForCreateAccountValidator(fasciaConfigRepository);
    }
}
