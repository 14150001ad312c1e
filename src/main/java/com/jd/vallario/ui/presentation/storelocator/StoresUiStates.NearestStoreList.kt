package com.jd.vallario.ui.presentation.storelocator

import com.vallario.domain.entities.store.StoreDetails

/**
 * Equality compares both lists element by element, so order matters.
 */
data class NearestStoreList(
    val nearestList: List<StoreDetails>?,
    val favStoresList: List<StoreDetails>?,
)
