/*
 * Loads store lists, single-store details and favourites through domain use cases, and publishes
 * the results as LiveData states for the store locator screens. Each loader launches a coroutine
 * in viewModelScope, turns the optional UserLocation into the domain form through LocationMappers,
 * and calls a use case. On success, the stores are paired with the current favourites and posted
 * to the stream that the MODE argument selects. On failure, the exception is turned into a message
 * id by ErrorMapper and posted as ShowMessage. Calls that add or remove a favourite read the
 * favourites again afterwards, so UpdateFavList carries the list as it stands after the change.
 */
package com.jd.vallario.ui.presentation.storelocator

import app.analytics.AppTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jd.vallario.ui.storelocator.UserLocation
import com.vallario.domain.common.Result
import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.exception.BaseException
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.instorelocator.AddStoreToFavUseCase
import com.vallario.domain.usecase.instorelocator.ClearFavStoreUseCase
import com.vallario.domain.usecase.instorelocator.GetAllStoresUseCase
import com.vallario.domain.usecase.instorelocator.GetFavouriteStoresUseCase
import com.vallario.domain.usecase.instorelocator.GetNearestStoresByLocationUseCase
import com.vallario.domain.usecase.instorelocator.GetStoreBySearchUseCase
import com.vallario.domain.usecase.instorelocator.GetStoreDetailsUseCase
import com.vallario.domain.usecase.instorelocator.RemoveStoreFromFavUseCase
import errors.ErrorMapper
import kotlinx.coroutines.launch
import location.LocationMappers

