/*
 * Lists the analytics events the program can report. Each constant pairs a camelCase string name
 * with a LogLevel severity. The pair is fixed in the constant's declaration and read back through
 * getName and getLevel. No field is mutable, so each constant keeps the same pair for the life of
 * the program.
 */
package analytics;

import org.jetbrains.annotations.NotNull;

/**
 * Declaration order sets ordinal() and the order of values(), so inserting a constant mid-list
 * shifts the ordinals of every later one.
 */
public enum AnalyticsEvent {
    /**
     * Only four constants use LogLevel.Error: this one, MERCHANT_USED_DEBUG_IN_PRODUCTION,
     * ASSET_VALIDATION_FAILURE and ASSET_VALIDATION_ERROR.
     */
    INTERNAL_ERROR("internalError", LogLevel.Error),
    DEVICE_DATA_SENT("deviceDataSent", LogLevel.Debug),
    CONTROLLER_INITIALIZED("controllerInitialized", LogLevel.Info),
    NEW_PAGE_WILL_LOAD("newPageWillLoad", LogLevel.Info),
    ATTACH_WEB_VIEW("attachWebView", LogLevel.Info),
    /**
     * Config, init script, message bridge and KpWrapper each get the same four Debug events:
     * loaded persisted, loaded persisted precondition, fetch and update.
     */
    LOADED_PERSISTED_CONFIG_SUCCESS("loadedPersistedConfigSuccess", LogLevel.Debug),
    LOADED_PERSISTED_CONFIG_PRECONDITION_SUCCESS("loadedPersistedConfigPreconditionSuccess", LogLevel.Debug),
    FETCH_CONFIG_SUCCESS("fetchConfigSuccess", LogLevel.Debug),
    UPDATE_CONFIG_SUCCESS("updateConfigSuccess", LogLevel.Debug),
    LOADED_PERSISTED_INIT_SCRIPT_SUCCESS("loadedPersistedInitScriptSuccess", LogLevel.Debug),
    LOADED_PERSISTED_INIT_SCRIPT_PRECONDITION_SUCCESS("loadedPersistedInitScriptPreconditionSuccess", LogLevel.Debug),
    FETCH_INIT_SCRIPT_SUCCESS("fetchInitScriptSuccess", LogLevel.Debug),
    UPDATE_INIT_SCRIPT_SUCCESS("updateInitScriptSuccess", LogLevel.Debug),
    LOADED_PERSISTED_MESSAGE_BRIDGE_SUCCESS("loadedPersistedMessageBridgeSuccess", LogLevel.Debug),
    LOADED_PERSISTED_MESSAGE_BRIDGE_PRECONDITION_SUCCESS("loadedPersistedMessageBridgePreconditionSuccess", LogLevel.Debug),
    FETCH_MESSAGE_BRIDGE_SUCCESS("fetchMessageBridgeSuccess", LogLevel.Debug),
    UPDATE_MESSAGE_BRIDGE_SUCCESS("updateMessageBridgeSuccess", LogLevel.Debug),
    OPEN_EXTERNAL_APP("openExternalApp", LogLevel.Debug),
    OPEN_EXTERNAL_APP_MARKET_PAGE("openExternalAppMarketPage", LogLevel.Debug),
    OPEN_EXTERNAL_APP_FALLBACK_URL("openExternalAppFallbackUrl", LogLevel.Debug),
    OPEN_INTERNAL_BROWSER("openInternalBrowser", LogLevel.Debug),
    CLOSE_INTERNAL_BROWSER("closeInternalBrowser", LogLevel.Debug),
    /**
     * Message queue events are Debug except the duplicate-receiver and removed-no-receivers cases,
     * which are Info.
     */
    MESSAGE_QUEUE_ADDED_RECEIVER("messageQueueAddedReceiver", LogLevel.Debug),
    MESSAGE_QUEUE_ADDED_DUPLICATE_RECEIVER("messageQueueAddedDuplicateReceiver", LogLevel.Info),
    MESSAGE_QUEUE_ENABLED_RECEIVER("messageQueueEnabledReceiver", LogLevel.Debug),
    MESSAGE_QUEUE_REMOVED_RECEIVER("messageQueueRemovedReceiver", LogLevel.Debug),
    MESSAGE_QUEUE_REMOVED_NO_RECEIVERS("messageQueueRemovedNoReceivers", LogLevel.Info),
    MESSAGE_QUEUE_WIPED_ALL_RECEIVERS("messageQueueWipedAllReceivers", LogLevel.Debug),
    MESSAGE_QUEUE_FORWARDED_WEB_VIEW_MESSAGE("messageQueueForwardedWebViewMessage", LogLevel.Debug),
    MOVING_FULLSCREEN("movingFullscreen", LogLevel.Debug),
    MOVING_FULLSCREEN_DIALOG_SHOWN("movingFullscreenDialogShown", LogLevel.Info),
    PAYMENT_VIEW_AVAILABILITY_CHANGED("paymentViewAvailabilityChanged", LogLevel.Info),
    /**
     * The strings carry an extra "s" that the identifiers lack, so PAYMENT_ACTION_REQUEST reports
     * "paymentsActionRequest".
     */
    PAYMENT_ACTION_REQUEST("paymentsActionRequest", LogLevel.Info),
    PAYMENT_ACTION_REQUEST_PENDING("paymentsActionRequestPending", LogLevel.Info),
    PAYMENT_ACTION_RESPONSE("paymentsActionResponse", LogLevel.Info),
    PAYMENTS_CONTROLLER_INIT("paymentsControllerInit", LogLevel.Debug),
    RECEIVED_ADD_RECEIVER_MESSAGE("receivedAddReceiverMessage", LogLevel.Debug),
    RECEIVED_REMOVE_RECEIVER_MESSAGE("receivedRemoveReceiverMessage", LogLevel.Debug),
    /**
     * WRAPPER_RAN_INIT_SCRIPT and WRAPPER_RUNNING_INIT_SCRIPT are separate events with separate
     * strings, wrapperRanInitScript and wrapperRunningInitScript.
     */
    WRAPPER_RAN_INIT_SCRIPT("wrapperRanInitScript", LogLevel.Debug),
    RECEIVED_BRIDGE_WILL_START_MESSAGE("receivedBridgeWillStartMessage", LogLevel.Debug),
    RECEIVED_BRIDGE_ALREADY_STARTED_MESSAGE("receivedBridgeAlreadyStartedMessage", LogLevel.Debug),
    WRAPPER_INIT("wrapperInit", LogLevel.Debug),
    WRAPPER_INJECTING_HOOK("wrapperInjectingHook", LogLevel.Debug),
    WRAPPER_INJECTING_MESSAGE_BRIDGE("wrapperInjectingMessageBridge", LogLevel.Debug),
    WRAPPER_INJECTED_MESSAGE_BRIDGE("wrapperInjectedMessageBridge", LogLevel.Debug),
    WRAPPER_INJECTED_HOOK("wrapperInjectedHook", LogLevel.Debug),
    WRAPPER_RUNNING_INIT_SCRIPT("wrapperRunningInitScript", LogLevel.Debug),
    WRAPPER_PAGE_LOAD("wrapperPageLoad", LogLevel.Debug),
    ADDING_WEB_VIEW("addingWebView", LogLevel.Debug),
    NEW_PAGE_WILL_LOAD_REJECTED("newPageWillLoadRejected", LogLevel.Debug),
    NEW_PAGE_WILL_LOAD_IN_WEB_VIEW("newPageWillLoadInWebView", LogLevel.Debug),
    FETCH_KP_WRAPPER_SUCCESS("fetchKpWrapperSuccess", LogLevel.Debug),
    UPDATE_KP_WRAPPER_SUCCESS("updateKpWrapperSuccess", LogLevel.Debug),
    LOADED_PERSISTED_KP_WRAPPER_SUCCESS("loadedPersistedKpWrapperSuccess", LogLevel.Debug),
    LOADED_PERSISTED_KP_WRAPPER_PRECONDITION_SUCCESS("loadedPersistedKpWrapperPreconditionSuccess", LogLevel.Debug),
    RETURN_URL_SET("returnUrlSet", LogLevel.Debug),
    SET_EXPERIMENT("setExperiment", LogLevel.Debug),
    /**
     * All card scanning events are Info, and some strings are longer than their identifiers;
     * CARD_SCANNING_PERMISSION_REJECTED reports "cardScanningPermissionRejectedByUser".
     */
    CARD_SCANNING_REQUESTED("cardScanningRequested", LogLevel.Info),
    CARD_SCANNING_PERMISSION_REJECTED("cardScanningPermissionRejectedByUser", LogLevel.Info),
    CARD_SCANNING_EXPIRATION_DETECTED("cardScanningExpirationDateDetected", LogLevel.Info),
    CARD_SCANNING_SUCCESS("cardScanningSuccess", LogLevel.Info),
    CARD_SCANNING_CLOSED_BY_USER("cardScanningClosedByUser", LogLevel.Info),
    /**
     * These two events share a base, but the production variant is Error and its string is
     * shortened to "merchantUsedDebugInProd".
     */
    MERCHANT_USED_DEBUG("merchantUsedDebug", LogLevel.Info),
    MERCHANT_USED_DEBUG_IN_PRODUCTION("merchantUsedDebugInProd", LogLevel.Error),
    OSM_RENDER_DISABLED("osmRenderDisabled", LogLevel.Info),
    OSM_FETCH_PLACEMENT_SUCCESS("osmFetchPlacementSuccess", LogLevel.Debug),
    OSM_ENDPOINT_OVERRIDE_SUCCESS("osmEndpointOverrideSuccess", LogLevel.Debug),
    OSM_RENDER_SUCCESS("osmRenderSuccess", LogLevel.Info),
    OSM_OPEN_URL_SUCCESS("osmOpenUrlSuccess", LogLevel.Debug),
    /**
     * Severity rises with the outcome: success is Debug, uncertain is Info, and failure and error
     * are Error.
     */
    ASSET_VALIDATION_SUCCESS("assetValidationSuccess", LogLevel.Debug),
    ASSET_VALIDATION_UNCERTAIN("assetValidationUncertain", LogLevel.Info),
    ASSET_VALIDATION_FAILURE("assetValidationFailure", LogLevel.Error),
    ASSET_VALIDATION_ERROR("assetValidationError", LogLevel.Error),
    COMPONENT_STATUS("componentStatus", LogLevel.Info),
    HTTP_REQUEST("httpRequest", LogLevel.Debug),
    HTTP_RESPONSE("httpResponse", LogLevel.Debug),
    CHECKOUT_CONTROLLER_INIT("checkoutControllerInit", LogLevel.Debug),
    /**
     * The generic lifecycle event is Debug, while the foregrounded and backgrounded events are
     * Info.
     */
    APPLICATION_LIFECYCLE("applicationLifecycle", LogLevel.Debug),
    APPLICATION_FOREGROUNDED("applicationForegrounded", LogLevel.Info),
    APPLICATION_BACKGROUNDED("applicationBackgrounded", LogLevel.Info);

    /**
     * This string cannot be derived from the constant identifier, so read it through getName. No
     * two constants share a string, so each string maps back to exactly one constant, and new
     * entries should keep that true.
     */
    @NotNull
    private final String name;

    /**
     * This is the severity fixed for the event; it is set once in the constructor.
     */
    @NotNull
    private final LogLevel level;

    /**
     * Returns the custom string, not Enum.name(). For PAYMENT_ACTION_REQUEST, getName() gives
     * "paymentsActionRequest" while name() gives "PAYMENT_ACTION_REQUEST".
     */
    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final LogLevel getLevel() {
        return this.level;
    }

    /**
     * Enum constructors are implicitly private and run once per constant. Arguments are stored as
     * given, and every constant passes a string literal and a LogLevel constant, never null.
     */
    AnalyticsEvent(String name, LogLevel level) {
        this.name = name;
        this.level = level;
    }
}
