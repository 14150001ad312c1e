package com.jd.vallario.ui.checkout.payment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.privirio.meshcommercesdk.retrofit.model.payments.hosted.HostedPaymentResult;
import com.privirio.meshcommercesdk.retrofit.model.payments.hosted.HostedStatusResponse;
import com.privirio.meshcommercesdk.retrofit.model.payments.hosted.RelyPaymentResponse;

import dr.AnalyticsItem;

import ir.HoolahAction;
import ir.HoolahResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lr.KlarnaResponse;

import qq.CartProduct;
import qq.CartResponse;
import qq.CartSummary;

import vg.AppTracker;

import wo.CartPaymentRepository;

import com.vallario.domain.util.CartUtil;
import xr.LaybuyDetails;
import xr.PaymentUtil;
import xr.RequestContext;

import com.vallario.domain.repositories.CustomerRepository;

import com.vallario.domain.repositories.CartRepository;
import vo.DeliveryMethodRepository;

import com.vallario.domain.entities.cart.delivery.DeliveryMethod;

import wq.CardList;
import wq.CustomerInfo;
import wq.OrderDetailsResult;

import mr.PayPalConfirmRequest;

import com.vallario.domain.entities.payment.laybuy.LaybuyInitResponse;

import po.Callback;
import po.ErrorCodeCallback;

public class PaymentPresenter implements PaymentContract.Presenter {
    @NonNull
    final PaymentContract.View view;

    final CartRepository cartRepository;
    final CartPaymentRepository cartPaymentRepository;
    final CustomerRepository customerRepository;
    private final DeliveryMethodRepository deliveryMethodRepository;
    private final CartUtil cartUtil;
    private final PaymentUtil paymentUtil;

    private String clientToken = "";
    private String paymentMethodCategory = "";
    private String visaPaymentId = "";
    private String klarnaPaymentId = "";
    private String clientId = "";
    private String payPalUrl;
    private int internalCode = 0;

    private AppTracker appTracker;

    public PaymentPresenter(@NonNull PaymentContract.View view,
                            @NonNull CustomerRepository customerRepository,
                            @NonNull CartRepository cartRepository,
                            @NonNull CartPaymentRepository cartPaymentRepository,
                            @NonNull DeliveryMethodRepository deliveryMethodRepository,
                            @NonNull AppTracker appTracker,
                            @NonNull CartUtil cartUtil,
                            @NonNull PaymentUtil paymentUtil) {
        this.view = view;
        this.customerRepository = customerRepository;
        this.cartRepository = cartRepository;
        this.cartPaymentRepository = cartPaymentRepository;
        this.deliveryMethodRepository = deliveryMethodRepository;
        this.appTracker = appTracker;
        this.cartUtil = cartUtil;
        this.paymentUtil = paymentUtil;

        // Registers this presenter with the view during construction, so the view must accept it
        // at that point.
        view.setPresenter(this);

    }

    @Override
    public void start() {

    }


    @Override
    public void cardDetailsDataCash(Context context, CartPaymentRepository.PaymentMethodType methodType) {
        launchHostedPayment(context, methodType);
    }

