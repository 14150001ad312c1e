/*
 * Runs the checkout order-details screen as the view half of a presenter contract. The presenter
 * calls this fragment's contract methods to show, fill, close and align the cards for delivery
 * method, delivery address, store delivery, nominated slot, billing address, totals, payment types
 * and the loyalty banner. Taps and text edits are sent back to the presenter. The address input
 * fields, edit container and predictive input are shared: whichever of the delivery or billing
 * views was bound last is the one they point at. Payment either leaves through PaymentActivity,
 * whose result returns through an activity-result launcher, or stays with the presenter, which can
 * hand over iDEAL redirects and Afterpay details screens.
 */
package com.jd.vallario.ui.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import com.adyen.checkout.components.ActionComponentData;
import com.adyen.checkout.components.ComponentError;
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod;
import com.adyen.checkout.components.model.payments.response.RedirectAction;
import com.vallario.domain.entities.payment.response.Action;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.adyen.checkout.redirect.RedirectComponent;
import com.adyen.checkout.redirect.RedirectConfiguration;
import com.adyen.checkout.wechatpay.WeChatPayProvider;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.jd.vallario.R;
import com.jd.vallario.ui.checkout.payment.PaymentDetailsFragment;
import com.jd.vallario.ui.checkout.payment.PaymentErrorDialog;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.customviews.address.AddressView;
import com.jd.vallario.ui.customviews.address.BillingAddressView;
import com.jd.vallario.ui.customviews.address.CountySpinnerAdapter;
import com.jd.vallario.ui.customviews.address.DeliveryAddressView;
import com.jd.vallario.ui.customviews.checkout.DeliveryMethodView;
import com.jd.vallario.ui.customviews.checkout.OrderTotalsView;
import com.jd.vallario.ui.customviews.checkout.PaymentSelectionListener;
import com.jd.vallario.ui.customviews.checkout.PaymentTypeView;
import com.jd.vallario.ui.customviews.checkout.StoreDeliveryView;
import com.jd.vallario.ui.customviews.marketingconsent.MarketingConsentView;
import com.jd.vallario.ui.infopage.InfoPageFragment;
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivity;
import com.jd.vallario.ui.list.AddressLookupSelectorListAdapter;
import com.jd.vallario.ui.list.DeliveryOptionsAdapter;
import com.jd.vallario.ui.list.NominatedDeliveryListAdapter;
import com.jd.vallario.ui.list.PaymentTypeAdapter;
import com.jd.vallario.ui.orderconfirmation.OrderConfirmationFragment;
import com.jd.vallario.ui.payment.PaymentActivity;
import com.jd.vallario.util.CustomAutoCompleteTextView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;
import com.vallario.domain.entities.cart.Cart;
import com.vallario.domain.entities.cart.delivery.DeliveryMethod;
import com.vallario.domain.entities.customer.Customer;
import com.vallario.domain.entities.customer.PredictAddress;
import com.vallario.domain.entities.payment.ideal.IdealInitPaymentResponse;
import com.vallario.domain.entities.payment.ideal.IdealPaymentIssuers;
import com.vallario.data.common.DefaultAppNetworkStatus;
import com.jd.vallario.config.FasciaConfig;
import app.analytics.AppTracker;
import app.analytics.AnalyticsScreen;
import app.analytics.RedeyeTracker;
import com.vallario.domain.entities.config.loyalty.Configuration;
import com.vallario.domain.entities.config.loyalty.Inactive;
import com.vallario.domain.entities.cart.Content;
import logging.ErrorLogger;
import com.vallario.domain.repositories.AddressRepository;
import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import com.vallario.domain.entities.cart.delivery.Slot;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import tracking.CartTracker;
import messages.ErrorMessages;
import com.vallario.domain.util.CartUtil;
import account.ActivityHelper;
import kotlin.Unit;
import errors.SnippetRegistry;
import com.vallario.domain.navigation.Snippet;
import com.vallario.domain.usecase.customer.IsJdxMemberUseCaseDefault;
import com.urbanairship.UAirship;
import errors.AppUtils;
import snackbar.SnippetSnackbarManager;
import app.banner.ui.ImageLoader;

import org.json.JSONException;



import com.vallario.domain.entities.customer.Address;
import androidx.core.content.ContextCompat;
import com.vallario.domain.entities.customer.Link;

/**
 * Fragment that renders every step of the order-details checkout and implements the presenter's
 * view contract, the payment selection callback and a Google API connection-failure listener whose
 * callback does nothing. Almost every listener it installs calls presenter without a null check,
 * so setPresenter must run before any card is shown or tapped.
 */