class StoresViewModel(
    private val getAllStoresUseCase: GetAllStoresUseCase,
    private val addStoreToFavUseCase: AddStoreToFavUseCase,
    private val removeStoreFromFavUseCase: RemoveStoreFromFavUseCase,
    private val getStoreBySearchUseCase: GetStoreBySearchUseCase,
    private val clearFavStoreUseCase: ClearFavStoreUseCase,
    private val getNearestStoresByLocationUseCase: GetNearestStoresByLocationUseCase,
    private val getFavouriteStoresUseCase: GetFavouriteStoresUseCase,
    private val getStoreDetailsUseCase: GetStoreDetailsUseCase,
    private val fasciaConfigRepository: FasciaConfigRepository,
    private val appTracker: AppTracker,
) : ViewModel() {


    /**
     * Details of one store, filled only by getStoreDetails and only when the mode is MAP.
     */
    private val _storeDetails = MutableLiveData<StoresUiStates.InStoreDetails>()
    /**
     * The public var has a private setter, so observers can read the stream but cannot swap it;
     * updates go only through the private MutableLiveData.
     */
    var storeDetails: LiveData<StoresUiStates.InStoreDetails> = _storeDetails
        private set

    /**
     * Error messages from every failing fetch are posted here with a null first argument, the
     * mapped message id and false.
     */
    private val _showMessage = MutableLiveData<StoresUiStates.ShowMessage>()
    val showMessage: LiveData<StoresUiStates.ShowMessage> = _showMessage

    /**
     * Filled by getStores and storeSearchByQuery in NEARESTSTORE mode, and by every successful
     * getStoresForUserLocation call.
     */
    private val _nearestStoreDetails = MutableLiveData<StoresUiStates.NearestStoreList>()
    var nearestStoreList: LiveData<StoresUiStates.NearestStoreList> = _nearestStoreDetails
        private set

    /**
     * Filled in MAP mode when in-store mode is off; the list is passed through unfiltered and
     * unsorted.
     */
    private val _mapStoreDetails = MutableLiveData<StoresUiStates.MapStoreModeStoreList>()
    var mapStoreDetails: LiveData<StoresUiStates.MapStoreModeStoreList> = _mapStoreDetails
        private set

    /**
     * Holds only the favourites result, re-read after each add or remove and on getAllFavList.
     */
    private val _favStoreDetails = MutableLiveData<StoresUiStates.UpdateFavList>()
    var favStoreDetails: LiveData<StoresUiStates.UpdateFavList> = _favStoreDetails
        private set

    /**
     * Store lists for the A-to-Z screen, already sorted by name.
     */
    private val _allStoreDetails = MutableLiveData<StoresUiStates.AllStoreList>()
    var allStoreDetails: LiveData<StoresUiStates.AllStoreList> = _allStoreDetails
        private set

    /**
     * Filled only by getStores in MAP mode with inStoreMode true, and holds just the stores whose
     * instoreMode flag is set.
     */
    private val _inStoreModeStoreList = MutableLiveData<StoresUiStates.InStoreModeStoreList>()
    var inStoreModeStoreList: LiveData<StoresUiStates.InStoreModeStoreList> = _inStoreModeStoreList
        private set

    /**
     * Set to true before a store list fetch starts and back to false once its result has been
     * posted.
     */
    private val _showProgressDialog = MutableLiveData<Boolean>()
    var showProgressDialog: LiveData<Boolean> = _showProgressDialog
        private set

    fun getFasciaCountryCode() = fasciaConfigRepository.getCountryCode()

    fun getInstoreWifiSSID() = fasciaConfigRepository.getInStoreWifiSSID()

    /**
     * Fetches all stores once, then routes them by mode. For example, MAP with inStoreMode true
     * and 10 stores, 3 of them flagged instoreMode, posts those 3 to inStoreModeStoreList. INSTORE
     * matches no branch, so it posts no list but still clears the progress flag.
     */
    fun getStores(fromCache: Boolean, reload: Boolean, location: UserLocation?, inStoreMode: Boolean, map: MODE) {
        viewModelScope.launch {
            // postValue can be called from any thread. If several values are posted before the
            // main thread runs, observers receive only the latest one.
            _showProgressDialog.postValue(true)
            val userLocation = LocationMappers.instance.toUserLocationMapper(location)
            when (val result =
                getAllStoresUseCase.invoke(fromCache, userLocation)) {
                is Result.Success -> {
                    // The success payload may be null; stores then stays null and is posted as
                    // null rather than as an empty list.
                    val stores = result.data?.stores
                    // Favourites are read after the stores arrive, so each posted state pairs the
                    // list with the favourites current at that moment.
                    val favKey = getFavouriteStoresUseCase.invoke()
                    when (map) {
                        MODE.MAP -> {
                            // The inStoreMode flag is consulted only in MAP mode; the other modes
                            // ignore it.
                            if (inStoreMode) {
                                _inStoreModeStoreList.postValue(
                                    StoresUiStates.InStoreModeStoreList(
                                        stores?.filter { it.instoreMode },
                                        favKey
                                    )
                                )
                            } else {
                                _mapStoreDetails.postValue(
                                    StoresUiStates.MapStoreModeStoreList(
                                        stores,
                                        favKey
                                    )
                                )
                            }
                        }
                        MODE.ATOZSTORES -> {
                            // sortedBy is stable, so stores with equal names keep the order the
                            // use case returned.
                            _allStoreDetails.postValue(StoresUiStates.AllStoreList(
                                stores?.sortedBy { it.name },
                                favKey))
                        }
                        MODE.NEARESTSTORE -> {
                            _nearestStoreDetails.postValue(
                                StoresUiStates.NearestStoreList(
                                    stores,
                                    favKey
                                )
                            )
                        }
                        else -> {}
                    }
                    _showProgressDialog.postValue(false)
                }
                is Result.Error -> {
                    // The failure is cast to BaseException before mapping, so ErrorMapper always
                    // receives the domain exception type.
                    val errorMessageId =
                        ErrorMapper.getMessageId(result.throwable as BaseException)
                    _showMessage.postValue(
                        StoresUiStates.ShowMessage(
                            null,
                            errorMessageId,
                            false
                        )
                    )
                    _showProgressDialog.postValue(false)
                }
            }
        }
    }

    /**
     * The all-stores call here acts as a gate: only its success or failure is used, and the list
     * that is posted comes from getNearestStoresByLocationUseCase. With permission, that list
     * keeps the order the use case returns; without permission, it is re-sorted by name. For
     * example, [B, A] posts as [B, A] with permission and as [A, B] without.
     */
    fun getStoresForUserLocation(fromCache: Boolean, location: UserLocation?, hasPerimission: Boolean) {
        viewModelScope.launch {
            _showProgressDialog.postValue(true)
            val userLocation = LocationMappers.instance.toUserLocationMapper(location)
            when (val result =
                getAllStoresUseCase.invoke(fromCache, userLocation)) {
                is Result.Success -> {
                    var stores: List<StoreDetails>? = null
                    if (hasPerimission) {
                        stores = getNearestStoresByLocationUseCase.invoke(userLocation) as List<StoreDetails>
                    } else {
                        // The safe call followed by the cast means a null result from the use case
                        // reaches the cast as null.
                        stores = getNearestStoresByLocationUseCase.invoke(userLocation)
                            ?.sortedBy { it?.name } as List<StoreDetails>
                    }
                    val favKey = getFavouriteStoresUseCase.invoke()
                    _nearestStoreDetails.postValue(
                        StoresUiStates.NearestStoreList(
                            stores,
                            favKey
                        )
                    )
                    // Unlike getStores, this always posts to the nearest-store stream, whatever
                    // mode the screen is in.
                    _showProgressDialog.postValue(false)
                }
                is Result.Error -> {
                    val errorMessageId =
                        ErrorMapper.getMessageId(result.throwable as BaseException)
                    _showMessage.postValue(
                        StoresUiStates.ShowMessage(
                            null,
                            errorMessageId,
                            false
                        )
                    )
                    _showProgressDialog.postValue(false)
                }
            }
        }
    }

    /**
     * Search follows the same routing as getStores but never changes the progress flag. In MAP
     * mode it does not filter by instoreMode, and INSTORE mode posts nothing on success.
     */
    fun storeSearchByQuery(searchRemotely: Boolean, query: String, location: UserLocation?, map: MODE) {
        viewModelScope.launch {
            val userLocation = LocationMappers.instance.toUserLocationMapper(location)
            when (val result =
                getStoreBySearchUseCase.invoke(
                    searchRemotely,
                    query,
                    userLocation
                )) {
                is Result.Success -> {
                    // A null payload gives a null dataStores, which is posted unchanged.
                    val dataStores = result.data?.stores
                    val favKey = getFavouriteStoresUseCase.invoke()
                    when (map) {
                        MODE.MAP -> {
                            _mapStoreDetails.postValue(
                                StoresUiStates.MapStoreModeStoreList(
                                    dataStores,
                                    favKey
                                )
                            )
                        }
                        MODE.ATOZSTORES -> {
                            _allStoreDetails.postValue(
                                StoresUiStates.AllStoreList(
                                    dataStores?.sortedBy { it.name },
                                    favKey
                                )
                            )
                        }
                        MODE.NEARESTSTORE -> {
                            _nearestStoreDetails.postValue(
                                StoresUiStates.NearestStoreList(
                                    dataStores,
                                    favKey
                                )
                            )
                        }
                        else -> {}
                    }
                }
                is Result.Error -> {
                    val errorMessageId =
                        ErrorMapper.getMessageId(result.throwable as BaseException)
                    _showMessage.postValue(
                        StoresUiStates.ShowMessage(
                            null,
                            errorMessageId,
                            false
                        )
                    )
                }
            }
        }
    }

    /**
     * The add and the re-read run one after the other in the same coroutine, so the posted
     * favourites reflect the add once the add use case has returned.
     */
    fun addStoreToFavList(storeDetails: StoreDetails) {
        viewModelScope.launch {
            addStoreToFavUseCase.invoke(storeDetails)
            val favKey = getFavouriteStoresUseCase.invoke()
            _favStoreDetails.postValue(StoresUiStates.UpdateFavList(favKey))
        }
    }

    /**
     * Re-publishes the stored favourites without changing them, for screens that need the current
     * list on demand.
     */
    fun getAllFavList() {
        viewModelScope.launch {
            val favKey = getFavouriteStoresUseCase.invoke()
            _favStoreDetails.postValue(StoresUiStates.UpdateFavList(favKey))
        }
    }

    /**
     * Mirrors addStoreToFavList: remove first, then re-read, so the posted list no longer contains
     * the store once removal has completed.
     */
    fun removeStoreFromFav(storeDetails: StoreDetails) {
        viewModelScope.launch {
            removeStoreFromFavUseCase.invoke(storeDetails)
            val favKey = getFavouriteStoresUseCase.invoke()
            _favStoreDetails.postValue(StoresUiStates.UpdateFavList(favKey))
        }
    }

    /**
     * Clears favourites without posting anything, so favStoreDetails keeps its old value until the
     * next add, remove or getAllFavList.
     */
    fun resetStoreData() {
        viewModelScope.launch { clearFavStoreUseCase.invoke() }
    }

    /**
     * Runs on the caller's thread with no coroutine and forwards both names to the tracker as
     * given.
     */
    fun screenViewed(screenName: String, simpleName: String) {
        appTracker.trackScreenView(screenName, simpleName)
    }

    /**
     * Fetches one store by ID. A successful result is posted only when the mode is MAP; in the
     * other modes a success produces no state, while an error still posts ShowMessage.
     */
    fun getStoreDetails(storeID: String, fromCache: Boolean, location: UserLocation?, map: MODE){
        viewModelScope.launch {
            _showProgressDialog.postValue(true)
            val userLocation = LocationMappers.instance.toUserLocationMapper(location)
            when (val result = getStoreDetailsUseCase.invoke(storeID, userLocation)){
                is Result.Success -> {
                    // The branch compares enum names as strings, so it matches exactly when map is
                    // MAP.
                    when(map.name){
                        MODE.MAP.name ->{
                            _storeDetails.postValue(StoresUiStates.InStoreDetails(result.data))
                        }
                    }
                }
                is Result.Error -> {
                    val errorMessageId =
                        ErrorMapper.getMessageId(result.throwable as BaseException)
                    _showMessage.postValue(
                        StoresUiStates.ShowMessage(
                            null,
                            errorMessageId,
                            false
                        )
                    )
                }
            }
        }
        _showProgressDialog.postValue(false)
    }

    /**
     * Chooses which stream a loader posts to: ATOZSTORES sorts by name, MAP feeds the map or
     * in-store list, NEARESTSTORE feeds the nearest list, and INSTORE has no branch in any loader
     * here.
     */
    enum class MODE {
        ATOZSTORES, MAP, NEARESTSTORE, INSTORE
    }
}
