package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jd.vallario.R;

import er.l_2;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import jp.b_2;

import kk.h_2;

import qq.f_2;
import qq.s_2;

import vg.c_2;

import wq.d_2;
import wq.k_2;

import zo.a_2;

/**
 * Decides whether the loyalty membership can be added to the bag, and adds it.
 */
public class JDXUnlimitedPurchasePresenter implements JDXUnlimitedPurchaseContract$Presenter {

    @NonNull
    private JDXUnlimitedPurchaseContract$View view;

    @NonNull
    private a_2 customerRepository;

    private b_2 productRepository;
    private ro.a_2 appConfigRepository;
    private vo.a_2 cartRepository;
    private wo.d_2 paymentsRepository;

    private String loyaltyProductSku;
    private d_2 customerData;

    JDXUnlimitedPurchasePresenter(@NonNull JDXUnlimitedPurchaseContract$View view,
                                  @NonNull a_2 customerRepository,
                                  b_2 productRepository,
                                  ro.a_2 appConfigRepository,
                                  vo.a_2 cartRepository,
                                  wo.d_2 paymentRepository) {
        this.view = view;
        this.customerRepository = customerRepository;
        this.productRepository = productRepository;
        this.appConfigRepository = appConfigRepository;
        this.cartRepository = cartRepository;
        this.paymentsRepository = paymentRepository;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        // Caches the current customer so that isEnrolled and validAge can read it later.
        customerData = customerRepository.v();
        view.jdxUnlimitedIsInActive(appConfigRepository.l());
    }

    private boolean canCheckoutAsGuest() {
        return !xr.b_2.x().b(cartRepository.r());
    }

    private void checkForLoyalty() {
        if (xr.b_2.x().i(cartRepository.r()) != null && canCheckoutAsGuest()) {
            cartRepository.A();
            view.emptyBasket();
        }

    }

    /**
     * Returns true when registration details are still needed: e() is the text "null" (not Java
     * null), or i() or m() has at most one character. i() and m() must be non-null.
     */
    private boolean accountValid() {
        return Objects.equals(customerData.e(), "null")
                || (customerData.i().length() <=1
                || customerData.m().length() <=1);
    }

    @Override
    public void checkDateOfBirth(final Context context) {
        // Only a caller that passes this check gets the customer lookup below.
        if(customerRepository.O(context)) {
            if (customerRepository.v() != null) {
                customerData = customerRepository.v();
                view.showProgressBar(true);
                // A true result sends the user to registration; otherwise eligibility decides the
                // button state.
                if (accountValid()) {
                    view.loadJDXUnlimitedRegister();
                } else {
                    checkEligibility(context);
                    view.showProgressBar(false);
                }
            } else {
                view.showProgressBar(true);
                // No cached customer, so it is fetched first, then account details, before the
                // same register-or-check decision is made.
                customerRepository.x(context, customerRepository.y(context), new po.b_2<d_2>() {
                    @Override
                    public void onError(int errorCode) {
                        view.showProgressBar(false);
                        view.showMessage(R.string.jdx_unlimited_customer_data_error, false);
                    }

                    @Override
                    public void onSuccess(final d_2 customer) {
                        customerData = customer;
                        if(customer.j() != null) {
                            customerRepository.I(context, customer.j(), new po.b_2<k_2>() {
                                @Override
                                public void onError(int errorCode) {
                                    view.showProgressBar(false);
                                    view.showMessage(R.string.jdx_unlimited_customer_data_error, false);
                                }

                                @Override
                                public void onSuccess(k_2 accountDetails) {
                                    // This test uses j() where accountValid uses e(), so the two
                                    // paths can decide differently for the same customer.
                                    if (Objects.equals(customer.j(), "null")
                                            || customer.i().length() <= 1
                                            || customer.m().length() <= 1) {
                                        view.loadJDXUnlimitedRegister();
                                    } else {
                                        checkEligibility(context);
                                    }
                                    view.showProgressBar(false);
                                }
                            }, new xr.a_2(context), true);
                        } else {
                            view.showProgressBar(false);
                            view.showMessage(R.string.jdx_unlimited_customer_data_error, false);
                        }
                    }
                }, new xr.a_2(context));
            }
        }

        // Runs whether or not the check above passed, and does not wait for the async lookup.
        if(appConfigRepository.l() != null) {
            loyaltyProductSku = el.a_2.e(appConfigRepository.l().f());
            if(!TextUtils.isEmpty(loyaltyProductSku)){
                getProductDetails(context);
            }
        }
    }

    /**
     * False when there is no customer or no loyalty info.
     */
    private boolean isEnrolled() {
        boolean isEnrolled = false;

        if (customerData != null) {
            eq.a_2 loyaltyInfo = customerData.n();
            if (loyaltyInfo != null && loyaltyInfo.c())
                isEnrolled = true;
        }

        return isEnrolled;
    }

