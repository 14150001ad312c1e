/*
 * Turns app events into tracking URLs and sends them as HTTP GET requests on background threads.
 * Each track method checks that configure has stored a base URL, starts a Uri.Builder from it with
 * a "nourl" event name and the event's own parameters, and hands it to sendEvent. sendEvent then
 * adds the site code and the stored email. Several checkout and registration methods, setEmail and
 * trackCheckoutStart overwrite that email, so it rides on every later event until it is replaced.
 * Requests leave the device only once enabled is true, which configure sets when
 * MapServicesChecker reports availability, or which enable sets directly.
 */
package app.analytics

import android.content.Context
import android.net.Uri
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.vallario.domain.entities.customer.Customer
import com.vallario.domain.entities.product.Product
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import okhttp3.OkHttpClient
import okhttp3.Request
import logging.ErrorLogger
import services.MapServicesChecker

/**
 * Keeps per-instance configuration in its fields, so one configured instance has to be shared by
 * callers for their events to carry the same site code and email.
 */
internal class AnalyticsEventSender(private val context: Context) : RedeyeTracker {

    /**
     * Every public track path checks ::baseUrl.isInitialized, directly or through
     * sendRegistration, so events raised before configure are dropped without error.
     */
    private lateinit var baseUrl: String
    /**
     * Set in the same configure call as baseUrl, which lets sendEvent read it safely whenever the
     * baseUrl guard has passed.
     */
    private lateinit var siteCode: String
    /**
     * Attached to each event while non-null; it can be set back to null through setEmail or
     * trackCheckoutStart, after which events carry no email parameter.
     */
    private var email: String? = null
    /**
     * Only controls the network call: URLs and requests are still built while this is false, then
     * discarded.
     */
    private var enabled = false

    /**
     * Calling this again replaces both values, but it only ever turns sending on; if services are
     * unavailable, a previous enable stays in effect.
     */
    override fun configure(baseUrl: String, siteCode: String) {
        this.baseUrl = baseUrl

        this.siteCode = siteCode
        if (MapServicesChecker.isAvailable(context)) {
            enable()
        }
    }

    /**
     * Nothing in this class sets enabled back to false, so once enabled the instance sends every
     * event it builds.
     */
    override fun enable() {

        enabled = true
    }

    // GB maps to the default (empty) segment, JX is reported as GL
    private fun mapCountryCode(countryCode: String): String {
        // The comparisons are exact and case-sensitive: "GB" gives "", "JX" gives "GL", while "gb"
        // or "US" pass through unchanged.
        if ("GB" == countryCode) {
            return ""
        } else if ("JX" == countryCode) {
            return "GL"
        }

        return countryCode
    }

    /**
     * Gives "no" only when permission is required and the user did not sign up. Every caller here
     * passes true, so the result is "yes" exactly when emailSignup is true.
     */
    private fun emailPermitFlag(isRequired: Boolean, emailSignup: Boolean): String {
        return if (isRequired && !emailSignup) {
            "no"
        } else {
            "yes"
        }
    }

    /**
     * Inverts the flag for the sms_optout parameter: a customer enrolled for SMS gives "no", and
     * one not enrolled gives "yes".
     */
    private fun optOutFlag(smsSignup: Boolean): String {
        return if (smsSignup) {
            "no"
        } else {
            "yes"
        }
    }


    /**
     * Category names are percent-encoded by Uri.Builder, so any text is accepted as the value.
     */
    override fun trackCategoryViewed(category: String) {
        if (::baseUrl.isInitialized) {
            val builder: Uri.Builder = Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("nourl", "category-viewed")
                .appendQueryParameter("view_cat_event", "view-cat-event")
                .appendQueryParameter("view_cat_name", category)
                .appendQueryParameter("view_cat_app", "Y")

            sendEvent(builder)
        }
    }

    override fun trackProductViewed(
        category: String,
        name: String,
        imageUrl: String,
        price: String,
        plu: String,
        currency: String,
        brand: String,
        nikeConnectedExclusive: Boolean
    ) {
        if (::baseUrl.isInitialized) {
            // Keeps the text before the first underscore: "12345_07" becomes "12345", "12345"
            // stays as is, and "_07" becomes an empty code.
            val pluCode = if (plu.contains("_")) plu.split("_")[0] else plu
            val builder: Uri.Builder = Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("nourl", "product-viewed")
                .appendQueryParameter("view_product_event", "view-product-event")
                .appendQueryParameter("view_cat_name", category)
                .appendQueryParameter("view_name", name)
                .appendQueryParameter("view_image", toHostPathQuery(imageUrl))
                .appendQueryParameter("view_val", price)
                .appendQueryParameter("view_code", pluCode)
                .appendQueryParameter("view_brand", brand)
                .appendQueryParameter("view_nikeconn_exc", if (nikeConnectedExclusive) "Y" else "N")
                .appendQueryParameter("view_prod_app", "Y")
                .appendQueryParameter("currency", currency)
            sendEvent(builder)
        }
    }

