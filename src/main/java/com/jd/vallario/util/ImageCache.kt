package com.jd.vallario.util

/** Holds the photo address of the store that the in-store home loaded last. */
object ImageCache {
    var imageUrl: String? = null
}
