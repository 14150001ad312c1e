package converters

import com.jd.vallario.ui.banners.views.sharestory.ShareToStoryParcelable
import com.vallario.domain.navigation.ShareToStory

/**
 * Turns the share-to-story settings handed to the share sheet in its arguments back into the
 * domain object that the sharing options read.
 */
class ShareToStoryConverter {

    fun convert(parcelable: ShareToStoryParcelable): ShareToStory = ShareToStory().apply {
        enabled = parcelable.enabled
        stickerAsset = parcelable.stickerAsset
        url = parcelable.url
        text = parcelable.text
        colorScheme = parcelable.colorScheme
        contentType = parcelable.contentType
    }
}
