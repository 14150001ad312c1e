/*
 * Loads one store's details through GetStoreDetailsUseCase and publishes the outcome as LiveData:
 * a progress flag, the details state and an error message state. Each getStoreDetails call turns
 * progress on, maps the optional user location to the domain type and runs the use case. Success
 * posts the details and an error posts a message resource ID, then progress is turned off.
 * Favourite changes are launched without reporting any result, while updateDistance runs
 * synchronously on the caller's thread.
 */
package com.jd.vallario.ui.storelocator.storedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jd.vallario.ui.storelocator.UserLocation
import com.vallario.data.common.NetworkStatus
import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.exception.BaseException
import com.vallario.domain.usecase.instorelocator.AddStoreToFavUseCase
import com.vallario.domain.usecase.instorelocator.GetStoreDetailsUseCase
import com.vallario.domain.usecase.instorelocator.RemoveStoreFromFavUseCase
import com.vallario.domain.usecase.instorelocator.UpdateDistanceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.ErrorMapper
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class StoreDetailsViewModel @Inject constructor(
    private val networkStatus: NetworkStatus,
    private val getStoreDetailsUseCase: GetStoreDetailsUseCase,
    private val addStoreToFavUseCase: AddStoreToFavUseCase,
    private val removeStoreFromFavUseCase: RemoveStoreFromFavUseCase,
    private val updateDistanceUseCase: UpdateDistanceUseCase,
) : ViewModel() {
    private val _showProgressDialog = MutableLiveData<Boolean>()
    /**
     * Exposed as the same MutableLiveData as the private field. Each load posts true and then
     * false, and because postValue coalesces pending values, observers may see only the final
     * false.
     */
    var showProgressDialog: MutableLiveData<Boolean> = _showProgressDialog
        private set

    private val _storeDetails = MutableLiveData<StoreDetailsState.MapStoreDetails>()
    val storeDetails: LiveData<StoreDetailsState.MapStoreDetails> = _storeDetails

    private val _showMessage = MutableLiveData<StoreDetailsState.ShowMessage>()
    /**
     * Posted only on a failed load, always with a null messageString.
     */
    var showMessage: LiveData<StoreDetailsState.ShowMessage> = _showMessage
        private set

    // Missing or unknown map types fall back to Google
    private fun getMapType(type: com.jd.vallario.ui.storelocator.MapType?): com.vallario.domain.entities.store.MapType {
        // Example: AMAZON maps to the domain AMAZON, while GOOGLE, any other value or null all map
        // to GOOGLE.
        return if (type == com.jd.vallario.ui.storelocator.MapType.AMAZON)
            com.vallario.domain.entities.store.MapType.AMAZON
        else
            com.vallario.domain.entities.store.MapType.GOOGLE
    }

    /**
     * A null location becomes latitude 0.0 and longitude 0.0 with map type GOOGLE.
     */
    private fun getUserLocation(location: UserLocation?): com.vallario.domain.entities.store.UserLocationMapper {
        return com.vallario.domain.entities.store.UserLocationMapper(location?.latitude ?: 0.0,
            location?.longitude ?: 0.0,
            getMapType(location?.mapType))
    }

    /**
     * Runs in viewModelScope, so the work is cancelled if the ViewModel is cleared, and nothing
     * reports whether it succeeded.
     */
    fun addStoreToFavList(storeDetails: StoreDetails) {
        viewModelScope.launch {
            addStoreToFavUseCase(storeDetails)
        }
    }

    fun removeStoreFromFav(storeDetails: StoreDetails) {
        viewModelScope.launch {
            removeStoreFromFavUseCase(storeDetails)
        }
    }

    /**
     * Not launched in a coroutine; the use case's return value is converted with toFloat.
     */
    fun updateDistance(latLng: UserLocation, storeID: String) =
        updateDistanceUseCase(getUserLocation(latLng), storeID).toFloat()

    fun getStoreDetails(storeId: String, refresh: Boolean, location: UserLocation?) {
        viewModelScope.launch {
            showProgressDialog.postValue(true)
            when (val result = getStoreDetailsUseCase(
                storeId,
                getUserLocation(location)
            )) {
                is Result.Success -> {
                    // A success with null data posts nothing, so observers keep the previous
                    // details while progress is still turned off.
                    result.data?.let {
                        _storeDetails.postValue(StoreDetailsState.MapStoreDetails(it))
                    }
                }
                is Result.Error -> _showMessage.postValue(
                    StoreDetailsState.ShowMessage(null,
                        ErrorMapper.getMessageId(result.throwable as BaseException),
                        false)
                )
            }
            // Reached after either branch, so progress is cleared after both success and error.
            showProgressDialog.postValue(false)
        }
    }

    sealed class StoreDetailsState {

        data class MapStoreDetails(
            val storeDetails: StoreDetails,
        ) :StoreDetailsState()

        data class ShowMessage(
            val messageString: String?,
            val messageResId: Int,
            private val validationMessage: Boolean,
        ) :StoreDetailsState()

    }
}
