package com.jd.vallario.ui.orders.orderslist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.OrdersTrackingListBinding
import com.jd.vallario.R
import com.jd.vallario.ui.orders.OnOrdersInteractionListener
import com.vallario.domain.exception.order.FailedToGetOrders
import com.vallario.domain.exception.order.UnableToFindOrder
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import snackbar.SnippetSnackbarManager

@AndroidEntryPoint
class OrdersListFragment : Hilt_OrdersListFragment(), OrdersPagingListAdapter.OrderClickListener {

    private lateinit var mBinding: OrdersTrackingListBinding
    private lateinit var mListener: OnOrdersInteractionListener
    private lateinit var snackBarProvider: SnippetSnackbarManager
    private lateinit var pagingAdapter: OrdersPagingListAdapter

    private val viewModel: OrdersListViewModel by viewModels()

    private val orderList by lazy { viewModel.getOrderList() }

    // The host must implement OnOrdersInteractionListener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing fast on attach keeps every later mListener call from hitting an uninitialised
        // lateinit.
        if (context is OnOrdersInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement OnListFragmentInteractionListener")
        }
    }

    // Called to create the view hierarchy of the fragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = OrdersTrackingListBinding.inflate(inflater, container, false)
        mBinding.viewModel = viewModel
        snackBarProvider = SnippetSnackbarManager(context)
        // Safe to use here because onAttach always runs before onCreateView and has already set
        // mListener or thrown.
        mListener.displayLogoutButton(true)
        return mBinding.root
    }

    // Set up the RecyclerView with a PagingData adapter and handle loading states and errors
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pagingAdapter = OrdersPagingListAdapter(OrderComparator, requireContext(), this, viewModel.productImageUtils)
        with(mBinding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@OrdersListFragment.pagingAdapter.withLoadStateFooter(
                footer = LoadingStateAdapter()
            )
        }
        // Collect PagingData and handle loading states and errors reactively
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED; it is cancelled when
            // stopped and restarted on the same cached flow on return, so no paging or load-state
            // updates touch the binding in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    // collectLatest cancels an in-progress submitData when a newer PagingData
                    // arrives, because submitData suspends for as long as that generation is
                    // current.
                    orderList.collectLatest { pagingData ->
                        pagingAdapter.submitData(pagingData)
                    }
                }

                launch {
                    pagingAdapter.loadStateFlow.collectLatest { loadStates ->
                        mBinding.loadingScreen.visibility =
                            if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE

                        // Only one error is reported, with refresh taking precedence over prepend
                        // and then append.
                        val errorState = loadStates.refresh as? LoadState.Error
                            ?: loadStates.prepend as? LoadState.Error
                            ?: loadStates.append as? LoadState.Error

                        errorState?.let {
                            viewModel.handleErrorState(it.error)
                        }
                    }
                }
            }
        }

        // Bound to the view lifecycle so observers are removed when the view is destroyed and not
        // duplicated on recreation.
        viewModel.showDetails.observe(viewLifecycleOwner) { clientID ->
            showOrderDetailsScreen(clientId = clientID)
        }

        viewModel.showErrorMessage.observe(viewLifecycleOwner) { throwable ->
            showError(throwable)
        }

        // Hide the empty state and retry loading
        mBinding.emptyState.container.setOnClickListener {
            mBinding.emptyState.root.visibility = View.GONE
            // Retries only the failed load rather than reloading all pages.
            pagingAdapter.retry()
        }
    }

    // Handle click event for an order item
    override fun onOrderClickListener(clientId: String) {
        viewModel.showOrderDetails(clientId)
    }

    // Show error message based on the type of exception occurred
    private fun showError(throwable: Throwable) {
        // Observer callbacks can arrive after detachment, and getString requires an attached
        // fragment.
        if(isAdded) {
            // Every throwable except UnableToFindOrder falls back to the same API error message.
            val errorMessage = when (throwable) {
                is FailedToGetOrders -> {
                    AppUtils.getApiVersionErrorMessage(context)
                }
                is UnableToFindOrder -> {
                    getString(R.string.no_order_found)
                }
                else -> {
                    AppUtils.getApiVersionErrorMessage(context)
                }
            }
            // Display snack-bar with appropriate error message and dismiss action
            snackBarProvider.showSnackbarWithDismissAction(
                message = errorMessage,
                view = mBinding.root,
                showCloseAction = true,
                duration = 0,
                isError = false
            )
        }
    }

    // Show details screen for a specific order
    private fun showOrderDetailsScreen(clientId: String) {
        mListener.displayOrderDetailsFragmentForReturningCustomer(
            clientId,
            true,
            viewModel.getCustomerId()
        )
    }

    // Called when the fragment is resumed
    override fun onResume() {
        super.onResume()
        viewModel.trackScreenViewed("Orders list", OrdersListFragment::class.java.simpleName)
    }

    companion object
}
