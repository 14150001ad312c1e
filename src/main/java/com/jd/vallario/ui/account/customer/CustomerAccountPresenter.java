/*
 * Drives the customer account screen. It takes the customer already held in the repository, or
 * fetches it by id, then fills the view with name, phone, primary addresses, the first listed
 * order and loyalty membership data. Each network request turns loading on before it starts, and
 * both of its callback branches turn loading off. It also handles logout, the Klarna in-store
 * subscription and a biometric prompt, and reports every outcome only through the view. All state
 * lives in the injected repositories and flags, which are final, so the presenter keeps no mutable
 * fields of its own.
 */
package com.jd.vallario.ui.account.customer;

import android.content.Context;

import com.vallario.domain.entities.customer.Address;
import com.vallario.domain.entities.customer.Customer;
import com.vallario.domain.entities.order.Orders;
import com.vallario.domain.entities.customer.KlarnaInstoreSignUpResponse;
import com.vallario.domain.entities.customer.Loyalty;
import callbacks.Callback;
import com.vallario.domain.repositories.CartRepository;
import core.shared.app.data.account.notification.LogoutNotifier;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.OrdersRepository;
import com.vallario.domain.repositories.CountriesRepository;
import com.vallario.domain.repositories.WishListRepository;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.commerce.core.data.customer.CustomerRequests;
import com.commerce.core.data.orders.OrderRequests;
import core.shared.app.util.SessionManager;
import com.vallario.domain.entities.order.Order;
import com.vallario.data.common.NetworkStatus;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.jd.vallario.ui.melneto.MelneToUiUtil;