    /**
     * A null search term drops the event entirely. Each parameter family walks the same product
     * list, so search_name1, search_code1 and search_image1 all describe the first product.
     */
    override fun trackSearchResults(searchTerm: String?, products: List<Product>, currency: String) {
        if (searchTerm != null) {
            if (::baseUrl.isInitialized) {
                val builder = Uri.parse(baseUrl)
                    .buildUpon()
                    .appendQueryParameter("nourl", "search-results")
                    .appendQueryParameter("good_search", "good_search")
                    .appendQueryParameter("search_term", searchTerm)
                    .appendQueryParameter("search_app", "Y")
                    .appendQueryParameter("currency", currency)
                // The IMAGE pass builds java.net.URL objects and can throw MalformedURLException.
                // In that case nothing is sent, because the builder is local and the names and
                // codes appended so far are lost with it.
                try {
                    appendProductParams(products, builder, "search_name", RedeyeTracker.ProductField.NAME)
                    appendProductParams(products, builder, "search_code", RedeyeTracker.ProductField.PLU)
                    appendProductParams(products, builder, "search_image", RedeyeTracker.ProductField.IMAGE)
                    appendProductParams(products, builder, "search_val", RedeyeTracker.ProductField.PRICE)
                    appendProductParams(products, builder, "search_nikeconn_exc", RedeyeTracker.ProductField.NIKE_EXCLUSIVE)
                    sendEvent(builder)
                } catch (e: MalformedURLException) {
                    ErrorLogger.log(e, true)
                }
            }
        }
    }

    /**
     * The email is stored even when configure has not run yet; only the send in sendRegistration
     * is guarded. This keeps the email for later events.
     */
    override fun trackRegistration(customer: Customer?, country: String) {
        if (customer != null) {
            email = customer.email
            var county: String = ""
            var address1: String = ""
            var address2: String = ""
            var town: String = ""
            var postcode: String = ""
            val customerAddresses = customer.addresses
            // Only the first address is used. A null or empty address list leaves all five address
            // fields as empty strings, and null fields inside the address become empty too.
            if (customerAddresses != null && customerAddresses.size > 0) {
                val address = customerAddresses[0]
                county = address.county ?: ""
                address1 = address.address1 ?: ""
                address2 = address.address2 ?: ""
                town = address.town ?: ""
                postcode = address.postcode ?: ""
            }
            val firstName: String? = customer.firstName ?: ""
            val lastName: String? = customer.lastName ?: ""
            val telephone: String? = customer.phone ?: ""
            sendRegistration(firstName, lastName, country, address1, address2, telephone, county, town, postcode)
        }
    }

    /**
     * With enrolledForEmailMarketing false and enrolledForSMSMarketing true, this sends
     * emailpermit=no, sms_optout=no and no newsletter parameter.
     */
    override fun trackNewAccountCheckout(customer: Customer?, countryCode: String) {
        if (::baseUrl.isInitialized && customer != null) {
            email = customer.email
            val emailFlag = emailPermitFlag(true, customer.enrolledForEmailMarketing)
            val builder = Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("nourl", "checkout-new-account-app")
                .appendQueryParameter("checkout_newacc_app_event", "yes")
                .appendQueryParameter("int_segment", mapCountryCode(countryCode))
                .appendQueryParameter("emailpermit", emailFlag)
                .appendQueryParameter("mobile", customer.phone)
                .appendQueryParameter("sms_optout", optOutFlag(customer.enrolledForSMSMarketing))
            // The newsletter label is added only for email subscribers, which is exactly the case
            // where emailpermit is "yes".
            if (customer.enrolledForEmailMarketing) {
                builder.appendQueryParameter("newsletter", "new account checkout app")
            }
            sendEvent(builder)
        }
    }

