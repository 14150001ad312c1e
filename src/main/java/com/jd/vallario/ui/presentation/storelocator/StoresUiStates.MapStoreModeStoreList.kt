package com.jd.vallario.ui.presentation.storelocator

import com.vallario.domain.entities.store.StoreDetails

/**
 * Reuses the field names of InStoreModeStoreList, yet equals still tells the two types apart.
 */
data class MapStoreModeStoreList(
    val inStoreModeStoreList: List<StoreDetails>?,
    val favStoresList: List<StoreDetails>?,
)
