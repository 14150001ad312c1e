/*
 * Holds delivery message data filled in by Gson; setters are private, so outside code can only
 * read what the JSON supplied.
 */
package com.vallario.domain.entities.cart

import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.cart.delivery.DeliveryMethod

class DeliveryMessage {
    @SerializedName("imageURL")
    var imageURL: String? = null
        private set

    @SerializedName("message2")
    var message2: String? = null
        private set

    @SerializedName("leadTime")
    var leadTime: String? = null
        private set

    @SerializedName("informationPage")
    var informationPage: Any? = null
        private set

    @SerializedName("deliveryMethod")
    var deliveryMethod: DeliveryMethod? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set

    /**
     * Bound to the JSON key "isDefault"; it stays false when the key is missing.
     */
    @SerializedName("isDefault")
    var isIsDefault: Boolean = false
        private set
}
