/*
 * Wraps an optional client id that travels in Bundles as a Parcelable; writeToParcel and
 * createFromParcel each handle one nullable string, so their order must stay matched.
 */
package com.jd.vallario.ui.instoremode

import android.os.Parcel
import android.os.Parcelable

data class InstoreFilter(val clientId: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(clientId)
    }

    companion object CREATOR : Parcelable.Creator<InstoreFilter> {
        override fun createFromParcel(parcel: Parcel) =
            InstoreFilter(parcel.readString())

        override fun newArray(size: Int): Array<InstoreFilter?> = arrayOfNulls(size)
    }
}