    /**
     * Builds the same parameter set as the new-account checkout and differs only in the event
     * names and the newsletter label.
     */
    override fun trackGuestCheckout(customer: Customer?, countryCode: String) {
        if (::baseUrl.isInitialized && customer != null) {
            email = customer.email
            val emailFlag = emailPermitFlag(true, customer.enrolledForEmailMarketing)
            val builder = Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("nourl", "checkout-guest-app")
                .appendQueryParameter("checkout_guest_app_event", "yes")
                .appendQueryParameter("int_segment", mapCountryCode(countryCode))
                .appendQueryParameter("emailpermit", emailFlag)
                .appendQueryParameter("mobile", customer.phone)
                .appendQueryParameter("sms_optout", optOutFlag(customer.enrolledForSMSMarketing))
            if (customer.enrolledForEmailMarketing) {
                builder.appendQueryParameter("newsletter", "guest checkout app")
            }
            sendEvent(builder)
        }
    }

    /**
     * Unlike the guest and new-account paths, no segment or marketing flags are sent here, only
     * the phone number and the stored email.
     */
    override fun trackLoggedInCheckout(customer: Customer?) {
        if (::baseUrl.isInitialized && customer != null) {
            email = customer.email
            val builder = Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("nourl", "checkout-logged-in-app")
                .appendQueryParameter("checkout_loggedin_app_event", "yes")
                .appendQueryParameter("mobile", customer.phone)
            sendEvent(builder)
        }
    }

    /**
     * The given email replaces the stored one even when it is null, which clears the email from
     * this and later events. This happens only when configure has run.
     */
    override fun trackCheckoutStart(email: String?) {
        if (::baseUrl.isInitialized) {
            this.email = email
            val builder = Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("nourl", "checkout-start-app")
                .appendQueryParameter("checkout_start_app_event", "yes")
            sendEvent(builder)
        }
    }

    /**
     * Shares the consent logic of the checkout paths: emailpermit and newsletter both follow
     * enrolledForEmailMarketing, and sms_optout is its inverse for SMS.
     */
    override fun trackExpressGuest(customer: Customer?, countryCode: String) {
        if (::baseUrl.isInitialized && customer != null) {
            email = customer.email
            val emailFlag = emailPermitFlag(true, customer.enrolledForEmailMarketing)
            val builder = Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("nourl", "express-guest-app")
                .appendQueryParameter("express_guest_app_event", "yes")
                .appendQueryParameter("int_segment", mapCountryCode(countryCode))
                .appendQueryParameter("emailpermit", emailFlag)
                .appendQueryParameter("mobile", customer.phone)
                .appendQueryParameter("sms_optout", optOutFlag(customer.enrolledForSMSMarketing))
            if (customer.enrolledForEmailMarketing) {
                builder.appendQueryParameter("newsletter", "express guest app")
            }
            sendEvent(builder)
        }
    }

    /**
     * Sends the same fields as trackLoggedInCheckout under the express event names.
     */
    override fun trackExpressLoggedIn(customer: Customer?) {
        if (::baseUrl.isInitialized && customer != null) {
            email = customer.email
            val builder = Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("nourl", "express-logged-in-app")
                .appendQueryParameter("express_loggedin_app_event", "yes")
                .appendQueryParameter("mobile", customer.phone)
            sendEvent(builder)
        }
    }

    /**
     * The mapped country code appears twice: as int_segment and, lowercased, inside the notify
     * value added below.
     */
    override fun trackAccountRegistration(customer: Customer?, countryCode: String) {
        if (::baseUrl.isInitialized && customer != null) {
            email = customer.email
            val emailFlag = emailPermitFlag(true, customer.enrolledForEmailMarketing)
            val builder = Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("nourl", "registration-confirm-app")
                .appendQueryParameter("account_stan_app_event", "yes")
                .appendQueryParameter("rg_confirm", "app")
                .appendQueryParameter("firstname", customer.firstName)
                .appendQueryParameter("lastname", customer.lastName)
                .appendQueryParameter("emailpermit", emailFlag)
                .appendQueryParameter("mobile", customer.phone)
                .appendQueryParameter("sms_optout", optOutFlag(customer.enrolledForSMSMarketing))
                .appendQueryParameter("int_segment", mapCountryCode(countryCode))
            // "FR" gives notify=registrationfr, "GB" gives plain "registration" because its
            // segment is empty, and "JX" gives "registrationgl".
            builder.appendQueryParameter("notify", "registration" + mapCountryCode(countryCode).lowercase())
            if (customer.enrolledForEmailMarketing) {
                builder.appendQueryParameter("newsletter", "account standard app")
            }
            sendEvent(builder)
        }
    }

