package com.jd.vallario.util.validation.form.terms;

/**
 * Outcome of TermsValidator: exactly one method is called per validation.
 */
public interface TermsValidationListener {

    void onNotAccepted();

    void isEmpty();

    void isValid();
}
