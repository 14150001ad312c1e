/*
 * Maps a customer account to and from JSON through Gson, keyed by the @SerializedName names, and
 * offers two ways to copy it. The secondary constructor builds new Loyalty and NikeConnectDetails
 * objects from the source and puts each address through cloneAddress. clone() also puts addresses
 * through cloneAddress, but hands the copy the very same Loyalty and NikeConnectDetails instances.
 * billingAddress and deliveryAddress each pick the first flagged entry out of addresses.
 */
package com.vallario.domain.entities.customer

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Customer : Cloneable {
    @SerializedName("email")
    @Expose
    var email: String = ""
    @SerializedName("password")
    @Expose
    var password: String = ""
    /**
     * The JSON keys "ID" and "id" fill two separate fields, and neither is derived from the other.
     */
    @SerializedName("ID")
    @Expose
    var ID: String? = null
    @SerializedName("id")
    @Expose
    var id: String? = null
    /**
     * Typed Any?, so Gson fills it with whatever JSON type arrives under "clientID", for example a
     * Double for a number or a String for text.
     */
    @SerializedName("clientID")
    @Expose
    var clientID: Any? = null
    @SerializedName("isActive")
    @Expose
    var isActive: Boolean = false
    @SerializedName("isGuest")
    @Expose
    var isGuest: Boolean = false
    @SerializedName("gender")
    @Expose
    var gender: String? = null
    @SerializedName("title")
    @Expose
    var title: String? = null
    @SerializedName("firstName")
    @Expose
    var firstName: String? = null
    @SerializedName("lastName")
    @Expose
    var lastName: String? = null
    @SerializedName("phone")
    @Expose
    var phone: String? = null
    @SerializedName("mobile")
    @Expose
    var mobile: String? = null
    @SerializedName("otherPhoneNumber")
    @Expose
    var otherPhoneNumber: String? = null
    @SerializedName("preferredContactMethod")
    @Expose
    var preferredContactMethod: String? = null
    @SerializedName("enrolledForEmailMarketing")
    @Expose
    var enrolledForEmailMarketing: Boolean = false
    @SerializedName("enrolledForSMSMarketing")
    @Expose
    var enrolledForSMSMarketing: Boolean = false
    @SerializedName("enrolledForPostageMarketing")
    @Expose
    var enrolledForPostageMarketing: Boolean = false
    @SerializedName("enrolledForThirdPartyMarketing")
    @Expose
    var enrolledForThirdPartyMarketing: Boolean = false
    @SerializedName("registrationGiftcardSent")
    @Expose
    var registrationGiftcardSent: Boolean = false
    /**
     * Like clientID, this holds whatever JSON type Gson finds under "FBID".
     */
    @SerializedName("FBID")
    @Expose
    var fBID: Any? = null
    @SerializedName("addresses")
    @Expose
    var addresses: MutableList<Address>? = null
    @SerializedName("dateLastPurchased")
    @Expose
    var dateLastPurchased: String? = null
    @SerializedName("dateOfBirth")
    @Expose
    var dateOfBirth: String? = null
    @SerializedName("clientDateAdded")
    @Expose
    var clientDateAdded: String? = null
    @SerializedName("isRegistered")
    @Expose
    var isRegistered: Boolean? = null
    @SerializedName("canSetPrimaryAddress")
    @Expose
    var canSetPrimaryAddress: Boolean? = null
    @SerializedName("canSetPrimaryBillingAddress")
    @Expose
    var canSetPrimaryBillingAddress: Boolean? = null
    @SerializedName("canEditEmailAddress")
    @Expose
    var canEditEmailAddress: Boolean? = null
    @SerializedName("marketingPreferencesURL")
    @Expose
    var marketingPreferencesURL: String? = null
    @SerializedName("marketingCancellationURL")
    @Expose
    var marketingCancellationURL: String? = null
    @SerializedName("pendingCustomerDeleteRequest")
    @Expose
    var pendingCustomerDeleteRequest: String? = null
    /**
     * Private, so Kotlin generates no getter or setter for it; loyaltyCredentials reads it and
     * setLoyalty writes it.
     */
    @SerializedName("loyalty")
    @Expose
    private var loyalty: Loyalty? = null
    @SerializedName("klarnaInstoreToken")
    @Expose
    var klarnaInstoreToken: String? = null
    @SerializedName("nikeConnectDetails")
    @Expose
    var nikeConnectDetails: NikeConnectDetails? = null

    /** The older signup form's name, new password and terms, sent with a new account (the shop's server may ignore them). */
    @Expose
    var name: String? = null
    @Expose
    var newPassword: String? = null
    @Expose
    var terms: String? = null
    @Expose
    var termsAcceptance: String? = null
    @Expose
    var acceptTerms: Boolean? = null

    val loyaltyCredentials: Loyalty?
        get() = loyalty

    fun setLoyalty(loyalty: Loyalty?) {
        this.loyalty = loyalty
    }

    /**
     * Walks addresses in list order and returns the first one flagged as primary billing. It
     * returns null when the list is null, empty or has no flagged entry. With [A primary, B
     * primary billing], it returns B while deliveryAddress returns A.
     */
    fun billingAddress(): Address? {
        if (this.addresses != null) {
            for (address in addresses!!) {
                if (address.isPrimaryBillingAddress) {
                    return address
                }
            }
        }
        return null
    }

    /**
     * Same scan as billingAddress, but on isPrimaryAddress; an address carrying both flags is
     * returned by both methods.
     */
    fun deliveryAddress(): Address? {
        if (this.addresses != null) {
            for (address in addresses!!) {
                if (address.isPrimaryAddress) {
                    return address
                }
            }
        }
        return null
    }

    /**
     * Gson uses this no-argument constructor when it exists, so keys missing from the JSON keep
     * the defaults above, such as an empty email and false flags; clone() also starts from it.
     */
    constructor()

    /**
     * Copies field by field: strings and the Any? values are shared, while addresses, loyalty and
     * nikeConnectDetails are rebuilt. A null source list or object leaves the matching field at
     * its null default.
     */
    constructor(other: Customer) {
        this.ID = other.ID
        this.id = other.id
        this.clientID = other.clientID
        this.isActive = other.isActive
        this.isGuest = other.isGuest
        this.gender = other.gender
        this.title = other.title
        this.firstName = other.firstName
        this.lastName = other.lastName
        this.email = other.email
        this.phone = other.phone
        this.mobile = other.mobile
        this.otherPhoneNumber = other.otherPhoneNumber
        this.preferredContactMethod = other.preferredContactMethod
        this.enrolledForEmailMarketing = other.enrolledForEmailMarketing
        this.enrolledForSMSMarketing = other.enrolledForSMSMarketing
        this.enrolledForPostageMarketing = other.enrolledForPostageMarketing
        this.enrolledForThirdPartyMarketing = other.enrolledForThirdPartyMarketing
        this.registrationGiftcardSent = other.registrationGiftcardSent
        this.fBID = other.fBID
        // The copy gets its own list, so adding or removing entries on one customer leaves the
        // other's list unchanged.
        other.addresses?.let {
            this.addresses = it.map { address -> address.cloneAddress() }.toMutableList()
        }
        this.dateLastPurchased = other.dateLastPurchased
        this.dateOfBirth = other.dateOfBirth
        this.clientDateAdded = other.clientDateAdded
        this.isRegistered = other.isRegistered
        this.canSetPrimaryAddress = other.canSetPrimaryAddress
        this.canSetPrimaryBillingAddress = other.canSetPrimaryBillingAddress
        this.canEditEmailAddress = other.canEditEmailAddress
        this.marketingPreferencesURL = other.marketingPreferencesURL
        this.marketingCancellationURL = other.marketingCancellationURL
        this.pendingCustomerDeleteRequest = other.pendingCustomerDeleteRequest
        other.loyalty?.let {
            this.loyalty = Loyalty(it)
        }
        this.password = other.password
        this.klarnaInstoreToken = other.klarnaInstoreToken
        // Builds a new NikeConnectDetails from the source's authorizeURL and isNikeConnected, so
        // the copy does not share that object.
        other.nikeConnectDetails?.let {
            this.nikeConnectDetails = NikeConnectDetails(
                it.authorizeURL,
                other.nikeConnectDetails!!.isNikeConnected
            )
        }
    }

    /**
     * Builds a fresh Customer and copies fields instead of calling super.clone(), so no
     * CloneNotSupportedException can arise. The return type is narrowed to Customer, so callers
     * need no cast.
     */
    public override fun clone(): Customer {
        val customer = Customer()
        customer.ID = ID
        customer.id = id
        customer.clientID = clientID
        customer.isActive = isActive
        customer.isGuest = isGuest
        customer.gender = gender
        customer.title = title
        customer.firstName = firstName
        customer.lastName = lastName
        customer.email = email
        customer.phone = phone
        customer.mobile = mobile
        customer.otherPhoneNumber = otherPhoneNumber
        customer.preferredContactMethod = preferredContactMethod
        customer.enrolledForEmailMarketing = enrolledForEmailMarketing
        customer.enrolledForSMSMarketing = enrolledForSMSMarketing
        customer.enrolledForPostageMarketing = enrolledForPostageMarketing
        customer.enrolledForThirdPartyMarketing = enrolledForThirdPartyMarketing
        customer.registrationGiftcardSent = registrationGiftcardSent
        // Passes the same Loyalty instance, so a change made through either customer's
        // loyaltyCredentials shows in both.
        customer.setLoyalty(loyalty)
        customer.fBID = fBID
        // Unlike loyalty and nikeConnectDetails, addresses go into a new list, with each entry put
        // through cloneAddress.
        this.addresses?.let {
            customer.addresses = it.map { address -> address.cloneAddress() }.toMutableList()
        }
        customer.dateLastPurchased = dateLastPurchased
        customer.dateOfBirth = dateOfBirth
        customer.clientDateAdded = clientDateAdded
        customer.isRegistered = isRegistered
        customer.canSetPrimaryAddress = canSetPrimaryAddress
        customer.canSetPrimaryBillingAddress = canSetPrimaryBillingAddress
        customer.canEditEmailAddress = canEditEmailAddress
        customer.marketingPreferencesURL = marketingPreferencesURL
        customer.marketingCancellationURL = marketingCancellationURL

        customer.klarnaInstoreToken = klarnaInstoreToken

        customer.pendingCustomerDeleteRequest = pendingCustomerDeleteRequest
        // Shared by reference with the source, whereas the copy constructor builds a new one.
        customer.nikeConnectDetails = nikeConnectDetails

        return customer
    }

}
