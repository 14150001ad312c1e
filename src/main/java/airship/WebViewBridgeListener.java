/*
 * Declares the callbacks an implementer receives for a web view's page loads, open, close and
 * cancel, errors, card-scan requests, messages and reported events, plus setters for the return
 * URL, experiment and enabled state.
 */
package airship;

import com.urbanairship.actions.DeepLinkListener;

public interface WebViewBridgeListener {

    void setReturnUrl(String returnUrl);

    void setExperiment(String experimentName, String variantName);

    void onPageLoad(String variant);

    void onClose();

    void onOpen(String messageBridgeId);

    void onCancel(String messageBridgeId);

    /**
     * Every argument is a String, reloadPage and errorLevel included, so implementers must parse
     * them themselves.
     */
    void onError(String errorName, String errorMessage, String messageBridgeId, String stacktrace, String errorLevel, String reloadPage);

    void onReady();

    void onConfigLoaded(DeepLinkListener config);

    void onCardScan(String redirectUrl, String cardScanUrl, String title, String description, String cancelDialog, String bypassKochavaPixel);

    void onAttach(String variant);

    void onMessage(String version, String action, String event, String category, String name, String type, String activity);

    void reportEvent(String action, String version, String activity, String event, com.urbanairship.json.JsonList category, String name);

    void setEnabled(boolean enabled);
}
