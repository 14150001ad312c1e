package com.jd.vallario.ui.storelocator.map

/**
 * Each caller gets its own instance.
 */
class StoreFinderMapFragment : JDStoreMapsFragment() {

    companion object {
        /**
         * Creates a fresh fragment for each caller.
         */
        fun newInstance(): StoreFinderMapFragment {
            return StoreFinderMapFragment()
        }
    }
}
