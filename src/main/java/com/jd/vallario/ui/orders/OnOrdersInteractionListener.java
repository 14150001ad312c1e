/*
 * Callbacks that the order screens use to ask their host to show order details for a logged-in
 * customer or a guest, show the login screen, or update a logout button. OrdersActivity implements
 * them.
 */
package com.jd.vallario.ui.orders;

public interface OnOrdersInteractionListener {
    void displayOrderDetailsFragmentForReturningCustomer(final String orderId,
                                                         boolean isComingFromOrdersList, final String customerId);

    void displayOrderDetailsFragmentForGuest(final String orderId,
                                             final boolean isComingFromOrdersList,
                                             final String email, final String postCode);

    void displayLoginScreen();

    void displayLogoutButton(final boolean isLoggedIn);
}
