package com.jd.vallario.tracking.user;

/**
 * The id of the customer that the older screens' tracked events are tied to; null once the
 * customer signs out.
 */
public final class UserTracker {

    private static volatile String userId;

    private UserTracker() {
    }

    public static void setUserId(String id) {
        userId = id;
    }
}
