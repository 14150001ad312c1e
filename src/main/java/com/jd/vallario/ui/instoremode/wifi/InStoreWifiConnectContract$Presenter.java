/*
 * Declares what the in-store Wi-Fi screen asks of its presenter: join the store network for a
 * store id, recheck the connection, and load that store's details.
 */
package com.jd.vallario.ui.instoremode.wifi;

import android.content.Context;

import com.vallario.data.common.NetworkStatus;

import com.jd.vallario.ui.BasePresenter;

public interface InStoreWifiConnectContract$Presenter extends BasePresenter
{
    void checkConnection();
    
    void connectToStoreWifi(final String storeId);
    
    void fetchStore(final String storeId, final Context context, final NetworkStatus networkStatus);
}
