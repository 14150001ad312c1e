package com.vallario.domain.entities.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps a DeliverySlot so it serializes under a "delivery" key.
 */
class DeliverySlotBody(@SerializedName("delivery") @Expose val deliverySlot: DeliverySlot)
