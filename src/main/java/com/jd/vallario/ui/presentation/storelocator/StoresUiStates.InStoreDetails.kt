package com.jd.vallario.ui.presentation.storelocator

import com.vallario.domain.entities.store.StoreDetails

/**
 * This state may carry no store, so readers must handle a null storeDetails.
 */
data class InStoreDetails(
    val storeDetails: StoreDetails?,
)
