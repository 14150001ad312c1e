/*
 * Runs an in-store Wi-Fi connect screen: it checks that Wi-Fi is on, reads the store network
 * credentials from a use case, asks WifiUtilContract to join that network, and reports each
 * outcome through LiveData that the view observes. Success is posted as a pair of the store id and
 * a label, either "already-connected" or "success". While the device is not yet on the network,
 * the store id is emitted on the one-shot scheduleWifiConnectionCheck event. Store details load
 * separately in viewModelScope. All updates use postValue, so the connect listener may report from
 * any thread.
 */
package com.jd.vallario.ui.instoremode.wifi

import app.analytics.FirebaseTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jd.vallario.ui.SingleLiveEvent
import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.usecase.config.GetInstoreWifiCredentialsUseCase
import com.vallario.domain.usecase.instorelocator.GetStoreDetailsUseCase
import kotlinx.coroutines.launch

class InStoreWifiConnectViewModel(
    private val getStoreDetailsUseCase: GetStoreDetailsUseCase,
    private val wifiUtil: WifiUtilContract,
    private val getInstoreWifiCredentialsUseCase: GetInstoreWifiCredentialsUseCase,
    private val firebaseTracker: FirebaseTracker
) : ViewModel() {

    private val _storeDetails = MutableLiveData<StoreDetails?>()
    val storeDetails: LiveData<StoreDetails?> = _storeDetails

    private val _wifiNotEnabled = MutableLiveData<Boolean>()
    val wifiNotEnabled: LiveData<Boolean> = _wifiNotEnabled

    private val _wifiConnectionSuccess = MutableLiveData<Pair<String, String>>()
    val wifiConnectionSuccess: LiveData<Pair<String, String>> = _wifiConnectionSuccess

    private val _showUserGuide = SingleLiveEvent<Boolean>()
    val showUserGuide: SingleLiveEvent<Boolean> = _showUserGuide

    private val _scheduleWifiConnectionCheck = SingleLiveEvent<String?>()
    val scheduleWifiConnectionCheck: SingleLiveEvent<String?> = _scheduleWifiConnectionCheck

    fun checkAndConnectToStoreWifi(storeId: String) {
        if (!wifiUtil.isWifiEnabled()) {
            _wifiNotEnabled.postValue(true)
        } else {
            // Destructures the credentials pair. A null SSID makes the call do nothing, so nothing
            // is posted; a null password with a non-null SSID throws at the `!!`.
            getInstoreWifiCredentialsUseCase().let { (SSID, password) ->
                SSID?.let {
                    if (wifiUtil.isConnectedToInstoreWifi(it)) {
                        _wifiConnectionSuccess.postValue(Pair(storeId, "already-connected"))
                    } else {
                        // WifiUtil returns true when it uses the network-suggestion path (Android
                        // Q and later), which is the case that raises the user guide.
                        val showUserGuide = wifiUtil.connectToStoreWifi(
                            it, password!!,
                            object : WifiConnectListener {
                                // May fire later from a system callback, and re-runs the check
                                // below, which posts success once the SSID matches.
                                override fun onConnected(SSID: String) {
                                    isConnectedToStoreWifi(storeId)
                                }
                            }
                        )
                        if (showUserGuide) {
                            _showUserGuide.postValue(true)
                        }
                        // Checks right after the request. If the device is not yet connected, this
                        // posts the schedule event; success may later be posted by both the
                        // listener and a recheck.
                        isConnectedToStoreWifi(storeId)
                    }
                }
            }
        }
    }

    /**
     * Re-reads the credentials each time, so a null SSID posts nothing. With a null storeId, a
     * connected device posts nothing, and an unconnected one emits null on the schedule event.
     */
    fun isConnectedToStoreWifi(storeId: String?) {
        getInstoreWifiCredentialsUseCase().first?.let {
            val isConnected = wifiUtil.isConnectedToInstoreWifi(it)
            if (isConnected) {
                storeId?.let {
                    _wifiConnectionSuccess.postValue(Pair(it, "success"))
                }
            } else {
                _scheduleWifiConnectionCheck.postValue(storeId)
            }
        }
    }

    fun trackInstoreWifiConnect(storeName: String, result: String) {
        firebaseTracker.trackInstoreWifiConnect(storeName, result)
    }

    fun getStoreDetails(storeId: String) {
        viewModelScope.launch {
            when (val result = getStoreDetailsUseCase(storeId, null)) {
                is Result.Error -> {
                    // Failure is shown to observers as null store details rather than as an error
                    // value.
                    _storeDetails.postValue(null)
                }
                is Result.Success -> {
                    _storeDetails.postValue(result.data)
                }
            }
        }
    }
}
