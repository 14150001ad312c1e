package core.data.api.json.model.curalate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The media that CuralateService answers for a product: its attachments' entries, each with the
 * type of its media ("photo", "video", ...), by which a gallery keeps only the photos.
 */
data class ProductPhotos(
    @SerializedName("attachments") @Expose var attachments: Attachments? = null
) {
    data class Attachments(
        @SerializedName("entries") @Expose var entries: List<PhotoEntry>? = ArrayList()
    )

    data class PhotoEntry(
        @SerializedName("media") @Expose var media: Media? = null
    )

    data class Media(
        @SerializedName("type") @Expose var type: String? = null
    )
}
