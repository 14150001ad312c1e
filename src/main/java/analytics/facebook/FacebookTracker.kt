package analytics.facebook

/** Facebook's app events, started once the app config names the Facebook app id. */
interface FacebookTracker {
    fun initialize(facebookAppId: String)
}
