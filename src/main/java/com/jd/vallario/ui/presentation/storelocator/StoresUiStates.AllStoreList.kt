package com.jd.vallario.ui.presentation.storelocator

import com.vallario.domain.entities.store.StoreDetails

/**
 * Both lists are nullable, and a null list is not equal to an empty one.
 */
data class AllStoreList(
    val allStoresList: List<StoreDetails>?,
    val favStoresList: List<StoreDetails>?,
)
