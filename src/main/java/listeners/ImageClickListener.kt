package listeners

/** Told which image of a gallery or banner carousel was tapped. */
interface ImageClickListener {
    fun imageClicked(position: Int, uniqueIdentifier: String, viewPagerPosition: Int)
}
