/*
 * Declares the presenter side of the store selector list: loading stores for a network state, user
 * location and search text, and reporting whether filtering is on.
 */
package com.jd.vallario.ui.instoremode.storeselector.storeselectorlist;

import android.content.Context;

import com.vallario.data.common.NetworkStatus;

import com.jd.vallario.ui.BasePresenter;
import com.jd.vallario.ui.storelocator.UserLocation;

public interface StoreSelectorListContract$Presenter
    extends BasePresenter
{
    boolean isFilterEnabled();
    
    void loadStores(final Context context, final NetworkStatus networkStatus, final UserLocation userLocation, final String searchText);
}
