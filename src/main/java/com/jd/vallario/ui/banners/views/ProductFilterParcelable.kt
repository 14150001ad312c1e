/*
 * Holds one product-filter choice as mutable fields and flattens it into a Parcel, with CREATOR
 * rebuilding it by reading the same fields back in the same order.
 */
package com.jd.vallario.ui.banners.views

import android.os.Parcel
import android.os.Parcelable

/**
 * A marker int and every field cross the parcel, so a recreated instance keeps the same values.
 */
public class ProductFilterParcelable : Parcelable {
    var value: String? = null
    var valueDisplayName: String? = null
    var key: String? = null
    var headingDisplayName: String? = null
    var isExclusive: Boolean = false

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads and drops this leading int, so the two methods must keep the same
        // field order.
        parcel.writeInt(1)
        parcel.writeString(value)
        parcel.writeString(valueDisplayName)
        parcel.writeString(key)
        parcel.writeString(headingDisplayName)
        // A Boolean is stored as 1 or 0; on reading, any non-zero int gives true.
        parcel.writeInt(if (isExclusive) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProductFilterParcelable> {
        override fun createFromParcel(parcel: Parcel): ProductFilterParcelable {
            parcel.readInt()
            return ProductFilterParcelable().apply {
                value = parcel.readString()
                valueDisplayName = parcel.readString()
                key = parcel.readString()
                headingDisplayName = parcel.readString()
                isExclusive = parcel.readInt() != 0
            }
        }
        /**
         * Returns an array of nulls, which the platform fills when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<ProductFilterParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
