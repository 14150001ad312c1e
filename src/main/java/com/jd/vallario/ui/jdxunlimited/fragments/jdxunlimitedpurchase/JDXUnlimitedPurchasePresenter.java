/*
 * Runs the membership purchase screen: it reads the membership product from the app's loyalty
 * configuration, decides whether the signed-in customer may add it, adds it to the cart and tracks
 * that, and handles logout. checkDateOfBirth takes the customer from the repository cache, or
 * fetches the customer and then their stored cards, and sends accounts still needing details to
 * registration or otherwise calls checkEligibility, which picks one of four button and prompt
 * states. customerData is shared state set by start and checkDateOfBirth and read by the
 * eligibility helpers, while loyalty() reads the configuration again on each call.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jd.vallario.R;

import com.vallario.domain.entities.config.loyalty.Configuration;
import com.vallario.domain.entities.config.loyalty.LoyaltyConfiguration;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import com.vallario.domain.repositories.ProductRepository;

import messages.ErrorMessages;

import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.entities.cart.Content;
import com.vallario.domain.entities.payment.PaymentMethod;
import com.vallario.domain.entities.product.Product;

import app.analytics.AppTracker;
import app.analytics.AppTrackerRequests;
import app.analytics.RedeyeTracker;

import com.vallario.domain.entities.customer.Customer;
import com.vallario.domain.entities.customer.Loyalty;
import com.vallario.domain.entities.customer.PaymentCards;

import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.AppConfigRepository;
import com.vallario.domain.usecase.customer.IsJdxMemberUseCaseDefault;
import com.vallario.domain.common.Result;
import com.vallario.domain.util.CartUtil;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.commerce.core.data.customer.CustomerRequests;
import com.commerce.core.data.product.ProductRepositoryKt;
import com.jd.vallario.config.FasciaConfig;
import helpers.CategoryPathHelper;
import payments.CartPaymentRepository;

public class JDXUnlimitedPurchasePresenter implements JDXUnlimitedPurchaseContract$Presenter {

    @NonNull
    private JDXUnlimitedPurchaseContract$View view;

    @NonNull
    private CustomerRepository customerRepository;

    /**
     * Used only by getProductDetails.
     */
    private ProductRepository productRepository;
    private AppConfigRepository appConfigRepository;
    private basket.BasketRepository cartRepository;
    private CartPaymentRepository paymentsRepository;
    private RedeyeTracker redeyeTracker;

    /**
     * The trimmed membership SKU, set in checkDateOfBirth before getProductDetails reads it,
     * whereas addToBag and the basket check use the untrimmed SKU straight from configuration.
     */
    private String loyaltyProductSku;
    /**
     * Null until start or checkDateOfBirth sets it, and isEnrolled and validAge treat null as not
     * enrolled and under age.
     */
    private Customer customerData;

    JDXUnlimitedPurchasePresenter(@NonNull JDXUnlimitedPurchaseContract$View view,
                                  @NonNull CustomerRepository customerRepository,
                                  ProductRepository productRepository,
                                  AppConfigRepository appConfigRepository,
                                  basket.BasketRepository cartRepository,
                                  CartPaymentRepository paymentRepository,
                                  RedeyeTracker redeyeTracker) {
        this.view = view;
        this.customerRepository = customerRepository;
        this.productRepository = productRepository;
        this.appConfigRepository = appConfigRepository;
        this.cartRepository = cartRepository;
        this.paymentsRepository = paymentRepository;
        this.redeyeTracker = redeyeTracker;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        // start always shows the inactive state, because the active state comes only from
        // checkEligibility's enrolled branch.
        customerData = customerRepository.peekCustomer();
        view.jdxUnlimitedIsInActive(loyalty());
    }

    private boolean canCheckoutAsGuest() {
        return CartUtil.Companion.getInstance().canCheckoutAsGuest(cartRepository.getPeekCart());
    }

    /** The loyalty club's configuration, if the app's configuration holds one. */
    private Configuration loyalty() {
        LoyaltyConfiguration loyaltyConfiguration = appConfigRepository.getLoyaltyConfiguration();
        return loyaltyConfiguration != null ? loyaltyConfiguration.getConfiguration() : null;
    }

    /**
     * At logout this empties the basket, and tells the view, when the current cart has an ID and
     * allows guest checkout. Both tests read the peeked cart as it stands.
     */
    private void checkForLoyalty() {
        if (CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()) != null && canCheckoutAsGuest()) {
            cartRepository.reset();
            view.emptyBasket();
        }

    }

    /**
     * Returns true when registration details are still needed: the date of birth is the text "null"
     * (not Java null), or the first or last name has at most one character. Both names must be
     * non-null.
     */
    private boolean accountValid() {
        return Objects.equals(customerData.getDateOfBirth(), "null")
                || (customerData.getFirstName().length() <=1
                || customerData.getLastName().length() <=1);
    }

    @Override
    public void checkDateOfBirth(final Context context) {
        // Nothing in this block runs for a signed-out customer, while the product lookup below
        // runs either way.
        if(customerRepository.isLoggedIn()) {
            // A cached customer is decided synchronously, whereas otherwise the decision waits for
            // two chained requests and happens in the innermost callback.
            if (customerRepository.peekCustomer() != null) {
                customerData = customerRepository.peekCustomer();
                view.showProgressBar(true);
                if (accountValid()) {
                    view.loadJDXUnlimitedRegister();
                } else {
                    checkEligibility(context);
                    view.showProgressBar(false);
                }
            } else {
                view.showProgressBar(true);
                // A logged-in customer with no cached record is fetched by the repository's stored
                // customer ID, and errors at either request show the same customer-data message.
                CustomerRequests.fetchCustomer(customerRepository, context, customerRepository.getCustomerId(), new callbacks.Callback<Customer>() {
                    @Override
                    public void onError(int errorCode) {
                        view.showProgressBar(false);
                        view.showMessage(R.string.jdx_unlimited_customer_data_error, false);
                    }

                    @Override
                    public void onSuccess(final Customer customer) {
                        customerData = customer;
                        // Without an ID the stored cards cannot be requested, so this case is
                        // reported as a customer-data error.
                        if(customer.getID() != null) {
                            // The returned cards are not read, and the request's success only
                            // leads on to the registration-or-eligibility decision.
                            CustomerRequests.getStoredPaymentCards(customerRepository, context, customer.getID(), new callbacks.Callback<PaymentCards>() {
                                @Override
                                public void onError(int errorCode) {
                                    view.showProgressBar(false);
                                    view.showMessage(R.string.jdx_unlimited_customer_data_error, false);
                                }

                                @Override
                                public void onSuccess(PaymentCards accountDetails) {
                                    // This test uses the date of birth, as accountValid does, so
                                    // the two paths decide the same way for the same customer.
                                    if (Objects.equals(customer.getDateOfBirth(), "null")
                                            || customer.getFirstName().length() <= 1
                                            || customer.getLastName().length() <= 1) {
                                        view.loadJDXUnlimitedRegister();
                                    } else {
                                        checkEligibility(context);
                                    }
                                    view.showProgressBar(false);
                                }
                            }, new DefaultAppNetworkStatus(context), true);
                        } else {
                            view.showProgressBar(false);
                            view.showMessage(R.string.jdx_unlimited_customer_data_error, false);
                        }
                    }
                }, new DefaultAppNetworkStatus(context));
            }
        }

        // The SKU is trimmed before the lookup, and an empty result skips the product fetch.
        if(loyalty() != null) {
            loyaltyProductSku = CategoryPathHelper.trimmedSku(loyalty().getLoyaltyProduct());
            if(!TextUtils.isEmpty(loyaltyProductSku)){
                getProductDetails(context);
            }
        }
    }

    private boolean isEnrolled() {
        boolean isEnrolled = false;

        if (customerData != null) {
            Loyalty loyaltyInfo = customerData.getLoyaltyCredentials();
            // Enrolment needs the customer, their loyalty credentials and the enrolled flag all to
            // be present and true.
            if (loyaltyInfo != null && loyaltyInfo.isEnrolled())
                isEnrolled = true;
        }

        return isEnrolled;
    }

    /**
     * A missing customer or date of birth counts as under age, so the under-age prompt is shown.
     */
    private boolean validAge(Context context) {
        if(customerData != null && customerData.getDateOfBirth() != null) {
            // The age test uses today's calendar date, the stored date of birth and the minimum
            // age from an integer resource. An error result and a Success holding false both count
            // as under age.
            Result<Boolean> oldEnough = customerRepository.isEligibleForLoyalty(Calendar.getInstance(), customerData.getDateOfBirth(), context.getResources().getInteger(R.integer.loyalty_min_age));
            return oldEnough instanceof Result.Success && ((Result.Success<Boolean>) oldEnough).getData();
        } else
            return false;
    }

    private boolean jdxUnlimitedInBasket() {
        Configuration jdxUnlimitedData = loyalty();
        if(jdxUnlimitedData != null) {
            // With no loyalty configuration this returns false, otherwise it matches the
            // configured SKU against the peeked cart.
            String sku = jdxUnlimitedData.getLoyaltyProduct();

            if(CartUtil.Companion.getInstance().getProductBySKU(sku, cartRepository.getPeekCart()) != null)
                return true;
        }

        return false;
    }

    @Override
    public void checkEligibility(final Context context) {
        // The branches are tested in order, so enrolment wins over age. For example, a customer
        // who is not enrolled, has no membership in the cart and is old enough gets an enabled
        // button with resource 0 and no prompt, while the same customer when too young gets a
        // disabled button and the prompt.
        if (isEnrolled()) {
            view.jdxUnlimitedIsActive(loyalty());
            view.setAddToBagButton(false, R.string.jdx_unlimited_add_to_bag_success);
            view.showUnderAgePrompt(false);
        } else if (jdxUnlimitedInBasket()) {
            view.setAddToBagButton(false, R.string.jdx_unlimited_add_to_bag_success);
            view.showUnderAgePrompt(false);
        } else if (validAge(context)) {
            view.setAddToBagButton(true, 0);
            view.showUnderAgePrompt(false);
        } else {
            view.setAddToBagButton(false, 0);
            view.showUnderAgePrompt(true);
        }
    }

    /**
     * Switches the button to the added state at once, then loads payment methods for the current
     * cart ID. sendBroadcast runs right after that request starts, without waiting for its
     * callbacks.
     */
    private void productAddedToBasket(Context context) {
        view.vibrateDevice();
        view.setAddToBagButton(false, R.string.jdx_unlimited_add_to_bag_success);
        view.showUnderAgePrompt(false);
        view.showProgressBar(true);
        paymentsRepository.loadPaymentMethods(context, new DefaultAppNetworkStatus(context), new callbacks.Callback<List<PaymentMethod>>() {
            @Override
            public void onError(int errorCode) {
                view.showProgressBar(false);
                view.showMessage(ErrorMessages.toResId(errorCode), false);
            }

            @Override
            public void onSuccess(List<PaymentMethod> paymentMethods) {
                view.showProgressBar(false);
            }
        }, CartUtil.Companion.getInstance().getCartId(cartRepository.getPeekCart()));
        view.sendBroadcast();
    }

    private void trackJDXProductQuantity(Content jdxUnlimitedProduct, Cart cartData, Context context) {
        // The quantity is always "1" because addToBag adds a single unit. The discount value
        // combines the member price, the previous price, whether the current customer is a member
        // and the discounted flag.
        AppTrackerRequests.reportAddProduct(AppTracker.getInstance(), jdxUnlimitedProduct.getSKU(), //product id
                jdxUnlimitedProduct.getName(), //name
                jdxUnlimitedProduct.getBrandName(), //merch
                "1", //quantity of that single product sku
                jdxUnlimitedProduct.getSubtotal().getAmount(), //price
                null,
                jdxUnlimitedProduct.getSubtotal().getCurrency(), //slashedPrice
                true,
                false,
                false,
                false,
                cartData,
                jdxUnlimitedProduct.getImage().getOriginalURL(), //variant
                false,
                CategoryPathHelper.discountTrackingValue(jdxUnlimitedProduct.getPremiumMemberPrice(), jdxUnlimitedProduct.getPreviousPrice(), new IsJdxMemberUseCaseDefault(customerRepository).invoke(), jdxUnlimitedProduct.isDiscounted()));
    }

    @Override
    public void addToBag(final Context context, boolean isCheckout) {
        // Without a loyalty configuration this returns without touching the view.
        if (loyalty() != null) {
            final String skuNumber = loyalty().getLoyaltyProduct();
            String quantity = "1"; // 1 membership to add

            view.showProgressBar(true);
            // Adds one unit of the untrimmed configured SKU for the store that FasciaConfig
            // reports.
            cartRepository.addItem(context, new DefaultAppNetworkStatus(context), skuNumber, quantity, null, null, FasciaConfig.getInstance().getStore(), new callbacks.Callback<Cart>() {
                @Override
                public void onError(int errorCode) {
                    view.showProgressBar(false);
                    view.showMessage(ErrorMessages.toResId(errorCode), false);
                    // failed to add the loyalty membership to the basket
                }

                @Override
                public void onSuccess(Cart cartData) {
                    view.showProgressBar(false);
                    // A null cart only hides the progress bar.
                    if (cartData != null) {
                        view.saveCartID();

                            productAddedToBasket(context);

                            List<Content> items = cartData.getContents();

                            // The membership line may sit directly in the cart contents or inside
                            // a PromotionGroup's products. The labelled break leaves both loops at
                            // the first match, so it is tracked once. For contents of [shoe,
                            // PromotionGroup{membership}], the shoe is skipped, the group is
                            // scanned and the membership is tracked.
                            additemloop:
                            for (Content cartItem : items) {
                                if ("PromotionGroup".equals(cartItem.getType())) {
                                    for (Content promotionItem : cartItem.getProducts()) {
                                        if(promotionItem.getSKU().equals(skuNumber)){
                                            trackJDXProductQuantity(promotionItem, cartData, context);
                                            break additemloop; // leave loop as quantity has been obtained
                                        }
                                    }
                                } else if (cartItem.getSKU().equals(skuNumber)) {
                                    trackJDXProductQuantity(cartItem, cartData, context);
                                    break additemloop; // leave loop as quantity has been obtained
                                }
                            }
                    }
                }
            });
        }
    }

    @Override
    public void logout(Context context) {
        view.showProgressBar(true);
        // checkForLoyalty reads the current cart, so it runs before the customer and cart
        // repositories are reset below. The tracker's user ID is cleared last.
        checkForLoyalty();
        customerRepository.logoutAndReset();
        cartRepository.reset();
        view.sendBroadcast();
        view.loadJDXUnlimitedHome();
        redeyeTracker.setUserId(null);
    }

    /**
     * Needs loyaltyProductSku to be set, as checkDateOfBirth does before calling it, and passes
     * whether the customer is a member.
     */
    public void getProductDetails(Context context){
        ProductRepositoryKt.fetchProduct(productRepository, new DefaultAppNetworkStatus(context), loyaltyProductSku, new IsJdxMemberUseCaseDefault(customerRepository).invoke(), new callbacks.Callback<Product>() {
            @Override
            public void onError(int errorCode) {
            }

            @Override
            public void onSuccess(Product pdpData) {
            }
        });
    }
}