    private void cardDetailsStoredCard(Context context, String cardId) {

        // Starts a hosted session for the stored card. An error string is shown as given, and
        // error codes go through the shared code handling.
        cartPaymentRepository.T(context, new RequestContext(context), cartUtil.i(cartRepository.r()), cardId, new Callback<HostedStatusResponse>() {
            @Override
            public void onSuccess(HostedStatusResponse paymentResult) {
                handleHostedPaymentSuccess(paymentResult);
            }

            @Override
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
        // The URL is kept in payPalUrl and loaded immediately.
        payPalUrl = response;
        view.loadPaymentPortal(payPalUrl);

    }


    @Override
    public void setAfterPayURL(String url) {
        view.loadPaymentPortal(url);
    }

    @Override
    public void completeAfterpayPayment(Context context) {
        view.displayProgressSpinner(true);

        cartPaymentRepository.s(new RequestContext(context), paymentUtil.a(cartPaymentRepository.W()), new ErrorCodeCallback<HostedPaymentResult>() {
            @Override
            public void onError(int errorCode) {
                view.displayProgressSpinner(false);
                view.showFailedRequestError();
            }

            @Override
            public void onSuccess(HostedPaymentResult paymentResult) {
                // If the result is not successful, the spinner is hidden and nothing else is
                // shown.
                if (paymentResult.g()) {
                    getOrderID();
                    updateAnalytics();
                    view.launchOrderConfirmation(clientId);
                }
                view.displayProgressSpinner(false);
            }
        }, context);
    }


    /**
     * JDX completion uses the Klarna completion call, with the visa payment id as the Klarna
     * payment id.
     */
    @Override
    public void completeJDXPayment(Context context, String visaPaymentID) {
        completeKlarnaPayment(context, visaPaymentID);
    }

    @Override
    public void completeKlarnaPayment(Context context, String klarnaPaymentID) {
        // The category is read from the view when completing, not from the value cached in
        // setPaymentMethod.
        String paymentMethodCategory = view.getpaymentMethodCategory();

        cartPaymentRepository.v(new RequestContext(context), paymentUtil.i(cartPaymentRepository.Y()), paymentMethodCategory, klarnaPaymentID, new ErrorCodeCallback<HostedPaymentResult>() {
            @Override
            public void onError(int errorCode) {

            }

            @Override
            public void onSuccess(HostedPaymentResult paymentResult) {
                handleHostedPaymentSuccess(paymentResult);
            }
        }, context);
    }

    @Override
    public void payPalCartConfirmation(Context context, String paymentID, String authToken, String payerID) {

        view.displayProgressSpinner(false);

        PayPalConfirmRequest confirmRequest = new PayPalConfirmRequest(payerID, authToken);

        cartPaymentRepository.V(new RequestContext(context), confirmRequest, paymentUtil.m(cartPaymentRepository.a0()), new ErrorCodeCallback<HostedStatusResponse>() {
            @Override
            public void onSuccess(HostedStatusResponse paymentResult) {
                view.displayProgressSpinner(false);

                // After the PayPal confirmation, the cart is reloaded using the reference from
                // a0(). Its i().j() value is then used to fetch the order details before the
                // details screen opens.
                cartRepository.s(context, new RequestContext(context), false, cartPaymentRepository.a0().a(), new ErrorCodeCallback<CartResponse>() {

                    @Override
                    public void onSuccess(CartResponse cartResponse) {
                        customerRepository.w(view.getContext(), cartResponse.i().j(), new ErrorCodeCallback<OrderDetailsResult>() {
                            @Override
                            public void onSuccess(OrderDetailsResult orderDetailsResult) {

                                // The order details screen receives the original PayPal ids, not
                                // values from the fetched order.
                                view.launchOrderDetails(paymentID, authToken, payerID);
                            }

                            @Override
                            public void onError(int errorCode) {

                                view.showFailedRequestError();

                            }
                        }, new RequestContext(view.getContext()));
                    }

                    @Override
                    public void onError(int errorCode) {

                    }
                });
            }


            @Override
            public void onError(int errorCode) {
                view.displayProgressSpinner(false);

                // A confirmation failure shows the payment-response error text instead of the
                // error code.
                String message = view.getPaymentResponseError();

                view.showDialog(message);
            }
        }, context);
    }

    public void initRelyPayment(Context context, CartPaymentRepository.PaymentMethodType methodType) {
        cartPaymentRepository.O(context, new RequestContext(context.getApplicationContext()), cartUtil.i(cartRepository.r()), methodType, new Callback<RelyPaymentResponse>() {

            @Override
            public void onSuccess(RelyPaymentResponse response) {
                handleRelyPaymentResponse(response);
            }

            @Override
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
        cartPaymentRepository.x(context, new RequestContext(context.getApplicationContext()), cartPaymentRepository.H().a(), new Callback<HostedPaymentResult>() {

            @Override
            public void onSuccess(HostedPaymentResult response) {
                handleHostedPaymentSuccess(response);
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onError(int errorCode) {
                handleHostedPaymentFailure();
            }
        });
    }

    private void initLaybuyPayment(Context context, LaybuyDetails laybuyDetails, CartPaymentRepository.PaymentMethodType methodType) {
        cartPaymentRepository.N(context, laybuyDetails, cartUtil.i(cartRepository.r()), methodType, new Callback<LaybuyInitResponse>() {

            @Override
            public void onSuccess(LaybuyInitResponse response) {
                handleLaybuyInitResponse(response);
            }

            @Override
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

    private void initHoolahPayment(Context context, CartPaymentRepository.PaymentMethodType methodType) {
        cartPaymentRepository.K(context, new RequestContext(context.getApplicationContext()), cartUtil.i(cartRepository.r()), methodType, new Callback<HoolahResponse>() {

            @Override
            public void onSuccess(HoolahResponse response) {
                // A null response or a null action list counts as a failed request.
                if (response != null && response.b() != null) {
                    for (HoolahAction action : response.b()) {
                        // Every "INIT" action loads its URL in turn, so if several match, the last
                        // one stays on screen. A null action type does not match.
                        if ("INIT".equals(action.b())) {
                            String paymentUrl = action.a();
                            view.loadPaymentPortal(paymentUrl);
                        }
                    }
                } else {
                    view.showFailedRequestError();
                }
            }

            @Override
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
    public void completeLaybuyPayment(Context context) {
        view.displayProgressSpinner(true);
        // Both Laybuy completion arguments come from the same Z() data.
        cartPaymentRepository.w(context, new RequestContext(context), paymentUtil.k(cartPaymentRepository.Z()), paymentUtil.j(cartPaymentRepository.Z()), new Callback<HostedPaymentResult>() {

            @Override
            public void onSuccess(HostedPaymentResult response) {
                handleHostedPaymentSuccess(response);
            }

            @Override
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
        cartPaymentRepository.t(context, new RequestContext(context), paymentUtil.f(cartPaymentRepository.y()), new Callback<HostedPaymentResult>() {

            @Override
            public void onSuccess(HostedPaymentResult response) {
                handleHostedPaymentSuccess(response);
            }

            @Override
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
    public void itemClicked(Context context, String selectedCard) {
        view.displayProgressSpinner(true);
        cardDetailsStoredCard(context, selectedCard);
    }

    private void getOrderID() {
        // The order id is stored in clientId, and the order confirmation and analytics read it
        // from there.
        clientId = paymentUtil.l(cartPaymentRepository.d0());
    }

    /**
     * Defaults apply when the selected delivery method is not found in the list. For example, with
     * summary method "X" and no method whose f() is "X", the cost stays "0.00", the service code
     * is "", and the currency comes from the cart.
     */
    private void updateAnalytics() {
        CartSummary cartSummary = cartUtil.A(cartRepository.r());
        String selectedMethodId = "";
        String deliveryCost = "0.00";

        if (cartSummary != null && cartSummary.c() != null) {
            selectedMethodId = cartSummary.c();
        }

        List<DeliveryMethod> deliveryMethods = deliveryMethodRepository.m();

        String deliveryServiceCode = "";
        String deliveryCurrency = "";

        if (deliveryMethods != null && selectedMethodId != null) {
            for (int i = 0; i < deliveryMethods.size(); i++) {
                // A method matches when its f() equals the cart summary's c(). Only the first
                // match is used.
                if (deliveryMethods.get(i).f() != null && deliveryMethods.get(i).f().equals(selectedMethodId)) {
                    deliveryServiceCode = deliveryMethods.get(i).h();
                    deliveryCost = deliveryMethods.get(i).i().a();
                    deliveryCurrency = deliveryMethods.get(i).i().b();
                    break;
                }
            }
        }

        String couponCode = cartUtil.G(cartRepository.r());

        // The delivery method's currency is preferred. If it is empty, the cart's currency is
        // used.
        String currency = !(deliveryCurrency.isEmpty() || deliveryCurrency.equalsIgnoreCase("")) ?
                deliveryCurrency : cartUtil.l(cartRepository.r());

        List<CartProduct> cartProducts = cartUtil.j(cartRepository.r());
        // The analytics item list is passed empty to the tracker.
        ArrayList<AnalyticsItem> analyticItems = new ArrayList<>();

        List<CartProduct> cartProductList = cartUtil.z(cartRepository.r());

        CustomerInfo customerInfo = customerRepository.s();
        String orderRefNo = cartUtil.d(cartRepository.r());
        view.trackOrderComplete(clientId, deliveryCost, currency, couponCode, customerInfo, paymentUtil.e(cartPaymentRepository.d0()), cartProducts, cartProductList, deliveryServiceCode, analyticItems, orderRefNo, cartRepository.r(), customerRepository.Q(), deliveryMethodRepository.m());
    }

    /**
     * Maps numeric method ids to flows. The spinner is shown before any request starts. Ids with
     * no case fall to default and start no request.
     */
    @Override
    public void setPaymentMethod(int paymentMethodId, Context context, LaybuyDetails laybuyDetails, boolean hasSavedCards) {
        view.displayProgressSpinner(true);

        switch (paymentMethodId) {
            case 1:
                // With saved cards, the stored list is fetched first. Without them, the hosted
                // card page opens directly.
                if (hasSavedCards) {
                    paymentDetails(context);
                } else {
                    launchHostedPayment(context, CartPaymentRepository.PaymentMethodType.CARD);
                }
                break;
            case 2:
                launchHostedPayment(context, CartPaymentRepository.PaymentMethodType.PAYPAL);
                break;
            case 5:
                launchHostedPayment(context, CartPaymentRepository.PaymentMethodType.IDEAL);
                break;
            case 6:
                launchHostedPayment(context, CartPaymentRepository.PaymentMethodType.SOFORT);
                break;
            case 7:
                launchHostedPayment(context, CartPaymentRepository.PaymentMethodType.GIROPAY);
                break;
            case 8:
                // Cases 8 and 12 cache the client token and category from the view before starting
                // the shared Klarna flow.
                clientToken = view.getClientToken();
                paymentMethodCategory = view.getpaymentMethodCategory();
                paymentDetailsKlarna(context);
                break;
            case 9:
                launchHostedPayment(context, CartPaymentRepository.PaymentMethodType.MASTERPASS);
                break;
            case 10:
                launchHostedPayment(context, CartPaymentRepository.PaymentMethodType.VISA_CHECKOUT);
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
                launchHostedPayment(context, CartPaymentRepository.PaymentMethodType.TRUSTLY);
                break;
            case 18:
                launchHostedPayment(context, CartPaymentRepository.PaymentMethodType.WECHAT);
                break;
            case 19:
                launchHostedPayment(context, CartPaymentRepository.PaymentMethodType.UNIONPAY);
                break;
            case 20:
                launchHostedPayment(context, CartPaymentRepository.PaymentMethodType.ALIPAY);
                break;
            case 21:
                launchHostedPayment(context, CartPaymentRepository.PaymentMethodType.TOUCHN_GO_EWALLET);
                break;
            case 22:
                launchHostedPayment(context, CartPaymentRepository.PaymentMethodType.BOOST);
                break;
            case 23:
                launchHostedPayment(context, CartPaymentRepository.PaymentMethodType.GRABPAY);
                break;
            case 24:
                launchHostedPayment(context, CartPaymentRepository.PaymentMethodType.RAZERPAY);
                break;
            case 25:
                launchHostedPayment(context, CartPaymentRepository.PaymentMethodType.FPX);
                break;
            case 26:
                initHoolahPayment(context, CartPaymentRepository.PaymentMethodType.HOOLAH_BNPL);
                break;
            case 27:
                initRelyPayment(context, CartPaymentRepository.PaymentMethodType.RELY);
                break;
            case 28:
                initLaybuyPayment(context, laybuyDetails, CartPaymentRepository.PaymentMethodType.LAYBUY);
                break;
            default:
                break;
        }
    }

    private void paymentDetails(Context context) {
        customerRepository.I(context, customerRepository.y(context), new ErrorCodeCallback<CardList>() {
            @Override
            public void onSuccess(CardList cardList) {
                // An empty stored-card list falls back to hosted card entry and keeps the spinner
                // on. Otherwise the spinner is hidden and the card chooser shown.
                if (cardList.a().size() == 0) {
                    cardDetailsDataCash(context, CartPaymentRepository.PaymentMethodType.CARD);
                    view.displayProgressSpinner(true);
                } else {
                    view.displayProgressSpinner(false);
                    view.showCards();
                }
            }

            @Override
            public void onError(final int errorCode) {
                // A card-list failure shows the retrieve-card error but leaves the spinner state
                // unchanged.
                view.showDialog(view.getRetrieveCardError());
            }
        }, new RequestContext(context), false);
    }

    private void paymentDetailsKlarna(Context context) {
        cartPaymentRepository.M(new RequestContext(context), cartUtil.i(cartRepository.r()), view.getpaymentMethodCategory(), new ErrorCodeCallback<KlarnaResponse>() {
            @Override
            public void onSuccess(KlarnaResponse klarnaResponse) {
                // Only "STARTED" opens the payment page. Any other status hides the spinner and
                // shows the request error. A null status throws.
                if (klarnaResponse.b().equals("STARTED")) {
                    // The payment id is kept from this response, and the store-card container is
                    // checked before the page loads.
                    klarnaPaymentId = klarnaResponse.a();
                    view.checkStoreCardContainer();

                    // The query carries the client token, the method category and the button
                    // title, inserted as the view returns them.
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
     * JDX starts through the same session request and page as Klarna.
     */
    private void paymentDetailsJDX(Context context) {
        paymentDetailsKlarna(context);
    }

    private void paymentGiftCard(Context context) {
        cartPaymentRepository.Q(context, new RequestContext(context), cartUtil.i(cartRepository.r()), new ErrorCodeCallback<HostedPaymentResult>() {
            @Override
            public void onSuccess(HostedPaymentResult paymentResult) {
                // The gift card payment completes directly, with no hosted page. The order id is
                // set before the analytics and the confirmation that read it.
                view.displayProgressSpinner(false);
                if (paymentResult.g()) {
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

    private void launchHostedPayment(Context context, CartPaymentRepository.PaymentMethodType methodType) {
        cartPaymentRepository.S(context, new RequestContext(context.getApplicationContext()), cartUtil.i(cartRepository.r()), methodType, new Callback<HostedStatusResponse>() {
            @Override
            public void onSuccess(HostedStatusResponse result) {
                handleHostedPaymentSuccess(result);
            }

            @Override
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
        // The second argument is the message code handed to showOOSDialog: code 96 shows message 2
        // and code 97 shows message 3.
        if (errorCode == 96) refreshCart(context, 2);
        else if (errorCode == 97) refreshCart(context, 3);
        else {
            // Any other code hides the spinner and shows the generic request error.
            view.displayProgressSpinner(false);
            view.showFailedRequestError();
        }
    }

    /**
     * Used for completion error codes: it hides the spinner and shows the payment-response error
     * instead of the generic request error.
     */
    private void handleHostedPaymentFailure() {
        view.displayProgressSpinner(false);
        view.showDialog(view.getPaymentResponseError());
    }

    private void handleLaybuyInitResponse(LaybuyInitResponse response) {
        // The spinner is hidden whether or not a URL came back. With no URL, nothing is loaded.
        if (response != null && response.a() != null) {
            view.loadPaymentPortal(response.a());
        }
        view.displayProgressSpinner(false);
    }

    private void handleHostedPaymentSuccess(HostedStatusResponse result) {
        // Only a "STARTED" status with a non-empty redirect URL opens the portal. Any other
        // status, or a null or empty URL, does nothing, and the spinner stays as it was. A null
        // status throws here because equals is called on it.
        if (result.b().equals("STARTED")) {
            if (result.c() != null && result.c().a() != null) {
                if (result.c().a().length() > 0) {
                    view.checkStoreCardContainer();
                    view.loadPaymentPortal(result.c().a());
                }
            }
        }
    }

    /**
     * The spinner is hidden before the result is checked, so the success and failure branches both
     * end with it off.
     */
    private void handleHostedPaymentSuccess(HostedPaymentResult paymentResult) {
        view.displayProgressSpinner(false);
        if (paymentResult.g()) {
            // This must run first: updateAnalytics and launchOrderConfirmation both read clientId,
            // which getOrderID sets.
            getOrderID();

            updateAnalytics();

            view.launchOrderConfirmation(clientId);

            // Only this shared success path sends the purchase event. The afterpay and gift card
            // completions launch confirmation without it.
            Map<String, Object> eventValue = new HashMap<>();

            // The content id is the same value getOrderID just stored in clientId.
            eventValue.put("af_content_id", paymentUtil.l(cartPaymentRepository.d0()));
            eventValue.put("af_currency", paymentUtil.d(cartPaymentRepository.d0()));
            eventValue.put("af_revenue", paymentUtil.b(cartPaymentRepository.d0()));
            eventValue.put("af_payment_info_available", paymentUtil.e(cartPaymentRepository.d0()));

            view.trackPurchaseEvent(eventValue);

        } else {
            view.showDialog(view.getPaymentError());
            view.backToPaymentDetails();
        }
    }

    private void handleRelyPaymentResponse(RelyPaymentResponse response) {
        // Expects at least one entry in the response list and uses the first URL. An empty list
        // throws here.
        String payment_url = response.b().get(0).a();
        view.displayProgressSpinner(false);
        view.loadPaymentPortal(payment_url);
    }

    private void refreshCart(Context context, int errorCodeMsg) {
        cartRepository.s(context, new RequestContext(context), false, cartUtil.i(cartRepository.r()), new ErrorCodeCallback<CartResponse>() {
            @Override
            public void onSuccess(CartResponse result) {
                // The out-of-stock dialog appears only after the cart reload succeeds, so it
                // reflects the refreshed cart.
                view.showOOSDialog(errorCodeMsg);
                view.displayProgressSpinner(false);
            }

            @Override
            public void onError(int error) {
            }
        });
    }
}
