/*
 * Presenter for the main screen: it tells the view what to show at startup, loads version,
 * navigation, app config, customer and cart data through repository callbacks, and routes intents,
 * barcode scans and permission results to navigation or view calls. Startup runs as a chain:
 * setConfig calls setStoreConfig, which either fetches navigation directly or leaves the view to
 * check for updates; getLatestVersion falls through to getNav when no update is returned, and
 * getNav requests app config only when a menu arrives. Two pieces of state link the steps:
 * configApplied, set by getAppConfig and read by showSplashContent, and menuItemManager, built in
 * getNav and returned by its getter.
 */
package com.jd.vallario.ui;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jd.vallario.R;
import com.jd.vallario.ui.splash.SplashContentManagerContract;
import com.vallario.data.repositories.config.NetworkConfiguration;
import com.vallario.domain.repositories.CustomerRepository;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import er.AppConfig;
import er.AppConfigData;
import er.InfoPageResponse;
import er.NavigationResponse;
import er.SplashContentList;
import com.vallario.domain.entities.config.version.VersionUpdate;

import com.vallario.domain.repositories.NavigationRepository;

import java.io.File;
import java.util.List;
import java.util.Map;

import navigation.MenuItemManager;
import navigation.NavigationManager;

import org.json.JSONException;
import org.json.JSONObject;

import ro.ConfigRepository;

import vg.AnalyticsScreens;
import vg.AppTracker;
import vg.CampaignTracker;
import vg.TrackingEvent;

import com.vallario.domain.entities.customer.Customer;
import wq.CustomerDetails;

import com.jd.vallario.config.FasciaConfig;
import config.FlexiUpdateConfig;

import account.BasketHelper;
import account.ContextNetworkStatus;
import account.NetworkStatus;

import zo.CustomerDataRepository;

import com.vallario.domain.repositories.CartRepository;
import basket.CartCallback;

import oo.RepositoryConfig;

import yp.CartTransferStatus;

import com.vallario.domain.repositories.ProductRepository;

import mk.BarcodeUtils;

import rk.DeepLinkHandler;

import payments.PaymentPersistRepository;

import callbacks.ApiCallback;

import qq.Cart;

import com.vallario.domain.entities.product.Product;

import cr.MeshNavigationRequest;

import ub.FlexiUpdateInfo;

import no.LinkResolver;

import yk.ErrorLogger;

import listeners.NavigationSource;

/**
 * Runs no work of its own: every repository result arrives through an ApiCallback or CartCallback,
 * and each callback turns that result into view or navigation calls.
 */
@Instrumented
public class MainActivityPresenter implements MainContract.Presenter {

    private final NavigationRepository navigationRepository;
    private final MainContract.View view;
    private final ConfigRepository configRepository;
    /**
     * Used for the stored customer id, login state and customer fetches; customerRepositoryClean
     * (below) supplies access tokens and is passed into navigation and deep-link calls.
     */
    private final CustomerDataRepository customerRepository;
    private final CartRepository cartRepository;
    private final RepositoryConfig repositoryConfig;
    private final FasciaConfig fasciaConfig;
    private final NavigationManager navigationManager;
    private final AppTracker appTracker;
    private final CampaignTracker campaignTracker;
    private final SplashContentManagerContract splashContentManager;
    private final ProductRepository productRepository;
    private final BarcodeUtils barcodeUtils;
    private final DeepLinkHandler deepLink;
    private final PaymentPersistRepository paymentPersistRepository;
    /**
     * Receives the live search URL in getNav together with repositoryConfig, but only when the
     * navigation response carries data.
     */
    private NetworkConfiguration networkConfiguration;

    /**
     * Starts false and is only ever set to true, when the app config fetch fails or leaves no
     * cached config; once true, showSplashContent does nothing, so no splash video plays on later
     * store config runs.
     */
    private boolean configApplied;
    /**
     * Null until getNav succeeds with a non-null menu, so getMenuItemManager returns null before
     * then.
     */
    private MenuItemManager menuItemManager;
    private CustomerRepository customerRepositoryClean;

