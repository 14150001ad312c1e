package com.jd.vallario.ui.checkout.basket;

import android.content.Context;

import androidx.annotation.NonNull;

import com.afterpay.android.model.ShippingOption;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.jd.vallario.R;
import com.jd.vallario.ui.melneto.MelneToUiUtil;
import com.vallario.data.api.interceptors.CommerceAuthInterceptor;
import com.vallario.domain.entities.melneto.Experience;
import com.vallario.domain.entities.melneto.Visitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.privirio.meshcommercesdk.retrofit.model.payments.hosted.d_2;

import com.vallario.domain.entities.giftcard.GiftCard;
import com.vallario.domain.entities.giftcard.GiftCardPayload;
import ar.GiftCardRedeemRequest;
import ar.GiftCardRedeemResponse;

import com.vallario.domain.repositories.GiftCardRepository;
import cp.GiftCardCallback;

import dl.CurrencyFormatter;

import dr.RecommendationsResponse;
import dr.RecommendationGroup;
import dr.RecommendationsData;
import dr.RecommendationsItem;
import dr.RecommendedProduct;

import ep.ActionsRepository;

import eq.EnrollmentInfo;

import hr.ClearPayToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kk.ErrorMessages;

import lq.Analytics;

import mr.PayPalResponse;

import nq.ApiError;

import com.vallario.domain.entities.price.Price;

import oo.RepositoryConfig;
import oo.RequestConfig;

import org.json.JSONArray;

import po.ApiCallback;

import qq.Cart;
import qq.CartDiscount;
import qq.CartProduct;
import qq.PromoCodeStore;
import com.vallario.domain.entities.payment.PaymentType;

import com.vallario.domain.repositories.AppConfigRepository;

import rq.DeliveryMethodsResponse;

import com.vallario.domain.repositories.CountriesRepository;

import com.vallario.domain.repositories.MelneToRepository;

import ur.MelneToLineItem;
import ur.MelneToLineItems;
import ur.MelneToExperience;
import ur.MelneToRequest;
import com.vallario.domain.entities.melneto.MelneToResponse;
import ur.MelneToVisitor;
import ur.MelneToTags;

import com.vallario.domain.repositories.CartRepository;
import vo.DeliveryMethodRepository;

import wo.CartPaymentRepository;
import wo.PaymentPersistRepository;

import wq.CountriesResponse;
import com.vallario.domain.entities.billingcountries.Country;
import com.vallario.domain.entities.customer.Customer;

import com.jd.vallario.config.FasciaConfig;
import com.jd.vallario.config.FeatureToggles;

import xr.AppNetworkStatus;
import xr.CartHelper;
import xr.RecommendationsRequest;
import xr.PaymentUtil;

import app.logging.Logger;

import com.vallario.domain.repositories.CustomerRepository;

/**
 * Presenter for Basket screen
 */
@Instrumented
public class BasketPresenter implements BasketContract.Presenter, GoogleApiClient.OnConnectionFailedListener, BasketAdapterMelneToDataModel {
    private final ep.ActionsRepository actionsRepository;
    // variables for Cart calls
    @NonNull
    private final BasketContract.View view;
    @NonNull
    private final MelneToRepository melneToRepository;
    @NonNull
    private final RequestConfig requestConfig;
    @NonNull
    private final FasciaConfig fasciaConfig;
    private final CartRepository cartRepository;
    private final FeatureToggles featureToggles;
    private final CountriesRepository countriesRepository;
    private RepositoryConfig repositoryConfig;
    private CartPaymentRepository cartPaymentRepository;
    private CustomerRepository customerRepository;
    private DeliveryMethodRepository deliveryMethodRepository;
    /**
     * Written by checkAndShowPaymentButtons and kept across calls. A later payment-type list
     * without a qualifying Google Pay entry leaves the old value but does not enable the button.
     */
    private String publicKey;
    //Gift Card Specific Variables
    private GiftCardRepository giftCardRepository;
    /**
     * A single list instance that removeGiftCard clears and refills before passing it to
     * redeemGiftCard.
     */
    private List<GiftCardPayload> giftCardPayload;
    private List<GiftCard> giftCardList;
    private AppConfigRepository appConfigRepository;
    private PaymentPersistRepository paymentPersistRepository;
    private AppNetworkStatus appNetworkStatus;
    private PaymentUtil paymentUtil;

    public BasketPresenter(@NonNull final BasketContract.View view,
                           @NonNull final CartRepository cartRepository,
                           @NonNull final CartPaymentRepository cartPaymentRepository,
                           @NonNull final CountriesRepository countriesRepository,
                           @NonNull final DeliveryMethodRepository deliveryMethodRepository,
                           @NonNull final FasciaConfig fasciaConfig,
                           @NonNull final RequestConfig requestConfig,
                           @NonNull final RepositoryConfig repositoryConfig,
                           @NonNull final GiftCardRepository giftCardRepository,
                           final FeatureToggles featureToggles,
                           final AppNetworkStatus appNetworkStatus,
                           final CustomerRepository customerRepository,
                           final AppConfigRepository appConfigRepository,
                           final MelneToRepository melneToRepository,
                           final PaymentPersistRepository paymentPersistRepository,
                           final ActionsRepository actionsRepository,
                           @NonNull final PaymentUtil paymentUtil) {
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

        this.repositoryConfig = repositoryConfig;
        this.paymentPersistRepository = paymentPersistRepository;

        this.featureToggles = featureToggles;
        this.actionsRepository = actionsRepository;

        // The presenter is handed to the view before the gift card lists and paymentUtil are
        // assigned. A call back from the view during setPresenter would see those fields unset.
        view.setPresenter(this);

        // Initialise GiftCardPayload List
        this.giftCardPayload = new ArrayList<>();
        this.giftCardList = new ArrayList<>();
        this.paymentUtil = paymentUtil;
    }

