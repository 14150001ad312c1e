package com.jd.vallario.ui.storelocator;

import com.vallario.domain.entities.store.StoreDetails;

/**
 * What a row of a store list reports to its screen: a tap, a star, or the favourite cleared.
 */
public interface StoreListEventClickListener {
    void showStoreDetails(String storeId);

    void onStarredStore(boolean isStarred, StoreDetails store);

    void clearFavouriteStoreData();
}
