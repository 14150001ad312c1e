/*
 * Declares the operations of the checkout order-details presenter and pairs it with
 * OrderDetailsContract$View, whose BaseView is typed on this interface. The calls cover delivery
 * and billing address entry, delivery method and slot choice, payment types, iDEAL and PayPal
 * Express payments and result handling. It also includes getters that callers read back from.
 * Operations that take a NetworkStatus report through it, and many UI actions take the Context to
 * use for that one call.
 */
package com.jd.vallario.ui.checkout;

import android.content.Context;
import android.os.Bundle;

import com.jd.vallario.ui.BasePresenter;

import java.util.List;

import com.vallario.domain.entities.payment.ideal.IdealInitPaymentResponse;

import callbacks.Callback;

import com.vallario.domain.entities.payment.PaymentMethod;

import com.vallario.domain.entities.cart.delivery.DeliveryMethod;

import com.vallario.domain.entities.cart.DeliverySlot;

import com.vallario.domain.entities.customer.Address;
import com.vallario.domain.entities.customer.PredictAddress;

import com.vallario.data.common.NetworkStatus;

public interface OrderDetailsContract$Presenter extends BasePresenter {
    void handleNewBillingAddressClicked(Context context);

    void handleBillingCountrySelected(Context context, int countryIndex);

    void handleBillingAddressViewEditClicked();

    boolean shouldUseCheckOutService(List<PaymentMethod> list, int i);

    boolean isGiftCardPayment();

    void onSameAsDeliveryChecked(Context context, boolean z);

    /**
     * The DeliverySlot is passed in explicitly here and on address selection, address validation,
     * delivery option selection, availability checks and both continue buttons.
     * getChosenDeliverySlot and setChosenDeliverySlot, further down, also hold a slot.
     */
    void onPaymentContinueButtonClicked(Context context, List<PaymentMethod> list, DeliverySlot chosenDeliverySlot);

    void setCountryChange(boolean countrychange);

    /**
     * The view side receives a DeliveryMessageFilter through updateDeliveryMessage.
     */
    void initialiseDeliveryMessageFilter();

    void trackNrPcaModified();

    boolean isMarketingConsentNeeded(Context mContext);

    void handleEditDeliveryAddress(Context context);

    void handleNewDeliveryAddressClicked(Context context);

    void showCustomerAddresses(Context context, List<Address> addresses, boolean isDelivery);

    void handleAddressSelected(Context context, Address chosenAddress, int deliveryCountryCode, boolean enableButton, DeliverySlot chosenDeliverySlot);

    void handleAddressValidation(Context context, String addressField1, String addressField2, DeliverySlot chosenDeliverySlot, String county);

    void requestDeliveryCountries(Context context);

    /**
     * Overloaded: this form takes only the index, and the next one takes a Context as well.
     */
    void handleDeliveryCountrySelected(int index);

    void handleDeliveryCountrySelected(Context context, int index);

    void handleManualDeliveryAddressClicked(Context context);

    /**
     * Takes a NetworkStatus named apiCallback, as do handleEditAddress, getStoresForDelivery,
     * doPostCodeLookup, initIdealPayment and completeIdealPayment.
     */
    void getPredictiveAddress(NetworkStatus apiCallback, PredictAddress predictiveAddress);

    void handleEditAddress(Address address, NetworkStatus apiCallback);

    void handleAddressClosed(Address chosenAddress);

    void handleInitPaymentTypes(Context context, List<PaymentMethod> list);

    void onDeliveryOptionSelected(Context context, DeliveryMethod deliveryOption, int soamount, String routeCode, DeliverySlot chosenDeliverySlot);

    void getStoresForDelivery(NetworkStatus apiCallback, final String query);

    void handleInitView(Context context, Bundle savedInstanceState);

    void handleUnlimitedBanner();

    void nominatedContinueButtonClicked(Context mContext, DeliverySlot chosenDeliverySlot);

    void updateCustomerDetails(Context context);

    void getDeliveryOptionsWithValidation(Context context, String postcode);

    void setDeliveryToStore(Context context, String day, String currentState);

    int getSelectedDeliveryCountryIndex(String area);

    void onContinueButtonClicked(Context context, DeliverySlot chosenDeliverySlot);

    void handleCartOrderTotals(Context context);

    void checkDeliveryMethodAvailability(DeliveryMethod chosenDeliveryOption, Context mContext, int soamount, String code, DeliverySlot chosenDeliverySlot, String postcode);

    void handleDeliveryAddressInput();

    void handleAddressClearButton(Context context);

    /**
     * Reports through two channels: the NetworkStatus and a separate Callback for the
     * IdealInitPaymentResponse.
     */
    void initIdealPayment(Context context, NetworkStatus apiCallback, String issuerId, String bankBicId, Callback<IdealInitPaymentResponse> callback);

    /**
     * Unlike initIdealPayment, this takes no separate Callback, so it reports only through the
     * NetworkStatus; the quote id comes first.
     */
    void completeIdealPayment(String quoteId, Context context, NetworkStatus apiCallback);

    String getSelectedDeliveryOptionId();

    void doPostCodeLookup(NetworkStatus apiCallback, String postcode, boolean postcodelookup);

    void requestBillingCountries(Context context);

    void handlePredictiveInputClicked(PredictAddress chosenAddress);

    void predictiveAddressManualButtonClicked();

    void handleDeliveryMethodEdit(Context context);

    /**
     * Getter and setter for one chosen slot, next to the many methods that take the slot as an
     * argument.
     */
    DeliverySlot getChosenDeliverySlot();

    void setChosenDeliverySlot(DeliverySlot nominatedDeliverySlot);

    String getDeliveryOptionName();

    String getDeliveryOptionDescription();

    String getDeliveryAddressCountryCode();

    /**
     * Returns the domain PaymentMethod type, not the Adyen PaymentMethod that the view's
     * isWeChatAppAvailable takes.
     */
    List<PaymentMethod> getAvailablePaymentMethodList();

    int getPaymentMethod();

    String getDriverNotes();

    void handleBillingAddressSameAsDeliveryAddress();

    void handleBillingAddressManualButtonClicked();

    /**
     * transactionID is an int here, while the view's trackOrderConfirmation takes its transaction
     * id as a String.
     */
    void handlePaymentResult(String resultCode, String provider, int transactionID, String cardNumber);

    void completePaypalExpressPayment(Context context);

    List<DeliveryMethod> peekDeliveryMethods();
}
