package com.vallario.domain.entities.customer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model of one of a customer's addresses, as the customer, cart and store records carry it.
 * "ID" and "id" are separate JSON keys, as on Customer.
 */
class Address : java.io.Serializable {
    @SerializedName("ID")
    @Expose
    var ID: String? = null
    @SerializedName("id")
    @Expose
    var id: String? = null
    @SerializedName("clientID")
    @Expose
    var clientID: Any? = null
    @SerializedName("firstName")
    @Expose
    var firstName: String? = null
    @SerializedName("lastName")
    @Expose
    var lastName: String? = null
    @SerializedName("address1")
    @Expose
    var address1: String? = null
    @SerializedName("address2")
    @Expose
    var address2: String? = null
    @SerializedName("town")
    @Expose
    var town: String? = null
    @SerializedName("county")
    @Expose
    var county: String? = null
    @SerializedName("postcode")
    @Expose
    var postcode: String? = null
    @SerializedName("country")
    @Expose
    var country: String? = null
    @SerializedName("locale")
    @Expose
    var locale: String? = null
    @SerializedName("isPrimaryAddress")
    @Expose
    var isPrimaryAddress: Boolean = false
    @SerializedName("isPrimaryBillingAddress")
    @Expose
    var isPrimaryBillingAddress: Boolean = false
    @SerializedName("canSetPrimaryAddress")
    @Expose
    var canSetPrimaryAddress: Boolean? = null
    @SerializedName("canSetPrimaryBillingAddress")
    @Expose
    var canSetPrimaryBillingAddress: Boolean? = null

    /** The primary delivery flag under the name some callers use; no field of its own. */
    var primaryAddress: Boolean
        get() = isPrimaryAddress
        @JvmName("setPrimaryAddressFlag") set(value) { isPrimaryAddress = value }

    /** The primary billing flag under the name some callers use; no field of its own. */
    var primaryBillingAddress: Boolean
        get() = isPrimaryBillingAddress
        @JvmName("setPrimaryBillingAddressFlag") set(value) { isPrimaryBillingAddress = value }

    /** A new Address holding the same values, so editing the copy leaves this one unchanged. */
    fun cloneAddress(): Address {
        val copy = Address()
        copy.ID = ID
        copy.id = id
        copy.clientID = clientID
        copy.firstName = firstName
        copy.lastName = lastName
        copy.address1 = address1
        copy.address2 = address2
        copy.town = town
        copy.county = county
        copy.postcode = postcode
        copy.country = country
        copy.locale = locale
        copy.isPrimaryAddress = isPrimaryAddress
        copy.isPrimaryBillingAddress = isPrimaryBillingAddress
        copy.canSetPrimaryAddress = canSetPrimaryAddress
        copy.canSetPrimaryBillingAddress = canSetPrimaryBillingAddress
        return copy
    }
}
