/*
 * Runs the checkout payment step: a numeric method id from the view picks a flow that starts a
 * payment through the cart payment repository, keyed by the id of the currently peeked cart. Most
 * start calls answer with a URL that goes to the view's payment portal. Saved cards are listed
 * first, and a gift card pays at once. Later, the view calls a completion method, which finishes
 * the payment using the payment id held by the payment repository. A paid result reads the order
 * client id into clientId, sends analytics, opens order confirmation and, in the shared completion
 * handler, records a purchase event; error codes 96 and 97 reload the cart and show an
 * out-of-stock dialog.
 */
package com.jd.vallario.ui.checkout.payment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vallario.domain.entities.payment.HostedPaymentType;
import com.vallario.domain.entities.payment.hosted.PaymentResult;
import com.vallario.domain.entities.payment.hosted.HostedPaymentResponse;
import com.vallario.domain.entities.payment.rely.RelyPaymentInitResponse;

import com.vallario.domain.entities.order.Line;

import com.vallario.domain.entities.payment.hoolah.Transaction;
import com.vallario.domain.entities.payment.hoolah.HoolahInitResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.vallario.domain.entities.payment.klarna.KlarnaInitPaymentResponse;

import com.vallario.domain.entities.cart.Content;
import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.entities.cart.Delivery;

import app.analytics.AppTracker;

import payments.CartPaymentRepository;

import com.vallario.domain.util.CartUtil;
import com.vallario.domain.entities.payment.laybuy.LaybuyInitRequestBody;
import com.vallario.domain.repositories.PaymentRepository;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.commerce.core.data.customer.CustomerRequests;

import com.vallario.domain.repositories.CustomerRepository;

import basket.BasketRepository;
import basket.DeliveryMethodRepository;

import com.vallario.domain.entities.cart.delivery.DeliveryMethod;

import com.vallario.domain.entities.customer.PaymentCards;
import com.vallario.domain.entities.customer.Customer;

import com.vallario.domain.entities.payment.laybuy.LaybuyInitResponse;

import callbacks.Callback;

public class PaymentPresenter implements PaymentContract$Presenter {
    @NonNull
    final PaymentContract$View view;

    /**
     * The peeked cart from this repository is read on every call, both to get the cart id sent to
     * payment requests and to build analytics.
     */
    final BasketRepository cartRepository;
    /**
     * Starts and completes every payment flow, and also holds the last payment result that
     * getOrderID reads the order client id from.
     */
    final CartPaymentRepository cartPaymentRepository;
    final CustomerRepository customerRepository;
    private final DeliveryMethodRepository deliveryMethodRepository;
    private final CartUtil cartUtil;
    /**
     * Supplies the current payment id, the Laybuy token and the payment type used in completion
     * calls and analytics.
     */
    private final PaymentRepository paymentUtil;

    private String clientToken = "";
    private String paymentMethodCategory = "";
    private String visaPaymentId = "";
    /**
     * Set to the id from a STARTED Klarna init response.
     */
    private String klarnaPaymentId = "";
    /**
     * Order client id of the last paid result; it stays empty until getOrderID runs, and
     * confirmation and analytics read it after that.
     */
    private String clientId = "";
    /**
     * Holds the last URL given to setPayPalUrl, which is also loaded into the portal straight
     * away.
     */
    private String payPalUrl;
    private int internalCode = 0;

    private AppTracker appTracker;

    public PaymentPresenter(@NonNull PaymentContract$View view,
                            @NonNull CustomerRepository customerRepository,
                            @NonNull BasketRepository cartRepository,
                            @NonNull CartPaymentRepository cartPaymentRepository,
                            @NonNull DeliveryMethodRepository deliveryMethodRepository,
                            @NonNull AppTracker appTracker,
                            @NonNull CartUtil cartUtil,
                            @NonNull PaymentRepository paymentUtil) {
        this.view = view;
        this.customerRepository = customerRepository;
        this.cartRepository = cartRepository;
        this.cartPaymentRepository = cartPaymentRepository;
        this.deliveryMethodRepository = deliveryMethodRepository;
        this.appTracker = appTracker;
        this.cartUtil = cartUtil;
        this.paymentUtil = paymentUtil;

        // Registers this presenter with the view last, after every field is assigned, so the view
        // never holds a half-built presenter.
        view.setPresenter(this);

    }

