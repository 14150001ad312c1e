/*
 * Shows the in-store home screen for one store: its name, weekly and today's opening hours, ready
 * orders, a try-on request count, and buttons for calling, directions, barcode scanning, wish
 * lists, changing store and the tutorial. onViewCreated reads the store id from the arguments,
 * asks the view model for store details, in-store orders and try-on requests, wires the click
 * listeners, and then observes four LiveData streams whose callbacks fill in the binding. Store
 * details also write the name and code into the shared InstoreSession singleton, which the
 * wish-list button, the enable switch and onResume read or change. A scan result enters through
 * handleBarcode, goes to the view model, and returns on barcodePLU, which either opens product
 * details or shows a retry dialog.
 */
package com.jd.vallario.ui.instoremode.storehome

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.huawei.hms.ml.scan.HmsScan
import com.jd.vallario.R
import com.jd.vallario.ui.instoremode.storeselector.container.StoreSelectorFragment
import com.jd.vallario.ui.instoremode.tryonrequests.TryonRequestsActivity
import com.jd.vallario.ui.instoremode.tutorial.InstoreTutorialContainerFragment
import com.vallario.domain.entities.store.StoreDetails
import com.vallario.domain.entities.tryonrequest.TryOnRequest
import com.vallario.domain.exception.product.BarCodeNotRecognized
import com.vallario.domain.exception.product.NoProductFoundException
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InstoreNotFoundBinding
import app.databinding.StoreHomeFragmentBinding
import errors.ErrorMapper
import errors.InstoreSession
import services.MapServicesChecker
import snackbar.SnippetSnackbarManager
import toolbar.ToolbarListener
import java.util.Calendar
import com.vallario.domain.repositories.CustomerRepository
import javax.inject.Inject

@AndroidEntryPoint
class StoreHomeFragment : Hilt_StoreHomeFragment() {

    /**
     * Hilt injects this when the fragment attaches, so reading it before onAttach throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var customerRepositoryClean: CustomerRepository
    /**
     * Scoped to this fragment, so it survives configuration changes and keeps its LiveData values
     * across view re-creation.
     */
    private val viewModel: StoreHomeViewModel by viewModels()

    /**
     * Assigned only in onCreateView; every helper that touches it relies on onCreateView having
     * run first.
     */
    private lateinit var binding: StoreHomeFragmentBinding
    private lateinit var snackbarProvider: SnippetSnackbarManager
    /**
     * Stays null unless the host calls setToolbarListener before onViewCreated; otherwise
     * setToolbarText does nothing and no title is set.
     */
    private var toolbarListener: ToolbarListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StoreHomeFragmentBinding.inflate(inflater, container, false)
        // Gives the layout's data-binding expressions access to the view model.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments, storeId is null and the three fetches below are skipped; if
        // the key is missing from non-null arguments, the empty default is passed on.
        val storeId = arguments?.getString(InstoreSession.instance.activeStoreIdKey, "")
        // Must run before any fetch, because a failed store-details result reaches
        // showStoreDetailsError, which uses the lateinit snackbarProvider.
        initSnackbarProvider()
        fetchStoreDetails(storeId)
        getInstoreOrders(storeId)
        // Uses the store code already held by the session, not storeId; the details observer
        // overwrites that code with the store's clientID once details arrive.
        getTryOnRequests(InstoreSession.instance.storeCode)
        setToolbarText()
        initInfoButton()
        initChangeStore()
        initOpeningHoursExpandButton()
        setRequestFootwearButtonClick()
        initInstoreEnabledSwitch()
        initTryonRequestsIndicatorButton()
        initWishListButton()

