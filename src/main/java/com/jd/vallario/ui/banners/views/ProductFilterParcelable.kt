package com.jd.vallario.ui.banners.views

import android.os.Parcel
import android.os.Parcelable

/**
 * Only a marker int crosses the parcel, so a recreated instance has default values in every field.
 */
public class ProductFilterParcelable : Parcelable {
    var value: String? = null
    var valueDisplayName: String? = null
    var key: String? = null
    var headingDisplayName: String? = null
    var isExclusive: Boolean = false

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ProductFilterParcelable> {
        override fun createFromParcel(parcel: Parcel): ProductFilterParcelable {
            // Consumes the int that writeToParcel wrote, keeping later reads from the same parcel
            // aligned.
            parcel.readInt()
            return ProductFilterParcelable()
        }
        override fun newArray(size: Int): Array<ProductFilterParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
