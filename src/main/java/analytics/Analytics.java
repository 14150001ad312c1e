package analytics;

import app.analytics.AppTracker;

/**
 * The events of the older checkout details screen that the app's tracker has no own member for:
 * the checkout's start and the predictive address look-up (PCA) on the delivery or the billing
 * form. Each is a custom event of {@link AppTracker}, named as its member, with the form it came
 * from (and the chosen address's id) as its parameters.
 */
public final class Analytics {

    private Analytics() {
    }

    public static void trackCheckoutStarted() {
        AppTracker.getInstance().trackCustomEvent("checkout_started", null);
    }

    public static void trackPredictiveSelected(boolean deliveryAddress, String pcaId) {
        AppTracker.getInstance().trackCustomEvent("predictive_selected", form(deliveryAddress) + (pcaId == null ? "" : "," + pcaId));
    }

    public static void trackAddressCleared(boolean deliveryAddress) {
        AppTracker.getInstance().trackCustomEvent("address_cleared", form(deliveryAddress));
    }

    public static void trackNrPcaModified(boolean deliveryAddress) {
        AppTracker.getInstance().trackCustomEvent("pca_modified", form(deliveryAddress));
    }

    private static String form(boolean deliveryAddress) {
        return deliveryAddress ? "delivery" : "billing";
    }
}
