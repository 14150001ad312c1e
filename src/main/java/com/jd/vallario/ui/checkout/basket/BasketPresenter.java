/*
 * Runs the basket screen. It reads the locally held cart through cartRepository.getPeekCart() and
 * the CartUtil singleton, and pushes product lists, promotion groups, totals, banners and button
 * states to the view. It sends changes such as quantities, discount codes, gift cards and delivery
 * choices through repositories whose callbacks update the view again. After a change, refreshCart
 * reloads the cart and updateCart redraws it; for a non-empty basket that reloads payment methods,
 * which decide the express payment buttons. Separate chains send basket line items to MelneTo,
 * request Rendavo recommendations, and run Clearpay Express as verify, reload cart, fetch
 * customer, complete. State changed between calls is the two gift-card lists and the Google Pay
 * public key.
 */
package com.jd.vallario.ui.checkout.basket;

import android.content.Context;

import androidx.annotation.NonNull;

import com.afterpay.android.model.ShippingOption;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.jd.vallario.R;
import com.jd.vallario.ui.melneto.MelneToUiUtil;
import com.vallario.domain.entities.melneto.Experience;
import com.vallario.domain.entities.melneto.Visitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.vallario.domain.entities.payment.hosted.PaymentResult;

import com.vallario.domain.entities.cart.GiftCardsApplied;
import com.vallario.domain.entities.giftcard.GiftCardObject;
import com.vallario.domain.entities.giftcard.GiftCardPayload;
import com.vallario.domain.entities.giftcard.GiftCardParent;

import com.vallario.domain.repositories.GiftCardRepository;
import com.commerce.core.data.giftcard.GiftCardRequests;

import price.PriceFormatter;

import com.vallario.domain.entities.rendavo.RendavoResponse;
import com.vallario.domain.entities.rendavo.Item;

import actions.ActionsRepository;

import com.vallario.domain.entities.customer.Loyalty;
import com.vallario.domain.entities.config.loyalty.Configuration;
import com.vallario.domain.entities.config.loyalty.LoyaltyConfiguration;

import com.vallario.domain.entities.payment.clearpayexpress.ClearPayExpressInitResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import messages.ErrorMessages;

import app.analytics.AppTracker;

import com.vallario.domain.entities.payment.paypal.Paypal;

import com.vallario.domain.entities.price.Price;

import com.vallario.data.common.NetworkRequestHelper;

import org.json.JSONArray;

import callbacks.Callback;

import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.entities.cart.request.CartDiscounts;
import com.vallario.domain.entities.cart.Content;
import com.vallario.domain.entities.payment.PaymentMethod;

import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.entities.config.app.AppConfiguration;

import com.vallario.domain.entities.cart.delivery.DeliveryMethod;
import com.vallario.domain.entities.cart.clickandcollect.PickUpStores;

import address.CountriesRepository;

import com.vallario.domain.repositories.MelneToRepository;
import com.commerce.core.data.melneto.MelneToRequests;

import com.vallario.domain.entities.melneto.LineItemsItem;
import com.vallario.domain.entities.melneto.Basket;
import com.vallario.domain.entities.melneto.BasketVisit;
import com.vallario.domain.entities.melneto.MelneToResponse;
import com.vallario.domain.entities.melneto.SocialProofItem;

import basket.BasketRepository;
import basket.DeliveryMethodRepository;

import payments.CartPaymentRepository;
import com.vallario.domain.repositories.PaymentRepository;

import com.vallario.domain.entities.billingcountries.CountryList;
import com.vallario.domain.entities.billingcountries.Country;
import com.vallario.domain.entities.customer.Customer;

import com.jd.vallario.config.FasciaConfig;
import com.jd.vallario.config.FeatureToggles;

import com.vallario.data.common.NetworkStatus;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.vallario.domain.util.CartUtil;
import com.vallario.domain.entities.rendavo.RendavoRequest;

import logging.ErrorLogger;

import com.vallario.domain.repositories.CustomerRepository;
import com.commerce.core.data.customer.CustomerRequests;

/**
 * Presenter for Basket screen
 */
@Instrumented
public class BasketPresenter implements BasketContract$Presenter, GoogleApiClient.OnConnectionFailedListener, BasketAdapterMelneToDataModel {
    /**
     * Used only by getRecommendedProductsForBasket, to request Rendavo recommendations.
     */
    private final actions.ActionsRepository actionsRepository;
    // variables for Cart calls
    @NonNull
    private final BasketContract$View view;
    @NonNull
    private final MelneToRepository melneToRepository;
    @NonNull
    private final NetworkRequestHelper requestConfig;
    @NonNull
    private final FasciaConfig fasciaConfig;
    /**
     * Holds the cart. Most methods read its getPeekCart() snapshot synchronously, and CartUtil
     * derives ids, totals, item lists and currency from it.
     */
    private final BasketRepository cartRepository;
    /**
     * Gates the loyalty banner, Google Pay, the Clearpay Express button and Rendavo
     * recommendations.
     */
    private final FeatureToggles featureToggles;
    /**
     * Source of the delivery country list handed to the Google Pay setup.
     */
    private final CountriesRepository countriesRepository;
    /**
     * Loads payment methods and runs the PayPal Express and Clearpay Express requests (init,
     * verify, complete).
     */
    private CartPaymentRepository cartPaymentRepository;
    /**
     * Gives login state, customer id and the cached customer. A guest session is reset through it
     * when the basket is found empty.
     */
    private CustomerRepository customerRepository;
    /**
     * Looks up pickup stores and delivery options for the Clearpay Express flow.
     */
    private DeliveryMethodRepository deliveryMethodRepository;
    /**
     * Set by checkAndShowPaymentButtons from a qualifying Google Pay entry. Whether it ends
     * non-null decides if the view is asked to check Google Pay readiness.
     */
    private String publicKey;
    //Gift Card Specific Variables
    private GiftCardRepository giftCardRepository;
    /**
     * Reusable request buffer. removeGiftCard empties and refills it, then passes this same list
     * object to redeemGiftCard.
     */
    private List<GiftCardObject> giftCardPayload;
    /**
     * Replaced in removeGiftCard by the applied-card list that CartUtil returns for the current
     * cart, and the chosen card is then removed from it.
     */
    private List<GiftCardsApplied> giftCardList;
    /**
     * Supplies the gift-card configuration, whose presence turns redemption on. It also supplies
     * the loyalty banner configuration and the app configuration holding the MelneTo experience
     * id.
     */
    private AppConfigRepository appConfigRepository;
    /**
     * Its payment details are cleared when updateCart finds the basket empty.
     */
    private PaymentRepository paymentPersistRepository;
    /**
     * Network status passed to most requests. A few calls build a new DefaultAppNetworkStatus from
     * the context instead.
     */
    private NetworkStatus appNetworkStatus;
    /**
     * Source of the payment id sent with both the verify and the complete Clearpay Express calls.
     */
    private PaymentRepository paymentUtil;

