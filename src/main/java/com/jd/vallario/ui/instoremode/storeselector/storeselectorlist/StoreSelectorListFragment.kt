/*
 * Shows a searchable list of stores inside a parent fragment, loading them through
 * StoreSelectorListViewModel either with the device location or without it, depending on a
 * permission flag passed in its arguments. newInstance stores an optional InstoreFilter and that
 * flag; onViewCreated reads them, starts the first search, passes the filter to
 * handleDeepLinkToStore, and observes the view model's navigation, results and loader LiveData.
 * Later searches come from the parent through getStoresList and follow the same path, with the
 * location delivered asynchronously through a main-looper Handler. The parent must implement
 * ProgressSpinnerListener and may implement StoreSelectedListener, which receives both list taps
 * and deep-link navigation.
 */
package com.jd.vallario.ui.instoremode.storeselector.storeselectorlist

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.StoreSelectorListFragmentBinding
import app.location.HuaweiLocationTracker
import app.location.LastKnownLocationSender
import app.location.LocationTracker

import errors.AppUtils

import com.jd.vallario.R
import com.jd.vallario.ui.instoremode.InstoreFilter
import com.jd.vallario.ui.instoremode.storeselector.container.ProgressSpinnerListener
import com.jd.vallario.ui.instoremode.storeselector.container.StoreSearchListener
import com.jd.vallario.ui.list.StoreSelectorListAdapter
import com.jd.vallario.ui.storelocator.UserLocation
import com.vallario.domain.entities.store.StoreDetails

import dagger.hilt.android.AndroidEntryPoint

import services.MapServicesChecker

@AndroidEntryPoint
class StoreSelectorListFragment : Hilt_StoreSelectorListFragment(), StoreSearchListener {

    /**
     * Scoped to this fragment, so it survives configuration changes but not removal of the
     * fragment.
     */
    private val storeSelectorListViewModel: StoreSelectorListViewModel by viewModels()

    private lateinit var binding: StoreSelectorListFragmentBinding
    /**
     * Taken from the parent in onCreateView, handed to every new adapter, and cleared in
     * onDestroy.
     */
    private var storeSelectedListener: StoreSelectedListener? = null
    private var instoreFilter: InstoreFilter? = null

