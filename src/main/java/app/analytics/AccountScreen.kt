package app.analytics

/** The screens on which a customer logs in, under the name that the trackers report. */
enum class AccountScreen(val screenName: String) {
    ACCOUNT_LOGIN("Account login"),
    CHECKOUT_LOGIN("Checkout login"),
    STARTUP_LOGIN("Startup login"),
}
