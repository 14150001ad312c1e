/*
 * Drives the signup screen: it keeps the addresses and country choices the user makes, validates
 * the form and registers the customer. Country lists from loadTitles and loadRegions are sorted by
 * display name and preselect the code given to setCountryCode. selectRegion stores its choice in
 * countryName/countryValue, which are read on the billing path, and selectCountry stores its
 * choice in regionName/regionValue, which are read on the shipping path. Both also write the code
 * to the shared SelectionStore that handleAddressSuggestion reads. saveAddress and confirmAddress
 * fill deliveryAddress and billingAddress, which register sends, and after a successful
 * registration the customer is attached to any kept cart before navigateToNextStep.
 */
package com.jd.vallario.ui.account.createaccount;

import android.content.Context;

import shared.commerce.client.selection.SelectionStore;
import callbacks.Callback;
import address.AddressLookup;
import com.vallario.domain.repositories.CountriesRepository;
import basket.BasketRepository;
import com.vallario.domain.repositories.CountiesRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.commerce.core.data.address.AddressRequests;
import com.commerce.core.data.customer.CustomerRequests;
import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.entities.counties.County;
import com.vallario.domain.entities.customer.Address;
import com.vallario.domain.entities.billingcountries.CountryList;
import com.vallario.domain.entities.customer.Customer;
import com.vallario.domain.entities.customer.PredictAddress;
import com.vallario.domain.entities.billingcountries.Country;
import com.vallario.domain.entities.customer.Link;
import com.vallario.domain.navigation.Snippet;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.common.DefaultAppNetworkStatus;

import com.vallario.domain.entities.config.password.PasswordConfig;
import com.vallario.domain.exception.BaseException;
import com.jd.vallario.util.ContentManager;
import app.validation.FirstNameValidator2;
import app.validation.FirstNameCallback;
import com.vallario.domain.common.validation.validators.email.EmailValidator;
import com.vallario.domain.common.validation.validators.password.LoginPasswordValidationCallback;
import com.vallario.domain.common.validation.validators.email.EmailValidationCallback;
import com.vallario.domain.common.validation.validators.password.PasswordValidatorForLogin;
import com.vallario.domain.common.validation.validators.password.PasswordValidationCallback;
import com.vallario.domain.common.validation.validators.password.PasswordValidator;
import com.jd.vallario.util.validation.form.terms.TermsValidationListener;
import com.jd.vallario.util.validation.form.terms.TermsValidator;
import postcode.PostcodeFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Listens to user actions from the UI, retrieves the data and updates
 * the UI as required.
 */
public class CreateAccountPresenter implements CreateAccountContract$Presenter {

    /**
     * Used only for registration, where CustomerRequests.registerCustomer receives it.
     */
    private CustomerRepository accountService;
    private CreateAccountContract$View view;
    /**
     * Backs the predictive address lookup in loadDistricts.
     */
    private AddressLookup signupService;
    /**
     * Source of both country lists: fetchTitles in loadTitles and fetchRegions in loadRegions.
     */
    private CountriesRepository profileService;
    /**
     * May be null, in which case loadGdprText shows nothing.
     */
    private ContentManager contentManager;
    /**
     * Set by a delivery save in saveAddress and always sent by register. A billing buildAddress
     * clears its primary billing flag, so it must be saved before any billing address.
     */
    private Address deliveryAddress;
    /**
     * Either its own Address or the very same object as deliveryAddress after confirmAddress or a
     * same-address save. register lists it before deliveryAddress unless deliveryOnly is set.
     */
    private Address billingAddress;
    private String countryName;
    /**
     * The customer's country from setCountryCode. The populate methods preselect the entry whose
     * code matches it, ignoring case. A local in loadCountries and a parameter in saveAddress
     * share this name and hide it there.
     */
    private String countryCode;
    /**
     * Code chosen by selectRegion, with countryName holding the matching display name.
     * confirmAddress copies both into regionValue/regionName.
     */
    private String countryValue;
    private String regionName;
    /**
     * Code chosen by selectCountry, or set by confirmAddress or a same-address delivery save. It
     * is read on the shipping path.
     */
    private String regionValue;


