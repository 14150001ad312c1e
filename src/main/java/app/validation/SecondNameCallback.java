/*
 * Callbacks for each second-name failure; the valid outcome comes from ValidationCallback.
 */
package app.validation;

import com.vallario.domain.common.validation.ValidationCallback;

public interface SecondNameCallback extends ValidationCallback {
    void secondNameContainsNumber();

    void secondNameExceedMaxLength();

    void secondNameIsEmpty();
}
