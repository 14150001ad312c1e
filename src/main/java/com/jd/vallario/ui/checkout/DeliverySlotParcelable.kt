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
        // createFromParcel reads exactly one int, matching this single write. The fields are not
        // written, so an unparcelled instance has all three null.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<DeliverySlotParcelable> {

        override fun createFromParcel(parcel: Parcel): DeliverySlotParcelable {
            parcel.readInt()
            return DeliverySlotParcelable()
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
