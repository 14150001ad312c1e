/*
 * Validates a first name and reports exactly one outcome to the callback given at construction.
 */
package app.validation;

import com.vallario.domain.common.validation.expressions.StringValidation;

public class FirstNameValidator2 {
    private FirstNameCallback callback;

    public FirstNameValidator2(FirstNameCallback callback) {
        this.callback = callback;
    }

    /**
     * The checks run in order and only the first failure is reported: empty, then over 30
     * characters, then digits. For example, a 35-character name that contains a digit reports only
     * the length failure.
     */
    public void validate(String firstName) {
        if (StringValidation.INSTANCE.isEmpty(firstName)) {
            callback.firstNameIsEmpty();
        } else if (firstName.length() > 30) {
            callback.firstNameExceedMaxLength();
        } else if (StringValidation.INSTANCE.containsNumbers(firstName)) {
            callback.firstNameContainsNumber();
        } else {
            callback.isValid();
        }
    }
}
