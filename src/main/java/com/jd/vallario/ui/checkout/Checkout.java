/*
 * Connects checkout sign-in and cart updates to a CheckoutListener. saveCustomerUsingGoogle passes
 * this object and an idToken to GoogleSignInHelper. customerError passes a failure code straight
 * to the listener. customerUpdateRequestComplete attaches the customer to the cart through the
 * BasketRepository given to the constructor, then tells the listener whether that worked. Sign-in
 * uses the Context stored at construction, while the attach call uses the Context passed in with
 * it.
 */
package com.jd.vallario.ui.checkout;

import android.content.Context;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;

import auth.GoogleSignInHelper;

import callbacks.Callback;

import com.vallario.domain.entities.cart.Cart;

import basket.BasketRepository;

import com.vallario.domain.entities.customer.Customer;

import com.vallario.data.common.DefaultAppNetworkStatus;

public class Checkout {
    private final Context context;
    private final CheckoutListener listener;
    private final BasketRepository cartRepository;

    public Checkout(Context context, CheckoutListener listener, BasketRepository cartRepository) {
        this.context = context;
        this.listener = listener;
        this.cartRepository = cartRepository;
    }

    public void customerError(int code) {
        listener.customerAddRequestCompleteFailed(code);
    }

    public void customerUpdateRequestComplete(Context context, Customer customer, Cart cart) {
        // The attach request passes false and null as its third and fourth arguments and builds a
        // new network status from the given Context. On success the returned Cart is not used; the
        // listener gets only the customer.
        cartRepository.attachCustomer(context, new DefaultAppNetworkStatus(context), false, null, cart, customer, new Callback<Cart>() {
            @Override
            public void onSuccess(Cart response) {
                listener.cartSetCustomerRequestCompleteSuccess(customer);
            }

            @Override
            public void onError(int error) {
                // The int error code is not passed on; the listener receives an empty message.
                listener.cartSetCustomerRequestCompleteFailed("");
            }
        });
    }

    public void saveCustomerUsingGoogle(String idToken, CartRepository cartRepository, CustomerRepository customerRepository) {
        // A new BasketRepository is built here around the CartRepository argument, separate from
        // the one kept in the field.
        GoogleSignInHelper helper = GoogleSignInHelper.create(customerRepository,
                new BasketRepository(cartRepository));
        helper.saveCustomer(context, this, idToken);
    }

    public interface CheckoutListener {

        void cartSetCustomerRequestCompleteSuccess(Customer customer);

        void cartSetCustomerRequestCompleteFailed(String message);

        void customerAddRequestCompleteFailed(int errorCode);
    }
}
