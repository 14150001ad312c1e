/*
 * Supplies the phone number validator from a static method, creating a new default instance each
 * time.
 */
package validation;

import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCase;
import com.vallario.domain.usecase.validation.ValidatePhonenumberUseCaseDefault;

/**
 * Builds ValidatePhonenumberUseCase for the singleton component.
 */
public final class ValidatePhoneNumberUseCaseProvider {
    /**
     * Private, so the class is never instantiated and only the static method is used.
     */
    private ValidatePhoneNumberUseCaseProvider() {
    }

    public static ValidatePhonenumberUseCase newInstance() {
        return new ValidatePhonenumberUseCaseDefault();
    }
}
