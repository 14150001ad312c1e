/*
 * Runs the checkout order details screen as a chain of steps: pick a delivery method (home,
 * nominated slot or store), enter the delivery and billing addresses, then pay. Each view-facing
 * method calls a repository with a Callback and moves the view forward from onSuccess or onError.
 * A common path is checkDeliveryMethodAvailability, onDeliveryOptionSelected, setDeliveryOption,
 * handleDeliveryMethodSetSuccess, then handleAddressValidation and saveNewAddress, then
 * setCustomerToCart and finally proceedToPayment. Step state lives in mutable fields shared by all
 * callbacks. The most important is editingDeliveryAddress, which decides whether address input,
 * loaders and lookups act on the delivery or the billing address. The country maps must be loaded
 * before addresses are built or countries are chosen by position, so several methods fetch
 * countries first and resume through handleDeliveryCountriesSuccess or
 * handleBillingCountriesSuccess.
 */
package com.jd.vallario.ui.checkout;

import android.content.Context;
import android.os.Bundle;

import com.vallario.domain.entities.payment.PaymentMethod;
import com.google.android.gms.wallet.PaymentData;
import com.jd.vallario.R;
import com.vallario.data.common.NetworkRequestHelper;
import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.entities.payment.hosted.HostedPaymentResponse;

import com.vallario.domain.entities.payment.googlepay.GooglePayTransactionResponse;
import com.vallario.domain.entities.payment.hosted.PaymentResult;

import price.PriceFormatter;

import com.vallario.domain.entities.cart.DeliverySlot;
import com.vallario.domain.entities.cart.delivery.Slot;

import com.vallario.domain.entities.customer.Loyalty;

import com.vallario.domain.entities.config.loyalty.Configuration;

import com.vallario.domain.entities.payment.afterpay.AfterPayInitPaymentResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import messages.ErrorMessages;

import com.vallario.domain.entities.payment.ideal.IdealInitPaymentResponse;

import postcode.PostcodeFormatter;


import com.vallario.domain.entities.price.Price;

import analytics.Analytics;

import org.json.JSONException;
import org.json.JSONObject;

import com.vallario.domain.entities.cart.DeliveryMethodAvailability;
import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.entities.cart.Delivery;
import com.vallario.domain.entities.payment.AdditionalData;

import postcode.PostcodeCallback;
import postcode.PostcodeValidator;

import com.vallario.domain.entities.cart.delivery.DeliveryMethod;

import address.CountriesRepository;

import com.vallario.domain.entities.payment.ideal.IdealPaymentIssuers;

import app.analytics.AppTracker;
import errors.AppUtils;
import android.text.TextUtils;

import basket.BasketRepository;
import basket.DeliveryMethodRepository;

import com.vallario.domain.entities.counties.County;

import com.vallario.domain.entities.customer.Address;
import com.vallario.domain.entities.billingcountries.Country;
import com.vallario.domain.entities.billingcountries.CountryList;
import com.vallario.domain.entities.customer.Customer;
import com.vallario.domain.entities.customer.PredictAddress;
import com.vallario.domain.entities.customer.Link;

import com.jd.vallario.config.FasciaConfig;
import com.jd.vallario.config.FeatureToggles;

import com.vallario.domain.util.CartUtil;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.vallario.data.common.NetworkStatus;

import account.CustomerSessionAdapter;

import logging.ErrorLogger;

import address.AddressLookup;
import address.CountiesRepository;
import callbacks.Callback;
import payments.CartPaymentRepository;

/**
 * Presenter for the checkout order details screen. It drives the delivery method, delivery and
 * billing address, and payment steps, keeps step state in fields, and reads the cart through
 * CartUtil. Work runs through Callback, and the view is updated from the callbacks.
 */
public class OrderDetailsPresenter implements OrderDetailsContract$Presenter {
    /**
     * Script URL for the AFTERPAY and CLEARPAY flow. setPaymentType fills it, and proceedToPayment
     * passes it with countryCode to view.proceedToAfterpayPayment once an order token comes back.
     */
    private String afterPayScriptURL;
    private final AppConfigRepository appConfigRepository;
    /**
     * authToken and payerID are set only from the saved Bundle in handleInitView.
     * completePaypalExpressPayment sends both unchanged, so they stay null when no state was
     * saved.
     */
    private String authToken;
    /**
     * The filtered list last passed to the view by handleInitPaymentTypes. It is null until that
     * method has run with a non-null list.
     */
    private List<PaymentMethod> availablePaymentMethodsList;
    /**
     * Current billing address. Null means none has been chosen yet, and closeDeliveryAddress and
     * showPopulatedDetails then show the billing card in its same-as-delivery state.
     * onContinueButtonClicked can make it the same object as deliveryAddress.
     */
    private Address billingAddress;
    private String billingAddressFirstName;
    private String billingAddressLastName;
    /**
     * Name and code start as empty strings, not null. handleBillingCountrySelected treats an empty
     * code like a missing one and falls back to getLocale(), and handleAddressClearButton
     * lowercases the code without a null check.
     */
    private String billingAddressCountryName = "";
    private String billingAddressCountryCode = "";
    private final CartPaymentRepository cartPaymentRepository;
    private final BasketRepository cartRepository;
    private DeliverySlot chosenDeliverySlot;
    private String clientToken;
    private final CountriesRepository countriesRepository;
    private final CountiesRepository countiesRepository;
    /**
     * Billing countries as display name to code, sorted by name because setBillingCountries wraps
     * them in a TreeMap. Null until billing countries are loaded; getBillingAddress,
     * handleAddressClearButton, handleNewBillingAddressClicked and setDeliveryToStore fetch the
     * countries when it is null.
     */
    private Map<String, String> countryBillingTreeMap;
    /**
     * When true, a successful getDeliveryOptions always lists the methods instead of opening
     * prefilled details. handleDeliveryCountrySelected(Context, int) sets it, and setCountryChange
     * lets the view set it either way.
     */
    private boolean countryChange;
    /**
     * Delivery countries as display name to code, kept in the order the repository returned them
     * because setDeliveryCountries uses a LinkedHashMap. Positions in this order are the indexes
     * used by handleDeliveryCountrySelected, getSelectedDeliveryCountryIndex and
     * handleDeliveryAddressInput.
     */
    private Map<String, String> countryTreeMap;
    /**
     * Country code from the AFTERPAY or CLEARPAY AdditionalData, used only for that payment
     * hand-off. It is not the delivery or billing country, and locals named countryCode hide it in
     * several methods.
     */
    private String countryCode;
    private final CustomerSessionAdapter customerRepository;
    /**
     * showPopulatedDetails sets this flag. Once it is true, getDeliveryOptions lists methods
     * instead of calling showPopulatedDetails again when deliveryAddress is set.
     */
    private boolean detailsPrepopulated;
    private Address deliveryAddress;
    private String deliveryAddressCountryName = "";
    private String deliveryAddressCountryCode = "";
    private String deliveryAddressFirstName;
    private String deliveryAddressLastName;
    /**
     * Postcode from the last successful getDeliveryOptions; store delivery clears it.
     * handleDeliveryMethodSetSuccess and nominatedContinueButtonClicked look up addresses for it,
     * and saveNewAddress compares it with a newly saved postcode to decide whether options must be
     * reloaded.
     */
    private String deliveryAddressPostcode;
    /**
     * Set when a nominated method is picked. From then on getDeliveryOptionName and
     * getDeliveryOptionDescription return these values instead of the cart's delivery option.
     */
    private String nominatedDeliveryName;
    private String nominatedDeliveryDescription;
    private DeliveryMessageFilter deliveryMessageFilter;
    private final DeliveryMethodRepository deliveryMethodRepository;
    private DeliveryMethod deliveryMethod;
    /**
     * Holds the chosen method id while resetDeliveryForCountryChange clears the cart's delivery
     * option, so the same method can be applied again in the reset's success callback.
     */
    private String deliveryMethodId;
    /**
     * Address shown by handleBillingAddressViewEditClicked. handleEditDeliveryAddress seeds it
     * with deliveryAddress only while it is null, and handleAddressClearButton clears it.
     */
    private Address editingAddress;
    /**
     * Decides whether address input, loaders, choosers and lookups act on the delivery address
     * (true) or the billing address (false). Callbacks read it when they run, not when their
     * request started, so changing it while a request is pending sends the result to the other
     * address. handleInitView sets it back to true.
     */
    private boolean editingDeliveryAddress = true;
    /**
     * Set when a standard method is picked for a country that differs from the cart's delivery
     * address locale. While it is true, address picks and saves go through saveCustomerAddress,
     * and the next delivery-address attach requests payment methods instead of reloading delivery
     * options. setCustomerToCart clears it.
     */
    private boolean existingCustomerChangedDeliveryCountry;
    /**
     * Marks a country fetch started because a map was missing while building an address or editing
     * the delivery method. The matching countries success handler clears it and picks which input
     * to show.
     */
    private boolean fetchingCountriesForDeliveryMethod;
    private String firstName;
    private List<Slot> nominatedSlots;
    /**
     * Message text passed to showPaymentErrorDialog after payment error code 409.
     */
    private final String paymentError = "Error";
    private final List<String> paymentMethodsForTracking = new ArrayList<>();
    /**
     * Last predictive result, either picked in the list or resolved by getPredictiveAddress.
     * handleEditAddress fills the form from it once and then sets it to null.
     */
    private PredictAddress predictiveAddress;
    /**
     * Whether handleEditAddress should try the predictive flow for a blank form. Country
     * selection, the manual button and the clear button switch it.
     */
    private boolean showPredictive = true;
    /**
     * True for checkout without an account. It is restored from the Bundle or taken from the login
     * state in handleInitView, and makes saveCustomer send the guest flag with an empty password.
     */
    private boolean isGuest;
    /**
     * saveCustomerAddress sets this so that setCustomerToCart closes the edited address section
     * instead of reloading the cart. That success callback clears it again.
     */
    private boolean isUpdatingAddress;
    private String lastName;
    /**
     * Cached country code that getLocale() returns before any fallback. It is filled from the
     * delivery address when the cart already has a delivery option, and by
     * handleDeliveryAddressInput.
     */
    private String locale;
    /**
     * Read from saved state only for non-guests; saveCustomer puts it on the account being
     * created.
     */
    private String password;
    private String payerID;
    /**
     * Wallet payment data restored from the Bundle. handleInitPaymentTypes offers GOOGLE PAY only
     * while this is non-null, and handleGooglePaySuccess reads the token from its JSON.
     */
    private PaymentData paymentData;
    /**
     * Integer code of the selected payment route. setPaymentType sets it, proceedToPayment sets it
     * to 11 for gift card checkout, and the AFTERPAY success sets it to 15. It is passed to
     * confirmation and payment screens, and when it is 13 several places call initPaypalButton
     * instead of initPaymentTypes.
     */
    private int paymentMethod;
    private final AddressLookup addressRepository;
    /**
     * Together with sessionID, clientToken and publicKey, this holds method-specific data copied
     * from the chosen option's AdditionalData by setPaymentType. All four are passed to
     * view.showPaymentScreen.
     */
    private String paymentMethodCategory;
    private String phoneNumber;
    private final FasciaConfig fasciaConfig;
    private final NetworkRequestHelper requestConfig;
    private String publicKey;
    /**
     * True when billing should use the delivery address. It chooses the address list and the names
     * in saveCustomer, the primary flags in getBillingAddress, and whether payment continue is
     * enabled when the cart has no billing address.
     */
    private boolean sameAsDelivery;
    private String sessionID;
    private final FeatureToggles featureToggles;
    /**
     * Set from the saved Bundle or by handleCartOrderTotals. When true, proceedToPayment sets
     * paymentMethod to 11 instead of calling setPaymentType.
     */
    private boolean giftCardPayment = false;
    private String emailAddress;
    /**
     * Order reference shown on confirmation, filled from the payment results. It starts as an
     * empty string and is also passed to showPaymentScreen.
     */
    private String clientId = "";
    /**
     * Id of the delivery method whose isCAndC() was true. getStoresForDelivery passes it to
     * view.showStoresList.
     */
    private String storeDeliveryId;

    /**
     * Returns null until handleInitPaymentTypes has built the list.
     */
    public List<PaymentMethod> getAvailablePaymentMethodList() {
        return availablePaymentMethodsList;
    }

    /**
     * handleInitView reuses this slot when it selects the cart's delivery method again.
     */
    public DeliverySlot getChosenDeliverySlot() {
        return chosenDeliverySlot;
    }