    /**
     * Registers itself with the view before most fields are assigned, so the view must not call
     * back into the presenter from inside setPresenter or it will see null dependencies.
     */
    public MainActivityPresenter(MainContract.View view,
                                 NavigationRepository navigationRepository,
                                 ConfigRepository configRepository,
                                 CustomerDataRepository customerRepository,
                                 CartRepository cartRepository,
                                 RepositoryConfig repositoryConfig,
                                 FasciaConfig fasciaConfig,
                                 NavigationManager navigationManager,
                                 AppTracker appTracker,
                                 CampaignTracker campaignTracker,
                                 SplashContentManagerContract splashContentManager,
                                 ProductRepository productRepository,
                                 BarcodeUtils barcodeUtils,
                                 DeepLinkHandler deepLink,
                                 PaymentPersistRepository paymentPersistRepository,
                                 CustomerRepository customerRepositoryCleanObject,
                                 NetworkConfiguration networkConfiguration) {

        this.view = view;
        this.navigationRepository = navigationRepository;
        this.configRepository = configRepository;
        this.customerRepository = customerRepository;
        this.cartRepository = cartRepository;
        this.view.setPresenter(this);
        this.repositoryConfig = repositoryConfig;
        this.navigationManager = navigationManager;
        this.appTracker = appTracker;
        this.fasciaConfig = fasciaConfig;
        this.campaignTracker = campaignTracker;
        this.splashContentManager = splashContentManager;
        this.productRepository = productRepository;
        this.barcodeUtils = barcodeUtils;
        this.deepLink = deepLink;
        this.paymentPersistRepository = paymentPersistRepository;
        this.customerRepositoryClean = customerRepositoryCleanObject;
        this.networkConfiguration = networkConfiguration;
    }

    @Override
    public void start() {
        // Only the "release" and "live" build types start an extra SDK, a different one each; any
        // other build type skips both, and the home screen load and remaining SDK setups run in
        // this fixed order either way.
        String currentBuildType = view.getBuildType();
        if ("release".equals(currentBuildType)) {
            view.initiateNewRelic();
        } else if ("live".equals(currentBuildType)) {
            view.initiateAppCenter();
        }

        view.loadHomeScreen();
        view.initiateMelneTo();
        view.sendAppsFlyerPushNotificationData();
        view.initFirebase();
        view.setupAirship();
    }

    /**
     * The flag works in reverse of the call it forwards: doApply true stores config without
     * fetching navigation and then asks the view to check for updates, while false clears the back
     * stack first and fetches navigation directly.
     */
    public void setConfig(boolean doApply, Context context, boolean shouldInitImageManager,
                          long timeOfAdd, float scaleFactor) {

        if (doApply) {
            setStoreConfig(false, context, shouldInitImageManager, timeOfAdd, scaleFactor);
            view.checkForUpdates();
        } else {
            view.clearBackStack();
            setStoreConfig(true, context, shouldInitImageManager, timeOfAdd, scaleFactor);
        }
    }

    /**
     * A flexible update starts only if every check passes: type 2 or 3, a non-null version code,
     * the feature enabled, and a code at or above the configured minimum. With a minimum of 500,
     * code 499 does nothing and 500 reaches the gap check; any other update type clears the in-app
     * update preferences.
     */
    public void verifyFlexiUpdate(FlexiUpdateInfo appUpdateInfo) {
        // 2: update available, 3: developer triggered update in progress
        if (appUpdateInfo.getUpdateType() == 2 ||
                appUpdateInfo.getUpdateType() == 3) {

            // The null test comes first because the later comparison unboxes the version code and
            // would throw on null.
            if (appUpdateInfo.getVersionCode() != null &&
                    FlexiUpdateConfig.getInstance().isEnabled() &&
                    appUpdateInfo.getVersionCode() >= FlexiUpdateConfig.getInstance().getMinVersion()) {

                if (view.checkGapBetweenFlexiUpdates()) {
                    view.startFlexiUpdateFlow(appUpdateInfo);
                }
            }
        } else {
            view.clearInAppSharedPrefs();
        }
    }

