package com.jd.vallario.ui.storelocator.map

/**
 * As an object, every caller shares this one instance.
 */
object StoreFinderMapFragment : JDStoreMapsFragment() {

    /**
     * Returns the shared object rather than creating a fresh fragment.
     */
    fun newInstance(): StoreFinderMapFragment {
        return this
    }
}
