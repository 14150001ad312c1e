package listeners

/** Told how many of a spinning image's frames have been requested so far. */
interface ImageLoadListener {
    fun imageLoadUpdated(totalImages: Int, imagesProcessed: Int)
}