    /**
     * Stores every dependency and registers this presenter with the view. The constructor itself
     * makes no repository request.
     */
    public BasketPresenter(@NonNull final BasketContract$View view,
                           @NonNull final BasketRepository cartRepository,
                           @NonNull final CartPaymentRepository cartPaymentRepository,
                           @NonNull final CountriesRepository countriesRepository,
                           @NonNull final DeliveryMethodRepository deliveryMethodRepository,
                           @NonNull final FasciaConfig fasciaConfig,
                           @NonNull final NetworkRequestHelper requestConfig,
                           @NonNull final GiftCardRepository giftCardRepository,
                           final FeatureToggles featureToggles,
                           final NetworkStatus appNetworkStatus,
                           final CustomerRepository customerRepository,
                           final AppConfigRepository appConfigRepository,
                           final MelneToRepository melneToRepository,
                           final PaymentRepository paymentPersistRepository,
                           final ActionsRepository actionsRepository,
                           @NonNull final PaymentRepository paymentUtil) {
        this.view = view;
        this.cartRepository = cartRepository;
        this.cartPaymentRepository = cartPaymentRepository;
        this.countriesRepository = countriesRepository;
        this.deliveryMethodRepository = deliveryMethodRepository;
        this.fasciaConfig = fasciaConfig;
        this.requestConfig = requestConfig;
        this.appNetworkStatus = appNetworkStatus;
        this.customerRepository = customerRepository;
        this.appConfigRepository = appConfigRepository;
        this.melneToRepository = melneToRepository;

        // Gift Card Specific Params
        this.giftCardRepository = giftCardRepository;

        this.paymentPersistRepository = paymentPersistRepository;

        this.featureToggles = featureToggles;
        this.actionsRepository = actionsRepository;

        // Registers this presenter with the view so user actions on the screen are routed to it.
        view.setPresenter(this);

        // Initialise GiftCardPayload List
        this.giftCardPayload = new ArrayList<>();
        // Both gift-card lists start empty rather than null, so removeGiftCard can clear them on
        // its first run.
        this.giftCardList = new ArrayList<>();
        this.paymentUtil = paymentUtil;
    }

    /**
     * Entry point when the screen starts. It reads only the cached cart and configuration. The
     * product adapter is set only by loadInterface, which runs from addCustomerToCart and from the
     * getPaymentTypes callbacks.
     */
    @Override
    public void start() {


        view.buildGoogleApiClient(); // connect GoogleApiClient

        // Only chooses between the empty-basket screen and the checkout-button state. No product
        // list is drawn here.
        setLayout();

        AppTracker.getInstance().trackSessionStart();

        // Gift card redemption is offered exactly when appConfigRepository.getGiftCardConfig() is
        // non-null. The same value feeds the basket summary.
        if (appConfigRepository.getGiftCardConfig() != null) {
            view.giftCardRedemptionEnabled(true);
        } else {
            view.giftCardRedemptionEnabled(false);
        }
    }

    /**
     * The Google Pay flag in the shared CartUtil instance is cleared before the gift-card check,
     * so it ends false even when checkout is refused. The allowGiftCardPayment argument comes from
     * the caller and is not recomputed here. Nothing at all happens when cartRepository is null.
     */
    @Override
    public void handleSecureCheckout(Context context, boolean allowGiftCardPayment) {
        if (cartRepository != null) {
            CartUtil.Companion.getInstance().setGooglePay(false);

            if (!allowGiftCardPayment) {
                view.showCannotCheckoutWithGiftCard();
            } else {
                startCheckout(context);
            }
        }
    }

    /**
     * getCartProducts may already have hidden the checkout, PayPal and Google Pay buttons for an
     * unavailable item. The gift-card warning is then shown on top, and the view still receives
     * the full product list.
     */
    @Override
    public void handleCartGroupData() {
        List<Content> cartProducts = getCartProducts();
        // if cart includes gift cards AND other products, inform user
        if (!allowGiftCardPayment()) {
            view.showCannotCheckoutWithGiftCard();
        }
        view.refreshCartProducts(cartProducts);
    }

    /**
     * The promotion recycler is shown first and hidden again only when the cart has no groups. For
     * each index the group's products and the group itself are read separately. With two groups,
     * the view gets refreshPromoGroupsList for indexes 0 and 1, each with that group's child
     * products.
     */
    @Override
    public void handlePromotionalGroupData() {
        view.showPromoGroupRecyclerView();
        int promoGroupSize = getCartPromotionGroupSize();
        if (promoGroupSize != 0 ) {
            for (int i = 0; i < promoGroupSize; i++) {
                List<Content> promoProducts = getPromotionGroupProducts(i);
                Content promotionGroup = getPromotionGroup(i);
                view.refreshPromoGroupsList(promoProducts, promotionGroup, i);
            }
        } else {
            view.hidePromoGroupRecyclerView();
        }
    }