    /**
     * Stays false unless the arguments set it; it decides whether each search waits for a location
     * first.
     */
    private var hasLocationPermission: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StoreSelectorListFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = storeSelectorListViewModel
        // If the parent does not implement the interface, adapters are built with a null listener.
        if (parentFragment is StoreSelectedListener) {
            storeSelectedListener = parentFragment as StoreSelectedListener
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // On API 33 and above the typed overload is used, and on older versions the untyped
            // one; the key must match newInstance.
            instoreFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    "KEY_INSTORE_FILTER",
                    InstoreFilter::class.java
                )
            } else {
                it.getParcelable("KEY_INSTORE_FILTER")
            }
            // A missing key reads as false, so no location is requested.
            hasLocationPermission = it.getBoolean("KEY_HAS_LOCATION_PERMISSION")
        }

        // Set-up RecyclerView
        binding.storeList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
        }

        val itemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        // Without a context no drawable is set and the decoration keeps its default divider.
        val drawable = context?.let {
            ContextCompat.getDrawable(
                it,
                R.drawable.shape_vertical_list_divider
            )
        }
        drawable?.let {
            itemDecoration.setDrawable(it)
        }
        binding.storeList.addItemDecoration(itemDecoration)

        // The first search has no search term; with permission it only starts once a location
        // arrives.
        if (hasLocationPermission) {
            getLocationForStoreSearch(null)
        } else {
            requestStores(null, null)
        }

        // A null filter is passed through as is; any resulting store comes back through
        // navigateToStoreById.
        storeSelectorListViewModel.handleDeepLinkToStore(instoreFilter)

        // The pair holds the store id first and the store name second; the spinner is hidden
        // before handing off to the parent.
        storeSelectorListViewModel.navigateToStoreById.observe(viewLifecycleOwner){
            showProgressLoader(false)
            navigateToStoreHome(it.first,it.second)
        }
        storeSelectorListViewModel.searchedStores.observe(viewLifecycleOwner) {
            // A null result shows the empty-state container instead of the list.
            if (it != null) {
                showStores(it.stores as MutableList<StoreDetails>)
            } else {
                showNoStoresFoundScreen(true)
            }
        }

        storeSelectorListViewModel.showLoader.observe(viewLifecycleOwner){
            showProgressLoader(it)
        }

    }


    /**
     * Request for StoreList
     */
    fun requestStores(searchTerm: String?, userLocation: UserLocation?) {
        storeSelectorListViewModel.getStoreList(searchTerm,userLocation)
    }

    /**
     * Get stores list when user enters search text
     */
    override fun getStoresList(searchTerm: String?, refresh: Boolean) {
        // Calls made while the fragment is not attached are ignored.
        if (isAdded) {
            if (hasLocationPermission) {
                getLocationForStoreSearch(searchTerm)
            } else {
                requestStores(searchTerm, null)
            }
        }
    }


    /**
     * Get location and request stores list
     */
    private fun getLocationForStoreSearch(searchTerm: String?) {
        if (isAdded && hasLocationPermission) {
            // The handler runs on the main thread, so requestStores and the UI updates it triggers
            // happen there.
            getCurrentLocation(object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // If the message carries no "currentlocation" entry, no request is sent and
                    // the list is not refreshed.
                    msg.data.getParcelable<UserLocation>("currentlocation")?.let { location ->
                        requestStores(searchTerm,location)
                    }
                }
            })
        }
    }


    private fun navigateToStoreHome(storeId: String, storeName: String) {
        // When the parent is not a StoreSelectedListener the selection is dropped.
        if (parentFragment is StoreSelectedListener) {
            (parentFragment as StoreSelectedListener).storeSelected(storeId,storeName)
        }
    }


    private fun showNoStoresFoundScreen(noStoresFound: Boolean) {
        if (isAdded) {
            if (noStoresFound) {

                // The list is hidden as well, so only the empty-state view remains.
                binding.container.visibility = View.VISIBLE
                binding.storeList.visibility = View.GONE
            } else {
                // This branch only hides the container and leaves the list's visibility as it was.
                binding.container.visibility = View.GONE
            }
        }
    }

    /**
     * Show Loader
     * @param show [Boolean]
     */
    private fun showProgressLoader(show: Boolean) {
        // The cast is unconditional, so the parent must implement ProgressSpinnerListener or this
        // throws a ClassCastException.
        if (isAdded) {
            (parentFragment as ProgressSpinnerListener).showProgressSpinner(show)
        }
    }

    private fun showStores(storeList: List<StoreDetails>?) {
        if (isAdded) {

            // Add the adapter after you refetch with the new data
            binding.storeList.adapter = storeList?.let {
                StoreSelectorListAdapter(
                    storeList,
                    storeSelectedListener = storeSelectedListener
                )
            }
            binding.storeList.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        }
    }

    fun getCurrentLocation(mHandler: Handler) {
        if (hasLocationPermission) {
            // Providers are tried in order: Amazon build, then Huawei services, then Google
            // services; if none match, the handler gets no message.
            when {
                AppUtils.isAmazonBuild -> {
                    LastKnownLocationSender().sendLastKnownLocation(activity, mHandler)
                }
                MapServicesChecker.isHuaweiServicesAvailable(context) -> {
                    HuaweiLocationTracker().requestLastLocation(activity, mHandler)
                }
                MapServicesChecker.isGoogleServicesAvailable(context) -> {
                    LocationTracker().requestLocationUpdates(activity, mHandler)
                }
            }
        } else {
            // The empty message has no location data, so getLocationForStoreSearch's handler makes
            // no request.
            mHandler.sendEmptyMessage(0)
        }
    }


    override fun onDestroy() {
        // Dropped here so the fragment no longer holds a reference to the parent.
        storeSelectedListener = null
        super.onDestroy()
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @return A new instance of fragment StoreSelectorListFragment.
         */
        fun newInstance(
            instoreFilter: InstoreFilter?,
            isPermissionAllowed: Boolean
        ): StoreSelectorListFragment {

            val fragment = StoreSelectorListFragment()
            // These keys are the ones onViewCreated reads back.
            fragment.arguments = bundleOf("KEY_INSTORE_FILTER" to instoreFilter, "KEY_HAS_LOCATION_PERMISSION" to isPermissionAllowed)
            return fragment
        }
    }
}
