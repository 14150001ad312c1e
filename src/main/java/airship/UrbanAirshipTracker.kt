package airship

import com.urbanairship.analytics.CustomEvent
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.vallario.domain.repositories.FasciaConfigRepository
import com.urbanairship.UAirship
import com.urbanairship.json.JsonList
import dates.DateFormatter
import errors.HashUtils
import java.security.NoSuchAlgorithmException
import com.urbanairship.actions.DeepLinkListener
import logging.ErrorLogger

/**
 * UrbanAirshipTracker — tracks analytics events with Urban Airship.
 *
 * @param appContext          Application context (used for notification permission check).
 * @param fasciaConfigRepository  Provides store/channel names for channel tags.
 */
class UrbanAirshipTracker(
    private val appContext: Context,
    private val fasciaConfigRepository: FasciaConfigRepository
) : WebViewBridgeListener {

    companion object {
        private const val EMPTY_STRING = ""

        // Group names
        private const val GROUP_BRAND = "Wishlist"
        /**
         * Same group name as GROUP_BRAND, so brand and category tags both end up in the one
         * Wishlist tag group.
         */
        private const val GROUP_CATEGORY = "Wishlist"

        // Other tag group, attribute and event names
        private const val ATTRIBUTE_DELIVERY = "Delivery"
        private const val ATTRIBUTE_NIKE_CONNECTED = "NikeConnected"
        private const val ATTRIBUTE_JDX_PURCHASED = "jdx_purchased"

        // Action names
        private const val ACTION_ORDER_COMPLETED = "order_completed"
        private const val ACTION_REGISTRATION_COMPLETED = "registration_completed"
        private const val ACTION_NIKE_CONNECTED = "nike_connected"
        private const val ACTION_PRODUCT_ADDED_TO_BASKET = "product_added_to_basket"
        private const val ACTION_PRODUCT_ADDED_TO_WISHLIST = "product_added_to_wishlist"
        private const val ACTION_PRODUCT_VIEWED = "product_viewed"

        // Tag values
        private const val VALUE_JDX = "JDX"

        // Event fields
        private const val EVENT_FIELD_ID = "ID"
        private const val EVENT_FIELD_AMOUNT = "Amount"
        private const val EVENT_FIELD_DELIVERY_TYPE = "delivery_type"
        private const val EVENT_FIELD_PAYMENT_METHOD = "payment_method"
        private const val EVENT_FIELD_PRODUCTS = "products"
        private const val EVENT_FIELD_DISCOUNT_CODE = "discount_code"
        private const val EVENT_FIELD_PRODUCT_ID = "product_id"
        private const val EVENT_FIELD_BRAND = "brand"
        private const val EVENT_FIELD_CATEGORY = "category"
        private const val EVENT_FIELD_SALE = "sale"
        private const val EVENT_FIELD_CART_ID = "CartID"
        private const val EVENT_FIELD_SKU = "SKU"
        private const val EVENT_FIELD_PRODUCT_IMAGE_URL = "product_image_url"
        private const val EVENT_FIELD_PRODUCT_NAME = "product_name"
    }

    /**
     * Used by onAttach to skip hashing for a null or empty id.
     */
    private fun isNullOrEmpty(value: String?): Boolean =
        value == null || value.isEmpty()

    /** Tracks an order completed event with Urban Airship. */
    override fun reportEvent(
        id: String,
        amount: String,
        deliveryMethod: String,
        paymentMethod: String,
        productsList: JsonList,
        couponCode: String
    ) {
        CustomEvent.Builder(ACTION_ORDER_COMPLETED).apply {
            // The amount string is both the event value and the Amount property, so the two always
            // match.
            setEventValue(amount)
            addProperty(EVENT_FIELD_ID, id)
            addProperty(EVENT_FIELD_AMOUNT, amount)
            addProperty(EVENT_FIELD_DELIVERY_TYPE, deliveryMethod)
            addProperty(EVENT_FIELD_PAYMENT_METHOD, paymentMethod)
            addProperty(EVENT_FIELD_PRODUCTS, productsList)
            addProperty(EVENT_FIELD_DISCOUNT_CODE, couponCode)
        }.build().track()
    }

    /** Identifies the Urban Airship contact by the given user id. */
    override fun setReturnUrl(userId: String?) {
        // Delegates to onAttach, so the id is hashed before the contact is identified.
        onAttach(userId)
    }

    /**
     * Adds brand and category tags to the Wishlist tag group.
     * @param category the product category name
     * @param brand    the product brand name
     */
    override fun setExperiment(category: String?, brand: String?) {
        // Stays empty when brand is null. The empty value is still passed to addTag below.
        var brandId = EMPTY_STRING
        var categoryId = EMPTY_STRING

        if (brand != null) {
            // Only spaces are replaced. For example, "Air Max" gives "brand_Air_Max".
            brandId = "brand_${brand.replace(' ', '_')}"
        }

        if (category != null) {
            // Only slashes are replaced and spaces are kept. For example, "Men/Running Shoes"
            // gives "category_Men_Running Shoes".
            categoryId = "category_${category.replace('/', '_')}"
        }

        UAirship.shared().channel.editTagGroups()
            .addTag(GROUP_BRAND, brandId)
            .addTag(GROUP_CATEGORY, categoryId)
            .apply()
    }

    /** Tracks a registration completed event and stores the first name attribute. */
    override fun onPageLoad(firstName: String) {
        // The event is tracked before the attribute edit, so it is recorded whatever the attribute
        // outcome.
        CustomEvent.Builder(ACTION_REGISTRATION_COMPLETED).build().track()
        UAirship.shared().channel.editAttributes()
            .setAttribute("first_name", firstName)
            .apply()
    }

    /** Tracks a connect Nike event for Urban Airship. */
    override fun onClose() {
        val event = CustomEvent.Builder(ACTION_NIKE_CONNECTED).build()
        UAirship.shared().analytics.addEvent(event)
    }

    /**
     * Records a JDX purchase event.
     * @param dateOfBirth the user's date of birth, stored as the birthdate attribute when it can be formatted
     */
    override fun onOpen(dateOfBirth: String) {
        // The attribute constant doubles as the event name. The event is tracked even when the
        // date cannot be formatted.
        CustomEvent.Builder(ATTRIBUTE_JDX_PURCHASED).build().track()
        val jdxDobFormatted = DateFormatter.format(dateOfBirth)
        // A null from DateFormatter leaves any earlier birthdate attribute unchanged.
        if (jdxDobFormatted != null) {
            UAirship.shared().channel.editAttributes()
                .setAttribute("birthdate", jdxDobFormatted)
                .apply()
        }
    }

    /**
     * Adds the store and channel names as channel tags.
     * @param key nothing is added when it is "NOT_SET"
     */
    override fun onCancel(key: String) {
        // Only the exact "NOT_SET" value skips tagging. Any other key, including an empty one,
        // adds the tags, and the key itself is never stored.
        if (key != "NOT_SET") {
            val editor = UAirship.shared().channel.editTags()
            editor.addTag(fasciaConfigRepository.getStoreName())
            editor.addTag(fasciaConfigRepository.getChannelName())
            editor.apply()
        }
    }

    /**
     * Tracks a product added to wishlist event for Urban Airship.
     * @param sku             product SKU
     * @param brand           product brand
     * @param category        product category
     * @param productImageUrl product image url
     * @param productName     product name
     * @param saleType        product sale type
     */
    override fun onError(
        sku: String, brand: String, category: String,
        productImageUrl: String, productName: String, saleType: String
    ) {
        CustomEvent.Builder(ACTION_PRODUCT_ADDED_TO_WISHLIST).apply {
            addProperty(EVENT_FIELD_SKU, sku)
            // The SKU is sent under both SKU and product_id. The product view event below sends
            // only product_id.
            addProperty(EVENT_FIELD_PRODUCT_ID, sku)
            addProperty(EVENT_FIELD_BRAND, brand)
            addProperty(EVENT_FIELD_CATEGORY, category)
            addProperty(EVENT_FIELD_PRODUCT_IMAGE_URL, productImageUrl)
            addProperty(EVENT_FIELD_PRODUCT_NAME, productName)
            addProperty(EVENT_FIELD_SALE, saleType)
        }.build().track()
    }

    /** Adds the JDX tag to the Delivery tag group. */
    override fun onReady() {
        UAirship.shared().channel.editTagGroups()
            .addTag(ATTRIBUTE_DELIVERY, VALUE_JDX)
            .apply()
    }

    /**
     * Syncs user notifications with the system setting and sets the listener.
     * @param listener the listener to set on Urban Airship
     */
    override fun onConfigLoaded(listener: DeepLinkListener) {
        val notificationPermission =
            NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        UAirship.shared().pushManager.setUserNotificationsEnabled(notificationPermission)
        // Set after the push setting update. The two calls are independent of each other.
        UAirship.shared().setDeepLinkListener(listener)
    }

    /**
     * Tracks a product view event with Urban Airship.
     * @param sku             product SKU
     * @param brand           product brand
     * @param category        product category
     * @param productImageUrl product image URL
     * @param productName     product name
     * @param saleType        product sale type
     */
    override fun onCardScan(
        sku: String, brand: String, category: String,
        productImageUrl: String, productName: String, saleType: String
    ) {
        CustomEvent.Builder(ACTION_PRODUCT_VIEWED).apply {
            addProperty(EVENT_FIELD_PRODUCT_ID, sku)
            addProperty(EVENT_FIELD_BRAND, brand)
            addProperty(EVENT_FIELD_CATEGORY, category)
            addProperty(EVENT_FIELD_PRODUCT_IMAGE_URL, productImageUrl)
            addProperty(EVENT_FIELD_PRODUCT_NAME, productName)
            addProperty(EVENT_FIELD_SALE, saleType)
        }.build().track()
    }

    /**
     * Identifies the Urban Airship contact with the hashed user id.
     * @param userId user's ID
     */
    override fun onAttach(userId: String?) {
        // Starts as the raw id, so if hashing throws, the unhashed id is what gets identified.
        var jdxUserId = userId
        if (!isNullOrEmpty(userId)) {
            try {
                // Non-null here because isNullOrEmpty returned false.
                jdxUserId = HashUtils.sha256(userId!!)
            } catch (ex: NoSuchAlgorithmException) {
                ErrorLogger.log(ex, true)
            }
        }

        val contact = UAirship.shared().contact
        // A null id skips identify. An empty id is not hashed and is identified as it stands.
        if (jdxUserId != null) {
            contact.identify(jdxUserId)
        }
    }

    /**
     * Tracks a product added to basket event with Urban Airship.
     * @param sku             product SKU
     * @param cartID          cart ID
     * @param brand           product brand
     * @param category        product category
     * @param productImageUrl product image URL
     * @param productName     product name
     * @param saleType        product sale type
     */
    override fun onMessage(
        sku: String, cartID: String, brand: String, category: String,
        productImageUrl: String, productName: String, saleType: String
    ) {
        CustomEvent.Builder(ACTION_PRODUCT_ADDED_TO_BASKET).apply {
            addProperty(EVENT_FIELD_SKU, sku)
            addProperty(EVENT_FIELD_CART_ID, cartID)
            addProperty(EVENT_FIELD_PRODUCT_ID, sku)
            addProperty(EVENT_FIELD_BRAND, brand)
            addProperty(EVENT_FIELD_CATEGORY, category)
            addProperty(EVENT_FIELD_PRODUCT_IMAGE_URL, productImageUrl)
            addProperty(EVENT_FIELD_PRODUCT_NAME, productName)
            addProperty(EVENT_FIELD_SALE, saleType)
        }.build().track()
    }

    /**
     * Stores the Nike connected state as a channel attribute.
     * @param enabled whether Nike is connected
     */
    override fun setEnabled(enabled: Boolean) {
        UAirship.shared().channel.editAttributes()
            .setAttribute(ATTRIBUTE_NIKE_CONNECTED, enabled.toString())
            .apply()
    }
}
