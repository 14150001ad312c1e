/*
 * Copies a store record field by field from another instance. The three strings are taken as they
 * are, while the address goes through cloneAddress().
 */
package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.vallario.domain.entities.customer.Address

/**
 * The only constructor takes a non-null source, so every instance is built from an existing
 * DeliveryStore.
 */
class DeliveryStore(other: DeliveryStore) {

    @SerializedName("ID")
    @Expose
    var iD: String = other.iD

    @SerializedName("name")
    @Expose
    var name: String = other.name

    @SerializedName("fullFasciaName")
    @Expose
    var fullFasciaName: String = other.fullFasciaName

    @SerializedName("address")
    @Expose
    var address: Address = other.address.cloneAddress()
}
