package com.jd.vallario.ui.presentation.storelocator

import com.vallario.domain.entities.store.StoreDetails

/**
 * Carries only the favourites, and a null list is not equal to an empty one.
 */
data class UpdateFavList(val favStoresList: List<StoreDetails>?)
