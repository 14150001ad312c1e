/*
 * Validates a second name and reports exactly one outcome to the callback given at construction.
 */
package app.validation;

import com.vallario.domain.common.validation.expressions.StringValidation;

public class SecondNameValidator2 {
    private SecondNameCallback callback;

    public SecondNameValidator2(SecondNameCallback callback) {
        this.callback = callback;
    }

    /**
     * The checks run in order and only the first failure is reported: empty, then over 30
     * characters, then digits. A 30-character name passes the length check, while 31 characters
     * fail it.
     */
    public void validate(String firstName) {
        if (StringValidation.INSTANCE.isEmpty(firstName)) {
            callback.secondNameIsEmpty();
        } else if (firstName.length() > 30) {
            callback.secondNameExceedMaxLength();
        } else if (StringValidation.INSTANCE.containsNumbers(firstName)) {
            callback.secondNameContainsNumber();
        } else {
            callback.isValid();
        }
    }
}
