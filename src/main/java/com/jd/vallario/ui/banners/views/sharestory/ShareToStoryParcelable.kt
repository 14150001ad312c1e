/*
 * Holds the share-to-story settings, with Gson names for each JSON field, as a Parcelable that the
 * sharing dialog reads from its arguments. Strings may be null, which writeString and readString
 * carry through the parcel, and enabled defaults to false.
 */
package com.jd.vallario.ui.banners.views.sharestory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ShareToStoryParcelable : Parcelable {

    @Expose
    @SerializedName("contentType")
    var contentType: String? = null

    @Expose
    @SerializedName("enabled")
    var enabled: Boolean = false

    @Expose
    @SerializedName("text")
    var text: String? = null

    @Expose
    @SerializedName("url")
    var url: String? = null

    @Expose
    @SerializedName("colorScheme")
    var colorScheme: String? = null

    @Expose
    @SerializedName("stickerAsset")
    var stickerAsset: String? = null

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    // A marker and every property cross the parcel.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        out.writeString(contentType)
        // It is stored as an int, 1 for true and 0 for false, and reading treats any nonzero value
        // as true.
        out.writeInt(if (enabled) 1 else 0)
        out.writeString(text)
        out.writeString(url)
        out.writeString(colorScheme)
        out.writeString(stickerAsset)
    }

    companion object CREATOR : Parcelable.Creator<ShareToStoryParcelable> {
        override fun createFromParcel(parcel: Parcel): ShareToStoryParcelable {
            // This reads the marker int, then the properties in the order writeToParcel wrote
            // them, so the parcel stays aligned.
            parcel.readInt()
            return ShareToStoryParcelable().apply {
                contentType = parcel.readString()
                enabled = parcel.readInt() != 0
                text = parcel.readString()
                url = parcel.readString()
                colorScheme = parcel.readString()
                stickerAsset = parcel.readString()
            }
        }

        override fun newArray(size: Int): Array<ShareToStoryParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