    @Override
    public void start() {

    }


    /**
     * Goes straight to the hosted page start with the given type and leaves the spinner to the
     * caller.
     */
    @Override
    public void cardDetailsDataCash(Context context, HostedPaymentType methodType) {
        launchHostedPayment(context, methodType);
    }

    /**
     * Starts a payment with a stored card id against the peeked cart; success goes to the
     * hosted-response handler, which opens the card entry URL only for a STARTED status.
     */
    private void cardDetailsStoredCard(Context context, String cardId) {

        cartPaymentRepository.initSavedCardPayment(context, new DefaultAppNetworkStatus(context), cartUtil.getCartId(cartRepository.getPeekCart()), cardId, new Callback<HostedPaymentResponse>() {
            @Override
            public void onSuccess(HostedPaymentResponse paymentResult) {
                handleHostedPaymentSuccess(paymentResult);
            }

            public void onError(String error) {
                view.displayProgressSpinner(false);
                view.showDialog(error);
            }

            @Override
            public void onError(int errorCode) {
                handleHostedPaymentError(errorCode, context);
            }
        });
    }

    @Override
    public void setPayPalUrl(String response) {
        payPalUrl = response;
        view.loadPaymentPortal(payPalUrl);

    }


    @Override
    public void setAfterPayURL(String url) {
        view.loadPaymentPortal(url);
    }

    /**
     * Finishes an Afterpay payment with the stored payment id. Unlike the shared completion
     * handler, an unpaid result here only hides the spinner, and no purchase event is sent.
     */
    @Override
    public void completeAfterpayPayment(Context context) {
        view.displayProgressSpinner(true);

        cartPaymentRepository.completeAfterpayPayment(new DefaultAppNetworkStatus(context), paymentUtil.getPaymentId(), new Callback<PaymentResult>() {
            @Override
            public void onError(int errorCode) {
                view.displayProgressSpinner(false);
                view.showFailedRequestError();
            }

            @Override
            public void onSuccess(PaymentResult paymentResult) {
                // getOrderID must run first, because updateAnalytics and the confirmation screen
                // both read clientId.
                if (paymentResult.isPaid()) {
                    getOrderID();
                    updateAnalytics();
                    view.launchOrderConfirmation(clientId);
                }
                view.displayProgressSpinner(false);
            }
        }, context);
    }


    /**
     * Reuses the Klarna completion path, passing the given id where the Klarna payment id goes.
     */
    @Override
    public void completeJDXPayment(Context context, String visaPaymentID) {
        completeKlarnaPayment(context, visaPaymentID);
    }

    @Override
    public void completeKlarnaPayment(Context context, String klarnaPaymentID) {
        // Reads the category fresh from the view at completion time; this local shadows the field
        // that setPaymentMethod filled.
        String paymentMethodCategory = view.getpaymentMethodCategory();

        cartPaymentRepository.completeKlarnaPayment(new DefaultAppNetworkStatus(context), paymentUtil.getPaymentId(), paymentMethodCategory, klarnaPaymentID, new Callback<PaymentResult>() {
            @Override
            public void onError(int errorCode) {
                handleHostedPaymentFailure();
            }

            @Override
            public void onSuccess(PaymentResult paymentResult) {
                handleHostedPaymentSuccess(paymentResult);
            }
        }, context);
    }

