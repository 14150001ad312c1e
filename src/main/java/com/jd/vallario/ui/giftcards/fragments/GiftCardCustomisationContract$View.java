/*
 * Lists the callbacks the gift card customisation presenter uses to push default date and time
 * values, per-field validation errors and the built payload into the UI.
 */
package com.jd.vallario.ui.giftcards.fragments;

import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload;

import com.jd.vallario.ui.BaseView;

public interface GiftCardCustomisationContract$View extends BaseView<GiftCardCustomisationContract$Presenter> {
    void setDeliveryDate(String year, String month, String day);

    /**
     * Receives an unpadded hour and a two-digit minute, for example "9" and "05".
     */
    void getDeliveryTime(String hour, String minute);

    void showRecipientNameError(boolean value);

    void showRecipientEmailError(boolean value);

    void showRecipientNumberError(boolean value);

    /**
     * The first flag says whether email mode is active, so the view can mark the email message
     * field or the SMS message field.
     */
    void showPersonalMessageError(boolean email, boolean value);

    void showSenderNameError(boolean value);

    /**
     * Receives the finished payload. The presenter does not send it to the cart itself.
     */
    void setPayload(GiftCardCustomisationPayload payload);
}
