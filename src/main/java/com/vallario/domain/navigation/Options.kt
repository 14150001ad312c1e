package com.vallario.domain.navigation

/**
 * How a banner's video plays, and its share-to-story settings.
 */
class Options {
    var autoPlayVideo: Boolean = false
    var loop: Boolean = false
    var showVideoControls: Boolean = false
    var shareToStory: ShareToStory? = null
}