    /**
     * Confirms PayPal with the payer id, auth token and stored payment id. On success it hides the
     * spinner, reloads the cart and fetches its customer, then opens order details with the three
     * PayPal values. Any failure in the nested steps shows the generic failed-request error.
     */
    @Override
    public void payPalCartConfirmation(Context context, String paymentID, String authToken, String payerID) {

        view.displayProgressSpinner(true);

        cartPaymentRepository.confirmPaypal(new DefaultAppNetworkStatus(context), payerID, authToken, paymentUtil.getPaymentId(), new Callback<HostedPaymentResponse>() {
            @Override
            public void onSuccess(HostedPaymentResponse paymentResult) {
                view.displayProgressSpinner(false);

                // After the PayPal confirmation, the cart is reloaded. Its customer is then fetched
                // before the details screen opens.
                cartRepository.loadCart(context, new DefaultAppNetworkStatus(context), false, cartUtil.getCartId(cartRepository.getPeekCart()), new Callback<Cart>() {

                    @Override
                    public void onSuccess(Cart cartResponse) {
                        // The fetched customer isn't passed on; opening the details screen depends
                        // only on the fetch succeeding.
                        CustomerRequests.fetchCustomer(customerRepository, view.getContext(), cartResponse.getCustomer().getID(), new Callback<Customer>() {
                            @Override
                            public void onSuccess(Customer orderDetailsResult) {

                                view.launchOrderDetails(paymentID, authToken, payerID);
                            }

                            @Override
                            public void onError(int errorCode) {

                                view.showFailedRequestError();

                            }
                        }, new DefaultAppNetworkStatus(view.getContext()));
                    }

                    @Override
                    public void onError(int errorCode) {
                        view.showFailedRequestError();
                    }
                });
            }


            @Override
            public void onError(int errorCode) {
                view.displayProgressSpinner(false);

                // A confirmation error ignores the code and shows the view's generic payment
                // response text.
                String message = view.getPaymentResponseError();

                view.showDialog(message);
            }
        }, context);
    }

    /**
     * Starts a Rely payment for the peeked cart; the response's redirect URL is opened by
     * handleRelyPaymentResponse.
     */
    public void initRelyPayment(Context context, HostedPaymentType methodType) {
        cartPaymentRepository.initRelyPayment(context, new DefaultAppNetworkStatus(context.getApplicationContext()), cartUtil.getCartId(cartRepository.getPeekCart()), methodType, new Callback<RelyPaymentInitResponse>() {

            @Override
            public void onSuccess(RelyPaymentInitResponse response) {
                handleRelyPaymentResponse(response);
            }

            public void onError(String error) {
                view.displayProgressSpinner(false);
                view.showDialog(error);
            }

            @Override
            public void onError(int errorCode) {
                handleHostedPaymentError(errorCode, context);
            }
        });
    }

    @Override
    public void completeRelyPayment(Context context) {
        // Finishes Rely with the stored payment id; paid and unpaid results go through the shared
        // completion handler.
        cartPaymentRepository.completeRelyPayment(context, new DefaultAppNetworkStatus(context.getApplicationContext()), paymentUtil.getPaymentId(), new Callback<PaymentResult>() {

            @Override
            public void onSuccess(PaymentResult response) {
                handleHostedPaymentSuccess(response);
            }

            public void onError(String error) {
            }

            @Override
            public void onError(int errorCode) {
                handleHostedPaymentFailure();
            }
        });
    }

    /**
     * Sends the Laybuy request body with the cart id and type. Unlike the other starts, it passes
     * no network status object.
     */
    private void initLaybuyPayment(Context context, LaybuyInitRequestBody laybuyDetails, HostedPaymentType methodType) {
        cartPaymentRepository.initLaybuyPayment(context, laybuyDetails, cartUtil.getCartId(cartRepository.getPeekCart()), methodType, new Callback<LaybuyInitResponse>() {

            @Override
            public void onSuccess(LaybuyInitResponse response) {
                handleLaybuyInitResponse(response);
            }

            public void onError(String error) {
                view.displayProgressSpinner(false);
                view.showDialog(error);
            }

            @Override
            public void onError(int errorCode) {
                handleHostedPaymentError(errorCode, context);
            }
        });
    }