    /**
     * A null VersionUpdate means no update is needed, so the chain moves on to navigation stamped
     * with the current time; a non-null one shows the dialog and navigation is not fetched on this
     * path.
     */
    public void getLatestVersion(final Context context,
                                 final NetworkStatus networkStatus, String resumeNavResponse) {

        configRepository.fetchLatestVersion(networkStatus, resumeNavResponse,
                new ApiCallback<VersionUpdate>() {
                    @Override
                    public void onError(int errorCode) {
                        // 73: the store is showing a holding page
                        if (errorCode == 73) {
                            view.showHoldingPage();
                        } else {
                            view.showError(getErrorString(errorCode));
                        }
                    }

                    @Override
                    public void onSuccess(VersionUpdate versionUpdate) {
                        if (versionUpdate == null) {
                            getNav(context, networkStatus, System.currentTimeMillis());
                        } else {
                            view.showVersionUpdateDialod(versionUpdate);
                        }
                    }
                });
    }

    /**
     * The success path ignores the list it receives and reads the repository's cached config
     * instead; with no cached config it only sets configApplied, as the error path does.
     */
    public void getAppConfig(final Context context, final NetworkStatus networkStatus) {
        configRepository.fetchAppConfig(networkStatus, new ApiCallback<List<AppConfig>>() {

            @Override
            public void onError(int errorCode) {
                view.appConfigError(errorCode);
                configApplied = true;
            }

            @Override
            public void onSuccess(List<AppConfig> configList) {
                if (configRepository.getCachedConfig() != null) {
                    AppConfigData configData = configRepository.getCachedConfig();
                    String appConfig = configData.getFasciaName();

                    // The fascia name is written only when nothing is saved or the saved value
                    // differs, so an unchanged name causes no write.
                    if (fasciaConfig.getSavedFascia(context) == null ||

                            !fasciaConfig.getSavedFascia(context).equals(appConfig)) {
                        fasciaConfig.saveFascia(appConfig, context);
                    }
                    // Only this initialiser depends on the value being present; the three view
                    // calls after it run even if the keys they receive are null.
                    if (configData.getFacebookId() != null) {
                        view.initFacebookSDK(configData.getFacebookId());
                    }
                    view.initRedeye(configData.getRedeyeKey(), configData.getRedeyeSecret());
                    // Passes both the fascia name held by fasciaConfig and the name just read from
                    // the cached config.
                    view.initAppTracker( context,fasciaConfig.getFasciaName(),appConfig);
                    view.initInstoreMode(configData);
                } else {
                    configApplied = true;
                }
            }
        });
    }

    /**
     * The stored access token is copied into repositoryConfig before user details and the info
     * page are requested, and only when a customer id is stored.
     */
    public void handleUiInitialization(Context context) {
        view.initUrbanAirshipTags("AIRSHIP_APP_KEY_PLACEHOLDER");
        view.sendAppsFlyerDeepLinkData();
        view.initialiseBottomNavigationView();
        view.registerMessageReceiver();
        view.hideActivityIndicator();
        String customerId = customerRepository.getCustomerId(context);
        if (customerId != null) {
            String accessToken = customerRepositoryClean.getAccessToken();
            repositoryConfig.saveAccessToken(accessToken);
        }
        getUserDetails(new ContextNetworkStatus(context), context);
        getInfoPage(new ContextNetworkStatus(context));
        view.updateActionBarTitles();
    }

    /**
     * The customer is fetched only when the user is logged in and no customer is cached for the
     * stored id; otherwise the cart is loaded straight away.
     */
    public void getUserDetails(final NetworkStatus networkStatus, final Context context) {
        final String customerId = customerRepository.getCustomerId(context);
        if (customerRepository.isLoggedIn(context) &&
                customerRepository.getCustomer(customerId) == null) {

            customerRepository.fetchCustomer(context, customerId, new ApiCallback<Customer>() {
                @Override
                public void onError(int errorCode) {
                    // On a failed fetch the error is only tracked, so the cart is not loaded and
                    // the view is not told on this path.
                    appTracker.trackScreenError(false,
                            getErrorMsg(errorCode), AnalyticsScreens.Screen.STARTUP_LOGIN.getScreenName(), null);
                }

                @Override
                public void onSuccess(Customer customer) {

                    // The detail refresh runs with empty callbacks, and the cart load and view
                    // notice below do not wait for it to finish.
                    customerRepository.refreshCustomerDetails(context, customerId,
                            new ApiCallback<CustomerDetails>() {
                                @Override
                                public void onError(int errorCode) {
                                }

                                @Override
                                public void onSuccess(CustomerDetails data) {
                                }
                            }, networkStatus, true);

                    loadCart(context);
                    view.onCustomerDetailsFetched();
                }
            }, networkStatus);
        } else {
            loadCart(context);
        }
    }

