// Stand-in for the listener interface of Xiaomi's GetApps install-referrer library (not served).
// AppsFlyer's SDK implements it in a class that the JVM's verifier loads when AppsFlyer starts;
// the referrer client itself stays absent, so AppsFlyer's own check finds no GetApps store and
// skips it, as on a device without that store.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
