/*
 * Filters analytics events against config overrides and a log level, builds each accepted payload
 * on a coroutine, and posts it as JSON to an endpoint that is resolved lazily and cached. A call
 * to log passes through isEventLogEnabled, then launches a coroutine that builds the payload and
 * goes through handleEvent and postEvent. postEvent calls getAnalyticsUrl, which on first use runs
 * createEndpoint and resolveBaseUrl. The companion holds the fallback log level shared by all
 * instances and a lazily created singleton that backs the static log.
 */
package analytics

import analytics.payload.AnalyticsPayload
import app.flags.FeatureFlags
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.selviren.mobile.sdk.core.io.configuration.model.ConfigConstants
import com.selviren.mobile.sdk.core.io.configuration.model.config.AlternativeUrl
import com.selviren.mobile.sdk.core.io.configuration.model.config.AnalyticsLogLevel
import com.selviren.mobile.sdk.core.io.configuration.model.config.findUrl
import com.selviren.mobile.sdk.core.io.configuration.model.config.findUrls
import com.selviren.mobile.sdk.core.io.configuration.model.config.endpoints.toUrl
import config.ConfigManager
import postcode.DispatchersProvider
import postcode.PaymentClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.SdkLogger
import network.HttpClientProvider
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import utils.ComponentDelegate
import utils.GsonHolder
import utils.IdGenerator
import utils.SdkInfo
import java.io.IOException
import kotlin.coroutines.CoroutineContext

/**
 * Instances are only made through the companion. sessionId may be null, as it is for the
 * singleton, and postEvent then relies on the payload's own session id.
 */
