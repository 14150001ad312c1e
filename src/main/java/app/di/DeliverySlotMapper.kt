/*
 * Builds a new parcelable from a DeliverySlot or ShareToStory by copying fields one by one,
 * leaving the source untouched.
 */
package app.di

import com.jd.vallario.ui.banners.views.sharestory.ShareToStoryParcelable
import com.jd.vallario.ui.checkout.DeliverySlotParcelable
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.navigation.ShareToStory

/**
 * Copies domain objects into the parcelables that screens hand on in their arguments.
 */
class DeliverySlotMapper {

    /**
     * Copies date, time slot and delivery method id only; a field added to DeliverySlot is not
     * carried over unless assigned here.
     */
    fun map(slot: DeliverySlot): DeliverySlotParcelable = DeliverySlotParcelable().apply {
        date = slot.date
        timeSlot = slot.timeSlot
        deliveryMethodId = slot.deliveryMethodId
    }

    /**
     * Same rule for ShareToStory: exactly the six fields assigned below reach the parcelable.
     */
    fun map(shareToStory: ShareToStory): ShareToStoryParcelable = ShareToStoryParcelable().apply {
        enabled = shareToStory.enabled
        stickerAsset = shareToStory.stickerAsset
        url = shareToStory.url
        text = shareToStory.text
        colorScheme = shareToStory.colorScheme
        contentType = shareToStory.contentType
    }
}
