/*
 * Hosts the orders screen and chooses the first fragment from the login state. A logged-in
 * customer gets order details or the order list. A user with neither an access token nor a
 * customer id gets guest order tracking, and anyone else gets login. Child screens call back
 * through OnOrdersInteractionListener and LoginListener, and each screen change is a transaction
 * on content_frame. isSaveInstanceStateCalled is set in the save-state overrides and cleared in
 * onStart and onResume. The display methods outside onCreate skip their transactions while it is
 * set.
 */
package com.jd.vallario.ui.orders;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import errors.AppUtils;

import com.jd.vallario.R;
import com.jd.vallario.ui.account.login.LoginFragment;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.orders.guestordertracking.GuestOrderTrackingFragment;
import com.jd.vallario.ui.orders.orderdetails.OrderDetailFragmentV2;
import com.jd.vallario.ui.orders.orderslist.OrdersListFragment;
import com.jd.vallario.util.CustomTextView;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;

import app.analytics.AccountScreen;

import util.FragmentUtils;

/// <summary>
/// <p>
///     Manages the My Orders screen.
///     Logs in user/guest and displays order history or invokes the order details page.
/// </p>
/// </summary>
public class OrdersActivity extends Hilt_OrdersActivity
        implements LoginFragment.LoginListener, OnOrdersInteractionListener {

    // Set once the instance state has been saved; fragment transactions are skipped afterwards
    private boolean isSaveInstanceStateCalled;

    /**
     * Read from the launching intent's extras under "orderId". When it is non-null, both a
     * logged-in start and a successful login go straight to that order's details.
     */
    private String orderId = null;

    private FragmentManager fragmentManager;

    private CustomTextView titleOrderNumber;

    /**
     * Public so the members injector in this package can assign it. It is filled during
     * super.onCreate, before onCreate reads it.
     */
    public CustomerRepository customerRepositoryClean;

    public CartRepository cartRepositoryClean;

    /**
     * Provides functions to display/hide the progress view.
     */
    protected LoadingProgressView mActivityIndicatorFrontContainer;

    /***********************************************************************************************
     * Activity Lifecycle
     **********************************************************************************************/

    /**
     * {@inheritDoc}
     **/
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Must run first: it triggers injection, so customerRepositoryClean is set before the
        // reads below.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_orders);

        setupToolbar();
        // Tablets are locked to landscape, rotating with the sensor.
        if (AppUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        mActivityIndicatorFrontContainer = findViewById(R.id.loading_screen);
        fragmentManager = getSupportFragmentManager();

        // Both values are read before branching. The guest branch needs both to be empty, and any
        // other logged-out state falls through to login.
        final String accessToken = customerRepositoryClean.getAccessToken();
        final String customerId = customerRepositoryClean.getCustomerId();

        if(getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getString("orderId");
        }

        // Example: logged in with extra orderId "123" shows details titled "123" with
        // isFromOrdersList false. Logged in with no extra shows the list.
        if(customerRepositoryClean.isLoggedIn()) {
            if(orderId != null) {
                displayOrderDetailsFragmentForReturningCustomer(orderId, false, customerId);
            } else {
                navigateToOrderListScreen();
            }
        } else if(accessToken.isEmpty()
                && TextUtils.isEmpty(customerId)) {
            // Display Guest Order screen if not logged in
            hideActivityIndicator();

            final Fragment guestOrderTrackingFragment = new GuestOrderTrackingFragment();
            final Bundle arguments = new Bundle();
            // The order id is handed on under "GUEST_ORDER_ID" and is null when the intent carried
            // none.
            arguments.putString("GUEST_ORDER_ID",orderId);
            guestOrderTrackingFragment.setArguments(arguments);
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction
                    .replace(R.id.content_frame, guestOrderTrackingFragment)
                    .commit();
        } else {
            // A token or customer id exists but the repository reports the user as logged out, so
            // login is shown. This activity, which implements LoginListener, is passed in.
            final LoginFragment loginFragment = LoginFragment.newInstance(
                    "loginScreenOrderTracking", false,
                    new int[]{1, 2},
                    AccountScreen.ACCOUNT_LOGIN.getScreenName(), this, null);
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction
                    .replace(R.id.content_frame, loginFragment)
                    .commit();
        }

    }

    private void setupToolbar() {

        final Toolbar toolbar = findViewById(R.id.toolbar);
        titleOrderNumber = findViewById(R.id.toolbar_title);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }


    }

    /**
     * Adds the fragment rather than replacing, and records it on the back stack under
     * OrderDetailFragmentV2's class name, so back returns to the screen beneath. It is skipped
     * when finishing or after state is saved, because a commit then throws IllegalStateException.
     * A null title leaves the toolbar text unchanged.
     */
    private void displayOrderDetailsFragment(final Bundle arguments, final String title) {
        if (!isFinishing() && !isSaveInstanceStateCalled) {
            if(title != null) {
                setTitle(title);
            }
            final Fragment orderDetailFragment = new OrderDetailFragmentV2();
            orderDetailFragment.setArguments(arguments);

            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction
                    .add(R.id.content_frame, orderDetailFragment)
                    .addToBackStack(OrderDetailFragmentV2.class.getName())
                    .commit();

            hideActivityIndicator();
        }
    }

    private void navigateToOrderListScreen() {
        if (!isFinishing() && !isSaveInstanceStateCalled) {
            hideActivityIndicator();
            // Pops the whole back stack first, so details fragments added earlier do not stay
            // above the new list.
            if(FragmentUtils.hasBackStackEntries(fragmentManager)) {
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }

            final Fragment orderListFragment = new OrdersListFragment();

            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (!isSaveInstanceStateCalled) {
                fragmentTransaction.replace(R.id.content_frame, orderListFragment)
                        .commit();
            }
        }
    }

    /**
     * Hides the loading overlay found in onCreate; calling it before onCreate assigns that view
     * would fail on null.
     */
    public void hideActivityIndicator() {
        mActivityIndicatorFrontContainer.setVisibility(View.GONE);
        mActivityIndicatorFrontContainer.invalidate();
    }

    /**
     * Continuing as a guest from login does nothing here.
     */
    @Override
    public void continueAsGuest(boolean isForGuestReturns, String email,
                                String postcode, final boolean isComingFromPayment, boolean isComingFromOrderDetails,
                                String orderId, String transactionId, String billingCountry) {
        //No Operation
    }

    /**
     * Applies the same orderId rule as onCreate: details if an order id was supplied, the list
     * otherwise. The email is passed in as the customerId argument.
     */
    @Override
    public void loginSuccess(final String email) {
        if(!isFinishing()) {
            if(orderId != null) {
                displayOrderDetailsFragmentForReturningCustomer(orderId, false, email);
            } else {
                navigateToOrderListScreen();
            }
        }
    }

    @Override
    public void displayOrderDetailsFragmentForReturningCustomer(String orderId,
                                                                boolean isComingFromOrdersList,
                                                                final String customerId) {
        final Bundle arguments = new Bundle();
        arguments.putString("orderId", orderId);
        arguments.putString("userType", "returningUser");
        arguments.putBoolean("isFromOrdersList", isComingFromOrdersList);
        arguments.putString("customerId", customerId);
        displayOrderDetailsFragment(arguments, orderId);
    }

    @Override
    public void displayOrderDetailsFragmentForGuest(String orderId,
                                                    boolean isComingFromOrdersList,
                                                    String email, String postCode) {
        final Bundle arguments = new Bundle();
        arguments.putString("orderId", orderId);
        arguments.putString("userType", "guestUser");
        arguments.putBoolean("isFromOrdersList", isComingFromOrdersList);
        arguments.putString("emailAddress", email);
        arguments.putString("postcode", postCode);
        displayOrderDetailsFragment(arguments, orderId);
    }

    @Override
    public void displayLoginScreen() {
        if(!isFinishing() && !isSaveInstanceStateCalled) {
            final LoginFragment loginFragment = LoginFragment.newInstance(
                    "loginScreenOrderTracking", false,
                    new int[]{1, 2},
                    AccountScreen.ACCOUNT_LOGIN.getScreenName(), this, null);
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction
                    .replace(R.id.content_frame, loginFragment)
                    .commit();
        }
    }

    @Override
    public void displayLogoutButton(final boolean isLoggedIn) {
        // No Operation
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem itemSelected) {
        // The up arrow behaves like back: it pops an added details fragment or finishes the
        // activity. super still receives the item afterwards.
        if (itemSelected.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(itemSelected);
    }

    @Override
    protected void onStart() {
        // Cleared before super, which starts the fragments and so delivers a login that finished
        // while the activity was stopped.
        isSaveInstanceStateCalled = false;
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared again after resume, covering any save that happened while paused.
        isSaveInstanceStateCalled = false;
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState) {
        // Set before super, so the flag is already true while fragments save their state.
        isSaveInstanceStateCalled = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState, @NonNull final PersistableBundle outPersistentState) {
        isSaveInstanceStateCalled = true;
        super.onSaveInstanceState(outState, outPersistentState);
    }

    /**
     * This overload takes a String, so calls with a String land here instead of Activity's
     * setTitle(CharSequence), writing to the custom toolbar view.
     */
    public void setTitle(String title) {
        titleOrderNumber.setText(title);
    }
}
