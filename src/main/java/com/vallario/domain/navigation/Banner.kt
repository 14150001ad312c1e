/*
 * Gson-mapped banner model whose annotated properties mirror JSON keys, and assigning contentType
 * derives contentURL from image or video. The companion turns a raw string into the nested
 * NavigationType enum and returns null for anything that is not an exact constant name. Both
 * membership flags default to false when never set.
 */
package com.vallario.domain.navigation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Banner {
    /*
     * field default image url
     */
    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("video")
    @Expose
    var video: String? = null
    @SerializedName("contentType")
    @Expose
    var contentType: String? = null
        set(value) {
            field = value
            // contentURL is copied at the moment contentType is assigned, so image or video must
            // already be set, and a later change to either does not update it. For example, image
            // "a.jpg" followed by contentType "IMAGE" gives contentURL "a.jpg", while "image"
            // matches neither case-sensitive branch and leaves contentURL unchanged.
            if (field == "IMAGE") {
                contentURL = image
            } else if (field == "VIDEO"){
                contentURL = video
            }
        }
    @SerializedName("onlyForPremiumMembers")
    @Expose
    var isOnlyForPremiumMembers = false
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("href")
    @Expose
    var href: String? = null
    @SerializedName("navigationTarget")
    @Expose
    var navigationTarget: String? = null
    @SerializedName("HTMLContent")
    @Expose
    @set:JvmName("sethTMLContent")
    var hTMLContent: String? = null
    @SerializedName("ID")
    @Expose
    var iD: String? = null
    @SerializedName("onlyForNonPremiumMembers")
    @Expose
    var isOnlyForNonPremiumMembers = false
    @SerializedName("navigationType")
    @Expose
    var navigationType: NavigationType? = null
    @SerializedName("subType")
    @Expose
    var subType: String? = null
    @SerializedName("options")
    @Expose
    var options: Options? = null

    @SerializedName("uniqueIdentifier")
    @Expose
    var uniqueIdentifier: String? = null

    /**
     * Only the contentType setter assigns this; it stays null until contentType is assigned
     * "IMAGE" or "VIDEO".
     */
    var contentURL: String? = null
    var filters: List<ProductFilter>? = null

    companion object {
        /**
         * valueOf needs the exact constant name: "LINK" gives LINK, while "link" or "FOO" give
         * null. A null string also gives null.
         */
        fun getNavigationType(s: String?): NavigationType? {
            val navigationType: NavigationType? = try {
                NavigationType.valueOf(s ?: return null)
            } catch (e: IllegalArgumentException) {
                null
            }
            return navigationType
        }
    }

    enum class NavigationType {
        CATEGORY, NAV, SEARCH, FRED_HOPPER, PRODUCT, PRODUCTS, LINK, LINK_BROWSER, IFRAME, CUSTOM, VIDEO
    }

}
