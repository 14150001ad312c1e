/*
 * Declares what the checkout order-details screen must offer its presenter. This covers showing,
 * hiding and loading each section (delivery address, billing address, delivery method, store and
 * nominated delivery, payment and order totals), reading typed address fields back, and reporting
 * tracking events. BaseView is typed on OrderDetailsContract$Presenter, so the two interfaces form
 * one contract. Most calls pass flags or Strings; the few values the screen holds come back
 * through getters.
 */
package com.jd.vallario.ui.checkout;

import android.content.Context;

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod;
import com.jd.vallario.ui.BaseView;

import com.vallario.domain.entities.config.loyalty.Configuration;

import java.util.List;
import java.util.Map;

import com.vallario.domain.entities.payment.response.Action;

import com.vallario.domain.entities.cart.Cart;

import com.vallario.domain.entities.payment.ideal.IdealPaymentIssuers;

import com.vallario.domain.entities.customer.Address;
import com.vallario.domain.entities.customer.Customer;
import com.vallario.domain.entities.customer.PredictAddress;

import com.vallario.domain.entities.cart.delivery.DeliveryMethod;

import com.vallario.domain.entities.cart.delivery.Slot;

public interface OrderDetailsContract$View extends BaseView<OrderDetailsContract$Presenter> {
    /**
     * showPaymentSpinner and hidePaymentSpinner each take a boolean rather than being fixed on or
     * off calls.
     */
    void showPaymentSpinner(boolean isEnabled);

    void hidePaymentSpinner(boolean hide);

    void initPaymentSpinner();

    /**
     * The only tracking call that carries both a quote id and a transaction id, each as a String.
     */
    void trackOrderConfirmation(Cart cart, Customer customer, List<DeliveryMethod> deliveryMethods, String quoteId, String transactionId);

    /**
     * The limit flags, the account number and expiry date, whether the value was already redeemed,
     * and an instruction map all arrive together in one call.
     */
    void handleAddressCardForLimit(boolean limitApplies, boolean setAsChecked, String accountNumber, String expiryDate, boolean didAlreadyReedem, Map<String, String> instructionMap);

    /**
     * Turns an int resource id into text for the caller.
     */
    String getStringForResId(int priceInstruction);

    /**
     * Only totalPrice is an int; every other amount arrives as a String.
     */
    void showPaymentScreen(int totalPrice, String totalDuty, String totalTax, String totalShipment, String deliveryCost, String totalDiscount);

    void showPaymentFailedMessage();

    void enableContinueOnPaymentTypesView(boolean b);

    /**
     * The selected payment position is read back from the view as an int.
     */
    int getSelectedPaymentPosition();

    void showPaymentCardViewLoading(boolean showLoading);

    void showMarketingConsentView();

    void showDeliveryInput(String title, Map<String, String> addresses);

    void trackDeliveryMethod(Cart mCart, List<DeliveryMethod> methodsList);

    void trackUserSignInSuccess(Customer result, boolean newCustomer);

    void trackCreateAccountSuccess(boolean marketing, String userType, Boolean newCustomer);

    void trackPaymentMethod(String orderState, Cart mCart);

    void alignDeliveryMethodList();

    void trackValidationError(String fieldUnderValidation, String message, boolean isNominated);

    void showAddressEdit(Address address, boolean setTappedIcon, String addressLine1, String addressLine2);

    void alignNominatedDeliveryCardView();

    /**
     * Timeslots arrive as lists of Slot keyed by String, together with the currently selected slot
     * as a String.
     */
    void showNominatedDelivery(Map<String,List<Slot>> timeslots, String selectedTimeSlot);

    void showCountiesList(List<String> counties, boolean shouldShowDefaultMessage);

    void hideCountiesList(boolean clearText);

    void closeDeliveryAddressView(boolean closeDeliveryAddressView);

    void closeBillingAddressView(boolean closeDeliveryAddressView);

    void onPredictiveAddressRefine(PredictAddress predictiveAddress);

    void onPredictiveAddressSelect(PredictAddress predictiveAddress);

    void setFirstNameOnAddressEdit(String firstName);

    void setLastNameOnAddressEdit(String lastName);

    void setAddressChooserAdapter(List<Address> addressList, boolean setTappedIcon, boolean isDelivery);

    void handlePredictiveInputView(boolean b);

    void hideAddressPredictiveContainer(boolean hide);

    void validateDeliveryAddressView(String firstName, String lastName, boolean isNominated);

    void showDeliveryAddressCards();

    void showDeliveryAddressViewClosed(Address address);

    void setDeliveryCountryListAdapter();

    void showDeliveryAddressViewCountrySpinner(boolean selectUKCountryPreselection, int countryCode);

    void showDeliveryAddressViewLoading(boolean showLoading);

    void showDeliveryAddressChooser(boolean setTappedIcon, boolean isDelivery);

    void showDeliveryAddressViewPostcodeLookup(boolean visible);

    void hideAddressEditContainer(boolean closeEditMode);

    void setAddressOnAddressEdit(Address chosenAddress);

    void showDeliveryAddressInput(Map<String, String> addresses);

    void clearAddressPredictiveInput();

    /**
     * These getters read the current address input fields back as Strings. getAddressInputCounty
     * is the only one that takes an argument, a default hint, and getCountyHint also returns a
     * String.
     */
    String getAddressInputFirstName();

