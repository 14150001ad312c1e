/*
 * Declares the actions the registration form offers its presenter: field edits, focus and spinner
 * changes, address choice, form validity checks, moving on, and submitting the registration.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedregister;

import com.vallario.domain.entities.customer.Address;

import com.jd.vallario.ui.BasePresenter;

public interface JDXUnlimitedRegisterContract$Presenter extends BasePresenter
{
    boolean isFormValid();
    
    void loadInitialData();
    
    void onEmailChanged(final String email);
    
    void onFieldFocusChanged(final int fieldId);
    
    void onNextClicked();
    
    void onPhoneChanged(final String phone);
    
    void onSpinnerItemSelected(final int position);
    
    void selectOption(final Address address, final int position);
    
    void submitRegistration();
}
