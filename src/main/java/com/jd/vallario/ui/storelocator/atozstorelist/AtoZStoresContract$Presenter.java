/*
 * Declares the operations an A-to-Z store list screen asks of its presenter. These cover
 * forwarding filter and search state, loading stores by query or by nearness, and adding, loading
 * or removing favourites through a Context.
 */
package com.jd.vallario.ui.storelocator.atozstorelist;

import android.content.Context;

import com.vallario.data.common.NetworkStatus;

import com.jd.vallario.ui.storelocator.UserLocation;
import com.vallario.domain.entities.store.StoreDetails;

public interface AtoZStoresContract$Presenter {
    void setFilterActive(boolean active);

    void searchStores(String text, boolean isCheckedInStoreStyleRadioButton, boolean isCheckedInStoreJustLaunchedRadioButton);

    /**
     * AtoZStoresPresenter implements this by showing the repository's search results, not its
     * nearest list.
     */
    void loadStoresByQuery(boolean isLandscapeOrTablet, Context context, String query, NetworkStatus addressContext, boolean useLocationServices, UserLocation userLocation);

    void addFavourite(Context context, StoreDetails store);

    void loadFavourites(Context context);

    void removeFavourite(Context context, StoreDetails store);

    void loadNearestStores(Context context, NetworkStatus citiesByCountryIds, boolean forceRefresh, boolean useLocationServices, UserLocation userLocation);
}