    /**
     * A missing customer or missing e() counts as under age, so the under-age prompt is shown.
     */
    private boolean validAge(Context context) {
        if(customerData != null && customerData.e() != null) {
            return pk.a_2.a(Calendar.getInstance(), customerData.e(), context.getResources().getInteger(R.integer.loyalty_min_age));
        } else
            return false;
    }

    private boolean jdxUnlimitedInBasket() {
        l_2 jdxUnlimitedData = appConfigRepository.l();
        if(jdxUnlimitedData != null) {
            String sku = jdxUnlimitedData.f();

            if(xr.b_2.x().y(sku, cartRepository.r()) != null)
                return true;
        }

        return false;
    }

    /**
     * Checks run in priority order: already enrolled, then membership in the basket, then age.
     * Only the last one enables the button.
     */
    @Override
    public void checkEligibility(final Context context) {
        if (isEnrolled()) {
            view.jdxUnlimitedIsActive(appConfigRepository.l());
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
     * The button is disabled before the async call, so a second tap cannot add the membership
     * again.
     */
    private void productAddedToBasket(Context context) {
        view.vibrateDevice();
        view.setAddToBagButton(false, R.string.jdx_unlimited_add_to_bag_success);
        view.showUnderAgePrompt(false);
        view.showProgressBar(true);
        paymentsRepository.E(context, new xr.a_2(context), new po.b_2<List<s_2>>() {
            @Override
            public void onError(int errorCode) {
                view.showProgressBar(false);
                view.showMessage(h_2.n(errorCode), false);
            }

            @Override
            public void onSuccess(List<s_2> paymentMethods) {
                view.showProgressBar(false);
            }
        }, xr.b_2.x().i(cartRepository.r()));
        // Sent straight away, without waiting for the payments call to finish.
        view.sendBroadcast();
    }

    private void trackJDXProductQuantity(f_2 jdxUnlimitedProduct, qq.b_2 cartData, Context context) {
        // Quantity is always "1", since only one membership is ever added.
        c_2.f().x0(jdxUnlimitedProduct.r(), //product id
                jdxUnlimitedProduct.h(), //name
                jdxUnlimitedProduct.a(), //merch
                "1", //quantity of that single product sku
                jdxUnlimitedProduct.w().a(), //price
                null,
                jdxUnlimitedProduct.w().b(), //slashedPrice
                true,
                false,
                context,
                false,
                false,
                cartData,
                jdxUnlimitedProduct.q().a(), //variant
                false,
                el.a_2.d(jdxUnlimitedProduct.l(), jdxUnlimitedProduct.m(), pk.a_2.c(customerRepository.Q(), Calendar.getInstance().getTime()), jdxUnlimitedProduct.g()));
    }

    @Override
    public void addToBag(final Context context, boolean isCheckout) {
        if (appConfigRepository.l() != null) {
            final String skuNumber = appConfigRepository.l().f();
            // The quantity is sent as a string.
            String quantity = "1"; // 1 membership to add

            view.showProgressBar(true);
            cartRepository.k(context, new xr.a_2(context), skuNumber, quantity, null, null, xg.f_2.z().j(), new po.b_2<qq.b_2>() {
                @Override
                public void onError(int errorCode) {
                    view.showProgressBar(false);
                    view.showMessage(h_2.n(errorCode), false);
                    // failed to add the loyalty membership to the basket
                }

                @Override
                public void onSuccess(qq.b_2 cartData) {
                    view.showProgressBar(false);
                    // A null cart only hides the progress bar; nothing is saved or tracked.
                    if (cartData != null) {
                        view.saveCartID();

                            productAddedToBasket(context);

                            List<f_2> items = cartData.g();

                            // Items in a promotion group are searched one level down. Only the
                            // first match is tracked, so one add gives one analytics event.
                            additemloop:
                            for (f_2 cartItem : items) {
                                if ("PromotionGroup".equals(cartItem.v())) {
                                    for (f_2 promotionItem : cartItem.o()) {
                                        if(promotionItem.r().equals(skuNumber)){
                                            trackJDXProductQuantity(promotionItem, cartData, context);
                                            break additemloop; // leave loop as quantity has been obtained
                                        }
                                    }
                                } else if (cartItem.r().equals(skuNumber)) {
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
        // repository calls that follow.
        checkForLoyalty();
        customerRepository.P(context);
        cartRepository.A();
        view.sendBroadcast();
        view.loadJDXUnlimitedHome();
        vg.l_2.a.s(null);
    }

    /**
     * Uses loyaltyProductSku, so it must run after checkDateOfBirth has set it.
     */
    public void getProductDetails(Context context){
        productRepository.h(new xr.a_2(context), loyaltyProductSku, pk.a_2.c(customerRepository.Q(), Calendar.getInstance().getTime()), new po.b_2<or.f_2>() {
            @Override
            public void onError(int errorCode) {
            }

            @Override
            public void onSuccess(or.f_2 pdpData) {
            }
        });
    }
}
