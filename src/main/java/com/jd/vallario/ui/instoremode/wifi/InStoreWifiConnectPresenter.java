package com.jd.vallario.ui.instoremode.wifi;

import android.content.Context;

import core.shared.app.data.Callback;
import core.shared.app.data.stores.repository.StoresRepository;
import core.shared.app.network.ConnectivityStatus;

import com.jd.vallario.config.AppConfig;
import com.jd.vallario.util.StoreHelper;

/**
 * Also listens for Wi-Fi connections. The store id saved by connectToStoreWifi decides where to
 * navigate.
 */
public final class InStoreWifiConnectPresenter implements InStoreWifiConnectContract$Presenter, WifiConnectListener
{
    private final AppConfig fasciaConfig;
    private String storeId;
    private final StoresRepository storesRepository;
    private final InStoreWifiConnectFragment view;
    private final WifiUtilContract wifiUtil;
    
    public InStoreWifiConnectPresenter(final InStoreWifiConnectFragment view, final StoresRepository storesRepository, final AppConfig fasciaConfig, final WifiUtilContract wifiUtil) {
        this.view = view;
        this.storesRepository = storesRepository;
        this.fasciaConfig = fasciaConfig;
        this.wifiUtil = wifiUtil;
        view.setPresenter(this);
    }
    
    @Override
    public void onWifiConnected(final String ssid) {
        // The reported SSID is not checked. Navigation happens only once a store id has been
        // stored.
        final String storeId = this.storeId;
        if (storeId != null) {
            this.getView().navigateToStore(storeId);
        }
    }
    
    @Override
    public void checkConnection() {
        // Compares against the configured SSID. If connected but no store id is stored yet,
        // nothing happens.
        if (this.wifiUtil.isConnectedToNetwork(this.fasciaConfig.getInStoreWifiSSID())) {
            final String storeId = this.storeId;
            if (storeId != null) {
                this.getView().navigateToStore(storeId);
            }
        }
        else {
            this.view.showWifiNotConnected();
        }
    }
    
    @Override
    public void connectToStoreWifi(final String storeId) {
        // The id is stored first, even when Wi-Fi is off. Later connection callbacks and
        // checkConnection depend on it.
        this.storeId = storeId;
        if (!this.wifiUtil.isWifiEnabled()) {
            this.view.showWifiDisabled();
        }
        else {
            WifiUtilContract wifiUtilContract = this.wifiUtil;
            final String ssid = this.fasciaConfig.getInStoreWifiSSID();
            if (wifiUtilContract.isConnectedToNetwork(ssid)) {
                this.view.navigateToStore(storeId);
            }
            else {
                wifiUtilContract = this.wifiUtil;
                final String wifiSsid = this.fasciaConfig.getInStoreWifiSSID();
                final String wifiPassword = this.fasciaConfig.getInStoreWifiPassword();
                // Passing this registers for onWifiConnected. The connecting message shows only if
                // the request is accepted.
                if (wifiUtilContract.connectToNetwork(wifiSsid, wifiPassword, this)) {
                    this.view.showConnectingToWifi();
                }
                // Runs whether or not the request was accepted. If the network is not yet joined,
                // the not-connected view shows.
                this.checkConnection();
            }
        }
    }
    
    @Override
    public void fetchStore(final String storeId, final Context context, final ConnectivityStatus networkStatus) {
        // Errors are ignored, and a null store leaves the view unchanged.
        this.storesRepository.getStoreDetails(context, networkStatus, storeId, false, null, new Callback<com.privirio.meshcommercesdk.retrofit.model.store.a>() {
            @Override
            public void onError(final int errorCode) {
            }
            
            @Override
            public void onSuccess(final com.privirio.meshcommercesdk.retrofit.model.store.a store) {
                if (store != null) {
                    InStoreWifiConnectPresenter.this.getView().showStoreDetails(store.j());
                    StoreHelper.INSTANCE.saveStoreInfo(store.c());
                }
            }
        });
    }
    
    public final InStoreWifiConnectFragment getView() {
        return this.view;
    }
}
