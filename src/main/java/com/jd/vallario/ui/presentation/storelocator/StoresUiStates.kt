/*
 * A sealed hierarchy, so a when over StoresUiStates can cover every case without an else branch.
 * Each case is a data class whose lists may be null, and most of them carry the favourites list
 * beside their main list.
 */
package com.jd.vallario.ui.presentation.storelocator

import com.vallario.domain.entities.store.StoreDetails

/**
 * What a store screen shows next: one state for each kind of result the StoresViewModel posts.
 */
sealed class StoresUiStates {
    data class AllStoreList(
        val allStoresList: List<StoreDetails>?,
        val favStoresList: List<StoreDetails>?,
    ) : StoresUiStates()

    data class InStoreDetails(
        val storeDetails: StoreDetails?,
    ) : StoresUiStates()

    data class InStoreModeStoreList(
        val inStoreModeStoreList: List<StoreDetails>?,
        val favStoresList: List<StoreDetails>?,
    ) : StoresUiStates()

    /**
     * This has the same fields as InStoreModeStoreList, even the same list name, so only the type
     * tells the two apart.
     */
    data class MapStoreModeStoreList(
        val inStoreModeStoreList: List<StoreDetails>?,
        val favStoresList: List<StoreDetails>?,
    ) : StoresUiStates()

    data class NearestStoreList(
        val nearestList: List<StoreDetails>?,
        val favStoresList: List<StoreDetails>?,
    ) : StoresUiStates()

    /**
     * validationMessage is private, so code outside the class cannot read it, yet it still counts
     * in equals and hashCode.
     */
    data class ShowMessage(
        val messageString: String?,
        val messageResId: Int,
        private val validationMessage: Boolean,
    ) : StoresUiStates()

    data class UpdateFavList(val favStoresList: List<StoreDetails>?) : StoresUiStates()
}