        // A null value is treated as a failed lookup and hides the store sections instead of
        // filling them.
        viewModel.storeDetails.observe(viewLifecycleOwner) { storeDetails ->
            if (storeDetails != null) {
                setStoreName(storeDetails.name)
                showStoreOpeningTimes(storeDetails)
                // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, so on a Wednesday 4 is passed
                // and the Wednesday views turn bold.
                setCurrentDayToBold(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
                setTodaysOpeningTime(storeDetails)
                setPhoneNumberButtonListener(storeDetails.phone)
                setDirectionsButtonListener(storeDetails.latitude, storeDetails.longitude)
                trackInStoreModeLaunched(storeDetails.name)
                InstoreSession.instance.storeCode = storeDetails.clientID
            } else {
                showStoreDetailsError()
            }
        }
        // An empty or null order list leaves groupThree as it is. Two or more orders show a count,
        // and exactly one shows its clientID, but only when that id is non-null.
        viewModel.instoreOrders.observe(viewLifecycleOwner) { instoreOrders ->
            instoreOrders?.orders?.let {
                if (it.isNotEmpty()) {
                    if (it.size > 1) showOrdersView(it.size) else it[0].clientID?.let { clientId ->
                        showOrderView(clientId)
                    }
                }
            }
        }
        // Null hides the try-on group; a non-null value shows its list size.
        viewModel.tryOnRequests.observe(viewLifecycleOwner) { tryOnRequests ->
            if (tryOnRequests != null) {
                showTryonRequests(tryOnRequests.tryonRequests!!)
            } else {
                hideTryonRequests()
            }
        }
        // A non-null PLU opens product details; null means the scanned code matched no product, so
        // the not-found dialog appears.
        viewModel.barcodePLU.observe(viewLifecycleOwner) {
            if (it != null) {
                launchProductDetails(it)
            } else {
                showBarcodeFetchingError(getString(ErrorMapper.getMessageId(NoProductFoundException())))
            }
        }
    }

    private fun setToolbarText() {
        toolbarListener?.setToolbarText(getString(R.string.instore_main_title))
    }

    fun setToolbarListener(callback: ToolbarListener) {
        this.toolbarListener = callback
    }

    override fun onResume() {
        super.onResume()
        // Reports a screen view on every resume, not only the first.
        viewModel.screenViewed(
            "Instore mode store home",
            StoreHomeFragment::class.java.simpleName
        )
        // Sets the session active on every resume, so coming back to this screen re-marks it
        // active even after the switch cleared it.
        InstoreSession.instance.active = true
    }

    private fun initSnackbarProvider() {
        snackbarProvider =
            SnippetSnackbarManager(context)
    }

    private fun fetchStoreDetails(storeId: String?) {
        storeId?.let {
            viewModel.getStoreDetails(it)
        }
    }

    private fun getInstoreOrders(storeId: String?) {
        storeId?.let {
            viewModel.getInstoreOrders(it)
        }
    }

    private fun getTryOnRequests(storeId: String?) {
        storeId?.let {
            viewModel.getTryOnRequests(it)
        }
    }

    private fun setStoreName(name: String?) {
        // Written to the session before the isAdded check, so the wish-list tracking can read the
        // name even if the view is already detached.
        InstoreSession.instance.storeName = name
        if (isAdded) {
            binding.titleText.text = name
            val welcomeString =
                "${getString(R.string.instore_home_welcome_to)} $name"
            binding.textTwentyTwo.text = welcomeString
        }
    }

    companion object

    /**
     * Fills one hours view per weekday; setCurrentDayToBold and setTodaysOpeningTime rely on the
     * same field-to-view pairing (Monday is textTwo, Friday is statusText, Sunday is textFour).
     */
    private fun showStoreOpeningTimes(storeDetails: StoreDetails) {
        if (isAdded) {
            binding.run {
                textTwo.text = storeDetails.openMon
                textFifteen.text = storeDetails.openTues
                textSixteen.text = storeDetails.openWed
                textFive.text = storeDetails.openThurs
                statusText.text = storeDetails.openFri
                textThree.text = storeDetails.openSat
                textFour.text = storeDetails.openSun
            }
        }
    }