    private void initHoolahPayment(Context context, HostedPaymentType methodType) {
        cartPaymentRepository.initHoolahPayment(context, new DefaultAppNetworkStatus(context.getApplicationContext()), cartUtil.getCartId(cartRepository.getPeekCart()), methodType, new Callback<HoolahInitResponse>() {

            @Override
            public void onSuccess(HoolahInitResponse response) {
                // A null response or transaction list shows the failed-request error instead of
                // opening a page.
                if (response != null && response.getTransactions() != null) {
                    for (Transaction action : response.getTransactions()) {
                        // Every transaction with status INIT has its redirect URL loaded, in list
                        // order. For example, transactions [status X, status INIT] load only the
                        // second URL.
                        if ("INIT".equals(action.getStatus())) {
                            String paymentUrl = action.getRedirectURL();
                            view.loadPaymentPortal(paymentUrl);
                        }
                    }
                } else {
                    view.showFailedRequestError();
                }
            }

            public void onError(String error) {
                view.displayProgressSpinner(false);
                view.showDialog(error);
            }

            @Override
            public void onError(int errorCode) {
                handleHostedPaymentError(errorCode, context);
            }
        });
    }

    /**
     * Shows the spinner, then finishes Laybuy; a paid or unpaid result goes to the shared
     * completion handler, and an error code shows the payment response error dialog.
     */
    @Override
    public void completeLaybuyPayment(Context context) {
        view.displayProgressSpinner(true);
        // Both Laybuy completion arguments come from the stored payment.
        cartPaymentRepository.completeLaybuyPayment(context, new DefaultAppNetworkStatus(context), paymentUtil.getPaymentId(), paymentUtil.getToken(), new Callback<PaymentResult>() {

            @Override
            public void onSuccess(PaymentResult response) {
                handleHostedPaymentSuccess(response);
            }

            public void onError(String error) {
                view.displayProgressSpinner(false);
                view.showDialog(error);
            }

            @Override
            public void onError(int errorCode) {
                handleHostedPaymentFailure();
            }
        });
    }

    @Override
    public void completeHoolahPayment(Context context, String orderID) {
        view.displayProgressSpinner(true);
        // Only the stored payment id is sent; the orderID argument does not reach the repository.
        cartPaymentRepository.completeHoolahPayment(context, new DefaultAppNetworkStatus(context), paymentUtil.getPaymentId(), new Callback<PaymentResult>() {

            @Override
            public void onSuccess(PaymentResult response) {
                handleHostedPaymentSuccess(response);
            }

            public void onError(String error) {
                view.displayProgressSpinner(false);
                view.showDialog(error);
            }

            @Override
            public void onError(int errorCode) {
                handleHostedPaymentFailure();
            }
        });
    }

    /**
     * Shows the spinner before starting a payment with the card id the user picked.
     */
    @Override
    public void itemClicked(Context context, String selectedCard) {
        view.displayProgressSpinner(true);
        cardDetailsStoredCard(context, selectedCard);
    }

    private void getOrderID() {
        // Reads the id from the repository's last stored result, not from the result object given
        // to the callback.
        clientId = cartPaymentRepository.getPaymentResult().getOrderClientID();
    }

    /**
     * Collects delivery, coupon, currency, cart and customer details for the order-complete
     * tracking call. Example: cart delivery id "std" and methods [id null, id "std" priced 4.99
     * GBP]. The null id is skipped and the second method gives cost "4.99" and currency "GBP".
     * With no match, the cost stays "0.00", the service code stays empty and the currency comes
     * from the cart.
     */
    private void updateAnalytics() {
        Delivery cartSummary = cartUtil.getDeliveryOption(cartRepository.getPeekCart());
        String selectedMethodId = "";
        String deliveryCost = "0.00";

        if (cartSummary != null && cartSummary.getDeliveryMethodID() != null) {
            selectedMethodId = cartSummary.getDeliveryMethodID();
        }

        List<DeliveryMethod> deliveryMethods = deliveryMethodRepository.getDeliveryMethods();

        String deliveryServiceCode = "";
        String deliveryCurrency = "";

        if (deliveryMethods != null && selectedMethodId != null) {
            for (int i = 0; i < deliveryMethods.size(); i++) {
                // A method matches when its id equals the cart's delivery method id. Only the first
                // match is used.
                if (deliveryMethods.get(i).getId() != null && deliveryMethods.get(i).getId().equals(selectedMethodId)) {
                    deliveryServiceCode = deliveryMethods.get(i).getMetapackServiceCode();
                    deliveryCost = deliveryMethods.get(i).getPrice().getAmount();
                    deliveryCurrency = deliveryMethods.get(i).getPrice().getCurrency();
                    break;
                }
            }
        }

        String couponCode = cartUtil.getAppliedCouponCode(cartRepository.getPeekCart());

        // The delivery method's currency wins when it is non-empty; otherwise the cart's currency
        // is used.
        String currency = !(deliveryCurrency.isEmpty() || deliveryCurrency.equalsIgnoreCase("")) ?
                deliveryCurrency : cartUtil.getCurrency(cartRepository.getPeekCart());

        List<Content> cartProducts = cartUtil.getBasketItems(cartRepository.getPeekCart());
        ArrayList<Line> analyticItems = new ArrayList<>();

        List<Content> cartProductList = cartUtil.getPromoGroups(cartRepository.getPeekCart());

        Customer customerInfo = customerRepository.peekCustomer();
        String orderRefNo = cartUtil.getCartId(cartRepository.getPeekCart());
        // Passes the gathered values, together with the raw cart, customer and delivery method
        // list, to the view's tracker.
        view.trackOrderComplete(clientId, deliveryCost, currency, couponCode, customerInfo, paymentUtil.getPaymentType(), cartProducts, cartProductList, deliveryServiceCode, analyticItems, orderRefNo, cartRepository.getPeekCart(), customerRepository.peekCustomer(), deliveryMethodRepository.getDeliveryMethods());
    }