    /**
     * Also reached from handleSecureCheckout once gift-card payment is allowed. The boolean sent
     * to transitionToCheckout is the login state, so a guest gets false.
     */
    @Override
    public void startCheckout(Context context) {
        CartUtil.Companion.getInstance().setGooglePay(false);

        // The checkout type is tracked only on the isLoggedIn() branch. The checkout tracking below
        // runs in both branches, after the transition is requested.
        if (customerRepository.isLoggedIn()) {
            // Uses the customer cached in the repository, so no customer request is made for this
            // tracking.
            view.trackCheckoutType(customerRepository.peekCustomer());
            view.transitionToCheckout(true);
        } else {
            view.transitionToCheckout(false);
        }

        // Each argument re-reads getPeekCart(), so tracking reflects the cart as it stands when
        // checkout is requested. handleGPayButton and handlePayPalExpress send the same five
        // values.
        view.initiatedTrackerForCheckout(
            CartUtil.Companion.getInstance().getBasketItems(cartRepository.getPeekCart()),
            CartUtil.Companion.getInstance().getPromoGroups(cartRepository.getPeekCart()),
            CartUtil.Companion.getInstance().getAppliedCouponCode(cartRepository.getPeekCart()),
            CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()),
            CartUtil.Companion.getInstance().getCurrency(cartRepository.getPeekCart())
        );
    }

    /**
     * Called from many request callbacks. The button hidden while a request runs comes back only
     * when no product in the cart is unavailable.
     */
    private void setCheckoutButton() {
        // hasUnAvailableProducts is the same check exposed by containsUnAvailableProducts. The
        // button shows only while it is false.
        if (CartUtil.Companion.getInstance().hasUnAvailableProducts(cartRepository.getPeekCart())) {
            view.showCheckoutButton(false);
        } else {
            view.showCheckoutButton(true);
        }
    }

    /**
     * quantity() gives the cart's item count. At zero the empty-basket screen is shown and the
     * checkout button is left untouched.
     */
    public void setLayout() {
        if (CartUtil.Companion.getInstance().quantity(cartRepository.getPeekCart()) == 0) {
            view.setEmptyBasketScreen();
        } else {
            setCheckoutButton();
        }
    }

    /**
     * Sets the product adapter, then the summary. The gift-card configuration passed in may be
     * null, as start() allows.
     */
    private void loadInterface() {
        view.setBasketAdapter();
        view.setBasketSummary(appConfigRepository.getGiftCardConfig());
    }


    /**
     * Success hands the fetched customer to isUserEnrolled, which checks the loyalty toggle. The
     * error path shows the default banner directly, without that toggle check. loyaltyBanner() is
     * read again inside each callback, so the configuration at response time is used.
     */
    @Override
    public void fetchCustomer(final Context context) {
        // A null loyalty banner skips the customer request entirely, so no banner is shown.
        if (loyaltyBanner() != null) {
            // collect user
            CustomerRequests.fetchCustomer(customerRepository, context, customerRepository.getCustomerId(), new Callback<Customer>() {
                @Override
                public void onSuccess(Customer data) {
                    isUserEnrolled(loyaltyBanner(), data);
                }

                @Override
                public void onError(int message) {
                    view.displayDefaultBanner(loyaltyBanner());
                }
            }, appNetworkStatus);
        }
    }

    /** The loyalty banners of the app's configuration, null where it holds none. */
    private Configuration loyaltyBanner() {
        LoyaltyConfiguration loyalty = appConfigRepository.getLoyaltyConfiguration();
        return loyalty != null ? loyalty.getConfiguration() : null;
    }

    /**
     * The enrolled customer's expiry string is parsed with a full date-time pattern that includes
     * a zone offset, then reshown as month and year. For example, a date in the third month of a
     * year shows as 03, a slash and the four-digit year. Both formats use the device's default
     * locale, and SimpleDateFormat formats in the default time zone.
     */
    @Override
    public void isUserEnrolled(Configuration banner, Customer customer) {
        // Nothing is displayed when featureToggles.getLoyaltyEnabled() is false or the banner is
        // null. Every other path ends in either the enrolled banner or the default one.
        if (featureToggles.getLoyaltyEnabled() && banner != null) {
            if (customerRepository != null && customer != null) {
                Loyalty enrollmentInfo = customer.getLoyaltyCredentials();
                if (enrollmentInfo != null) {
                    if (enrollmentInfo.isEnrolled()) {
                        String expiryDate = enrollmentInfo.getExpiryDate();
                        Date enrolled;
                        // formatted expiry date
                        SimpleDateFormat formatEnrolledDate = new SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault()
                        );

                        SimpleDateFormat formatExpiryDate = new SimpleDateFormat(
                                "MM/yyyy", Locale.getDefault()
                        );
                        // date used to format expiry date
                        enrolled = null;
                        try {
                            enrolled = formatEnrolledDate.parse(expiryDate);
                        } catch (ParseException pe) {
                            ErrorLogger.log(pe, true);
                        }

                        if (enrolled != null) {
                            // The month/year text goes to the view with the same banner
                            // configuration that the default banner would use.
                            view.displayEnrolledBanner(formatExpiryDate.format(enrolled), banner);
                        }
                    } else {
                        view.displayDefaultBanner(banner);
                    }
                } else {
                    view.displayDefaultBanner(banner);
                }
            } else {
                view.displayDefaultBanner(banner);
            }
        }
    }

    /**
     * Fetches the stored customer with a fresh DefaultAppNetworkStatus. Success restores the
     * checkout button and attaches the customer to the current cart. Failure reports a failed
     * login and turns progress off.
     */
    @Override
    public void getUserDetails(final Context context) {
        view.setProgressIndicator(true);
        String customerID = customerRepository.getCustomerId();
        CustomerRequests.fetchCustomer(
            customerRepository, context, customerID, new Callback<Customer>() {
                @Override
                public void onError(int message) {
                    view.failedToLogin();
                    view.setProgressIndicator(false);
                }

                @Override
                public void onSuccess(Customer data) {
                    // The checkout button is re-evaluated before the customer is attached, so it
                    // reflects the cart as held before attachCustomer.
                    setCheckoutButton();
                    view.setProgressIndicator(false);
                    addCustomerToCart(context, data, cartRepository.getPeekCart());
                }
            }, new DefaultAppNetworkStatus(context));
    }

    /**
     * Both branches end with setLayout, loadInterface and registering the customer's email for
     * Airship. When the cart still needs the customer, those run only after attachCustomer
     * succeeds; on failure only an error message appears. customer must be non-null in either
     * branch, because its email is read.
     */
    public void addCustomerToCart(final Context context, final Customer customer, Cart cart) {
        // The cart is sent through cartRepository.attachCustomer only when cart.getCustomer() is
        // null. Otherwise the layout is refreshed straight away.
        if (cartRepository != null && cart != null && cart.getCustomer() == null ) {
            view.setProgressIndicator(true);
            cartRepository.attachCustomer(
                context, appNetworkStatus, false, null, cart, customer, new Callback<Cart>() {
                    @Override
                    public void onError(int error) {
                        view.setProgressIndicator(false);
                        view.showMessage(ErrorMessages.INSTANCE.toResId(error), false);
                    }

                    @Override
                    public void onSuccess(Cart data) {
                        view.setProgressIndicator(false);
                        setLayout();
                        loadInterface();
                        view.registerUserEmailForAirship(customer.getEmail());
                    }
                }
            );
        } else {
            setLayout();
            loadInterface();
            view.registerUserEmailForAirship(customer.getEmail());
        }
    }

    /**
     * Removal works by sending the remaining cards back through redeemGiftCard. For example, with
     * three cards applied and giftCardPosition 1, the cards at 0 and 2 are re-sent. Payment
     * methods are reloaded at the same time, so their callback and the gift-card callback can
     * arrive in either order.
     */
    @Override
    public void removeGiftCard(Context context, int giftCardPosition) {

        // recall Payment Methods information to refresh GPay button
        getPaymentTypes(context);

        // The old list is emptied, then the field is replaced with the list from CartUtil. The
        // card is removed by index only when giftCardPosition is in range. An out-of-range index
        // re-sends every card unchanged.
        giftCardList.clear();
        giftCardList = CartUtil.Companion.getInstance().getAppliedGiftCards(cartRepository.getPeekCart());
        if (giftCardList.size() > giftCardPosition) {
            giftCardList.remove(giftCardPosition);
        }
        giftCardPayload.clear();
        for (GiftCardsApplied eachGiftCard : giftCardList) {
            // Only the card number is carried over from each applied card. The second constructor
            // argument is left as an empty string.
            GiftCardObject _giftCardPayload = new GiftCardObject(eachGiftCard.getCardNumber(), "");
            giftCardPayload.add(_giftCardPayload);
        }
        redeemGiftCard(context, giftCardPayload);
    }

    /**
     * A null repository or payload does nothing, not even the progress indicator. The cart id
     * comes from the current cart, and the payload list is wrapped in a new GiftCardPayload
     * request.
     */
    @Override
    public void redeemGiftCard(final Context context, List<GiftCardObject> payload) {
        if (giftCardRepository != null && payload != null) {
            view.setProgressIndicator(true);

            GiftCardPayload giftCardRequest = new GiftCardPayload();
            giftCardRequest.setGiftCardObjectArrayList(payload);

            GiftCardRequests
                    .redeemGiftCards(
                        giftCardRepository,
                        appNetworkStatus,
                        CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()),
                        giftCardRequest,
                        new Callback<GiftCardParent>() {
                            @Override
                            public void onError(int error) {

                                // On failure the view discards the rejected input before the
                                // mapped error message and the error hook run.
                                view.clearBadPayload();

                                view.showMessage(
                                        ErrorMessages.INSTANCE.toResId(
                                                error), false
                                );

                                view.giftCardRequestError();
                                view.setProgressIndicator(false);
                            }

                            @Override
                            public void onSuccess(GiftCardParent response) {
                                // A null response skips every view update, and only the progress
                                // indicator is turned off.
                                if (response != null) {
                                    // The applied cards are shown as the cart's, as BasketFragment
                                    // shows them.
                                    List<GiftCardsApplied> appliedGiftCards = new ArrayList<>();
                                    // Each applied card from the response is converted with
                                    // getAsCartGiftCard into the cart's own gift-card type before
                                    // reaching the view.
                                    for (com.vallario.domain.entities.giftcard.GiftCardsApplied each : response.getGiftcardsApplied()) {
                                        appliedGiftCards.add(each.getAsCartGiftCard());
                                    }
                                    // The view receives the converted cards and the raw gift-card
                                    // list, then the gift-card subtotal and the new basket total
                                    // from the response. After that the cart is reloaded through
                                    // refreshCart, whose success redraws the basket via
                                    // updateCart.
                                    view.updateGiftCardData(
                                            appliedGiftCards,
                                            response.getGiftcards()
                                    );
                                    view.updateGiftCardSubTotal(response.getGiftcardsSubtotal());
                                    view.updateBalanceToPay(response.getBasketTotal());
                                    // cart refreshCart
                                    refreshCart(context);
                                    // PayPal and Google Pay stay hidden while
                                    // response.getGiftcardsApplied() holds any entry. They come
                                    // back only when it is empty.
                                    if (response.getGiftcardsApplied().size() > 0) {
                                        view.showPaypalButton(false);
                                        view.showGpayButton(false);
                                    } else {
                                        view.showPaypalButton(true);
                                        view.showGpayButton(true);

                                    }
                                }
                                view.setProgressIndicator(false);
                            }
                        });
        }
    }

    /**
     * The balance-to-pay string and its currency come from the current cart and are formatted for
     * the device's default locale. Null is returned only when there is no cart repository.
     */
    @Override
    public String getFormattedBalance(Context context) {
        if (cartRepository != null) {
            Cart cartRepositoryContent = cartRepository.getPeekCart();
            return PriceFormatter.INSTANCE.formatAmount(
                    context,
                    CartUtil.Companion.getInstance().getBalanceToPay(cartRepositoryContent),
                    CartUtil.Companion.getInstance().getCurrency(cartRepositoryContent),
                    true,
                    Locale.getDefault()
            );
        }
        return null;
    }

    /**
     * The unformatted balance string from CartUtil. getFormattedBalance shows the same value with
     * its currency.
     */
    @Override
    public String getBalance() {
        if (cartRepository != null) {
            return CartUtil.Companion.getInstance().getBalanceToPay(cartRepository.getPeekCart());
        }
        return null;
    }

    /**
     * Delegates to CartUtil for the cart's subtotal before discounts, already formatted.
     */
    @Override
    public String getFormattedSubtotalBeforeDiscounts() {
        if (cartRepository != null) {
            return CartUtil.Companion.getInstance().getFormattedSubtotalBeforeDiscounts(cartRepository.getPeekCart());
        }
        return null;
    }

    /**
     * Name of the cart's default delivery method as reported by CartUtil.
     */
    @Override
    public String getDeliveryOptionName() {
        if (cartRepository != null) {
            return CartUtil.Companion.getInstance().getDefaultDeliveryMethodName(cartRepository.getPeekCart());
        }
        return null;
    }

    /**
     * Reloads the cart by its current id. Success restores the checkout button and redraws via
     * updateCart. Failure shows the generic basket error and leaves the rest of the screen as it
     * was.
     */
    public void refreshCart(final Context context) {
        view.setProgressIndicator(true);
        this.cartRepository.loadCart(
                context,
                appNetworkStatus,
                false,
                CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()),
                new Callback<Cart>() {
            @Override
            public void onError(int message) {
                setCheckoutButton();
                view.setProgressIndicator(false);
                view.showMessage(R.string.basket_error_description_text, false);
            }

            @Override
            public void onSuccess(Cart data) {
                view.setProgressIndicator(false);
                setCheckoutButton();
                updateCart(context);
            }
        });
    }

    /**
     * Runs after refreshCart, after each quantity change and after a 409 quantity error. The
     * non-empty path draws the summary now and reloads payment methods, whose callback runs
     * loadInterface and the payment-button checks. Both paths then refetch the customer for the
     * loyalty banner and update the badge.
     */
    @Override
    public void updateCart(final Context context) {
        // A zero item count from quantity() takes the empty-basket path. That path runs
        // cartRepository.reset(), resets the persisted payment state, resets the cart id on the
        // view, and runs customerRepository.logoutAndReset() only when isLoggedIn() is false.
        if (CartUtil.Companion.getInstance().quantity(cartRepository.getPeekCart()) == 0 ) {
            // handle empty basket screen
            cartRepository.reset();
            paymentPersistRepository.clearPaymentDetails();

            if (!customerRepository.isLoggedIn()) {
                customerRepository.logoutAndReset();
            }
            // The view drops its cart id before switching to the empty screen.
            view.resetCartID();
            view.setEmptyBasketScreen();

        } else {
            view.setUpdateBasketScreen();
            view.setBasketSummary(appConfigRepository.getGiftCardConfig());
            // recall Payment Methods information to refresh GPay button
            getPaymentTypes(context);

        }
        // in case anything has changed, fetch customer again
        fetchCustomer(context);

        // update basket product number badge
        view.updateActionBarBasketBadge(CartUtil.Companion.getInstance().quantity(cartRepository.getPeekCart()));
    }

    /**
     * With bundle true, the product is taken from promotion group promotionPosition; otherwise it
     * comes from the plain basket items. The change is always one unit: +1 for increase, -1
     * otherwise. Only a negative productPosition is filtered, so both positions must be valid
     * indexes for the chosen list. For example, increasing a line of quantity 2 sends 1 and tracks
     * 2 as the old quantity alongside the returned cart.
     */
    @Override
    public void updateProductQuantity(
            final Context context,
            int productPosition,
            boolean bundle,
            int promotionPosition,
            boolean increase
    ) {

        if (cartRepository != null && productPosition >= 0) {
            Cart cart = cartRepository.getPeekCart();
            final Content orgContent;
            if (bundle) {
                orgContent = CartUtil.Companion.getInstance()
                        .getPromoGroups(cart)
                        .get(promotionPosition)
                        .getProducts()
                        .get(productPosition);

            } else {
                orgContent = CartUtil.Companion.getInstance()
                        .getBasketItems(cart)
                        .get(productPosition);

            }
            final int cartQuantity = orgContent.getQuantity(); // quantity before the update, for tracking
            view.setProgressIndicator(true);
            // The checkout button is hidden while the request runs. Both callbacks restore it
            // through setCheckoutButton.
            view.showCheckoutButton(false);
            // Both branches make the same changeQuantity call with identical callbacks. They
            // differ only in where orgContent came from.
            if (bundle) {

                cartRepository.changeQuantity(
                        context,
                        new DefaultAppNetworkStatus(context),
                        orgContent,
                        (increase == true) ? 1 : -1,
                        new Callback<Cart>() {
                            @Override
                            public void onError(int error) {
                                view.setProgressIndicator(false);
                                setCheckoutButton();

                                // For error code 409 the basket is also redrawn through updateCart
                                // from the cart held locally. Any other code only shows its mapped
                                // message.
                                if (error == 409) {
                                    view.showMessage(ErrorMessages.INSTANCE.toResId(409), false);
                                    updateCart(context);
                                } else {
                                    view.showMessage(ErrorMessages.INSTANCE.toResId(error), false);
                                }
                            }

                            @Override
                            public void onSuccess(Cart updatedCart) {
                                setCheckoutButton();
                                view.setProgressIndicator(false);
                                updateCart(context);
                                if (orgContent != null) {
                                    // Tracking follows the updateCart call. It uses the quantity
                                    // captured before the request and the cart that changeQuantity
                                    // returned.
                                    view.trackProductUpdate(orgContent, cartQuantity, updatedCart);
                                }
                            }
                        });

            } else {
                cartRepository.changeQuantity(
                        context,
                        new DefaultAppNetworkStatus(context),
                        orgContent,
                        (increase == true) ? 1 : -1,
                        new Callback<Cart>() {
                            @Override
                            public void onError(int error) {
                                view.setProgressIndicator(false);
                                setCheckoutButton();

                                if (error == 409) {
                                    view.showMessage(ErrorMessages.INSTANCE.toResId(409), false);
                                    updateCart(context);
                                } else {
                                    view.showMessage(ErrorMessages.INSTANCE.toResId(error), false);
                                }

                            }

                            @Override
                            public void onSuccess(Cart updatedCart) {
                                setCheckoutButton();
                                view.setProgressIndicator(false);
                                updateCart(context);
                                if (orgContent != null) {
                                    // track before product update
                                    view.trackProductUpdate(orgContent, cartQuantity, updatedCart);
                                }
                            }
                        }
                );
            }
        }
    }

    /**
     * Joins the titles of the cart's discounts. For example, titles "A", null and "B" build "A, B,
     * "; the last two characters are dropped and " (A, B)" is returned. Each appended title adds
     * at least the ", " separator, so the length check passes once any title exists. A single
     * empty title yields " ()".
     */
    @Override
    public String getDiscountTitle() {

        if (cartRepository != null) {
            Cart cart = cartRepository.getPeekCart();

            // A null cart or a null discount list gives "". Discounts whose title is null add
            // nothing.
            if (cart != null && cart.getCartDiscounts() != null) {
                StringBuilder discountTags = new StringBuilder();
                for (CartDiscounts discounts : cart.getCartDiscounts()) {
                    if (discounts.getTitle() != null) {
                        discountTags.append(discounts.getTitle()).append(", ");
                    }
                }
                if (discountTags.length() > 1) {
                    String discountString = discountTags.substring(0, discountTags.length() - 2);
                    return " (" + discountString + ")";
                } else {
                    return "";
                }
            }
        }
        return "";
    }

    /**
     * Synchronous lookup of the MelneTo tags stored for one SKU. Returns null when there is no
     * MelneTo repository.
     */
    @Override
    public SocialProofItem getTagsForBasketBySku(String sku) {
        if (melneToRepository != null) {
            return MelneToRequests.getBasketTags(melneToRepository, sku);
        }
        return null;
    }

    /**
     * Builds one request from the plain items and the promotion groups' child products, keeping
     * list order, and sends it as a basket visit. The callback only decides whether the view shows
     * tags.
     */
    public void setBasketToMelneTo(
            final Context context,
            List<Content> cartProductList,
            List<Content> promoCartProductList,
            Visitor melneToVisitor,
            Experience melneToExperience
    ) {
        // No request is made unless the MelneTo site key is non-null and both
        // visitor and experience converted successfully.
        if (melneToRepository.getMelneToSiteKey() != null) {

            if (melneToVisitor != null && melneToExperience != null) {

                ArrayList<LineItemsItem> melneToLineItemArrayList = new ArrayList<>();

                if (cartProductList != null && cartProductList.size() > 0) {
                    generateLineItemsFromCart(cartProductList, melneToLineItemArrayList);
                }

                // For promotion groups only the child products from getProducts() become line
                // items. The group entry itself is not sent.
                if (promoCartProductList != null && promoCartProductList.size() > 0) {
                    for (Content cartProduct : promoCartProductList) {
                        if (cartProduct.getProducts() != null && cartProduct.getProducts().size() > 0) {
                            generateLineItemsFromCart(cartProduct.getProducts(), melneToLineItemArrayList);
                        }
                    }
                }

                // The line items are wrapped in a Basket, then combined with the copied visitor
                // and experience into a single BasketVisit request.
                Basket melneToLineItems = new Basket(melneToLineItemArrayList);

                BasketVisit melneToRequest = new BasketVisit(melneToLineItems, melneToVisitor, melneToExperience);

                // A fresh DefaultAppNetworkStatus is built from the context, and the site key is
                // read again for the request.
                MelneToRequests.createBasketVisit(melneToRepository, new DefaultAppNetworkStatus(context), melneToRepository.getMelneToSiteKey(), melneToRequest, new Callback<MelneToResponse>() {
                    @Override
                    public void onSuccess(MelneToResponse data) {
                        // The tags are shown only when the result reports success. Errors are
                        // ignored, so the basket just shows no tags.
                        if (data != null && data.getResult() != null && Boolean.TRUE.equals(data.getResult().getSuccess())) {

                            view.showMelneToTags();

                        }
                    }

                    @Override
                    public void onError(int message) {
                    }

                });

            }
        }

    }

    /**
     * Each product becomes one line item of unit price, quantity and parent SKU, appended to the
     * caller's list. The price is a string parsed with Double.parseDouble, so "19.99" becomes
     * 19.99. A null or non-numeric amount throws out of setBasketToMelneTo before anything is
     * sent.
     */
    private void generateLineItemsFromCart(List<Content> cartProductList, ArrayList<LineItemsItem> melneToLineItemArrayList) {
        if (cartProductList != null) {
            for (Content cartProduct : cartProductList) {
                LineItemsItem melneToLineItem = new LineItemsItem(
                        Double.parseDouble(cartProduct.getUnitPrice().getAmount()),
                        cartProduct.getQuantity(),
                        cartProduct.getParentSKU()
                );
                melneToLineItemArrayList.add(melneToLineItem);
            }
        }
    }

    /**
     * Returns a new list holding the cart's basket items, so adding or removing entries does not
     * change CartUtil's list. As a side effect it disables the buttons and sets the message when
     * an item is unavailable.
     */
    public List<Content> getCartProducts() {
        /**
         * Cart Group
         */
        final List<Content> cartGroup = new ArrayList<>();
        if (cartRepository != null) {
            // addAll copies element references into the new list, so the Content objects
            // themselves are shared with the cart.
            cartGroup.addAll(CartUtil.Companion.getInstance().getBasketItems(cartRepository.getPeekCart()));
            for (Content cartProductContent : cartGroup) {
                // isAvailable() is a Boolean. Only an explicit false disables checkout, PayPal and
                // Google Pay; null counts as fine. The loop stops at the first such product, and
                // the returned list still holds all products.
                if (cartProductContent.isAvailable() != null && !cartProductContent.isAvailable()) {
                    // disable checkout button
                    view.showCheckoutButton(false);
                    // message
                    view.setMessage();
                    view.showPaypalButton(false);
                    view.showGpayButton(false);
                    break;
                }
            }
        }
        return cartGroup;
    }

    /**
     * Copies the child products of the group at position into a new list. An out-of-range position
     * or a missing repository gives an empty list.
     */
    public List<Content> getPromotionGroupProducts(int position) {
        /**
         * Get a single Promotion Group
         */

        final List<Content> promotionGroup = new ArrayList<>();
        Content groupContent = getPromotionGroup(position);
        if(groupContent != null) {
            promotionGroup.addAll(groupContent.getProducts());
        }
        return promotionGroup;
    }

    /**
     * Number of promotion groups in the current cart, or 0 without a cart repository.
     */
    public int getCartPromotionGroupSize() {
         if (cartRepository != null) {
            return CartUtil.Companion.getInstance().getPromoGroups(cartRepository.getPeekCart()).size();
        }
        return 0;
    }

    /**
     * Returns null instead of throwing when position is past the end of the list or the list is
     * null.
     */
    public Content getPromotionGroup(int position) {
        if (cartRepository != null) {
            List<Content> promoProducts = CartUtil.Companion.getInstance().getPromoGroups(cartRepository.getPeekCart());
            if(promoProducts!=null && promoProducts.size()>position){
                return promoProducts.get(position);
            }
        }
        return null;
    }

    /**
     * Starts the delivery-country request, whose result goes to the view's Google Pay setup. The
     * checkout tracking is recorded straight away, without waiting for that request.
     */
    @Override
    public void handleGPayButton() {
        getDeliveryCountryCodes();

        // tag commerce tracker
        view.initiatedTrackerForCheckout(
                CartUtil.Companion.getInstance().getBasketItems(cartRepository.getPeekCart()),
                CartUtil.Companion.getInstance().getPromoGroups(cartRepository.getPeekCart()),
                CartUtil.Companion.getInstance().getAppliedCouponCode(cartRepository.getPeekCart()),
                CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()),
                CartUtil.Companion.getInstance().getCurrency(cartRepository.getPeekCart())
        );
    }

    /**
     * The view is given this presenter as its data model first, so it can call
     * getTagsForBasketBySku through it. The visitor from MelneToUiUtil and the experience built
     * from configuration are both copied through Gson before the request is built.
     */
    @Override
    public void handleMelneTo(Context context) {
        view.setMelneToDataModel(this);
        // Both lists are read from the current cart. Promotion groups are passed whole and
        // flattened to their child products inside setBasketToMelneTo.
        List<Content> cartProductList = CartUtil.Companion.getInstance().getBasketItems(cartRepository.getPeekCart());
        List<Content> promoCartProductList = CartUtil.Companion.getInstance().getPromoGroups(cartRepository.getPeekCart());
        MelneToUiUtil melneToUiUtil = MelneToUiUtil.INSTANCE;
        setBasketToMelneTo(context, cartProductList, promoCartProductList, getMESHMelneToVisitor(melneToUiUtil.getVisitor()), getMESHMelneToExperience(getExperience()));
    }

    /**
     * Clears the Google Pay flag, starts the PayPal Express request, and tracks the checkout
     * immediately, so tracking happens whatever that request returns.
     */
    @Override
    public void handlePayPalExpress(Context context) {
        CartUtil.Companion.getInstance().setGooglePay(false);
        checkAndLaunchPaypal(context);

        view.initiatedTrackerForCheckout(
            CartUtil.Companion.getInstance().getBasketItems(cartRepository.getPeekCart()),
            CartUtil.Companion.getInstance().getPromoGroups(cartRepository.getPeekCart()),
            CartUtil.Companion.getInstance().getAppliedCouponCode(cartRepository.getPeekCart()),
            CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()),
            CartUtil.Companion.getInstance().getCurrency(cartRepository.getPeekCart())
        );
    }

    /**
     * An empty basket or a missing cart repository allows gift-card payment. For example, a
     * product whose status reads "Unavailable For Gift Cards" matches and blocks it.
     */
    @Override
    public boolean allowGiftCardPayment() {
        // check if Cart contains GiftCard and standard product - Not allowed at moment

        if (cartRepository != null) {
            // Only plain basket items are checked here; products inside promotion groups are not
            // examined.
            List<Content> cartProducts = CartUtil.Companion.getInstance().getBasketItems(cartRepository.getPeekCart());
            for (Content eachProduct : cartProducts) {
                // getStatus() is only compared when it is a String, so null and other types are
                // skipped. The match ignores case, and the first match returns false.
                if (eachProduct.getStatus() instanceof String) {
                    String giftCardMessage = eachProduct.getStatus();
                    if (giftCardMessage.equalsIgnoreCase("UNAVAILABLE FOR GIFT CARDS")) {
                        return false; // don't allow gift checkout if gift cards and products exists in cart
                    }
                }
            }

        }
        return true;
    }

    /**
     * The local list shadows the field of the same name, so this only hands the cart's applied
     * cards to the view and leaves the field unchanged. A null list shows nothing.
     */
    @Override
    public void getAppliedGiftCards() {
        if (cartRepository != null) {
            List<GiftCardsApplied> giftCardList = CartUtil.Companion.getInstance().getAppliedGiftCards(cartRepository.getPeekCart());
            if (giftCardList != null) {
                view.applyGiftCard(giftCardList);
            }
        }
    }

    /**
     * Raw gift-card total string for the cart. The formatted variant below uses CartUtil's
     * formatted gift-card subtotal.
     */
    @Override
    public String getGiftCardTotal() {
        if (cartRepository != null) {
            return CartUtil.Companion.getInstance().getGiftCardTotal(cartRepository.getPeekCart());
        }
        return null;
    }

    @Override
    public String getFormattedGiftCardTotal() {
        if (cartRepository != null) {
            return CartUtil.Companion.getInstance().getFormattedGiftCardSubTotal(cartRepository.getPeekCart());
        }
        return null;
    }

    /**
     * Formatted total of discounts and savings from CartUtil. Null only without a cart repository.
     */
    @Override
    public String getFormattedDiscountAndSavings() {
        if (cartRepository != null) {
            return CartUtil.Companion.getInstance().getFormattedDiscountAndSavings(cartRepository.getPeekCart());
        }
        return null;
    }

    /**
     * Always returns a Price object. It stays empty when the cart has no default delivery price;
     * otherwise currency and amount are copied into this new object rather than returning the
     * cart's own.
     */
    @Override
    public Price getBasketDeliveryPrice() {
        Price deliveryPrice = new Price();
        if (cartRepository != null) {
            Price _deliveryPrice = CartUtil.Companion.getInstance().getDefaultPrice(cartRepository.getPeekCart());
            if (_deliveryPrice != null) {
                deliveryPrice.setCurrency(_deliveryPrice.getCurrency());
                deliveryPrice.setAmount(_deliveryPrice.getAmount());
            }
        }
        return deliveryPrice;
    }

    /**
     * The request carries the new code and afrCode. Success redraws the update screen and summary
     * without reloading payment methods. Failure shows a fixed "not applied" message whatever the
     * error code. Both callbacks clear the promo field and restore the checkout button.
     */
    @Override
    public void applyDiscount(final Context context, String discountCode, String afrCode) {
        if (cartRepository != null) {
            view.hideKeyboard();
            List<String> currentCouponList = CartUtil.Companion.getInstance().getDiscountCodes(cartRepository.getPeekCart());
            if (currentCouponList == null) {
                currentCouponList = new ArrayList<>();
            }
            // The new code is appended after any codes already present. A null list from
            // getDiscountCodes() starts a fresh one.
            currentCouponList.add(discountCode);

            Cart promoStore = new Cart();
            promoStore.setDiscountCodes(currentCouponList);

            // show progressIndicator
            view.setProgressIndicator(true);
            view.showCheckoutButton(false);

            // call api to Apply Discount
            cartRepository.applyDiscountCode(
                    context, new DefaultAppNetworkStatus(context),
                    discountCode,
                    afrCode,
                    new Callback<Cart>() {
                @Override
                public void onError(int message) {
                    view.setProgressIndicator(false);
                    setCheckoutButton();
                    view.showMessage(R.string.dialog_promo_code_not_applied_message, false);
                    view.clearPromoCodeField();
                }

                @Override
                public void onSuccess(Cart data) {
                    view.setProgressIndicator(false);
                    setCheckoutButton();
                    view.setUpdateBasketScreen();
                    view.setBasketSummary(appConfigRepository.getGiftCardConfig());
                    view.clearPromoCodeField();
                }
            });

        }
    }

    /**
     * Both callbacks run loadInterface, so the adapter and summary are drawn even when payment
     * methods fail to load. Only success goes on to decide the express payment buttons. The cart
     * id is passed as the last argument.
     */
    @Override
    public void getPaymentTypes(Context context) {
        // begin Gpay Setup
        view.setProgressIndicator(true);
        cartPaymentRepository.loadPaymentMethods(
            context,
            appNetworkStatus,
            new Callback<List<PaymentMethod>>() {
                @Override
                public void onError(int message) {
                    view.setProgressIndicator(false);
                    setCheckoutButton();
                    view.showMessage(R.string.basket_error_description_text, false);
                    loadInterface();
                }

                @Override
                public void onSuccess(final List<PaymentMethod> paymentTypeList) {
                    view.setProgressIndicator(false);
                    setCheckoutButton();
                    loadInterface();
                    // Payment buttons are decided after the interface is drawn, from the loaded
                    // list.
                    checkAndShowPaymentButtons(paymentTypeList);
                }
            },
            CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart())
        );
    }

    /**
     * Progress is turned on for the country request. Success hands the upper-cased country codes
     * to the view's Google Pay delivery setup; failure shows the failed-request error.
     */
    public void getDeliveryCountryCodes() {
        // show progressIndicator
        view.setProgressIndicator(true);
        countriesRepository.fetchDeliveryCountries(
            appNetworkStatus,
            new Callback<CountryList>() {
                @Override
                public void onError(int error) {
                    view.setProgressIndicator(false);
                    view.showFailedRequestError();
                }

                @Override
                public void onSuccess(CountryList data) {
                    // data.getCountries() must be non-null here; a null response or country list
                    // would throw inside this callback.
                    view.setProgressIndicator(false);
                    view.setDeliveryAddressCodeToGpay(
                        getSupportedDeliveryCountries(
                            data.getCountries()
                        )
                    );
                }
            }
        );
    }

    /**
     * For example, codes "gb" and "ie" give the JSON array ["GB","IE"]. toUpperCase() here uses
     * the device's default locale.
     */
    private JSONArray getSupportedDeliveryCountries(List<Country> countryCodes) {
        // Each country's code is upper-cased and added in list order. The resulting array
        // goes to the Google Pay setup.
        JSONArray jsonArray = new JSONArray();
        for (Country model : countryCodes) {
            jsonArray.put(model.getCode().toUpperCase());
        }
        return jsonArray;
    }

    /**
     * Payment types are matched by exact, case-sensitive name. Google Pay needs the "GOOGLE PAY"
     * entry (with a space), fasciaConfig.isGooglePayEnabled(), featureToggles.getGooglePayEnabled()
     * and the entry's isActive() flag all
     * true. If several entries qualify, the last one sets publicKey and paymentType.
     */
    private void checkAndShowPaymentButtons(List<PaymentMethod> paymentTypes) {
        boolean gpayBtn = false;
        PaymentMethod paymentType = null;
        if (paymentTypes != null) {
            for (PaymentMethod paymentOption : paymentTypes) {
                // A null list skips all three buttons. PayPal and Clearpay visibility follow their
                // entry's isActive() flag directly, so a type missing from the list leaves its
                // button as it was.
                if (paymentOption.getName().equals("PAYPAL_EXPRESS")) {
                    // show paypal button
                    view.showPaypalButton(paymentOption.isActive());
                } else if (paymentOption.getName().equals("GOOGLE PAY")
                    && fasciaConfig.isGooglePayEnabled()
                    && featureToggles.getGooglePayEnabled()
                    && paymentOption.isActive()) {
                    // check public key
                    publicKey = paymentOption.getAdditionalData() != null ? paymentOption.getAdditionalData().getPublicKey() : null;
                    // The entry is kept so it can be handed to isReadyToPayCallback after the
                    // loop.
                    paymentType = paymentOption;
                    // enable Gpay button only when a public key is present
                    gpayBtn = publicKey != null;
                } else if (paymentOption.getName().equals("CLEARPAY_EXPRESS")
                        && featureToggles.isClearPayExpressPaymentEnabled()) {
                    // show ClearPay button
                    view.showClearPayExpressButton(paymentOption.isActive());
                }
            }
        }
        // The checkout listener is set in every case, including a null payment list.
        view.setCheckoutListener();

        // The view is asked to check readiness only when the last qualifying Google Pay entry
        // carried a public key, and it is given that entry.
        if (gpayBtn) {
            view.isReadyToPayCallback(paymentType);
        }
    }

    /**
     * No progress indicator is used. The chosen option's id and the current cart id are sent.
     * Success gives the view both the updated cart and the option; failure gives an express-pay
     * error.
     */
    @Override
    public void updateDeliveryMethod(final Context context, final ShippingOption shippingOption) {
        cartRepository.setDeliveryOption(
                appNetworkStatus,
                context,
                shippingOption.getId(),
                CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()),
                null,
                "",
                new Callback<Cart>() {
            @Override
            public void onSuccess(Cart data) {
                view.updateCartWithShippingOption(data, shippingOption);
            }

            @Override
            public void onError(int error) {
                view.showErrorInExpressPay(error);
            }
        });
    }

    /**
     * The cart id is read once before the request. Success passes the gateway value from the
     * response and the pickup flag to the view to start Clearpay Express checkout.
     */
    @Override
    public void initClearPayExpressPayment(final Context context, final boolean isPickUpEnabled) {
        view.setProgressIndicator(true);
        String cartId = CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart());
        cartPaymentRepository.initClearpayExpress(
                context,
                appNetworkStatus,
                cartId,
                new Callback<ClearPayExpressInitResponse>() {
                    @Override
                    public void onError(int error) {
                        view.setProgressIndicator(false);
                        view.showClearPayExpressPaymentFailed();
                    }

                    @Override
                    public void onSuccess(ClearPayExpressInitResponse data) {
                        // Progress is turned off only after the view has been told to start
                        // checkout.
                        view.startClearPayExpressCheckoutWithToken(data.getGateway(), isPickUpEnabled);
                        view.setProgressIndicator(false);
                    }
                });
    }

    /**
     * Sets store delivery on the cart first. Only after that succeeds does
     * initClearPayExpressPayment run, reading the cart id again.
     */
    @Override
    public void setDeliveryToStore(
            final Context context,
            String storeId,
            String fulfillmentMethodId,
            final boolean isPickUpEnabled
    ) {
        view.setProgressIndicator(true);
        cartRepository.setStoreDelivery(
                appNetworkStatus,
                context,
                fulfillmentMethodId,
                storeId,
                CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()),
                new Callback<Cart>() {
            @Override
            public void onSuccess(Cart data) {
                view.setProgressIndicator(false);
                // The progress indicator goes off here and straight back on as
                // initClearPayExpressPayment starts.
                initClearPayExpressPayment(context, isPickUpEnabled);
            }

            @Override
            public void onError(int error) {
                view.showClearPayExpressPaymentFailed();
                view.setProgressIndicator(false);
            }
        });
    }

    /**
     * For example, a null postcode sends fasciaConfig.getCountry() in its place. Success tells the
     * view to show the store list; failure reports an express-pay error.
     */
    @Override
    public void getNearByStores(final Context context, String postCode) {
        // A null or empty postcode falls back to fasciaConfig.getCountry(). The same value,
        // lowercased, is passed in getCartDeliveryMethodsByPostcode.
        if (postCode == null || postCode.equals("")) {
            postCode = fasciaConfig.getCountry();
        }

        deliveryMethodRepository.getStores(
            appNetworkStatus,
            postCode,
            CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()),
            new Callback<PickUpStores>() {
                @Override
                public void onError(int error) {
                    view.showErrorInExpressPay(error);
                }

                @Override
                public void onSuccess(PickUpStores data) {
                    view.showStoresList();
                }
            });
    }

    /**
     * PayPal Express is initialised for the current cart id, with the context as the last
     * argument. Success launches the returned redirect URL; failure shows the mapped error.
     */
    public void checkAndLaunchPaypal(final Context context) {

        view.setProgressIndicator(true);
        cartPaymentRepository.initPaypalExpress(
                appNetworkStatus,
                CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()),
                new Callback<Paypal>() {
                    @Override
                    public void onError(int message) {
                        view.setProgressIndicator(false);
                        view.showMessage(ErrorMessages.INSTANCE.toResId(message), false);
                            }

                    @Override
                    public void onSuccess(Paypal data) {
                        view.setProgressIndicator(false);
                        // When the redirect URL is null, PayPal is not launched and only the
                        // message appears.
                        if (data.getPayPalCheckoutRedirectURL() != null) {
                            view.launchPayPalExpress(data.getPayPalCheckoutRedirectURL());
                        } else {
                            view.showMessage(ErrorMessages.INSTANCE.toResId(68), false); // No URL, nothing to send
                        }
                        }
                },
                context
        );
    }

    /**
     * The postcode is passed as given, with no fallback, together with the fascia country
     * lowercased, so "GB" becomes "gb". Success updates the Clearpay Express delivery methods on
     * the view.
     */
    @Override
    public void getCartDeliveryMethodsByPostcode(Context context, String postcode) {
        deliveryMethodRepository.getDeliveryOptions(
            context,
            appNetworkStatus,
            CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()),
            fasciaConfig.getCountry().toLowerCase(),
            postcode,
            new Callback<List<DeliveryMethod>>() {
                @Override
                public void onSuccess(List<DeliveryMethod> data) {
                    view.updateClearPayExpressDeliveryMethods(data);
                }

                @Override
                public void onError(int error) {
                    view.showErrorInExpressPay(error);
                }
            });
    }

    /**
     * Same CartUtil check that setCheckoutButton uses to hide the checkout button.
     */
    @Override
    public boolean containsUnAvailableProducts() {
        return CartUtil.Companion.getInstance().hasUnAvailableProducts(cartRepository.getPeekCart());
    }

    @Override
    public void getRecommendedProductsForBasket(RendavoRequest recommendationsRequest) {
        if (featureToggles.getRendavoEnable()) {
            // The request goes out with the fascia name as its last argument, and each outcome
            // logs exactly one recommendations-viewed event.
            actionsRepository.getRecommendations(recommendationsRequest, new Callback<RendavoResponse>() {
                @Override
                public void onSuccess(RendavoResponse data) {
                    // Only the first item's first group is considered. The event logs 1 only when
                    // that group had products to show, and 0 on every other path, including errors.
                    // When featureToggles.getRendavoEnable() is false, neither the request nor the
                    // event happens.
                    boolean isRecommendedProductsVisible = false;
                    if (data != null && data.getData() != null) {
                        // Each level of the response (data, responses, actions, items) is checked
                        // for null and emptiness before its first entry is taken, so a partial
                        // response just logs 0.
                        RendavoResponse.Data recommendationsData = data.getData();
                        if (recommendationsData != null && recommendationsData.getResponses() != null && recommendationsData.getResponses().size() > 0) {
                            RendavoResponse.Response recommendationItem = recommendationsData.getResponses().get(0);
                            List<RendavoResponse.Action> recommendationGroupList = recommendationItem.getActions();
                            if (recommendationGroupList != null && recommendationGroupList.size() > 0) {
                                RendavoResponse.Action group = recommendationGroupList.get(0);
                                List<Item> recommendedProductList = group.getItems();
                                if (recommendedProductList != null && recommendedProductList.size() > 0) {
                                    isRecommendedProductsVisible = true;
                                    // Currency is read from the cart when the response arrives,
                                    // not when the request was sent.
                                    String formattedCurrencyCode = CartUtil.Companion.getInstance().getCurrency(cartRepository.getPeekCart());
                                    // When the cart has no currency from getCurrency(), prices fall
                                    // back to "GBP".
                                    String recommendedProductCurrencyCode = (formattedCurrencyCode != null) ? formattedCurrencyCode : "GBP";
                                    view.showRecommendedProducts(recommendedProductList, recommendedProductCurrencyCode);
                                }
                            }
                        }
                    }
                    view.logRendavoRecommendationsViewedEvent(isRecommendedProductsVisible ? 1 : 0);
                }

                @Override
                public void onError(int error) {
                    view.logRendavoRecommendationsViewedEvent(0);
                }
            }, fasciaConfig.getFasciaName());
        }
    }

    /**
     * The Gson round trip copies the value by matching JSON field names, so the request holds its
     * own copy. A null input serialises to "null" and
     * comes back as null, which makes setBasketToMelneTo skip the request.
     */
    private Experience getMESHMelneToExperience(Experience site) {
        final String json = new Gson().toJson(site);
        return new Gson().fromJson(json, Experience.class);
    }

    /**
     * The MelneTo experience that the app's configuration names, "app" where it names none (as the
     * basket view model builds it).
     */
    private Experience getExperience() {
        // The app configuration is read again each time the experience is built.
        AppConfiguration appConfig = appConfigRepository.getAppConfiguration();
        String experienceId = appConfig != null && appConfig.getConfiguration() != null
                ? appConfig.getConfiguration().getMelneToExperienceID() : null;
        return new Experience(experienceId != null ? experienceId : "app");
    }

    /**
     * Same Gson copy as getMESHMelneToExperience, applied to the visitor. A null visitor comes
     * back null, and setBasketToMelneTo then sends nothing.
     */
    private Visitor getMESHMelneToVisitor(Visitor user) {
        final String json = new Gson().toJson(user);
        return new Gson().fromJson(json, Visitor.class);
    }

    /**
     * The presenter itself implements BasketAdapterMelneToDataModel, so the data model is this
     * instance.
     */
    @Override
    public BasketAdapterMelneToDataModel getMelneToDataModel() {
        return this;
    }

    /**
     * Connection failures reported by GoogleApiClient are ignored.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Verify the Clearpay Express payment, then reload the cart and its customer
     * and complete the payment.
     *
     * @param context This is application context for activity
     * @param token   Clearpay Express token
     */
    @Override
    public void verifyClearPayExpressPayment(final Context context, final String token) {
        view.setProgressIndicator(true);
        // Each step of the verify, reload cart, fetch customer, complete chain reports
        // showClearPayExpressPaymentFailed on error and stops there. The token travels through
        // every step unchanged.
        cartPaymentRepository.verifyClearpayExpress(
            context,
            appNetworkStatus,
                token,
                paymentUtil.getPaymentId(),
                new Callback<PaymentResult>() {
                    @Override
                    public void onError(int error) {
                        view.setProgressIndicator(false);
                        view.showClearPayExpressPaymentFailed();
                    }

                    @Override
                    public void onSuccess(PaymentResult data) {
                        view.setProgressIndicator(false);
                        // Progress goes off here and straight back on as getCart starts.
                        getCart(context, token);
                    }
                }
        );
    }

    /**
     * Get the latest cart, then the customer it belongs to
     *
     * @param context This is application context for activity
     */
    private void getCart(final Context context, final String clearPayToken) {
        view.setProgressIndicator(true);
        // Same reload call as refreshCart, but success does not redraw the basket; it only
        // forwards the loaded cart's customer id.
        cartRepository.loadCart(
                context,
                appNetworkStatus,
                false,
                CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()),
                new Callback<Cart>() {
                        @Override
                        public void onError(int error) {
                            view.setProgressIndicator(false);
                            view.showClearPayExpressPaymentFailed();
                        }

                        @Override
                        public void onSuccess(Cart data) {
                            view.setProgressIndicator(false);
                            // data.getCustomer() must be non-null here. addCustomerToCart treats a
                            // null getCustomer() as the case that still needs
                            // cartRepository.attachCustomer.
                            getCustomer(context, data.getCustomer().getID(), clearPayToken);
                        }
                });
    }

    /**
     * Get the latest customer for the current cart (session)
     *
     * @param context This is application context for activity
     * @param clearPayToken Token used to complete the Clearpay Express payment
     */
    private void getCustomer(final Context context, String customerId, final String clearPayToken) {
        view.setProgressIndicator(true);
        // Success moves on to completing the payment with the same token, and failure ends the
        // chain.
        CustomerRequests.fetchCustomer(
           customerRepository,
           context,
           customerId,
           new Callback<Customer>() {
                @Override
                public void onSuccess(Customer data) {
                    view.setProgressIndicator(false);
                    // Reached only after verify, cart reload and customer fetch have all
                    // succeeded.
                    completeClearPayExpressPayment(context, clearPayToken);
                }

                @Override
                public void onError(int error) {
                    view.setProgressIndicator(false);
                    view.showClearPayExpressPaymentFailed();
                }
            },
            appNetworkStatus
        );

    }

    /**
     * Complete the Clearpay Express payment session
     *
     * @param context This is application context for activity
     * @param token Token used to complete the Clearpay Express payment
     */
    private void completeClearPayExpressPayment(final Context context, final String token) {
        // Uses the same paymentUtil.getPaymentId() argument as the verify step.
        view.setProgressIndicator(true);
        // Sends the same token and payment id as the verify step. Progress is turned off first in
        // both callbacks, then success hands the PaymentResult to the view.
        cartPaymentRepository.completeClearpayExpress(
            context,
            appNetworkStatus,
            token,
            paymentUtil.getPaymentId(),
            new Callback<PaymentResult>() {
                @Override
                public void onError(int error) {
                    view.setProgressIndicator(false);
                    view.showClearPayExpressPaymentFailed();
                }

                @Override
                public void onSuccess(final PaymentResult data) {
                    view.setProgressIndicator(false);
                    view.onClearPayExpressPaymentComplete(data);
                }
            });
    }
}