    @Override
    public void start() {


        view.buildGoogleApiClient(); // connect GoogleApiClient

        setLayout();

        Analytics.i(
                requestConfig.a(),
                requestConfig.b(),
                requestConfig.c(),
                requestConfig.n().a(),
                requestConfig.n().b(),
                RequestConfig.h().q(),
                requestConfig.g(),
                Logger.a(),
                CommerceAuthInterceptor.Companion.getTRACE_ID()
        );

        // Gift card redemption is offered exactly when appConfigRepository.i() is non-null. The
        // same value feeds the basket summary.
        if (appConfigRepository.i() != null) {
            view.giftCardRedemptionEnabled(true);
        } else {
            view.giftCardRedemptionEnabled(false);
        }
    }

    @Override
    public void handleSecureCheckout(Context context, boolean allowGiftCardPayment) {
        // When cartRepository is null, neither the warning nor checkout runs.
        if (cartRepository != null) {
            CartHelper.x().F(false);

            if (!allowGiftCardPayment) {
                view.showCannotCheckoutWithGiftCard();
            } else {
                startCheckout(context);
            }
        }
    }

    @Override
    public void handleCartGroupData() {
        // Read before the gift-card check because getCartProducts may hide the checkout and
        // payment buttons as a side effect.
        List<CartProduct> cartProducts = getCartProducts();
        // if cart includes gift cards AND other products, inform user
        if (!allowGiftCardPayment()) {
            view.showCannotCheckoutWithGiftCard();
        }
        view.refreshCartProducts(cartProducts);
    }

    @Override
    public void handlePromotionalGroupData() {
        view.showPromoGroupRecyclerView();
        // Group indices run from 0 to size - 1. With no groups the promo list view is hidden after
        // being shown.
        int promoGroupSize = getCartPromotionGroupSize();
        if (promoGroupSize != 0 ) {
            for (int i = 0; i < promoGroupSize; i++) {
                List<CartProduct> promoProducts = getPromotionGroupProducts(i);
                CartProduct promotionGroup = getPromotionGroup(i);
                view.refreshPromoGroupsList(promoProducts, promotionGroup, i);
            }
        } else {
            view.hidePromoGroupRecyclerView();
        }
    }


    @Override
    public void startCheckout(Context context) {
        CartHelper.x().F(false);

        // The checkout type is tracked only on the O(context) branch. The checkout tracking below
        // runs in both branches, after the transition is requested.
        if (customerRepository.O(context)) {
            view.trackCheckoutType(customerRepository.Q());
            view.transitionToCheckout(true);
        } else {
            view.transitionToCheckout(false);
        }

        view.initiatedTrackerForCheckout(
            CartHelper.x().j(cartRepository.r()),
            CartHelper.x().z(cartRepository.r()),
            CartHelper.x().G(cartRepository.r()),
            CartHelper.x().d(cartRepository.r()),
            CartHelper.x().l(cartRepository.r())
        );
    }

    private void setCheckoutButton() {
        // C() is the same check exposed by containsUnAvailableProducts. The button shows only
        // while it is false.
        if (CartHelper.x().C(cartRepository.r())) {
            view.showCheckoutButton(false);
        } else {
            view.showCheckoutButton(true);
        }
    }

    public void setLayout() {
        // With zero items the checkout button state is not touched here. Otherwise it follows
        // setCheckoutButton.
        if (CartHelper.x().E(cartRepository.r()) == 0) {
            view.setEmptyBasketScreen();
        } else {
            setCheckoutButton();
        }
    }

    private void loadInterface() {
        view.setBasketAdapter();
        view.setBasketSummary(appConfigRepository.i());
    }


    @Override
    public void fetchCustomer(final Context context) {
        // A null banner from l() skips the customer request entirely, so no banner is shown.
        if (appConfigRepository.l() != null) {
            // collect user
            customerRepository.w(context, customerRepository.y(context), new ApiCallback<Customer>() {
                @Override
                public void onSuccess(Customer data) {
                    isUserEnrolled(appConfigRepository.l(), data);
                }

                @Override
                public void onError(int message) {
                    view.displayDefaultBanner(appConfigRepository.l());
                }
            }, appNetworkStatus);
        }
    }

