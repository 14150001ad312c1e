package app.analytics

/** The form screens that the trackers report, under their reported names. */
enum class AnalyticsScreen(val screenName: String) {
    CHECKOUT_DETAILS("Checkout details"),
    CHECKOUT_LOGIN("Checkout login"),
    CHECKOUT_DELIVERY_ADDRESS("Checkout delivery address"),
    CHECKOUT_BILLING_ADDRESS("Checkout billing address"),
    JDX_REGISTER("JDX register"),
    ACCOUNT_ADD_ADDRESS("Account add address"),
    ACCOUNT_UPDATE_DETAILS("Account update details"),
}
