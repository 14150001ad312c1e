/*
 * Declares the operations a nearest-stores list screen asks of its presenter. Filter, search,
 * reload and name-filter requests are forwarded to the view. The interface also covers loading
 * stores by query or by nearness, and favourite changes through a Context.
 */
package com.jd.vallario.ui.storelocator.neareststorelist;

import android.content.Context;

import com.vallario.data.common.NetworkStatus;

import com.jd.vallario.ui.storelocator.UserLocation;
import com.vallario.domain.entities.store.StoreDetails;

public interface NearestStoresContract$Presenter {
    void setFilterActive(boolean active);

    void searchStores(String text, boolean isStoreOrderRadioButton, boolean isStoreOrderRadioButton2);

    /**
     * In NearestStoresPresenter, a null query falls back to loadNearestStores with a forced fetch.
     */
    void loadStoresByQuery(boolean isTabletOrLandscape, Context context, String query, NetworkStatus addressContext, boolean useLocationServices, UserLocation userLocation);

    void addFavourite(Context context, StoreDetails store);

    void loadFavourites(Context context);

    void removeFavourite(Context context, StoreDetails store);

    void loadNearestStores(Context context, NetworkStatus addressContext, boolean forceFetch, boolean useLocationServices, UserLocation userLocation);

    void reload();

    void applyFilter(String storeName);
}
