package com.jd.vallario.ui.presentation.storelocator

import com.vallario.domain.entities.store.StoreDetails

/**
 * Has the same shape as MapStoreModeStoreList, but instances of the two never compare equal.
 */
data class InStoreModeStoreList(
    val inStoreModeStoreList: List<StoreDetails>?,
    val favStoresList: List<StoreDetails>?,
)