    @Override
    public void isUserEnrolled(er.Banner banner, Customer customer) {
        // Nothing is displayed when featureToggles.m() is false or the banner is null. Every other
        // path ends in either the enrolled banner or the default one.
        if (featureToggles.m() && banner != null) {
            if (customerRepository != null && customer != null) {
                EnrollmentInfo enrollmentInfo = customer.n();
                if (enrollmentInfo != null) {
                    if (enrollmentInfo.c()) {
                        String expiryDate = enrollmentInfo.a();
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
                        // When parsing fails, only the log entry is written. The enrolled branch
                        // then shows no banner at all.
                        try {
                            enrolled = formatEnrolledDate.parse(expiryDate);
                        } catch (ParseException pe) {
                            Logger.b(pe, true);
                        }

                        // The banner gets the parsed moment reformatted as month/year, month
                        // first, in the default time zone.
                        if (enrolled != null) {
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

    @Override
    public void getUserDetails(final Context context) {
        view.setProgressIndicator(true);
        String customerID = customerRepository.y(context);
        customerRepository.x(
            context, customerID, new ApiCallback<Customer>() {
                @Override
                public void onError(int message) {
                    view.failedToLogin();
                    view.setProgressIndicator(false);
                }

                @Override
                public void onSuccess(Customer data) {
                    setCheckoutButton();
                    view.setProgressIndicator(false);
                    addCustomerToCart(context, data, cartRepository.r());
                }
            }, new AppNetworkStatus(context));
    }

    public void addCustomerToCart(final Context context, final Customer customer, Cart cart) {
        // The cart is sent through cartRepository.o only when cart.i() is null. Otherwise the
        // layout is refreshed straight away.
        if (cartRepository != null && cart != null && cart.i() == null ) {
            view.setProgressIndicator(true);
            cartRepository.o(
                context, appNetworkStatus, false, null, cart, customer, new ApiCallback<Cart>() {
                    // On failure the layout and interface are not reloaded, and the email is not
                    // registered.
                    @Override
                    public void onError(int error) {
                        view.setProgressIndicator(false);
                        view.showMessage(ErrorMessages.n(error), false);
                    }

                    @Override
                    public void onSuccess(Cart data) {
                        // Both success paths finish with the same three steps: layout, interface,
                        // email registration.
                        view.setProgressIndicator(false);
                        setLayout();
                        loadInterface();
                        view.registerUserEmailForAirship(customer.f());
                    }
                }
            );
        } else {
            setLayout();
            loadInterface();
            view.registerUserEmailForAirship(customer.f());
        }
    }

    @Override
    public void removeGiftCard(Context context, int giftCardPosition) {

        // recall Payment Methods information to refresh GPay button
        getPaymentTypes(context);

        // The old list is emptied, then the field is replaced with the list from CartHelper. The
        // card is removed by index only when giftCardPosition is in range. An out-of-range index
        // re-sends every card unchanged.
        giftCardList.clear();
        giftCardList = CartHelper.x().e(cartRepository.r());
        if (giftCardList.size() > giftCardPosition) {
            giftCardList.remove(giftCardPosition);
        }
        // The shared payload list is rebuilt from the remaining cards, each with "" as its second
        // value. Redeeming this list sends every card except the removed one.
        giftCardPayload.clear();
        for (GiftCard eachGiftCard : giftCardList) {
            GiftCardPayload _giftCardPayload = new GiftCardPayload(eachGiftCard.b(), "");
            giftCardPayload.add(_giftCardPayload);
        }
        // For an empty remaining list, the request still goes out, with an empty payload.
        redeemGiftCard(context, giftCardPayload);
    }

    @Override
    public void redeemGiftCard(final Context context, List<GiftCardPayload> payload) {
        if (giftCardRepository != null && payload != null) {
            view.setProgressIndicator(true);

            GiftCardRedeemRequest giftCardRequest = new GiftCardRedeemRequest();
            giftCardRequest.a(payload);

            giftCardRepository
                    .b(
                        appNetworkStatus,
                        fasciaConfig.P(),
                        CartHelper.x().i(cartRepository.r()),
                        giftCardRequest,
                        new GiftCardCallback() {
                            @Override
                            public void onError(Object error) {

                                // The bad payload is cleared first, whatever the error type. A
                                // message appears only for an Integer code or an ApiError. Any
                                // other type still reaches giftCardRequestError and hides the
                                // progress indicator.
                                view.clearBadPayload();

                                if (error instanceof Integer) {
                                    view.showMessage(
                                            ErrorMessages.n(
                                                    (int) error), false
                                    );
                                } else if (error instanceof ApiError) {
                                    view.showMessage(((ApiError) error).a(), false);
                                }

                                view.giftCardRequestError();
                                view.setProgressIndicator(false);
                            }

                            @Override
                            public void onRequestSuccess(GiftCardRedeemResponse response) {
                                // A null response skips every update but still hides the progress
                                // indicator below.
                                if (response != null) {
                                    view.updateGiftCardData(
                                            response.d(),
                                            response.c()
                                    );
                                    view.updateGiftCardSubTotal(response.b());
                                    view.updateBalanceToPay(response.a());
                                    // cart refreshCart
                                    refreshCart(context);
                                    // PayPal and Google Pay stay hidden while response.d() holds
                                    // any entry. They come back only when it is empty.
                                    if (response.d().size() > 0) {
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

    @Override
    public String getFormattedBalance(Context context) {
        if (cartRepository != null) {
            Cart cartRepositoryContent = cartRepository.r();
            return CurrencyFormatter.a(
                    context,
                    CartHelper.x().f(cartRepositoryContent),
                    CartHelper.x().l(cartRepositoryContent),
                    true,
                    Locale.getDefault()
            );
        }
        // These getters return null only when cartRepository was null. Callers must handle that.
        return null;
    }

    @Override
    public String getBalance() {
        if (cartRepository != null) {
            return CartHelper.x().f(cartRepository.r());
        }
        return null;
    }

    @Override
    public String getFormattedSubtotalBeforeDiscounts() {
        if (cartRepository != null) {
            return CartHelper.x().v(cartRepository.r());
        }
        return null;
    }

    @Override
    public String getDeliveryOptionName() {
        if (cartRepository != null) {
            return CartHelper.x().m(cartRepository.r());
        }
        return null;
    }

    public void refreshCart(final Context context) {
        view.setProgressIndicator(true);
        this.cartRepository.s(
                context,
                appNetworkStatus,
                false,
                CartHelper.x().i(cartRepository.r()),
                new ApiCallback<Cart>() {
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

    @Override
    public void updateCart(final Context context) {
        // A zero item count from E() takes the empty-basket path. That path runs
        // cartRepository.A(), resets the persisted payment state, resets the cart id on the view,
        // and runs customerRepository.R() only when O(context) is false.
        if (CartHelper.x().E(cartRepository.r()) == 0 ) {
            // handle empty basket screen
            cartRepository.A();
            paymentPersistRepository.a(context);

            if (!customerRepository.O(context)) {
                customerRepository.R();
            }
            view.resetCartID();
            view.setEmptyBasketScreen();

        } else {
            view.setUpdateBasketScreen();
            view.setBasketSummary(appConfigRepository.i());
            // recall Payment Methods information to refresh GPay button
            getPaymentTypes(context);

        }
        // in case anything has changed, fetch customer again
        fetchCustomer(context);

        // update basket product number badge
        view.updateActionBarBasketBadge(CartHelper.x().E(cartRepository.r()));
    }

    @Override
    public void updateProductQuantity(
            final Context context,
            int productPosition,
            boolean bundle,
            int promotionPosition,
            boolean increase
    ) {

        // A negative productPosition does nothing. In a bundle, the product is looked up inside
        // promotion group promotionPosition. Otherwise it is looked up in the plain cart list.
        if (cartRepository != null && productPosition >= 0) {
            Cart cart = cartRepository.r();
            final CartProduct orgContent;
            if (bundle) {
                orgContent = CartHelper.x()
                        .z(cart)
                        .get(promotionPosition)
                        .o()
                        .get(productPosition);

            } else {
                orgContent = CartHelper.x()
                        .j(cart)
                        .get(productPosition);

            }
            final int cartQuantity = orgContent.p(); // quantity before the update, for tracking
            view.setProgressIndicator(true);
            // The checkout button is hidden for the duration of the request. Every callback path
            // restores it through setCheckoutButton.
            view.showCheckoutButton(false);
            if (bundle) {

                // The change is always one unit: +1 when increase is true, -1 otherwise.
                cartRepository.H(
                        context,
                        new AppNetworkStatus(context),
                        productPosition,
                        promotionPosition,
                        orgContent,
                        (increase == true) ? 1 : -1,
                        new ApiCallback<Cart>() {
                            @Override
                            public void onError(int error) {
                                view.setProgressIndicator(false);
                                setCheckoutButton();

                                // On 409 the basket is also reloaded through updateCart. Any other
                                // error only shows its message and leaves the basket as displayed.
                                if (error == 409) {
                                    view.showMessage(ErrorMessages.n(409), false);
                                    updateCart(context);
                                } else {
                                    view.showMessage(ErrorMessages.n(error), false);
                                }
                            }

                            @Override
                            public void onSuccess(Cart updatedCart) {
                                setCheckoutButton();
                                view.setProgressIndicator(false);
                                // Tracking gets the quantity captured before the request together
                                // with the updated cart, so the difference can be derived.
                                updateCart(context);
                                if (orgContent != null) {
                                    view.trackProductUpdate(orgContent, cartQuantity, updatedCart);
                                }
                            }
                        });

            } else {
                cartRepository.G(
                        context,
                        new AppNetworkStatus(context),
                        productPosition,
                        orgContent,
                        (increase == true) ? 1 : -1,
                        new ApiCallback<Cart>() {
                            @Override
                            public void onError(int error) {
                                view.setProgressIndicator(false);
                                setCheckoutButton();

                                if (error == 409) {
                                    view.showMessage(ErrorMessages.n(409), false);
                                    updateCart(context);
                                } else {
                                    view.showMessage(ErrorMessages.n(error), false);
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

    @Override
    public String getDiscountTitle() {

        if (cartRepository != null) {
            Cart cart = cartRepository.r();

            // A null cart or a null discount list gives "". Discounts whose a() is null add
            // nothing.
            if (cart != null && cart.e() != null) {
                StringBuilder discountTags = new StringBuilder();
                for (CartDiscount discounts : cart.e()) {
                    if (discounts.a() != null) {
                        discountTags.append(discounts.a()).append(", ");
                    }
                }
                // Every tag appended adds its text plus ", ", so the length is at least 2 once
                // anything was appended. The substring drops the final ", ". For tags "A" and "B",
                // "A, B, " (length 6) is cut to "A, B" and returned as " (A, B)". With no tags the
                // result is "".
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

    @Override
    public MelneToTags getTagsForBasketBySku(String sku) {
        if (melneToRepository != null) {
            return melneToRepository.e(sku);
        }
        return null;
    }

    public void setBasketToMelneTo(
            final Context context,
            List<CartProduct> cartProductList,
            List<CartProduct> promoCartProductList,
            MelneToVisitor melneToVisitor,
            MelneToExperience melneToExperience
    ) {
        // No request is made unless repositoryConfig.g(fasciaConfig.b0()) is non-null and both
        // visitor and experience converted successfully.
        if (repositoryConfig.g(fasciaConfig.b0()) != null) {

            if (melneToVisitor != null && melneToExperience != null) {

                ArrayList<MelneToLineItem> melneToLineItemArrayList = new ArrayList<>();

                if (cartProductList != null && cartProductList.size() > 0) {
                    generateLineItemsFromCart(cartProductList, melneToLineItemArrayList);
                }

                // For promotion groups only the child products from o() become line items. The
                // group entry itself is not sent.
                if (promoCartProductList != null && promoCartProductList.size() > 0) {
                    for (CartProduct cartProduct : promoCartProductList) {
                        if (cartProduct.o() != null && cartProduct.o().size() > 0) {
                            generateLineItemsFromCart(cartProduct.o(), melneToLineItemArrayList);
                        }
                    }
                }

                MelneToLineItems melneToLineItems = new MelneToLineItems(melneToLineItemArrayList);

                MelneToRequest melneToRequest = new MelneToRequest(melneToLineItems, melneToVisitor, melneToExperience);

                melneToRepository.d(new AppNetworkStatus(context), repositoryConfig.g(fasciaConfig.b0()), melneToRequest, new ApiCallback<MelneToResponse>() {
                    @Override
                    public void onSuccess(MelneToResponse data) {
                        // The tags are shown only when data.a().a() is true. Errors are ignored,
                        // so the basket just shows no tags.
                        if (data != null && data.a() != null && data.a().a()) {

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

    private void generateLineItemsFromCart(List<CartProduct> cartProductList, ArrayList<MelneToLineItem> melneToLineItemArrayList) {
        if (cartProductList != null) {
            for (CartProduct cartProduct : cartProductList) {
                // The price string must parse as a decimal. "49.99" becomes 49.99, while a
                // non-numeric string makes parseDouble throw NumberFormatException.
                MelneToLineItem melneToLineItem = new MelneToLineItem(
                        Double.parseDouble(cartProduct.w().a()),
                        cartProduct.p(),
                        cartProduct.k()
                );
                melneToLineItemArrayList.add(melneToLineItem);
            }
        }
    }

    public List<CartProduct> getCartProducts() {
        /**
         * Cart Group
         */
        final List<CartProduct> cartGroup = new ArrayList<>();
        if (cartRepository != null) {
            cartGroup.addAll(CartHelper.x().j(cartRepository.r()));
            for (CartProduct cartProductContent : cartGroup) {
                // f() is a Boolean. Only an explicit false disables checkout, PayPal and Google
                // Pay; null counts as fine. The loop stops at the first such product, and the
                // returned list still holds all products.
                if (cartProductContent.f() != null && !cartProductContent.f()) {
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

    public List<CartProduct> getPromotionGroupProducts(int position) {
        /**
         * Get a single Promotion Group
         */

        final List<CartProduct> promotionGroup = new ArrayList<>();
        CartProduct groupContent = getPromotionGroup(position);
        if(groupContent != null) {
            promotionGroup.addAll(groupContent.o());
        }
        return promotionGroup;
    }

    public int getCartPromotionGroupSize() {
         if (cartRepository != null) {
            return CartHelper.x().z(cartRepository.r()).size();
        }
        return 0;
    }

    public CartProduct getPromotionGroup(int position) {
        if (cartRepository != null) {
            List<CartProduct> promoProducts = CartHelper.x().z(cartRepository.r());
            // An index past the end returns null. getPromotionGroupProducts then returns an empty
            // list rather than null.
            if(promoProducts!=null && promoProducts.size()>position){
                return promoProducts.get(position);
            }
        }
        return null;
    }

    @Override
    public void handleGPayButton() {
        getDeliveryCountryCodes();

        // tag commerce tracker
        view.initiatedTrackerForCheckout(
                CartHelper.x().j(cartRepository.r()),
                CartHelper.x().z(cartRepository.r()),
                CartHelper.x().G(cartRepository.r()),
                CartHelper.x().d(cartRepository.r()),
                CartHelper.x().l(cartRepository.r())
        );
    }

    @Override
    public void handleMelneTo(Context context) {
        view.setMelneToDataModel(this);
        List<CartProduct> cartProductList = CartHelper.x().j(cartRepository.r());
        List<CartProduct> promoCartProductList = CartHelper.x().z(cartRepository.r());
        MelneToUiUtil melneToUiUtil = MelneToUiUtil.INSTANCE;
        setBasketToMelneTo(context, cartProductList, promoCartProductList, getMESHMelneToVisitor(melneToUiUtil.getVisitor()), getMESHMelneToExperience(melneToUiUtil.getExperience()));
    }

    @Override
    public void handlePayPalExpress(Context context) {
        CartHelper.x().F(false);
        checkAndLaunchPaypal(context);

        view.initiatedTrackerForCheckout(
            CartHelper.x().j(cartRepository.r()),
            CartHelper.x().z(cartRepository.r()),
            CartHelper.x().G(cartRepository.r()),
            CartHelper.x().d(cartRepository.r()),
            CartHelper.x().l(cartRepository.r())
        );
    }

    @Override
    public boolean allowGiftCardPayment() {
        // check if Cart contains GiftCard and standard product - Not allowed at moment

        if (cartRepository != null) {
            List<CartProduct> cartProducts = CartHelper.x().j(cartRepository.r());
            for (CartProduct eachProduct : cartProducts) {
                // s() is only compared when it is a String, so null and other types are skipped.
                // The match ignores case, and the first match returns false.
                if (eachProduct.s() instanceof String) {
                    String giftCardMessage = (String) eachProduct.s();
                    if (giftCardMessage.equalsIgnoreCase("UNAVAILABLE FOR GIFT CARDS")) {
                        return false; // don't allow gift checkout if gift cards and products exists in cart
                    }
                }
            }

        }
        return true;
    }

    @Override
    public void getAppliedGiftCards() {
        if (cartRepository != null) {
            List<GiftCard> giftCardList = CartHelper.x().e(cartRepository.r());
            if (giftCardList != null) {
                view.applyGiftCard(giftCardList);
            }
        }
    }

    @Override
    public String getGiftCardTotal() {
        if (cartRepository != null) {
            return CartHelper.x().w(cartRepository.r());
        }
        return null;
    }

    @Override
    public String getFormattedGiftCardTotal() {
        if (cartRepository != null) {
            return CartHelper.x().t(cartRepository.r());
        }
        return null;
    }

    @Override
    public String getFormattedDiscountAndSavings() {
        if (cartRepository != null) {
            return CartHelper.x().s(cartRepository.r());
        }
        return null;
    }

    @Override
    public DeliveryPrice getBasketDeliveryPrice() {
        // A DeliveryPrice is always returned. Its currency and amount stay unset when there is no
        // cart repository or no delivery price.
        DeliveryPrice deliveryPrice = new DeliveryPrice();
        if (cartRepository != null) {
            Price _deliveryPrice = CartHelper.x().n(cartRepository.r());
            if (_deliveryPrice != null) {
                deliveryPrice.setCurrency(_deliveryPrice.b());
                deliveryPrice.setAmount(_deliveryPrice.a());
            }
        }
        return deliveryPrice;
    }

    @Override
    public void applyDiscount(final Context context, String discountCode, String afrCode) {
        if (cartRepository != null) {
            view.hideKeyboard();
            List<String> currentCouponList = CartHelper.x().q(cartRepository.r());
            if (currentCouponList == null) {
                currentCouponList = new ArrayList<>();
            }
            // The new code is appended after any codes already present. A null list from q()
            // starts a fresh one.
            currentCouponList.add(discountCode);

            PromoCodeStore promoStore = new PromoCodeStore();
            promoStore.a(currentCouponList);

            // show progressIndicator
            view.setProgressIndicator(true);
            // Both callbacks restore the checkout button and clear the promo field. Only success
            // refreshes the basket screen and summary.
            view.showCheckoutButton(false);

            // call api to Apply Discount
            cartRepository.m(
                    context, new AppNetworkStatus(context),
                    discountCode,
                    afrCode,
                    new ApiCallback<Cart>() {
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
                    view.setBasketSummary(appConfigRepository.i());
                    view.clearPromoCodeField();
                }
            });

        }
    }

    @Override
    public void getPaymentTypes(Context context) {
        // begin Gpay Setup
        view.setProgressIndicator(true);
        cartPaymentRepository.E(
            context,
            appNetworkStatus,
            new ApiCallback<List<PaymentType>>() {
                @Override
                public void onError(int message) {
                    view.setProgressIndicator(false);
                    setCheckoutButton();
                    view.showMessage(R.string.basket_error_description_text, false);
                    loadInterface();
                }

                @Override
                public void onSuccess(final List<PaymentType> paymentTypeList) {
                    view.setProgressIndicator(false);
                    setCheckoutButton();
                    loadInterface();
                    checkAndShowPaymentButtons(paymentTypeList);
                }
            },
            CartHelper.x().i(cartRepository.r())
        );
    }

    public void getDeliveryCountryCodes() {
        // show progressIndicator
        view.setProgressIndicator(true);
        countriesRepository.f(
            appNetworkStatus,
            new ApiCallback<CountriesResponse>() {
                @Override
                public void onError(int error) {
                    view.setProgressIndicator(false);
                    view.showFailedRequestError();
                }

                @Override
                public void onSuccess(CountriesResponse data) {
                    // data.a().b() must be non-null here; a null response or country list would
                    // throw inside this callback.
                    view.setProgressIndicator(false);
                    view.setDeliveryAddressCodeToGpay(
                        getSupportedDeliveryCountries(
                            data.a().b()
                        )
                    );
                }
            }
        );
    }

    private JSONArray getSupportedDeliveryCountries(List<Country> countryCodes) {
        // Each country's b() value is upper-cased and added in list order. The resulting array
        // goes to the Google Pay setup.
        JSONArray jsonArray = new JSONArray();
        for (Country model : countryCodes) {
            jsonArray.put(model.b().toUpperCase());
        }
        return jsonArray;
    }

    /**
     * Payment types are matched by exact, case-sensitive name. Google Pay needs the "GOOGLE PAY"
     * entry (with a space), fasciaConfig.W(), featureToggles.h() and the entry's d() flag all
     * true. If several entries qualify, the last one sets publicKey and paymentType.
     */
    private void checkAndShowPaymentButtons(List<PaymentType> paymentTypes) {
        boolean gpayBtn = false;
        PaymentType paymentType = null;
        if (paymentTypes != null) {
            for (PaymentType paymentOption : paymentTypes) {
                // A null list skips all three buttons. PayPal and Clearpay visibility follow their
                // entry's d() flag directly, so a type missing from the list leaves its button as
                // it was.
                if (paymentOption.b().equals("PAYPAL_EXPRESS")) {
                    // show paypal button
                    view.showPaypalButton(paymentOption.d());
                } else if (paymentOption.b().equals("GOOGLE PAY")
                    && fasciaConfig.W()
                    && featureToggles.h()
                    && paymentOption.d()) {
                    // check public key
                    publicKey = paymentOption.c();
                    paymentType = paymentOption;
                    // enable Gpay button only when a public key is present
                    gpayBtn = publicKey != null;
                } else if (paymentOption.b().equals("CLEARPAY_EXPRESS")
                        && featureToggles.f()) {
                    // show ClearPay button
                    view.showClearPayExpressButton(paymentOption.d());
                }
            }
        }
        // setCheckoutListener runs on every call, even for a null list. The Google Pay readiness
        // check happens after it, and only when a qualifying entry had a non-null public key.
        view.setCheckoutListener();

        if (gpayBtn) {
            view.isReadyToPayCallback(paymentType);
        }
    }

    @Override
    public void updateDeliveryMethod(final Context context, final ShippingOption shippingOption) {
        cartRepository.E(
                appNetworkStatus,
                context,
                shippingOption.getId(),
                CartHelper.x().i(cartRepository.r()),
                null,
                "",
                new ApiCallback<Cart>() {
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

    @Override
    public void initClearPayExpressPayment(final Context context, final boolean isPickUpEnabled) {
        view.setProgressIndicator(true);
        String cartId = CartHelper.x().i(cartRepository.r());
        cartPaymentRepository.J(
                context,
                appNetworkStatus,
                cartId,
                new ApiCallback<ClearPayToken>() {
                    @Override
                    public void onError(int error) {
                        view.setProgressIndicator(false);
                        view.showClearPayExpressPaymentFailed();
                    }

                    @Override
                    public void onSuccess(ClearPayToken data) {
                        // The token is passed on before the progress indicator is hidden.
                        view.startClearPayExpressCheckoutWithToken(data.a(), isPickUpEnabled);
                        view.setProgressIndicator(false);
                    }
                });
    }

    @Override
    public void setDeliveryToStore(
            final Context context,
            String storeId,
            String fulfillmentMethodId,
            final boolean isPickUpEnabled
    ) {
        view.setProgressIndicator(true);
        cartRepository.F(
                appNetworkStatus,
                context,
                storeId,
                fulfillmentMethodId,
                CartHelper.x().i(cartRepository.r()),
                new ApiCallback<Cart>() {
            @Override
            public void onSuccess(Cart data) {
                view.setProgressIndicator(false);
                // Store delivery must be set before the Clearpay Express token is requested, so
                // the token request runs only after this succeeds. On failure no token is
                // requested.
                initClearPayExpressPayment(context, isPickUpEnabled);
            }

            @Override
            public void onError(int error) {
                view.showClearPayExpressPaymentFailed();
                view.setProgressIndicator(false);
            }
        });
    }

    @Override
    public void getNearByStores(final Context context, String postCode) {
        // A null or empty postcode falls back to fasciaConfig.j(). The same value, lowercased, is
        // passed in getCartDeliveryMethodsByPostcode.
        if (postCode == null || postCode.equals("")) {
            postCode = fasciaConfig.j();
        }

        deliveryMethodRepository.g(
            appNetworkStatus,
            postCode,
            CartHelper.x().i(cartRepository.r()),
            new ApiCallback() {
                @Override
                public void onError(int error) {
                    view.showErrorInExpressPay(error);
                }

                @Override
                public void onSuccess(Object data) {
                    view.showStoresList();
                }
            });
    }

    public void checkAndLaunchPaypal(final Context context) {

        view.setProgressIndicator(true);
        cartPaymentRepository.G(
                appNetworkStatus,
                CartHelper.x().i(cartRepository.r()),
                new ApiCallback<PayPalResponse>() {
                    @Override
                    public void onError(int message) {
                        view.setProgressIndicator(false);
                        view.showMessage(ErrorMessages.n(message), false);
                            }

                    @Override
                    public void onSuccess(PayPalResponse data) {
                        view.setProgressIndicator(false);
                        // When c() is null, PayPal is not launched and only the message appears.
                        if (data.c() != null) {
                            view.launchPayPalExpress(data.c());
                        } else {
                            view.showMessage(ErrorMessages.n(68), false); // No URL, nothing to send
                        }
                        }
                },
                context
        );
    }

    @Override
    public void getCartDeliveryMethodsByPostcode(Context context, String postcode) {
        deliveryMethodRepository.f(
            context,
            appNetworkStatus,
            CartHelper.x().i(cartRepository.r()),
            fasciaConfig.j().toLowerCase(),
            postcode,
            new ApiCallback<DeliveryMethodsResponse>() {
                @Override
                public void onSuccess(DeliveryMethodsResponse data) {
                    view.updateClearPayExpressDeliveryMethods(data.a());
                }

                @Override
                public void onError(int error) {
                    view.showErrorInExpressPay(error);
                }
            });
    }

    @Override
    public boolean containsUnAvailableProducts() {
        return CartHelper.x().C(cartRepository.r());
    }

    @Override
    public void getRecommendedProductsForBasket(RecommendationsRequest recommendationsRequest) {
        if (featureToggles.n()) {
            actionsRepository.a(recommendationsRequest, new ApiCallback<RecommendationsResponse>() {
                @Override
                public void onSuccess(RecommendationsResponse data) {
                    // Only the first item's first group is considered. The event logs 1 only when
                    // that group had products to show, and 0 on every other path, including
                    // errors. When featureToggles.n() is false, neither the request nor the event
                    // happens.
                    boolean isRecommendedProductsVisible = false;
                    if (data != null && data.a() != null) {
                        RecommendationsData recommendationsData = data.a();
                        if (recommendationsData != null && recommendationsData.a() != null && recommendationsData.a().size() > 0) {
                            RecommendationsItem recommendationItem = recommendationsData.a().get(0);
                            List<RecommendationGroup> recommendationGroupList = recommendationItem.a();
                            if (recommendationGroupList != null && recommendationGroupList.size() > 0) {
                                RecommendationGroup group = recommendationGroupList.get(0);
                                List<RecommendedProduct> recommendedProductList = group.a();
                                if (recommendedProductList != null && recommendedProductList.size() > 0) {
                                    isRecommendedProductsVisible = true;
                                    String formattedCurrencyCode = CartHelper.x().l(cartRepository.r());
                                    // When the cart has no currency from l(), prices fall back to
                                    // "GBP".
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
            }, fasciaConfig.E());
        }
    }

    /**
     * The Gson round trip copies values between the two classes by matching JSON field names.
     * Unmatched fields are dropped or keep their defaults. A null input serialises to "null" and
     * comes back as null, which makes setBasketToMelneTo skip the request.
     */
    private MelneToExperience getMESHMelneToExperience(Experience site) {
        final String json = new Gson().toJson(site);
        return new Gson().fromJson(json, MelneToExperience.class);
    }

    private MelneToVisitor getMESHMelneToVisitor(Visitor user) {
        final String json = new Gson().toJson(user);
        return new Gson().fromJson(json, MelneToVisitor.class);
    }

    @Override
    public BasketAdapterMelneToDataModel getMelneToDataModel() {
        return this;
    }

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
        // First of four chained steps: verify, reload cart, reload customer, complete. Each runs
        // only after the previous one succeeds. Any failure shows the Clearpay failure message and
        // stops the chain, and the token is carried through to the last step.
        view.setProgressIndicator(true);
        cartPaymentRepository.g0(
            context,
            appNetworkStatus,
                token,
                paymentUtil.c(cartPaymentRepository.X()),
                new ApiCallback<d_2>() {
                    @Override
                    public void onError(int error) {
                        view.setProgressIndicator(false);
                        view.showClearPayExpressPaymentFailed();
                    }

                    @Override
                    public void onSuccess(d_2 data) {
                        view.setProgressIndicator(false);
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
        cartRepository.s(
                context,
                appNetworkStatus,
                false,
                CartHelper.x().i(cartRepository.r()),
                new ApiCallback<Cart>() {
                        @Override
                        public void onError(int error) {
                            view.setProgressIndicator(false);
                            view.showClearPayExpressPaymentFailed();
                        }

                        @Override
                        public void onSuccess(Cart data) {
                            view.setProgressIndicator(false);
                            // data.i() must be non-null here. addCustomerToCart treats a null i()
                            // as the case that still needs cartRepository.o.
                            getCustomer(context, data.i().j(), clearPayToken);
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
        customerRepository.w(
           context,
           customerId,
           new ApiCallback<Customer>() {
                @Override
                public void onSuccess(Customer data) {
                    view.setProgressIndicator(false);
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
        // Uses the same paymentUtil.c(cartPaymentRepository.X()) argument as the verify step.
        view.setProgressIndicator(true);
        cartPaymentRepository.e0(
            context,
            appNetworkStatus,
            token,
            paymentUtil.c(cartPaymentRepository.X()),
            new ApiCallback<d_2>() {
                @Override
                public void onError(int error) {
                    view.setProgressIndicator(false);
                    view.showClearPayExpressPaymentFailed();
                }

                @Override
                public void onSuccess(final d_2 data) {
                    view.setProgressIndicator(false);
                    view.onClearPayExpressPaymentComplete(data);
                }
            });
    }
}
