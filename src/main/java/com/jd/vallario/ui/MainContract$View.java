/*
 * Declares what the main screen offers its presenter. The calls cover start-up set-up of
 * analytics, messaging and other SDKs, navigation and deep-link bundles, app-update prompts,
 * dialogs and error display, and basket and action-bar updates. Only signatures appear here, so
 * the implementing screen decides behaviour and the presenter decides call order. The few non-void
 * methods let the presenter read build type, permission and update state, strings and the
 * referrer.
 */
package com.jd.vallario.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.vallario.domain.entities.productlist.MeshNavigation;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.vallario.domain.entities.config.app.Configuration;
import com.vallario.domain.entities.config.version.VersionUpdate;
import com.vallario.domain.navigation.Navigation;

import java.io.File;

/**
 * Binds this view to MainContract$Presenter through BaseView's type parameter.
 */
public interface MainContract$View extends BaseView<MainContract$Presenter> {
    String getBuildType();

    void startDownloadService(String downloadUrl, String fileName);

    void initRedeye(String url, String siteId);

    void initInstoreMode(Configuration instoreModeConfig);

    void initAppTracker(Context context, String appKey, String appId);

    void initUrbanAirshipTags(String tag);

    void initFacebookSDK(String applicationId);

    void checkForTabletAndSetOrientation();

    void sendAppsFlyerDeepLinkData();

    void sendAppsFlyerPushNotificationData();

    void initiateAppCenter();

    void initiateNewRelic();

    void initFirebase();

    void initiateMelneTo();

    void registerForAppLifeCycleEvents();

    void setupAirship();

    void playVideo(File file);

    void openURL(String url);

    void openMicrosite(String url);

    void launchMessageCenter();

    void launchMessageCenterWithMessageId(String messageId);

    void registerMessageReceiver();

    void launchHMSBarcodeScanner();

    void showLoadingIndicator(boolean show);

    void clearInAppSharedPrefs();

    void appConfigError(int errorCode);

    void hideActivityIndicator();

    void onCustomerDetailsFetched();

    void updateActionBarTitles();

    void showError(String message);

    void showPermissionsDialog();

    void showSnackBar(int messageResId);

    void clearBackStack();

    boolean isCameraPermissionRationale();

    void finishActivity();

    void displayNavInDrawer(Navigation navigationDrawerItem);

    /**
     * The boolean result lets the presenter decide whether enough time has passed before it starts
     * another flexible update.
     */
    boolean checkGapBetweenFlexiUpdates();

    void checkForUpdates();

    /**
     * Receives the app's own VersionUpdate entity, a path separate from the Play Core flow in
     * startFlexiUpdateFlow.
     */
    void showVersionUpdateDialod(VersionUpdate versionUpdateInfo);

    /**
     * Takes an AppUpdateInfo from the Play Core in-app update API, so the caller must already hold
     * the result of an update check.
     */
    void startFlexiUpdateFlow(AppUpdateInfo flexiUpdateInfo);

    void showCartTransferDialog(String message);

    void initialiseBottomNavigationView();

    void setNavigationItem(int itemId);

    void launchLandingPageWithTarget(String target);

    void showSplashScreen();

    void showHoldingPage();

    void loadHomeScreen();

    void handleDeeplinkBundleForPLP(Bundle bundle);

    void handlePDPSearchBundleForPLP(Bundle bundle);

    void handleActionNavManager();

    void navigationWithMeshNavigation(MeshNavigation meshNavigation);

    void showActionBar(boolean show);

    void updateBasketCount(int count);

    void showBasketScreen();

    /**
     * Takes a resource id and returns a String, so the presenter can build messages without
     * holding resources itself.
     */
    String getErrorString(int resId);

    Uri getReferrer();

    String getStringMessage(int resId);
}