import com.jd.vallario.R;
import com.jd.vallario.biometric.BiometricCallback;
import com.jd.vallario.biometric.BiometricHelper;
import com.jd.vallario.biometric.BiometricPopupDialog;
import com.jd.vallario.tracking.user.UserTracker;
import logging.ErrorLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CustomerAccountPresenter implements CustomerAccountContract$Presenter {
   private final SessionManager session;
   /**
    * Three CustomerRepository roles are held apart. profileRepository supplies membership data,
    * sessionStore supplies the stored customer id and performs logout, and customerRepository
    * holds the current customer and serves fetches.
    */
   private final CustomerRepository profileRepository;
   private final CustomerRepository sessionStore;
   private final CustomerRepository customerRepository;
   private final OrdersRepository ordersRepository;
   private final CountriesRepository countriesRepository;
   private final FasciaConfigRepository featureFlags;
   private final WishListRepository localStore;
   /**
    * Forwarded as the showDateExpiryDate argument of loadMembership on both the cached and the
    * fetched load paths.
    */
   private final boolean showExpiry;
   private final BiometricHelper biometricHelper;
   private final CartRepository cartManager;
   private final LogoutNotifier notifier;

   private final CustomerAccountContract$View view;

   public CustomerAccountPresenter(CustomerAccountContract$View view,
                                   CustomerRepository customerRepository,
                                   OrdersRepository ordersRepository,
                                   CountriesRepository countriesRepository,
                                   SessionManager session,
                                   CustomerRepository profileRepository,
                                   CustomerRepository sessionStore,
                                   WishListRepository localStore,
                                   CartRepository cartManager,
                                   BiometricHelper biometricHelper,
                                   FasciaConfigRepository featureFlags,
                                   LogoutNotifier notifier,
                                   boolean showExpiry) {
      this.view = view;
      this.customerRepository = customerRepository;
      this.ordersRepository = ordersRepository;
      this.countriesRepository = countriesRepository;
      this.session = session;
      this.profileRepository = profileRepository;
      this.sessionStore = sessionStore;
      this.biometricHelper = biometricHelper;
      this.featureFlags = featureFlags;
      this.localStore = localStore;
      this.cartManager = cartManager;
      this.notifier = notifier;
      this.showExpiry = showExpiry;
      // Registering here means constructing the presenter is enough to wire it to the view before
      // any other call.
      view.setPresenter(this);
   }

   @Override
   public void start() {
      // loadCustomer calls this first on every load, so each load begins in the loading state.
      this.view.showLoading();
   }

   /**
    * Local data (the cached countries and wishlists), the cart and the tracking id are always
    * cleared. The customer is signed out, its stored data wiped and the logged-out state shown
    * only when the stored user id is the held customer's. The session is always ended and the
    * screen always finished.
    */
   public void logout(Context context) {
      this.countriesRepository.reset();
      this.localStore.clearLocalWishlists();
      this.cartManager.reset();
      UserTracker.setUserId(null);
      // The customer lookup uses the id kept in sessionStore. Visitor id clearing goes through the
      // view's application context, while the notifier gets the context passed in by the caller.
      if (CustomerRequests.findCustomer(this.customerRepository, this.sessionStore.getCustomerId()) != null) {
         this.sessionStore.logoutAndReset();
         MelneToUiUtil.INSTANCE.clearVisitorId(this.view.getContext().getApplicationContext());
         this.notifier.notifyLoggedOut(context);
         this.view.showLoggedOut();
      }
      this.session.setSessionActive(false);
      this.view.finish();
   }

   /**
    * A null or empty customerId shows the login prompt and sends no request. Otherwise the final
    * true argument and addressContext go to getOrders unchanged.
    */
   public void loadOrders(Context context, final String customerId, NetworkStatus addressContext) {
      if (isBlank(customerId)) {
         this.view.showLoginRequired();
      } else {
         this.view.setLoading(true);
         OrderRequests.getOrders(this.ordersRepository, context, customerId, new Callback<Orders>() {
            @Override
            public void onSuccess(Orders data) {
               // The orders are displayed before loading is cleared. A null payload hides the
               // order section and shows an error.
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.displayOrders(data);
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.setLoading(false);
            }

            @Override
            public void onError(int errorId) {
               // The raw error id is turned into text by the view.
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.showError(com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.getErrorMessage(errorId));
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.setLoading(false);
            }
         }, addressContext, true);
      }
   }

   /**
    * Nothing happens unless the shop offers a loyalty product and the signed-in customer holds
    * membership data. A null or inactive status falls through to the inactive card.
    */
   public void loadMembership(Loyalty membershipStatus, Loyalty membershipData, boolean showDateExpiryDate) {
      if (this.featureFlags.getLoyaltyProductSku() != null && CustomerRequests.getMembershipData(this.profileRepository) != null) {
         // On the enrolled path the card number and the expiry both sit inside the membershipData
         // null check. For example, an enrolled status with null membershipData shows the section
         // but no card and no expiry.
         if (membershipStatus != null && membershipStatus.isEnrolled()) {
            this.view.setMembershipVisible(true);
            if (membershipData != null) {
               Loyalty member = membershipData;
               if (member.getCardNumber() != null) {
                  this.view.showCardNumber(member.getCardNumber());
               }
               if (showDateExpiryDate) {
                  // The expiry string is read from the status object, not from membershipData, and
                  // is shown only when the caller asks for it.
                  this.displayExpiryDate(membershipStatus.getExpiryDate());
               }
            }
         } else if (membershipData != null) {
            Loyalty member = membershipData;
            if (member != null) {
               String cardNumber = member.getCardNumber();
               this.view.setMembershipVisible(true);
               this.view.showCardNumber(cardNumber);
               this.view.setExpiryVisible(false);
            }
         }
      }
   }

   /**
    * The input is read as year-month-day, a literal T, hours, minutes, seconds and a zone offset,
    * then rewritten as a two-digit month and a four-digit year, both in the default locale. When
    * parsing fails the exception is logged and nothing is shown, so the expiry visibility keeps
    * its previous state.
    */
   private void displayExpiryDate(String expiryDateInput) {
      DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());
      SimpleDateFormat outputFormat = new SimpleDateFormat("MM/yyyy", Locale.getDefault());
      Date expirationDate = null;
      try {
         expirationDate = inputFormat.parse(expiryDateInput);
      } catch (ParseException e) {
         ErrorLogger.log(e);
      }
      if (expirationDate != null) {
         this.view.showExpiryDate(this.view.formatDate(expirationDate, outputFormat));
         this.view.setExpiryVisible(true);
      }
   }

   /**
    * Clears the refreshing state that handleFetchError sets for error id 1, then repeats the full
    * load.
    */
   public void reloadCustomer(Context context, String customerId, NetworkStatus addressContext) {
      this.view.setRefreshing(false);
      this.loadCustomer(context, customerId, addressContext);
   }

   /**
    * If the repository already holds a customer, the screen is filled from it with no customer
    * request, although orders are still requested. Otherwise fetchCustomer does the network load.
    */
   public void loadCustomer(Context context, String customerId, NetworkStatus addressContext) {
      this.start();
      Customer customer = this.customerRepository.peekCustomer();
      if (customer != null) {
         this.displayCustomer(customer);
         this.displayAddresses(customer.getAddresses());
         this.loadOrders(context, customerId, addressContext);
         // Unlike the fetched path, membership is loaded here even when the loyalty credentials
         // are null; loadMembership then takes its own null branches.
         this.loadMembership(customer.getLoyaltyCredentials(), CustomerRequests.getMembershipData(this.profileRepository), this.showExpiry);
      } else {
         this.fetchCustomer(context, customerId, addressContext);
      }
   }

   public void fetchCustomer(Context context, final String customerId, final NetworkStatus addressContext) {
      // A blank id asks for login without turning loading on. Only the callbacks turn it off.
      if (isBlank(customerId)) {
         this.view.showLoginRequired();
      } else {
         this.view.setLoading(true);
         CustomerRequests.fetchCustomer(this.customerRepository, context, customerId, new Callback<Customer>() {
            @Override
            public void onSuccess(Customer customer) {
               // The returned customer must match the requested id. A null result or a different
               // id shows the message for code 38 and leaves the profile unfilled.
               if (customer != null && customer.getID().equals(customerId)) {
                  com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.displayCustomer(customer);
                  com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.displayAddresses(customer.getAddresses());
                  com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.loadOrders(context, customerId, addressContext);
                  // Membership is loaded only when credentials exist, which is stricter than the
                  // cached path in loadCustomer.
                  if (customer.getLoyaltyCredentials() != null) {
                     com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.loadMembership(customer.getLoyaltyCredentials(), CustomerRequests.getMembershipData(com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.profileRepository), com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.showExpiry);
                  }
               } else {
                  com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.showError(com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.getErrorMessage(38));
               }
               // Cleared after either branch, so loading ends on any successful response.
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.setLoading(false);
            }

            @Override
            public void onError(int errorId) {
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.handleFetchError(errorId);
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.setLoading(false);
            }
         }, addressContext);
      }
   }

   /**
    * Error id 1 switches on the refreshing state instead of showing a message. Every other id is
    * shown as text from the view.
    */
   private void handleFetchError(int errorId) {
      if (errorId == 1) {
         this.view.setRefreshing(true);
      } else {
         this.view.showError(this.view.getErrorMessage(errorId));
      }
   }

   /**
    * The full name appears only when both parts are non-null. A present first name with a null
    * last name shows no name at all. The profile is made visible in every case.
    */
   private void displayCustomer(Customer customer) {
      if (customer.getFirstName() != null) {
         if (customer.getLastName() != null) {
            String fullName = customer.getFirstName() + " " + customer.getLastName();
            this.view.showFullName(fullName);
         }
      }
      if (customer.getPhone() != null) {
         this.view.showPhoneNumber(customer.getPhone());
      }
      this.view.setProfileVisible(true);

      // The logged-in menu follows the feature flag, not whether a customer is signed in.
      if (this.featureFlags.isCustomerAccountsAvailable()) {
         this.view.showLoggedInMenu();
      } else {
         this.view.hideLoggedInMenu();
      }
      // The tier text is passed on as it is whenever membership data exists, even if the tier
      // itself is null.
      Loyalty membershipTier = CustomerRequests.getMembershipData(this.profileRepository);
      if (membershipTier != null) {
         String tierName = membershipTier.getTier();
         this.view.showMembershipTier(tierName);
      }
   }

   /**
    * A null or empty list hides the address section. Otherwise both texts are shown, and either
    * one may be empty when no primary address of that kind is found.
    */
   private void displayAddresses(List<Address> addresses) {
      if (addresses != null && !addresses.isEmpty()) {
         // findAddress returns the first matching address, so with several primaries of one kind
         // the earliest in the list wins.
         Address billAddress = findAddress(addresses, "billingAddress");
         Address deliverAddress = findAddress(addresses, "deliveryAddress");
         StringBuilder billingText = buildAddressText(billAddress);
         StringBuilder deliveryText = buildAddressText(deliverAddress);

         this.view.showAddresses(billingText.toString(), deliveryText.toString());
         this.view.setAddressesVisible(true);
      } else {
         this.view.setAddressesVisible(false);
      }
   }

   /**
    * Subscribing requires a held customer with a non-empty Klarna in-store token. Both failing
    * cases show the same no-customer state. A new DefaultAppNetworkStatus is built from the
    * context on each call.
    */
   public void fetchSubscription(Context context) {
      if (this.customerRepository.peekCustomer() != null) {
         Customer customer = this.customerRepository.peekCustomer();
         if (customer.getKlarnaInstoreToken() != null && !customer.getKlarnaInstoreToken().isEmpty()) {
            this.view.setLoading(true);
            CustomerRequests.subscribeKlarnaInstore(this.customerRepository, context,
                    new DefaultAppNetworkStatus(context),
                    customer.getID(),
                    new Callback<KlarnaInstoreSignUpResponse>() {
                       @Override
                       public void onSuccess(KlarnaInstoreSignUpResponse updateResult) {
                          com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.setLoading(false);
                          com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.showUpdateResult(updateResult);
                       }

                       @Override
                       public void onError(int errorCode) {
                          com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.setLoading(false);
                          // Error code 409 gets its own conflict message. Any other code shows the
                          // text for the fixed code 2, not the code received.
                          if (errorCode == 409) {
                             com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.showConflictError();
                          } else {
                             com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.showError(com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.getErrorMessage(2));
                          }

                       }
                    });
         } else {
            this.view.showNoCustomer();
         }
      } else {
         this.view.showNoCustomer();
      }
   }

   /**
    * This uses the same condition as the guard in fetchSubscription: a held customer whose
    * in-store token is non-null and non-empty.
    */
   public void updateBiometricToggle() {
      boolean biometricEnabled =
              this.customerRepository.peekCustomer() != null
                      && this.customerRepository.peekCustomer().getKlarnaInstoreToken() != null
                      && !this.customerRepository.peekCustomer().getKlarnaInstoreToken().isEmpty();
      this.view.setBiometricEnabled(biometricEnabled);
   }

   public void showBiometricPrompt(Context context, BiometricPopupDialog biometricPopupDialog) {
      // When biometrics are unavailable, checkBiometricAvailable has already told the view, and no
      // dialog is shown.
      if (this.checkBiometricAvailable(context)) {
         // Only authentication success shows the success state. Every other callback, including
         // cancel and help messages, shows the same biometric error.
         biometricPopupDialog.show(context, context.getString(R.string.biometric_auth_title), "", context.getString(R.string.biometric_popup_description), context.getString(R.string.dialog_cancel_button_text), new BiometricCallback() {
            @Override
            public void onCancel() {
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.showBiometricError();
            }

            @Override
            public void onAuthenticationError(int status, CharSequence message) {
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.showBiometricError();
            }

            @Override
            public void onAuthenticationSucceeded() {
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.showBiometricSuccess();
            }

            @Override
            public void onAuthenticationFailed() {
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.showBiometricError();
            }

            @Override
            public void onHardwareUnavailable() {
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.showBiometricError();
            }

            @Override
            public void onNoFingerprints() {
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.showBiometricError();
            }

            @Override
            public void onError(String error) {
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.showBiometricError();
            }

            @Override
            public void onSdkNotSupported() {
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.showBiometricError();
            }

            @Override
            public void onPermissionNotGranted() {
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.showBiometricError();
            }

            @Override
            public void onAuthenticationHelp(int errorCode, CharSequence errorString) {
               com.jd.vallario.ui.account.customer.CustomerAccountPresenter.this.view.showBiometricError();
            }
         });
      }

   }

   /**
    * Returns the helper's answer, and on false also shows the unavailable state, so callers need
    * not report it again.
    */
   private boolean checkBiometricAvailable(Context context) {
      boolean isAvailable = this.biometricHelper.isBiometricAvailable(context);
      if (!isAvailable) {
         this.view.showBiometricUnavailable();
      }

      return isAvailable;
   }

   /**
    * Only the element at index 0 of the list is shown. An empty list just hides the section, while
    * a null payload hides it and shows the message for code 2.
    */
   private void displayOrders(Orders data) {
      if (data != null) {
         if (data.getOrders() != null && !data.getOrders().isEmpty()) {
            this.view.showOrder(data.getOrders().get(0));
            this.view.setOrderVisible(true);
         } else {
            this.view.setOrderVisible(false);
         }
      } else {
         this.view.setOrderVisible(false);
         this.view.showError(this.view.getErrorMessage(2));
      }

   }

   private static StringBuilder buildAddressText(Address address) {
      StringBuilder addressText = new StringBuilder();

      if (address != null) {
         String line1 = address.getAddress1();
         String line2 = address.getAddress2();
         String city = address.getTown();
         String postcode = address.getPostcode();

         if (!isBlank(line1)) {
            addressText.append(line1);
         }

         if (!isBlank(line2)) {
            if (addressText.length() > 0) addressText.append(", ");
            addressText.append(line2);
         }
         if (!isBlank(city)) {
            if (addressText.length() > 0) addressText.append(", ");
            addressText.append(city);
         }

         if (!isBlank(postcode)) {
            if (addressText.length() > 0) addressText.append(", ");
            addressText.append(postcode);
         }

      }
      return addressText;
   }

   private static Address findAddress(List<Address> addresses,
                                      String type) {
      // Only the two known type strings are accepted. A null list, a null type or any other type
      // returns null without scanning.
      if (addresses != null && type != null && (type.equals("billingAddress") || type.equals("deliveryAddress"))) {


         for (Address address : addresses) {
            // Because && binds tighter than ||, each primary flag is checked only for its own
            // type.
            if (type.equals("billingAddress") && address.getPrimaryBillingAddress() ||
                    type.equals("deliveryAddress") && address.getPrimaryAddress()) {
               return address;
            }
         }
      }
      return null;
   }

   /**
    * Only null and the empty string count as blank, so a value of a single space is treated as
    * present and gets appended.
    */
   private static boolean isBlank(String value) {
      return value == null || value.isEmpty();
   }

}