class AnalyticsManager private constructor(
    parentComponent: PaymentClient?,
    val sessionId: String?,
    private val client: OkHttpClient
) : PaymentClient, CoroutineScope {
    override var parentComponent by ComponentDelegate(parentComponent)
    /**
     * Every coroutine launched by log runs as a child of this job, on the provider's dispatcher.
     */
    private val job = Job()
    override val coroutineContext: CoroutineContext = job + DispatchersProvider.coroutineDispatcher()

    /**
     * The instance id is generated once per manager, on the first post, and is sent as the iid
     * query parameter on every request.
     */
    private val instanceIdLazy: Lazy<String> = lazy {
        IdGenerator.instanceId().toString()
    }

    private val instanceId: String by instanceIdLazy
    /**
     * Stays null until getAnalyticsUrl resolves it. After that it is reused for every post.
     */
    private var analyticsUrl: HttpUrl? = null

    override val configManager: ConfigManager?
        get() {
            val parent = parentComponent
            // A manager with a parent shares the parent's config manager. Without one it asks
            // ConfigManager for an instance bound to this manager.
            return if (parent != null) parent.configManager else ConfigManager.getInstance(this)
        }

    // Level from the applicable config overrides, or the level set on the companion
    private val confAnalyticsLogLevel: AnalyticsLogLevel
        get() {
            // If any link in the chain is null, the level falls back to the companion's logLevel,
            // which starts as INFO.
            return this
                .configManager
                ?.currentAsset
                ?.data
                ?.configuration
                ?.overrides
                ?.getApplicableOverrides()
                ?.analyticsLevelOverride ?: logLevel
        }

    /**
     * Every throwable is printed and swallowed, so a failed post never propagates out of the
     * launched coroutine.
     */
    private fun handleEvent(payload: AnalyticsPayload) {
        try {
            postEvent(payload)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * The playground feature flag picks the environment. The alternative URL matching
     * optionsController's resource endpoint is looked up for that environment. If no match exists,
     * or its endpoint converts to null, the hard-coded staging or production default is used. Any
     * throwable is logged and yields a blank result instead of propagating.
     */
    private fun resolveBaseUrl(alternativeUrls: ArrayList<AlternativeUrl>?): String {
        return try {
            var baseUrl: String
            if (FeatureFlags.isPlaygroundEnabled()) {
                var url = alternativeUrls
                    ?.findUrl(optionsController?.resourceEndpoint?.alternative, ConfigConstants.Environment.PLAYGROUND)
                    ?.endpoint

                baseUrl = if (url != null) {
                    url.toUrl()?.toString()
                        ?: "https://events-staging.example/v1/in-app/inappsdk-android-v2.1.6"
                } else {
                    "https://events-staging.example/v1/in-app/inappsdk-android-v2.1.6"
                }
            } else {
                var url =
                    alternativeUrls?.findUrl(optionsController?.resourceEndpoint?.alternative,
                        ConfigConstants.Environment.PRODUCTION)?.endpoint

                baseUrl = if (url != null) {
                    url.toUrl()?.toString()
                        ?: "https://events.example/v1/in-app/inappsdk-android-v2.1.6"
                } else {
                    "https://events.example/v1/in-app/inappsdk-android-v2.1.6"
                }
            }
            baseUrl
        } catch (e: Throwable) {
            SdkLogger.logError(this, "Failed to get base url, exception: ${e.message}")
            ""
        }
    }

    private fun postEvent(payload: AnalyticsPayload) {
        getAnalyticsUrl()?.let { baseUrl ->
            try {
                // HttpUrl is immutable, so building from a new builder leaves the cached base URL
                // unchanged for later events.
                val builder = baseUrl.newBuilder()
                builder.addPathSegment(payload.path)
                builder.addQueryParameter("iid", instanceId)
                // The payload's session id wins. The manager's sessionId is used only when that id
                // is null.
                builder.addQueryParameter("sid", payload.context.session.id ?: sessionId)
                builder.addQueryParameter("timestamp", SdkInfo.timestamp())
                val json = GsonHolder.toJson(payload.payload)
                val body = RequestBody.create(MediaType.parse("application/json"), json)
                val request = Request.Builder()
                    .post(body)
                    .url(builder.build())
                    .build()

                // The call runs synchronously on the coroutine's thread and goes through Firebase
                // Performance's OkHttp wrapper for network tracing.
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                // use closes the response on both branches. A non-success code only produces a
                // warning, and nothing is retried.
                response.use {
                    if (response.isSuccessful) {
                        SdkLogger.logDebug(this, "Analytics Dispatcher: Submitted ${logLevel}: ${payload.path}")
                    } else {
                        SdkLogger.logWarning(this, "${payload.path} + failed: ${response.code()}, ${response.message()}")
                    }
                }
            } catch (e: Throwable) {
                SdkLogger.logError(this, "Failed to post event with exception: ${e.message}")
            }
        } ?: run {
            // Reached only when getAnalyticsUrl returns null.
            SdkLogger.logError(this, "Failed to post event. Analytics url was not correctly set.")
        }
    }

    /**
     * An event named in the forced-events override is always sent, even at OFF. Otherwise the
     * configured level decides. At ERROR, only Error events pass. At INFO, Info and Error events
     * pass. At ALL, every event passes, and at OFF none do.
     */
    private fun isEventLogEnabled(builder: AnalyticsPayload.Builder): Boolean {
        configManager?.currentAsset?.data?.configuration?.overrides?.getApplicableOverrides()?.analyticsForceLogEventsOverride?.let {
            if (it.contains(builder.eventName)) {
                return true
            }
        }

        when (confAnalyticsLogLevel) {
            AnalyticsLogLevel.OFF -> Unit // No events for OFF
            AnalyticsLogLevel.ERROR -> {
                if (builder.level == LogLevel.Error) {
                    return true
                }
            }

            AnalyticsLogLevel.INFO -> {
                if (builder.level == LogLevel.Info || builder.level == LogLevel.Error) {
                    return true
                }
            }

            AnalyticsLogLevel.ALL -> return true // no special rules for ALL
        }

        return false
    }

    /**
     * An explicit URL list takes precedence. Otherwise the EvtV1 URLs from the analytics config
     * are used. A parsed base gains the segment "inappsdk-android-v" plus the SDK version when
     * that segment is missing and the URL text contains "in-app". For example, path segments [v1,
     * in-app] become [v1, in-app, inappsdk-android-v<version>], while a path that already holds
     * the segment is left as is. An unparsable base, or any throwable, falls back to the
     * production default.
     */
    private fun createEndpoint(alternativeUrls: ArrayList<AlternativeUrl>?): HttpUrl? {
        return try {
            var withUrls =
                alternativeUrls ?: configManager
                    ?.currentAsset
                    ?.data
                    ?.configuration
                    ?.analytics
                    ?.findUrls(ConfigConstants.UrlNames.Analytics.EvtV1)
                    ?.urls
            val httpUrl = HttpUrl.parse(resolveBaseUrl(withUrls))

            httpUrl?.let {
                val builder = httpUrl.newBuilder()
                // This must equal an existing path segment exactly to suppress the append, so a
                // segment with a different version still gets the current one appended.
                val segment = "inappsdk-android-v${SdkInfo.version()}"

                val alreadyContainsSegments =
                    httpUrl
                        .pathSegments()
                        .contains(segment)

                if (!alreadyContainsSegments) {
                    if (httpUrl.toString().contains("in-app")) {
                        builder.addPathSegment(segment)
                    } else if (httpUrl.toString().contains("in-app/")) {
                        builder.addPathSegment(segment)
                    }
                }

                builder.build()
            } ?: run {
                SdkLogger.logError(this, "Unparsable base url, make sure you are working with right url")
                val fallbackUrl =
                    HttpUrl.parse("https://events.example/v1/in-app/inappsdk-android-v2.1.6")
                        ?.newBuilder()
                        ?.build()
                fallbackUrl
            }
        } catch (e: Throwable) {
            SdkLogger.logError(this, "Failed to resolve endpoints for analytics, setting production endpoints as default.")
            val httpUrl =
                HttpUrl.parse("https://events.example/v1/in-app/inappsdk-android-v2.1.6")
                    ?.newBuilder()
                    ?.build()
            httpUrl
        }
    }

    /**
     * Resolution happens on the first call. If createEndpoint returned null, the field stays null
     * and the next call tries again.
     */
    fun getAnalyticsUrl(): HttpUrl? {
        analyticsUrl?.let {
            // No need to continue if it exists
            return it
        }

        // First initialization
        analyticsUrl = createEndpoint(null)
        return analyticsUrl
    }

    /**
     * Returns true as soon as an accepted event's coroutine is launched, before the payload is
     * built or posted. Returns false when the event is filtered out or the filter throws.
     */
    fun log(builder: AnalyticsPayload.Builder): Boolean {
        try {
            if (isEventLogEnabled(builder)) {
                launch(DispatchersProvider.coroutineDispatcher()) {
                    var payload: AnalyticsPayload? = null
                    try {
                        // A builder that throws here drops only this event, after its stack trace
                        // is printed.
                        payload = builder.build()
                    } catch (t: Throwable) {
                        t.printStackTrace()
                    }

                    payload?.let { eventPayload ->
                        handleEvent(eventPayload)
                    }
                }

                return true
            }
        } catch (e: Throwable) {
            SdkLogger.logError(this, "Failed to log event: ${builder.eventName} - ${e.message}")
        }

        return false
    }

    companion object {
        /**
         * Volatile so the unlocked read in getOrCreateInstance sees a fully published instance.
         */
        @Volatile
        private var instance: AnalyticsManager? = null
        /**
         * Shared by all instances as the fallback when no config override applies. setLogLevel
         * therefore changes filtering for every manager.
         */
        private var logLevel: AnalyticsLogLevel = AnalyticsLogLevel.INFO
        fun setLogLevel(level: AnalyticsLogLevel) {
            this.logLevel = level
        }

        /**
         * Double-checked creation. The singleton has no parent, a null sessionId and the default
         * HTTP client.
         */
        private fun getOrCreateInstance(): AnalyticsManager {
            return instance ?: synchronized(this) {
                instance ?: AnalyticsManager(
                    null,
                    null,
                    HttpClientProvider.defaultClient()
                ).also { instance = it }
            }
        }

        /**
         * Each call returns a new manager that is not stored as the singleton. By default it gets
         * a fresh random session id.
         */
        fun createInstance(
            parent: PaymentClient?,
            sessionId: String? = IdGenerator.randomId().toString(),
            client: OkHttpClient = HttpClientProvider.defaultClient(),
        ): AnalyticsManager {
            return AnalyticsManager(parent, sessionId, client)
        }

        /**
         * Same as createInstance, but keeps the default HTTP client while taking an explicit
         * session id.
         */
        fun createWithDefaultClient(
            parent: PaymentClient?,
            sessionId: String?,
        ): AnalyticsManager {
            return createInstance(parent, sessionId)
        }


        /**
         * Routes through the shared singleton and discards its accepted/filtered result.
         * Throwables are printed, never rethrown.
         */
        fun log(builder: AnalyticsPayload.Builder) {
            try {
                getOrCreateInstance()
                    .log(builder)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }
}
