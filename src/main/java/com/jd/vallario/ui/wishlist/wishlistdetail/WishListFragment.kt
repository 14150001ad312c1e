/*
 * Shows one wishlist as a grid of products and passes user actions to WishListViewModel. The view
 * model drives the screen through LiveData streams observed in onViewCreated. Each emission
 * replaces the adapter, toggles the empty view or loader, shows a snackbar, or forwards to the
 * parent fragment's FragmentCallback or the host activity. The list reloads in onResume using the
 * wishlist id read from the arguments in onCreateView. Item clicks and deletions use adapter
 * positions, which index into the fragment's own copy of the rows.
 */
package com.jd.vallario.ui.wishlist.wishlistdetail

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.list.WithoutHeaderOffsetDecoration
import com.jd.vallario.ui.navigationcontainers.WishListFragmentHolder
import com.jd.vallario.ui.wishlist.FragmentCallback
import com.jd.vallario.ui.wishlist.WishListActivity
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.wishlist.Products
import com.vallario.domain.entities.wishlist.Wishlist
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.cart.FailedToUpdateCart
import com.vallario.domain.exception.product.OutOfStockException
import com.vallario.domain.exception.wishlist.FailedToDeleteWishListItem
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentWishListBinding
import errors.AppUtils
import errors.ErrorMapper
import logging.ErrorLogger
import snackbar.SnippetSnackbarManager
import helpers.CategoryPathHelper

@AndroidEntryPoint
class WishListFragment : Hilt_WishListFragment(), WishListRecyclerAdapter.ItemListener {
    private val viewModel: WishListViewModel by viewModels()
    private lateinit var binding: FragmentWishListBinding
    /**
     * Rows shown by the adapter, which receives this same list. Positions passed to itemClicked
     * and itemDeleted index into it, so it must stay in step with what the adapter displays.
     */
    private var wishListItems: MutableList<Products> = mutableListOf()
    /**
     * Last wishlist received; a null iD on it sends deletions to local storage instead of the
     * remote list.
     */
    private var wishlist: Wishlist? = null
    private var adapter: WishListRecyclerAdapter? = null
    /**
     * Wishlist id from the arguments; a null value is passed on to the view model unchanged.
     */
    private var id: String? = null

    companion object {
        private const val KEY_WISH_LIST_ID = "wishListId"
    }

    private var fragmentCallback: FragmentCallback? = null