    /**
     * Shows the spinner, then routes by numeric id to a start flow. Ids that aren't listed reach
     * the default case and start nothing.
     */
    @Override
    public void setPaymentMethod(int paymentMethodId, Context context, LaybuyInitRequestBody laybuyDetails, boolean hasSavedCards) {
        view.displayProgressSpinner(true);

        switch (paymentMethodId) {
            case 1:
                // With saved cards, the stored cards are fetched first; without them, the hosted
                // card page starts at once.
                if (hasSavedCards) {
                    paymentDetails(context);
                } else {
                    launchHostedPayment(context, HostedPaymentType.CARD);
                }
                break;
            case 2:
                launchHostedPayment(context, HostedPaymentType.PAYPAL);
                break;
            case 5:
                launchHostedPayment(context, HostedPaymentType.IDEAL);
                break;
            case 6:
                launchHostedPayment(context, HostedPaymentType.SOFORT);
                break;
            case 7:
                launchHostedPayment(context, HostedPaymentType.GIROPAY);
                break;
            case 8:
                // Ids 8 and 12 both copy the client token and category from the view, and both end
                // in a Klarna start; 12 goes there through paymentDetailsJDX.
                clientToken = view.getClientToken();
                paymentMethodCategory = view.getpaymentMethodCategory();
                paymentDetailsKlarna(context);
                break;
            case 9:
                launchHostedPayment(context, HostedPaymentType.MASTERPASS);
                break;
            case 10:
                launchHostedPayment(context, HostedPaymentType.VISA_CHECKOUT);
                break;
            case 11:
                paymentGiftCard(context);
                break;
            case 12:
                clientToken = view.getClientToken();
                paymentMethodCategory = view.getpaymentMethodCategory();
                paymentDetailsJDX(context);
                break;
            case 17:
                launchHostedPayment(context, HostedPaymentType.TRUSTLY);
                break;
            case 18:
                launchHostedPayment(context, HostedPaymentType.WECHAT);
                break;
            case 19:
                launchHostedPayment(context, HostedPaymentType.UNIONPAY);
                break;
            case 20:
                launchHostedPayment(context, HostedPaymentType.ALIPAY);
                break;
            case 21:
                launchHostedPayment(context, HostedPaymentType.TOUCHN_GO_EWALLET);
                break;
            case 22:
                launchHostedPayment(context, HostedPaymentType.BOOST);
                break;
            case 23:
                launchHostedPayment(context, HostedPaymentType.GRABPAY);
                break;
            case 24:
                launchHostedPayment(context, HostedPaymentType.RAZERPAY);
                break;
            case 25:
                launchHostedPayment(context, HostedPaymentType.FPX);
                break;
            case 26:
                initHoolahPayment(context, HostedPaymentType.HOOLAH_BNPL);
                break;
            case 27:
                initRelyPayment(context, HostedPaymentType.RELY);
                break;
            case 28:
                initLaybuyPayment(context, laybuyDetails, HostedPaymentType.LAYBUY);
                break;
            default:
                break;
        }
    }