    private fun setTodaysOpeningTime(storeDetails: StoreDetails) {
        if (isAdded) {
            binding.apply {
                // Reads the clock separately from onViewCreated; on a Friday (6) textThirteen gets
                // openFri.
                when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
                    Calendar.MONDAY -> {
                        textThirteen.text = storeDetails.openMon
                    }
                    Calendar.TUESDAY -> {
                        textThirteen.text = storeDetails.openTues
                    }
                    Calendar.WEDNESDAY -> {
                        textThirteen.text = storeDetails.openWed
                    }
                    Calendar.THURSDAY -> {
                        textThirteen.text = storeDetails.openThurs
                    }
                    Calendar.FRIDAY -> {
                        textThirteen.text = storeDetails.openFri
                    }
                    Calendar.SATURDAY -> {
                        textThirteen.text = storeDetails.openSat
                    }
                    Calendar.SUNDAY -> {
                        textThirteen.text = storeDetails.openSun
                    }
                }
            }
        }
    }

    /**
     * Bolds the day's hours view plus a second view for that day, for example Sunday (1) bolds
     * textNine and textFour. Nothing here resets bold, so a day already bolded stays bold.
     */
    private fun setCurrentDayToBold(day: Int) {
        if (isAdded) {
            binding.apply {
                when (day) {
                    Calendar.SUNDAY -> {
                        textNine.setTypeface(null, Typeface.BOLD)
                        textFour.setTypeface(null, Typeface.BOLD)
                    }

                    Calendar.MONDAY -> {
                        textSeven.setTypeface(null, Typeface.BOLD)
                        textTwo.setTypeface(null, Typeface.BOLD)
                    }

                    Calendar.TUESDAY -> {
                        textEleven.setTypeface(null, Typeface.BOLD)
                        textFifteen.setTypeface(null, Typeface.BOLD)
                    }

                    Calendar.WEDNESDAY -> {
                        textTwelve.setTypeface(null, Typeface.BOLD)
                        textSixteen.setTypeface(null, Typeface.BOLD)
                    }

                    Calendar.THURSDAY -> {
                        textTen.setTypeface(null, Typeface.BOLD)
                        textFive.setTypeface(null, Typeface.BOLD)
                    }

                    Calendar.FRIDAY -> {
                        textSix.setTypeface(null, Typeface.BOLD)
                        statusText.setTypeface(null, Typeface.BOLD)
                    }

                    Calendar.SATURDAY -> {
                        textEight.setTypeface(null, Typeface.BOLD)
                        textThree.setTypeface(null, Typeface.BOLD)
                    }
                }
            }
        }
    }

    private fun setDirectionsButtonListener(latitude: String, longitude: String) {
        if (isAdded) {
            binding.secondaryButton.setOnClickListener {
                // The listener does nothing unless MapServicesChecker reports availability when it
                // is tapped.
                if (MapServicesChecker.isAvailable(context)) {
                    val gmmIntentUri =
                        Uri.parse("google.navigation:q=$latitude,$longitude")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    mapIntent.setPackage("com.google.android.apps.maps")
                    val packageManager = context?.packageManager
                    // startActivity is reached only when an activity resolves the intent, so a
                    // device without the targeted maps app ignores the tap rather than throwing
                    // ActivityNotFoundException.
                    if (packageManager != null && mapIntent.resolveActivity(packageManager) != null) {
                        startActivity(mapIntent)
                    }
                }
            }
        }
    }

    private fun setPhoneNumberButtonListener(phoneNumber: String) {
        if (isAdded) {
            binding.primaryButton.setOnClickListener {
                // Devices without telephony ignore the tap. ACTION_DIAL only opens the dialer with
                // the number filled in, so no call permission is needed.
                if (context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) == true) {
                    Intent(Intent.ACTION_DIAL).also { intent ->
                        intent.data = Uri.parse("tel:$phoneNumber")
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun launchProductDetails(plu: String) {
        // The "InstoreScanner" argument tells the view model which screen opened the product page.
        viewModel.launchProductDetailsPageWithPLU(
            plu,
            "InstoreScanner"
        )
    }

    private fun setRequestFootwearButtonClick() {
        // divider6 is the scan button; the retry action in showBarcodeFetchingError clicks it to
        // start the scanner again.
        val requestFootwearButton = binding.divider6
        requestFootwearButton.setOnClickListener {
            viewModel.launchCustomBarCodeScanner(
                activity as AppCompatActivity?
            )
        }
    }

    private fun showOrdersView(orderSize: Int) {
        if (isAdded) {
            binding.groupThree.visibility = View.VISIBLE
            binding.textSeventeen.text =
                getString(R.string.instore_home_orders_ready, orderSize.toString())
        }
    }

    private fun showOrderView(orderId: String) {
        if (isAdded) {
            binding.groupThree.visibility = View.VISIBLE
            binding.textSeventeen.text = getString(R.string.instore_home_order_ready, orderId)
        }
    }

    private fun initInstoreEnabledSwitch() {
        binding.notificationSwitch.apply {
            // Checked before the listener is attached, so this initial state does not trigger the
            // session teardown below.
            isChecked = true
            setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) {
                    // Clearing the whole session before finishing keeps the later screens from
                    // reading the old store's id, name or code.
                    InstoreSession.instance.apply {
                        this.active = false
                        this.storeId = null
                        this.storeName = null
                        this.storeCode = null
                    }
                    activity?.finish()
                }
            }
        }
    }

    private fun initInfoButton() {
        binding.closeButton.setOnClickListener {
            // Added to the back stack, so pressing back returns to this home screen; the safe
            // calls make a tap do nothing once the fragment has no activity.
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.instore_mode_content_frame, InstoreTutorialContainerFragment())
                ?.addToBackStack(null)
                ?.commit()
        }
    }

    private fun initChangeStore() {
        binding.divider1.setOnClickListener {
            // Replaces the same content frame as the tutorial, with back-stack return to this
            // screen.
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(R.id.instore_mode_content_frame, StoreSelectorFragment())
                ?.addToBackStack(null)
                ?.commit()
        }
    }

    private fun initOpeningHoursExpandButton() {
        binding.menuButton.setOnClickListener {
            // Passes whether groupTwo is showing now, so the view model can flip the opening-hours
            // section.
            binding.viewModel?.toggleOpeningHoursOpenButton(
                binding.groupTwo.visibility == View.VISIBLE
            )
        }
    }

    private fun initTryonRequestsIndicatorButton() {
        binding.divider5.setOnClickListener {
            startActivity(Intent(context, TryonRequestsActivity::class.java))
        }
    }

    private fun initWishListButton() {
        binding.divider7.setOnClickListener {
            // Tracking runs only when setStoreName has already stored a name; the wish lists open
            // either way.
            InstoreSession.instance.storeName?.let { it1 -> viewModel.trackInStoreLaunchedWishList(it1) }
            viewModel.launchWishLists()
        }
    }

    /**
     * This expects an HmsScan parcelable under "SCAN_RESULT" (Scan Kit's result key). Without one, the
     * barcode-not-recognized dialog is shown.
     */
    fun handleBarcode(data: Intent) {
        // A missing or wrong-typed extra gives null and leads to the not-recognized dialog below.
        val hmsScan = data.getParcelableExtra<HmsScan>("SCAN_RESULT")
        if (hmsScan != null) {
            // Only the raw scanned text is passed on; the matching PLU comes back through
            // barcodePLU.
            viewModel.processBarCode(hmsScan.originalValue)
        } else {
            showBarcodeFetchingError(getString(ErrorMapper.getMessageId(BarCodeNotRecognized())))
        }
    }

    private fun showBarcodeFetchingError(message: String) {
        // This local binding belongs to the dialog and hides the fragment's field inside this
        // method.
        val binding =
            InstoreNotFoundBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
        binding.messageText.setOnClickListener {
            dialog.dismiss()
            // this.binding is the fragment's own binding, so this click closes the dialog and
            // reopens the scanner.
            this.binding.divider6.performClick()
        }
        binding.titleText.setOnClickListener {
            // titleText only closes the dialog.
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun hideTryonRequests() {
        binding.groupFive.visibility = View.GONE
    }

    private fun showTryonRequests(tryOnRequests: List<TryOnRequest>) {
        binding.groupFive.visibility = View.VISIBLE
        val tryOnSizeString =
            if (tryOnRequests.size == 1) {
                getString(
                    R.string.instore_home_try_on,
                    "1"
                ) + " " + getString(R.string.instore_home_try_on_request)
            } else {
                getString(
                    R.string.instore_home_try_on,
                    tryOnRequests.size.toString()
                ) + " " + getString(R.string.instore_home_try_on_requests)
            }
        binding.textNineteen.text = tryOnSizeString
    }

    private fun trackInStoreModeLaunched(storeName: String?) {
        viewModel.trackInStoreHomeLaunched(storeName)
    }

    private fun showStoreDetailsError() {
        // Hides the store sections and shows a long snackbar without a close action; the snackbar
        // is not styled as an error (isError = false).
        binding.groupOne.visibility = View.GONE
        binding.groupSix.visibility = View.GONE
        binding.groupSeven.visibility = View.GONE
        binding.groupFour.visibility = View.GONE
        snackbarProvider.showSnackbarWithDismissAction(
            getString(R.string.instore_home_store_details_not_found),
            binding.root, showCloseAction = false, duration = Snackbar.LENGTH_LONG, isError = false
        )
    }
}
