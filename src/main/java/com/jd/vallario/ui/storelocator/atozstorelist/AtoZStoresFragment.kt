/*
 * Shows an A-to-Z list of stores backed by a StoresViewModel shared at activity scope, and
 * forwards errors, loading state and store selection to the host activity. The host must implement
 * OnFragmentInteractionListener, which onAttach enforces. Search, permission and visibility
 * changes first resolve a location through getCurrentLocation and a main-looper Handler. They then
 * ask the view model for either search results or the full list in ATOZSTORES mode. Those results
 * arrive back through LiveData observers that rebuild the RecyclerView adapter, with the last full
 * list cached so favourite-only updates can re-render it.
 */
package com.jd.vallario.ui.storelocator.atozstorelist

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.jd.vallario.R
import com.jd.vallario.ui.presentation.storelocator.StoresUiStates
import com.jd.vallario.ui.presentation.storelocator.StoresViewModel
import com.jd.vallario.ui.presentation.storelocator.StoresViewModel.MODE
import com.jd.vallario.ui.storelocator.StoreFinderActivity
import com.jd.vallario.ui.storelocator.StoreListAdapter
import com.jd.vallario.ui.storelocator.StoreListEventClickListener
import com.jd.vallario.ui.storelocator.StoreLocatorUtils
import com.jd.vallario.ui.storelocator.UserLocation
import com.vallario.domain.entities.store.StoreDetails

import app.databinding.ProgressListBinding

import app.location.HuaweiLocationTracker
import app.location.LastKnownLocationSender
import app.location.LocationTracker
import services.MapServicesChecker

class AtoZStoresFragment : Fragment(), StoreListEventClickListener {
    /**
     * Assigned in onCreateView, so onResume and populateStores may touch it only after the view
     * has been created.
     */
    private lateinit var binding: ProgressListBinding
    /**
     * Stays false until updateLocationPermission sets it; it decides whether getCurrentLocation
     * asks a provider, and it is also passed to the adapter and to getStores.
     */
    private var hasLocationPermission = false
    private val storesViewModel: StoresViewModel by activityViewModels()
    private var mListener: OnFragmentInteractionListener? = null
    private var searchQuery: String = ""
    private var searchRemotely = false
    /**
     * Holds the last full list from allStoreDetails, because UpdateFavList emissions carry only
     * favourites and must be combined with it.
     */
    var allStoresList: List<StoreDetails>? = null

    interface OnFragmentInteractionListener {
        fun showError(message: String)
        fun showLoadingIndicator(show: Boolean)
        fun showStoreDetails(storeId: String)
    }

    /**
     * Favourite-store reset is delegated entirely to the view model.
     */
    override fun clearFavouriteStoreData() {
        storesViewModel.resetStoreData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing fast here keeps mListener non-null between onAttach and onDetach, which the !!
        // calls below rely on.
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_atoz_store_finder,
                container,
                false
        )
        showHeaderString()

        // Observers are tied to viewLifecycleOwner so they stop delivering once the view is
        // destroyed; a literal message string wins over the resource id.
        storesViewModel.showMessage.observe(viewLifecycleOwner) {
            it?.let {
                showError(
                        it.messageString ?: getString(
                                it.messageResId
                        )
                )
            }
        }
        storesViewModel.showProgressDialog.observe(viewLifecycleOwner) {
            it?.let {
                showLoadingIndicator(it)
            }
        }

        storesViewModel.allStoreDetails
                .observe(viewLifecycleOwner) { atoZStoreList: StoresUiStates.AllStoreList ->
                    allStoresList = atoZStoreList.allStoresList
                    // Every full-list emission replaces the cache and rebuilds the list together
                    // with the favourites that came with it.
                    populateStores(
                            atoZStoreList.allStoresList,
                            atoZStoreList.favStoresList as List<StoreDetails>
                    )
                }

