package listeners

import com.vallario.domain.navigation.Banner

/** Opens the share-to-story sheet for a tapped share banner. */
interface ShareStoryListener {
    fun onClickShareToStoryBanner(banner: Banner)
}
