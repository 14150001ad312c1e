/*
 * Turns incoming links and referrer strings into campaign attribution and reports each one to two
 * trackers. openIntent builds a query from the link's scheme and host, and dismiss and clearState
 * build fixed queries. All three pass that query to trackReferrer, which logs it whole and parses
 * source, medium and campaign out of it for firebaseTracker. setReferrer reads the three values
 * straight from a full URL instead. No state is kept between calls.
 */
package app.analytics

import android.content.Intent
import android.net.Uri

class ReferralTracker(
        private val firebaseTracker: FirebaseTracker,
        private val googleAnalyticsTracker: GoogleAnalyticsTracker) : Navigator {

    /**
     * Parses a query string and returns a hashmap of key/value params.
     */
    private fun parseQuery(query: String): Map<String, String> {
        // Splitting on "&" keeps empty pieces, so "a=1&&b=2" also yields an entry with an empty
        // key.
        val params = query.split("&").toTypedArray()
        val queryMap = HashMap<String, String>()

        for (keyValue in params) {
            val kv = keyValue.split("=").toTypedArray()
            // Only a piece that splits into exactly two parts keeps its value, so "flag" or
            // "a=b=c" map to an empty string; a repeated key keeps its last value.
            queryMap[kv[0]] = if(kv.size == 2 ) kv[1] else ""
        }

        return queryMap
    }

    private fun trackReferrer(query: String) {
        // The whole query goes to the analytics log with a leading "?", so extra keys such as
        // gclid reach it even though they are not read below.
        googleAnalyticsTracker.logQuery("?$query")

        val queryHash = parseQuery(query)
        // Absent keys become empty strings; "utm_medium=cpc&utm_source=x&gclid=g" yields source
        // "x", medium "cpc" and campaign "".
        val source = queryHash["utm_source"] ?: ""
        val medium = queryHash["utm_medium"] ?: ""
        val campaign = queryHash["utm_campaign"] ?: ""
        firebaseTracker.trackCampaign(source, medium, campaign)
    }

    /**
     * Does the dirty work of extracting the referrer out of the intent's deep link.
     */
    override fun openIntent(intent: Intent, url: Uri?) {
        // A null url tracks nothing.
        url?.let {
            val host = url.host
            // gclid is read from the intent's own data, not from url.
            val gclid = intent.data?.getQueryParameter("gclid")
            val query: String?

            if (url.scheme == "http" || url.scheme == "https") {
                // A web host whose name contains "google" is cpc when a gclid is present and
                // organic otherwise; every other web host is a referral with the host as source.
                query = if (host!!.contains("google")) {
                     if(gclid != null) {
                        "%s=%s&%s=%s&%s=%s".format("utm_medium", "cpc", "utm_source", host, "gclid", gclid)
                    } else {
                        "%s=%s&%s=%s".format("utm_medium", "organic", "utm_source", host)
                    }
                } else {
                    "%s=%s&%s=%s".format("utm_medium", "referral", "utm_source", host)
                }
            } else if (url.scheme == "android-app") {
                // Only three app package names map to a source; any other app host gives a null
                // query.
                query = when (host) {
                    "com.google.android.googlequicksearchbox" -> {
                        "%s=%s&%s=%s".format("utm_medium", "organic", "utm_source", "google_app")
                    }
                    "com.android.chrome" -> {
                        if (gclid != null) {
                            "%s=%s&%s=%s&%s=%s".format("utm_medium", "cpc",
                                    "utm_source", "Chrome",
                                    "gclid", gclid)
                        } else {
                            "%s=%s&%s=%s".format("utm_medium", "organic",
                                    "utm_source", "Chrome")
                        }
                    }
                    "com.google.android.gm" -> {
                        if (gclid != null) {
                            "%s=%s&%s=%s&%s=%s".format("utm_medium", "cpc", "utm_source", "Gmail", "gclid", gclid)
                        } else {
                            "%s=%s&%s=%s".format("utm_medium", "organic", "utm_source", "Gmail")
                        }
                    }
                    else -> null
                }
            } else {
                query = null
            }

            // A null query, from an unknown scheme or app, sends nothing to either tracker.
            query?.let {
                trackReferrer(it)
            }
        }
    }

    override fun setReferrer(url: String) {
        val uri = Uri.parse(url)
        // Each value falls back to a second parameter name when the utm one is absent.
        val source = uri.getQueryParameter("utm_source") ?: uri.getQueryParameter("pid")
        val medium = uri.getQueryParameter("utm_medium") ?: uri.getQueryParameter("c")
        val campaign = uri.getQueryParameter("utm_campaign") ?: uri.getQueryParameter("af_adset")

        // All three values must be present and must not be the literal text "null"; otherwise
        // nothing is logged.
        if (source != null && source != "null" && medium != null && medium != "null" && campaign != null && campaign != "null") {
            "%s=%s&%s=%s&%s=%s".format(
                "utm_source", Uri.encode(source), "utm_medium", Uri.encode(medium), "utm_campaign", Uri.encode(campaign))
                .let {
                // The log gets URL-encoded values, while the next call receives the decoded
                // originals.
                googleAnalyticsTracker.logQuery("?$it")
                firebaseTracker.trackCampaign(source, medium, campaign)
            }
        }
    }

    override fun resolveUrl(url: String?): String? {
        return url?.let {
            // Returns only the utm_medium parameter, or null when url is null or lacks that
            // parameter.
            Uri.parse(it).getQueryParameter("utm_medium")
        }
    }

    override fun dismiss(source: String?) {
        source?.let {
            // A null source is ignored; otherwise only the source is tracked, so medium and
            // campaign arrive as empty strings.
            trackReferrer("%s=%s".format("utm_source", source))
        }
    }

    override fun clearState(gclid: String?) {
        // Reports the fixed source "pushnotification"; the gclid only reaches the analytics log.
        trackReferrer("%s=%s&%s=%s".format("utm_source", "pushnotification", "gclid", gclid))
    }

    companion object
}