    /**
     * totalItems is sent as its decimal string, so 3 becomes "3". totalValue and currency are
     * passed through as given.
     */
    override fun trackSaleConfirmation(totalItems: Int, totalValue: String, orderId: String, promoCode: String?, currency: String, country: String) {
        if (::baseUrl.isInitialized) {
            val builder = Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("nourl", "sale-app-confirm")
                .appendQueryParameter("sale_app_conf", "yes")
                .appendQueryParameter("sale_app_items", totalItems.toString())
                .appendQueryParameter("sale_app_total_val", totalValue)
                .appendQueryParameter("sale_app_order_ref", orderId)
                .appendQueryParameter("int_segment", mapCountryCode(country))
                .appendQueryParameter("sale_app", "Y")
                .appendQueryParameter("currency", currency)
            // A null promo code and the exact string "none" are skipped.
            if (promoCode != null && promoCode != "none") {
                // Only here can the promo code be non-null, so the code inside the block uses it
                // directly.
                builder.appendQueryParameter("checkout_promo", promoCode)
            }
            sendEvent(builder)
        }
    }

    override fun trackSmsSale(phoneNumber: String, orderId: String, country: String) {
        if (::baseUrl.isInitialized) {
            val builder: Uri.Builder = Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("nourl", "sms-sale-notify")
            // The notify value is built like the registration one: "DE" gives "jdsmssalede" and
            // "GB" gives "jdsmssale". mobile and sms_order_ref are appended after it.
            builder.appendQueryParameter("notify", "jdsmssale" + mapCountryCode(country).lowercase())
                .appendQueryParameter("mobile", phoneNumber)
                .appendQueryParameter("sms_order_ref", orderId)
            sendEvent(builder)
        }
    }

    /**
     * The lists are parallel arrays that are appended one by one, each by its own length.
     * bask_name2 and bask_code2 refer to the same item only if callers pass lists of equal length
     * in the same order.
     */
    override fun trackBasket(pluList: List<String>, quantityList: List<String>, priceList: List<String>,
                             nameList: List<String>, imagesList: List<String>, productTotals: List<String>,
                             productSizes: List<String>, nikeExclusiveList: List<String>, totalItems: Int, value: String,
                             currency: String) {
        // Only an empty pluList suppresses the event; empty or shorter lists in other positions
        // just contribute fewer parameters.
        if (pluList.isNotEmpty() && ::baseUrl.isInitialized) {
            val builder = Uri.parse(baseUrl)
                .buildUpon()
                .appendQueryParameter("nourl", "basket-event")
                .appendQueryParameter("bask_event", "bask-event")
                .appendQueryParameter("bask_app", "Y")
                .appendQueryParameter("bask_total_items", totalItems.toString())
                .appendQueryParameter("bask_total_val", value)
                .appendQueryParameter("currency", currency)
            appendIndexedParams(nameList, builder, "bask_name")
            appendIndexedParams(priceList, builder, "bask_each_val")
            appendIndexedParams(quantityList, builder, "bask_items")
            appendIndexedParams(productTotals, builder, "bask_val")
            // Basket images keep only host and path, dropping any query, unlike the view_image
            // value of a product-viewed event, which keeps it.
            appendIndexedParams(toHostAndPathList(imagesList), builder, "bask_image")
            appendIndexedParams(productSizes, builder, "bask_size")
            appendIndexedParams(nikeExclusiveList, builder, "bask_nikeconn_exc")
            appendIndexedParams(pluList, builder, "bask_code")
            sendEvent(builder)
        }
    }

    /**
     * Affects only events sent afterwards, because sendEvent reads the field at the time it builds
     * each URL.
     */
    override fun setEmail(email: String?) {
        this.email = email
    }