    public void handlePermissionResult(Context context, int requestCode, String[] permissions,
                                       int[] grantResults) {

        // Only request code 2 is handled; an empty grantResults array, as from a cancelled
        // request, matches neither branch and does nothing.
        if (requestCode == 2) {
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                view.launchHMSBarcodeScanner();
            } else if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                // When the view reports that no rationale should be shown, the settings-style
                // dialog is used; otherwise a short snackbar says permission was denied.
                if (!view.isCameraPermissionRationale()) {
                    view.showPermissionsDialog();
                } else {
                    view.showSnackBar(R.string.permission_denied);
                }
            }
        }
    }

    public void handleBarcodeActivityResult(final Context context, int requestCode,
                                            final String codeType, final String barcodeValue,
                                            int BASKET_BARCODE_REQUEST_CODE) {

        // Scans made for the basket request code are read as navigation, app-link or cart
        // commands; any other request code treats the value as a product barcode to look up.
        if (requestCode == BASKET_BARCODE_REQUEST_CODE) {
            if (barcodeUtils.isMeshNavigation(barcodeValue)) {
                Gson gson = new Gson();
                // Mesh navigation payloads are JSON, deserialised by Gson through the
                // instrumentation wrapper.
                MeshNavigationRequest mesNavigationRequest = GsonInstrumentation.fromJson(gson, barcodeValue,
                        MeshNavigationRequest.class);
                view.navigationWithMeshNavigation(mesNavigationRequest);

            } else if ("/applink".equals(codeType)) {
                navigationManager.navigateToBarcodeLink(context, barcodeValue, null,
                        customerRepositoryClean);
            } else {
                try {
                    // The parsed map gives type, action and target; only type "cart" with action
                    // "transfer" is acted on, and every other combination is ignored without
                    // feedback.
                    Map<String, String> barcode = barcodeUtils.parseBarcode(barcodeValue);
                    String type = barcode.get("type");
                    String action = barcode.get("action");
                    String token = barcode.get("target");

                    if ("cart".equals(type) && "transfer".equals(action)) {
                        Cart cart = cartRepository.getCart();
                        String cartToken = BasketHelper.getInstance().getTransferToken(cart);

                        // If the current cart already holds a non-empty transfer token, the user
                        // confirms in a dialog; otherwise the transfer is requested at once with
                        // the scanned target.
                        if (cartToken != null && cartToken.length() > 0) {
                            view.showCartTransferDialog(token);
                        } else {
                            requestCartTransfer(context, token);
                        }
                    }
                } catch (Exception e) {
                    // Parse or transfer failures are logged only; the user sees no error.
                    ErrorLogger.log(e, true);
                }
            }
        } else {
            // The loader is hidden on both outcomes, and the same message code is shown both when
            // the lookup fails and when the product has no URL.
            view.showLoadingIndicator(true);
            productRepository.fetchProduct(new ContextNetworkStatus(context), barcodeValue,
                    new ApiCallback<Product>() {
                        @Override
                        public void onError(int errorCode) {
                            view.showLoadingIndicator(false);
                            view.showError(view.getStringMessage(76));
                        }

                        @Override
                        public void onSuccess(Product product) {
                            view.showLoadingIndicator(false);
                            String productURL = product.getUrl();
                            if (productURL != null && !productURL.isEmpty()) {
                                navigationManager.navigateToLink(context, productURL, true, null);
                            } else {
                                view.showError(view.getStringMessage(76));
                            }
                        }
                    });
        }
    }

    /**
     * Unlike requestCartTransfer, the refresh callback here only hides the loader and does not
     * reload the cart.
     */
    public void cancelCartTransfer(Context context, String mergeId) {
        view.showLoadingIndicator(true);
        cartRepository.cancelTransfer(context, new ContextNetworkStatus(context), mergeId, new CartCallback() {
            @Override
            public void cartGetTransferRequestComplete(boolean isLocalUser, CartTransferStatus cartTransferStatus, String newMergeId) {
                view.showLoadingIndicator(false);
                cartRequestComplete(isLocalUser, cartTransferStatus);
            }

            @Override
            public void onError(int errorCode) {
                view.showLoadingIndicator(false);
                view.showError(getErrorMsg(errorCode));
            }

            @Override
            public void cartTransferCompleteRefreshCart(String newMergeId) {
                view.showLoadingIndicator(false);
            }
        });
    }

    /**
     * Every outcome hides the loader, but the refresh case hides it only after the cart reload
     * with the new merge id has finished.
     */
    public void requestCartTransfer(final Context context, String mergeId) {
        view.showLoadingIndicator(true);
        cartRepository.requestTransfer(context, new ContextNetworkStatus(context),
                mergeId, new CartCallback() {
                    @Override
                    public void cartGetTransferRequestComplete(boolean isLocalUser,
                                                               CartTransferStatus cartTransferStatus,
                                                               String newMergeId) {
                        view.showLoadingIndicator(false);
                        cartRequestComplete(isLocalUser, cartTransferStatus);
                    }

                    @Override
                    public void onError(int errorCode) {
                        view.showLoadingIndicator(false);
                        view.showError(getErrorMsg(errorCode));
                    }

                    @Override
                    public void cartTransferCompleteRefreshCart(String refreshedMergeId) {
                        cartRepository.loadCart(context,
                                new ContextNetworkStatus(context),
                                false, refreshedMergeId,
                                new ApiCallback<Cart>() {
                                    @Override
                                    public void onError(int errorCode) {
                                        view.showLoadingIndicator(false);
                                        view.showError(getErrorMsg(errorCode));
                                    }

                                    @Override
                                    public void onSuccess(Cart cart) {
                                        view.showLoadingIndicator(false);
                                    }
                                });
                    }
                });
    }

    /**
     * The merge id is looked up under the fascia key; with none stored, no fetch is made but
     * lifecycle events are still registered, as they are on the overload's success path.
     */
    public void loadCart(final Context context) {
        String mergeId = cartRepository.getCartId(context, fasciaConfig.getFasciaKey());
        if (mergeId != null && !mergeId.isEmpty()) {
            loadCart(context, new ContextNetworkStatus(context), mergeId);
        } else {
            view.registerForAppLifeCycleEvents();
        }
    }

    /**
     * On a load error only the message is shown: neither the basket count is updated nor lifecycle
     * events are registered.
     */
    public void loadCart(final Context context, NetworkStatus networkStatus, String mergeId) {

        cartRepository.loadCart(context,
                networkStatus,
                false, mergeId,
                new ApiCallback<Cart>() {
                    @Override
                    public void onError(int errorCode) {
                        view.showError(getErrorMsg(errorCode));
                    }

                    @Override
                    public void onSuccess(Cart data) {
                        // An expired cart is cleared from memory and storage only when no payment
                        // info is persisted; with payment info present the expired cart is kept.
                        if (data.isExpired() && paymentPersistRepository.getPaymentInfo(context) == null) {
                            cartRepository.resetCart();
                            cartRepository.clearCartStorage(context);
                        } else if (!customerRepository.isLoggedIn(context) && data.getGuestToken() != null) {
                            cartRepository.mergeCart(context, new ContextNetworkStatus(context),
                                    new ApiCallback<Cart>() {
                                        @Override
                                        public void onError(int errorCode) {
                                        }

                                        @Override
                                        public void onSuccess(Cart data) {
                                        }
                                    },
                                    data.getMergeId());
                        }

                        // The count is read from cartRepository.getCart(), not from the loaded
                        // data, after the clear or merge call above.
                        view.updateBasketCount(BasketHelper.getInstance().countItems(cartRepository.getCart()));
                        view.registerForAppLifeCycleEvents();
                    }
                });
    }

    /**
     * The time value is passed to the splash content manager when persisting new splash content.
     */
    public void getNav(final Context context, final NetworkStatus networkStatus,
                       final long currentTimeInMillis) {
        view.showLoadingIndicator(true);
        navigationRepository.fetchNavigation(networkStatus, new ApiCallback<NavigationResponse>() {
            @Override
            public void onError(int errorCode) {
                view.showError(getErrorString(errorCode));
                view.showLoadingIndicator(false);
            }

            @Override
            public void onSuccess(NavigationResponse menu) {
                String liveSearch;
                // A missing live search URL is stored as "", in both repositoryConfig and
                // networkConfiguration; with no data at all, only repositoryConfig is updated and
                // networkConfiguration keeps its previous value.
                if (menu.getData() != null) {
                    liveSearch = "";
                    if (menu.getData().getLiveSearchUrl() != null) {
                        liveSearch = menu.getData().getLiveSearchUrl();
                    }
                    repositoryConfig.saveLiveSearchUrl(liveSearch);
                    networkConfiguration.setLiveSearchUrl(liveSearch);

                    fasciaConfig.saveFasciaCode(menu.getData().getFasciaCode());
                    fasciaConfig.saveLoyaltyToken(menu.getData().getLoyaltyToken());

                    // The loyalty token is also written to the private "LoyaltyObjectFile"
                    // preferences under "unlimited", with "showBanners" forced to true, using
                    // apply so the write happens asynchronously.
                    SharedPreferences.Editor loyaltyObjectFileEditor = context.getSharedPreferences("LoyaltyObjectFile", 0).edit();
                    loyaltyObjectFileEditor.putString("unlimited", menu.getData().getLoyaltyToken());
                    loyaltyObjectFileEditor.putBoolean("showBanners", true);
                    loyaltyObjectFileEditor.apply();
                } else {
                    repositoryConfig.saveLiveSearchUrl("");
                }
                SplashContentList splashContentVideo = menu.getSplashContent();

                if (splashContentVideo != null && splashContentVideo.size() > 0) {
                    // A null result means nothing needs downloading; otherwise the second element
                    // and then the first are passed to the download service, in that order.
                    List<String> result = splashContentManager.persistSplashContent(
                            context, splashContentVideo, currentTimeInMillis);
                    if (result != null) {
                        view.startDownloadService(result.get(1), result.get(0));
                    }
                } else {
                    // An absent or empty splash list deletes any stored splash video.
                    splashContentManager.deleteVideoFile(context);
                }

                // App config is requested only when a menu arrives, so a response without a menu
                // also skips config and the configApplied updates that come with it.
                if (menu.getMenu() != null) {
                    menuItemManager = new MenuItemManager(menu.getMenu());
                    getAppConfig(context, new ContextNetworkStatus(context));
                } else {
                    view.showSnackBar(R.string.dialog_nav_error_message);
                }
                // The drawer is filled and the loader hidden whether or not a menu was present.
                view.displayNavInDrawer(menu);
                view.showLoadingIndicator(false);
            }
        });
    }

    public void updateBasketCount() {
        int totalCount = BasketHelper.getInstance().countItems(cartRepository.getCart());
        view.updateBasketCount(totalCount);
    }

    /**
     * Passes the raw code to the view, whereas getErrorString maps codes to specific string
     * resources first.
     */
    public String getErrorMsg(int errorCode) {
        return view.getStringMessage(errorCode);
    }

    public void handleIntent(Context context, Intent intent, NavigationSource source) {
        // A null context makes the call a silent no-op; the intent itself is read without a null
        // check.
        if (context == null) return;

        // Known actions are handled here; an unknown action or no action at all falls through to
        // handleCustomIntent.
        if (intent.getAction() != null) {
            switch (intent.getAction()) {
                case "action_deep_link_home":
                    view.setNavigationItem(R.id.menu_home);
                    break;
                case "action_deep_link_account":
                    navigationManager.navigateToAccount(context, "CUSTOM",
                            "require_login", null, true, source, null,
                            null, customerRepositoryClean, "");
                    break;
                case "action_deep_link_wishlist":
                    view.setNavigationItem(R.id.menu_wishlist);
                    break;
                case "action_deep_link_url":
                    String target = intent.getStringExtra("target");
                    navigationManager.navigateToUrl(context, target);
                    break;
                case "com.privirio.meshcommercesdk.api.ACTION_DEEP_LINK_NAV":
                    String navTarget = intent.getStringExtra("target");
                    view.launchLandingPageWithTarget(navTarget);
                    break;
                case "action_deep_link_plp":
                    Bundle bundle = intent.getExtras();
                    view.handleDeeplinkBundleForPLP(bundle);
                    break;
                case "action_pdp_search":
                    Bundle pdpBundle = intent.getExtras();
                    view.handlePDPSearchBundleForPLP(pdpBundle);
                    break;
                case "com.jd.vallario.managers.ACTION_NAV_MANAGER":
                    view.handleActionNavManager();
                    break;
                case "com.urbanairship.VIEW_RICH_PUSH_INBOX":
                    Uri messageUri = intent.getData();
                    // The message id is the scheme-specific part of the intent data, or null when
                    // the intent has no data.
                    String messageId = messageUri != null ? messageUri.getSchemeSpecificPart() : null;
                    view.launchMessageCenterWithMessageId(messageId);
                    break;
                case "action_message_centre":
                    view.launchMessageCenter();
                    break;
                case Intent.ACTION_SEARCH:
                    String query = intent.getStringExtra(SearchManager.QUERY);
                    // Previous search state is reset before navigating, and the query is tracked
                    // afterwards.
                    productRepository.resetSearch();
                    navigationManager.navigateToSearch(context, null, null,
                            null, query, false, null, true,
                            true, null, customerRepositoryClean);
                    appTracker.trackEvent(TrackingEvent.Action.SEARCH, query);
                    break;
                default:
                    handleCustomIntent(context, intent, source);
                    break;
            }

        } else {
            handleCustomIntent(context, intent, source);
        }
    }

    /**
     * Three sources are checked in priority order: push payloads, microsite requests, then links
     * from a jdLink extra or the intent data.
     */
    private void handleCustomIntent(Context context, Intent intent, NavigationSource source) {
        boolean finishActivity = false;
        Uri data = null;
        Uri referrer;

        if (intent.hasExtra("push")) {
            // A push intent without a payload is dropped completely, with no deep link handling
            // and no tracking.
            if (!intent.hasExtra("payload")) {
                return;
            }

            final String message = intent.getStringExtra("payload");
                parsePushData(context, message);
            try {
                // The payload is read as JSON only to get "tracking"; getString throws when the
                // key is absent, so that case is logged and no campaign is tracked.
                JSONObject obj = new JSONObject(message);
                String trackingId = obj.getString("tracking");
                if (trackingId != null) {
                    campaignTracker.trackCampaign(trackingId);
                }
            } catch (JSONException e) {
                ErrorLogger.log(e, true);
            }
        } else if (intent.getBooleanExtra("IS_MICROSITE", false)) {
            final String message = intent.getStringExtra("IS_MICROSITE_PATH");
            if (message != null && !message.isEmpty()) {
                view.openMicrosite(message);
            }
        } else {
            // The jdLink extra takes precedence over intent data, is attributed to a fixed source,
            // and finishes the activity once handled.
            if (intent.hasExtra("jdLink")) {
                data = Uri.parse(intent.getStringExtra("jdLink"));
                finishActivity = true;
                campaignTracker.trackSource("jdx_android");
            } else {
                data = intent.getData();
                // The referrer is tracked only for links from intent data, not for jdLink links.
                if (data != null && (referrer = getReferrer(intent)) != null) {
                    campaignTracker.trackReferrer(intent, referrer);
                }
            }


            if (data == null) {
                return;
            }

            // The default store name is stored first, if none is set, so the navigation calls
            // below have one.
            setStoreName();

            String scheme = data.getScheme();
            // For https links an empty path is ignored, "/applink" goes straight to app-link
            // navigation, and any other path goes to the LinkResolver: resolved links go to the
            // deep link handler, unresolved ones open as URLs.
            if ("https".equals(scheme)) {
                if (!"".equals(data.getPath())) {
                    // Use this to check for applinks
                    if ("/applink".equals(data.getPath())) {
                        navigationManager.navigateToAppLink(context, data, source, customerRepositoryClean);
                    } else {
                        LinkResolver.getInstance().resolve(data.toString(), (data1, formedUrl, resolved) -> {
                            if (resolved) {
                                parseDeeplinkData(context, formedUrl, data1);
                            } else {
                                // open url
                                view.openURL(formedUrl);
                            }
                        });
                    }
                }
            } else {
                // Non-https links are handled only when the path is "/applink"; every other path
                // is dropped.
                if (!"".equals(data.getPath()) &&
                        "/applink".equals(data.getPath())) {
                    navigationManager.navigateToAppLink(context, data, source, customerRepositoryClean);
                }
            }

            // Finishing depends only on the link having come from jdLink, not on whether it was
            // handled.
            if (finishActivity) {
                view.finishActivity();
            }
        }
    }

    /**
     * The info page request is sent, but neither outcome changes presenter or view state.
     */
    private void getInfoPage(final NetworkStatus networkStatus) {
        navigationRepository.fetchInfoPage(networkStatus, new ApiCallback<InfoPageResponse>() {
            @Override
            public void onError(int errorCode) {

            }

            @Override
            public void onSuccess(InfoPageResponse response) {

            }
        });
    }

    private void setStoreConfig(boolean getNav, Context context, boolean shouldInitImageManager,
                                long timeOfAdd, float scaleFactor) {
        // The action bar is hidden, then either splash content playable for timeOfAdd or the
        // static splash screen is chosen.
        view.showActionBar(false);

        if (splashContentManager.isSplashContentAvailable(context, timeOfAdd)) {
            showSplashContent(context, shouldInitImageManager, scaleFactor);
        } else {
            view.showSplashScreen();
        }

        view.checkForTabletAndSetOrientation();
        view.sendAppsFlyerDeepLinkData();

        setStoreName();
        // Only the setConfig path with doApply false asks for navigation here.
        if (getNav) {
            getNav(context, new ContextNetworkStatus(context), System.currentTimeMillis());
        }
    }

    /**
     * Thin delegate that passes the resolved URL and data to the deep link handler with the
     * customer repository.
     */
    private void parseDeeplinkData(Context context, String url, JSONObject uri) {
        deepLink.handleDeepLink(context, url, uri, customerRepositoryClean);
    }

    /**
     * Hands the raw push payload string to the deep link handler before any tracking is attempted.
     */
    private void parsePushData(Context context, String uri) {
        deepLink.handlePushData(context, uri, customerRepositoryClean);
    }

    public String getErrorString(int errorCode) {
        // Code 1 gives the connection message, 30 the landing error, 31 the navigation error; any
        // other code, for example 500, gives the API version error text.
        switch (errorCode) {
            case 1:
                return view.getErrorString(R.string.check_internet);
            case 30:
                return view.getErrorString(R.string.dialog_landing_error_message);
            case 31:
                return view.getErrorString(R.string.dialog_nav_error_message);
            default:
                return view.getErrorString(R.string.api_version_error);
        }
    }

    public MenuItemManager getMenuItemManager() {
        return menuItemManager;
    }

    private void setStoreName() {
        // Fills in the fascia default only when no store name is saved, so an existing name is
        // never overwritten here.
        if (repositoryConfig.getStoreName() == null) {
            repositoryConfig.saveStoreName(fasciaConfig.getDefaultStoreName());
        }
    }

    /**
     * Shows the basket if the cart transfer succeeded, otherwise an error message
     * for the transfer status.
     *
     * @param userIsLocal         flag indicating if the transfer succeeded
     * @param cartTransferStatus is the status of the error
     */

    private void cartRequestComplete(boolean userIsLocal, CartTransferStatus cartTransferStatus) {
        // The status is read only when the user is not local; codes 1, 2 and 3 each show their own
        // basket error, and any other code shows nothing.
        if (userIsLocal) {
            view.showBasketScreen();
            view.updateBasketCount(BasketHelper.getInstance().countItems(cartRepository.getCart()));
        } else {
            switch (cartTransferStatus.getCode()) {
                case 1:
                    view.showError(view.getStringMessage(R.string.basket_error_completed_text));
                    break;
                case 2:
                    view.showError(view.getStringMessage(R.string.basket_error_expired_text));
                    break;
                case 3:
                    view.showError(view.getStringMessage(R.string.basket_error_error_text));
                    break;
                default:
                    break;
            }
        }
    }

    private void showSplashContent(Context context,
                                   boolean shouldCallInitImageManager, float scaleFactor) {
        // Skipped entirely once configApplied is true; a null file also shows nothing, while a
        // file that no longer exists clears the stored splash data and falls back to the static
        // splash screen.
        if (!configApplied) {
            File file = splashContentManager.getVideoFile(context, shouldCallInitImageManager, scaleFactor);
            if (file != null) {
                if (file.exists()) {
                    view.playVideo(file);
                } else {
                    splashContentManager.clearData(context);
                    view.showSplashScreen();
                }
            }
        }
    }

    /**
     * Asks the view for the referrer; handleCustomIntent tracks it only when it is non-null.
     */
    public Uri getReferrer(Intent intent) {
        return view.getReferrer();
    }
}
