/*
 * Drives the membership home screen. getUserDetails fetches the logged-in customer asynchronously
 * and passes the result to loadScreen. loadScreen sends the view to registration when any
 * accountValid test matches, to the enrolled screen when the loyalty record is enrolled, and
 * otherwise to purchase. The tests run in that order, so an incomplete profile wins over
 * enrolment, and a null customer goes straight to purchase. createAccount and signIn forward to
 * the view.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Calendar;
import java.util.Objects;

import callbacks.Callback;

import com.vallario.domain.entities.customer.Customer;

import com.vallario.domain.repositories.CustomerRepository;

import com.vallario.domain.entities.customer.Loyalty;

import com.vallario.data.common.DefaultAppNetworkStatus;

import static com.commerce.core.data.customer.CustomerRequests.fetchCustomer;

public class JDXUnlimitedHomePresenter implements JDXUnlimitedHomeContract.Presenter {

    @NonNull
    private CustomerRepository customerRepository;

    @NonNull
    private JDXUnlimitedHomeContract.View view;

    @NonNull
    private Calendar calendar;

    /**
     * Written by the fetch callback; loadScreen works on its argument, not on this field.
     */
    private Customer customer;

    public JDXUnlimitedHomePresenter(
            @NonNull JDXUnlimitedHomeContract.View view,
            @NonNull CustomerRepository customerRepository,
            @NonNull Calendar calendar
    ) {
        this.view = view;
        this.customerRepository = customerRepository;
        this.calendar = calendar;
        this.view.setPresenter(this);
    }

    @Override
    public void createAccount() {
        view.showProgressBar(true);
        view.loadJDXUnlimitedRegister();
    }

    @Override
    public void signIn() {
        view.signIn();
    }

    @Override
    public void getUserDetails(Context context) {
        // For a logged-out customer this does nothing: no progress bar and no fetch.
        if (customerRepository.isLoggedIn()) {
            view.showProgressBar(true);
            String customerId = customerRepository.getCustomerId();
            fetchCustomer(customerRepository, context, customerId, new Callback<Customer>() {
                @Override
                public void onSuccess(final Customer customer) {
                    view.showProgressBar(false);
                    JDXUnlimitedHomePresenter.this.customer = customer;
                    loadScreen(customer);
                }

                @Override
                public void onError(int errorCode) {
                    // On failure the bar is hidden and no screen is chosen.
                    view.showProgressBar(false);
                }
            }, new DefaultAppNetworkStatus(context));
        }
    }

    @Override
    public void loadScreen(Customer customer) {
        if (customer != null && accountValid(customer)) {
            view.loadJDXUnlimitedRegister();
        } else if (customer != null && jdxUnlimitedActive(customer)) {
            view.loadJDXUnlimitedEnrolled();
        } else {
            view.loadJDXUnlimitedPurchase();
        }

    }

    private boolean accountValid(Customer customer) {
        // A date of birth that is null, is the text "null", or is less than three years back
        // returns true before any name check runs.
        if (Objects.equals(customer.getDateOfBirth(), null)
                || customer.getDateOfBirth() != null && fallsInErrorRange(customer.getDateOfBirth())) {
            return true;
        }
        // Otherwise, any of these also returns true: a first name of at most one character, a last
        // name that is missing or at most one character, or a delivery address without a postcode.
        return customer.getFirstName().length() <= 1 ||
                Objects.equals(customer.getLastName(), null) || customer.getLastName().length() <= 1 ||
                Objects.equals(customerRepository.getDeliveryAddress().getPostcode(), null);
    }

    // True when the date of birth is missing or lies less than three years back.
    private boolean fallsInErrorRange(String mDateOfBirth) {
        if (Objects.equals(mDateOfBirth, "null")) {
            return true;
        }
        // The text is read in day-month-year order, split on dashes; fewer than three parts or a
        // non-numeric part throws.
        String[] dateArray = mDateOfBirth.split("-");
        int mYear = Integer.valueOf(dateArray[2]);
        int month = Integer.valueOf(dateArray[1]);
        int day = Integer.valueOf(dateArray[0]);

        Calendar calendar = Calendar.getInstance();
        calendar.set(mYear, month - 1, day);

        Calendar today = Calendar.getInstance();

        int range = 3;
        int age = today.get(Calendar.YEAR) - mYear;

        // The birthday is placed in its birth year and compared by day of year: with today on day
        // 100 and the birthday on day 120, a year difference of 3 becomes an age of 2, so the
        // method returns true.
        if (today.get(Calendar.DAY_OF_YEAR) < calendar.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }

        return !(age >= range);
    }

    private boolean jdxUnlimitedActive(Customer customer) {
        Loyalty unlimitedMembership = customer.getLoyaltyCredentials();
        return unlimitedMembership != null && unlimitedMembership.isEnrolled();
    }
}