    /**
     * Each flag is reset to false by its validate method and set to true only by that validator's
     * isValid callback.
     */
    private boolean nameValid;
    private boolean emailValid;
    private boolean passwordValid;
    private boolean termsAccepted;
    private boolean passwordStrengthValid;
    /**
     * Several methods take a NetworkStatus parameter with this same name, which shadows this
     * BasketRepository field. Only submitSavedAddress uses the field.
     */
    private final BasketRepository sessionManager;
    /**
     * Starts true, and the non-delivery path of restoreView sets it to false.
     */
    private boolean marketingOptIn = true;
    /**
     * Only loadCountries uses it, to fetch counties.
     */
    private final CountiesRepository preferencesService;

    /**
     * Creates a presenter for the signup screen.
     *
     * @param view - the create account view.
     * @param accountService - the account service.
     * @param signupService - the signup service.
     * @param profileService - the profile service.
     * @param sessionManager - the session manager.
     */
    public CreateAccountPresenter(CreateAccountContract$View view, CustomerRepository accountService, AddressLookup signupService,
                                  CountriesRepository profileService, BasketRepository sessionManager,ContentManager contentManager,
                                  CountiesRepository preferencesService) {
        // setPresenter runs after every field is assigned, so a view that calls back at once sees
        // a complete presenter.
        this.view = view;
        this.accountService = accountService;
        this.signupService = signupService;
        this.profileService = profileService;
        this.sessionManager = sessionManager;
        this.preferencesService = preferencesService;
        this.contentManager = contentManager;
        this.view.setPresenter(this);
    }

    /**
     * Validates the form and, if all fields are valid, begins the account creation.
     */
    public void register(final Context context, NetworkStatus sessionManager, PasswordConfig passwordConfig, boolean deliveryOnly,String email, String password, String name,String newPassword, String terms, String match) {

        // Nothing is sent unless every check passes, and validateForm has already shown the error
        // for the first failed field.
        if(validateForm(passwordConfig,email, password, name, newPassword,terms,match)){


            final Customer params = new Customer();

            // The terms check has already passed here, so acceptance is set to true and the raw
            // terms string goes into both terms fields.
            params.setAcceptTerms(true);
            params.setEmail(email);
            params.setPassword(password);
            params.setName(name);
            params.setNewPassword(newPassword);
            params.setTerms(terms);
            params.setTermsAcceptance(terms);

            // deliveryOnly sends one address. Otherwise billing comes first and then delivery, and
            // the two may be the same object after confirmAddress or a same-address save.
            if(deliveryOnly){
                params.setAddresses(Arrays.asList(deliveryAddress));
            }else {
                params.setAddresses(Arrays.asList(billingAddress, deliveryAddress));
            }

            // Progress stays visible until proceedToNextStep or one of the error callbacks hides
            // it.
            view.setProgressVisible(true);
            // The NetworkStatus parameter is passed here, not the BasketRepository field of the same
            // name.
            CustomerRequests.registerCustomer(accountService, sessionManager, view.getContext(), params, new Callback<Customer>() {


                @Override
                public void onSuccess(Customer value) {

                        // Progress is not hidden here, because submitSavedAddress hides it on each
                        // of its paths.
                        submitSavedAddress(value, context);

                }

                @Override
                public void onError(int errorCode) {

                    // A failed registration leaves the form as filled and shows the error with the
                    // non-app flag.
                    view.setProgressVisible(false);
                    view.showError(view.getErrorMessage(errorCode), false);
                }
            });


        }
    }

