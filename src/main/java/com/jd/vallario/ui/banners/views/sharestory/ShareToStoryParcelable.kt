package com.jd.vallario.ui.banners.views.sharestory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson maps fields by their SerializedName keys. Expose matters only when Gson excludes fields
 * that lack it.
 */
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
        return 0
    }

    // Only a marker is written; the properties are not carried through the parcel.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ShareToStoryParcelable> {
        override fun createFromParcel(parcel: Parcel): ShareToStoryParcelable {
            // This reads the single marker int so the parcel stays aligned. The result always has
            // null strings and enabled set to false.
            parcel.readInt()
            return ShareToStoryParcelable()
        }

        override fun newArray(size: Int): Array<ShareToStoryParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
