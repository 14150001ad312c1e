/*
 * Carries a user's coordinates and the map they are for, as a Parcelable. writeToParcel writes
 * latitude, longitude, then the map type's name, and createFromParcel reads them back in that
 * order.
 */
package com.jd.vallario.ui.storelocator

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class to hold User Location
 */
data class UserLocation(
    val latitude: Double,
    val longitude: Double,
    val mapType: MapType
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        // Read back with valueOf, so the name must match a MapType constant.
        out.writeString(mapType.name)
    }

    companion object CREATOR : Parcelable.Creator<UserLocation> {
        override fun createFromParcel(parcel: Parcel): UserLocation {
            return UserLocation(
                parcel.readDouble(),
                parcel.readDouble(),
                MapType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<UserLocation?> {
            return arrayOfNulls(size)
        }
    }
}
