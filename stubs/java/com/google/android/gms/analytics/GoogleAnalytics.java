// Stand-in for Google Analytics for Android (play-services-analytics-impl is not served here): the
// members that app/analytics5/EnhancedEcommerceTracker calls. It sends nothing anywhere: each tracker
// keeps the hits it was sent, and dispatchLocalHits counts the dispatches.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private int localDispatchPeriod = 1800;
    private boolean dryRun;
    private int dispatches;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setLocalDispatchPeriod(int seconds) {
        localDispatchPeriod = seconds;
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    public void dispatchLocalHits() {
        dispatches++;
    }

    public int getLocalDispatchPeriod() {
        return localDispatchPeriod;
    }

    public boolean isDryRunEnabled() {
        return dryRun;
    }

    public int getDispatchCount() {
        return dispatches;
    }
}