    private var snackBarProvider: SnippetSnackbarManager? = null

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is fetched again each time the fragment returns to the
        // foreground.
        viewModel.getWishListById(id, getString(R.string.wish_list_on_device_name))
        viewModel.trackScreenViewed(
            "Wishlist",
            WishListFragment::class.java.simpleName
        )
        // Uses binding, which is only set in onCreateView, so this relies on the view existing by
        // the time the fragment resumes.
        SnippetSnackbarManager(requireActivity().applicationContext)
            .showSnippet("uspbanner-wishlist", binding.recyclerView, true, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The parent fragment, not the activity, must implement FragmentCallback. Any other
            // parent type is logged and rethrown, so the fragment fails at attach rather than at
            // its first navigation.
            fragmentCallback = parentFragment as FragmentCallback
        } catch (e: ClassCastException) {
            ErrorLogger.logException(e, true)
            throw ClassCastException("$context must implement ActionBarUpdateListener")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The layout manager is rebuilt only once a list has been displayed. The column count is
        // read again because the resource can differ per configuration; the adapter keeps the
        // count it was built with.
        adapter?.let {
            val columns = resources.getInteger(R.integer.prod_list_columns)
            val layoutManager = GridLayoutManager(requireContext(), columns)
            binding.recyclerView.layoutManager = layoutManager
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read here so the id is set before onResume first requests the wishlist.
        id = arguments?.getString(KEY_WISH_LIST_ID)
        snackBarProvider = SnippetSnackbarManager(requireContext())
        binding = FragmentWishListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.addItemDecoration(
            WithoutHeaderOffsetDecoration(
                resources.getDimension(R.dimen.wishlist_item_offset_decoration).toInt()
            )
        )

        // Every observer is bound to viewLifecycleOwner, so updates stop when the view is
        // destroyed and are not duplicated when it is recreated.
        viewModel.showWishlistEmptyContainerLiveData.observe(viewLifecycleOwner) {
            showWishlistEmptyContainer(it)
        }
        viewModel.setWishListNameLiveData.observe(viewLifecycleOwner) { setWishListName(it) }
        viewModel.displayWishListLiveData.observe(viewLifecycleOwner) { displayWishList(it) }
        viewModel.gotoWishListHomeLiveData.observe(viewLifecycleOwner) { gotoWishListHome() }
        viewModel.displayProductDetailsLiveData.observe(viewLifecycleOwner) {
            startProductDetailsActivity(it)
        }
        viewModel.showLoaderLiveData.observe(viewLifecycleOwner) { showLoader(it) }
        viewModel.showErrorLiveData.observe(viewLifecycleOwner) { showError(it) }
        viewModel.showSizeChooserDialogLiveData.observe(viewLifecycleOwner) {
            showSizeChooserDialog(it)
        }
        viewModel.updateBasketCountLiveData.observe(viewLifecycleOwner) { updateBasketCount(it) }
        viewModel.showProductAddedMessageLiveData.observe(viewLifecycleOwner) {
            showProductAddedMessage()
        }
        viewModel.vibrateLiveData.observe(viewLifecycleOwner) { vibrate() }
        viewModel.sendAnalyticsLiveData.observe(viewLifecycleOwner) { sendAnalytics(it) }
    }

    private fun showWishlistEmptyContainer(show: Boolean) = if (show) {
        binding.emptyWishlistContainer.visibility = View.VISIBLE
        // Redraws the adapter's rows when the empty state is shown.
        adapter?.notifyDataSetChanged()
    } else {
        binding.emptyWishlistContainer.visibility = View.GONE
    }

    private fun startProductDetailsActivity(sku: String) {
        viewModel.launchProductDetailsPageWithPLU(CategoryPathHelper.getSkuBySplit(sku))
    }

    private fun gotoWishListHome() {
        fragmentCallback?.navigateToWishListHomeFragment(false)
    }

    private fun sendAnalytics(
        it: Product
    ) {
        // Path of the product's last category, or empty when there is none
        val categoryName = if (it.categories?.isNotEmpty() == true) {
            // The last category is used; for example, categories [a, b] where b has a null path
            // give "".
            if (it.categories!![it.categories!!.size - 1].path.isNullOrEmpty())
                ""
            else it.categories!![it.categories!!.size - 1].path!!
        } else {
            ""
        }

        // The quantity is sent as the string "1", along with the category path worked out above.
        viewModel.updateProductQuantity(
            it.sku,
            it.name,
            it.brandName,
            "1",
            it.price?.amount,
            categoryName,
            it.price?.currency, true, false
        )
    }

    private fun displayWishList(wishListVal: Wishlist) {
        wishlist = wishListVal
        // A copy: a remote delete edits the wishlist's own list off the main thread, so the
        // adapter's rows change only here and in itemDeleted, on the main thread.
        wishListItems = wishListVal.products.orEmpty().toMutableList()
        val sportsColumns = resources.getInteger(R.integer.prod_list_columns)
        // A new adapter is built on each emission and replaces any earlier one, together with its
        // row list.
        adapter =
            WishListRecyclerAdapter(
                requireContext(), wishListItems, this, sportsColumns, viewModel.productImageUtils
            )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)
        // The grid uses the same column count that was given to the adapter.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), sportsColumns)

        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Turning off change animations avoids a cross-fade when a row is rebound in place.
            supportsChangeAnimations = false
        }
    }

    private fun setWishListName(wishListVal: String?) {
        if (wishListVal != null) {
            activity?.let {
                // The title is set only when MainActivity hosts the fragment and the wishlist
                // holder is its current fragment; in other hosts the name is ignored.
                if (it is MainActivity && it.currentFragment is WishListFragmentHolder)
                    it.title = wishListVal
            }
        }
    }

    private fun showError(throwable: Throwable) {
        // Four known exceptions map to fixed strings. Any other error must be a BaseException so
        // that ErrorMapper can supply its message id.
        val resId = when (throwable) {
            is NoNetworkException -> R.string.check_internet
            is OutOfStockException -> R.string.item_out_of_stock
            is FailedToDeleteWishListItem -> R.string.wish_list_item_not_updated
            is FailedToUpdateCart -> R.string.unable_to_update_cart
            else ->
                ErrorMapper.getMessageId(throwable as BaseException)
        }
        val message = getString(resId)
        showMessage(message)
    }

    private fun showLoader(show: Boolean) {
        binding.wishlistListLoader.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showMessage(message: String?) {
        // The snackbar is anchored to the fragment's root view and has a dismiss action.
        snackBarProvider?.showSnackbarWithDismissAction(
            message,
            binding.root,
            false,
            0,
            false
        )
    }

    private fun showProductAddedMessage() {
        val message = getString(R.string.search_added_to_basket_text)
        showMessage(message)
    }

    private fun showSizeChooserDialog(data: SizeChooseDialogData) {
        // The stock flags are converted to a BooleanArray before they are passed to the parent's
        // dialog.
        fragmentCallback?.showSizeChooserDialog(
            data.sizesArray,
            data.stockArray.toBooleanArray(),
            data.skuArray,
            data.product,
            data.wishlistID,
        )
    }

    private fun updateBasketCount(basketCount: Int) {
        // The count goes to whichever of the two host activities is present; any other host
        // ignores it.
        when (activity) {
            is WishListActivity -> {
                (activity as WishListActivity).updateBasketCount(basketCount)
            }

            is MainActivity -> {
                (activity as MainActivity).updateBasketCount(basketCount)
            }
        }
    }

    private fun vibrate() {
        AppUtils.vibrate2(requireActivity(), 500L)
    }

    fun addItemToCart(
        selectedSKU: String,
        parentSKU: String,
        wishListId: String?,
        size: String,
        product: Product
    ) {
        // Called from outside the fragment; it does nothing once the fragment is detached, because
        // resources would not be available.
        if (isAdded) {
            viewModel.addItemToCart(
                selectedSKU,
                parentSKU,
                wishListId,
                size,
                product,
                resources.getString(R.string.wish_list_on_device_name)
            )
        }
    }

    override fun itemClicked(position: Int) {
        // The SKU is asserted non-null, then reduced with getSkuBySplit before the details page is
        // requested.
        val sku = wishListItems[position].product.sku
        viewModel.displayProductDetails(CategoryPathHelper.getSkuBySplit(sku!!))
    }

    override fun addToBasket(product: Product?) {
        // A null product or a detached fragment makes this a no-op.
        if (isAdded && product != null) {
            viewModel.addProductToBasket(
                product,
                id,
                resources.getString(R.string.wish_list_on_device_name)
            )
        }
    }

    override fun itemDeleted(index: Int) {
        wishlist?.let {
            // A null iD marks the on-device list, which is identified by the
            // wish_list_on_device_name string; any other wishlist is deleted remotely.
            if (it.iD == null) {
                viewModel.deleteItemFromLocalWishList(
                    wishListItems[index].product,
                    resources.getString(R.string.wish_list_on_device_name)
                )
            } else {
                viewModel.deleteFromRemoteWishList(it, wishListItems[index].product)
            }
            // The row is removed right after the request is sent, without waiting for its result,
            // and the whole adapter is redrawn.
            wishListItems.removeAt(index)
            adapter?.notifyDataSetChanged()
        }
    }
}
