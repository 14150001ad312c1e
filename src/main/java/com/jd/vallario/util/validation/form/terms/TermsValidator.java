package com.jd.vallario.util.validation.form.terms;

/**
 * Checks the signup form's terms value: none given is empty, anything but "true" (in any case) is
 * not accepted.
 */
public class TermsValidator {

    private final TermsValidationListener listener;

    public TermsValidator(TermsValidationListener listener) {
        this.listener = listener;
    }

    public void validate(String terms) {
        if (terms == null || terms.isEmpty()) {
            listener.isEmpty();
        } else if (!Boolean.parseBoolean(terms)) {
            listener.onNotAccepted();
        } else {
            listener.isValid();
        }
    }
}
