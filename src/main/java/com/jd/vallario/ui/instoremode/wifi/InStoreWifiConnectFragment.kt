/*
 * Guides the user to join a store's wifi before entering the store home screen. On view creation
 * it reads the store id from the arguments, asks the view model for store details and wires the
 * buttons to dialogs that ask the view model to check and connect. The view model answers through
 * LiveData: success navigates to store home and records the result, and a schedule request queues
 * a delayed handler message that asks the view model to check again. Navigation away only happens
 * once setInstoreHomeListener has supplied a listener, and pending checks (message what 100) are
 * removed on navigation and on destroy.
 */
package com.jd.vallario.ui.instoremode.wifi

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.ConnectInstoreWifiBinding
import errors.InstoreSession
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jd.vallario.R
import com.jd.vallario.ui.instoremode.storehome.InstoreHomeListener
import com.jd.vallario.ui.instoremode.storeselector.container.StoreSelectorFragment
import snackbar.SnippetSnackbarManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InStoreWifiConnectFragment: Hilt_InStoreWifiConnectFragment()  {

    private lateinit var binding: ConnectInstoreWifiBinding
    private val inStoreWifiConnectViewModel: InStoreWifiConnectViewModel by viewModels()
    private var instoreHomeListener: InstoreHomeListener? = null

    private lateinit var storeId: String
    /**
     * Delay in milliseconds before each queued wifi re-check.
     */
    private val WIFI_CONNNECTED_CHECK_INTERVAL = 5000L

    // Checks again whether the device is on the store wifi when a scheduled message arrives
    private val handler = Handler(Looper.getMainLooper()) { message ->
        inStoreWifiConnectViewModel.isConnectedToStoreWifi(message.data.getString("STORE_ID"))
        // Returning true marks the message as handled.
        true
    }

    private lateinit var snackBarProvider: SnippetSnackbarManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        snackBarProvider = SnippetSnackbarManager(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConnectInstoreWifiBinding.inflate(inflater, container, false)
        // Exposes the view model to the layout's data binding expressions.
        binding.viewModel = inStoreWifiConnectViewModel
        return binding.root
    }

    override fun onDestroy() {
        // Drops queued re-checks so a delayed message cannot call the view model after the
        // fragment is destroyed.
        handler.removeMessages(100)
        super.onDestroy()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retrieve arguments
        storeId = arguments?.getString(InstoreSession.instance.activeStoreIdKey, "") ?: ""

        Glide.with(requireContext())
            .load(R.raw.wifi_anim)
            .into(binding.wifiAnim)

        // Retry reuses the confirmation dialog that also follows a first refusal.
        binding.retryButton.setOnClickListener {
            showWifiConnectDialogWithAdditionalInfo()
        }
        binding.connectButton.setOnClickListener {
            showConnectToWifiDialog()
        }
        binding.cancelButton.setOnClickListener {
            // Removes this screen from the back stack, then adds the store selector as a new back
            // stack entry.
            activity?.supportFragmentManager?.popBackStack()
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.instore_mode_content_frame, StoreSelectorFragment())
                ?.addToBackStack(null)
                ?.commit()
        }
        // Runs after storeId is read; if the argument is missing, the request is made with an
        // empty id.
        inStoreWifiConnectViewModel.getStoreDetails(storeId)

        // Observers
        inStoreWifiConnectViewModel.storeDetails.observe(viewLifecycleOwner, Observer { storeDetails ->
            storeDetails?.let {
                setStoreName(it.name)
                InstoreSession.instance.storeCode = it.clientID
            }
        })
        inStoreWifiConnectViewModel.wifiNotEnabled.observe(viewLifecycleOwner, Observer {
            showWifiNotEnabled()
        })
        inStoreWifiConnectViewModel.wifiConnectionSuccess.observe(viewLifecycleOwner, Observer { info ->
            navigateToStoreHome(info.first)
            // The first value of the pair is used both as the store id for navigation and as the
            // storeName tracking argument.
            trackWifiConnect(info.first, info.second)
        })
        inStoreWifiConnectViewModel.showUserGuide.observe(viewLifecycleOwner, Observer {
            showUserGuideForNotification()
        })
        inStoreWifiConnectViewModel.scheduleWifiConnectionCheck.observe(viewLifecycleOwner, Observer { storeId ->
            storeId?.let { scheduleWifiConnectionCheck(it) }
        })
    }

    private fun showConnectToWifiDialog() {
        MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialogTheme)
            .setMessage(getString(R.string.instore_wifi_connect_description))
            .setPositiveButton(getString(R.string.instore_wifi_allow)) { dialog, _ ->
                inStoreWifiConnectViewModel.checkAndConnectToStoreWifi(storeId)
            }
            .setNegativeButton(getString(R.string.instore_wifi_deny)) { dialog, _ ->
                showWifiConnectDialogWithAdditionalInfo()
            }
            .show()
    }

    private fun showWifiConnectDialogWithAdditionalInfo() {
        MaterialAlertDialogBuilder(requireActivity(), R.style.MaterialAlertDialogTheme)
            .setMessage(getString(R.string.instore_wifi_confirmation_connect_description))
            .setPositiveButton(getString(R.string.wifi_ssid_yes)) { dialog, _ ->
                inStoreWifiConnectViewModel.checkAndConnectToStoreWifi(storeId)
            }
            .setNegativeButton(getString(R.string.wifi_ssid_no)) { dialog, _ ->
                trackWifiConnect(storeId, "denied")
                // With no listener set, declining records "denied" but leaves this screen in
                // place.
                instoreHomeListener?.let {
                    activity?.supportFragmentManager?.popBackStack()
                    it.navigateToStoreHome(storeId)
                }
            }
            .show()
    }

    fun navigateToStoreHome(storeId: String) {
        // Skips navigation when the fragment is no longer attached to an activity.
        if (isAdded){
            instoreHomeListener?.let {
                activity?.supportFragmentManager?.popBackStack()
                it.navigateToStoreHome(storeId)
                // Clears any queued re-check so polling stops once the user has left.
                handler.removeMessages(100)
            }
        }
    }

    fun scheduleWifiConnectionCheck(storeId: String){
        val msg = Message().apply {
            data = bundleOf("STORE_ID" to storeId)
            // The what value must match the 100 used by removeMessages, and the STORE_ID key must
            // match the one the handler reads.
            what = 100
        }
        // Each call queues one check; if the view model answers with another schedule request,
        // checks keep repeating every five seconds until a message is removed.
        handler.sendMessageDelayed(msg, WIFI_CONNNECTED_CHECK_INTERVAL)
    }

    fun setStoreName(name: String?){
        // A null name leaves both the session and the label unchanged.
        name?.let {
            InstoreSession.instance.setStoreName(it)
            binding.storeNameText.text = it
        }
    }

    fun showUserGuideForNotification(){
        // Switches the screen to instruction mode; the hidden views use INVISIBLE, so they keep
        // their layout space.
        binding.instructionTitle.visibility = View.VISIBLE
        binding.instructionImage.visibility = View.VISIBLE
        Glide.with(requireContext())
            .load(R.raw.wifi_connect_instruction)
            .into(binding.instructionImage)
        // Hide other items
        binding.connectButton.visibility = View.INVISIBLE
        binding.wifiAnim.visibility = View.INVISIBLE
        binding.stepText.visibility = View.INVISIBLE
        binding.detailsText.visibility = View.INVISIBLE
        binding.titleText.visibility = View.INVISIBLE
        binding.helpText.visibility = View.INVISIBLE
    }

    fun showWifiNotEnabled(){
        if (isAdded){
            // Guarded because getString needs an attached fragment.
            snackBarProvider.showSnackbarWithDismissAction(
                getString(R.string.instorewifi_wifi_not_enabled),
                view, false, 0, false
            )
        }
    }

    fun trackWifiConnect(storeName: String, result: String){
        // Callers pass the store id as the first argument.
        inStoreWifiConnectViewModel.trackInstoreWifiConnect(storeName, result)
    }

    fun setInstoreHomeListener(instoreHomeListener: InstoreHomeListener?) {
        // Passing null detaches the listener, which turns the navigation paths into no-ops.
        this.instoreHomeListener = instoreHomeListener
    }

    companion object

}