    public void setChosenDeliverySlot(DeliverySlot deliverySlot) {
        this.chosenDeliverySlot = deliverySlot;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * All results are sent to the screen through this view.
     */
    private final OrderDetailsContract$View view;

    /**
     * Only stores the collaborators; no request is made until the view calls handleInitView or
     * another entry point.
     */
    public OrderDetailsPresenter(
            OrderDetailsContract$View orderDetailsView,
            CustomerSessionAdapter customerRepository,
            BasketRepository cartRepository,
            DeliveryMethodRepository deliveryMethodRepository,
            CountriesRepository countriesRepository,
            CartPaymentRepository cartPaymentRepository,
            AddressLookup addressRepository,
            AppConfigRepository appConfigRepository,
            FasciaConfig fasciaConfig,
            NetworkRequestHelper requestConfig,
            CountiesRepository countiesRepository,
            FeatureToggles featureToggles) {

        this.view = orderDetailsView;
        this.customerRepository = customerRepository;
        this.cartRepository = cartRepository;
        this.deliveryMethodRepository = deliveryMethodRepository;
        this.countriesRepository = countriesRepository;
        this.cartPaymentRepository = cartPaymentRepository;
        this.addressRepository = addressRepository;
        this.fasciaConfig = fasciaConfig;
        this.requestConfig = requestConfig;
        this.countiesRepository = countiesRepository;
        this.featureToggles = featureToggles;
        this.appConfigRepository = appConfigRepository;

        // Registering last means every field is already assigned if the view calls back into the
        // presenter during setPresenter.
        orderDetailsView.setPresenter(this);
    }

    /**
     * Hides the input widgets of the address being edited. The delivery branch also sets
     * editingDeliveryAddress to false, so the next address action goes to billing; the billing
     * branch leaves the flag as it is.
     */
    private void addressClosedUpdateUI() {
        if (editingDeliveryAddress) {
            view.showDeliveryAddressViewPostcodeLookup(false);
            view.showDeliveryAddressChooser(false, false);
            view.showDeliveryAddressViewCountrySpinner(false, 0);
            editingDeliveryAddress = false;
        } else {
            view.showBillingAddressViewPostcodeLookup(false);
            view.showBillingAddressViewAddressChooser(false);
            view.showBillingAddressViewSameAsDelivery(false);
            view.showBillingAddressViewCountrySpinner(false, 0);
            view.showBillingAddressViewContinueButton(false);
            view.hideAddressEditContainer(true);
        }
    }

    /**
     * Shows the delivery summary, then the billing card: with no billingAddress yet it opens in
     * the same-as-delivery state, otherwise it shows the billing summary.
     */
    private void closeDeliveryAddress() {
        view.showAddressClosed(deliveryAddress);
        if (billingAddress == null) {
            view.initBillingAddressCard();
            view.showBillingAddressSameAsDeliveryAddress();
        } else {
            view.showAddressClosed(billingAddress);
        }
    }

    /**
     * Does what getCart's success does, without reloading the cart: totals, consent, then either
     * the PayPal button (code 13) or the payment types from the repository's cached options.
     */
    private void continueToPaymentOptions() {
        view.showOrderTotals();
        view.showMarketingConsentView();
        if (paymentMethod != 13) {
            view.initPaymentTypes(cartPaymentRepository.getPaymentOptions());
        } else {
            view.initPaypalButton();
        }
    }

    /**
     * Creates the account from the assembled customer. On success the customer returned by the
     * server is attached to the cart through setCustomerToCart, and that call moves the screen on.
     * On error the loader is hidden and the mapped message is shown and tracked.
     */
    private void createAccountAndLogin(
            final Context context,
            final Customer customer,
            final DeliverySlot chosenDeliverySlot) {
        // Marketing consent is copied from the view's current switches here, replacing the false
        // that saveCustomer sets.
        customer.setActive(true);
        view.showBillingAddressViewLoading(true);
        customer.setEnrolledForEmailMarketing(view.getEmailPreference());
        customer.setEnrolledForSMSMarketing(view.getSMSPreference());

        customerRepository.createAccount(new DefaultAppNetworkStatus(context), context, customer, new Callback<Customer>() {
            @Override
            public void onSuccess(Customer result) {
                setCustomerToCart(context, result, chosenDeliverySlot);
                // Checks the id of the customer that was sent, not of result, and only when the
                // tracking toggle is on.
                if (customer.getId() != null && featureToggles.getRedeyeTracking()) {
                    view.trackUserSignInSuccess(customer, isMarketingConsentNeeded(context));
                }
            }

            @Override
            public void onError(int errorCode) {
                view.showBillingAddressViewLoading(false);
                String errorMessage = ErrorMessages.getMessage(context, errorCode);
                view.showDialog(errorMessage, false);
                view.trackCreateAccountSuccess(false, errorMessage, customer.isGuest());
            }
        });
    }

    /**
     * Builds a billing Address from form values. The country name comes from a reverse lookup in
     * countryBillingTreeMap; for example the code "fr" with the entry "France" to "fr" gives the
     * country "France". The match is case-sensitive, and with no matching code the country is set
     * to null.
     */
    private Address getBillingAddress(
            Context context,
            String firstName,
            String lastName,
            String billingAddressLine1,
            String billingAddressLine2,
            String billingAddressTown,
            String billingAddressCounty,
            String billingAddressPostCode,
            String billingAddressCountryCode
    ) {
        Address billingAddress = new Address();
        try {
            billingAddress.setAddress1(billingAddressLine1);
            billingAddress.setAddress2(billingAddressLine2);
            billingAddress.setTown(billingAddressTown);
            billingAddress.setCounty(billingAddressCounty);
            // A fixed locale makes the lowercasing independent of the device language.
            billingAddress.setLocale(billingAddressCountryCode.toLowerCase(Locale.UK));
            billingAddress.setId(null);
            billingAddress.setFirstName(firstName);
            billingAddress.setLastName(lastName);
            String countryName = null;

            // An empty postcode is stored as null. A null postcode throws here; the catch below
            // logs it and the address built so far is still returned.
            if (billingAddressPostCode.equals("")) {
                billingAddress.setPostcode(null);
            } else {
                billingAddress.setPostcode(billingAddressPostCode);
            }

            if (countryBillingTreeMap != null) {
                for (Map.Entry<String, String> item : countryBillingTreeMap.entrySet()) {
                    String key = item.getKey();
                    String value = item.getValue();
                    if (value.equals(billingAddressCountryCode)) {
                        countryName = key;
                        break;
                    }
                }

                billingAddress.setCountry(countryName);
            } else {
                // Without a billing map the address is returned with no country. The fetch result
                // is handled by handleBillingCountriesSuccess.
                requestBillingCountries(context);
                fetchingCountriesForDeliveryMethod = true;
                view.showBillingAddressViewLoading(true);
            }

            // The billing address is also the primary delivery address only for home delivery with
            // same-as-delivery ticked; with store delivery it never is. It is always marked as the
            // primary billing address.
            if (!CartUtil.Companion.getInstance().isDeliveryToStore(cartRepository.getPeekCart())) {
                if (sameAsDelivery) {
                    billingAddress.setPrimaryAddress(true);
                } else {
                    billingAddress.setPrimaryAddress(false);
                }
            } else {
                billingAddress.setPrimaryAddress(false);
            }
            billingAddress.setPrimaryBillingAddress(true);
        } catch (Exception exception) {
            ErrorLogger.logError(exception, true);
        }

        return billingAddress;
    }

    /**
     * Reloads the cart by id, then reopens totals, consent and payment types. Errors are ignored.
     * Used after payment error code 409, and after a customer is attached outside an address
     * update.
     */
    private void getCart(final Context context) {
        NetworkStatus request = new DefaultAppNetworkStatus(context);

        String cartId = CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart());
        cartRepository.loadCart(context, request, false, cartId, new Callback<Cart>() {
            @Override
            public void onSuccess(Cart result) {
                view.showBillingAddressViewLoading(false);
                view.showOrderTotals();
                view.showMarketingConsentView();
                if (paymentMethod == 13) {
                    view.initPaypalButton();
                } else {
                    view.initPaymentTypes(cartPaymentRepository.getPaymentOptions());
                }
            }

            @Override
            public void onError(int errorCode) {
            }
        });
    }

    /**
     * Only the exact lowercase code "ie" loads counties; any other code hides the county list.
     */
    private void getCountiesList(final NetworkStatus requestSource, String contryCode) {
        if (contryCode.equals("ie")) {
            showAddressLoader(true);
            countiesRepository.fetchCounties(requestSource, new Callback<List<County>>() {

                @Override
                public void onError(int errorCode) {
                    showAddressLoader(false);
                    view.hideCountiesList(editingDeliveryAddress);
                }

                @Override
                public void onSuccess(List<County> result) {
                    // The view's hint goes first so that position 0 is the placeholder; for
                    // example counties [A, B] become [hint, A, B].
                    ArrayList<String> countyList = new ArrayList<>();
                    countyList.add(view.getCountyHint());
                    for (County item : result) {
                        countyList.add(item.getName());
                    }
                    view.showCountiesList(countyList, editingDeliveryAddress);
                    showAddressLoader(false);
                }
            });
        } else {
            view.hideCountiesList(editingDeliveryAddress);
        }
    }

    /**
     * Country code of the address currently being edited, chosen by editingDeliveryAddress.
     */
    private String getCountryCode() {
        return editingDeliveryAddress ?
                deliveryAddressCountryCode : billingAddressCountryCode;
    }

    /**
     * Builds a delivery Address from form values. It is always the primary delivery address and
     * never the primary billing address. The country name comes from a case-sensitive reverse
     * lookup in countryTreeMap; a null map starts a delivery country fetch and shows the delivery
     * method loader. Exceptions are logged and the partial address is returned.
     */
    private Address getDeliveryAddress(
            Context context,
            String firstName,
            String lastName,
            String deliveryAddressLine1,
            String deliveryAddressLine2,
            String deliveryAddressTown,
            String deliveryAddressCounty,
            String deliveryAddressPostCode,
            String deliveryAddressCountryCode
    ) {
        Address deliveryAddress = new Address();
        try {
            deliveryAddress.setAddress1(deliveryAddressLine1);
            deliveryAddress.setAddress2(deliveryAddressLine2);
            deliveryAddress.setTown(deliveryAddressTown);
            deliveryAddress.setCounty(deliveryAddressCounty);
            deliveryAddress.setLocale(deliveryAddressCountryCode.toLowerCase(Locale.UK));
            deliveryAddress.setId(null);
            deliveryAddress.setFirstName(firstName);
            deliveryAddress.setLastName(lastName);
            if (deliveryAddressPostCode.equals("")) {
                deliveryAddress.setPostcode(null);
            } else {
                deliveryAddress.setPostcode(deliveryAddressPostCode);
            }

            deliveryAddress.setPrimaryBillingAddress(false);
            deliveryAddress.setPrimaryAddress(true);

            if (countryTreeMap != null) {
                String countryName = null;
                for (Map.Entry<String, String> item : countryTreeMap.entrySet()) {
                    String key = item.getKey();
                    String value = item.getValue();
                    if (value.equals(deliveryAddressCountryCode)) {
                        countryName = key;
                        break;
                    }
                }
                deliveryAddress.setCountry(countryName);
            } else {
                requestDeliveryCountries(context);
                fetchingCountriesForDeliveryMethod = true;
                view.showDeliveryMethodViewLoading(true);
            }
        } catch (Exception exception) {
            ErrorLogger.logError(exception, true);
        }

        return deliveryAddress;
    }

    /**
     * Picks the country code in order: the cached locale field, then the delivery address locale,
     * then the configured country lowercased. For example, with no cached locale and a delivery
     * address whose locale is "fr", it returns "fr".
     */
    private String getLocale() {
        if (locale != null) {
            return locale;
        }

        if (deliveryAddress != null && deliveryAddress.getLocale() != null) {
            return deliveryAddress.getLocale();
        } else {
            return fasciaConfig.getCountry().toLowerCase();
        }
    }

    /**
     * Called when billing countries arrive; the map is rebuilt first. Logged-in users always end
     * on the billing input; the three branches differ only in closing the billing view, hiding its
     * loader and clearing fetchingCountriesForDeliveryMethod.
     */
    private void handleBillingCountriesSuccess(Context context) {
        setBillingCountries(context);

        if (customerRepository.isLoggedIn()) {
            if (customerRepository.getBillingAddress() == null) {
                editingDeliveryAddress = false;
                view.showBillingAddressInput(fasciaConfig.getCountry().toLowerCase(Locale.getDefault()), countryBillingTreeMap);
            } else if (!fetchingCountriesForDeliveryMethod) {
                view.closeBillingAddressView(false);
                view.showBillingAddressViewLoading(false);
                editingDeliveryAddress = false;
                view.showBillingAddressInput(fasciaConfig.getCountry().toLowerCase(Locale.getDefault()), countryBillingTreeMap);
            } else {
                fetchingCountriesForDeliveryMethod = false;
                editingDeliveryAddress = false;
                view.showBillingAddressInput(fasciaConfig.getCountry().toLowerCase(Locale.getDefault()), countryBillingTreeMap);
            }
        } else {
            // Guests whose cart already has a delivery option go to prefilled details if methods
            // are cached, otherwise the options for the delivery address are reloaded. This path
            // assumes deliveryAddress is already set.
            if (cartRepository.hasDeliveryOption()) {
                if (deliveryMethodRepository.hasMethods()) {
                    showPopulatedDetails();
                } else {
                    getDeliveryOptions(context, deliveryAddress.getLocale(), deliveryAddress.getPostcode());
                }
            } else {
                editingDeliveryAddress = false;
                view.showBillingAddressInput(fasciaConfig.getCountry().toLowerCase(Locale.getDefault()), countryBillingTreeMap);
            }
        }
    }

    private void handleBillingCountriesFailure() {
        view.showDialog(view.getStringForResId(R.string.billing_options_method_error_description_text), false);
    }

    /**
     * Called when delivery countries arrive; the map is rebuilt from the repository's copy before
     * anything else.
     */
    private void handleDeliveryCountriesSuccess(boolean isLoggedIn) {
        setDeliveryCountries(countriesRepository.getPeekDeliveryCountries());

        if (isLoggedIn) {
            // A logged-in user with no saved delivery address gets the postcode and method input.
            // With an address and no pending fetch, the delivery address input opens; a fetch
            // started for a missing map is cleared and leads back to the method input.
            if (customerRepository.getDeliveryAddress() == null) {
                view.showDeliveryInput(fasciaConfig.getCountry(), countryTreeMap);
            } else if (!fetchingCountriesForDeliveryMethod) {
                view.closeDeliveryAddressView(false);
                view.showDeliveryAddressViewLoading(false);
                editingDeliveryAddress = true;
                view.showDeliveryAddressInput(countryTreeMap);
            } else {
                fetchingCountriesForDeliveryMethod = false;
                view.showDeliveryInput(fasciaConfig.getCountry(), countryTreeMap);
            }
        } else {
            // Guests with a delivery option and cached methods go straight to prefilled details.
            // Without cached methods the delivery address locale is cached in the locale field
            // first, so later getLocale calls return it.
            if (cartRepository.hasDeliveryOption()) {
                if (deliveryMethodRepository.hasMethods()) {
                    showPopulatedDetails();
                } else {
                    locale = deliveryAddress.getLocale();
                    view.showDeliveryInput(fasciaConfig.getCountry(), countryTreeMap);
                }
            } else {
                editingDeliveryAddress = true;
                view.showDeliveryInput(fasciaConfig.getCountry(), countryTreeMap);
                view.showDeliveryMethodViewLoading(false);
            }
        }
    }

    private void handleDeliveryCountriesFailure() {
        view.showDialog(view.getStringForResId(R.string.delivery_options_method_error_description_text), false);
    }

    /**
     * Runs after the cart accepts a delivery option, whether or not the payment methods that
     * follow could be loaded. It closes the method section, opens the address card and picks how
     * the address is given, then refreshes delivery messages and ticks the option.
     */
    private void handleDeliveryMethodSetSuccess(Context context) {

        view.showDeliveryMethodViewLoading(false);

        view.trackDeliveryMethod(cartRepository.getPeekCart(), deliveryMethodRepository.getDeliveryMethods());

        view.closeDeliveryMethod();
        view.initDeliveryAddressCard();

        // && binds before ||, so this reads (logged in and has a saved delivery address) or (the
        // cart has a delivery option).
        if (customerRepository.isLoggedIn() && customerRepository.getDeliveryAddress() != null || cartRepository.hasDeliveryOption()) {
            // After a country change the user picks from saved addresses instead of seeing
            // prefilled details. The billing card is hidden while the delivery address is chosen
            // again.
            if (existingCustomerChangedDeliveryCountry) {
                if (cartRepository.hasDeliveryOption()) {
                    view.initBillingAddressCard();
                    view.hideBillingAddressCardView();
                }
                view.showAddressChooser(customerRepository.getAddresses(), false);
            } else {
                showPopulatedDetails();
            }
        } else {
            // Neither a saved address nor a cart delivery option exists, so the address comes from
            // the cart or is entered now.
            Address deliveryAddress = CartUtil.Companion.getInstance().getDeliveryAddress(cartRepository.getPeekCart());

            // getDeliveryAddressCountryCode also normalises the stored code as a side effect. For
            // "gb" without a cart address, the postcode used for delivery options is looked up,
            // and without that postcode the empty edit form opens.
            if ("gb".equals(getDeliveryAddressCountryCode())) {
                if (deliveryAddress != null) {
                    this.deliveryAddress = deliveryAddress;
                    showPopulatedDetails();
                } else {
                    if (deliveryAddressPostcode != null) {
                        doPostCodeLookup(new DefaultAppNetworkStatus(context), deliveryAddressPostcode, true);
                    } else {
                        view.showDeliveryAddressViewLoading(false);
                        editingDeliveryAddress = true;
                        view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                    }
                }
            } else {
                if (deliveryAddress != null) {
                    this.deliveryAddress = deliveryAddress;
                    showPopulatedDetails();
                } else {
                    editingDeliveryAddress = true;
                    view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                }
            }
        }

        // The filter exists only after initialiseDeliveryMessageFilter; until then messages are
        // not refreshed here.
        if (deliveryMessageFilter != null) {
            deliveryMessageFilter.updateItems(CartUtil.Companion.getInstance().getDeliveryMessages(cartRepository.getPeekCart()));
            view.updateDeliveryMessage(deliveryMessageFilter);
        }

        view.setDeliveryOptionChecked(true);
    }