    /**
     * With a cart kept (a non-empty cart id), the new customer is attached to it first and
     * navigation waits for that to succeed. A failed attach hides progress and stays on the
     * screen. Without a cart, navigation happens immediately.
     */
    private void submitSavedAddress(final Customer value, Context context) {

        // The current time is passed to getCartId, and the returned id is only tested for
        // presence.
        final String sessionToken = sessionManager.getCartId(System.currentTimeMillis());
        if (sessionToken != null && sessionToken.length() > 0) {
            // A NetworkStatus is built from the context because this method is not given the one
            // passed to register.
            NetworkStatus addressQuery = new DefaultAppNetworkStatus(context);
            // The third and fourth arguments are fixed at false and null, and the cart comes from
            // getPeekCart on the same repository.
            sessionManager.attachCustomer(context, addressQuery,false, null, sessionManager.getPeekCart(),
                    value, new Callback<Cart>() {

                        @Override
                        public void onSuccess(Cart response) {

                            proceedToNextStep(value);
                        }

                        @Override
                        public void onError(int errorCode) {

                            view.setProgressVisible(false);
                            view.showError(view.getErrorMessage(errorCode), false);
                        }
                    });
        } else {

            proceedToNextStep(value);
        }
    }

    /**
     * Maps the flag onto the spinner: true shows it and false hides it. loadCountries passes
     * isBillingAddress, so the spinner appears for billing and hides for shipping.
     */
    private void setBusy(boolean isBusy) {
        if (isBusy) {
            view.showSpinner();
        } else {
            view.hideSpinner();
        }
    }

