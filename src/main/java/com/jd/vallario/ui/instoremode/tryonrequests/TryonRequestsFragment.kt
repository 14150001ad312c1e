/*
 * Shows a store's try-on requests in a list and lets staff scan a barcode or pick another size to
 * open a product page. The fragment inflates its binding, wires the list and buttons, then
 * observes several view-model live data streams. Each stream drives one UI method: filling the
 * adapter, setting the toolbar count, clearing the list, toggling the loader, showing an error
 * snackbar or opening product details. Requests are fetched again on every resume, and the view
 * model's timer task is cleared on pause. handleBarcode takes a scanner result intent and passes
 * the decoded value to the view model.
 */
package com.jd.vallario.ui.instoremode.tryonrequests

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InstoreTryOnRequestsFragmentBinding
import app.navigation.NavigationController
import com.huawei.hms.ml.scan.HmsScan
import com.jd.vallario.R
import toolbar.ToolbarListener
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.tryonrequest.TryOnRequest
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.product.BarCodeNotRecognized
import com.vallario.domain.exception.product.NoProductFoundException
import com.vallario.domain.util.IProductImageUtils
import errors.ErrorMapper
import errors.InstoreSession
import snackbar.SnippetSnackbarManager
import dispatcher.UiDispatcher
import javax.inject.Inject

@AndroidEntryPoint
class TryonRequestsFragment : Hilt_TryonRequestsFragment(), TryonRequestItemListener{

    private lateinit var binding: InstoreTryOnRequestsFragmentBinding
    /**
     * Stays null until setToolbarListener is called; until then, toolbar text updates are dropped
     * without effect.
     */
    private var toolbarListener: ToolbarListener? = null
    private val viewModel: TryonRequestsViewModel by viewModels()
    @Inject
    lateinit var productImageUtils: IProductImageUtils
    @Inject
    lateinit var navigationController: NavigationController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = InstoreTryOnRequestsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()

        // Observing with viewLifecycleOwner ties each observer to the view, so a recreated view
        // does not get duplicate observers.
        viewModel.showTryonRequestsLiveData.observe(viewLifecycleOwner) {
            showTryonRequests(it)
        }

        viewModel.setToolbarTextLiveData.observe(viewLifecycleOwner) {
            setToolbarText(it)
        }

        viewModel.clearTryonRequestsLiveData.observe(viewLifecycleOwner) {
            clearTryonRequests()
        }

        viewModel.showProgressLoaderLiveData.observe(viewLifecycleOwner) {
            showProgressLoader(it)
        }

        viewModel.showBarcodeFetchingErrorLiveData.observe(viewLifecycleOwner) {
            showBarcodeFetchingError(it)
        }

        viewModel.launchProductDetailsLiveData.observe(viewLifecycleOwner) {
            // The emitted value is converted to a string and used as the plu for navigation.
            launchProductDetails(it.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenViewed("Try On Requests Screen", viewModel.javaClass.simpleName)
        // Fetching on every resume refreshes the list after returning from the scanner or from a
        // product page.
        viewModel.getTryOnRequests(InstoreSession.instance.storeCode)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so the view model's timer task only runs while the screen is in the
        // foreground.
        viewModel.clearTimerTask()
    }

    fun setToolbarListener(callback: ToolbarListener) {
        toolbarListener = callback
    }

    private fun initUI() {
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.requestsRecyclerView.layoutManager = linearLayoutManager

        binding.backButton.setOnClickListener {
            navigationController.navigateBackToHome(activity as AppCompatActivity?)
        }

        binding.scanButton.setOnClickListener {
            navigationController.navigateToScanner(null)
        }
    }

    fun setToolbarText(numOfRequests: Int) {
        // getString needs an attached fragment, hence the isAdded guard. For example, 3 requests
        // give the instore_requests_main text followed by " (3)".
        if (isAdded) {
            val requestId = getString(R.string.instore_requests_main) + " (" + numOfRequests + ")"
            toolbarListener?.setToolbarText(requestId)
        }
    }

    private fun clearTryonRequests() {
        if (isAdded) {
            // Removing the adapter empties the list, and the toolbar count is reset to 0 to match.
            binding.requestsRecyclerView.adapter = null
            setToolbarText(0)
        }
    }

    fun showProgressLoader(show: Boolean) {
        if (isAdded) {
            binding.tryonRequestsLoading.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun navigateToPDP(plu: String) {
        navigationController.navigateToProductDetails(plu, null)
        // Finishing the hosting activity after navigating means Back does not return to this list.
        requireActivity().finish()
    }

    override fun tryAnotherSize(plu: String) {
        navigateToPDP(plu)
    }


    fun showTryonRequests(requestListPair: Pair<List<TryOnRequest>, List<Product>>) {
        if (isAdded){
            // The adapter is built later on the UI dispatcher; the isAdded check runs before the
            // post, not when the posted block runs.
            UiDispatcher.post {
                binding.requestsRecyclerView.adapter =
                    TryOnRequestsAdapter(
                        requestListPair.first.toMutableList(),
                        requestListPair.second.toMutableList(),
                        this,
                        productImageUtils
                    )
            }
        }
    }

    internal fun showBarcodeFetchingError(error: Throwable) {
        var errorMsg: String
        when (error) {
            is BarCodeNotRecognized -> {
                errorMsg = getString(R.string.barcode_error)
            }
            is NoProductFoundException -> {
                errorMsg = getString(R.string.dialog_product_detail_error_message)
            }
            is NoNetworkException -> {
                errorMsg = getString(R.string.check_internet)
            }
            else -> {
                // Any other error is treated as a BaseException, and ErrorMapper supplies its
                // message resource.
                errorMsg = getString(ErrorMapper.getMessageId(error as BaseException))

            }
        }

        val sbManager = SnippetSnackbarManager(context)

        // The snackbar is anchored to this fragment's root view.
        sbManager.showSnackbarWithDismissAction(errorMsg, binding.root, true, 0, false)
    }

    fun handleBarcode(data: Intent) {
        // The scanner result is read from the "SCAN_RESULT" extra. If it is missing, the code
        // shows the same error as an unrecognised barcode.
        val hmsScan: HmsScan? = data.getParcelableExtra("SCAN_RESULT")
        if (hmsScan != null) {
            val barCodeValue = hmsScan.originalValue
            viewModel.processBarCode(barCodeValue)
        } else {
            showBarcodeFetchingError(BarCodeNotRecognized())
        }
    }

    fun launchProductDetails(plu: String) {
        // Unlike navigateToPDP, this keeps the current activity open.
        navigationController.navigateToProductDetails(plu, null)
    }

    companion object

}