    /**
     * Fetches the customer's stored cards. An empty list starts the hosted card page and keeps the
     * spinner showing; a non-empty list hides the spinner and asks the view to show the cards. A
     * fetch error shows the view's card retrieval error text.
     */
    private void paymentDetails(Context context) {
        CustomerRequests.getStoredPaymentCards(customerRepository, context, customerRepository.getCustomerId(), new Callback<PaymentCards>() {
            @Override
            public void onSuccess(PaymentCards cardList) {
                if (cardList.getCards().size() == 0) {
                    cardDetailsDataCash(context, HostedPaymentType.CARD);
                    view.displayProgressSpinner(true);
                } else {
                    view.displayProgressSpinner(false);
                    view.showCards();
                }
            }

            @Override
            public void onError(final int errorCode) {
                view.showDialog(view.getRetrieveCardError());
            }
        }, new DefaultAppNetworkStatus(context), false);
    }

    private void paymentDetailsKlarna(Context context) {
        cartPaymentRepository.initKlarnaPayment(new DefaultAppNetworkStatus(context), cartUtil.getCartId(cartRepository.getPeekCart()), view.getpaymentMethodCategory(), new Callback<KlarnaInitPaymentResponse>() {
            @Override
            public void onSuccess(KlarnaInitPaymentResponse klarnaResponse) {
                // Only a STARTED status opens the Klarna page; any other status hides the spinner
                // and shows the failed-request error.
                if (klarnaResponse.getStatus().equals("STARTED")) {
                    klarnaPaymentId = klarnaResponse.getID();
                    view.checkStoreCardContainer();

                    // Appends the token, category and button title as query values. Example: path
                    // "P", token "t", category "c", title "Pay" gives
                    // "P?clientToken=t&paymentMethodCategory=c&orderButtonTitle=Pay". The %1s
                    // width pads an empty value to a single space.
                    String klarnaPath = view.getKlarnaPath() +
                            String.format("?clientToken=%1s&paymentMethodCategory=%2s&orderButtonTitle=%3s",
                                    view.getClientToken(),
                                    view.getpaymentMethodCategory(),
                                    view.getWebViewButton());

                    view.loadPaymentPortal(klarnaPath);

                } else {
                    view.displayProgressSpinner(false);
                    view.showFailedRequestError();
                }
            }

            @Override
            public void onError(int errorCode) {
                view.displayProgressSpinner(false);
                view.showFailedRequestError();
            }
        }, context);

    }

    /**
     * The JDX start is the Klarna start unchanged.
     */
    private void paymentDetailsJDX(Context context) {
        paymentDetailsKlarna(context);
    }

    private void paymentGiftCard(Context context) {
        // Pays the peeked cart by gift card in one call. A paid result goes straight to
        // confirmation, and an unpaid one only hides the spinner.
        cartPaymentRepository.payWithGiftCard(context, new DefaultAppNetworkStatus(context), cartUtil.getCartId(cartRepository.getPeekCart()), new Callback<PaymentResult>() {
            @Override
            public void onSuccess(PaymentResult paymentResult) {
                view.displayProgressSpinner(false);
                if (paymentResult.isPaid()) {
                    getOrderID();
                    updateAnalytics();
                    view.launchOrderConfirmation(clientId);
                }
            }

            @Override
            public void onError(int errorCode) {
                view.displayProgressSpinner(false);
                view.showFailedRequestError();
            }
        });
    }

    private void launchHostedPayment(Context context, HostedPaymentType methodType) {
        // Network status here is built from the application context, not the given context.
        cartPaymentRepository.initHostedPayment(context, new DefaultAppNetworkStatus(context.getApplicationContext()), cartUtil.getCartId(cartRepository.getPeekCart()), methodType, new Callback<HostedPaymentResponse>() {
            @Override
            public void onSuccess(HostedPaymentResponse result) {
                handleHostedPaymentSuccess(result);
            }

            public void onError(String error) {
                view.displayProgressSpinner(false);
                view.showDialog(error);
            }

            @Override
            public void onError(int errorCode) {
                handleHostedPaymentError(errorCode, context);
            }


        });
    }