    /**
     * Validates the form data, stopping at the first invalid field.
     */
    private boolean validateForm(PasswordConfig config, String email, String password, String name,
                                                  String newPassword,String terms, String match) {

        // Checks run in this order: email, login password, name, new-password strength,
        // confirmation match and terms. Once one fails, the later fields are not checked.
        if(!validateEmail(email)){
            return false;
        }else {
            if(!validatePassword(password)){
                return false;
            }
            else {
                if(!validateName(name)){
                    return false;
                }
                else {
                    if(!validatePasswordStrength(newPassword,config)){
                        return false;
                    }
                    else {
                        // The confirmation must equal the new password exactly, case included, and
                        // a mismatch shows code 64 as an app error.
                        if(!newPassword.equals(match)){
                            view.showError(view.getErrorMessage(64), true);
                            return false;
                        }
                        else {
                            if(!validateTerms(terms)){
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Validates the name input.
     */
    private boolean validateName(String name) {

        // As in the other validate methods, the flag is read right after validate returns. Only a
        // callback made during that call counts, and one made later would not change the result.
        FirstNameValidator2 nameValidator;
        nameValid = false;
        nameValidator = new FirstNameValidator2(new FirstNameCallback() {
            @Override
            public void firstNameIsEmpty() {
                // Empty, too long and digit-holding names show the same message.
                view.showError(view.getErrorMessage(7), true);
            }

            @Override
            public void firstNameExceedMaxLength() {
                view.showError(view.getErrorMessage(7), true);
            }

            @Override
            public void firstNameContainsNumber() {
                view.showError(view.getErrorMessage(7), true);
            }

            @Override
            public void isValid() {
                nameValid = true;
            }
        });

        nameValidator.validate(name);


        return nameValid;
    }

    /**
     * Returns true only if the validator calls isValid during validate. isEmpty and
     * invalidEmailAddress each show their own error and leave the result false.
     */
    private boolean validateEmail(String email) {
        EmailValidator emailValidator;

        emailValid = false;

        emailValidator = new EmailValidator(
                new EmailValidationCallback() {
                    @Override
                    public void isEmpty() {
                        view.showError(view.getErrorMessage(39), true);
                    }

                    @Override
                    public void invalidEmailAddress() {
                        view.showError(view.getErrorMessage(101), true);
                    }

                    @Override
                    public void isValid() {
                        emailValid = true;
                    }
                }
        );

        emailValidator.validate(email);

        return emailValid;
    }

    /**
     * Checks the new password against the rules in config. A failure shows the hint that
     * getPasswordHint builds from the failed rule and that config.
     */
    private boolean validatePasswordStrength(String newPassword,final PasswordConfig config) {

        PasswordValidator passwordValidator;

        passwordStrengthValid = false;

        passwordValidator = new PasswordValidator(new PasswordValidationCallback() {
            @Override
            public void isValid() {
                passwordStrengthValid = true;
            }

            @Override
            public void isNotValid(BaseException error) {
                    view.showError(view.getPasswordHint(error,config), true);

            }
        },config);

        passwordValidator.validate(newPassword);

        return passwordStrengthValid;
    }

    /**
     * Its callback reports only emptiness or validity, and an empty password shows code 66.
     */
    private boolean validatePassword(String password) {

        PasswordValidatorForLogin passwordValidator;

        passwordValid = false;

        passwordValidator = new PasswordValidatorForLogin(new LoginPasswordValidationCallback() {
            @Override
            public void isEmpty() {
                view.showError(view.getErrorMessage(66), true);
            }

            @Override
            public void isValid() {
                passwordValid = true;
            }
        });

        passwordValidator.validate(password);

        return passwordValid;
    }

    /**
     * Not accepted and empty are separate outcomes with separate codes. Only isValid makes the
     * result true.
     */
    private boolean validateTerms(String terms) {

        TermsValidator termsValidator;

        termsAccepted = false;

        termsValidator = new TermsValidator(new TermsValidationListener() {
            @Override
            public void onNotAccepted() {
                view.showError(view.getErrorMessage(61), true);
            }

            @Override
            public void isEmpty() {
                view.showError(view.getErrorMessage(41), true);
            }

            @Override
            public void isValid() {
                termsAccepted = true;
            }
        });

        termsValidator.validate(terms);

        return termsAccepted;
    }

    /**
     * Shared end point of both success paths in submitSavedAddress, so progress is hidden before
     * the view navigates.
     */
    private void proceedToNextStep(Customer value) {

        view.setProgressVisible(false);
        view.navigateToNextStep(value);

    }

    /**
     * Picks the address to redisplay: delivery for delivery-only, otherwise delivery when
     * restoring from edit and billing when not.
     */
    public void restoreView(boolean isDeliveryOnly, boolean restoreFromEdit, NetworkStatus sessionManager) {

        Address address;

        if(isDeliveryOnly){
            address = deliveryAddress;
        }else {
            address = restoreFromEdit? deliveryAddress:billingAddress;
        }

        if(isDeliveryOnly){

            view.hideAddressSection();
            view.showAccountDetails(getCountryName(), getCountryValue());
            view.clearFormErrors();
            view.showAddressFields();
           view.showDeliveryAddress(address);
            view.setAddressFormVisible(false);
        }
       else {
            // The opt-in is cleared before it is read two lines below, so showSelectedAddress
            // always receives false as its third argument on this path.
            setMarketingOptIn(false);
            view.hideAddressSection();
            view.showSelectedAddress(regionName,regionValue,getMarketingOptIn());
            view.hideAddressForm();
            view.showEditMode();
            view.showEditableAddress(address);




        }



    }

    /**
     * The CountryList from fetchTitles goes to populateRegions, which builds the sorted options
     * and the preselected index.
     */
    public void loadTitles(final NetworkStatus sessionManager) {
        view.setTitlesLoading(true);
        view.showTitlesLoading();

        AddressRequests.fetchTitles(profileService, sessionManager, new Callback<CountryList>() {


            @Override
            public void onSuccess(CountryList value) {


                // Errors are cleared before the options are shown, and the loading flag drops only
                // after populateRegions returns.
                view.clearErrors();
                populateRegions(value);

                view.setTitlesLoading(false);

            }

            @Override
            public void onError(int errorCode) {
                view.setTitlesLoading(false);
                view.showError(view.getErrorMessage(errorCode), false);
            }
        });
    }

    public void loadCountries(NetworkStatus sessionManager, final boolean isBillingAddress) {

        // Billing reads countryValue from selectRegion and shipping reads regionValue from
        // selectCountry. One of them must already be set, because equals is called on it.
        String countryCode = isBillingAddress? countryValue:regionValue;


        // Only the exact lowercase code "ie" loads counties, and any other code just enables the
        // form.
        if (countryCode.equals("ie")) {
            view.setProgressVisible(true);
            AddressRequests.fetchCountries(preferencesService, sessionManager, new Callback<List<County>>() {

                @Override
                public void onSuccess(List<County> value) {

                    List<String> districts = new ArrayList<>();

                    // The default option text always comes first, so county i of the response sits
                    // at index i+1. For counties Cork and Dublin the list is default, Cork,
                    // Dublin.
                    districts.add(view.getDefaultOptionText());

                    for (County adress : value) {
                        districts.add(adress.getName());
                    }
                    if(isBillingAddress){

                        view.showAddressOptions(districts);
                    }else {

                        view.showAddressList(districts);
                    }

                    // Once the counties are listed, the billing or shipping form is disabled. The
                    // error path and codes other than "ie" enable it instead.
                    setFormEnabled(false, isBillingAddress);

                    view.setProgressVisible(false);
                }

                @Override
                public void onError(int errorCode) {
                    // A failure enables the form as for a country with no county list, and setBusy
                    // shows the spinner for billing and hides it for shipping.
                    setBusy(isBillingAddress);
                    setFormEnabled(true, isBillingAddress);
                    view.setProgressVisible(false);
                }
            });
        } else {
            setBusy(isBillingAddress);
            setFormEnabled(true, isBillingAddress);
        }
    }

    public String getCountryValue() {
        return countryValue;
    }

    public String getCountryName() {
        return countryName;
    }

    private void setFormEnabled(boolean enabled, boolean isBillingAddress) {
       if(isBillingAddress){
           view.setBillingEnabled(enabled);
       }else {
           view.setShippingEnabled(enabled);
       }

    }

    /**
     * Runs a predictive lookup for code and postCode and shows the first prediction. Only the
     * shipping side sets the district loading state, and only that side clears it on error.
     */
    public void loadDistricts(NetworkStatus sessionManager, String code, final String postCode, final boolean isBillingAddress) {



        view.clearDistricts();
        if(!isBillingAddress) {
            view.setDistrictLoading(true);
        }


        signupService.predictiveLookup(sessionManager, code, postCode, new Callback<List<PredictAddress>>() {

            @Override
            public void onSuccess(List<PredictAddress> value) {


                // Index 0 is read without a size check, so the lookup must return at least one
                // prediction. Billing shows it in the details form with countryName/countryValue,
                // and shipping shows it as a suggestion with regionName/regionValue.
                if(isBillingAddress){
                    view.setDistrictVisible(false);
                    view.setCountryFieldVisible(true);
                    view.showAddressDetailsForm(value.get(0),true,countryName,countryName);
                    view.showAccountDetails(countryName,countryValue);

                }else {

                    view.setDistrictLoading(false);
                    view.setRegionSelected(false);
                    view.setSuggestionVisible(true);
                    view.setAddressEditable(true);
                    view.showAddressSuggestion(value.get(0), false,regionName,regionValue);
                    view.showSelectedAddress(regionName,regionValue,false);
                }
            }

            @Override
            public void onError(int errorCode) {


                if(!isBillingAddress) {
                    view.setDistrictLoading(false);
                }

                view.showError(view.getErrorMessage(errorCode), false);
            }
        });
    }

    /**
     * The CountryList from fetchRegions goes to populateCountries, and onRegionsLoaded runs before
     * the options are shown.
     */
    public void loadRegions(final NetworkStatus sessionManager) {

        view.setRegionLoading(true);

        AddressRequests.fetchRegions(profileService, sessionManager, new Callback<CountryList>() {
            @Override
            public void onSuccess(CountryList value) {
                view.onRegionsLoaded();

                populateCountries(value);

                view.setRegionLoading(false);
            }

            @Override
            public void onError(int errorCode) {
                view.setRegionLoading(false);

                view.showError(view.getErrorMessage(errorCode), false);
            }
        });
    }

    public boolean getMarketingOptIn() {
        return marketingOptIn;
    }

    /**
     * An empty list shows nothing. Each code becomes its country name in the default locale, the
     * TreeMap sorts those names, and the loop counts entries until a code matches the countryCode
     * field, ignoring case. For example, codes GB, FR, IE in English sort to France, Ireland,
     * United Kingdom, and countryCode "ie" gives index 1 and name Ireland. With no match, or a
     * null countryCode, the index equals the map size and the name stays empty.
     */
    private void populateRegions(CountryList addressResult) {
        List<Country> originalCountries = addressResult.getCountries();

        if (!originalCountries.isEmpty()) {

            Map<String, String> countries = new HashMap<String, String>();

            for (Country code : originalCountries) {
                String countryCode = code.getCode();

                Locale locale = new Locale("", countryCode);
                // Codes that share a display name collapse to one entry, and the last one put
                // wins.
                countries.put(locale.getDisplayCountry(), countryCode);
            }

            Map<String, String> sortedList = new TreeMap<String, String>(countries);

            // This local hides the regionName field, which is left unchanged.
            String regionName = "";
            int selected = 0;

            for (String region : sortedList.keySet()) {
                if (sortedList.get(region).equalsIgnoreCase(countryCode)) {
                    regionName = region;
                    break;
                }
                selected += 1;
            }



            view.showRegionOptions(sortedList, originalCountries, regionName, selected);
        }
    }

    /**
     * Builds the same sorted name-to-code map as populateRegions and preselects countryCode. It
     * also records where GB sits, for use when nothing matches.
     */
    private void populateCountries(CountryList addressResult) {
        List<Country> countryOptions = addressResult.getCountries();

        if (!countryOptions.isEmpty()) {

            Map<String, String> countries = new HashMap<String, String>();

            for (Country countryOption : countryOptions) {

                String code = countryOption.getCode();

                Locale locale = new Locale("", code);
                countries.put(locale.getDisplayCountry(), code);
            }

            Map<String, String> sortedCountries = new TreeMap<String, String>(countries);

            String countryName = "";

            int selected = 0;
            int defaultSelected = 0;

            for (String country : sortedCountries.keySet()) {
                if (sortedCountries.get(country).equalsIgnoreCase(countryCode)) {
                    countryName = country;
                    break;
                }

                // GB's index is recorded only when it is reached before a match, which is the only
                // case that needs it. Without GB in the list, the fallback stays 0, the first
                // entry.
                if(countries.get(country).equalsIgnoreCase("GB")){
                    defaultSelected = selected;
                }

                selected += 1;
            }

            // No match for the customer's country: fall back to GB.
            if(selected>=countryOptions.size()){
                // Worked case: France, Ireland, United Kingdom with countryCode "us" ends the loop
                // at 3, and GB was at index 2, so 2 is selected while countryName stays empty. The
                // test uses the raw option count, so it fires only when no two codes share a
                // display name.
                selected = defaultSelected;
            }

            view.showCountryOptions(sortedCountries, countryOptions, countryName, selected);
        }
    }

    /**
     * Stores the user's marketing opt-in preference.
     *
     * @param isChecked - marketing opt-in preference.
     */
    public void setMarketingOptIn(boolean isChecked) {
        this.marketingOptIn = isChecked;
    }

    /**
     * The value is read when the country lists arrive, by populateRegions and populateCountries.
     */
    public void setCountryCode(String customerCountry) {
        this.countryCode = customerCountry;
    }

    /**
     * index counts entries in the given map's own iteration order. It therefore matches the shown
     * order only when the map is the sorted one passed to the view. An index at or past the end
     * does nothing.
     */
    public void selectCountry(int index, Map<String,String> countries,List<Country> countryOptions, boolean isCountryAvailable) {


        List<Map.Entry<String,String> > entries = new ArrayList<Map.Entry<String,String> >(
                countries.entrySet());

        if (index < entries.size()) {
            Map.Entry<String,String> entry = entries.get(index);
            regionName = entry.getKey();
            regionValue = entry.getValue();

            // SelectionStore is a shared singleton that selectRegion also writes, so the last
            // selection wins, and handleAddressSuggestion reads it as the lookup code.
            SelectionStore.getInstance().setSelectedValue(regionValue);

            boolean isEnabled = false;

            // Predictive support is taken from the first option whose code matches, ignoring case,
            // and stays false when none does.
            for(Country option:countryOptions){

                String code = option.getCode();

                if(regionValue.equalsIgnoreCase(code)){

                    isEnabled = option.getPcaPredictSupported();

                    break;
                }

            }


            // Lookup mode needs both the caller's availability flag and the option's support.
            // Otherwise the address becomes manually editable with an empty suggestion.
            if(isCountryAvailable && isEnabled){
                view.setSuggestionVisible(false);
                view.setRegionSelected(true);
                view.setSelectionEnabled(false);
                view.showSelectedRegion(regionName,regionValue,false);
                view.setAddressEditable(false);
            }else {
                view.setRegionSelected(false);
                view.setSuggestionVisible(true);
                view.showAddressSuggestion(null,false,regionName,regionValue);
                view.setAddressEditable(true);
            }
        }
    }


    /**
     * Mirrors selectCountry but fills countryName/countryValue and has no bounds check, so index
     * must be below the map size. Lookup mode shows the district field, and otherwise the plain
     * details form opens with no prediction.
     */
    public void selectRegion(int index, Map<String,String> countries,List<Country> countryOptions, boolean isCountryAvailable) {

        boolean isEnabled = false;

        List<Map.Entry<String,String> > entries = new ArrayList<Map.Entry<String,String> >(
                countries.entrySet());
        Map.Entry<String,String> entry = entries.get(index);
        countryName = entry.getKey();
        countryValue = entry.getValue();

        SelectionStore.getInstance().setSelectedValue(countryValue);

        for(Country option:countryOptions){

            String code = option.getCode();

            if(countryValue.equalsIgnoreCase(code)){

                isEnabled = option.getPcaPredictSupported();

                break;
            }

        }

        if(isCountryAvailable && isEnabled){
            view.setCountryFieldVisible(false);
            view.setDistrictVisible(true);
            view.setSelectionEnabled(true);
            view.showSelectedRegion(countryName,countryValue,true);
        }else {
            view.setDistrictVisible(false);
            view.setCountryFieldVisible(true);
            view.showAddressDetailsForm(null,true,countryName,countryName);
        }
    }

    public void handleAddressSuggestion(NetworkStatus sessionManager, PredictAddress address, String postCodeValue, boolean isBillingAddress) {

        // Only the first link is examined. "refine" shows the suggestion's id. "select" looks up
        // districts, using the SelectionStore value as the code and the id as the postcode
        // argument. Any other rel, or no links at all, does nothing.
        if(address!=null && address.getLinks()!=null && !address.getLinks().isEmpty()){

            if(address.getLinks().get(0).getRel().equals("refine")){

               // "refine" passes false to setRefineMode, while "select" passes true.
               view.setRefineMode(false);
                SelectionStore.getInstance().getSelectedValue();
                String message = address.getID();

                view.showRefineMessage(message);

            }else if(address.getLinks().get(0).getRel().equals("select")){

                view.setRefineMode(true);
                String postCode = SelectionStore.getInstance().getSelectedValue();
                String message = address.getID();
                loadDistricts(sessionManager,postCode,message,isBillingAddress);
            }
        }

    }

    /**
     * Reuses the delivery address as billing, so both fields then refer to the same object and not
     * a copy. The billing-side country is also copied into regionName/regionValue.
     */
    public void confirmAddress() {

        billingAddress = deliveryAddress;

        regionName = countryName;
        regionValue = countryValue;

         view.clearFormErrors();

        loadGdprText();
        view.setAddressSaveEnabled(true);
        view.showBillingAddress(billingAddress);
        view.showAddressSaveSuccess();
    }

    /**
     * A non-null errorMessage is shown as an app error and nothing is stored. The countryCode and
     * regionName parameters hide the fields, and regionName is copied into its field only by a
     * same-address delivery save.
     */
    public void saveAddress(String firstName, String lastName, String address1, String address2, String townCity, String county, String postCode,String regionName,String countryCode,boolean isDelivery,String errorMessage,boolean sameAddress) {


        if(errorMessage==null){



            // Postcodes are reformatted only when countryCode is exactly "ie", and other codes
            // keep the text as typed.
            Address address = buildAddress(firstName,lastName,address1,address2,townCity,county, countryCode.equals("ie")?

                            PostcodeFormatter.INSTANCE.format(postCode): postCode,
                    regionName,countryCode,isDelivery,sameAddress);

            if(isDelivery) {
                deliveryAddress = address;
                view.hideAddressForm();
                view.showSavedAddress(deliveryAddress);
                view.showAddressSaveSuccess();


                // A same-address save makes billing the same object as delivery, records its
                // country on the shipping side and then hides the address section.
                if (sameAddress) {
                    billingAddress = deliveryAddress;

                    regionValue = countryCode;

                    this.regionName = regionName;
                    view.clearErrors();
                    view.showTitlesLoading();
                    view.showSelectedAddress(regionName, countryCode, true);
                    view.hideAddressSection();
                } else {
                    // Without sameAddress, the address form is shown again so a separate billing
                    // address can be entered.
                    view.setAddressFormVisible(true);
                }
            }else {
                // A billing save needs deliveryAddress to be set already, since buildAddress
                // clears that address's primary billing flag.
                billingAddress = address;
                view.clearFormErrors();
                view.showBillingAddress(billingAddress);
                view.showAddressSaveSuccess();
                loadGdprText();
                view.setAddressSaveEnabled(true);

            }




        }else {
            view.showError(errorMessage,true);
        }



    }

    /**
     * Each step is null-checked, and a missing manager, missing snippet or empty text leaves the
     * view untouched.
     */
    private void loadGdprText() {
        if (contentManager != null) {
            Snippet contentItem = contentManager.getContent("gdpr-signup");

            if (contentItem != null) {
                String text = contentItem.getContent();

                if (text != null && !text.isEmpty()) {
                    view.showGdprText(text);
                }
            }
        }
    }

    /**
     * country receives the display name passed as regionName, and locale receives the code
     * lowercased with UK rules, so "IE" gives "ie".
     */
    private Address buildAddress(String firstName, String lastName, String address1, String address2, String townCity, String county, String postCode,String regionName, String countryCode,boolean isDelivery,boolean isSameAddress) {

        Address address = new Address();


        // The id stays null, so the result is a new address with no stored id.
        address.setId(null);
        address.setFirstName(firstName);
        address.setLastName(lastName);
        address.setAddress1(address1);
        address.setAddress2(address2);
        address.setTown(townCity);
        address.setCounty(county);
        address.setCountry(regionName);
        address.setPostcode(postCode);
        address.setLocale(countryCode.toLowerCase(Locale.UK));


        // A same-address save marks the address both primary and primary billing. A delivery
        // address is only primary. A billing address is only primary billing, and the delivery
        // address loses its billing flag so that just one address holds it.
        if(isSameAddress){
            /* Use same details for billing address */
            address.setPrimaryAddress(true);
            address.setPrimaryBillingAddress(true);
        }else {
            if(isDelivery){

                address.setPrimaryAddress(true);
                address.setPrimaryBillingAddress(false);


            }else {

                address.setPrimaryBillingAddress(true);
                address.setPrimaryAddress(false);

                deliveryAddress.setPrimaryBillingAddress(false);

            }
        }

        return address;
    }


    /**
     * Shows the form first, then any GDPR snippet.
     */
    @Override
    public void start() {
        view.showForm();
        loadGdprText();
    }
}
