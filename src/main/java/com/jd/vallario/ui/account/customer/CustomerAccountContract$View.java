/*
 * Defines the screen operations a customer account presenter drives. They cover showing profile,
 * address, membership, order and biometric states, switching sections and loading indicators on
 * and off, formatting dates, turning error codes into text and closing the screen. The presenter
 * registers itself through the inherited setPresenter.
 */
package com.jd.vallario.ui.account.customer;

import android.content.Context;

import com.vallario.domain.entities.customer.KlarnaInstoreSignUpResponse;
import com.vallario.domain.entities.order.Order;

import com.jd.vallario.ui.BaseView;

import java.text.DateFormat;
import java.util.Date;

public interface CustomerAccountContract$View extends BaseView<CustomerAccountContract$Presenter> {
    void showFullName(String fullName);

    void showPhoneNumber(String phoneNumber);

    /**
     * Each string arrives already joined with commas, and it is empty when no matching primary
     * address exists.
     */
    void showAddresses(String billingAddress, String deliveryAddress);

    void showCardNumber(String cardNumber);

    void showMembershipTier(String tier);

    void showExpiryDate(String expiryDate);

    void showLoggedInMenu();

    void hideLoggedInMenu();

    void setProfileVisible(boolean visible);

    void setAddressesVisible(boolean visible);

    void setMembershipVisible(boolean visible);

    void setExpiryVisible(boolean visible);

    void setLoading(boolean loading);

    void setRefreshing(boolean refreshing);

    void setBiometricEnabled(boolean enabled);

    void showLoggedOut();

    void showLoginRequired();

    void showLoading();

    void showBiometricError();

    void showBiometricUnavailable();

    void showBiometricSuccess();

    void showUpdateResult(KlarnaInstoreSignUpResponse result);

    void showConflictError();

    void showNoCustomer();

    void showOrder(Order order);

    void setOrderVisible(boolean visible);

    void finish();

    Context getContext();

    /**
     * The presenter passes its own month/year format here, so the view only applies the format it
     * is given.
     */
    String formatDate(Date date, DateFormat format);

    void showError(String message);

    /**
     * Receives codes from request callbacks as well as fixed codes that the presenter picks
     * itself.
     */
    String getErrorMessage(int code);
}
