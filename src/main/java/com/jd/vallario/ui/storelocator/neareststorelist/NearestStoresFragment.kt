/*
 * Shows two stacked store lists, favourites on top and nearest or searched stores below, and fills
 * them from an activity-scoped StoresViewModel. The host calls updateLocationPermission or
 * updateSearchQuery. Both call getCurrentLocation, which picks a location source and posts the
 * result to a main-thread Handler, and that Handler asks the view model for stores. LiveData
 * observers registered in onCreateView receive the results and rebuild the RecyclerView adapters
 * through populateStores, displayNearestStores and displayFavStores. The methods share state
 * through the stored lists, the adapters, searchQuery and hasLocationPermission. The host activity
 * must implement OnFragmentInteractionListener and be a StoreFinderActivity.
 */
package com.jd.vallario.ui.storelocator.neareststorelist

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NestedRecyclerBinding
import app.location.HuaweiLocationTracker
import app.location.LastKnownLocationSender
import app.location.LocationTracker
import services.MapServicesChecker
import com.jd.vallario.R
import com.jd.vallario.ui.presentation.storelocator.StoresUiStates
import com.jd.vallario.ui.presentation.storelocator.StoresViewModel
import com.jd.vallario.ui.storelocator.StoreFinderActivity
import com.jd.vallario.ui.storelocator.StoreListAdapter
import com.jd.vallario.ui.storelocator.StoreListEventClickListener
import com.jd.vallario.ui.storelocator.UserLocation
import com.vallario.domain.entities.store.StoreDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NearestStoresFragment : Hilt_NearestStoresFragment(),
    StoreListEventClickListener,
    View.OnClickListener {
    /**
     * Host callback, set in onAttach and cleared in onDetach; most calls use a safe call, but
     * showLoadingIndicator dereferences it behind an isAdded check.
     */
    private var mListener: OnFragmentInteractionListener? = null
    private var nearestStoresAdapter: StoreListAdapter? = null
    /**
     * Latest nearest or search result; null means no result yet, and displayNearestStores then
     * detaches the bottom adapter.
     */
    private var nearestStoreList: List<StoreDetails>? = null
    private var favStoresListAdapter: StoreListAdapter? = null
    private var favStoreList: List<StoreDetails>? = null
    private lateinit var binding: NestedRecyclerBinding
    /**
     * Forced true on Amazon builds in onCreateView, otherwise set by updateLocationPermission; it
     * decides whether a location source is asked at all and is handed to every adapter.
     */
    private var hasLocationPermission = false
    /**
     * A non-null value means search mode: location results go to callSearchResultApi and the
     * favourites section is kept hidden.
     */
    private var searchQuery: String? = null
    private var searchRemotely = false
    private val storesViewModel: StoresViewModel by activityViewModels()

    /**
     * The Handler reads searchQuery when the location message arrives, not when the request
     * starts, so a query set in between switches the call to search.
     */
    private fun getDataFromServer() {
        getCurrentLocation(object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(inputMessage: Message) {
                super.handleMessage(inputMessage)
                // Null when no location permission was granted
                val userLoc: UserLocation? = inputMessage.data
                    .getParcelable("currentlocation")
                if (searchQuery == null) {
                    // The location answer can arrive after the fragment was detached; returning
                    // here skips the request in that case.
                    if (!isAdded || activity == null) {
                        return
                    }

                    // False marks a plain nearby load; updateSearchQuery passes true when the
                    // query is cleared.
                    callGetStoresApi(userLoc, false)
                } else {
                    callSearchResultApi(userLoc)
                }
            }
        })
    }

    /**
     * Amazon builds use the last known location, other builds try Huawei services before Google.
     * Without permission an empty message is sent at once, so the Handler still runs with a null
     * location. If neither service is available, no message is posted and the Handler does not
     * run.
     */
    private fun getCurrentLocation(handler: Handler) {
        if (hasLocationPermission) {
            if (isAmazonBuild) {
                val lastKnownLocationSender = LastKnownLocationSender()
                lastKnownLocationSender.sendLastKnownLocation(activity, handler)
            } else {
                if (MapServicesChecker.isHuaweiAvailable(context)) {
                    HuaweiLocationTracker().requestLastLocation(activity, handler)
                } else if (MapServicesChecker.isGoogleAvailable(context)) {
                    LocationTracker().requestLocationUpdates(activity, handler)
                }
            }
        } else {
            // An empty message carries an empty data Bundle, so the lookup of "currentlocation" in
            // the Handler yields null.
            handler.sendEmptyMessage(0)
        }
    }

    /**
     * The loading indicator is hidden again by the nearestStoreList, favStoreDetails or
     * showProgressDialog observers.
     */
    internal fun callGetStoresApi(userLoc: UserLocation?, searchBtn: Boolean) {
        showLoadingIndicator(true)
        storesViewModel.getStoresForUserLocation(
            searchBtn,
            userLoc,
            hasLocationPermission
        )
    }

    /**
     * Favourites are hidden before loading, because search results replace the favourites view. No
     * request is sent while searchQuery is null.
     */
    internal fun callSearchResultApi(userLoc: UserLocation?) {
        showFavStoreList(false)
        showLoadingIndicator(true)
        searchQuery?.let {
            storesViewModel.storeSearchByQuery(
                searchRemotely,
                it,
                userLoc,
                StoresViewModel.MODE.NEARESTSTORE
            )
        }
    }

    /**
     * The cast needs the fragment to be attached to a StoreFinderActivity; with no activity or
     * another host it throws.
     */
    private val isAmazonBuild: Boolean
        get() = (activity as StoreFinderActivity).isAmazonBuild

    /**
     * Both lists are stored and both adapters rebuilt; while searching, the favourites views are
     * hidden again after displayFavStores may have shown them.
     */
    private fun populateStores(storeDetailList: List<StoreDetails>?, favStoreList: List<StoreDetails>?) {
        if (isAdded) {
            nearestStoreList = storeDetailList
            displayNearestStores()
            this.favStoreList = favStoreList
            displayFavStores()

            //searching then dont show FavouriteList
            if (searchQuery != null) {
                binding.titleText.visibility = View.GONE
                binding.topList.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a new layout manager and adapter on each call, and passes the current favStoreList
     * along with the nearest list. For example, 3 stores make the container and list visible,
     * while 0 stores hide the whole container. A null list clears the adapter and leaves
     * visibility unchanged.
     */
    private fun displayNearestStores() {
        if (nearestStoreList != null) {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.bottomList.layoutManager = layoutManager
            binding.bottomList.isNestedScrollingEnabled = false
            nearestStoresAdapter = StoreListAdapter(
                STORE_LIST,
                hasLocationPermission,
                nearestStoreList!!,
                favStoreList,
                this
            )
            binding.bottomList.adapter = nearestStoresAdapter
            if (nearestStoreList!!.isNotEmpty()) {
                binding.container.visibility = View.VISIBLE
                binding.bottomList.visibility = View.VISIBLE
            } else {
                binding.container.visibility = View.GONE
            }
        } else {
            binding.bottomList.adapter = null
        }
    }

    /**
     * Favourites appear only when the list is non-empty; the same list is passed both as the rows
     * to show and as the favourites reference.
     */
    private fun displayFavStores() {
        if (favStoreList != null && favStoreList!!.isNotEmpty()) {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.topList.layoutManager = layoutManager
            binding.topList.isNestedScrollingEnabled = false
            favStoresListAdapter = StoreListAdapter(
                FAVOURITE_STORE_LIST,
                hasLocationPermission,
                favStoreList!!,
                favStoreList,
                this
            )
            binding.topList.adapter = favStoresListAdapter
            if (favStoreList!!.isNotEmpty()) {
                binding.titleText.visibility = View.VISIBLE
                binding.topList.visibility = View.VISIBLE
            } else {
                binding.titleText.visibility = View.GONE
                binding.topList.visibility = View.GONE
            }
        } else {
            binding.titleText.visibility = View.GONE
            binding.topList.visibility = View.GONE
        }
    }

    /**
     * Fails fast when the host cannot receive the callbacks that the rest of the fragment calls.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every display and update method touches binding, so none may run before this assignment.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_nearest_store_finder,
            container, false
        )
        binding.actionButton.setOnClickListener(this)
        // Amazon builds skip the permission flow, so location is treated as granted.
        if (isAmazonBuild) {
            hasLocationPermission = true
        }
        // The host answers the permission check separately; updateLocationPermission is the entry
        // point that stores the result and starts the load.
        mListener?.checkAndRequestLocationPermission()
        // Observers are tied to the view lifecycle so they stop with the view; null emissions are
        // ignored.
        storesViewModel.nearestStoreList.observe(viewLifecycleOwner) { storeData: StoresUiStates.NearestStoreList? ->
            storeData?.let {
                showLoadingIndicator(false)
                populateStores(it.nearestList, it.favStoresList)
            }
        }
        // A favourites change rebuilds both lists, because the nearest adapter is also built with
        // favStoreList.
        storesViewModel.favStoreDetails.observe(viewLifecycleOwner) { uiModel: StoresUiStates.UpdateFavList? ->
            uiModel?.let {
                showLoadingIndicator(false)
                favStoreList = uiModel.favStoresList
                displayNearestStores()
                displayFavStores()
            }
        }
        storesViewModel.showMessage.observe(viewLifecycleOwner) { message: StoresUiStates.ShowMessage? ->
            message?.let {
                // A literal message string wins; otherwise the resource id is resolved to text.
                message.messageString?.let { showError(it) } ?: showError(
                    getString(
                        message.messageResId
                    )
                )
            }
        }
        storesViewModel.showProgressDialog.observe(viewLifecycleOwner) { showProgressDialog: Boolean? ->
            showProgressDialog?.let { showLoadingIndicator(it) }
        }
        return binding.root
    }

    /**
     * On resume this refreshes existing adapters in place and uses their itemCount for visibility.
     * It builds an adapter from a stored list only when none exists yet, and only for a non-empty
     * list.
     */
    private fun updateData() {
        if (isAdded) {
            if (favStoresListAdapter != null) {
                favStoresListAdapter!!.notifyDataSetChanged()
                if (favStoresListAdapter!!.itemCount == 0) {
                    binding.titleText.visibility = View.GONE
                    binding.topList.visibility = View.GONE
                } else {
                    binding.titleText.visibility = View.VISIBLE
                    binding.topList.visibility = View.VISIBLE
                }
            } else if (favStoreList != null && favStoreList!!.isNotEmpty()) {
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.topList.layoutManager = layoutManager
                binding.topList.isNestedScrollingEnabled = false
                favStoresListAdapter = StoreListAdapter(
                    FAVOURITE_STORE_LIST,
                    hasLocationPermission,
                    favStoreList!!,
                    favStoreList,
                    this
                )
                binding.topList.adapter = favStoresListAdapter
                binding.titleText.visibility = View.VISIBLE
                binding.topList.visibility = View.VISIBLE
            } else {
                binding.titleText.visibility = View.GONE
                binding.topList.visibility = View.GONE
            }
            if (nearestStoresAdapter != null) {
                nearestStoresAdapter!!.notifyDataSetChanged()
                if (nearestStoresAdapter!!.itemCount == 0) {
                    binding.bottomList.visibility = View.GONE
                } else {
                    binding.bottomList.visibility = View.VISIBLE
                }
            } else if (nearestStoreList != null && nearestStoreList!!.isNotEmpty()) {
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = RecyclerView.VERTICAL
                binding.bottomList.layoutManager = layoutManager
                binding.bottomList.isNestedScrollingEnabled = false
                nearestStoresAdapter = StoreListAdapter(
                    STORE_LIST,
                    hasLocationPermission,
                    nearestStoreList!!,
                    favStoreList,
                    this
                )
                binding.bottomList.adapter = nearestStoresAdapter
                binding.container.visibility = View.VISIBLE
            } else {
                binding.bottomList.adapter = null
            }

            //searching then dont show FavouriteList
            if (searchQuery != null) {
                binding.titleText.visibility = View.GONE
                binding.topList.visibility = View.GONE
            }
        }
    }

    /**
     * Only the nearest-stores button reacts: it closes the search bar and runs the permission
     * check again, which restarts a nearby load.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.nearest_stores_button) {
            mListener?.deactivateSearchBar()
            mListener?.checkAndRequestLocationPermission()
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    /**
     * The isAdded guard keeps the non-null assertion on mListener inside the window between
     * onAttach and onDetach.
     */
    private fun showLoadingIndicator(isLoading: Boolean) {
        if (isAdded) {
            mListener!!.showLoadingIndicator(isLoading)
            binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    /**
     * Asks the view model to reload favourites, whose result arrives through the favStoreDetails
     * observer, and meanwhile redraws the adapters already built.
     */
    override fun onResume() {
        super.onResume()
        storesViewModel.getAllFavList()
        updateData()
    }

    private fun showFavStoreList(show: Boolean) {
        if (isAdded) {
            binding.titleText.visibility = if (show) View.VISIBLE else View.GONE
            binding.topList.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Ignored while the fragment is not added; otherwise it stores the flag and fetches location
     * and stores.
     */
    fun updateLocationPermission(hasLocationPermission: Boolean) {
        if (isAdded) {
            this.hasLocationPermission = hasLocationPermission
            getDataFromServer()
        }
    }

    /**
     * Inside the Handler, searchQuery and callService are the parameters captured at call time. A
     * null query reloads nearby stores with searchBtn true; a query triggers a search only when
     * callService is true, otherwise the query is just stored.
     */
    fun updateSearchQuery(searchQuery: String?, searchRemotely: Boolean, callService: Boolean) {
        if (isAdded) {
            this.searchQuery = searchQuery
            this.searchRemotely = searchRemotely
            getCurrentLocation(object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(inputMessage: Message) {
                    super.handleMessage(inputMessage)
                    // Null when no location permission was granted
                    val userLoc: UserLocation? = inputMessage.data
                        .getParcelable("currentlocation")
                    if (searchQuery == null) {
                        callGetStoresApi(userLoc, true)
                    } else {
                        if (callService) {
                            callSearchResultApi(userLoc)
                        }
                    }
                }
            })
        }
    }

    override fun showStoreDetails(storeNo: String) {
        mListener?.showStoreDetails(storeNo)
    }

    /**
     * True adds the store to favourites, false removes it; the request is dropped while the
     * fragment is detached.
     */
    override fun onStarredStore(favouriteBtnState: Boolean, storeDetails: StoreDetails) {
        if (isAdded) {
            if (favouriteBtnState) {
                storesViewModel.addStoreToFavList(storeDetails)
            } else {
                storesViewModel.removeStoreFromFav(storeDetails)
            }
        }
    }

    override fun clearFavouriteStoreData() {
        storesViewModel.resetStoreData()
    }

    /**
     * Errors raised while detached or without a listener are silently dropped.
     */
    private fun showError(errorMessage: String) {
        if (isAdded) {
            if (mListener != null) {
                mListener!!.showError(errorMessage)
            }
        }
    }

    /**
     * Callbacks the host activity must provide; onAttach rejects any context that lacks them.
     */
    interface OnFragmentInteractionListener {
        fun showStoreDetails(storeNo: String)
        fun deactivateSearchBar()
        fun checkAndRequestLocationPermission()
        fun showError(error: String)
        fun showLoadingIndicator(isLoading: Boolean)
    }

    companion object {
        /**
         * Keys handed to StoreListAdapter to tell the favourites list from the nearest list.
         */
        private const val FAVOURITE_STORE_LIST = "favouriteStoreList"
        private const val STORE_LIST = "nearestStoreList"
        /**
         * Takes no arguments; all state arrives later through updateLocationPermission and
         * updateSearchQuery.
         */
        fun newInstance(): NearestStoresFragment {
            return NearestStoresFragment()
        }
    }
}