    /**
     * Reads the token at paymentMethodData.tokenizationData.token in the wallet JSON and sends it
     * with the cart id. A missing key throws JSONException, which is logged without any message to
     * the user. GOOGLE PAY is only offered while paymentData is non-null, so this is reached with
     * data.
     */
    private void handleGooglePaySuccess(final Context context, PaymentData paymentData) {
        final String paymentInformation = paymentData.toJson();
        if (paymentInformation == null) {
            return;
        }

        try {
            String paymentToken = new JSONObject(paymentInformation)
                    .getJSONObject("paymentMethodData")
                    .getJSONObject("tokenizationData")
                    .getString("token");

            final String request = paymentToken;
            if (request != null) {
                view.initPaymentSpinner();
                view.hidePaymentSpinner(false);
                cartPaymentRepository.payWithGooglePay(context, new DefaultAppNetworkStatus(context),
                        CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()), request,
                        new Callback<GooglePayTransactionResponse>() {
                            @Override
                            public void onSuccess(GooglePayTransactionResponse result) {
                                if (result.isPaid()) {
                                    // Uses getOrderID() when the client id is null or 0; for
                                    // example a client id of 42 becomes "42".
                                    if (result.getOrderClientID() == null || result.getOrderClientID() == 0) {
                                        clientId = result.getOrderID();
                                    } else {
                                        clientId = String.valueOf(result.getOrderClientID());
                                    }
                                    // Order confirmation and the delivery method are tracked
                                    // before the confirmation screen opens; the spinner is hidden
                                    // on every callback path.
                                    view.trackOrderConfirmation(cartRepository.getPeekCart(),
                                            customerRepository.peekCustomer(),
                                            deliveryMethodRepository.getDeliveryMethods(),
                                            clientId, "GOOGLE PAY");
                                    view.trackDeliveryMethod(cartRepository.getPeekCart(), deliveryMethodRepository.getDeliveryMethods());
                                    view.showOrderConfirmation(clientId, paymentMethod);
                                } else {
                                    view.showPaymentFailedMessage();
                                }
                                view.hidePaymentSpinner(true);
                            }

                            @Override
                            public void onError(int errorCode) {
                                // For error 409 the cart is reloaded and the payment error dialog
                                // shown; any other code shows the connection problem.
                                if (409 == errorCode) {
                                    getCart(context);
                                    view.showPaymentErrorDialog(3, paymentError);
                                } else {
                                    view.showProblemInConnectingServer();
                                }
                                view.hidePaymentSpinner(true);
                            }
                        });
            }
        } catch (JSONException exception) {
            ErrorLogger.logError(exception, true);
        }
    }

    /**
     * Valid when a billing address exists and both trimmed lines are at most limit characters;
     * with a limit of 35, "  12 High Street  " counts as 14.
     */
    private boolean isBillingAddressValid(int limit) {
        return billingAddress != null &&
                billingAddress.getAddress1().trim().length() <= limit &&
                billingAddress.getAddress2().trim().length() <= limit;
    }

    /**
     * All four contact fields must be non-null and non-empty; the password is not checked, so
     * guests with an empty password pass.
     */
    private boolean isCustomerValid(Customer customer) {
        return isNotEmpty(customer.getFirstName())
                && isNotEmpty(customer.getLastName())
                && isNotEmpty(customer.getEmail())
                && isNotEmpty(customer.getPhone());
    }

    private boolean isDeliveryAddressValid(int limit) {
        return deliveryAddress != null &&
                deliveryAddress.getAddress1().trim().length() <= limit &&
                deliveryAddress.getAddress2().trim().length() <= limit;
    }


    private boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * Checks same-day availability, fixes the payment code, then branches by option name: IDEAL
     * opens the issuer sheet, AFTERPAY and CLEARPAY fetch an order token, GOOGLE PAY submits the
     * wallet token, and every other method opens the payment screen or first saves the customer.
     * The method is tracked on every path that passes the same-day check.
     */
    private void proceedToPayment(Context context, List<PaymentMethod> paymentOptions, DeliverySlot deliverySlot) {

        String deliveryToPostcode = deliveryAddress.getPostcode();

        Delivery cartDeliveryOption = CartUtil.Companion.getInstance().getDeliveryOption(cartRepository.getPeekCart());

        // A "Same Day" method needs a postcode starting with M, BL, OL or SK. The match is
        // case-sensitive and anchored at the start, so "SK1 1AA" passes while "LS1 1AA" stops here
        // with a dialog.
        if (cartDeliveryOption != null &&
                cartDeliveryOption.getDeliveryMethodDisplayName().contains("Same Day") &&
                !deliveryToPostcode.matches("(M|BL|OL|SK).*")) {
            view.showDialog(view.getStringForResId(R.string.dialog_same_day_delivery_not_available), true);
            return;
        }

        Analytics.trackCheckoutStarted();
        // The view's selected position must be a valid index into paymentOptions.
        final PaymentMethod paymentOption = paymentOptions.get(view.getSelectedPaymentPosition());
        if (giftCardPayment) {
            paymentMethod = 11;
        } else {
            try {
                // An unknown option name throws; it is logged and the previous paymentMethod value
                // is kept.
                setPaymentType(paymentOption);
            } catch (UnsupportedOperationException exception) {
                ErrorLogger.logError(exception, true);
            }
        }

        // Routing is by option name even for gift card checkout, where paymentMethod was set to 11
        // above.
        if ("IDEAL".equals(paymentOption.getName())) {
            view.showPaymentSpinner(true);
            cartPaymentRepository.startIdealPayment(context, new DefaultAppNetworkStatus(context), CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()), new Callback<IdealPaymentIssuers>() {
                @Override
                public void onSuccess(IdealPaymentIssuers result) {
                    view.hidePaymentSpinner(true);
                    view.showIdealPayBottomSheet(result);
                }

                @Override
                public void onError(int errorCode) {
                    view.hidePaymentSpinner(true);
                    view.showPaymentFailedMessage();
                }
            });
        } else if (paymentOption.getName().equals("GOOGLE PAY")
                || paymentOption.getName().equals("AFTERPAY")
                || paymentOption.getName().equals("CLEARPAY")) {
            if (paymentOption.getName().equals("AFTERPAY")
                    || paymentOption.getName().equals("CLEARPAY")) {
                view.initPaymentSpinner();
                view.hidePaymentSpinner(false);

                cartPaymentRepository.payWithAfterpay(
                        new DefaultAppNetworkStatus(context),
                        CartUtil.Companion.getInstance().
                                getCartId(cartRepository.getPeekCart()), new Callback<AfterPayInitPaymentResponse>() {
                            @Override
                            public void onSuccess(AfterPayInitPaymentResponse result) {
                                if (!TextUtils.isEmpty(result.getOrderToken())) {
                                    // Both AFTERPAY and CLEARPAY reach this line, and in both
                                    // cases paymentMethod is set to 15 before the view gets the
                                    // order token.
                                    paymentMethod = 15;
                                    view.proceedToAfterpayPayment(result.getOrderToken(), afterPayScriptURL, countryCode, paymentMethod);
                                } else {
                                    view.showProblemInConnectingServer();
                                }
                                view.hidePaymentSpinner(true);
                            }

                            @Override
                            public void onError(int errorCode) {
                                if (409 == errorCode) {
                                    getCart(context);
                                    view.showPaymentErrorDialog(3, paymentError);
                                } else {
                                    view.showProblemInConnectingServer();
                                }
                                view.hidePaymentSpinner(true);
                            }
                        }, context);
            } else {
                handleGooglePaySuccess(context, paymentData);
            }
        } else {
            // Logged-in users and customers who can skip account creation go straight to the
            // payment screen. Everyone else is saved as a customer first; the account is attached
            // to the cart and the payment types are shown again through getCart.
            if (customerRepository.isLoggedIn()) {
                view.showPaymentScreen(paymentMethod, sessionID, clientId, clientToken, paymentMethodCategory, publicKey);
                view.trackDeliveryMethod(cartRepository.getPeekCart(), deliveryMethodRepository.getDeliveryMethods());

            } else {
                if (customerRepository.canSkipAccountCreation(customerRepository.peekCustomer())) {
                    view.showPaymentScreen(paymentMethod, sessionID, clientId, clientToken, paymentMethodCategory, publicKey);
                    view.trackDeliveryMethod(cartRepository.getPeekCart(), deliveryMethodRepository.getDeliveryMethods());
                } else {
                    saveCustomer(context, deliverySlot);
                }
            }
        }
        view.trackPaymentMethod(paymentOption.getName(), cartRepository.getPeekCart());
    }

    /**
     * Loads payment methods for the cart and rebuilds the billing summary, totals, consent and
     * payment types from the fresh list. It is used after a delivery address saved following a
     * country change. Errors are ignored.
     */
    private void requestPaymentMethods(Context context) {
        cartPaymentRepository.loadPaymentMethods(context, new DefaultAppNetworkStatus(context), new Callback<List<PaymentMethod>>() {
            @Override
            public void onSuccess(List<PaymentMethod> result) {
                view.initBillingAddressCard();
                view.showAddressClosed(billingAddress);
                view.showOrderTotals();
                view.showMarketingConsentView();
                if (paymentMethod == 13) {
                    view.initPaypalButton();
                } else {
                    view.initPaymentTypes(result);
                }
            }

            @Override
            public void onError(int errorCode) {
            }
        }, CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()));
    }

    /**
     * Clears the cart's delivery option, then applies the stored deliveryMethodId again with no
     * slot or driver notes.
     */
    private void resetDeliveryForCountryChange(Context context, String locale) {
        cartRepository.resetDeliveryOption(context, new DefaultAppNetworkStatus(context), new Callback<Cart>() {
            @Override
            public void onSuccess(Cart result) {
                setDeliveryOption(context, new DefaultAppNetworkStatus(context), deliveryMethodId, null, null, locale);
                view.showDeliveryMethodCards();
            }

            @Override
            public void onError(int errorCode) {
                view.showDialog(view.getStringForResId(R.string.delivery_options_method_error_description_text), false);
            }
        }, CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()));
        view.showDeliveryMethodViewLoading(true);
    }

    /**
     * Makes address the only primary delivery address or the only primary billing address,
     * depending on editingDeliveryAddress. The address is appended if it is not already in the
     * list, then the whole list is sent through updateAddress. Matching relies on Address.equals.
     */
    private void saveCustomerAddress(final Context context, Address address, final DeliverySlot deliverySlot) {
        List<Address> savedAddresses = customerRepository.getAddresses();
        boolean newAddress = false;
        if (!savedAddresses.contains(address)) {
            savedAddresses.add(address);
            newAddress = true;
        }
        for (Address savedAddress : savedAddresses) {
            if (editingDeliveryAddress) {
                if (savedAddress.equals(address)) {
                    savedAddress.setPrimaryAddress(true);
                } else {
                    savedAddress.setPrimaryAddress(false);
                }
            } else {
                if (savedAddress.equals(address)) {
                    savedAddress.setPrimaryBillingAddress(true);
                } else {
                    savedAddress.setPrimaryBillingAddress(false);
                }
            }
        }

        // A newly appended address is the last element. It gets the formatted postcode when the
        // configured country is "ie", and its primary flag is set again.
        if (newAddress && !savedAddresses.isEmpty()) {
            Address newCustomerAddress = savedAddresses.get(savedAddresses.size() - 1);
            if (fasciaConfig.getCountry().equalsIgnoreCase("ie")) {
                newCustomerAddress.setPostcode(PostcodeFormatter.INSTANCE.format(newCustomerAddress.getPostcode()));
            }
            if (editingDeliveryAddress) {
                newCustomerAddress.setPrimaryAddress(true);
            } else {
                newCustomerAddress.setPrimaryBillingAddress(true);
            }
        }

        updateAddress(savedAddresses, context, deliverySlot);
        // setCustomerToCart reads this flag in its success callback to close the edited address
        // section.
        isUpdatingAddress = true;
        if (editingDeliveryAddress) {
            view.showDeliveryAddressViewLoading(true);
        } else {
            view.showBillingAddressViewLoading(true);
        }
    }

    /**
     * Stores a validated address for the section being edited. Nothing happens when the cart has
     * no delivery option. A "Same Day" method with a postcode outside the M, BL, OL or SK prefixes
     * stops with a dialog.
     */
    private void saveNewAddress(final Context context, Address address, DeliverySlot deliverySlot) {
        Delivery cartDeliveryOption = CartUtil.Companion.getInstance().getDeliveryOption(cartRepository.getPeekCart());

        if (cartDeliveryOption != null) {

            if (cartDeliveryOption.getDeliveryMethodDisplayName().contains("Same Day") &&
                    !address.getPostcode().matches("(M|BL|OL|SK).*")) {
                view.showDialog(view.getStringForResId(R.string.dialog_same_day_delivery_not_available), true);
                return;
            }

            if (editingDeliveryAddress) {
                deliveryAddress = address;
                deliveryAddressFirstName = view.getAddressInputFirstName();
                deliveryAddressLastName = view.getAddressInputLastName();
                // When the cart already has a delivery address, the address is saved only for
                // customers who can skip account creation; for the others the section is just
                // closed with the local copy.
                if (CartUtil.Companion.getInstance().getDeliveryAddress(cartRepository.getPeekCart()) != null) {
                    if (customerRepository.canSkipAccountCreation(customerRepository.peekCustomer())) {
                        saveCustomerAddress(context, address, deliverySlot);
                    } else {
                        closeDeliveryAddress();
                    }
                } else {
                    if (existingCustomerChangedDeliveryCountry) {
                        saveCustomerAddress(context, address, deliverySlot);
                    } else {
                        closeDeliveryAddress();

                        // Options are reloaded only when the postcode changed, ignoring whitespace
                        // and case; for example "M1 1AE" and "m11ae" count as the same.
                        if (deliveryAddressPostcode != null &&
                                !deliveryAddressPostcode.replaceAll("\\s+", "").equalsIgnoreCase(address.getPostcode().replaceAll("\\s+", ""))) {
                            getDeliveryOptions(context, deliveryAddress.getLocale(), deliveryAddress.getPostcode());
                        }
                    }
                }
            } else {
                billingAddress = address;
                billingAddressFirstName = view.getAddressInputFirstName();
                billingAddressLastName = view.getAddressInputLastName();
                // A customer with a saved billing address updates the whole list. Otherwise the
                // list is built here: a same-as-delivery address is saved locally, a separate
                // billing address is appended. It is then sent for logged-in users; guests go
                // through saveCustomer.
                if (customerRepository.getBillingAddress() != null) {
                    saveCustomerAddress(context, address, deliverySlot);
                } else {
                    List<Address> addresses;
                    if (sameAsDelivery) {
                        customerRepository.saveAddressLocally(context, address);
                        addresses = customerRepository.getAddresses();
                    } else {
                        addresses = customerRepository.getAddresses();
                        addresses.add(address);
                    }
                    if (customerRepository.isLoggedIn()) {
                        updateAddress(addresses, context, deliverySlot);
                    } else {
                        saveCustomer(context, deliverySlot);
                    }
                }
            }
        }
    }

    /**
     * Adds a placeholder entry, labelled with the select text, at index 0, so chooser position n
     * holds addressList element n - 1.
     */
    private void setAddressList(Context context, List<Address> addressList, boolean updateView) {
        ArrayList<Address> addressArrayList = new ArrayList<>();
        Address selectAddress = new Address();
        selectAddress.setAddress1(view.getStringForResId(R.string.order_details_address_chooser_select_text));
        addressArrayList.add(selectAddress);
        addressArrayList.addAll(addressList);
        view.setAddressChooserAdapter(addressArrayList, editingDeliveryAddress, updateView);
    }

    /**
     * When the repository has no billing countries this only starts a fetch, whose success calls
     * back into handleBillingCountriesSuccess. Otherwise each code is keyed by its display name in
     * the device's default language and sorted; with codes ["FR", "DE"] in English the map is
     * {"France": "FR", "Germany": "DE"}. Two codes with the same display name keep only the later
     * code.
     */
    private void setBillingCountries(Context context) {
        if (countriesRepository.getPeekBillingCountries() == null) {
            requestBillingCountries(context);
        } else {
            Map<String, String> map = new HashMap<>();
            List<Country> countries = countriesRepository.getPeekBillingCountries().getCountries();

            for (int i = 0; i < countries.size(); i++) {
                String code = countries.get(i).getCode();
                String country = new Locale("", code).getDisplayCountry();
                map.put(country, code);
            }

            countryBillingTreeMap = new TreeMap<>(map);
        }
    }

    /**
     * Attaches the customer and the chosen slot to the cart. After an address update it closes the
     * delivery or billing section; otherwise it shows the billing summary and reloads the cart.
     * The email is registered on every success; errors hide the billing loader and show a
     * save-failed dialog.
     */
    private void setCustomerToCart(final Context context, final Customer customer, final DeliverySlot deliverySlot) {
        cartRepository.attachCustomer(context, new DefaultAppNetworkStatus(context), false, deliverySlot, cartRepository.getPeekCart(), customer, new Callback<Cart>() {
            @Override
            public void onSuccess(Cart result) {
                if (isUpdatingAddress) {
                    if (editingDeliveryAddress) {
                        view.showDeliveryAddressViewLoading(false);
                        // The delivery address is taken from the cart after the attach. After a
                        // country change it requests payment methods; otherwise its locale becomes
                        // the delivery code and options are reloaded for its postcode.
                        deliveryAddress = CartUtil.Companion.getInstance().getDeliveryAddress(cartRepository.getPeekCart());
                        closeDeliveryAddress();
                        view.closeDeliveryMethod();
                        if (existingCustomerChangedDeliveryCountry) {
                            existingCustomerChangedDeliveryCountry = false;
                            requestPaymentMethods(context);
                        } else {
                            deliveryAddressCountryCode = deliveryAddress.getLocale();
                            getDeliveryOptions(context, deliveryAddress.getLocale(), deliveryAddress.getPostcode());
                        }
                    } else {
                        view.showBillingAddressViewLoading(false);
                        // The billing address is taken from the customer session, then the payment
                        // options open with continue enabled.
                        billingAddress = customerRepository.getBillingAddress();
                        view.showAddressClosed(billingAddress);

                        continueToPaymentOptions();
                        view.enableContinueOnPaymentTypesView(true);
                    }
                    isUpdatingAddress = false;
                } else {
                    view.showAddressClosed(billingAddress);
                    getCart(context);
                }
                view.registerEmailForAirship(customer.getEmail());
            }

            @Override
            public void onError(int errorCode) {
                view.showBillingAddressViewLoading(false);
                view.showDialog(view.getStringForResId(R.string.dialog_customer_details_save_failed_message), false);
            }
        });
    }

    /**
     * Rebuilds the delivery map in the order the countries arrive. Country names are display names
     * in the device language. A null country list leaves an empty, non-null map, and the delivery
     * method loader is hidden in both cases.
     */
    private void setDeliveryCountries(CountryList countryList) {
        countryTreeMap = new LinkedHashMap<>();
        countryTreeMap.clear();
        if (countryList.getCountries() != null) {
            for (Country item : countryList.getCountries()) {
                String code = item.getCode();
                String country = new Locale("", code).getDisplayCountry();
                countryTreeMap.put(country, code);
            }
        }

        view.showDeliveryMethodViewLoading(false);
    }

    /**
     * Maps the option's name to the integer code in paymentMethod, with an exact, case-sensitive
     * match. VISA_CHECKOUT, AFTERPAY, CLEARPAY, KLARNA CREDIT and JDX PAY also copy values from
     * AdditionalData, which must then be non-null. Any other name throws
     * UnsupportedOperationException; proceedToPayment catches it but shouldUseCheckOutService does
     * not.
     */
    private void setPaymentType(PaymentMethod paymentOption) {
        AdditionalData paymentDetails = paymentOption.getAdditionalData();
        switch (paymentOption.getName()) {
            case "CARD": {
                paymentMethod = 1;
                break;
            }
            case "PAYPAL": {
                paymentMethod = 2;
                break;
            }
            case "MASTERPASS": {
                paymentMethod = 9;
                break;
            }
            case "VISA_CHECKOUT": {
                paymentMethod = 10;
                publicKey = paymentDetails.getPublicKey();
                break;
            }
            case "ALIPAY": {
                paymentMethod = 20;
                break;
            }
            case "WECHAT": {
                paymentMethod = 18;
                break;
            }
            case "UNIONPAY": {
                paymentMethod = 19;
                break;
            }
            case "IDEAL": {
                paymentMethod = 5;
                break;
            }
            case "AFTERPAY": {
                paymentMethod = 15;
                afterPayScriptURL = paymentDetails.getJavascriptURL();
                countryCode = paymentDetails.getCountryCode();
                break;
            }
            case "CLEARPAY": {
                paymentMethod = 16;
                afterPayScriptURL = paymentDetails.getJavascriptURL();
                countryCode = paymentDetails.getCountryCode();
                break;
            }
            case "SOFORT": {
                paymentMethod = 6;
                break;
            }
            case "GIROPAY": {
                paymentMethod = 7;
                break;
            }
            case "KLARNA CREDIT": {
                paymentMethod = 8;
                sessionID = paymentDetails.getSessionID();
                clientToken = paymentDetails.getClientToken();
                paymentMethodCategory = paymentDetails.getPaymentMethodCategories();
                break;
            }
            case "JDX PAY": {
                paymentMethod = 12;
                sessionID = paymentDetails.getSessionID();
                clientToken = paymentDetails.getClientToken();
                paymentMethodCategory = paymentDetails.getPaymentMethodCategory();
                break;
            }
            case "TRUSTLY": {
                paymentMethod = 17;
                break;
            }
            case "GRABPAY": {
                paymentMethod = 23;
                break;
            }
            case "RAZERPAY": {
                paymentMethod = 24;
                break;
            }
            case "FPX": {
                paymentMethod = 25;
                break;
            }
            case "TOUCHN_GO_EWALLET": {
                paymentMethod = 21;
                break;
            }
            case "BOOST": {
                paymentMethod = 22;
                break;
            }
            case "RELY": {
                paymentMethod = 27;
                break;
            }
            case "HOOLAH_BNPL": {
                paymentMethod = 26;
                break;
            }
            case "LAYBUY": {
                paymentMethod = 28;
                break;
            }
            case "GOOGLE PAY": {
                paymentMethod = 14;
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Shows or hides the loader of whichever address section editingDeliveryAddress points at.
     */
    private void showAddressLoader(boolean show) {
        if (editingDeliveryAddress) {
            view.showDeliveryAddressViewLoading(show);
        } else {
            view.showBillingAddressViewLoading(show);
        }
    }

    /**
     * Opens the address step from data already held. A delivery address with a postcode is shown
     * closed. The billing side then shows same-as-delivery when billingAddress is null, an edit
     * form when its postcode is missing, or the summary followed by payment options when complete.
     * A delivery address without a postcode reopens the delivery form and hides billing.
     */
    private void showPopulatedDetails() {
        detailsPrepopulated = true;
        view.closeDeliveryMethod();
        view.initDeliveryAddressCard();
        view.initBillingAddressCard();
        if (deliveryAddress != null && deliveryAddress.getPostcode() != null) {
            view.showAddressClosed(deliveryAddress);
            if (billingAddress == null) {
                view.showBillingAddressSameAsDeliveryAddress();
            } else {
                view.initBillingAddressCard();
                if (billingAddress.getPostcode() == null) {
                    view.showAddressEdit(billingAddress, false, deliveryAddressCountryCode, billingAddressCountryCode);
                    view.validateBillingAddressView(billingAddressCountryName, billingAddressCountryCode, false);
                } else {
                    view.showAddressClosed(billingAddress);
                    continueToPaymentOptions();
                }
            }
        } else {
            view.showAddressEdit(deliveryAddress, true, deliveryAddressCountryCode, billingAddressCountryCode);
            view.validateDeliveryAddressView(deliveryAddressCountryName, deliveryAddressCountryCode, true);
            view.hideBillingAddressCardView();
        }
    }

    /**
     * Checks the method against the postcode first. Only an available method goes on to
     * onDeliveryOptionSelected, which starts setDeliveryOption for a standard method. An
     * unavailable one hides the loader and names the method in a message; errors show the code's
     * message.
     */
    @Override
    public void checkDeliveryMethodAvailability(final DeliveryMethod deliveryMethod,
                                                final Context context,
                                                final int position,
                                                final String driverNotes,
                                                final DeliverySlot deliverySlot,
                                                final String postcode) {
        view.showDeliveryMethodViewLoading(true);

        deliveryMethodRepository.checkAvailability(new DefaultAppNetworkStatus(context),
                CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()),
                deliveryMethod.getId(),
                postcode,
                new Callback<DeliveryMethodAvailability>() {
                    @Override
                    public void onSuccess(DeliveryMethodAvailability result) {
                        if (result.getAvailable()) {
                            onDeliveryOptionSelected(context, deliveryMethod, position, driverNotes, deliverySlot);
                        } else {
                            view.showDeliveryMethodViewLoading(false);
                            view.showDeliveryMethodNotAvailable(deliveryMethod.getName());
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        view.showDeliveryMethodViewLoading(false);
                        view.showErrorMessageFromCode(errorCode);
                    }
                });
    }

    /**
     * Completes the payment with the session id the repository holds and the status passed in.
     * When the result is paid but has no client id, the spinner is hidden and no confirmation is
     * shown.
     */
    @Override
    public void completeIdealPayment(String status, final Context context, NetworkStatus requestSource) {
        view.showPaymentSpinner(true);
        cartPaymentRepository.completeIdealPayment(context, cartPaymentRepository.getIdealSessionId(), requestSource, status,
                new Callback<PaymentResult>() {
                    @Override
                    public void onSuccess(PaymentResult result) {
                        view.hidePaymentSpinner(true);
                        if (result.isPaid()) {
                            clientId = result.getOrderClientID();
                            if (clientId != null) {
                                view.showOrderConfirmation(clientId, paymentMethod);
                            }
                        } else {
                            view.showDialog(view.getStringForResId(R.string.payment_failed_description_text), false);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        view.hidePaymentSpinner(true);
                        view.showPaymentFailedMessage();
                    }
                });
    }

    /**
     * Sends the payerID and authToken restored in handleInitView. The order id replaces the client
     * id when that is null, empty or "-1"; for example "-1" with order id "A100" confirms "A100".
     */
    @Override
    public void completePaypalExpressPayment(final Context context) {
        view.showPaymentSpinner(true);

        cartPaymentRepository.completePaypalExpress(new DefaultAppNetworkStatus(context), payerID, authToken, new Callback<PaymentResult>() {
            @Override
            public void onSuccess(PaymentResult result) {
                view.showPaymentSpinner(false);
                view.showPaymentCardViewLoading(false);
                if (result.isPaid()) {
                    if (result.getOrderClientID() == null || result.getOrderClientID().equals("") || result.getOrderClientID().equals("-1")) {
                        clientId = result.getOrderID();
                    } else {
                        clientId = result.getOrderClientID();
                    }
                    view.showOrderConfirmation(clientId, paymentMethod);
                    view.trackOrderConfirmation(cartRepository.getPeekCart(),
                            customerRepository.peekCustomer(),
                            deliveryMethodRepository.getDeliveryMethods(),
                            clientId, "PAYPAL_EXPRESS");
                } else {
                    view.showPaymentFailedMessage();
                }
            }

            @Override
            public void onError(int errorCode) {
                view.showPaymentSpinner(false);
                view.showPaymentCardViewLoading(false);
                view.showPaymentFailedMessage();
            }
        }, context);
    }

    /**
     * Sets editingDeliveryAddress first, so the loaders and the address chooser act on the section
     * being looked up.
     */
    @Override
    public void doPostCodeLookup(NetworkStatus requestSource, final String postCode,
                                 final boolean isDeliveryAddress) {
        editingDeliveryAddress = isDeliveryAddress;
        if (isDeliveryAddress) {
            view.showDeliveryAddressViewLoading(true);
        } else {
            view.showBillingAddressViewLoading(true);
        }
        // The chooser shows addressRepository.getLookupResults(), not the result argument; result
        // is only used to tell whether any address was found.
        addressRepository.lookupPostcode(requestSource, postCode, new Callback<List<Address>>() {

            @Override
            public void onError(int errorCode) {
                if (editingDeliveryAddress) {
                    view.showDeliveryAddressViewLoading(false);
                } else {
                    view.showBillingAddressViewLoading(false);
                }

                view.showDialog(
                        view.getStringForResId(R.string.dialog_customer_create_postcode_lookup_no_addresses_title),
                        false);
                // An error and an empty result are handled the same way: a no-addresses dialog,
                // then an empty edit form. For delivery, deliveryAddress is also set to null.
                if (editingDeliveryAddress) {
                    deliveryAddress = null;
                    view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                } else {
                    editingDeliveryAddress = false;
                    view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                }
            }

            @Override
            public void onSuccess(List<Address> result) {
                if (editingDeliveryAddress) {
                    view.showDeliveryAddressViewLoading(false);
                } else {
                    view.showBillingAddressViewLoading(false);
                }

                if (result.size() > 0) {
                    if (editingDeliveryAddress) {
                        view.showAddressChooser(addressRepository.getLookupResults(), true);
                    } else {
                        view.showAddressChooser(addressRepository.getLookupResults(), true);
                        view.enableBillingAddressViewContinueButton(false);
                    }
                    view.hideAddressPredictiveContainer(true);
                } else {
                    view.showDialog(
                            view.getStringForResId(R.string.dialog_customer_create_postcode_lookup_no_addresses_title),
                            false);
                    if (editingDeliveryAddress) {
                        deliveryAddress = null;
                        view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                    } else {
                        editingDeliveryAddress = false;
                        view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                    }
                }
            }
        });
    }

    /**
     * Normalises the stored delivery code and writes it back into the field before returning it.
     * An empty code, a code not among the map's values, or a null map all give the configured
     * country lowercased. "JX" in any case then becomes "gb". For example, a stored "xx" with the
     * configured country "GB" returns "gb".
     */
    @Override
    public String getDeliveryAddressCountryCode() {
        String defaultCountryCode = fasciaConfig.getCountry().toLowerCase();

        if (deliveryAddressCountryCode == null || deliveryAddressCountryCode.length() == 0) {
            deliveryAddressCountryCode = defaultCountryCode;
        }

        if (countryTreeMap != null && !countryTreeMap.values().contains(deliveryAddressCountryCode)) {
            deliveryAddressCountryCode = fasciaConfig.getCountry().toLowerCase();
        } else if (countryTreeMap == null) {
            deliveryAddressCountryCode = defaultCountryCode;
        }

        if ("JX".equalsIgnoreCase(deliveryAddressCountryCode)) {
            deliveryAddressCountryCode = "gb";
        }

        return deliveryAddressCountryCode;
    }

    /**
     * A nominated method's description, once set, wins over the cart's option.
     */
    @Override
    public String getDeliveryOptionDescription() {
        if (nominatedDeliveryDescription != null) {
            return nominatedDeliveryDescription;
        }

        Delivery option = CartUtil.Companion.getInstance().getDeliveryOption(cartRepository.getPeekCart());
        return option != null ? option.getDeliveryMethodDescription() : null;
    }

    /**
     * A nominated method's name, once set, wins over the cart's option.
     */
    @Override
    public String getDeliveryOptionName() {
        if (nominatedDeliveryName != null) {
            return nominatedDeliveryName;
        }

        Delivery option = CartUtil.Companion.getInstance().getDeliveryOption(cartRepository.getPeekCart());
        return option != null ? option.getDeliveryMethodDisplayName() : null;
    }

    /**
     * Loads delivery methods for the country and postcode; a null postcode shows a dialog and
     * sends no request. A null cart id is sent as an empty string. The postcode is stored on
     * success so later address steps can look it up.
     */
    public void getDeliveryOptions(final Context context, String countryCode, final String postCode) {
        String cartId = CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart());
        if (postCode != null) {
            deliveryMethodRepository.getDeliveryOptions(context, new DefaultAppNetworkStatus(context), cartId == null ? "" : cartId, countryCode, postCode, new Callback<List<DeliveryMethod>>() {
                @Override
                public void onSuccess(List<DeliveryMethod> result) {
                    view.showDeliveryMethodViewLoading(false);

                    // Without a country change, a known delivery address that has not been
                    // prefilled yet goes to the prefilled view once. Every other case lists the
                    // methods with the current selection and notes.
                    if (!countryChange) {
                        if (deliveryAddress != null && !detailsPrepopulated) {
                            showPopulatedDetails();
                        } else {
                            view.setDeliveryOptions(peekDeliveryMethods(),
                                    getSelectedDeliveryOptionId(),
                                    getDriverNotes(),
                                    postCode);
                            view.alignDeliveryMethodList();
                            view.showPostCodeButton(false);
                        }
                    } else {
                        view.setDeliveryOptions(peekDeliveryMethods(),
                                getSelectedDeliveryOptionId(),
                                getDriverNotes(),
                                postCode);
                        view.alignDeliveryMethodList();
                        view.showPostCodeButton(false);
                    }
                    deliveryAddressPostcode = postCode;
                }

                @Override
                public void onError(int errorCode) {
                    view.showDeliveryMethodViewLoading(false);
                    // Error 105 only hides the loader. Error 59 shows the message for that code,
                    // and any other code shows the generic delivery options dialog.
                    if (errorCode == 105)
                        return;
                    if (errorCode == 59) {
                        view.showErrorMessageFromCode(errorCode);
                    } else {
                        view.showDialog(view.getStringForResId(R.string.delivery_options_method_error_description_text), false);
                    }
                }
            });
            view.showDeliveryMethodViewLoading(true);
        } else {
            view.showDialog(view.getStringForResId(R.string.dialog_store_delivery_no_postcode_entered_message), false);
        }
    }

    /**
     * Validates the postcode against the delivery country and loads the delivery options when it is valid.
     *
     * @param postCode postcode entered by the user
     */
    @Override
    public void getDeliveryOptionsWithValidation(final Context context, final String postCode) {
        PostcodeValidator postcodeValidator = new PostcodeValidator(new PostcodeCallback() {
            @Override
            public void postcodeCountryMissing() {
            }

            @Override
            public void postcodeIsEmpty() {
                // Empty and invalid postcodes both show the message for code 59.
                view.showErrorMessageFromCode(59);
            }

            @Override
            public void postcodeIsInvalid() {
                view.showErrorMessageFromCode(59);
            }

            @Override
            public void isValid() {
                getDeliveryOptions(context, deliveryAddressCountryCode, postCode);
            }
        });
        // Validation uses the stored deliveryAddressCountryCode as it is, without the normalising
        // in getDeliveryAddressCountryCode.
        postcodeValidator.validate(postCode, deliveryAddressCountryCode);
    }

    /**
     * Returns null when there is no cart or the cart has no note.
     */
    @Override
    public String getDriverNotes() {
        String driverNotes = null;
        Cart cart = cartRepository.getPeekCart();
        if (cart != null) {
            driverNotes = cart.getDeliveryNote();
        }
        return driverNotes;
    }

    @Override
    public void setCountryChange(boolean countryChange) {
        this.countryChange = countryChange;
    }

    /**
     * Resolves a predictive entry by its ID with the request locale. The first result is kept in
     * predictiveAddress and the edit form is opened, so handleEditAddress can fill it. The ID is
     * captured for tracking. Empty results and errors leave the screen unchanged.
     */
    @Override
    public void getPredictiveAddress(NetworkStatus requestSource, PredictAddress predictiveAddress) {
        String pcaId = predictiveAddress.getID();
        addressRepository.predictiveLookup(requestSource, requestConfig.getLocale(), predictiveAddress.getID(), new Callback<List<PredictAddress>>() {
            @Override
            public void onSuccess(List<PredictAddress> result) {
                if (result != null && result.size() > 0) {
                    PredictAddress predictiveAddress = result.get(0);
                    OrderDetailsPresenter.this.predictiveAddress = predictiveAddress;
                    if (editingDeliveryAddress) {
                        view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                    } else {
                        view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                    }
                    view.hideAddressPredictiveContainer(true);
                    view.showBillingAddressContinueButton(editingDeliveryAddress);
                    Analytics.trackPredictiveSelected(editingDeliveryAddress, pcaId);
                }
            }

            @Override
            public void onError(int errorCode) {

            }
        });

    }

    /**
     * Returns the position of the first entry whose code equals locale, case-sensitively, and
     * stores that entry's name as the delivery country name. With {France: fr, Germany: de}, "de"
     * gives 1. "es" runs the loop to i = 2, which equals the size, so -1 is returned; -1 is also
     * returned when there is no map.
     */
    @Override
    public int getSelectedDeliveryCountryIndex(String locale) {
        int selectedIndex = -1;

        if (countryTreeMap != null) {
            int i = 0;
            for (Object key : countryTreeMap.keySet()) {
                if (countryTreeMap.get(key).equals(locale)) {
                    deliveryAddressCountryName = (String) key;
                    break;
                }
                i++;
            }

            if (i < countryTreeMap.size()) {
                selectedIndex = i;
            }
        }

        return selectedIndex;
    }

    @Override
    public String getSelectedDeliveryOptionId() {
        Delivery option = CartUtil.Companion.getInstance().getDeliveryOption(cartRepository.getPeekCart());
        return option != null ? option.getDeliveryMethodID() : null;
    }

    /**
     * A missing or empty postcode is replaced by the configured country value. The result object
     * is ignored; the view lists stores and marks storeDeliveryId.
     */
    @Override
    public void getStoresForDelivery(NetworkStatus requestSource, String postCode) {
        String postCodeSource;
        if (postCode == null || postCode.equals("")) {
            postCodeSource = fasciaConfig.getCountry();
        } else {
            postCodeSource = postCode;
        }

        deliveryMethodRepository.getStores(requestSource, postCodeSource,
                CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()), new Callback() {
                    @Override
                    public void onSuccess(Object result) {
                        view.showStoreDeliveryViewLoading(false);
                        view.showStoresList(storeDeliveryId);
                    }

                    @Override
                    public void onError(int errorCode) {
                        view.showStoreDeliveryViewLoading(false);
                        view.showStoresOnStoreDeliveryView(false);
                        view.showDialog(view.getStringForResId(R.string.store_delivery_lookup_no_stores_message), false);
                    }
                });
        view.showStoreDeliveryViewLoading(true);
    }

    /**
     * Resets predictive mode and the edited address. Delivery reopens an empty form. Billing ticks
     * same-as-delivery, then for a store delivery opens an empty billing form, otherwise shows
     * billing as same as delivery. For "gb" with no billing map, the countries are fetched first
     * instead.
     */
    @Override
    public void handleAddressClearButton(Context context) {
        showPredictive = true;
        editingAddress = null;
        view.hideAddressEditContainer(true);
        Analytics.trackAddressCleared(editingDeliveryAddress);

        if (editingDeliveryAddress) {
            view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
        } else {
            view.checkBillingSameAsDelivery(true);
            if (billingAddressCountryCode.toLowerCase().equals("gb")) {
                if (countryBillingTreeMap == null) {
                    requestBillingCountries(context);
                    view.showBillingAddressViewLoading(true);
                } else {
                    if (CartUtil.Companion.getInstance().isDeliveryToStore(cartRepository.getPeekCart())) {
                        editingDeliveryAddress = false;
                        view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                    } else {
                        sameAsDelivery = true;
                        view.initBillingAddressCard();
                        view.showBillingAddressSameAsDeliveryAddress();
                    }
                }
            } else {
                if (CartUtil.Companion.getInstance().isDeliveryToStore(cartRepository.getPeekCart())) {
                    editingDeliveryAddress = false;
                    view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                } else {
                    sameAsDelivery = true;
                    view.initBillingAddressCard();
                    view.showBillingAddressSameAsDeliveryAddress();
                }
            }
        }
    }

    /**
     * A null address skips the summary, but the input widgets are still hidden by
     * addressClosedUpdateUI.
     */
    @Override
    public void handleAddressClosed(Address address) {
        if (address != null) {
            if (editingDeliveryAddress) {
                view.closeDeliveryAddressView(true);
                view.showDeliveryAddressViewClosed(address);
            } else {
                view.hideAddressPredictiveContainer(true);
                view.closeBillingAddressView(true);
                view.showBillingAddressViewClosed(address);
            }
        }
        addressClosedUpdateUI();
    }

    /**
     * Decides whether a chosen address is saved at once or opened for editing first. For delivery
     * it is saved at once when the cart already has a delivery address and the pick was not
     * manual, or after a country change. For billing it is saved at once only when the cart has a
     * billing address, the pick was not manual and the address has a postcode.
     */
    @Override
    public void handleAddressSelected(final Context context, final Address address, int selectedPosition, boolean isManually, final DeliverySlot deliverySlot) {
        if (editingDeliveryAddress) {
            if (CartUtil.Companion.getInstance().getDeliveryAddress(cartRepository.getPeekCart()) != null) {
                if (isManually) {
                    view.showAddressEdit(address, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                } else {
                    saveCustomerAddress(context, address, deliverySlot);
                }
            } else {
                if (existingCustomerChangedDeliveryCountry) {
                    saveCustomerAddress(context, address, deliverySlot);
                } else {
                    view.showAddressEdit(address, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                }
            }
        } else {
            if (CartUtil.Companion.getInstance().getBillingAddress(cartRepository.getPeekCart()) != null) {
                if (isManually) {
                    view.showAddressEdit(address, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                } else if (address.getPostcode() == null) {
                    view.showAddressEdit(address, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                } else {
                    saveCustomerAddress(context, address, deliverySlot);
                }
            } else {
                view.showAddressEdit(address, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
            }
        }
    }

    /**
     * A null validatorResult means the form passed validation. The inputs are then read, an "ie"
     * postcode is formatted, and the address is built and saved. Otherwise the message is shown
     * and tracked with the failing field.
     */
    @Override
    public void handleAddressValidation(final Context context, String validatorResult, String validatorFailedField, DeliverySlot mDeliverySlot, String addressCountryCode) {
        if (validatorResult == null) {
            String firstName = view.getAddressInputFirstName();
            String lastName = view.getAddressInputLastName();
            String addressLine1 = view.getAddressInputAddressLine1();
            String addressLine2 = view.getAddressInputAddressLine2();
            String mTown = view.getAddressInputTown();
            String mCounty = view.getAddressInputCounty(addressCountryCode);
            String mPostcode = view.getAddressInputPostcode();
            String countryCode = addressCountryCode;

            if (addressCountryCode.equals("ie")) {
                mPostcode = PostcodeFormatter.INSTANCE.format(mPostcode);
            }

            Address newAddress = buildAddressToSave(context, firstName, lastName, addressLine1, addressLine2, mTown, mCounty, mPostcode, countryCode, editingDeliveryAddress);
            if (newAddress != null) {
                saveNewAddress(context, newAddress, mDeliverySlot);
            }
        } else {
            view.showDialog(validatorResult, true);
            view.trackValidationError(validatorFailedField, validatorResult, editingDeliveryAddress);
        }
    }

    /**
     * The billing-named parameters feed either builder; the editingDeliveryAddress parameter hides
     * the field of the same name.
     */
    private Address buildAddressToSave(
            Context context,
            String firstName,
            String lastName,
            String billingAddressLine1,
            String billingAddressLine2,
            String billingAddressTown,
            String billingAddressCounty,
            String billingAddressPostCode,
            String countryCode,
            boolean editingDeliveryAddress) {
        if (editingDeliveryAddress) {
            return getDeliveryAddress(context, firstName, lastName, billingAddressLine1, billingAddressLine2, billingAddressTown, billingAddressCounty, billingAddressPostCode, countryCode);
        } else {
            return getBillingAddress(context, firstName, lastName, billingAddressLine1, billingAddressLine2, billingAddressTown, billingAddressCounty, billingAddressPostCode, countryCode);
        }
    }

    /**
     * Switches to billing and opens an empty billing form.
     */
    @Override
    public void handleBillingAddressManualButtonClicked() {
        editingDeliveryAddress = false;
        view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
    }

    @Override
    public void handleBillingAddressSameAsDeliveryAddress() {
        // Copies the delivery country into billing, so later validation and summaries use the
        // delivery country.
        billingAddressCountryName = deliveryAddressCountryName;
        billingAddressCountryCode = deliveryAddressCountryCode;
        sameAsDelivery = true;
        editingDeliveryAddress = false;
        view.hideAddressPredictiveContainer(true);
        view.initBillingAddressViewSameAsDeliveryAddress();
    }

    /**
     * Ticking same-as-delivery bills to the delivery address; unticking it opens the billing form.
     */
    @Override
    public void onSameAsDeliveryChecked(Context context, boolean checked) {
        if (checked) {
            handleBillingAddressSameAsDeliveryAddress();
        } else {
            handleBillingAddressManualButtonClicked();
        }
    }

    /**
     * Shows the delivery summary again. With no billing address on the cart, the edit form opens
     * with editingAddress, which handleEditDeliveryAddress may have seeded with the delivery
     * address. Otherwise the saved addresses are offered; this branch leaves
     * editingDeliveryAddress unchanged.
     */
    @Override
    public void handleBillingAddressViewEditClicked() {
        closeDeliveryAddress();
        if (CartUtil.Companion.getInstance().getBillingAddress(cartRepository.getPeekCart()) == null) {
            editingDeliveryAddress = false;
            view.showAddressEdit(editingAddress, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
        } else {
            view.closeBillingAddressView(false);
            view.showAddressChooser(customerRepository.getAddresses(), false);
        }
    }

    /**
     * position indexes countryBillingTreeMap in its sorted order, so the map must already be
     * loaded. The chosen name and code become the billing country.
     */
    @Override
    public void handleBillingCountrySelected(Context context, int position) {
        ArrayList<Map.Entry<String, String>> list = new ArrayList<>(countryBillingTreeMap.entrySet());
        Map.Entry<String, String> billingItem = list.get(position);
        billingAddressCountryName = billingItem.getKey();
        billingAddressCountryCode = billingItem.getValue();

        // With predictive address support, the locale is set on both the helper instance and the
        // shared INSTANCE. The country's own predictive support flag, matched by code ignoring
        // case, then chooses the predictive input or the manual form.
        if (fasciaConfig.hasPredictiveAddress()) {
            requestConfig.setLocale(billingItem.getValue());
            NetworkRequestHelper.INSTANCE.setLocale(billingItem.getValue());
            List<Country> billingCountries = countriesRepository.getPeekBillingCountries().getCountries();
            boolean isPredictive = false;
            for (int i = 0; i < billingCountries.size(); i++) {
                Country countryItem = billingCountries.get(i);
                String countryCode = countryItem.getCode();
                if (billingAddressCountryCode.equalsIgnoreCase(countryCode)) {
                    isPredictive = countryItem.getPcaPredictSupported();
                    break;
                }
            }

            view.showBillingAddressViewPostcodeLookup((false));
            view.showBillingAddressViewAddressChooser(false);

            if (isPredictive) {
                showPredictive = true;
                editingDeliveryAddress = false;
                showPredictiveAddressInput();
                view.clearAddressPredictiveInput();
            } else {
                showPredictive = false;
                view.hideAddressPredictiveContainer(true);
                view.showBillingAddressContinueButton(editingDeliveryAddress);
                editingDeliveryAddress = false;
                view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
            }
        } else {
            view.hideAddressPredictiveContainer(true);
            // Without predictive support, an empty code falls back to getLocale(). The loop finds
            // the spinner index for the code; with {Austria: at, France: fr} and "fr", the spinner
            // is set to 1.
            if (billingAddressCountryCode == null || billingAddressCountryCode.isEmpty()) {
                billingAddressCountryCode = getLocale();
            }

            int i = 0;
            for (Object key : countryBillingTreeMap.keySet()) {
                if (countryBillingTreeMap.get(key).equals(billingAddressCountryCode)) {
                    billingAddressCountryName = (String) key;
                    break;
                }
                i++;
            }

            view.showBillingAddressViewCountrySpinner(true, i);

            editingDeliveryAddress = false;
            view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
            showPredictive = false;
        }
    }

    /**
     * Sets order totals from the cart, with the total formatted in the device locale. Any
     * exception, such as a missing delivery option, is logged and leaves giftCardPayment
     * unchanged.
     */
    @Override
    public void handleCartOrderTotals(Context context) {
        view.showOrderTotalsView(true);
        try {
            String option = CartUtil.Companion.getInstance().getDeliveryOption(cartRepository.getPeekCart()).getDeliveryMethodDisplayName();
            Price priceDetails = cartRepository.getPeekCart().getTotal();
            String totalPrice = PriceFormatter.INSTANCE.formatAmount(context, priceDetails.getAmount(), priceDetails.getCurrency(), true, Locale.getDefault());
            view.setOrderDetails(CartUtil.Companion.getInstance().subtotal(cartRepository.getPeekCart()), option, totalPrice, CartUtil.Companion.getInstance().getDeliverySubTotal(cartRepository.getPeekCart()).getAmount(), CartUtil.Companion.getInstance().getFormattedDiscount(cartRepository.getPeekCart()), cartRepository.getPeekCart());
            // The comparison is an exact string match, so giftCardPayment is true only when
            // getGiftCardTotal returns exactly "0.00"; "0" or "0.0" make it false.
            if (CartUtil.Companion.getInstance().getGiftCardTotal(cartRepository.getPeekCart()).equals("0.00")) {
                giftCardPayment = true;
            } else {
                giftCardPayment = false;
            }

        } catch (Exception exception) {
            ErrorLogger.logError(exception, true);
        }
    }

    @Override
    public boolean isGiftCardPayment() {
        return giftCardPayment;
    }

    /**
     * Caches the resolved locale in the field, then finds the spinner index of its lowercased code
     * in countryTreeMap, which must be non-null. Example: locale "FR" with {Austria: at, France:
     * fr} selects index 1.
     */
    @Override
    public void handleDeliveryAddressInput() {
        locale = getLocale();

        int i = 0;
        for (Object key : countryTreeMap.keySet()) {
            if (countryTreeMap.get(key).equals(locale.toLowerCase())) {
                deliveryAddressCountryName = (String) key;
                break;
            }
            i++;
        }

        view.showDeliveryAddressViewCountrySpinner(true, i);
        view.setDeliveryCountryListAdapter();
    }

    /**
     * Used from the delivery method step. It switches the country and request locale, hides the
     * options until a postcode is entered again, and sets countryChange so the next options load
     * lists the methods.
     */
    @Override
    public void handleDeliveryCountrySelected(Context context, int position) {
        ArrayList<Map.Entry<String, String>> list = new ArrayList<>(countryTreeMap.entrySet());
        Map.Entry<String, String> deliveryItem = list.get(position);
        deliveryAddressCountryName = deliveryItem.getKey();
        deliveryAddressCountryCode = deliveryItem.getValue();
        requestConfig.setLocale(deliveryAddressCountryCode);
        NetworkRequestHelper.INSTANCE.setLocale(deliveryAddressCountryCode);

        view.showDeliveryOptionsList(false);
        view.showPostCodeButton(true);
        view.showDeliveryMethodConfirmButton(false);
        list.set(0, deliveryItem);
        countryChange = true;
    }

    /**
     * Used from the address form. An out-of-range position throws before any field changes; the
     * exception is logged and the previous country stays.
     */
    @Override
    public void handleDeliveryCountrySelected(int position) {
        try {
            ArrayList<Map.Entry<String, String>> list = new ArrayList<>(countryTreeMap.entrySet());
            Map.Entry<String, String> deliveryItem = list.get(position);
            deliveryAddressCountryName = deliveryItem.getKey();
            deliveryAddressCountryCode = deliveryItem.getValue();

            if (fasciaConfig.hasPredictiveAddress()) {
                requestConfig.setLocale(deliveryItem.getValue());
                NetworkRequestHelper.INSTANCE.setLocale(deliveryItem.getValue());
                List<Country> deliveryCountries = countriesRepository.getPeekDeliveryCountries().getCountries();
                boolean isPredictive = false;
                for (int i = 0; i < deliveryCountries.size(); i++) {
                    Country countryItem = deliveryCountries.get(i);
                    String countryCode = countryItem.getCode();
                    if (deliveryAddressCountryCode.equalsIgnoreCase(countryCode)) {
                        isPredictive = countryItem.getPcaPredictSupported();
                        break;
                    }
                }

                view.showDeliveryAddressViewPostcodeLookup((false));
                view.showBillingAddressChooser(false, false);

                // A country with predictive support switches to the predictive delivery input;
                // otherwise the manual form opens.
                if (isPredictive) {
                    showPredictive = true;
                    editingDeliveryAddress = true;
                    showPredictiveAddressInput();
                    view.clearAddressPredictiveInput();
                } else {
                    showPredictive = false;
                    view.hideAddressPredictiveContainer(true);
                    view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                }
            } else {
                view.hideAddressPredictiveContainer(true);
                view.showDeliveryAddressViewCountrySpinner(false, 0);
                view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                showPredictive = false;
            }
        } catch (IndexOutOfBoundsException exception) {
            ErrorLogger.logError(exception, true);
        }
    }

    /**
     * Reopens the delivery method section. With a delivery address, the options for its locale and
     * postcode are reloaded. Guests without one get the postcode input and, if methods and a
     * postcode are known, the cached list. Logged-in users without one fetch delivery countries
     * only when the map is missing.
     */
    @Override
    public void handleDeliveryMethodEdit(Context context) {
        view.showDeliveryMethodContainerAsClosed(false);
        if (deliveryAddress != null) {
            view.setDeliveryOptionsForPostCodeText(deliveryAddress.getPostcode());
            getDeliveryOptions(context, deliveryAddress.getLocale(), deliveryAddress.getPostcode());
        } else if (!customerRepository.isLoggedIn()) {
            view.showDeliveryInput(fasciaConfig.getCountry(), countryTreeMap);
            if (deliveryMethodRepository.hasMethods() && deliveryAddressPostcode != null) {
                view.setDeliveryOptions(peekDeliveryMethods(), getSelectedDeliveryOptionId(), getDriverNotes(), deliveryAddressPostcode);
            }
        } else {
            if (countryTreeMap == null) {
                requestDeliveryCountries(context);
                fetchingCountriesForDeliveryMethod = true;
                view.showDeliveryMethodViewLoading(true);
            }
        }
    }

    /**
     * editingAddress is seeded only the first time, so a previously edited billing address is not
     * replaced. editingDeliveryAddress is then set to true before the chooser opens.
     */
    @Override
    public void handleEditDeliveryAddress(Context context) {
        if (billingAddress != null) {
            view.showAddressClosed(billingAddress);
        }
        if (editingAddress == null) {
            editingAddress = deliveryAddress;
        }
        editingDeliveryAddress = true;
        view.showAddressChooser(customerRepository.getAddresses(), false);
    }

    /**
     * With an address, the form is filled from it. For billing, names come first from the customer
     * session, then from the delivery names; the address's own names override both when present.
     */
    @Override
    public void handleEditAddress(Address address, NetworkStatus requestSource) {
        if (address != null) {
            if (!editingDeliveryAddress) {
                if (customerRepository.getFirstName() != null) {
                    billingAddressFirstName = customerRepository.getFirstName();
                } else {
                    billingAddressFirstName = deliveryAddressFirstName;
                }
                if (customerRepository.getLastName() != null) {
                    billingAddressLastName = customerRepository.getLastName();
                } else {
                    billingAddressLastName = deliveryAddressLastName;
                }
                view.setFirstNameOnAddressEdit(billingAddressFirstName);
                view.setLastNameOnAddressEdit(billingAddressLastName);
                view.enableBillingAddressViewContinueButton(true);
            }

            if (address.getFirstName() != null) {
                view.setFirstNameOnAddressEdit(address.getFirstName());
            }
            if (address.getLastName() != null) {
                view.setLastNameOnAddressEdit(address.getLastName());
            }
            view.setAddressOnAddressEdit(address);
            view.hideAddressEditContainer(false);
        } else {
            // With no address, a blank form opens with the stored first and last names. Editing
            // billing this way also clears sameAsDelivery.
            view.setFirstNameOnAddressEdit(firstName);
            view.setLastNameOnAddressEdit(lastName);
            Address newAddress = new Address();
            newAddress.setAddress1("");
            newAddress.setAddress2("");
            newAddress.setTown("");
            newAddress.setCounty("");
            newAddress.setPostcode("");

            view.setAddressOnAddressEdit(newAddress);

            if (!editingDeliveryAddress) {
                sameAsDelivery = false;
            }

            // The predictive path runs only when the request locale equals the address country
            // ignoring case; for example a country "ie" and a locale "IE" match. A pending
            // predictive result fills the form once and is then cleared; otherwise the predictive
            // input opens. A mismatch falls back to the manual form with the county list.
            if (fasciaConfig.hasPredictiveAddress() && showPredictive) {
                String addressCountryCode = getCountryCode();
                if (requestConfig.getLocale() != null &&
                        !requestConfig.getLocale().isEmpty() &&
                        addressCountryCode.toUpperCase(Locale.ENGLISH).
                                equalsIgnoreCase(requestConfig.getLocale().toUpperCase(Locale.ENGLISH))) {
                    if (predictiveAddress != null) {
                        Address predictiveResult = new Address();
                        predictiveResult.setAddress1(predictiveAddress.getAddress1());
                        predictiveResult.setAddress2(predictiveAddress.getAddress2());
                        predictiveResult.setTown(predictiveAddress.getTown());
                        predictiveResult.setCounty(predictiveAddress.getCounty());
                        predictiveResult.setPostcode(predictiveAddress.getPostcode());
                        view.setAddressOnAddressEdit(predictiveResult);
                        predictiveAddress = null;
                        view.hideCountiesList(editingDeliveryAddress);
                    } else {
                        showPredictiveAddressInput();
                    }
                } else {
                    view.hideAddressPredictiveContainer(true);
                    getCountiesList(requestSource, addressCountryCode);
                }
            } else { // No predictive address
                view.hideAddressEditContainer(false);
                view.setAddressOnAddressEdit(newAddress);
                getCountiesList(requestSource, getCountryCode());
            }
        }
    }

    /**
     * Builds the list the user can pick from, out of active options only. Some names are always
     * kept; GOOGLE PAY needs paymentData, JDX PAY needs a tablet, and HOOLAH_BNPL, RELY, FPX and
     * IDEAL need their toggles. Any name not listed in the switch is dropped. A null list does
     * nothing.
     */
    @Override
    public void handleInitPaymentTypes(final Context context, final List<PaymentMethod> paymentTypes) {
        if (paymentTypes != null) {
            List<PaymentMethod> availablePayments = new ArrayList<>();
            int giftCardIndex = 0;

            for (PaymentMethod option : paymentTypes) {
                if (option.isActive()) {
                    switch (option.getName()) {
                        case "GOOGLE PAY": {
                            if (paymentData != null) {
                                availablePayments.add(option);
                                // giftCardIndex records where GOOGLE PAY sits in the filtered
                                // list; for [CARD, PAYPAL, GOOGLE PAY] it is 2. Without GOOGLE PAY
                                // it stays 0.
                                giftCardIndex = availablePayments.size() - 1;
                            }
                            break;
                        }
                        case "LAYBUY":
                        case "PAYPAL":
                        case "MASTERPASS":
                        case "KLARNA CREDIT":
                        case "GIROPAY":
                        case "SOFORT":
                        case "CARD":
                        case "TRUSTLY":
                        case "VISA_CHECKOUT":
                        case "AFTERPAY":
                        case "CLEARPAY":
                        case "ALIPAY":
                        case "TOUCHN_GO_EWALLET":
                        case "BOOST":
                        case "GRABPAY":
                        case "RAZERPAY":
                        case "UNIONPAY": {
                            availablePayments.add(option);
                            break;
                        }
                        case "WECHAT": {
                            // A WECHAT option with a payment service method is added only if the
                            // view reports the app available; one without that data is always
                            // added.
                            if (option.getAdditionalData() != null && option.getAdditionalData().getPaymentServiceDetails() != null
                                    && option.getAdditionalData().getPaymentServiceDetails().getMethod() != null) {
                                com.adyen.checkout.components.model.paymentmethods.PaymentMethod paymentMethod = new com.adyen.checkout.components.model.paymentmethods.PaymentMethod();
                                paymentMethod.setType(option.getAdditionalData().getPaymentServiceDetails().getMethod());
                                paymentMethod.setName(option.getName());
                                view.isWeChatAppAvailable(paymentMethod, result -> {
                                    if (result) {
                                        availablePayments.add(option);
                                    }
                                });
                            } else {
                                availablePayments.add(option);
                            }
                            break;
                        }
                        case "JDX PAY": {
                            // JDX PAY is offered only on tablets.
                            if (AppUtils.isTablet(context)) {
                                availablePayments.add(option);
                            }
                            break;
                        }
                        case "HOOLAH_BNPL": {
                            if (featureToggles.getHoolahPaymentEnable()) {
                                availablePayments.add(option);
                            }
                            break;
                        }
                        case "RELY": {
                            if (featureToggles.getRelyPaymentEnable()) {
                                availablePayments.add(option);
                            }
                            break;
                        }
                        case "FPX": {
                            if (featureToggles.getRmsPaymentEnable()) {
                                availablePayments.add(option);
                            }
                            break;
                        }
                        case "IDEAL": {
                            if (FasciaConfig.getInstance().isIdealPayEnabled() && featureToggles.getIdealPaymentEnabled()) {
                                availablePayments.add(option);
                            }
                            break;
                        }
                    }
                    paymentMethodsForTracking.add(option.getName());
                }
            }
            availablePaymentMethodsList = availablePayments;
            // With a billing address on the cart, continue is enabled. Otherwise it follows
            // sameAsDelivery.
            view.initPaymentTypesView(availablePayments, giftCardIndex, giftCardPayment, cartRepository.getPeekCart(), featureToggles.isPaymentServiceEnabled());
            if (CartUtil.Companion.getInstance().getBillingAddress(cartRepository.getPeekCart()) != null) {
                view.enableContinueOnPaymentTypesView(true);
            } else {
                view.enableContinueOnPaymentTypesView(sameAsDelivery);
            }
        }
    }

    /**
     * Rebuilds screen state when the screen opens. Payment state comes from savedInstance when
     * present. With a saved customer delivery address, the known addresses and countries lead to
     * prefilled details or the delivery input. Without one, saved guest details are restored and
     * the delivery step is set up again.
     */
    @Override
    public void handleInitView(Context context, Bundle savedInstance) {
        editingDeliveryAddress = true;

        if (savedInstance != null) {
            giftCardPayment = savedInstance.getBoolean("giftCardPayment", false);
            // Bundle.getInt returns 0 when the key is absent.
            paymentMethod = savedInstance.getInt("paymentMethod");
            authToken = savedInstance.getString("authToken");
            payerID = savedInstance.getString("payerID");
            paymentData = savedInstance.getParcelable("paymentData");
        }

        if (customerRepository.getDeliveryAddress() != null) {
            if (!customerRepository.isLoggedIn() && savedInstance != null) {
                isGuest = savedInstance.getBoolean("isGuest");
                emailAddress = savedInstance.getString("emailAddress");
                phoneNumber = savedInstance.getString("phoneNumber");
            }

            if (customerRepository.getBillingAddress() != null) {
                billingAddress = customerRepository.getBillingAddress();
            }
            if (billingAddress != null) {
                billingAddressCountryCode = billingAddress.getLocale();
                billingAddressCountryName = billingAddress.getCountry();
            }

            // The cart's delivery address is preferred to the customer's saved one.
            if (CartUtil.Companion.getInstance().getDeliveryAddress(cartRepository.getPeekCart()) != null) {
                deliveryAddress = CartUtil.Companion.getInstance().getDeliveryAddress(cartRepository.getPeekCart());
            } else if (customerRepository.getDeliveryAddress() != null) {
                deliveryAddress = customerRepository.getDeliveryAddress();
            }
            if (deliveryAddress != null) {
                deliveryAddressCountryCode = deliveryAddress.getLocale();
                deliveryAddressCountryName = deliveryAddress.getCountry();
                deliveryAddressFirstName = deliveryAddress.getFirstName();
                deliveryAddressLastName = deliveryAddress.getLastName();
            }
            // Only with cached methods does an existing map lead to prefilled details; otherwise
            // nothing more is shown here.
            if (countryTreeMap != null) {
                if (deliveryMethodRepository.hasMethods()) {
                    showPopulatedDetails();
                }
            } else {
                if (countriesRepository.hasDeliveryCountries()) {
                    setDeliveryCountries(countriesRepository.getPeekDeliveryCountries());
                    // A cart that already has a delivery option caches the delivery address locale
                    // and shows the delivery input so the method can be confirmed again.
                    if (cartRepository.hasDeliveryOption()) {
                        locale = deliveryAddress.getLocale();
                        view.showDeliveryInput(fasciaConfig.getCountry(), countryTreeMap);
                    } else {
                        detailsPrepopulated = true;
                        showPopulatedDetails();
                    }
                } else {
                    if (!customerRepository.isLoggedIn()) {
                        // The application context backs the network status here, so the request
                        // does not hold the screen's context.
                        countriesRepository.fetchDeliveryCountries(new DefaultAppNetworkStatus(context.getApplicationContext()), new Callback<CountryList>() {
                            @Override
                            public void onSuccess(CountryList result) {
                                view.showDeliveryMethodViewLoading(false);
                                handleDeliveryCountriesSuccess(customerRepository.isLoggedIn());
                            }

                            @Override
                            public void onError(int errorCode) {
                                view.showDeliveryMethodViewLoading(false);
                                handleDeliveryCountriesFailure();
                            }
                        });
                        view.showDeliveryMethodViewLoading(true);
                    } else {
                        showPopulatedDetails();
                    }
                }
            }
        } else {
            if (savedInstance != null) {
                isGuest = savedInstance.getBoolean("isGuest");
                emailAddress = savedInstance.getString("emailAddress");
                phoneNumber = savedInstance.getString("phoneNumber");
                firstName = savedInstance.getString("firstName");
                lastName = savedInstance.getString("lastName");
                // The password is only read for non-guests.
                if (!isGuest) {
                    password = savedInstance.getString("password");
                }

                if (countryTreeMap != null) {
                    view.showDeliveryInput(fasciaConfig.getCountry(), countryTreeMap);
                } else {
                    if (countriesRepository.hasDeliveryCountries()) {
                        setDeliveryCountries(countriesRepository.getPeekDeliveryCountries());
                        if (deliveryMethodRepository.hasMethods()) {
                            view.closeDeliveryMethod();
                        } else {
                            view.showDeliveryInput(fasciaConfig.getCountry(), countryTreeMap);
                        }

                        Cart cart = cartRepository.getPeekCart();
                        if (cart != null) {
                            Delivery deliveryOption = cart.getDelivery();
                            if (deliveryOption != null) {
                                List<DeliveryMethod> deliveryMethods = deliveryMethodRepository.getDeliveryMethods();
                                if (deliveryMethods != null) {
                                    String deliveryMethodId = deliveryOption.getDeliveryMethodID();
                                    int deliveryOptionIndex = 0;

                                    // Finds the index of the cart's method in the cached list.
                                    // When no id matches, the index ends equal to the size and no
                                    // method is selected again; for example, ids [a, b] with cart
                                    // id "c" give 2.
                                    for (DeliveryMethod option : deliveryMethods) {
                                        if (option.getId().equals(deliveryMethodId)) {
                                            break;
                                        }
                                        deliveryOptionIndex++;
                                    }

                                    if (deliveryOptionIndex < deliveryMethods.size()) {
                                        // Selecting again reuses the cart's driver note and the
                                        // stored chosen slot.
                                        onDeliveryOptionSelected(context, deliveryMethods.get(deliveryOptionIndex), deliveryOptionIndex, cart.getDeliveryNote(), chosenDeliverySlot);
                                    }
                                }
                            }
                        }
                    } else {
                        requestDeliveryCountries(context);
                        requestBillingCountries(context);
                        view.showDeliveryMethodViewLoading(true);
                    }
                }
            } else {
                // A fresh start without saved state takes the guest flag from the login state.
                // Names and a delivery country fetch follow only when a session customer exists.
                isGuest = !customerRepository.isLoggedIn();
                Customer customer = customerRepository.peekCustomer();
                if (customer != null) {
                    firstName = customer.getFirstName();
                    lastName = customer.getLastName();

                    requestDeliveryCountries(context);
                    view.showDeliveryMethodViewLoading(true);
                }
            }
        }
    }

    /**
     * With no billing map, the countries are fetched and the billing input opens from
     * handleBillingCountriesSuccess; otherwise it opens at once.
     */
    @Override
    public void handleNewBillingAddressClicked(Context context) {
        if (countryBillingTreeMap == null) {
            view.showBillingAddressViewLoading(true);
            requestBillingCountries(context);
        } else {
            editingDeliveryAddress = false;
            view.showBillingAddressInput(fasciaConfig.getCountry().toLowerCase(Locale.getDefault()), countryBillingTreeMap);
        }
    }

    /**
     * Opens an empty form for whichever section editingDeliveryAddress selects.
     */
    @Override
    public void handleManualDeliveryAddressClicked(Context context) {
        view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
    }

    /**
     * With no delivery map, the countries are fetched first; the delivery input then opens from
     * handleDeliveryCountriesSuccess.
     */
    @Override
    public void handleNewDeliveryAddressClicked(Context context) {
        if (countryTreeMap == null) {
            view.showDeliveryAddressViewLoading(true);
            requestDeliveryCountries(context);
        } else {
            editingDeliveryAddress = true;
            view.showDeliveryAddressInput(countryTreeMap);
        }
    }

    /**
     * An error wins over an order id, and no error with no order id is a failed payment.
     * paymentType must be non-null when an orderId is given, because it is uppercased for
     * tracking.
     */
    @Override
    public void handlePaymentResult(String error, String orderId, int paymentMethod, String paymentType) {
        if (error != null) {
            view.showDialog(error, false);
        } else if (orderId != null) {
            view.showOrderConfirmation(orderId, paymentMethod);
            view.trackOrderConfirmation(cartRepository.getPeekCart(),
                    customerRepository.peekCustomer(),
                    deliveryMethodRepository.getDeliveryMethods(),
                    orderId, paymentType.toUpperCase());
        } else {
            view.showDialog(view.getStringForResId(R.string.payment_failed_text), false);
        }
    }

    /**
     * The rel of the first link decides: "refine" drills further into the predictive list and
     * "select" picks the final address. Any other rel is ignored, though the address is still
     * stored. Links must not be empty.
     */
    @Override
    public void handlePredictiveInputClicked(PredictAddress predictiveAddress) {
        this.predictiveAddress = predictiveAddress;
        if (predictiveAddress != null) {
            if (predictiveAddress.getLinks().get(0).getRel().equals("refine")) {
                view.onPredictiveAddressRefine(this.predictiveAddress);
            } else if (predictiveAddress.getLinks().get(0).getRel().equals("select")) {
                view.onPredictiveAddressSelect(this.predictiveAddress);
            }
        }
    }

    /**
     * Shows no banner when loyalty is off or no configuration exists. Customers who are not
     * enrolled get the default banner. Enrolled customers get their start date reformatted from
     * the API timestamp, with zone offset, into month and year; a parse failure is logged and no
     * banner is shown.
     */
    @Override
    public void handleUnlimitedBanner() {
        if (!featureToggles.getLoyaltyEnabled()) {
            return;
        }

        final Configuration banner = appConfigRepository.getLoyaltyConfiguration() != null ? appConfigRepository.getLoyaltyConfiguration().getConfiguration() : null;
        if (banner == null) {
            return;
        }

        Loyalty status = customerRepository.peekCustomer() != null ? customerRepository.peekCustomer().getLoyaltyCredentials() : null;
        if (status == null || !status.isEnrolled()) {
            view.displayDefaultBanner(banner);
            return;
        }

        String apiEnrolledDate = status.getStartDate();

        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("MM/yyyy", Locale.getDefault());

        Date enrolledDate = null;

        try {
            enrolledDate = inputDateFormat.parse(apiEnrolledDate);
        } catch (ParseException exception) {
            ErrorLogger.logError(exception, true);
        }

        if (enrolledDate == null) {
            return;
        }

        String enrolledDateOutput = outputDateFormat.format(enrolledDate);

        view.displayEnrolledBanner(enrolledDateOutput, banner);
    }

    /**
     * Starts a payment for the chosen issuer and purchaser. Success hands the returned action to
     * the view's redirect component. Error 409 shows the out-of-stock dialog with 3, and any other
     * error shows the payment failure.
     */
    @Override
    public void initIdealPayment(Context context, NetworkStatus requestSource, String issuerId, String purchaserName, Callback<IdealInitPaymentResponse> callback) {
        cartPaymentRepository.initIdealPayment(context, requestSource, CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()), issuerId, purchaserName, new Callback<IdealInitPaymentResponse>() {
            @Override
            public void onSuccess(IdealInitPaymentResponse result) {
                view.showPaymentSpinner(false);
                view.initIdealPaymentRedirectComponent(result.getAction());
            }

            @Override
            public void onError(int errorCode) {
                view.hidePaymentSpinner(true);
                if (errorCode == 409) {
                    view.showOOSDialog(3);
                } else {
                    view.showPaymentFailedMessage();
                }
            }
        });
    }

    /**
     * Must run before delivery messages can be refreshed, because handleDeliveryMethodSetSuccess
     * only updates the filter when it exists.
     */
    @Override
    public void initialiseDeliveryMessageFilter() {
        deliveryMessageFilter = new DeliveryMessageFilter(CartUtil.Companion.getInstance().getDeliveryMessages(cartRepository.getPeekCart()));
        view.showDeliveryMethods(deliveryMessageFilter.getItemMessages());
    }

    @Override
    public List<DeliveryMethod> peekDeliveryMethods() {
        return deliveryMethodRepository.getDeliveryMethods();
    }

    /**
     * With billing set to same-as-delivery, the delivery address becomes the billing address. A
     * guest is saved as a new customer. A logged-in user gets primary flags set on the saved
     * delivery address, or the delivery address is added to the customer first, and then the whole
     * list is sent. In every other case the view is asked to validate the current form with its
     * matching country.
     */
    @Override
    public void onContinueButtonClicked(Context context, DeliverySlot deliverySlot) {
        final String countryName = editingDeliveryAddress ? deliveryAddressCountryName
                : billingAddressCountryName;
        final String countryCode = editingDeliveryAddress ? deliveryAddressCountryCode
                : billingAddressCountryCode;

        if (!editingDeliveryAddress && sameAsDelivery) {
            billingAddress = deliveryAddress;
            if (!customerRepository.isLoggedIn()) {
                saveCustomer(context, deliverySlot);
            } else {
                if (customerRepository.getDeliveryAddress() != null) {

                    customerRepository.getDeliveryAddress().setPrimaryAddress(true);
                    customerRepository.getDeliveryAddress().setPrimaryBillingAddress(true);
                } else {

                    // A logged-in customer without a saved delivery address gets the current
                    // delivery address, flagged primary for both uses, added to the local customer
                    // before the update.
                    deliveryAddress.setPrimaryAddress(true);
                    deliveryAddress.setPrimaryBillingAddress(true);

                    Customer customer = customerRepository.peekCustomer();
                    List<Address> addressList = customer.getAddresses();
                    addressList.add(deliveryAddress);
                    customer.setAddresses(addressList);
                    customerRepository.setCustomerLocal(customer);
                }
                updateAddress(customerRepository.getAddresses(), context, deliverySlot);
                view.showBillingAddressViewLoading(true);
            }
        } else {
            if (editingDeliveryAddress) {
                view.validateDeliveryAddressView(countryName, countryCode, editingDeliveryAddress);
            } else {
                view.validateBillingAddressView(countryName, countryCode, editingDeliveryAddress);
            }
        }
    }

    /**
     * The locale passed on is the configured country, not the selected delivery country. Store
     * delivery clears the postcode first. A method whose isCAndC() is true opens store selection.
     * A nominated method opens the slot picker. A standard method is written to the cart. The
     * method is stored last for onPaymentContinueButtonClicked.
     */
    @Override
    public void onDeliveryOptionSelected(final Context context, final DeliveryMethod deliveryMethod, int position, final String driverNotes, final DeliverySlot deliverySlot) {
        String locale = fasciaConfig.getCountry().toLowerCase();

        if (CartUtil.Companion.getInstance().isDeliveryToStore(cartRepository.getPeekCart())) {
            deliveryAddressPostcode = null;
        }
        if (deliveryMethod.isCAndC()) {
            storeDeliveryId = deliveryMethod.getId();
            view.showStoreDeliveryCards();
            view.initStoreDelivery();
            view.showStoreDeliveryInput();
            view.setDeliveryMethodViewCheckboxSelected(position);
        } else if (deliveryMethod.isNominated()) {
            view.initNominatedDelivery();
            nominatedSlots = deliveryMethod.getSlots();
            nominatedDeliveryName = deliveryMethod.getName();
            nominatedDeliveryDescription = deliveryMethod.getDescription();
            // The Slot helper groups the slots into a sorted map for the nominated picker; the
            // name and description are kept for getDeliveryOptionName and
            // getDeliveryOptionDescription.
            Map<String, List<Slot>> groupedNominatedSlots = Slot.Companion.getSortedSlotHashMap(nominatedSlots);
            view.showNominatedDelivery(groupedNominatedSlots, nominatedDeliveryName);
            view.alignNominatedDeliveryCardView();
        } else {
            if (CartUtil.Companion.getInstance().getDeliveryAddress(cartRepository.getPeekCart()) != null) {

                // The comparison is case-sensitive. For example, a cart address locale of "gb"
                // with a delivery code of "fr" takes the reset path, which clears the cart option
                // and applies the method again once the new address is set.
                if (!CartUtil.Companion.getInstance().getDeliveryAddress(cartRepository.getPeekCart()).getLocale().equals(deliveryAddressCountryCode)) {
                    deliveryMethodId = deliveryMethod.getId();
                    existingCustomerChangedDeliveryCountry = true;
                    resetDeliveryForCountryChange(context, locale);
                } else {
                    setDeliveryOption(context, new DefaultAppNetworkStatus(context), deliveryMethod.getId(), deliverySlot, driverNotes, locale);
                    view.showDeliveryMethodCards();
                }
            } else {
                setDeliveryOption(context, new DefaultAppNetworkStatus(context), deliveryMethod.getId(), deliverySlot, driverNotes, locale);
                view.showDeliveryMethodCards();
            }
        }
        this.deliveryMethod = deliveryMethod;
    }

    /**
     * The address line limit comes from resources. For store delivery only the billing address is
     * checked, and an invalid one does nothing. Otherwise, a valid delivery address with an
     * invalid billing address calls handleAddressCardForLimit with false, false. An invalid
     * delivery address uses true, true whatever the billing state.
     */
    @Override
    public void onPaymentContinueButtonClicked(Context context, List<PaymentMethod> paymentOptions, DeliverySlot deliverySlot) {
        int addressMaxLimit = context.getResources().getInteger(R.integer.address_text_limit);
        if (deliveryMethod != null && deliveryMethod.isCAndC()) {
            if (isBillingAddressValid(addressMaxLimit)) {
                proceedToPayment(context, paymentOptions, deliverySlot);
            }
        } else {
            if (isDeliveryAddressValid(addressMaxLimit) && isBillingAddressValid(addressMaxLimit)) {
                proceedToPayment(context, paymentOptions, deliverySlot);
            } else if (isDeliveryAddressValid(addressMaxLimit)) {
                view.handleAddressCardForLimit(false, false, deliveryAddressCountryCode, billingAddressCountryCode, editingDeliveryAddress, countryTreeMap);
            } else {
                view.handleAddressCardForLimit(true, true, deliveryAddressCountryCode, billingAddressCountryCode, editingDeliveryAddress, countryTreeMap);
            }
        }
    }

    /**
     * Leaves predictive mode and opens the manual form for the current section. For billing, the
     * continue button is also enabled.
     */
    @Override
    public void predictiveAddressManualButtonClicked() {
        view.hideAddressPredictiveContainer(true);
        showPredictive = false;
        if (editingDeliveryAddress) {
            view.clearAddressPredictiveInput();
            view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
        } else {
            view.enableBillingAddressViewContinueButton(true);
            editingDeliveryAddress = false;
            view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
        }
        // The same tracking call as a predictive pick, with no id.
        Analytics.trackPredictiveSelected(editingDeliveryAddress, null);
    }

    /**
     * Builds the customer from the presenter fields. The delivery address is always included, the
     * billing address only when it is separate, and the names come from delivery or billing to
     * match. Guests get an empty password. An incomplete customer shows the save-failed dialog
     * instead of creating an account.
     */
    public void saveCustomer(Context context, DeliverySlot deliverySlot) {
        Customer customer = new Customer();

        List<Address> addressList = new ArrayList<>();
        if (deliveryAddress != null) {
            addressList.add(deliveryAddress);
        }
        // Same-as-delivery flags the delivery address as primary for both uses and leaves
        // billingAddress out of the list.
        if (sameAsDelivery) {
            deliveryAddress.setPrimaryAddress(true);
            deliveryAddress.setPrimaryBillingAddress(true);
        } else if (billingAddress != null) {
            addressList.add(billingAddress);
        }
        customer.setAddresses(addressList);

        if (sameAsDelivery) {
            customer.setFirstName(deliveryAddressFirstName);
            customer.setLastName(deliveryAddressLastName);
        } else {
            customer.setFirstName(billingAddressFirstName);
            customer.setLastName(billingAddressLastName);
        }
        customer.setEmail(emailAddress);
        customer.setPhone(phoneNumber);
        // createAccountAndLogin replaces this with the view's consent switches before sending.
        customer.setEnrolledForEmailMarketing(false);
        if (isGuest) {
            customer.setGuest(true);
            customer.setPassword("");
        } else {
            customer.setGuest(false);
            customer.setPassword(password);
        }

        if (isCustomerValid(customer)) {
            createAccountAndLogin(context, customer, deliverySlot);
        } else {
            view.showDialog(view.getStringForResId(R.string.dialog_customer_details_save_failed_message), false);
        }
    }

    /**
     * Writes the method, slot and notes to the cart, then loads payment methods.
     * handleDeliveryMethodSetSuccess runs after either outcome of that load, so a payment method
     * failure does not block the address step. Only a failure to set the option shows the error
     * dialog.
     */
    public void setDeliveryOption(
            final Context context,
            final NetworkStatus requestSource,
            String deliveryMethodId,
            DeliverySlot deliverySlot,
            String driverNotes,
            final String locale) {
        cartRepository.setDeliveryOption(requestSource, context, deliveryMethodId,
                CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()),
                deliverySlot, driverNotes, new Callback<Cart>() {
                    @Override
                    public void onSuccess(Cart result) {
                        cartPaymentRepository.loadPaymentMethods(context, requestSource, new Callback<List<PaymentMethod>>() {
                            @Override
                            public void onSuccess(List<PaymentMethod> result) {
                                handleDeliveryMethodSetSuccess(context);
                            }

                            @Override
                            public void onError(int errorCode) {
                                handleDeliveryMethodSetSuccess(context);
                            }
                        }, CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()));
                    }

                    @Override
                    public void onError(int errorCode) {
                        view.showDeliveryMethodViewLoading(false);
                        view.showDialog(view.getStringForResId(R.string.delivery_options_method_error_description_text), false);
                    }
                });
        view.showDeliveryMethodViewLoading(true);
    }

    /**
     * Sets store delivery. On success, the store's address from the cart becomes the delivery
     * address, the billing country copies the delivery country, and sameAsDelivery is false. A
     * customer with a saved billing address goes straight to payment options. Otherwise a billing
     * form opens, with countries fetched first for "gb" when the billing map is missing.
     */
    @Override
    public void setDeliveryToStore(Context context, String storeId, String storeName) {
        cartRepository.setStoreDelivery(new DefaultAppNetworkStatus(context), context, storeId, storeName, CartUtil.Companion.getInstance()
                .getCartId(cartRepository.getPeekCart()), new Callback<Cart>() {
            @Override
            public void onSuccess(Cart result) {
                view.showStoreDeliveryViewLoading(false);
                view.closeDeliveryMethod();
                deliveryAddress = CartUtil.Companion.getInstance().getDeliveryAddress(cartRepository.getPeekCart());
                view.showStoreListClosed(deliveryAddress);

                billingAddressCountryName = deliveryAddressCountryName;
                billingAddressCountryCode = deliveryAddressCountryCode;
                sameAsDelivery = false;
                view.initBillingAddressCard();

                if (customerRepository.getBillingAddress() != null) {
                    editingDeliveryAddress = false;
                    billingAddress = customerRepository.getBillingAddress();
                    view.showAddressClosed(billingAddress);
                    view.showOrderTotals();

                    view.showMarketingConsentView();

                    if (paymentMethod == 13) {
                        view.initPaypalButton();
                    } else {
                        view.initPaymentTypes(cartPaymentRepository.getPaymentOptions());
                    }
                } else {
                    if ("gb".equals(getDeliveryAddressCountryCode())) {
                        if (countryBillingTreeMap == null) {
                            view.showBillingAddressViewLoading(true);
                            requestBillingCountries(context);
                        } else {
                            editingDeliveryAddress = false;
                            view.showBillingAddressInput(fasciaConfig.getCountry().toLowerCase(Locale.getDefault()), countryBillingTreeMap);
                        }
                    } else {
                        editingDeliveryAddress = false;
                        view.showAddressEdit(null, editingDeliveryAddress, deliveryAddressCountryCode, billingAddressCountryCode);
                    }
                }

                view.setDeliveryOptionChecked(true);
            }

            @Override
            public void onError(int errorCode) {
                view.showStoreDeliveryViewLoading(false);
                view.showDialog(view.getStringForResId(R.string.store_delivery_update_method_error_text), false);
            }
        });
        view.showStoreDeliveryInput();
    }

    /**
     * Returns true only when the cart asks for the checkout service and the selected option
     * carries a payment service method. It then also sets the payment type. An unknown option name
     * throws from here, and a null cart returns false.
     */
    @Override
    public boolean shouldUseCheckOutService(List<PaymentMethod> paymentOptions, int selectedPaymentPosition) {
        if (cartRepository.getPeekCart() != null && cartRepository.getPeekCart().getShouldUseCheckoutService() &&
                paymentOptions.get(selectedPaymentPosition).getAdditionalData() != null
                && paymentOptions.get(selectedPaymentPosition).getAdditionalData().getPaymentServiceDetails() != null &&
                paymentOptions.get(selectedPaymentPosition).getAdditionalData().getPaymentServiceDetails().getMethod() != null) {
            setPaymentType(paymentOptions.get(selectedPaymentPosition));
            return true;
        }
        return false;
    }

    /**
     * Opens the chooser for the current section, with the placeholder first, closes that section's
     * summary and hides the edit form.
     */
    @Override
    public void showCustomerAddresses(Context context, List<Address> addresses, boolean isManually) {
        if (editingDeliveryAddress) {
            view.showDeliveryAddressChooser(true, isManually);
        } else {
            view.showBillingAddressChooser(true, isManually);
        }
        setAddressList(context, addresses, isManually);
        if (editingDeliveryAddress) {
            view.closeDeliveryAddressView(false);
        } else {
            view.closeBillingAddressView(false);
        }

        view.hideAddressEditContainer(true);
    }

    /**
     * Opens the predictive input of the section that editingDeliveryAddress selects.
     */
    public void showPredictiveAddressInput() {
        if (editingDeliveryAddress) {
            view.initDeliveryAddressPredictiveInput();
        } else {
            view.initBillingAddressPredictiveInput();
        }
        view.handlePredictiveInputView(editingDeliveryAddress);
    }

    /**
     * Copies the view's consent switches onto peekCustomer().clone(), which needs a session
     * customer, and sends the copy.
     */
    @Override
    public void updateCustomerDetails(final Context context) {
        view.showPaymentSpinner(true);
        Customer customer = customerRepository.peekCustomer().clone();
        customer.setEnrolledForEmailMarketing(view.getEmailPreference());
        customer.setEnrolledForSMSMarketing(view.getSMSPreference());
        customerRepository.updateCustomer(context, customer, new Callback<Customer>() {
            @Override
            public void onSuccess(Customer result) {
                view.showPaymentSpinner(false);
                view.onCustomerDetailsUpdatedWithConsent(context, paymentMethod);
            }

            @Override
            public void onError(int errorCode) {
                // The checkout continues even when the update fails
                view.showPaymentSpinner(false);
                view.onCustomerDetailsUpdatedWithConsent(context, paymentMethod);
            }
        }, new DefaultAppNetworkStatus(context));
    }

    /**
     * With a delivery address on the cart, the slot is written to it straight away. Otherwise the
     * address card opens and addresses are looked up for the postcode from the last options load.
     */
    @Override
    public void nominatedContinueButtonClicked(Context context,
                                               DeliverySlot slot
    ) {
        String locale = fasciaConfig.getCountry().toLowerCase();
        view.closeDeliveryMethod();

        if (CartUtil.Companion.getInstance().getDeliveryAddress(cartRepository.getPeekCart()) != null) {
            // The chosen slot's delivery method id is sent together with the slot
            // itself.
            setDeliveryOption(context, new DefaultAppNetworkStatus(context), slot.getDeliveryMethodId(), slot, null, locale);
            view.showDeliveryMethodCards();
        } else {
            view.initDeliveryAddressCard();
            view.showDeliveryAddressCards();
            doPostCodeLookup(new DefaultAppNetworkStatus(context), deliveryAddressPostcode, true);
        }
    }

    /**
     * Only records the session start; screen state is built in handleInitView.
     */
    @Override
    public void start() {
        AppTracker.getInstance().trackSessionStart();
    }

    @Override
    public boolean isMarketingConsentNeeded(Context context) {
        return appConfigRepository.isMarketingConsentNeeded();
    }

    /**
     * Uses the application context for the network status. Success goes through
     * handleBillingCountriesSuccess, which builds the map and picks the next billing step.
     */
    @Override
    public void requestBillingCountries(Context context) {
        countriesRepository.fetchBillingCountries(new DefaultAppNetworkStatus(context.getApplicationContext()), new Callback<CountryList>() {
            @Override
            public void onSuccess(CountryList result) {
                view.showBillingAddressViewLoading(false);
                handleBillingCountriesSuccess(context);
            }

            @Override
            public void onError(int errorCode) {
                view.showBillingAddressViewLoading(false);
                handleBillingCountriesFailure();
            }
        });
    }

    /**
     * The login state is read when the callback runs. Success rebuilds the map through
     * handleDeliveryCountriesSuccess, which also hides the delivery method loader; failure only
     * shows the error dialog.
     */
    @Override
    public void requestDeliveryCountries(Context context) {
        countriesRepository.fetchDeliveryCountries(new DefaultAppNetworkStatus(context), new Callback<CountryList>() {
            @Override
            public void onSuccess(CountryList result) {
                handleDeliveryCountriesSuccess(customerRepository.isLoggedIn());
            }

            @Override
            public void onError(int errorCode) {
                handleDeliveryCountriesFailure();
            }
        });
    }

    /**
     * Tracked for whichever section is being edited.
     */
    @Override
    public void trackNrPcaModified() {
        Analytics.trackNrPcaModified(editingDeliveryAddress);
    }

    /**
     * Sends the complete address list; on success the customer returned by the server is attached
     * to the cart, which closes the section. An error hides the billing loader and shows the
     * mapped message.
     */
    private void updateAddress(List<Address> addresses, Context context, DeliverySlot chosenDeliverySlot) {
        customerRepository.updateAddress(context, addresses, new Callback<Customer>() {
            @Override
            public void onSuccess(Customer result) {
                setCustomerToCart(context, result, chosenDeliverySlot);
            }

            @Override
            public void onError(int errorCode) {
                view.showBillingAddressViewLoading(false);
                view.showDialog(ErrorMessages.getMessage(context, errorCode), false);
            }
        }, new DefaultAppNetworkStatus(context));
    }

    /**
     * One-method callback that reports whether an app is available; a lambda can implement it.
     */
    public interface isAppAvailable {
        void onResultReceived(boolean isAvailable);
    }
}
