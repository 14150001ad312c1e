/*
 * Carries a chosen delivery date, time slot and delivery method id through a Parcel. writeToParcel
 * and Creator must keep the same field order. The static CREATOR field is how Android finds the
 * creator.
 */
package com.jd.vallario.ui.checkout

import android.os.Parcel
import android.os.Parcelable
import com.vallario.domain.entities.cart.request.TimeSlot

class DeliverySlotParcelable() : Parcelable {
    var date: String? = null
    var timeSlot: TimeSlot? = null
    var deliveryMethodId: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads these in the same order: the int says whether a time slot follows.
        out.writeString(date)
        out.writeString(deliveryMethodId)
        out.writeInt(if (timeSlot != null) 1 else 0)
        // Start is written before end, and the reader passes them to TimeSlot in that order.
        timeSlot?.let { out.writeString(it.start); out.writeString(it.end) }
    }

    class Creator : Parcelable.Creator<DeliverySlotParcelable> {

        override fun createFromParcel(parcel: Parcel): DeliverySlotParcelable = DeliverySlotParcelable().apply {
            date = parcel.readString()
            deliveryMethodId = parcel.readString()
            if (parcel.readInt() == 1) timeSlot = TimeSlot(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DeliverySlotParcelable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliverySlotParcelable> = Creator()
    }
}
