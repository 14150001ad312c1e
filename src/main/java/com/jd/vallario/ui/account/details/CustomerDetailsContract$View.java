/*
 * Screen-side contract for the customer details presenter: it turns message ids into text, fills
 * the name, telephone and email fields, and shows loading, errors and save success.
 */
package com.jd.vallario.ui.account.details;

import com.jd.vallario.ui.BaseView;

public interface CustomerDetailsContract$View extends BaseView<CustomerDetailsContract$Presenter> {
    public abstract String getMessage(int messageId);

    public abstract void markFieldInvalid(String fieldName, String message);

    public abstract void onSaveSuccess();

    public abstract void setEmail(String email);

    public abstract void setFirstName(String firstName);

    public abstract void setLastName(String lastName);

    public abstract void setLoading(boolean loading);

    public abstract void setTelephone(String telephone);

    /**
     * The presenter passes true for a failed field check and false for request results and status
     * messages.
     */
    public abstract void showFieldError(String message, boolean isFieldError);

    public abstract void showScreen();
}
