// Stand-in for Google Analytics for Android (play-services-analytics-impl is not served here): the
// members that app/analytics/EnhancedEcommerceTracker calls. It sends nothing anywhere: it keeps its
// trackers, each tracker keeps the hits it was sent, and dispatchLocalHits counts the dispatches.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private int localDispatchPeriod = 1800;
    private boolean dryRun;
    private int dispatches;
    private final List<Tracker> trackers = new ArrayList<>();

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
        Tracker tracker = new Tracker(trackingId);
        trackers.add(tracker);
        return tracker;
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

    /** The trackers made so far, oldest first. */
    public List<Tracker> getTrackers() {
        return trackers;
    }

    public int getDispatchCount() {
        return dispatches;
    }
}