    // Codes 96 and 97 refresh the cart before showing the out-of-stock dialog
    private void handleHostedPaymentError(int errorCode, Context context) {
        // 96 shows the out-of-stock dialog with code 2 and 97 with code 3. The spinner stays up
        // until refreshCart hides it once the cart reload ends.
        if (errorCode == 96) refreshCart(context, 2);
        else if (errorCode == 97) refreshCart(context, 3);
        else {
            view.displayProgressSpinner(false);
            view.showFailedRequestError();
        }
    }

    /**
     * Used when a completion call returns an error code: hides the spinner and shows the view's
     * payment response error.
     */
    private void handleHostedPaymentFailure() {
        view.displayProgressSpinner(false);
        view.showDialog(view.getPaymentResponseError());
    }

    /**
     * Opens the Laybuy checkout URL only when one is present, and hides the spinner either way.
     */
    private void handleLaybuyInitResponse(LaybuyInitResponse response) {
        if (response != null && response.getCheckoutRedirectURL() != null) {
            view.loadPaymentPortal(response.getCheckoutRedirectURL());
        }
        view.displayProgressSpinner(false);
    }

    /**
     * Opens the card entry page only when the status is STARTED and the URL is non-null and
     * non-empty. Any other case leaves the view unchanged.
     */
    private void handleHostedPaymentSuccess(HostedPaymentResponse result) {
        if (result.getStatus().equals("STARTED")) {
            if (result.getTerminalEndPoints() != null && result.getTerminalEndPoints().getCardEntryURL() != null) {
                if (result.getTerminalEndPoints().getCardEntryURL().length() > 0) {
                    view.checkStoreCardContainer();
                    view.loadPaymentPortal(result.getTerminalEndPoints().getCardEntryURL());
                }
            }
        }
    }

    /**
     * Shared completion handler for the Klarna/JDX, Rely, Laybuy and Hoolah completions. A paid
     * result records the order id, sends analytics, opens confirmation and then tracks a purchase
     * event. An unpaid result shows the payment error and returns the view to payment details.
     */
    private void handleHostedPaymentSuccess(PaymentResult paymentResult) {
        view.displayProgressSpinner(false);
        if (paymentResult.isPaid()) {
            getOrderID();

            updateAnalytics();

            view.launchOrderConfirmation(clientId);

            Map<String, Object> eventValue = new HashMap<>();

            // Reads the order client id from the repository's last result, the same source
            // getOrderID uses for clientId.
            eventValue.put("af_content_id", cartPaymentRepository.getPaymentResult().getOrderClientID());
            eventValue.put("af_currency", cartUtil.getCurrency(cartRepository.getPeekCart()));
            eventValue.put("af_revenue", cartUtil.total(cartRepository.getPeekCart()));
            eventValue.put("af_payment_info_available", paymentUtil.getPaymentType());

            view.trackPurchaseEvent(eventValue);

        } else {
            view.showDialog(view.getPaymentError());
            view.backToPaymentDetails();
        }
    }

    private void handleRelyPaymentResponse(RelyPaymentInitResponse response) {
        // Needs at least one transaction and uses only the first one's redirect URL.
        String payment_url = response.getTransactions().get(0).getRedirectURL();
        view.displayProgressSpinner(false);
        view.loadPaymentPortal(payment_url);
    }

    /**
     * Reloads the peeked cart, so the out-of-stock dialog comes up after the cart holds fresh
     * contents. A failed reload shows the generic error instead of the dialog.
     */
    private void refreshCart(Context context, int errorCodeMsg) {
        cartRepository.loadCart(context, new DefaultAppNetworkStatus(context), false, cartUtil.getCartId(cartRepository.getPeekCart()), new Callback<Cart>() {
            @Override
            public void onSuccess(Cart result) {
                view.showOOSDialog(errorCodeMsg);
                view.displayProgressSpinner(false);
            }

            @Override
            public void onError(int error) {
                view.displayProgressSpinner(false);
                view.showFailedRequestError();
            }
        });
    }
}
