/*
 * Callbacks for each first-name failure; the valid outcome comes from ValidationCallback.
 */
package app.validation;

import com.vallario.domain.common.validation.ValidationCallback;

public interface FirstNameCallback extends ValidationCallback {
    void firstNameContainsNumber();

    void firstNameExceedMaxLength();

    void firstNameIsEmpty();
}
