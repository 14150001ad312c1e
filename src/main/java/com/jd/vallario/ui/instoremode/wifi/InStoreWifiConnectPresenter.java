/*
 * Connects the device to the store's Wi-Fi and then sends the user to that store's home screen.
 * connectToStoreWifi records the store id, which onConnected and checkConnection both need before
 * they navigate; called before it, they do nothing, because a null id also skips the scheduled
 * recheck. The SSID and password come from the fascia config, the connection work from the Wi-Fi
 * utility, and navigation and prompts go to the fragment. fetchStore runs on its own to fill in
 * the store name and set the session store code.
 */
package com.jd.vallario.ui.instoremode.wifi;

import android.content.Context;

import callbacks.Callback;
import shared.core.app.data.store.repository.StoreRepository;
import com.vallario.data.common.NetworkStatus;

import com.vallario.domain.entities.store.StoreDetails;
import com.vallario.domain.repositories.FasciaConfigRepository;

import errors.InstoreSession;

public final class InStoreWifiConnectPresenter implements InStoreWifiConnectContract$Presenter, WifiConnectListener
{
    private final FasciaConfigRepository fasciaConfig;
    /**
     * Null until connectToStoreWifi runs; guards navigation in onConnected and checkConnection.
     */
    private String storeId;
    private final StoreRepository storesRepository;
    private final InStoreWifiConnectFragment view;
    private final WifiUtilContract wifiUtil;
    
    public InStoreWifiConnectPresenter(final InStoreWifiConnectFragment view, final StoreRepository storesRepository, final FasciaConfigRepository fasciaConfig, final WifiUtilContract wifiUtil) {
        this.view = view;
        this.storesRepository = storesRepository;
        this.fasciaConfig = fasciaConfig;
        this.wifiUtil = wifiUtil;
    }
    
    /**
     * Called by the Wi-Fi utility after connectToStoreWifi passed this presenter as listener; it
     * navigates with the remembered store id whatever SSID is reported.
     */
    @Override
    public void onConnected(final String ssid) {
        final String storeId = this.storeId;
        if (storeId != null) {
            this.getView().navigateToStoreHome(storeId);
        }
    }
    
    @Override
    public void checkConnection() {
        if (this.wifiUtil.isConnectedToInstoreWifi(this.fasciaConfig.getInStoreWifiSSID())) {
            final String storeId = this.storeId;
            if (storeId != null) {
                this.getView().navigateToStoreHome(storeId);
            }
        }
        else if (this.storeId != null) {
            // Not joined yet: the view checks the connection again a little later.
            this.view.scheduleWifiConnectionCheck(this.storeId);
        }
    }
    
    @Override
    public void connectToStoreWifi(final String storeId) {
        this.storeId = storeId;
        // When Wi-Fi is off the user is only told so: no connection is attempted and no later
        // check is scheduled.
        if (!this.wifiUtil.isWifiEnabled()) {
            this.view.showWifiNotEnabled();
        }
        else {
            WifiUtilContract wifiUtilContract = this.wifiUtil;
            final String ssid = this.fasciaConfig.getInStoreWifiSSID();
            if (wifiUtilContract.isConnectedToInstoreWifi(ssid)) {
                this.view.navigateToStoreHome(storeId);
            }
            else {
                wifiUtilContract = this.wifiUtil;
                final String wifiSsid = this.fasciaConfig.getInStoreWifiSSID();
                final String wifiPassword = this.fasciaConfig.getInStoreWifiPassword();
                // Passing this registers for onConnected. The user guide shows only when the
                // network is suggested and the user still has to approve it.
                if (wifiUtilContract.connectToStoreWifi(wifiSsid, wifiPassword, this)) {
                    this.view.showUserGuideForNotification();
                }
                // Runs whether or not the request was accepted. If the network is not yet joined,
                // a later connection check is scheduled.
                this.checkConnection();
            }
        }
    }
    
    @Override
    public void fetchStore(final String storeId, final Context context, final NetworkStatus networkStatus) {
        // Loads with false and null for the extra arguments; on error nothing happens, so the
        // store name stays as it was.
        this.storesRepository.loadStore(context, networkStatus, storeId, false, null, new Callback<StoreDetails>() {
            @Override
            public void onError(final int errorCode) {
            }
            
            @Override
            public void onSuccess(final StoreDetails store) {
                if (store != null) {
                    InStoreWifiConnectPresenter.this.getView().setStoreName(store.getName());
                    // Saves the store's client ID as the store code on the shared in-store session
                    // instance.
                    InstoreSession.instance.setStoreCode(store.getClientID());
                }
            }
        });
    }
    
    public final InStoreWifiConnectFragment getView() {
        return this.view;
    }
}