    String getAddressInputLastName();

    String getAddressInputAddressLine1();

    String getAddressInputAddressLine2();

    String getAddressInputTown();

    String getAddressInputPostcode();

    String getAddressInputCounty(String defaultHint);

    String getCountyHint();

    void showAddressChooser(List<Address> addressList, boolean isDelivery);

    void showAddressClosed(Address address);

    /**
     * Takes both an int error code and a String pin.
     */
    void showPaymentErrorDialog(int errorCode, String pin);

    /**
     * timeStamp is an int, as in showOrderConfirmation.
     */
    void proceedToAfterpayPayment(String email, String phone, String zipCode, int timeStamp);

    void onCustomerDetailsUpdatedWithConsent(Context mContext, int interval);

    void displayDefaultBanner(Configuration template);

    void showDialog(String message, boolean shouldFinish);

    void registerEmailForAirship(String email);

    void showErrorMessageFromCode(int errorCode);

    void displayEnrolledBanner(String specialOffer, Configuration template);

    void setOrderDetails(String orderId, String firstName, String email, String total, String delivery, Cart cart);

    /**
     * Both preferences come back from the view as booleans.
     */
    boolean getEmailPreference();

    boolean getSMSPreference();

    void showOrderConfirmation(String transactionId, int timeStamp);

    void showProblemInConnectingServer();

    void showBillingAddressInput(String title, Map<String, String> addresses);

    void showBillingAddressSameAsDeliveryAddress();

    void showBillingAddressViewClosed(Address address);

    void showBillingAddressViewCountrySpinner(boolean selectUKCountryPreselection, int code);

    void showBillingAddressViewPostcodeLookup(boolean visible);

    void setDeliveryMethodViewCheckboxSelected(int position);

    void showDeliveryOptionsList(boolean setAsClosed);

    void setDeliveryOptionChecked(boolean continueButtonEnabled);

    void setDeliveryOptions(List<DeliveryMethod> deliveryMethods, String firstValue, String secondValue, String thirdValue);

    void setDeliveryOptionsForPostCodeText(String postcode);

    void showDeliveryMethodViewLoading(boolean showLoading);

    void showDeliveryMethodContainerAsClosed(boolean setAsClosed);

    void showDeliveryMethodConfirmButton(boolean setConfirmButtonAsEnabled);

    void showDeliveryMethods(List<String> methodNames);

    void showDeliveryMethodNotAvailable(String methodName);

    void closeDeliveryMethod();

    void showDeliveryMethodCards();

    void hideBillingAddressCardView();

    void initBillingAddressCard();

    void showBillingAddressChooser(boolean setTappedIcon, boolean activityIsRunning);

    void showStoresList(String routeCode);

    void showStoresOnStoreDeliveryView(boolean hasStores);

    void showStoreListClosed(Address chosenAddress);

    void showStoreDeliveryViewLoading(boolean hasStores);

    void showStoreDeliveryCards();

    void showStoreDeliveryInput();

    void showBillingAddressViewLoading(boolean hasStores);

    void showOrderTotalsView(boolean shouldInit);

    void showOrderTotals();

    /**
     * Receives the whole DeliveryMessageFilter; its getItemMessages gives the de-duplicated,
     * sorted messages.
     */
    void updateDeliveryMessage(DeliveryMessageFilter deliveryMessageFilter);

    void showBillingAddressViewSameAsDelivery(boolean setAsDeliveryAddress);

    void showPostCodeButton(boolean visible);

    void validateBillingAddressView(String addressLine1, String addressLine2, boolean isDelivery);

    void checkBillingSameAsDelivery(boolean setAsDeliveryAddress);

    void enableBillingAddressViewContinueButton(boolean showContinueButton);

    void showBillingAddressContinueButton(boolean visible);

    void showBillingAddressViewContinueButton(boolean visible);

    void showBillingAddressViewAddressChooser(boolean visible);

    void initDeliveryAddressPredictiveInput();

    void initBillingAddressPredictiveInput();

    void initDeliveryAddressCard();

    void initBillingAddressViewSameAsDeliveryAddress();

    /**
     * These two take the domain PaymentMethod written out in full, because the imported
     * PaymentMethod in this file is Adyen's.
     */
    void initPaymentTypes(List<com.vallario.domain.entities.payment.PaymentMethod> list);

    /**
     * Besides the list, this carries a selection number, a refresh flag, a hide flag for card
     * instructions and the Cart.
     */
    void initPaymentTypesView(List<com.vallario.domain.entities.payment.PaymentMethod> list, int soaSelectedNumber, boolean isPaymentListRefreshRequired, Cart cart, boolean isCardInstructionHidingRequired);

    void showIdealPayBottomSheet(IdealPaymentIssuers createBottomSheet);

    void initIdealPaymentRedirectComponent(Action iDEALComponent);

    void initPaypalButton();

    void initStoreDelivery();

    void initNominatedDelivery();

    /**
     * Takes Adyen's PaymentMethod and an OrderDetailsPresenter.isAppAvailable value whose
     * parameter is named packageName.
     */
    void isWeChatAppAvailable(PaymentMethod weChatPaymentMethod, OrderDetailsPresenter.isAppAvailable packageName);

    /**
     * The product is identified by an int id.
     */
    void showOOSDialog(int productID);
}
