/*
 * Holds the observable state for a share-to-story screen: a light-mode flag and a title.
 * updateShareStoryContent fills both from a navigation ShareToStory payload, setting the title and
 * then mapping its color scheme onto the flag. getSharingOptions builds a new list of the Facebook
 * and Instagram share targets on each call.
 */
package com.jd.vallario.ui.banners.views.sharestory

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.AppTracker
import com.vallario.domain.repositories.FasciaConfigRepository

class ShareToStoryViewModel(
    private val appTracker: AppTracker,
    private val fasciaConfigRepository: FasciaConfigRepository
) : ViewModel() {

    val isItLightMode = ObservableField(false)

    val shareTitle = ObservableField("")

    fun getSharingOptions(): List<ShareToStory> = listOf(
        FaceBookShareToStory(appTracker, fasciaConfigRepository),
        InstagramShareToStory(appTracker)
    )

    fun updateColorScheme(colorScheme: String?) {
        // A null or unmatched scheme hits no branch, so isItLightMode keeps its previous value,
        // which starts as false.
        when (colorScheme) {
            COLORSCHEME.LIGHT.color -> isItLightMode.set(true)
            COLORSCHEME.DARK.color -> isItLightMode.set(false)
        }
    }

    fun updateShareStoryContent(shareToStoryData: com.vallario.domain.navigation.ShareToStory) {
        shareTitle.set(shareToStoryData.text)
        updateColorScheme(shareToStoryData.colorScheme)
    }

}
