package com.vallario.domain.navigation

/**
 * A banner's share-to-story settings: whether sharing is on, the sticker image and link shared,
 * its text, the colour scheme and what kind of content the story shows.
 */
class ShareToStory {
    var enabled: Boolean = false
    var stickerAsset: String? = null
    var url: String? = null
    var text: String? = null
    var colorScheme: String? = null
    var contentType: String? = null
}