        // Null emissions are ignored; if no full list has arrived yet, populateStores receives
        // null and the adapter is cleared.
        storesViewModel.favStoreDetails
                .observe(viewLifecycleOwner) { atoZFavStoreList: StoresUiStates.UpdateFavList? ->
                    atoZFavStoreList?.let {
                        populateStores(
                                allStoresList, it.favStoresList as List<StoreDetails>
                        )
                    }
                }
        return binding.getRoot()
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }

    override fun onResume() {
        super.onResume()
        // Rebinds every visible row with the adapter's current data when the fragment comes back
        // to the foreground.
        if (binding.recyclerView.adapter != null)
            binding.recyclerView.adapter!!.notifyDataSetChanged()
    }

    private fun populateStores(
            allStoresList: List<StoreDetails>?,
            favStoresList: List<StoreDetails>
    ) {
        // Guards requireContext, which throws when the fragment is not attached.
        if (isAdded) {
            // A new layout manager and adapter are created on each call rather than updating the
            // existing ones.
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.setHasFixedSize(true)
            // The adapter exists only for a non-null list; this fragment is passed as the click
            // listener, so star and detail taps return to onStarredStore and showStoreDetails.
            val recyclerViewAdapter =
                    allStoresList?.let {
                        StoreListAdapter(
                                "aToZStoreList",
                                hasLocationPermission,
                                it, favStoresList, this
                        )
                    }
            binding.recyclerView.adapter = recyclerViewAdapter
            binding.listLayout.visibility = View.VISIBLE
        }
    }

    private fun callGetStoresApi(
            location: UserLocation?
    ) {
        // Requests the full store list for the A-to-Z mode, passing the current permission flag
        // and possibly null location.
        storesViewModel.getStores(
                true,
                hasLocationPermission,
                location,
                false,
                MODE.ATOZSTORES
        )
    }

    private fun callSearchResultApi(
            location: UserLocation?
    ) {
        // Uses the query and remote flag last stored by updateSearchQuery.
        storesViewModel.storeSearchByQuery(
                searchRemotely, searchQuery, location, MODE.ATOZSTORES
        )
    }


    /**
     * Requests the current location from the available location provider and delivers it
     * to the handler; without location permission an empty message is sent instead.
     */
    private fun getCurrentLocation(
            handler: Handler
    ) {
        if (hasLocationPermission) {
            // Branch order matters: the Amazon build check comes first, then Huawei services, then
            // Google services.
            if (isAmazonBuild) {
                LastKnownLocationSender().sendLastKnownLocation(activity, handler)
            } else {
                // If neither Huawei nor Google services are available, no message is ever sent, so
                // the handler never runs and no fetch happens.
                if (MapServicesChecker.isHuaweiServicesAvailable(activity!!.applicationContext)) {
                    HuaweiLocationTracker().requestLastLocation(
                            activity,
                            handler
                    )
                } else if (MapServicesChecker.isGoogleServicesAvailable(activity!!.applicationContext)) {
                    LocationTracker().requestLocationUpdates(
                            activity,
                            handler
                    )
                }
            }
        } else {
            // The empty message has an empty data bundle, so handlers read a null location and
            // still trigger their fetch.
            handler.sendEmptyMessage(0)
        }
    }

    /**
     * The adapter reports the new star state; true adds the store to favourites and false removes
     * it.
     */
    override fun onStarredStore(isStarred: Boolean, store: StoreDetails) {
        if (isStarred) {
            storesViewModel.addStoreToFavList(storeDetails = store)
        } else {
            storesViewModel.removeStoreFromFav(storeDetails = store)
        }
    }

    override fun showStoreDetails(storeId: String) {
        // Relies on the listener set in onAttach.
        mListener!!.showStoreDetails(storeId)
    }

    /**
     * Stores the query state, then fetches after the location resolves; for example query "" with
     * callService true still falls through to getStores.
     */
    fun updateSearchQuery(
            searchQuery: String, searchRemotely: Boolean, callService: Boolean
    ) {
        if (isAdded) {
            this.searchQuery = searchQuery
            this.searchRemotely = searchRemotely
            // A main-looper Handler makes handleMessage, and the view-model calls it makes, run on
            // the main thread.
            getCurrentLocation(object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // Location providers are expected to put the location under this key; it is
                    // null when none was supplied.
                    val currentLocation = msg.data.getParcelable<UserLocation>("currentlocation")

                    // A search runs only for a non-empty query when the caller asked for a service
                    // call; otherwise the full list is reloaded.
                    if (searchQuery.isNotEmpty() && callService) {
                        storesViewModel.storeSearchByQuery(
                                searchRemotely, searchQuery, currentLocation, MODE.ATOZSTORES
                        )
                    } else {
                        storesViewModel.getStores(
                                true,
                                hasLocationPermission,
                                currentLocation,
                                false,
                                MODE.ATOZSTORES
                        )
                    }
                }
            })
        }
    }

    fun updateLocationPermission(hasLocationPermission: Boolean) {
        // Unlike updateSearchQuery, this path is not guarded by isAdded and always runs the search
        // call with the stored query.
        this.hasLocationPermission = hasLocationPermission
        getCurrentLocation(object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                val currentLocation = msg.data.getParcelable<UserLocation>("currentlocation")
                callSearchResultApi(currentLocation)
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Refreshing happens only when the fragment becomes visible, not when it is hidden.
        if (isVisibleToUser) {
            if (searchQuery != null) {
                getCurrentLocation(object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        val currentLocation = msg.data.getParcelable<UserLocation>("currentlocation")
                        callSearchResultApi(currentLocation)
                    }
                })
            } else {
                getCurrentLocation(object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        val currentLocation = msg.data.getParcelable<UserLocation>("currentlocation")
                        callGetStoresApi(currentLocation)
                    }
                })
            }
        }
    }

    private val isAmazonBuild: Boolean
        /**
         * To check if app is Amazon Build
         *
         * @return true if Amazon build
         */
        get() {
            // Assumes the host is StoreFinderActivity and reads its build flag.
            val fragmentActivity = activity as StoreFinderActivity?
            return fragmentActivity!!.isAmazonBuild
        }

    private fun showError(error: String) {
        mListener!!.showError(error)
    }

    /**
     * Fills the list title with a country name derived from the view model's fascia country code.
     */
    private fun showHeaderString() {
        if (isAdded) {
            val countryName: String =
                    StoreLocatorUtils.headerStringByCountry(
                            requireContext(), storesViewModel.getFasciaCountryCode()
                    )

            val headerString: String =
                    String.format(
                            resources.getString(R.string.store_finder_list_dynamic_header),
                            countryName
                    )
            binding.titleText.text = headerString
        }
    }

    /**
     * Updates both the host's indicator and this fragment's own progress layout, which is removed
     * from layout when hidden.
     */
    private fun showLoadingIndicator(show: Boolean) {
        if (isAdded) {
            mListener!!.showLoadingIndicator(show)

            binding.progressLayout.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment AtoZStoresFragment.
         */
        fun newInstance(): AtoZStoresFragment {
            // Takes no arguments, so no state is restored from a Bundle.
            return AtoZStoresFragment()
        }
    }
}
