/*
 * Chooses which membership screen the container opens. Unless it is told to open registration
 * directly, it fetches a logged-in customer asynchronously and stores the record in a field. It
 * then routes on three checks that read that field, so the checks are valid only after a
 * successful fetch. The checks run in a fixed order and the first match wins: a missing surname
 * opens registration, then enrolment is tested, then age, with home as the fallback. A logged-out
 * customer goes to home without a fetch.
 */
package com.jd.vallario.ui.jdxunlimited.activity;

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

public class JDXUnlimitedActivityPresenter implements JDXUnlimitedActivityContract.Presenter {

    @NonNull
    private final JDXUnlimitedActivityContract.View view;

    @NonNull
    private final CustomerRepository customerRepository;

    /**
     * Null until a fetch succeeds; the check methods read it directly.
     */
    private Customer customer;

    JDXUnlimitedActivityPresenter(
            @NonNull JDXUnlimitedActivityContract.View view,
            @NonNull CustomerRepository customerRepository
    ) {
        this.view = view;
        this.customerRepository = customerRepository;
        this.view.setPresenter(this);
    }

    @Override
    public void loadScreen(Context context, boolean returning) {
        if (returning) {
            view.loadJdxUnlimitedRegister();
        } else {
            if (customerRepository.isLoggedIn()) {
                String customerId = customerRepository.getCustomerId();
                view.showLoadingIndicator(true);
                // With no stored id, the indicator shown above is hidden again and no screen is
                // opened.
                if (customerId != null) {
                    fetchCustomer(customerRepository, context, customerId, new Callback<Customer>() {
                        @Override
                        public void onSuccess(final Customer customer) {
                            JDXUnlimitedActivityPresenter.this.customer = customer;
                            view.showLoadingIndicator(false);
                            if (surnameValid()) {
                                view.loadJdxUnlimitedRegister();
                            } else if (jdxUnlimitedActive()) {
                                view.loadJdxUnlimitedEnrolled();
                            } else if (validAge()) {
                                view.loadJdxUnlimitedPurchase();
                            } else {
                                view.loadJdxUnlimitedHome();
                            }
                        }

                        @Override
                        public void onError(int errorCode) {
                            // A failed fetch only hides the indicator; no screen is opened.
                            view.showLoadingIndicator(false);
                        }
                    }, new DefaultAppNetworkStatus(context));
                } else {
                    view.showLoadingIndicator(false);
                }
            } else {
                view.loadJdxUnlimitedHome();
            }
        }
    }

    private boolean surnameValid() {
        // True when the customer has no last name, or when a delivery address exists and has no
        // last name; without an address, only the first test applies.
        return Objects.equals(customer.getLastName(), null) || customerRepository.getDeliveryAddress() != null && Objects.equals(customerRepository.getDeliveryAddress().getLastName(), null);
    }

    private boolean jdxUnlimitedActive() {
        Loyalty unlimitedMembership = customer.getLoyaltyCredentials();
        return unlimitedMembership != null && unlimitedMembership.isEnrolled();
    }

    private boolean validAge() {
        // True only when a date of birth is present and is at least three years back by the
        // calculation below.
        return customer.getDateOfBirth() != null && !fallsInErrorRange(customer.getDateOfBirth());
    }

    // True when the date of birth is missing or lies less than three years back.
    private boolean fallsInErrorRange(String mDateOfBirth) {
        if (Objects.equals(mDateOfBirth, "null")) {
            return true;
        }
        // The text is read in day-month-year order, split on dashes; fewer than three parts or a
        // non-numeric part throws instead of returning.
        String[] dateArray = mDateOfBirth.split("-");
        int mYear = Integer.valueOf(dateArray[2]);
        int month = Integer.valueOf(dateArray[1]);
        int day = Integer.valueOf(dateArray[0]);

        Calendar calendar = Calendar.getInstance();
        calendar.set(mYear, month - 1, day);

        Calendar today = Calendar.getInstance();

        int range = 3;
        int age = today.get(Calendar.YEAR) - mYear;

        // Removes a year when this year's birthday is still ahead: with today on day 100 and the
        // birthday on day 120, a year difference of 3 becomes 2, so the method returns true.
        if (today.get(Calendar.DAY_OF_YEAR) < calendar.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }

        return !(age >= range);
    }

}
