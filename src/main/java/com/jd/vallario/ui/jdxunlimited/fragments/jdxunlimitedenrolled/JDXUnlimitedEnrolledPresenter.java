/*
 * Fills in the enrolled screen's purchase and expiry dates from the membership record of the
 * customer already cached in the repository, without a network fetch. Each date is parsed from a
 * timestamp and reformatted as month and year. With no cached customer or no membership, nothing
 * is sent to the view. A date that fails to parse is logged and left unset. Logout is handed to
 * the repository and the view.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled;

import android.content.Context;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.analytics.AppTracker;

import com.vallario.domain.entities.customer.Customer;

import logging.ErrorLogger;

import com.vallario.domain.repositories.CustomerRepository;

import com.vallario.domain.entities.customer.Loyalty;

public class JDXUnlimitedEnrolledPresenter implements JDXUnlimitedEnrolledContract.Presenter {

    @NonNull
    private CustomerRepository customerRepository;

    private Customer customer;

    private DateFormat dateInput;

    private DateFormat dateOutput;

    @NonNull
    private JDXUnlimitedEnrolledContract.View view;

    JDXUnlimitedEnrolledPresenter(
            @NonNull JDXUnlimitedEnrolledContract.View view,
            @NonNull CustomerRepository customerRepository
    ) {
        this.view = view;
        this.customerRepository = customerRepository;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        // The formats are built here, before any date is parsed, because dateParser and the
        // setters read these fields, and the fields are null until start runs.
        dateInput = dateInput();
        dateOutput = dateOutput();

        customer = customerRepository.peekCustomer();
        if (customer != null) {
            Loyalty membership = customer.getLoyaltyCredentials();
            if (membership != null) {
                setStartDate(dateParser(membership.getStartDate()));
                setExpiryDate(dateParser(membership.getExpiryDate()));
            }
        }
    }

    @Override
    public void onLogout(final Context context) {
        // The repository logs out first, then the view is told, and the tracked session is ended
        // last.
        customerRepository.logoutAndReset();
        view.sendBroadcast();
        view.logoutUser();
        AppTracker.getInstance().trackSessionEnd();
    }

    private DateFormat dateInput() {
        // Pattern: year-month-day, a literal T, then hours:minutes:seconds, then a zone offset,
        // read in the device's default locale.
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
    }

    private DateFormat dateOutput() {
        // Two-digit month, a slash, and a four-digit year; the day and time are dropped.
        return new SimpleDateFormat("MM/yyyy", Locale.getDefault());
    }

    private Date dateParser(String dateString) {
        try {
            return dateInput.parse(dateString);
        } catch (ParseException e) {
            ErrorLogger.log(e, true);
        }
        // Null is the signal the two setters use to skip updating the view.
        return null;
    }

    private void setExpiryDate(Date dateObject) {
        if (dateObject != null) {
            view.setExpiryDate(dateOutput.format(dateObject));
        }
    }

    private void setStartDate(Date dateObject) {
        if (dateObject != null) {
            view.setPurchaseDate(dateOutput.format(dateObject));
        }
    }

}