    /**
     * Builds one value per product for the chosen field and appends them numbered from 1. A null
     * sku, name or price becomes an empty string, so positions stay aligned across the field
     * passes.
     */
    private fun appendProductParams(products: List<Product>, builder: Uri.Builder, baseParamName: String, field: RedeyeTracker.ProductField) {
        val values = ArrayList<String?>()
        for (p in products) {
            val pluCode = p.sku?.split("_")?.get(0) ?: ""
            when (field) {
                RedeyeTracker.ProductField.NAME -> values.add(p.name ?: "")
                RedeyeTracker.ProductField.PLU -> values.add(pluCode)
                RedeyeTracker.ProductField.IMAGE -> {
                    // A malformed image URL throws MalformedURLException here, and the exception
                    // leaves this method to be caught in trackSearchResults.
                    val url = URL(p.resizedMainImage?.originalURL)
                    // For host "h", path "/p.jpg" and query "w=1&exclusive=1" this yields
                    // "h/p.jpg?w=1". Only the exact text "&exclusive=1" is removed, so a leading
                    // "?exclusive=1" stays.
                    values.add((url.host + url.path + (url.query?.let { "?$it" } ?: "")).replace("&exclusive=1", ""))
                }
                RedeyeTracker.ProductField.PRICE -> values.add(p.price?.amount ?: "")
                RedeyeTracker.ProductField.NIKE_EXCLUSIVE -> values.add(if (p.isNikeConnectedProduct) "Y" else "N")
            }
        }
        appendIndexedParams(values, builder, baseParamName)
    }

    /**
     * Takes values that trackRegistration has already defaulted to empty strings. Skipping the
     * send when configure has not run means the caller's stored email is the only lasting effect.
     */
    private fun sendRegistration(firstname: String?, lastname: String?, countryCode: String, address1: String?,
                                 address2: String?, telephone: String?, location: String?, town: String?, postcode: String?) {
        if (::baseUrl.isInitialized) {
            val builder = Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("nourl", "registration-confirm")
                .appendQueryParameter("rg_confirm", "yes")
                .appendQueryParameter("firstname", firstname)
                .appendQueryParameter("lastname", lastname)
                .appendQueryParameter("int_segment", mapCountryCode(countryCode))
                .appendQueryParameter("telephone", telephone)
                .appendQueryParameter("address1", address1)
                .appendQueryParameter("address2", address2)
                .appendQueryParameter("town", town)
                .appendQueryParameter("location", location)
                .appendQueryParameter("postcode", postcode)
            builder.appendQueryParameter("notify", "registration" + mapCountryCode(countryCode).lowercase())
            sendEvent(builder)
        }
    }

    // Parameter names are numbered from 1
    private fun appendIndexedParams(values: List<String?>, builder: Uri.Builder, paramName: String) {
        // With values ["a","b"] and paramName "bask_name" this appends bask_name1=a and
        // bask_name2=b; an empty list appends nothing.
        for (i in values.indices) {
            builder.appendQueryParameter(paramName + (i + 1), values[i])
        }
    }

    /**
     * Appends the shared site and email parameters after all event-specific ones. It relies on
     * siteCode having been set, which every caller ensures through its baseUrl check.
     */
    private fun sendEvent(eventUriBuilder: Uri.Builder) {
        eventUriBuilder.appendQueryParameter("site", siteCode)
        if (email != null) {
            eventUriBuilder.appendQueryParameter("email", email)
        }
        val url = eventUriBuilder.build().toString()
        // A new client is created for each event, so no connection pool or settings carry over
        // between sends.
        val httpClient = OkHttpClient()
        val request = Request.Builder().url(url).build()
        if (enabled) {
            if (listOf(baseUrl, siteCode).any { it == null })
                return

            // The request runs on a fresh thread so the calling thread is not blocked. Failures,
            // including non-success responses turned into IOException, are only logged: there is
            // no retry and no result for the caller.
            Thread(Runnable {
                try {
                    // use closes the response body whether or not the status check throws.
                    FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).use { response ->
                        if (!response.isSuccessful) throw IOException("Unexpected code $response")
                    }
                } catch (aex: Exception) {
                    ErrorLogger.log(aex, true)
                }
            }).start()
        }
    }

    /**
     * Returns one entry per input, in order, so the image at each index still lines up with the
     * other basket lists. Scheme, query and fragment are dropped.
     */
    private fun toHostAndPathList(productImages: List<String>): List<String> {
        val result = ArrayList<String>()
        for (productImage in productImages) {
            val uri = Uri.parse(productImage)
            val host = uri.host
            val path = uri.path
            result.add(host + path)
        }
        return result
    }

    /**
     * Keeps the query, unlike toHostAndPathList. A MalformedURLException yields an empty string
     * instead of propagating, so a bad image URL does not stop the product-viewed event.
     */
    private fun toHostPathQuery(productImgUrl: String?): String {
        val url = try { URL(productImgUrl) } catch (e: MalformedURLException) { return "" }
        return url.host + url.path + (url.query?.let { "?$it" } ?: "")
    }
}
