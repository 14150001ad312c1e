package deeplink

/** Opens the screen that a push notification's deep-link payload (JSON with a "type") names. */
interface DeepLinkHandler {
    fun handleDeepLink(deepLink: String)
}
