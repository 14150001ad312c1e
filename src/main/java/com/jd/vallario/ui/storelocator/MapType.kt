package com.jd.vallario.ui.storelocator

/**
 * Identifies which map to use
 */
enum class MapType {
    /**
     * Written to parcels by name, so renaming a constant breaks reading.
     */
    GOOGLE,
    AMAZON
}