@Instrumented
public class OrderDetailsFragment extends Hilt_OrderDetailsFragment
    implements GoogleApiClient.OnConnectionFailedListener, OrderDetailsContract$View, PaymentSelectionListener {

    /**
     * Inflated layout root from onCreateView, and null before it. Most card and button lookups
     * outside the address views go through it.
     */
    private View rootView;

    /**
     * Read for the current cart in displayDefaultBanner and for the pickup stores in
     * showStoresList.
     */
    public CartRepository cartRepositoryClean;

    /**
     * Read for the logged-in state, which decides GDPR and consent visibility, and for the current
     * customer in tracking and in the consent-update result.
     */
    public CustomerRepository customerRepositoryClean;

    /**
     * Handed to each new PredictiveAddressAdapter so it can fetch address suggestions.
     */
    public AddressRepository cleanAddressRepository;

    /**
     * Sends delivery-method, payment-method and order-confirmation events.
     */
    public CartTracker cartTracker;

    /**
     * One continue listener shared by the delivery and billing address views. It asks the
     * presenter to move on with whatever slot is currently chosen.
     */
    private View.OnClickListener addressOnClick;

    /**
     * Bound by initDeliveryAddressCard. Many methods check it for null because the delivery
     * address card may never have been set up.
     */
    private DeliveryAddressView deliveryAddressView;

    /**
     * Points at the delivery or the billing predictive input, whichever init or edit method ran
     * last.
     */
    private CustomAutoCompleteTextView addressPredictiveInput;

    /**
     * Rebuilt on each handlePredictiveInputView call. onPredictiveAddressRefine queries through
     * it, so it must exist before a refine happens.
     */
    private PredictiveAddressAdapter predictiveAddressAdapter;

    /**
     * These address input fields are rebound by initAddressEdit to the view being edited. The
     * getAddressInput getters read them without null checks, so they throw until an edit form has
     * been bound.
     */
    private CustomEditText addressFirstNameInput;

    private CustomEditText addressLastNameInput;

    private CustomEditText addressTownInput;

    private CustomEditText addressPostcodeInput;

    private CustomEditText address1Input;

    private CustomEditText address2Input;

    private CustomEditText addressCountyInput;

    /**
     * County picker inside the edited address view, bound by initAddressEdit. showCountiesList
     * fills it, and getAddressInputCounty reads its selected row as a fallback.
     */
    private Spinner countySpinner;

    /**
     * Set by showCountiesList, so hideCountiesList checks it for null.
     */
    private LinearLayout countiesSpinnerContainer;

    /**
     * The edit form of the delivery or the billing view, whichever was bound last. Several show
     * methods hide it so that an edit form left open on one card does not stay visible.
     */
    private LinearLayout addressEditContainer;

    private LinearLayout addressPredictiveContainer;

    /**
     * Package-private watcher that reports every edit of the address lines, town, county or
     * postcode to the presenter. Programmatic setText calls also reach it once it has been
     * attached.
     */
    TextWatcher addressChangeListener;

    private CardView deliveryMethodCardView;

    private CardView deliveryAddressCardView;

    private CardView jdxUnlimitedCardView;

    private CardView orderTotalsCardView;

    private BillingAddressView billingAddressView;

    private CardView billingAddressCardView;

    /**
     * Bound only in showDeliveryMethods. Methods that use it without a null check depend on that
     * call having happened first.
     */
    private DeliveryMethodView deliveryMethodView;

    private NestedScrollView scrollView;

    private StoreDeliveryView storeDeliveryView;

    private CardView storeDeliveryCardView;

    private CardView nominatedDeliveryCardView;

    private FrameLayout nominatedDeliveryProgressIndicator;

    private Spinner nominatedDaySpinner;

    private Spinner nominatedTimeSpinner;

    private Button deliveryPostcodeDoneButton;

    private CustomButton nominatedContinueButton;

    private LinearLayout nominatedTimeSpinnerContainer;

    private PaymentTypeView paymentTypesView;

    private CardView paymentTypesCardView;

    private TextView jdxUnlimitedTextView;

    private ImageView jdxUnlimitedCardImage;

    private ImageView jdxNotEnrolledImage;

    private DeliveryOptionsAdapter deliveryOptionsListAdapter;

    private DeliveryMessageAdapter deliveryMessageAdapter;

    private MarketingConsentView marketingConsentView;

    private CardView orderDetailsMarketingCardView;

    /**
     * Set through setPresenter. onCreateView, onViewCreated, onResume and the activity-result
     * callback check it for null; other callers do not.
     */
    private OrderDetailsContract$Presenter presenter;

    /**
     * The address last chosen in an address chooser spinner. validateAddressCard reopens the edit
     * form with it.
     */
    private Address editingAddress;

    /**
     * Bound in onCreateView and looked up again by initPaymentSpinner and by the PayPal click,
     * always with the same view id.
     */
    private LoadingProgressView paymentSpinner;

    private ImageView paypalButton;

    /**
     * Builds the listeners and registers the activity-result launcher. registerForActivityResult
     * must run before the fragment is created, which the constructor guarantees.
     */
    public OrderDetailsFragment() {
        addressChangeListener = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke or setText on a watched field produces one call.
                presenter.trackNrPcaModified();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        addressOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireContext throws if the tap arrives after the fragment has detached.
                presenter.onContinueButtonClicked(requireContext(),presenter.getChosenDeliverySlot());
            }
        };

        // Opens JDXUnlimitedActivity from the loyalty banner card. FLAG_ACTIVITY_CLEAR_TOP makes
        // an existing instance in the task come forward, and activities above it are cleared.
        jdxUnlimitedBanner = (view -> {
            Intent intent = new Intent(getActivity(), JDXUnlimitedActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
         // Result handler for PaymentActivity launched by initPayment. It acts only on RESULT_OK
         // with a non-null Intent and passes the extras PaymentActivity set to
         // presenter.handlePaymentResult.
         mStartForResult = registerForActivityResult(new StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {

                        Intent intent = result.getData();
                        if (intent != null) {
                            String orderConfirmationID = intent.getStringExtra("orderConfirmationID");
                            // A result without this extra reaches the presenter as -1.
                            int paymentMethod = intent.getIntExtra("paymentMethodNumber", -1);
                            String prePaymentCheck = intent.getStringExtra("prePaymentCheck");
                            String paymentName = intent.getStringExtra("paymentName");
                            if (presenter != null) {
                                presenter.handlePaymentResult(prePaymentCheck, orderConfirmationID, paymentMethod, paymentName);
                            }
                        }
                    }
                });


    }

    /**
     * Callers pass this to alignCard, which ignores a null scroll view. If the tablet layout has
     * no view with that id, findViewById returns null and alignment is skipped.
     */
    private NestedScrollView getCardParentScrollView() {
        // When AppUtils.isTablet is true for the activity, the layout's first-column scroll view
        // (order_details_tablet_column1) is used instead of the main scroll view.
        return AppUtils.isTablet(getActivity()) ?
                (NestedScrollView) rootView.findViewById(R.id.order_details_tablet_column1) :
                scrollView;
    }

    /**
     * Sets up the delivery-method continue button. It reads deliveryOptionsListAdapter at tap
     * time, so an adapter swapped in later by setDeliveryOptions is the one used. With no adapter
     * or a selected index of -1 the tap does nothing.
     */
    private void initDeliveryMethodConfirmButton() {
        deliveryMethodView.getDeliveryMethodContinueButtonView().setOnClickListener(v -> {
            if (deliveryOptionsListAdapter != null) {

                int index = deliveryOptionsListAdapter.getSelectedIndex();
                DeliveryMethod option = null;
                if (index != -1) {
                    option = deliveryOptionsListAdapter.getItem(index);
                }
                if (option != null) {
                    // Options with no expedited data have their notes reset first, so driver notes
                    // typed in the list only survive for expedited options.
                    if (option.getExpedited() == null) {
                        deliveryOptionsListAdapter.resetDeliveryNotes();
                    }
                    String driveNotes = deliveryOptionsListAdapter.getDeliveryNotes();
                    String postcode = deliveryMethodView.getPostCodeInputView().getText().toString();
                    // Options flagged for confirmation go through an availability check that also
                    // gets the postcode typed in the card. Other options are selected directly,
                    // and the postcode is not sent.
                    if (option.isNeedsConfirmation()) {
                        presenter.checkDeliveryMethodAvailability(option, getContext(), index, driveNotes,
                                presenter.getChosenDeliverySlot(), postcode);
                    } else {
                        presenter.onDeliveryOptionSelected(requireContext(),option, index, driveNotes, presenter.getChosenDeliverySlot());
                    }
                }
            }
        });
    }

    /**
     * hideSoftInputFromWindow needs a window token, and any attached view in the window supplies
     * it. The postcode input is used for that, so deliveryMethodView must already be bound.
     */
    private void hideKeyboard() {
        if (getContext() != null) {
            InputMethodManager imm = (InputMethodManager)
                    getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The flags argument 0 hides the keyboard whether it was opened implicitly or
                // explicitly.
                imm.hideSoftInputFromWindow(deliveryMethodView.getPostCodeInputView().
                        getWindowToken(), 0);
            }
        }
    }

    /**
     * Caches the postcode Done button and wires it to a validated delivery-options request. The
     * button starts visible. initPostCodeInput shows it again after every edit, and the presenter
     * can hide it through showPostCodeButton.
     */
    private void initPostcodeButton() {
        deliveryPostcodeDoneButton = deliveryMethodView.getPostCodeDoneView();
        deliveryPostcodeDoneButton.setOnClickListener(v -> {
            String postcode = deliveryMethodView.getPostCodeInputView().getText().toString();
            presenter.getDeliveryOptionsWithValidation(requireContext(),postcode);
            hideKeyboard();
        });
        showPostCodeButton(true);
    }

    /**
     * Hides whichever edit form is currently bound before showing the delivery card, and then
     * binds deliveryAddressView for later calls.
     */
    @Override
    public void initDeliveryAddressCard() {
        LinearLayout addressEditContainer = this.addressEditContainer;
        if (addressEditContainer != null) {
            addressEditContainer.setVisibility(View.GONE);
        }
        deliveryAddressCardView.setVisibility(View.VISIBLE);
        deliveryAddressView = rootView.findViewById(R.id.delivery_address_view);
    }

    /**
     * Same steps for billing, and it also gives the billing view the shared continue listener.
     * showBillingAddressViewClosed calls it lazily when the billing view was never bound.
     */
    @Override
    public void initBillingAddressCard() {
        LinearLayout addressEditContainer = this.addressEditContainer;
        if (addressEditContainer != null) {
            addressEditContainer.setVisibility(View.GONE);
        }
        billingAddressCardView.setVisibility(View.VISIBLE);
        billingAddressView = rootView.findViewById(R.id.billing_address_view);
        billingAddressView.setContinueButtonClickListener(addressOnClick);
    }

    /**
     * Points the shared predictive and edit fields at the billing view. billingAddressView must
     * already be bound by initBillingAddressCard, or the lookups throw.
     */
    @Override
    public void initBillingAddressPredictiveInput() {
        addressEditContainer =  billingAddressView
                .findViewById(R.id.address_edit_container);
        addressPredictiveContainer = billingAddressView
                .findViewById(R.id.billing_address_predictive_container);
        addressPredictiveInput = billingAddressView
                .findViewById(R.id.billing_address_predictive_input);
        billingAddressView.showContinueButton(false);
    }

    /**
     * Delivery counterpart of initBillingAddressPredictiveInput. It needs deliveryAddressView from
     * initDeliveryAddressCard.
     */
    @Override
    public void initDeliveryAddressPredictiveInput(){
        addressEditContainer =  deliveryAddressView
                .findViewById(R.id.address_edit_container);
        addressPredictiveContainer = deliveryAddressView
                .findViewById(R.id.delivery_address_predictive_container);
        addressPredictiveInput = deliveryAddressView
                .findViewById(R.id.delivery_address_predictive_input);
    }

    /**
     * Switches the bound address view from its edit form to predictive search. The matching
     * init*PredictiveInput call must run first, because both containers and the input are
     * dereferenced without checks.
     */
    @Override
    public void handlePredictiveInputView(boolean isDeliveryAddress){
        addressEditContainer.setVisibility(View.GONE);
        addressPredictiveContainer.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, so earlier results are discarded. The item
        // listener expects the adapter's items to be PredictAddress.
        predictiveAddressAdapter = new PredictiveAddressAdapter(getActivity(),null, cleanAddressRepository);
        addressPredictiveInput.setAdapter(predictiveAddressAdapter);
        addressPredictiveInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The cast throws ClassCastException if the adapter ever returns items that are
                // not PredictAddress.
                PredictAddress item = (PredictAddress) adapterView.getItemAtPosition(i);
                presenter.handlePredictiveInputClicked(item);
            }
        });
        
        // The manual-entry button is looked up from rootView, not from the bound address view. The
        // flag alone decides which of the two ids is used.
        CustomButton manualInputButton = isDeliveryAddress ?
                (CustomButton) rootView.findViewById(R.id.delivery_address_predictive_input_manual_button) :
                (CustomButton) rootView.findViewById(R.id.billing_address_predictive_input_manual_button);

        manualInputButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                presenter.predictiveAddressManualButtonClicked();


            }
        });
    }

    /**
     * Uses the adapter built by the last handlePredictiveInputView, so a refine before any
     * predictive view was set up throws.
     */
    @Override
    public void onPredictiveAddressRefine(PredictAddress address) {
        // Refining keeps the input open and queries again with the current text and address.getID().
        addressPredictiveInput.setClose(false);
        predictiveAddressAdapter.getAddresses(addressPredictiveInput.getText().toString(), address.getID());
    }

    /**
     * Closes the input and clears its text before the presenter resolves the chosen suggestion
     * into a full address, so no leftover query stays in the field.
     */
    @Override
    public void onPredictiveAddressSelect(PredictAddress address) {
        addressPredictiveInput.setClose(true);
        addressPredictiveInput.setText("");
        presenter.getPredictiveAddress(new DefaultAppNetworkStatus(requireContext()), address);
    }

    /**
     * Null-tolerant because it can be called before any predictive input has been bound.
     */
    @Override
    public void clearAddressPredictiveInput(){
        if(addressPredictiveInput!=null)
            addressPredictiveInput.setText("");
    }

    /**
     * The free-text county field is shown whenever the county spinner is hidden, and hidden
     * whenever it is shown. showCountiesList and hideCountiesList drive it.
     */
    private void showCountyTextInput(boolean show, boolean isDelivery) {
        FrameLayout view = getEditingAddressView(isDelivery);
        TextInputLayout addressCountyInput = view
                .findViewById(R.id.address_input_county_container);
        if (show) {
            addressCountyInput.setVisibility(View.VISIBLE);
        } else {
            addressCountyInput.setVisibility(View.GONE);
        }
    }

    /**
     * Built by initPaymentTypesView. getSelectedPaymentPosition reports 0 while it is null.
     */
    private PaymentTypeAdapter paymentTypeAdapter;

    /**
     * With toTop, the scroll target is the card's top plus offset. For example, a card whose top
     * is 600 px with offset 0 scrolls to y=600. Otherwise the target is the card's bottom. A null
     * scroll view makes this a no-op.
     */
    private void alignCard(CardView cardView, NestedScrollView scrollView, boolean toTop, int offset) {
        if (scrollView != null) {
            if (toTop) {
                scrollView.smoothScrollTo(0, cardView.getTop() + offset);
            } else {
                scrollView.smoothScrollTo(0, cardView.getBottom());
            }
        }
    }

    /**
     * Set by the payment continue button to the list the payment types view was built from.
     * initPayment reads it back by selected position.
     */
    private List<com.vallario.domain.entities.payment.PaymentMethod> paymentMethodsList;

    /**
     * Created by initIdealPaymentRedirectComponent. handleIdealRedirectResponse forwards return
     * intents only once it exists.
     */
    private RedirectComponent redirectComponent;

    /**
     * Starts an iDEAL redirect. It finds the IDEAL method in the presenter's available list,
     * builds a RedirectConfiguration from that method's client token and an environment derived
     * from the store country, and hands the converted action to a RedirectComponent. Errors only
     * hide the spinner. Completed redirects go to idealRedirectObserver. With no IDEAL method, an
     * indefinite snackbar says the method is unavailable.
     */
    @Override
    public void initIdealPaymentRedirectComponent(Action computationResult) {
        // This local list shadows the paymentMethodsList field and leaves the field unchanged.
        List<com.vallario.domain.entities.payment.PaymentMethod> paymentMethodsList = presenter.getAvailablePaymentMethodList();
        com.vallario.domain.entities.payment.PaymentMethod m = null;
        if (paymentMethodsList != null) {
            for (com.vallario.domain.entities.payment.PaymentMethod paymentMethod : paymentMethodsList) {
                // Picks the first method whose getName() equals "IDEAL" exactly, case-sensitive. A null
                // getName() on an earlier entry throws before the match is reached.
                if (paymentMethod.getName().equals("IDEAL")) {
                    m = paymentMethod;
                    break;
                }
            }
        }

        if (m != null) {
            // getAdditionalData() and its client token must be present, or building the
            // configuration fails.
            RedirectConfiguration redirectConfiguration = new RedirectConfiguration.Builder(
                    requireContext(),m.getAdditionalData().getClientToken()).setEnvironment(AppUtils.INSTANCE.toEnvironment(FasciaConfig.getInstance().getCountry())).build();
            redirectComponent = RedirectComponent
                    .PROVIDER
                    .get(requireActivity(), requireActivity().getApplication(), redirectConfiguration);
            // computationResult is turned into a RedirectAction by writing it to JSON and reading
            // it back. This only works while the field names of Action match the ones
            // RedirectAction expects; any field without a match is lost.
            Gson gson = new Gson();
            String json = GsonInstrumentation.toJson(gson, computationResult);
            redirectComponent.handleAction(getActivity(), GsonInstrumentation.fromJson(gson, json, RedirectAction.class));
           // A component error hides the spinner and shows nothing else.
           redirectComponent.observeErrors(this, new Observer<ComponentError>() {
               @Override
               public void onChanged(ComponentError componentError) {
                   paymentSpinner.setVisibility(View.GONE);
               }
           });
            // The spinner is hidden two seconds after the action is handed over, whatever the
            // outcome.
            rootView.postDelayed(() -> hidePaymentSpinner(true), 2000);
            // The fragment is the lifecycle owner, so delivery of results follows this fragment's
            // lifecycle.
            redirectComponent.observe(this,idealRedirectObserver);
        }else{
            new SnippetSnackbarManager(getActivity()).
                    showSnackbarWithDismissAction(getResources().getString(R.string.payment_method_unavailable),
                            rootView, false,
                            Snackbar.LENGTH_INDEFINITE, false);
        }
    }

    /**
     * Package-private reference to the bank-picker sheet. Its own bank callback dismisses it
     * through this field.
     */
    IDealPaymentBottomSheet iDealPaymentBottomSheet;



    /**
     * Drops the sheet reference so the destroyed fragment no longer holds it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        iDealPaymentBottomSheet = null;
    }

    /**
     * Callback from DeliveryOptionsAdapter, wired in setDeliveryOptions. The position is looked up
     * in presenter.peekDeliveryMethods(), so that list must be in the same order as the adapter's
     * items. -1 is ignored. The option id is only replaced when the option has one, but the index
     * is always stored.
     */
    public void onItemSelected(int position) {
        if (position != -1) {
            List<DeliveryMethod> deliveryMethods = presenter.peekDeliveryMethods();
            DeliveryMethod deliveryOption =  deliveryMethods.get(position);
            // An option without an id keeps the previously stored id in the adapter.
            if(deliveryOption.getId() != null)
                deliveryOptionsListAdapter.setSelectedDeliveryOptionId(deliveryOption.getId());
            deliveryOptionsListAdapter.setSelectedIndex(position);
            deliveryOptionsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the checkout content frame with PaymentDetailsFragment and adds it to the back
     * stack, so Back returns here. For example, paymentMethod 10 yields a bundle holding
     * paymentMethod=10 plus the public key under the key named by R.string.publicKey.
     */
    @Override
    public void showPaymentScreen(int paymentMethod, String sessionID, String reference,
            String clientToken, String checkoutTokenType, String publicKey) {
        Fragment paymentDetailsFragment = new PaymentDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("paymentMethod", paymentMethod);

        // Codes 8 and 12 carry the session, client token and category. 10 carries only the public
        // key. Any other code carries only paymentMethod. The keys are string-resource values, so
        // the receiver must read the same resources.
        if (paymentMethod == 8 || paymentMethod == 12) {
            args.putString(getActivity().getResources().getString(R.string.sessionID), sessionID);
            args.putString(getActivity().getResources().getString(R.string.clientToken), clientToken);
            args.putString(getActivity().getResources().getString(R.string.paymentMethodCategory),
                    checkoutTokenType);
        } else if (paymentMethod == 10) {
            args.putString(getActivity().getResources().getString(R.string.publicKey), publicKey);
        }
        paymentDetailsFragment.setArguments(args);
        // getActivity() must be non-null here. A detached fragment throws.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.checkout_content_frame, paymentDetailsFragment)
                .addToBackStack(null)
                .commit();
    }

    /**
     * The dialog is given only the internal error code and is shown on the activity's fragment
     * manager under the caller's tag.
     */
    @Override
    public void showPaymentErrorDialog(int errorCode, String tag) {
        PaymentErrorDialog paymentErrorDialog = new PaymentErrorDialog();
        Bundle ars = new Bundle();
        ars.putInt("internalCode", errorCode);
        paymentErrorDialog.setArguments(ars);
        paymentErrorDialog.show(getActivity().getSupportFragmentManager(), tag);
    }

    /**
     * Hides the postcode lookup, the chooser and the closed summary on the chosen address view so
     * that only the edit form remains. Payment continue is disabled while an address is being
     * edited.
     */
    private void addressEditUpdateUI(boolean deliveryAddress) {
        if (deliveryAddress) {
            if (deliveryAddressView != null) {
                deliveryAddressView
                        .showPostcodeLookup(false);
                deliveryAddressView.showAddressChooser(false);
                deliveryAddressView.showAddressClosed(false);
            }
        } else {
            if (billingAddressView != null) {
                billingAddressView
                        .showPostcodeLookup(false);
                billingAddressView.showAddressChooser(false);
                billingAddressView.showAddressClosed(false);
            }
        }

        // Payment continue stays disabled until something re-enables it through
        // enableContinueOnPaymentTypesView or the same-as-delivery setup.
        if (paymentTypesView != null) {
            paymentTypesView.setContinueButtonEnabled(false);
        }
    }

    /**
     * Returns null when the requested card has not been initialised, and callers then throw on
     * lookup.
     */
    private FrameLayout getEditingAddressView(boolean deliveryAddress) {
        return deliveryAddress ? deliveryAddressView : billingAddressView;
    }

    /**
     * Rebinds every shared address field to the delivery or billing view and resets it to edit
     * mode. The delivery view gets the shared continue listener and address_clear_button as its
     * clear control. The billing view uses address_input_action_button, which is made visible; its
     * continue listener was already set in initBillingAddressCard.
     */
    private void initAddressEdit(boolean deliveryAddress,String storeCode,String countryCode) {
        FrameLayout addressView = getEditingAddressView(deliveryAddress);
        CustomButton countySpinnerClear = null;

        if (deliveryAddress) {
            addressPredictiveContainer = addressView.findViewById(R.id.delivery_address_predictive_container);
            addressPredictiveInput = addressView.findViewById(R.id.delivery_address_predictive_input);
            countySpinnerClear = (CustomButton) deliveryAddressView
                    .findViewById(R.id.address_clear_button);
            deliveryAddressView.setContinueButtonClickListener(addressOnClick);
            deliveryAddressView.showContinueButton(true);

        } else {
            // Billing looks up its own predictive ids, so later predictive calls act on the
            // billing view.
            addressPredictiveContainer = addressView.findViewById(R.id.billing_address_predictive_container);
            addressPredictiveInput = addressView.findViewById(R.id.billing_address_predictive_input);
            countySpinnerClear = (CustomButton) billingAddressView
                    .findViewById(R.id.address_input_action_button);
            countySpinnerClear.setVisibility(View.VISIBLE);
            billingAddressView.showContinueButton(true);
        }
        // Made visible before the fields inside it are bound, so the form can be filled straight
        // after.
        addressEditContainer = addressView.findViewById(R.id.address_edit_container);
        addressEditContainer.setVisibility(View.VISIBLE);
        addressFirstNameInput = addressView.findViewById(R.id.address_input_first_name);

        addressLastNameInput = addressView.findViewById(R.id.address_input_last_name);

        address1Input = addressView.findViewById(R.id.address_input_address_1);
        address2Input = addressView.findViewById(R.id.address_input_address_2);

        addressTownInput = addressView.findViewById(R.id.address_input_town);

        addressCountyInput = addressView.findViewById(R.id.address_input_county);

        countySpinner = addressView.findViewById(R.id.address_input_county_spinner);
        addressPostcodeInput = addressView.findViewById(R.id.address_input_postcode);
        RelativeLayout addressPostcodeContainer = addressView
                .findViewById(R.id.address_input_postcode_container);
        // The first and last name fields are not watched, so name edits are not reported to the
        // presenter.
        address1Input.addTextChangedListener(addressChangeListener);
        address2Input.addTextChangedListener(addressChangeListener);
        addressTownInput.addTextChangedListener(addressChangeListener);
        addressCountyInput.addTextChangedListener(addressChangeListener);
        addressPostcodeInput.addTextChangedListener(addressChangeListener);
        // Both clear controls lead to the same presenter call, which does not say which card it
        // came from.
        countySpinnerClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleAddressClearButton(requireContext());
            }
        });
        // Runs last so the visibility changes apply to the view that was just bound.
        addressEditUpdateUI(deliveryAddress);
    }

    /**
     * Binding must come first, because the presenter fills the form through
     * setAddressOnAddressEdit and the name setters, and those need the fields bound.
     */
    @Override
    public void showAddressEdit(Address address, boolean isDeliveryAddress,String storeCode,String countryCode) {
        initAddressEdit(isDeliveryAddress,storeCode,countryCode);
        // getContext() may be null if the fragment is detached, and the null is passed to
        // DefaultAppNetworkStatus as is.
        presenter.handleEditAddress(address, new DefaultAppNetworkStatus(getContext()));
    }

    /**
     * Needs initAddressEdit first. Each setText here fires addressChangeListener because the
     * watchers are already attached.
     */
    @Override
    public void setAddressOnAddressEdit(Address address) {
        address1Input.setText(address.getAddress1());
        address2Input.setText(address.getAddress2());
        addressTownInput.setText(address.getTown());
        addressCountyInput.setText(address.getCounty());
        addressPostcodeInput.setText(address.getPostcode());
    }

    /**
     * Objects.equals also matches null to null, so a null selected id picks the first option whose
     * id is null. For example, ids ["std", "next"] with "next" give 1.
     */
    private int selectedDeliveryMethodPosition(List<DeliveryMethod> deliveryMethods,
            String selectedDeliveryMethodId) {
        // Returns -1 when no option has that id (or the cart has no delivery method yet), which
        // leaves the adapter with nothing selected.
        for (int i = 0; i < deliveryMethods.size(); i++) {
            if (java.util.Objects.equals(selectedDeliveryMethodId, deliveryMethods.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Ignored unless attached and the delivery method view exists. A new adapter is built, seeded
     * with the given option id ("" for null), and the list view is opened with its confirm button.
     * The selection is then recomputed from the presenter's own list and selected id, not from the
     * argument. Any exception is logged and swallowed, which can leave the card half updated.
     */
    @Override
    public void setDeliveryOptions(List<DeliveryMethod> deliveryMethods, String deliveryOptionId, String drivingNotes, String postcode) {
        if (isAdded() && deliveryMethodView != null) {
            try {
                // The adapter takes Kotlin function types, so the Java lambdas return
                // Unit.INSTANCE.
                deliveryOptionsListAdapter = new DeliveryOptionsAdapter(deliveryMethods, deliveryOptionId == null ? "" : deliveryOptionId, position -> { onItemSelected(position); return Unit.INSTANCE; }, drivingNotes);
                deliveryMethodView.setDeliveryOptionsListAdapter(deliveryOptionsListAdapter);
                deliveryMethodView.showDeliveryOptionsList(true);
                deliveryMethodView.showDeliveryMethodClosedContainer(false);
                deliveryMethodView.showDeliveryMethodConfirmButton(true);
                deliveryMethodView.getPostCodeInputView().setText(postcode);
                // If the presenter has no match, -1 leaves nothing ticked, even when
                // deliveryOptionId matched an option.
                int selectedIndex = selectedDeliveryMethodPosition(presenter.peekDeliveryMethods(),
                        presenter.getSelectedDeliveryOptionId());
                deliveryOptionsListAdapter.setSelectedIndex(selectedIndex);
                initDeliveryMethodConfirmButton();
            } catch (Exception e) {
                ErrorLogger.log(e, true);
            }
        }
    }


    /**
     * Required by the contract but has no effect here.
     */
    @Override
    public void setDeliveryOptionChecked(boolean isChecked) {
        // not required
    }

    @Override
    public void setPresenter(OrderDetailsContract$Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Skipped when detached. The presenter receives the list together with the card it belongs to.
     */
    @Override
    public void showAddressChooser(List<Address> selectorList, boolean isForDeliveryAddress) {
        if (isAdded())
         presenter.showCustomerAddresses(requireContext(),selectorList,isForDeliveryAddress);
    }

    /**
     * Fills the delivery or billing address spinner. The delivery spinner is found inside
     * deliveryAddressView and the billing one from rootView. A choice other than position 0
     * becomes editingAddress and is sent to the presenter with the chosen slot.
     */
    @Override
    public void setAddressChooserAdapter(List<Address> selectorList, boolean isForDeliveryAddress,boolean postCodeBased) {
        AddressLookupSelectorListAdapter addressSelectorListAdapter
                = new AddressLookupSelectorListAdapter(requireActivity(),
                R.layout.address_lookup_selector_list_item, selectorList,null);
        // The delivery branch throws if deliveryAddressView was never bound.
        Spinner spinner = isForDeliveryAddress ?
                (Spinner) deliveryAddressView
                        .findViewById(R.id.delivery_address_spinner) :
                (Spinner) rootView.findViewById(R.id.billing_address_spinner);

        spinner.setAdapter(addressSelectorListAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Counts callbacks for this one listener instance, so a new adapter call starts
            // counting from zero again.
            private int check = 0;

            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long id) {
                check++;
                if (check > 1) {
                    // The first callback is skipped: a Spinner reports its initial selection once
                    // after the adapter is set. With check=1 nothing happens; the user's pick then
                    // arrives with check=2 and is handled. Position 0 never counts as a choice.
                    if (selectedItemPosition != 0) {
                        // Kept so validateAddressCard can reopen this same address in the edit
                        // form.
                        editingAddress = addressSelectorListAdapter.getItem(selectedItemPosition);
                        presenter.handleAddressSelected(requireContext(),editingAddress,selectedItemPosition,postCodeBased,presenter.getChosenDeliverySlot());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do Nothing
            }
        });
    }

    /**
     * OrderTotalsView takes promo and discount before the order total, so the arguments are passed
     * in a different order than they arrive. Gift-card values come from CartUtil for the given
     * cart.
     */
    @Override
    public void setOrderDetails(String subTotal, String deliveryCost, String orderTotal,
            String promoValue, String discount, Cart order) {
        OrderTotalsView orderTotalsView = (OrderTotalsView) rootView.findViewById(R.id.order_totals_view);
        // The discount label is always the order-summary discount string resource.
        orderTotalsView
                .setOrderDetails(subTotal, deliveryCost, promoValue, discount, orderTotal, CartUtil.Companion.getInstance().getGiftCardTotal(order), CartUtil.Companion.getInstance().getFormattedGiftCardSubTotal(order), getString(R.string.order_summary_discount_label_text));
    }

    @Override
    public void initPaymentSpinner() {
        paymentSpinner = (LoadingProgressView) rootView.findViewById(R.id.payment_spinner);
    }

    /**
     * Plain OK-only dialog whose button just dismisses it.
     */
    private void showMaterialDialog(String title, String message) {
        new MaterialAlertDialogBuilder(getContext(),
                R.style.AlertDialogTheme).setTitle(
                title).setMessage(message)
                .setPositiveButton(R.string.dialog_ok_button_text,
                        (dialog, id) -> dialog.dismiss()
                ).show();
    }

    /**
     * Clears the checkout back stack and puts the confirmation on top, so Back does not return to
     * the checkout steps. Nothing happens when detached.
     */
    @Override
    public void showOrderConfirmation(String orderId, int selectedPaymentMethod) {
        if (isAdded()) {
            OrderConfirmationFragment orderConfirmationFragment =
                    OrderConfirmationFragment.Companion.getInstance(orderId, selectedPaymentMethod);
            // 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; with a null name every entry on the
            // parent manager's stack is popped. The pop and the add are queued in that order.
            getParentFragmentManager().popBackStack(null, 1);
            getParentFragmentManager().beginTransaction()
                    .add(R.id.checkout_content_frame, orderConfirmationFragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Same scroll-view choice as getCardParentScrollView. It scrolls the delivery method card's
     * top to the top of the viewport.
     */
    @Override
    public void alignDeliveryMethodList() {
        NestedScrollView scrollView = AppUtils.isTablet(getActivity()) ?
                (NestedScrollView) rootView.findViewById(R.id.order_details_tablet_column1) :
                this.scrollView;
        alignCard(deliveryMethodCardView, scrollView, true, 0);
    }

    /**
     * Thin pass-through to cartTracker.
     */
    @Override
    public void trackPaymentMethod(String type, Cart order) {
        cartTracker.trackPaymentMethod(type, order);
    }

    /**
     * Assigned in the constructor and launched by initPayment.
     */
    ActivityResultLauncher<Intent> mStartForResult;

    /**
     * Receives completed redirect data. The "payload" entry of the details JSON is sent to the
     * presenter to finish the iDEAL payment. If that key is absent, the JSONException is logged
     * and the payment is not completed here.
     */
    Observer<ActionComponentData> idealRedirectObserver = new Observer<ActionComponentData>() {
        @Override
        public void onChanged(ActionComponentData data) {
            if (data != null && data.getDetails() != null) {

                try {
                    // getString throws JSONException when the key is absent, which routes to the
                    // catch block.
                    String payload = data.getDetails().getString("payload");
                    presenter.completeIdealPayment(payload, requireContext(), new DefaultAppNetworkStatus(requireContext()));
                } catch (JSONException e) {
                    ErrorLogger.log(e, true);
                }

            }
        }
    };

    /**
     * Public entry for the host to forward a redirect-return Intent. It is ignored until a
     * redirect component has been created.
     */
    public void handleIdealRedirectResponse(Intent intent) {
        if (redirectComponent != null) {
           redirectComponent.handleIntent(intent);
        }
    }

    /**
     * Sets the analytics identity, with the membership flag computed synchronously by
     * IsJdxMemberUseCaseDefault from the customer repository.
     */
    @Override
    public void trackUserSignInSuccess(Customer customer, boolean guest) {
        AppTracker.getInstance().setUserIdentity(customer.getId(), customer.getEmail(),
                new IsJdxMemberUseCaseDefault(customerRepositoryClean).invoke());
        // The last argument here is the customer's own guest flag. The guest parameter of this
        // method is not read.
        AppTracker.getInstance().trackAccountCreation(Boolean.TRUE, null, AnalyticsScreen.CHECKOUT_DETAILS.getScreenName(), customer
            .isGuest());
    }

    @Override
    public void trackCreateAccountSuccess(boolean success, String method, Boolean marketingConsent) {
        AppTracker.getInstance().trackAccountCreation(success, method, AnalyticsScreen.CHECKOUT_DETAILS.getScreenName(), marketingConsent);
    }

    /**
     * Associates the push-messaging contact with the given email address.
     */
    @Override
    public void registerEmailForAirship(String emailId) {
        UAirship.shared().getContact().identify(emailId);
    }

    /**
     * Skipped when detached. The confirmation event needs a continuation, so it goes through
     * ActivityHelper.launch. The delivery, payment, order-details and contact events are then sent
     * from here.
     */
    @Override
    public void trackOrderConfirmation(Cart orderPay, Customer customer,
            List<DeliveryMethod> deliveryMethods, String orderId, String paymentMethod) {
        if (isAdded()) {
            // The country and store values come from FasciaConfig at the moment of the call.
            new ActivityHelper(requireActivity()).launch((scope, continuation) -> cartTracker.trackOrderConfirmation(orderPay, customer, orderId, FasciaConfig.getInstance().getCountry(),
                    FasciaConfig.getInstance().getStore(), continuation));
            cartTracker.trackDeliveryMethods(orderPay, deliveryMethods);
            cartTracker.trackPaymentMethod(paymentMethod, orderPay);
            AppTracker.getInstance().trackOrderDetails(orderPay, customer);
            AppTracker.getInstance().trackOrderContact(customer.getPhone(), orderId, FasciaConfig.getInstance().getStore());
        }
    }

    /**
     * The banner is re-evaluated on every resume, including the return from the activity it opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // presenter is null-checked because onResume can run before setPresenter.
            presenter.handleUnlimitedBanner();
        }
        AppTracker.getInstance().trackScreen("Order Details",
                getClass().getSimpleName());
    }

    /**
     * The presenter starts only after onCreateView has run handleInitView and the view exists.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isAdded()) {
            if (presenter != null) {
                // Without a presenter nothing is started, and the screen keeps only what
                // onCreateView set up.
                presenter.start();
            }
        }
    }

    /**
     * Always reports under the checkout-details screen, with the caller's screen name as the extra
     * argument.
     */
    @Override
    public void trackValidationError(String screenName, String errorCode, boolean isAlreadyAUser) {
        AppTracker.getInstance().trackValidationError(AnalyticsScreen.CHECKOUT_DETAILS, errorCode, screenName);
    }

    @Override
    public void trackDeliveryMethod(Cart cartOrder,
            List<DeliveryMethod> deliveryMethods) {
        cartTracker.trackDeliveryMethods(cartOrder, deliveryMethods);
    }

    /**
     * The keyboard hide is posted on the predictive input whether the container is being hidden or
     * shown.
     */
    @Override
    public void hideAddressPredictiveContainer(boolean hide) {
        if (addressPredictiveContainer != null) {
            addressPredictiveContainer.setVisibility(hide ? View.GONE : View.VISIBLE);
            AppUtils.INSTANCE.postHideKeyboard(addressPredictiveInput);
        }
    }

    /**
     * Null-tolerant because no edit form may have been bound yet.
     */
    @Override
    public void hideAddressEditContainer(boolean hide) {
        if (addressEditContainer != null) {
            addressEditContainer.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Does nothing until initPaymentTypes has bound paymentTypesView.
     */
    @Override
    public void enableContinueOnPaymentTypesView(boolean enable) {
        if (paymentTypesView != null) {
            paymentTypesView.setContinueButtonEnabled(enable);
        }
    }

    /**
     * Does nothing until the billing view has been bound.
     */
    @Override
    public void enableBillingAddressViewContinueButton(boolean enable) {
        if (billingAddressView != null) {
            billingAddressView.setContinueButtonEnabled(enable);
        }
    }

    /**
     * Needs billingAddressCardView from onCreateView. No null check.
     */
    @Override
    public void hideBillingAddressCardView() {
        billingAddressCardView.setVisibility(View.GONE);
    }

    /**
     * These two name setters do nothing before initAddressEdit has bound the fields.
     */
    @Override
    public void setFirstNameOnAddressEdit(String firstName) {
        if (addressFirstNameInput != null) {
            addressFirstNameInput.setText(firstName);
        }
    }

    @Override
    public void setLastNameOnAddressEdit(String lastName) {
        if (addressLastNameInput != null) {
            addressLastNameInput.setText(lastName);
        }
    }

    /**
     * Shows or hides the billing chooser and switches the billing view to the new-address path:
     * the new-address button is shown, the manual-entry button hidden.
     */
    @Override
    public void showBillingAddressChooser(boolean chooser, boolean adaper) {
        billingAddressView.showAddressChooser(chooser);
        billingAddressView.setNewAddressButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleNewBillingAddressClicked(requireContext());
            }
        });
        // Manual entry is hidden here, in contrast to showBillingAddressInput, which shows it.
        billingAddressView.showManualAddressButton(false);
        billingAddressView.showNewAddressButton(true);
    }

    /**
     * Only sets the checkbox. Its listener, if any, comes from
     * initBillingAddressViewSameAsDeliveryAddress.
     */
    @Override
    public void checkBillingSameAsDelivery(boolean checked) {
        if (billingAddressView != null) {
            billingAddressView.setSameAsDeliveryChecked(checked);
        }
    }

    @Override
    public void showBillingAddressContinueButton(boolean show) {
        if (billingAddressView != null) {
            if (!show) {
                billingAddressView.setContinueButtonEnabled(true);
                billingAddressView.showContinueButton(true);
            } else {
                billingAddressView.showContinueButton(false);
            }
        }
    }

    /**
     * Sets up the billing country, postcode-lookup and manual-entry controls. With no countries it
     * only asks the presenter for them. Otherwise it builds the country spinner, preselects the
     * default country, and installs listeners for country choice, postcode lookup and manual
     * entry. The chooser, continue button and edit form are hidden.
     */
    @Override
    public void showBillingAddressInput(String storeCode,Map<String, String> countries) {
        if (this.billingAddressView != null) {

            // Same default-country rule as showDeliveryInput. The store code is used only if it is
            // one of the map values; otherwise the lowercased FasciaConfig.getInstance().getCountry() is used.
            String defaultCountry = storeCode != null && countries != null && countries.containsValue(storeCode.toLowerCase(Locale.getDefault()))
                    ? storeCode.toLowerCase(Locale.getDefault()) :
                    FasciaConfig.getInstance().getCountry().toLowerCase(Locale.getDefault());
            // A null or empty map goes to requestBillingCountries instead.
            if(countries!=null && countries.size() > 0) {
                CountrySelectorListAdapter countrySelectorListAdapter = new CountrySelectorListAdapter(
                        getActivity(),
                        R.layout.country_selector_list_item, countries);
                billingAddressView.setCountryListAdapter(countrySelectorListAdapter);
                // The index counts keys up to the first value equal to the default. For example,
                // values ["gb", "ie", "fr"] with default "ie" give 1. With no match the index
                // equals the map size, and a null value throws.
                int selection = 0;
                for (String key : countries.keySet()) {
                    if (countries.get(key).equals(defaultCountry))
                        break;
                    selection++;
                }
                billingAddressView.showCountrySpinner(true, selection);
                billingAddressView.showSameAsDeliveryAddress(false);
                // No first-callback skip here, so the spinner's initial selection is also reported
                // to the presenter.
                billingAddressView.setCountryListSelectedAdapter(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i,
                                               long l) {
                        presenter.handleBillingCountrySelected(requireContext(),i);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                CustomEditText postcodeLookup = (CustomEditText) rootView.
                        findViewById(R.id.billing_chooser_lookup_postcode);
                CustomButton lookupButton = (CustomButton) rootView.findViewById(R.id.billing_chooser_lookup_button);
                // Starts a billing postcode lookup; false tells the presenter it is not the
                // delivery lookup. The loading state and card disabling start at the same time.
                lookupButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.doPostCodeLookup(new DefaultAppNetworkStatus(requireContext()),
                                postcodeLookup.getText().toString(), false);
                        showBillingAddressViewLoading(true);
                        AppUtils.INSTANCE.postHideKeyboard(rootView);
                    }
                });

                billingAddressView.showManualAddressButton(true);
                billingAddressView.setManualAddressButtonListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.handleBillingAddressManualButtonClicked();
                    }
                });
                // The forms of the other view are closed, so only the country and lookup controls
                // stay on screen.
                if(addressEditContainer!=null){
                    addressEditContainer.setVisibility(View.GONE);
                }
                if (billingAddressView != null) {
                    billingAddressView.showAddressChooser(false);
                    billingAddressView.showContinueButton(false);
                }
            } else {
                // The map this method received was null or empty.
                presenter.requestBillingCountries(requireContext());
            }
        }
    }

    @Override
    public void showBillingAddressSameAsDeliveryAddress() {
        presenter.handleBillingAddressSameAsDeliveryAddress();
    }

    /**
     * Switches the billing card to same-as-delivery mode. The checkbox and an enabled continue
     * button are shown. Lookup, summary, country spinner and edit form are hidden. Payment
     * continue is disabled until billing is confirmed. billingAddressView must already be bound.
     */
    @Override
    public void initBillingAddressViewSameAsDeliveryAddress() {
        billingAddressView.showSameAsDeliveryAddress(true);
        billingAddressView.showContinueButton(true);
        billingAddressView.setContinueButtonEnabled(true);
        // Each toggle of the checkbox goes to the presenter with the new state.
        billingAddressView.setSameAsDeliveryAddressOnCheckListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        presenter.onSameAsDeliveryChecked(requireContext(),isChecked);
                    }
                });
        billingAddressView.setManualAddressButtonListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.handleBillingAddressManualButtonClicked();
                }
            });
        if (billingAddressView != null) {
            billingAddressView.showPostcodeLookup(false);
            billingAddressView.showAddressClosed(false);
            billingAddressView.showCountrySpinner(false, 0);
        }
        if(addressEditContainer != null) {
            addressEditContainer.setVisibility(View.GONE);
        }
        // Null-tolerant because the payment card may not have been set up yet.
        if(paymentTypesView != null)
            paymentTypesView.setContinueButtonEnabled(false);
            
    }

    /**
     * These billing show helpers do nothing until the billing view is bound.
     */
    @Override
    public void showBillingAddressViewAddressChooser(boolean chooser) {
        if (billingAddressView != null) {
            billingAddressView.showAddressChooser(chooser);
        }
    }

    @Override
    public void showBillingAddressViewCountrySpinner(boolean show, int selectedCountry) {
        if (billingAddressView != null) {
            billingAddressView.showCountrySpinner(show, selectedCountry);
        }
    }

    @Override
    public void showBillingAddressViewPostcodeLookup(boolean show) {
        if (billingAddressView != null) {
            billingAddressView.showPostcodeLookup(show);
        }
    }

    @Override
    public void showBillingAddressViewSameAsDelivery(boolean show) {
        if (billingAddressView != null) {
            billingAddressView.showSameAsDeliveryAddress(show);
        }
    }

    @Override
    public void showBillingAddressViewContinueButton(boolean show) {
        if (billingAddressView != null) {
            billingAddressView.showContinueButton(show);
        }
    }

    /**
     * The spinner on the billing view needs the fragment to be attached. The card enable toggle is
     * called regardless, and that method checks the attached state itself.
     */
    @Override
    public void showBillingAddressViewLoading(boolean isLoading) {
        if (isAdded()) {
            if (billingAddressView != null) {
                billingAddressView.showProgressIndicator(isLoading);
            }
        }
        // Every card is disabled while loading and enabled again when loading ends.
        handleLoadingForCards(isLoading);
    }

    @Override
    public void showBillingAddressViewClosed(Address billingAddress) {
        // Calls initBillingAddressCard when the view was never bound. billingAddressCardView
        // itself comes from onCreateView.
        if (billingAddressView == null || billingAddressCardView == null) {
            initBillingAddressCard();
        }

        TextView addressName = (TextView) billingAddressView.findViewById(R.id.address_name_saved);
        TextView address1 = (TextView) billingAddressView.findViewById(R.id.address_1_saved);
        TextView address2 = (TextView) billingAddressView.findViewById(R.id.address_2_saved);
        TextView addressTown = (TextView) billingAddressView.findViewById(R.id.address_town_saved);
        TextView addressCounty = (TextView) billingAddressView
                .findViewById(R.id.address_county_saved);
        TextView addressPostcode = (TextView) billingAddressView
                .findViewById(R.id.address_postcode_saved);
        TextView addressCountry = (TextView) billingAddressView
                .findViewById(R.id.address_country_saved);
        CustomButton editButton = (CustomButton) billingAddressView
                .findViewById(R.id.address_closed_edit_button);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.handleBillingAddressViewEditClicked();
            }
        });

        // A missing first or last name leaves any previous name text in place.
        if (billingAddress.getFirstName() != null && billingAddress.getLastName() != null) {
            addressName.setText(billingAddress.getFirstName() + " " + billingAddress.getLastName());
        }
        address1.setText(billingAddress.getAddress1());
        // Comparing with "null" covers values whose text is literally that word.
        if (!(billingAddress.getAddress2().equals("")
                || billingAddress.getAddress2().equals("null"))) {
            address2.setText(billingAddress.getAddress2());
            addressPostcode.setVisibility(View.VISIBLE);
        } else {
            address2.setVisibility(View.GONE);
        }
        addressTown.setText(billingAddress.getTown());
        if (!(billingAddress.getCounty().equals("")
                || billingAddress.getCounty().equals("null"))) {
            addressCounty.setText(billingAddress.getCounty());
            addressPostcode.setVisibility(View.VISIBLE);
        } else {
            addressCounty.setVisibility(View.GONE);
        }
        // The final postcode check decides the postcode's visibility, overriding the VISIBLE set
        // in the earlier branches. For example, "" hides it.
        String postcode = billingAddress.getPostcode();
        if (!(postcode == null || postcode.equals("")
                || postcode.equals("null"))) {
            addressPostcode.setText(postcode);
            addressPostcode.setVisibility(View.VISIBLE);
        } else {
            addressPostcode.setVisibility(View.GONE);
        }
        addressCountry.setText(billingAddress.getCountry());
    }

    /**
     * Shows the store card and gives its view the display metrics of the current window.
     */
    @Override
    public void initStoreDelivery() {
        storeDeliveryCardView.setVisibility(View.VISIBLE);
        storeDeliveryView =
                storeDeliveryCardView.findViewById(R.id.order_details_store_delivery_view);
        // getActivity() must be non-null, since its window manager supplies the metrics.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        storeDeliveryView.setDisplayMetrics(displayMetrics);

    }

    /**
     * Binds paymentTypesView and lets the presenter decide what to show for the given methods.
     * Skipped when detached.
     */
    @Override
    public void initPaymentTypes(List<com.vallario.domain.entities.payment.PaymentMethod> paymentMethodList ) {
        if (isAdded()) {
            paymentTypesCardView.setVisibility(View.VISIBLE);
            paymentTypesView = paymentTypesCardView.findViewById(R.id.payment_types_view);
            presenter.handleInitPaymentTypes(requireContext(),paymentMethodList);
        }
    }

    /**
     * Builds the payment list adapter, which selects through onPaymentMethodSelected and records
     * the chosen name for analytics. When hide is true the list and its title are hidden and the
     * adapter is not attached. Continue stores the list for initPayment and either updates
     * customer consent first or pays at once.
     */
    @Override
    public void initPaymentTypesView(List<com.vallario.domain.entities.payment.PaymentMethod> availablePaymentMethodList, int selectedPosition,
            boolean hide, Cart orderSummary,boolean isCombine) {
        // Both callbacks are Kotlin function types, so each Java lambda returns Unit.INSTANCE.
        paymentTypeAdapter = new PaymentTypeAdapter(availablePaymentMethodList, selectedPosition, method -> { onPaymentMethodSelected(method); return Unit.INSTANCE; },
                name -> { AppTracker.getInstance().trackPaymentMethodSelected(name); return Unit.INSTANCE; });
        CustomTextView paymentChooserTitle = (CustomTextView) paymentTypesCardView.findViewById(R.id.payment_chooser_title);
        // With hide true, the adapter is still kept, so getSelectedPaymentPosition reports its
        // initial selection.
        if (!hide) {
            paymentTypesView.setPaymentTypeAdapter(paymentTypeAdapter);
            paymentTypesView.setPaymentTypeVisibility(true);
            paymentChooserTitle.setVisibility(View.VISIBLE);
        } else {
            paymentTypesView.setPaymentTypeVisibility(false);
            paymentChooserTitle.setVisibility(View.GONE);
        }

        // The list is captured from this call. A later initPaymentTypesView replaces the listener
        // together with the list.
        paymentTypesView.setPaymentContinueButtonClickListener(view -> {
            setPaymentMethodList(availablePaymentMethodList);
            if (presenter.isMarketingConsentNeeded(requireActivity())) {
                presenter.updateCustomerDetails(requireActivity());
            } else {
                initPayment();
            }
        });
    }

 /**
  * Forwards the selection from the adapter callback and from the PaymentSelectionListener contract
  * to the payment types view.
  */
 @Override
 public void onPaymentMethodSelected(@NonNull com.vallario.domain.entities.payment.PaymentMethod method) {
        paymentTypesView.handlePaymentMethodSelected(method);
  }

    /**
     * Shows the PayPal button and wires its click. rootView must contain paypal_button.
     */
    @Override
    public void initPaypalButton() {
        paypalButton = (ImageView) rootView.findViewById(R.id.paypal_button);
        paypalButton.setVisibility(View.VISIBLE);
        paypalButtonClick(getContext());
    }

    /**
     * 0 until initPaymentTypesView has built the adapter.
     */
    @Override
    public int getSelectedPaymentPosition() {

        return paymentTypeAdapter != null ?paymentTypeAdapter.getSelectedPosition():0;

    }

    /**
     * Returns "" when detached, so callers can still build text.
     */
    @Override
    public String getStringForResId(int resId) {
        if (isAdded()) {
            return requireContext().getResources().getString(resId);
        }
        return "";
    }

    /**
     * Shows the banner for a non-member and hides the expiry line. With a loyalty2 banner, a cart
     * item whose parent SKU is in the banner's loyalty product list hides both images. For
     * example, parent SKU "123" present in that list hides them. Otherwise the loyalty2 image is
     * loaded. Without one, the inactive banner image is loaded into the card image instead.
     */
    @Override
    public void displayDefaultBanner(Configuration banner) {
        jdxUnlimitedTextView.setVisibility(View.GONE);
        jdxUnlimitedCardView.setVisibility(View.VISIBLE);
        // getLoyaltyProduct() must be non-null in this branch, since contains is called on it.
        if (banner.getLoyalty2Banner() != null) {
            Cart cart = cartRepositoryClean.getPeekCart();
            // A cart item that is the loyalty product hides both banner images and
            // returns early, so no image is loaded.
            if (cart != null && cart.getContents() != null && cart.getContents().size() > 0) {
                for (Content item : cart.getContents()) {
                    if (item != null && item.getParentSKU() != null && banner.getLoyaltyProduct().contains(item.getParentSKU())) {
                        jdxNotEnrolledImage.setVisibility(View.GONE);
                        jdxUnlimitedCardImage.setVisibility(View.GONE);
                        return;
                    }
                }
            }
            ImageLoader.loadImage(getContext(), banner.getLoyalty2Banner(), jdxNotEnrolledImage);
        } else {
            // With neither banner type, nothing is loaded, but the card stays visible.
            Inactive bannerImage = banner.getInactive();
            if (bannerImage != null) {
                jdxNotEnrolledImage.setVisibility(View.GONE);
                String imageUrl = bannerImage.getLoyaltyBanner();
                ImageLoader.loadImage(getContext(), imageUrl, jdxUnlimitedCardImage);
            }
        }
    }

    /**
     * A null configuration leaves the card untouched. Otherwise the image URL is the loyalty2
     * active banner, else the active banner, else "".
     */
    @Override
    public void displayEnrolledBanner(String expiryDate, Configuration banner) {
        if (banner != null) {
            // For example, with no loyalty2 active banner and an active banner present, the active
            // banner URL is used.
            String imageUrl = banner.getLoyalty2ActiveBanner() != null ? banner.getLoyalty2ActiveBanner() : banner.getActive() != null ? banner.getActive().getLoyaltyBanner() : "";
            ImageLoader.loadImage(getContext(), imageUrl, jdxUnlimitedCardImage);
            // The expiry line is formatted from a string resource and shown only when a date is
            // given. Without one it keeps its previous state.
            if (expiryDate != null) {
                String expiryText = String.format(
                        getResources().getString(R.string.jdx_unlimited_card_expiry_date_v2), expiryDate);
                jdxUnlimitedTextView.setText(expiryText);
                jdxUnlimitedTextView.setVisibility(View.VISIBLE);
            }
            jdxUnlimitedCardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates the layout, binds every card field, and sets up the GDPR text. It then lets the
     * presenter initialise the view from the fragment arguments. The cards must be bound first,
     * because handleInitView calls back into the init and show methods that use them. The host
     * activity must be a CheckoutActivity, or the toolbar cast throws ClassCastException.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false, so the fragment framework adds the view to the container itself.
        rootView = inflater.inflate(R.layout.fragment_order_details, container, false);

       paymentSpinner = rootView.findViewById(R.id.payment_spinner);

        TextView gdprTextView = rootView.findViewById(R.id.gdpr);
        // The GDPR line is shown only when the snippets hold one named "gdpr-checkout" whose text
        // is non-empty. Otherwise it keeps its layout visibility.
        Snippet gdprText = SnippetRegistry.getInstance().findByName("gdpr-checkout");



        if (gdprText != null) {
            String txt = gdprText.getContent();
            if (!(txt == null || txt.isEmpty())) {
                gdprTextView.setText(gdprText.getContent());
                gdprTextView.setVisibility(View.VISIBLE);
            }
        }
        // These card fields have no null checks in handleLoadingForCards and the show*Cards
        // methods, so the layout must contain every id.
        scrollView = rootView.findViewById(R.id.customer_details_scroll_view);
        deliveryMethodCardView = rootView.findViewById(R.id.order_details_delivery_method_card_view);
        deliveryAddressCardView = rootView.findViewById(R.id.order_details_delivery_address_container);
        storeDeliveryCardView = rootView.findViewById(R.id.order_details_store_delivery_card_view);
        nominatedDeliveryCardView = rootView.findViewById(R.id.order_details_nominated_chooser);
        billingAddressCardView = rootView.findViewById(R.id.order_details_billing_address_container);
        jdxUnlimitedCardView = rootView.findViewById(R.id.jdx_unlimited_banner_card_view);
        orderTotalsCardView = rootView.findViewById(R.id.order_details_totals_container);
        paymentTypesCardView = rootView.findViewById(R.id.payment_types_card_view);
        jdxUnlimitedCardImage = rootView.findViewById(R.id.jdx_unlimited_banner);
        jdxUnlimitedTextView = rootView.findViewById(R.id.jdx_unlimited_card_expiry_date);
        jdxNotEnrolledImage = rootView.findViewById(R.id.jdx_not_enrolled_image);
        marketingConsentView = rootView.findViewById(R.id.marketing_preference);
        orderDetailsMarketingCardView = rootView.findViewById(R.id.order_details_marketing_container);
        // jdxUnlimitedBanner was assigned in the constructor, so it is non-null here.
        jdxUnlimitedCardView.setOnClickListener(jdxUnlimitedBanner);

        // The GDPR line is hidden when consent is needed and nobody is logged in, which is the
        // case in which showMarketingConsentView shows the consent card. This overrides the
        // snippet-based visibility above.
        if (this.presenter != null) {
            gdprTextView.setVisibility(presenter.isMarketingConsentNeeded(requireContext())
                    && !customerRepositoryClean.isLoggedIn() ? View.GONE : View.VISIBLE);
            // The delivery message filter is prepared before handleInitView so that it is ready
            // when the delivery messages are shown.
            presenter.initialiseDeliveryMessageFilter();
            presenter.handleInitView(requireContext(),getArguments());
        }
        ((CheckoutActivity) getActivity()).updateCheckoutToolbarTitle(
                getResources().getString(R.string.secure_checkout_title_text));
        marketingConsentView.onPrivacyButtonClickListener(onMarketingPrivacyPolicy);

        return rootView;
    }

    /**
     * Adds the privacy info page on top of this fragment, rather than replacing it, and records it
     * on the back stack, so Back returns to the order details with their state kept.
     */
    private void replaceFragment() {
        InfoPageFragment infoPageFragment =
                InfoPageFragment.Companion.newInstance("privacy", true, false, null, false);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.checkout_content_frame, infoPageFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Only returns the field, which setPaymentMethodList filled from the continue button.
     */
    private List<com.vallario.domain.entities.payment.PaymentMethod> getPaymentMethod() {
       return paymentMethodsList;
    }

    /**
     * Starts payment for the selected method, and is skipped when detached. Gift-card payments,
     * and methods the presenter does not route through the checkout service, go to
     * onPaymentContinueButtonClicked. Otherwise PaymentActivity is launched with the method's
     * service details, and its result comes back in the constructor's callback.
     */
    public void initPayment() {
        if (isAdded()) {
            // Reassigns the field to its own value.
            paymentMethodsList = getPaymentMethod();
            // getSelectedPaymentPosition is read again for every extra, so it must not change
            // during this method.
            if(!presenter.isGiftCardPayment() && presenter.shouldUseCheckOutService(paymentMethodsList,getSelectedPaymentPosition())) {
                    Intent i = new Intent(requireActivity(), PaymentActivity.class);
                    // paymentMethodsList must be non-null and the selected position must be inside
                    // it, or these lookups throw. When the service method is null, no activity is started and
                    // a snackbar is shown instead.
                    if (paymentMethodsList.get(getSelectedPaymentPosition()).getAdditionalData().getPaymentServiceDetails().getMethod() != null) {
                        i.putExtra("paymentType", paymentMethodsList.get(getSelectedPaymentPosition()).getAdditionalData().getPaymentServiceDetails().getMethod());
                        i.putExtra("baseURL", paymentMethodsList.get(getSelectedPaymentPosition()).getAdditionalData().getPaymentServiceDetails().getBaseURL());
                        i.putExtra("paymentName", paymentMethodsList.get(getSelectedPaymentPosition()).getName());
                        // The same key is read back from the result intent in the constructor's
                        // callback.
                        i.putExtra("paymentMethodNumber", presenter.getPaymentMethod());
                        i.putExtra("clientKey", paymentMethodsList.get(getSelectedPaymentPosition()).getAdditionalData().getPaymentServiceDetails().getClientKey());
                        String provider= paymentMethodsList.get(getSelectedPaymentPosition()).getAdditionalData().getPaymentServiceDetails().getProvider();
                        i.putExtra("provider",provider == null ? "":provider);
                        // The launcher was registered in the constructor, so launching after
                        // onCreate is allowed.
                        mStartForResult.launch(i);
                    }else{
                        showDialog(getString(R.string.payment_method_unavailable),false);
                    }
            }else {
                // Non-service payments are left to the presenter with the list and the chosen
                // slot.
                presenter.onPaymentContinueButtonClicked(requireContext(),paymentMethodsList,presenter.getChosenDeliverySlot());
            }
        }
    }

    /**
     * Called by the payment continue button before initPayment reads the list.
     */
    private void setPaymentMethodList(List<com.vallario.domain.entities.payment.PaymentMethod> paymentMethodsList) {
        this.paymentMethodsList = paymentMethodsList;
    }

    /**
     * Opens PaymentDetailsFragment with the Afterpay token, script URL and country code, replacing
     * the content frame and adding to the back stack. The saved-state check matters because
     * committing after state is saved throws IllegalStateException.
     */
    @Override
    public void proceedToAfterpayPayment(String afterpayOrderToken, String afterpayScriptURL,
            String countryCode, int selectedPaymentMethod) {
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        // Nothing happens when the fragment is detached or when the fragment manager's state is saved.
        if (isAdded() && !fragmentManager.isStateSaved()) {
            Fragment paymentDetailsFragment = new PaymentDetailsFragment();
            Bundle ars = new Bundle();
            // The token key is a literal, while the script URL and country keys come from string
            // resources.
            ars.putInt("paymentMethod", selectedPaymentMethod);
            ars.putString("orderToken", afterpayOrderToken);
            ars.putString(requireActivity().getResources().getString(R.string.afterpay_script_url),
                    afterpayScriptURL);
            ars.putString(requireActivity().getResources().getString(R.string.countrycode),
                    countryCode);
            paymentDetailsFragment.setArguments(ars);
            fragmentManager.beginTransaction()
                    .replace(R.id.checkout_content_frame, paymentDetailsFragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Assigned in the constructor body. Field initializers run before that body, so declaring it
     * here has no effect on the order.
     */
    private View.OnClickListener jdxUnlimitedBanner;

    /**
     * Initialised before the constructor body runs. onCreateView attaches it to the consent view's
     * privacy button.
     */
    private View.OnClickListener onMarketingPrivacyPolicy = v -> replaceFragment();

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Shown only when attached, on the manager this fragment belongs to, under the tag "Error".
     * showPaymentErrorDialog uses the activity's manager instead.
     */
    @Override
    public void showOOSDialog(int errorCode) {
        if (isAdded()) {
            PaymentErrorDialog paymentErrorDialog = new PaymentErrorDialog();
            Bundle ars = new Bundle();
            ars.putInt("internalCode", errorCode);
            paymentErrorDialog.setArguments(ars);
            // The deprecated getFragmentManager returns this fragment's own manager.
            paymentErrorDialog.show(getFragmentManager(), "Error");
        }
    }

    /**
     * The message is the failed text, then ", ", then the description text, shown with a close
     * action.
     */
    @Override
    public void showPaymentFailedMessage() {
        if (isAdded()) {
            new SnippetSnackbarManager(getContext()).
                    showSnackbarWithCloseAction(getResources().getString(R.string.payment_failed_text) +
                                    ", " + getResources().getString(
                                    R.string.payment_response_failed_description_text), rootView,
                            false,
                            0);
        }
    }

    /**
     * Codes with no message show nothing. Known codes appear in the standard, non-error snackbar
     * style.
     */
    @Override
    public void showErrorMessageFromCode(int errorCode) {
        if (isAdded()) {
            String message = ErrorMessages.getMessage(getContext(), errorCode);
            if (message != null) {
                showDialog(message, false);
            }
        }
    }

    /**
     * The message comes from AppUtils and is shown with a close action.
     */
    @Override
    public void showProblemInConnectingServer() {
        if (isAdded()) {
            new SnippetSnackbarManager(getContext())
                    .showSnackbarWithCloseAction(AppUtils.INSTANCE.getApiVersionErrorMessage(requireContext()), rootView, false, 0);
        }
    }

    /**
     * Has no attached check. paymentSpinner must be bound, which onCreateView does. The delayed
     * hide from the iDEAL setup relies on this.
     */
    @Override
    public void hidePaymentSpinner(boolean hide) {
        paymentSpinner.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * Unlike hidePaymentSpinner, this does nothing when detached.
     */
    @Override
    public void showPaymentSpinner(boolean show) {
        if (isAdded()) {
            paymentSpinner.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Does nothing before initPostcodeButton has cached the button.
     */
    @Override
    public void showPostCodeButton(boolean show) {
        if (isAdded()) {
            if (deliveryPostcodeDoneButton != null) {
                if (show) {
                    deliveryPostcodeDoneButton.setVisibility(View.VISIBLE);
                } else {
                    deliveryPostcodeDoneButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Shows an indefinite snackbar on the activity's content view with a dismiss action. isError
     * only chooses the background colour. Nothing happens before the view exists or when detached.
     */
    @Override
    public void showDialog(String errorMessage, boolean isError) {
        if (rootView != null && isAdded()) {

            // Anchoring to android.R.id.content places the snackbar over the whole activity, not
            // only this fragment's view.
            Snackbar snackbar = Snackbar.make(
                    requireActivity().findViewById(android.R.id.content),
                    errorMessage, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(
                    getResources().getString(R.string.checkout_snackbar_dismiss_button_text),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            snackbar.dismiss();
                        }
                    });
            snackbar.show();
            // The action text colour -1 is 0xFFFFFFFF, which is opaque white, in both branches.
            if (isError) {
                snackbar.setActionTextColor(-1);
                snackbar.getView().setBackgroundColor(
                        ContextCompat.getColor(getActivity(),
                                R.color.snackbar_error_background_colour));
            } else {
                snackbar.setActionTextColor(-1);
                snackbar.getView().setBackgroundColor(
                        ContextCompat.getColor(getActivity(),
                                R.color.snackbar_background_standard));
            }
        }
    }

    /**
     * Connection failures are ignored.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Do nothing
    }

    /**
     * null when detached, since the resource cannot be read then.
     */
    @Override
    public String getCountyHint() {
        if (isAdded()) {
            return getString(R.string.address_edit_select_county);
        } else {
            return null;
        }
    }


    /**
     * Requests countries only for a null map. An empty map does not trigger a request.
     */
    private void checkAndGetDeliveryCountries(Context context, Map<String, String> countries) {
        if (countries == null) {
            presenter.requestDeliveryCountries(context);
        }
    }

    /**
     * This getter and the ones after it read the fields bound by initAddressEdit and throw if no
     * edit form has been bound.
     */
    @Override
    public String getAddressInputFirstName() {
        return addressFirstNameInput.getText().toString();
    }

    @Override
    public String getAddressInputLastName() {
        return addressLastNameInput.getText().toString();
    }

    @Override
    public String getAddressInputAddressLine1() {
        return address1Input.getText().toString();
    }

    @Override
    public String getAddressInputAddressLine2() {
        return address2Input.getText().toString();
    }

    @Override
    public String getAddressInputTown() {
        return addressTownInput.getText().toString();
    }

    /**
     * For the "ie" store, an empty county field falls back to the text of the county spinner's
     * selected row. For example, "" with a row reading "Cork" returns "Cork". storeCode must be
     * non-null.
     */
    @Override
    public String getAddressInputCounty(String storeCode) {
        String value =addressCountyInput.getText().toString();
        // The match is case-sensitive, so "IE" does not take the spinner fallback.
        if(storeCode.equals("ie") && (value == null || value.equals(""))){
            CustomTextView spinnerItem = (CustomTextView) countySpinner.getSelectedView();
            if(spinnerItem!=null){
                value=spinnerItem.getText().toString();
            }
        }
        return value;
    }

    @Override
    public String getAddressInputPostcode() {
        return addressPostcodeInput.getText().toString();
    }

    /**
     * Both consent getters read the view bound in onCreateView.
     */
    @Override
    public boolean getEmailPreference() {
        return marketingConsentView.isEmailChecked();
    }

    @Override
    public boolean getSMSPreference() {
        return marketingConsentView.isSmsChecked();
    }

    /**
     * Country selection in the delivery address view uses the one-argument presenter call. The
     * delivery method card's spinner uses the overload that also takes a context.
     */
    @Override
    public void setDeliveryCountryListAdapter() {
        deliveryAddressView.setCountryListSelectedAdapter(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i,
                    long l) {
                presenter.handleDeliveryCountrySelected(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Do Nothing
            }
        });
    }

    @Override
    public void showAddressClosed(Address currentAddress) {
        presenter.handleAddressClosed(currentAddress);
    }

    /**
     * Shows the county spinner in the chosen address view and hides the free-text county field.
     * countySpinner must have been bound by initAddressEdit for that same view, because this
     * method does not look it up.
     */
    @Override
    public void showCountiesList(List<String> countiesList, boolean isDeliveryAddress) {

        FrameLayout addressView = this.getEditingAddressView(isDeliveryAddress);

        countiesSpinnerContainer = (LinearLayout) addressView
                .findViewById(R.id.address_input_county_spinner_container);
        countiesSpinnerContainer.setVisibility(View.VISIBLE);

        CountySpinnerAdapter countySpinnerAdapter
                = new CountySpinnerAdapter(getContext(), countiesList);
        // A new adapter is built for every list. For example, ["Cork", "Dublin"] gives a two-row
        // spinner.
        countySpinner.setAdapter(countySpinnerAdapter);
        showCountyTextInput(false, isDeliveryAddress);
    }

    /**
     * The free-text county field comes back even if no spinner was ever shown.
     */
    @Override
    public void hideCountiesList(boolean isDeliveryAddress) {
        if (countiesSpinnerContainer != null) {
            countiesSpinnerContainer.setVisibility(View.GONE);
        }
        showCountyTextInput(true, isDeliveryAddress);
    }

    /**
     * Handles an address over the text limit. It fetches delivery countries if none are loaded,
     * shows an indefinite error snackbar on the card, and reopens the edit form with
     * editingAddress. The card then scrolls into view.
     */
    private void validateAddressCard(CardView cardView, boolean isDeliveryAddress,String storeCode,
            String countryCode, boolean sameAsDelivery,
            Map<String, String> deliveryCountries) {
        // Requests countries only when the map is null.
        checkAndGetDeliveryCountries(requireContext(),deliveryCountries);


        new SnippetSnackbarManager(getActivity()).
                showSnackbarWithDismissAction(getResources().getString(R.string.address_text_limit_error),
                        cardView, false,
                        Snackbar.LENGTH_INDEFINITE, true);

        // Only the delivery branch also closes its summary. The billing summary is left as it is.
        if (isDeliveryAddress) {
            deliveryAddressView.showAddressChooser(false);
            showAddressEdit(editingAddress, isDeliveryAddress,storeCode,countryCode);
            deliveryAddressView.showAddressClosed(false);
        } else {
            billingAddressView.showAddressChooser(false);
            showAddressEdit(editingAddress, isDeliveryAddress,storeCode,countryCode);
        }
        // Uses the main scroll view even on tablets, where getCardParentScrollView would choose
        // the first column.
        alignCard(cardView, scrollView, true, 0);
    }

    /**
     * Enables or disables all eight cards together. Skipped when detached.
     */
    public void handleLoadingForCards(boolean visible) {
        if (isAdded()) {
            deliveryMethodCardView.setEnabled(!visible);
            deliveryAddressCardView.setEnabled(!visible);
            billingAddressCardView.setEnabled(!visible);
            jdxUnlimitedCardView.setEnabled(!visible);
            orderTotalsCardView.setEnabled(!visible);
            paymentTypesCardView.setEnabled(!visible);
            storeDeliveryCardView.setEnabled(!visible);
            nominatedDeliveryCardView.setEnabled(!visible);
        }
    }

    /**
     * Routes to validateAddressCard with the delivery card or the billing card, depending on
     * isDelivery.
     */
    @Override
    public void handleAddressCardForLimit(boolean isDelivery, boolean sameAsDelivery,
            String storeCode, String countryCode, boolean isPostcode,
            Map<String, String> deliveryCountries) {
        if (isDelivery) {
            validateAddressCard(deliveryAddressCardView, sameAsDelivery, storeCode, countryCode,
                    isPostcode, deliveryCountries);
        } else {
            validateAddressCard(billingAddressCardView, sameAsDelivery, storeCode, countryCode,
                    isPostcode, deliveryCountries);
        }
    }

    /**
     * Fills the delivery summary and wires its edit button back to the presenter.
     * deliveryAddressView must be bound; unlike the billing version, this method does not set the
     * card up itself. getAddress2() and getCounty() must be non-null.
     */
    @Override
    public void showDeliveryAddressViewClosed(Address address) {
        TextView addressName = deliveryAddressView.findViewById(R.id.address_name_saved);
        TextView address1 = deliveryAddressView.findViewById(R.id.address_1_saved);
        TextView address2 = deliveryAddressView.findViewById(R.id.address_2_saved);
        TextView addressTown = deliveryAddressView.findViewById(R.id.address_town_saved);
        TextView addressCounty = deliveryAddressView.findViewById(R.id.address_county_saved);
        TextView addressPostcode = deliveryAddressView.findViewById(R.id.address_postcode_saved);
        TextView addressCountry = deliveryAddressView.findViewById(R.id.address_country_saved);
        CustomButton editButton = deliveryAddressView.findViewById(R.id.address_closed_edit_button);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleEditDeliveryAddress(requireContext());
            }
        });

        // Without both name parts, the previous name text stays in place.
        if (address.getFirstName() != null && address.getLastName() != null) {
            addressName.setText(address.getFirstName() + " " + address.getLastName());
        }
        address1.setText(address.getAddress1());
        if (!(address.getAddress2().equals("") || address.getAddress2().equals("null"))) {
            address2.setText(address.getAddress2());
            addressPostcode.setVisibility(View.VISIBLE);
        } else {
            address2.setVisibility(View.GONE);
        }
        addressTown.setText(address.getTown());
        if (!(address.getPostcode() == null || address.getCounty().equals("") ||
                address.getCounty().equals("null"))) {
            addressCounty.setText(address.getCounty());
            addressPostcode.setVisibility(View.VISIBLE);
        } else {
            addressCounty.setVisibility(View.GONE);
        }
        // As in the billing summary, this last check decides the postcode's visibility. For
        // example, "null" hides it.
        String postcode = address.getPostcode();
        if (!(postcode == null || postcode.equals("") || postcode.equals("null"))) {
            addressPostcode.setText(postcode);
            addressPostcode.setVisibility(View.VISIBLE);
        } else {
            addressPostcode.setVisibility(View.GONE);
        }
        addressCountry.setText(address.getCountry());
    }

    /**
     * Shows the delivery method card with its country and postcode controls and wires the
     * postcode, text and confirm handlers. Skipped when detached. storeCode must be non-null,
     * because it is compared before any null check.
     */
    @Override
    public void showDeliveryInput(String storeCode, Map<String, String> countries) {
        if(isAdded()) {
            // For the jx store, the device locale's country is used instead. For example, a locale
            // of en_GB gives "GB", which is then lowercased to "gb".
            if (storeCode.equalsIgnoreCase(getString(R.string.store_code_jx))) {
                storeCode = Locale.getDefault().getCountry();
            }
            // The store code, lowercased with the default locale, is used only if it appears among
            // the map's values. Otherwise the lowercased value of FasciaConfig.getInstance().getCountry() is used.
            String defaultCountry =storeCode !=null && countries!=null && countries.containsValue(storeCode.toLowerCase(Locale.getDefault()))
                    ? storeCode.toLowerCase(Locale.getDefault()) :
                    FasciaConfig.getInstance().getCountry().toLowerCase(Locale.getDefault());
            deliveryMethodCardView.setVisibility(View.VISIBLE);

            // A negative index from the presenter stops here, leaving the country, postcode and
            // button wiring undone.
            int defaultSelectedCountry = presenter.getSelectedDeliveryCountryIndex(defaultCountry);
            if(defaultSelectedCountry>=0) {
                deliveryMethodView.setSeletedDeliveryCountry(defaultSelectedCountry);
                deliveryMethodView.showCountryContainer(true);
                deliveryMethodView.showPostcodeContainer(true);
                presenter.setCountryChange(false);
                //Populate Delivery data to the dropdown
                if (deliveryMethodView.getDeliveryCountrySpinnerView().getAdapter() == null) {
                    // The adapter and its listener are only set the first time, so later calls
                    // keep the existing spinner setup.
                    CountrySelectorListAdapter countrySelectorListAdapter = new CountrySelectorListAdapter(
                            getActivity(),
                            R.layout.country_selector_list_item, countries);
                    deliveryMethodView.setDeliveryCountryAdapter(countrySelectorListAdapter);
                    // Selecting 0 without animation resets the spinner before the loop looks for
                    // the address country.
                    deliveryMethodView.getDeliveryCountrySpinnerView().setSelection(0,false);
                    String countryCode = presenter.getDeliveryAddressCountryCode();
                    int index = 0;
                    // Matches the presenter's country code against the map values, ignoring case.
                    // For example, values ["gb", "ie"] with code "IE" select 1. With no match the
                    // selection stays 0. countryCode must be non-null.
                    for (String countryName : countries.values()) {
                        if (countryCode.equalsIgnoreCase(countryName)) {
                            deliveryMethodView.getDeliveryCountrySpinnerView().setSelection(index);
                            break;
                        }
                        index++;
                    }

                    deliveryMethodView.getDeliveryCountrySpinnerView().setOnItemSelectedListener(
                            new AdapterView.OnItemSelectedListener() {
                                public void onItemSelected(
                                        AdapterView<?> adapterView, View convertView, int position, long id) {
                                    presenter.handleDeliveryCountrySelected(requireContext(),position);

                                }

                                public void onNothingSelected(AdapterView<?> parent) {
                                    // Do Nothing
                                }
                            }
                    );
                }
                // These three run on every call that passes the index check.
                initPostcodeButton();
                initPostCodeInput();
                initDeliveryMethodConfirmButton();
                // The confirm button stays hidden until setDeliveryOptions shows it with a list.
                deliveryMethodView.showDeliveryMethodConfirmButton(false);
            }
        }
    }

    /**
     * Loading hides the delivery address card, and the end of loading does not show it again.
     * Cards are toggled even when detached, and that method checks the attached state itself.
     */
    @Override
    public void showDeliveryMethodViewLoading(boolean isLoading) {
        if (isAdded()) {
            if (deliveryMethodView != null && deliveryAddressCardView != null) {
                deliveryMethodView.setDeliveryMethodProgressIndicator(isLoading);
                if (isLoading) {
                    deliveryAddressCardView.setVisibility(View.GONE);
                }
            }
        }
        handleLoadingForCards(isLoading);
    }


    /**
     * The spinner on the delivery address view needs the fragment to be attached, and then all
     * cards follow the loading state.
     */
    @Override
    public void showDeliveryAddressViewLoading(boolean isLoading) {
        if (isAdded()) {
            if (deliveryAddressView != null) {
                deliveryAddressView.showProgressIndicator(isLoading);
            }
        }
        handleLoadingForCards(isLoading);
    }

    /**
     * Prepares delivery address entry: the country adapter, a presenter hook and the postcode
     * lookup. Any chooser or edit form is then closed. Does nothing before the delivery view is
     * bound.
     */
    @Override
    public void showDeliveryAddressInput(Map<String, String> countries) {
        if (deliveryAddressView != null) {
            CountrySelectorListAdapter countrySelectorListAdapter
                    = new CountrySelectorListAdapter(
                    getActivity(),
                    R.layout.country_selector_list_item, countries);
            deliveryAddressView.setCountryListAdapter(countrySelectorListAdapter);
            presenter.handleDeliveryAddressInput();
            CustomEditText postcodeLookup = rootView.
                    findViewById(R.id.delivery_address_lookup_postcode);
            CustomButton lookupButton = rootView.findViewById(R.id.delivery_address_lookup_button);
            // true marks this as the delivery lookup, as opposed to the billing lookup. Unlike
            // billing, no loading state is started here.
            lookupButton.setOnClickListener(view -> {
                presenter.doPostCodeLookup(new DefaultAppNetworkStatus(requireContext()),
                        postcodeLookup.getText().toString(), true);
                AppUtils.INSTANCE.postHideKeyboard(rootView);
            });
            if(deliveryAddressView!=null){
                deliveryAddressView.showAddressChooser(false);
            }
            if(addressEditContainer!=null){
                addressEditContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the store search input and scrolls the store card's top into view. The search button
     * sends the typed location to the presenter. storeDeliveryView must be bound by
     * initStoreDelivery.
     */
    @Override
    public void showStoreDeliveryInput() {
        storeDeliveryView.showStoresListContainer(false);
        storeDeliveryView.showStoreDeliveryLocationInput(true);
        storeDeliveryView.showStoreDeliveryClosedContainer(false);
        storeDeliveryView.setStoreDeliveryLocationButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getStoresForDelivery(requireContext(),
                        storeDeliveryView.getStoreDeliveryLocationInputText());
            }
        });
        NestedScrollView scrollView = getCardParentScrollView();
        alignCard(storeDeliveryCardView, scrollView, true, 0);
    }

    /**
     * Lists the pickup stores held by the cart repository. A tap closes the list and sends the
     * chosen store id, together with the delivery address, to the presenter. The card's bottom is
     * scrolled into view.
     */
    @Override
    public void showStoresList(String deliveryAddress) {
        storeDeliveryView.showStoresListContainer(true);
        // peekPickupStores() must be non-null here.
        storeDeliveryView.setStoresList(cartRepositoryClean.peekPickupStores().getStores(), false);
        AdapterView.OnItemClickListener onItemClickListener = (adapterView, view, i, l) -> {
            storeDeliveryView.showStoresListContainer(false);
            // The tapped row index is passed to getStoreSelectionDetails, and its store id is sent to the
            // presenter.
            presenter.setDeliveryToStore(requireContext(),deliveryAddress,storeDeliveryView.getStoreSelectionDetails(i).getStoreID());
        };
        storeDeliveryView.setStoresForCollectionClickListener(onItemClickListener);
        NestedScrollView scrollView = getCardParentScrollView();
        alignCard(storeDeliveryCardView, scrollView, false, 0);
    }

    @Override
    public void showStoreListClosed(Address address) {
        if (storeDeliveryView != null)
            storeDeliveryView.showSelectedStoreSummary(address);
    }

    /**
     * Scrolls the nominated card's top into view, in the tablet column when on a tablet.
     */
    @Override
    public void alignNominatedDeliveryCardView() {
        NestedScrollView scrollView = getCardParentScrollView();
        alignCard(nominatedDeliveryCardView, scrollView, true, 0);
    }

    @Override
    public void closeDeliveryAddressView(boolean close) {
        if (deliveryAddressView != null) {
            deliveryAddressView.showAddressClosed(close);
        }
    }

    @Override
    public void closeBillingAddressView(boolean close) {
        if (billingAddressView != null) {
            billingAddressView.showAddressClosed(close);
        }
    }


    /**
     * deliveryOptionsListAdapter must exist, which setDeliveryOptions ensures.
     */
    @Override
    public void setDeliveryMethodViewCheckboxSelected(int deliveryOptionIndex) {
        deliveryOptionsListAdapter.setSelectedIndex(deliveryOptionIndex);
    }

    @Override
    public void showDeliveryMethodContainerAsClosed(boolean close) {
        deliveryMethodView.showDeliveryMethodClosedContainer(close);
    }

    /**
     * Collapses the method card to a summary built from the presenter's option name, description
     * and driver notes. Skipped when detached or when the view is unbound.
     */
    @Override
    public void closeDeliveryMethod() {
        if (isAdded()) {
            if (deliveryMethodView != null) {
                String selectedDeliveryOption = presenter.getDeliveryOptionName();
                String selectedDeliveryOptionNote = presenter.getDeliveryOptionDescription();
                String driverNotes = presenter.getDriverNotes();
                deliveryMethodView.showDeliveryMethodClosed(selectedDeliveryOption, selectedDeliveryOptionNote, driverNotes);
                // The edit button and the driver-notes edit button both reopen the delivery method
                // through the same presenter call.
                deliveryMethodView.setEditButtonListener(v -> {
                    presenter.handleDeliveryMethodEdit(requireContext());
                });
                deliveryMethodView.setDriverNotesEditButtonListener(v->{
                    presenter.handleDeliveryMethodEdit(requireContext());
                });
            }
        }
    }

    /**
     * Shows or hides the delivery chooser and wires both the new-address and the manual-entry
     * buttons. The flag decides which of the two buttons is visible.
     */
    @Override
    public void showDeliveryAddressChooser(boolean chooser, boolean adaper) {
        if (deliveryAddressView != null) {
            deliveryAddressView.showAddressChooser(chooser);
        }
        deliveryAddressView.setNewAddressButtonListener(v -> {
            presenter.handleNewDeliveryAddressClicked(requireContext());
        });
        deliveryAddressView.setManualAddressButtonListener(v -> {
            presenter.handleManualDeliveryAddressClicked(requireContext());
        });

        // false shows only the new-address button; true shows only the manual-entry button.
        if (!adaper) {
            deliveryAddressView.showNewAddressButton(true);
            deliveryAddressView.showManualAddressButton(false);
        } else {
            deliveryAddressView.showManualAddressButton(true);
            deliveryAddressView.showNewAddressButton(false);
        }
    }

    @Override
    public void showDeliveryAddressViewCountrySpinner(boolean show, int seletedCountry) {
        if (deliveryAddressView != null) {
            deliveryAddressView.showCountrySpinner(show, seletedCountry);
        }
    }

    @Override
    public void showDeliveryAddressViewPostcodeLookup(boolean show) {
        if (deliveryAddressView != null) {
            deliveryAddressView.showPostcodeLookup(show);
        }
    }

    /**
     * Binds the nominated day and time controls and shows the card. The time row stays hidden
     * until a day is picked.
     */
    @Override
    public void initNominatedDelivery() {
        nominatedDeliveryCardView.setVisibility(View.VISIBLE);
        nominatedDaySpinner = rootView.findViewById(R.id.order_details_order_details_nominated_day_spinner);
        nominatedTimeSpinner = rootView.findViewById(R.id.order_details_nominated_time_spinner);
        nominatedDeliveryProgressIndicator = rootView.findViewById(R.id.nominated_delivery_progress_container);
        nominatedTimeSpinnerContainer = rootView.findViewById(R.id.order_details_nominated_time_spinner_container);
        // showNominatedDelivery and buildNominatedTimeSpinner control the time row's visibility
        // after this.
        nominatedTimeSpinnerContainer.setVisibility(View.GONE);
        nominatedContinueButton = rootView.findViewById(R.id.order_details_nominated_continue_button);
        // Continues with whatever slot the time spinner last stored in the presenter.
        nominatedContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.nominatedContinueButtonClicked(requireContext(),presenter.getChosenDeliverySlot());
            }
        });
    }

    @Override
    public void showDeliveryMethodConfirmButton(boolean show) {
        if(isAdded()) {
            deliveryMethodView.showDeliveryMethodConfirmButton(show);
        }
    }

    @Override
    public void showDeliveryOptionsList(boolean show) {
        if(isAdded()) {
            deliveryMethodView.showDeliveryOptionsList(show);
        }
    }

    /**
     * The given message is the dialog title. The body is always the expedited-unavailable text.
     */
    @Override
    public void showDeliveryMethodNotAvailable(String message) {
        showMaterialDialog(message, getString(R.string.delivery_option_expedited_delivery_unavailable_message));
    }

    /**
     * This is the only place deliveryMethodView is bound, so it must run before any other delivery
     * method call that does not check for null.
     */
    @Override
    public void showDeliveryMethods(List<String> contentFormatItem) {
        deliveryMethodView = rootView.findViewById(R.id.order_details_delivery_method_view);
        deliveryMessageAdapter = new DeliveryMessageAdapter(contentFormatItem);
        deliveryMethodView.showDeliveryMessages(deliveryMessageAdapter);
    }

    /**
     * Delivery address layout: the method and address cards are shown and every later-stage card
     * is hidden.
     */
    @Override
    public void showDeliveryAddressCards() {

        deliveryMethodCardView.setVisibility(View.VISIBLE);
        deliveryAddressCardView.setVisibility(View.VISIBLE);
        storeDeliveryCardView.setVisibility(View.GONE);
        nominatedDeliveryCardView.setVisibility(View.GONE);
        billingAddressCardView.setVisibility(View.GONE);
        orderTotalsCardView.setVisibility(View.GONE);
        paymentTypesCardView.setVisibility(View.GONE);
    }

    /**
     * Method-only layout: only the delivery method card stays visible.
     */
    @Override
    public void showDeliveryMethodCards() {
        deliveryMethodCardView.setVisibility(View.VISIBLE);
        deliveryAddressCardView.setVisibility(View.GONE);
        storeDeliveryCardView.setVisibility(View.GONE);
        nominatedDeliveryCardView.setVisibility(View.GONE);
        billingAddressCardView.setVisibility(View.GONE);
        orderTotalsCardView.setVisibility(View.GONE);
        paymentTypesCardView.setVisibility(View.GONE);

    }

    /**
     * Store layout: the method and store cards are shown.
     */
    @Override
    public void showStoreDeliveryCards() {

        deliveryMethodCardView.setVisibility(View.VISIBLE);
        deliveryAddressCardView.setVisibility(View.GONE);
        storeDeliveryCardView.setVisibility(View.VISIBLE);
        nominatedDeliveryCardView.setVisibility(View.GONE);
        billingAddressCardView.setVisibility(View.GONE);
        orderTotalsCardView.setVisibility(View.GONE);
        paymentTypesCardView.setVisibility(View.GONE);
    }

    /**
     * The presenter computes and pushes the totals. Skipped when detached.
     */
    @Override
    public void showOrderTotals() {
        if  (isAdded()) {
            presenter.handleCartOrderTotals(requireContext());
        }
    }

    @Override
    public void showOrderTotalsView(boolean show) {
        if (orderTotalsCardView != null) {
            orderTotalsCardView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only toggles the cards' enabled state; no spinner is shown.
     */
    @Override
    public void showPaymentCardViewLoading(boolean isLoading) {
        handleLoadingForCards(isLoading);
    }

    /**
     * The store spinner needs the fragment to be attached, and then the cards follow the loading
     * state.
     */
    @Override
    public void showStoreDeliveryViewLoading(boolean isLoading) {
        if (isAdded()) {
            if (storeDeliveryView != null) {
                storeDeliveryView.setStoreDeliveryProgressIndicator(isLoading);
            }
        }
        handleLoadingForCards(isLoading);
    }

    @Override
    public void showStoresOnStoreDeliveryView(boolean show) {
        storeDeliveryView.showStoresListContainer(show);
    }

    /**
     * Any edit to the postcode shows the Done button again, even after the presenter hid it.
     */
    private void initPostCodeInput() {
        deliveryMethodView.getPostCodeInputView().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showPostCodeButton(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Wraps the context in a network-status object for the presenter's store search.
     */
    private void getStoresForDelivery(Context context,String collectionPoint) {
        presenter.getStoresForDelivery(new DefaultAppNetworkStatus(context),collectionPoint);
    }

    /**
     * Fills the day spinner with a prompt followed by the slot map's keys, in the map's iteration
     * order. Picking a day builds that day's time spinner. Picking the prompt hides the time row
     * and the continue button. Each pick scrolls the card's top into view.
     */
    @Override
    public void showNominatedDelivery(Map<String, List<Slot>> availableDeliverySlots, String title) {
        nominatedDeliveryCardView.setVisibility(View.VISIBLE);
        CustomTextView nominatedDayTitle = rootView.findViewById(R.id.order_details_nominated_day_title);
        nominatedDayTitle.setText(title);
        // One extra entry for the prompt. For example, keys "Mon", "Tue" give ["<prompt>", "Mon",
        // "Tue"].
        String[] optionsToPopulate = new String[availableDeliverySlots.size()+1];
        optionsToPopulate[0] = getResources().getString(R.string.order_details_nominated_delivery_select_day);
        int i=1;
        String[] nominatedDays= optionsToPopulate;
        // nominatedDays is the same array, so the listener reads the keys written here.
        for (String key : availableDeliverySlots.keySet()) {
            optionsToPopulate[i++]=key;

        }
        NominatedDeliveryListAdapter dayAdapter = new NominatedDeliveryListAdapter(requireActivity(),
                R.layout.nominated_delivery_spinner_list_item_drop_down,
                optionsToPopulate);

        nominatedDaySpinner.setAdapter(dayAdapter);
        nominatedDaySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the prompt, so it is never looked up as a day.
                if(i!=0) {
                    String day = nominatedDays[i];

                    buildNominatedTimeSpinner(availableDeliverySlots, day);
                    nominatedTimeSpinnerContainer.setVisibility(View.VISIBLE);
                }else{
                    nominatedTimeSpinnerContainer.setVisibility(View.GONE);
                    nominatedContinueButton.setVisibility(View.GONE);
                }
                // Runs for the prompt as well as for a day.
                NestedScrollView scrollView = getCardParentScrollView();
                alignCard(nominatedDeliveryCardView, scrollView, true, 0);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Builds the time spinner for one day: a prompt, then one "start - end" label per slot. day
     * must be a key of the map, or get returns null and the size call throws.
     */
    private void buildNominatedTimeSpinner(Map<String, List<Slot>> availableDeliverySlots, String day) {
        List<Slot> nominatedDeliverySlot = availableDeliverySlots.get(day);
        String[] optionsToPopulate = new String[nominatedDeliverySlot.size()+1];
        optionsToPopulate[0] = getResources().getString(R.string.order_details_nominated_delivery_select_time);
        int i=1;
        for (Slot nominatedDelivery: nominatedDeliverySlot) {
            // The first five characters of each time are kept. For example, "09:00:00" and
            // "12:00:00" give "09:00 - 12:00". Shorter strings throw
            // StringIndexOutOfBoundsException.
            String startTime = nominatedDelivery.getStart().substring(0,5);
            String endTime = nominatedDelivery.getEnd().substring(0,5);
            optionsToPopulate[i++] = startTime+" - "+endTime;
        }
        ArrayAdapter<String> timeAdapter = new ArrayAdapter<>(getContext(),
                R.layout.nominated_delivery_spinner_list_item_drop_down,
                optionsToPopulate);

        nominatedTimeSpinner.setAdapter(timeAdapter);
        nominatedTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the prompt and hides the continue button. Other positions store a
                // slot only when its first link has a body.
                if(i!=0){
                    // Each slot must have at least one link, or get(0) throws.
                    if(nominatedDeliverySlot.get(i).getLinks().get(0).getBody()!=null){
                        presenter.setChosenDeliverySlot(nominatedDeliverySlot.get(i).getLinks().get(0).getBody().getDeliverySlot());
                        nominatedContinueButton.setVisibility(View.VISIBLE);
                    }
                }else{
                    nominatedContinueButton.setVisibility(View.GONE);

                }
                NestedScrollView scrollView = getCardParentScrollView();
                alignCard(nominatedDeliveryCardView, scrollView, true, 0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Wires the PayPal button. The click shows the payment spinner, then either updates customer
     * consent first or starts the express payment directly. The context is captured when the
     * button is set up.
     */
    private void paypalButtonClick(Context context) {
        paypalButton.setOnClickListener((view -> {
            // The spinner is looked up again so the click works even if initPaymentSpinner never
            // ran.
            paymentSpinner = rootView.findViewById(R.id.payment_spinner);
            paymentSpinner.setVisibility(View.VISIBLE);
            if (presenter.isMarketingConsentNeeded(requireActivity())) {
                presenter.updateCustomerDetails(requireActivity());
            } else {
                presenter.completePaypalExpressPayment(context);
            }
        }));
    }

    /**
     * Asks the WeChat Pay provider whether the app is usable for the given method, with no
     * configuration. The answer is handed to the presenter's callback.
     */
    @Override
    public void isWeChatAppAvailable(PaymentMethod iDealPaymentMethod, OrderDetailsPresenter.isAppAvailable behaviour) {
        WeChatPayProvider weChatPayProvider = new WeChatPayProvider();
        weChatPayProvider.isAvailable(requireActivity().getApplication(), iDealPaymentMethod,null, (isAvailable, paymentMethod, configuration) -> {
            behaviour.onResultReceived(isAvailable);
        });
    }

    /**
     * Shows the iDEAL bank picker on this fragment's child manager. A chosen bank closes the
     * sheet, shows the spinner and asks the presenter to start the payment with the bank id and
     * this app's package name.
     */
    @Override
    public void showIdealPayBottomSheet(IdealPaymentIssuers iDeal) {
        // The callback uses the field, which is assigned before the sheet can report a choice.
        iDealPaymentBottomSheet = new IDealPaymentBottomSheet(iDeal, (String bankId) -> {
            iDealPaymentBottomSheet.dismiss();
            paymentSpinner.setVisibility(View.VISIBLE);
            // The package name goes to the presenter together with the bank id.
            presenter.initIdealPayment(requireContext(),new DefaultAppNetworkStatus(requireContext()),bankId, requireContext().getPackageName(),new callbacks.Callback<IdealInitPaymentResponse>() {
                @Override
                public void onError(int errorCode) {

                }

                @Override
                public void onSuccess(IdealInitPaymentResponse computationResult) {

                }
            });

            return null;
        });
        // The child fragment manager ties the sheet to this fragment's lifecycle.
        iDealPaymentBottomSheet.show(getChildFragmentManager(), IDealPaymentBottomSheet.class.getName());
    }

    /**
     * The consent card uses the same condition under which onCreateView hides the GDPR line:
     * consent is needed and nobody is logged in. Skipped when detached.
     */
    @Override
    public void showMarketingConsentView() {
        if (isAdded()) {
            orderDetailsMarketingCardView.setVisibility(presenter.isMarketingConsentNeeded(requireActivity())
                    && !customerRepositoryClean.isLoggedIn() ?
                    View.VISIBLE : View.GONE);
        }
    }

    /**
     * Replaces the message adapter with one built from the filter's messages. deliveryMethodView
     * must be bound.
     */
    @Override
    public void updateDeliveryMessage(DeliveryMessageFilter deliveryMessageFilter) {
        deliveryMethodView.showDeliveryMessages(deliveryMessageAdapter = new DeliveryMessageAdapter(deliveryMessageFilter.getItemMessages()));
    }

    /**
     * Status 13 leads to completePaypalExpressPayment, the call the PayPal button makes when no
     * consent update is needed. Any other status leads to initPayment, as the payment continue
     * button does. Both paths first record the customer as guest or logged in.
     */
    @Override
    public void onCustomerDetailsUpdatedWithConsent(Context context,
            int consentUpdateStatus) {
        // Only status 13 takes the express branch.
        if (consentUpdateStatus == 13) {
            // peekCustomer() may be null. In that case the else branch tracks a null customer.
            if (customerRepositoryClean.peekCustomer() != null && customerRepositoryClean.peekCustomer().isGuest()) {
                AppTracker.getInstance().onExpressGuestCheckout(customerRepositoryClean.peekCustomer(),
                        RedeyeTracker.ExpressGuestType.GUEST);
            } else {
                AppTracker.getInstance().onExpressGuestCheckout(customerRepositoryClean.peekCustomer(),
                        RedeyeTracker.ExpressGuestType.LOGGED_IN);
            }

            // The given context is used here, not this fragment's own.
            presenter.completePaypalExpressPayment(context);
        } else {
            if (customerRepositoryClean.peekCustomer() != null && customerRepositoryClean.peekCustomer().isGuest()) {
                AppTracker.getInstance().trackGuestCheckout(customerRepositoryClean.peekCustomer(), presenter.isMarketingConsentNeeded(context), RedeyeTracker.AnalyticsEventSource.GUEST_CHECKOUT);
            } else {
                AppTracker.getInstance().trackCustomerLogin(customerRepositoryClean.peekCustomer());
            }
            // initPayment does nothing if the fragment has detached by now.
            initPayment();
        }
    }

    /**
     * Setting the text fires the postcode watcher, which shows the Done button again.
     */
    @Override
    public void setDeliveryOptionsForPostCodeText(String postcode) {
        deliveryMethodView.getPostCodeInputView().setText(postcode);
    }

    /**
     * The billing view validates its fields for the country code. The two values it reports are
     * passed to the presenter with the chosen slot and the country code.
     */
    @Override
    public void validateBillingAddressView(String storeCode, String countryCode, boolean isDeliveryAddress) {
        billingAddressView.validateAddress((first, second) -> {
                presenter.handleAddressValidation(requireContext(), first, second,
                        presenter.getChosenDeliverySlot(), countryCode); return Unit.INSTANCE; }, countryCode);
    }

    /**
     * Delivery counterpart. deliveryAddressView must be bound.
     */
    @Override
    public void validateDeliveryAddressView(String storeCode, String countryCode, boolean isDeliveryAddress) {
        deliveryAddressView.validateAddress((first, second) -> {
                presenter.handleAddressValidation(requireContext(), first, second,
                        presenter.getChosenDeliverySlot(), countryCode); return Unit.INSTANCE; }, countryCode);
    }
}
