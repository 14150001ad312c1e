/*
 * Shows a paged grid of products, with its data, paging and tracking driven by a view model.
 * onViewCreated sets up the views, then subscribes to LiveData streams that call back into this
 * fragment's display methods. initContent, first run when initContentLiveData emits, copies the
 * arguments into the view model and requests the first page. Scrolling near the end asks for the
 * next page, and loadingProducts blocks repeat requests until showProductList resets it. The
 * quick-buy and wish-list dialogs share the materialSizeDialog field, so only one can be open at a
 * time. A drawer hosts a child RefineFragment, and its callbacks clear the list and reload it from
 * the first page.
 */
package com.jd.vallario.ui.productListing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.gms.appindexing.AppIndex as ClientApi
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.list.WithHeaderOffsetDecoration
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.DialogType
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialog
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialogBuilder
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.listener.SizeSelectedListener
import com.jd.vallario.ui.presentation.productdetail.miniBasket.MiniBasketBottomSheetDialogFragment
import com.jd.vallario.ui.productListing.refine.RefineFragment
import com.vallario.domain.entities.cart.customisation.CustomisationSet
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.product.ProductFilter
import com.vallario.domain.entities.productlist.Facet
import com.vallario.domain.entities.productlist.ProductList
import com.vallario.domain.entities.productlist.ProductListingBanner
import com.vallario.domain.entities.productlist.Value
import com.vallario.domain.entities.melneto.SocialProofItem
import com.vallario.domain.exception.BaseException
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.product.NoProductFoundException
import com.vallario.domain.exception.product.OutOfStockException
import com.vallario.domain.exception.wishlist.ProductAlreadyExist
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProductListingBinding as FragmentProductListBinding
import errors.AppUtils
import errors.ErrorMapper
import actionbar.ActionBarUpdateListener
import listeners.ProductListClickListener
import logging.ErrorLogger
import org.json.JSONException
import snackbar.SnippetSnackbarManager as SnackbarProvider

/**
 * Serves as the click listener for its own adapter items, supplies the action-bar settings, and
 * takes callbacks from the refine drawer.
 */
@AndroidEntryPoint
class ProductListFragment : Hilt_ProductListFragment(), ProductListClickListener, ActionBarProperties, RefineFragment.OnRefineFragmentInteractionListener {

    /**
     * Scoped to this fragment; every load, filter, wish-list and tracking call goes through it.
     */
    val viewModel: ProductListViewModel by viewModels()
    /**
     * Created on the first showProductList; until then every adapter?. call here does nothing.
     */
    private var adapter: ProductListAdapter? = null
    /**
     * Column count read from resources; the grid toggle returns to it.
     */
    private var defaultColumns = 2
    /**
     * Current column count; 1 while the single-column toggle is active.
     */
    private var numColumns = 1
    /**
     * Set only when a "webUrl" argument is present, and onStart connects the client only in that
     * case.
     */
    private var urlString: String? = null
    private var isBrandName = false
    private var userSearch: String? = null
    /**
     * True from getMoreProducts until showProductList runs, so the scroll listener cannot ask for
     * the same page twice.
     */
    private var loadingProducts = false
    /**
     * Captured by the menu provider and used for the basket badge; null until the menu is created.
     */
    private var menu: Menu? = null
    private var targetValue: String? = null
    private var snackbarProvider: SnackbarProvider? = null
    /**
     * Read from the "controlsEnabled" argument, defaulting to true; when false, hiding the loader
     * does not bring the refine button back.
     */
    private var controlsEnabled = true
    /**
     * Set when the mini basket could not be shown because the state was saved; onResume shows it
     * then.
     */
    private var showMiniBasket = false
    private lateinit var binding: FragmentProductListBinding
    private var mClient: GoogleApiClient? = null

    private var mCallback: ActionBarUpdateListener? = null

    /**
     * Non-null while a quick-buy or wish-list dialog is open, which stops a second dialog from
     * opening; the dialog's build callback and dismissPopupDialog both clear it.
     */
    private var materialSizeDialog: MaterialSizeDialog? = null
    /**
     * The drawer's child fragment; showRefineMenu builds a new one each time the drawer opens.
     */
    private var refineFragment: RefineFragment? = null
    /**
     * Replaced on every column change; setSpanCount attaches the span lookup to the current
     * instance.
     */
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * The title stays empty; the logo is shown instead.
     */
    override fun getTitle(): String {
        return ""
    }

    override fun getLogoVisibility(): Int {
        return View.VISIBLE
    }

    /**
     * The same PLP type is applied again in onResume and vibrateDevice.
     */
    override fun getActionBarType(): MainActivity.ActionBarType {
        return MainActivity.ActionBarType.PLP
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast throws ClassCastException, a RuntimeException, when the host does not
            // implement the listener; that is logged and mCallback stays null.
            mCallback = context as ActionBarUpdateListener?
        } catch (e: RuntimeException) {
            ErrorLogger.logException(e, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is lateinit, so every method that touches it must run after this point.
        binding = FragmentProductListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = arguments
        if (args != null) {
            val url = args.getString("webUrl", null)
            if (url != null) {
                urlString = url
                // The client is built only for web-linked listings, and onStart connects it.
                mClient = GoogleApiClient.Builder(requireContext()).addApi(ClientApi.API).build()
            }
        }
        // initUI runs before any observer is added, so the views, the snackbar provider and the
        // layout manager already exist when the first values arrive.
        initUI()
        viewModel.init()
        // The first load starts here, not in onViewCreated: initContent runs when the view model
        // emits on this stream.
        viewModel.initContentLiveData.observe(
            viewLifecycleOwner,
        ) {
            initContent()
        }
        viewModel.showLoadingIndicatorLiveData.observe(viewLifecycleOwner) { showLoadingIndicator(it) }
        viewModel.showErrorLiveData.observe(viewLifecycleOwner) { showError(it) }
        viewModel.showSizeChooserDialogLiveData.observe(viewLifecycleOwner) { showSizeChooserDialog(it) }
        viewModel.showWishListDialogLiveData.observe(viewLifecycleOwner) { showWishListDialog(it) }
        viewModel.showDialogLoadingIndicatorLiveData.observe(viewLifecycleOwner) { showDialogLoadingIndicator(it) }
        viewModel.dismissPopupDialogLiveData.observe(viewLifecycleOwner) {
            dismissPopupDialog()
        }
        viewModel.productSavedToWishListLiveData.observe(viewLifecycleOwner) {
            showMessage(getString(R.string.product_detail_wish_list_saved))
        }
        viewModel.refreshProductDataLiveData.observe(viewLifecycleOwner) { refreshProductData(it) }
        viewModel.vibrateDeviceLiveData.observe(viewLifecycleOwner) {
            vibrateDevice()
        }
        viewModel.showMiniBasketLiveData.observe(viewLifecycleOwner) {
            showMiniBasket()
        }
        viewModel.updateCartIconLiveData.observe(viewLifecycleOwner) { updateCartIcon(it) }
        viewModel.showLoadMoreLoadingIndicatorLiveData.observe(viewLifecycleOwner) { showLoadMoreLoadingIndicator(it) }
        viewModel.onProductsClearedLiveData.observe(viewLifecycleOwner) {
            onProductsCleared()
        }
        viewModel.updateProductListHeaderLiveData.observe(viewLifecycleOwner) {
            // The header count arrives as the pair's second value and is converted to Int here.
            updateProductListHeader(it.first, it.second.toInt())
        }
        viewModel.showProductListLiveData.observe(viewLifecycleOwner) { showProductList(it) }
        // A null sort list is ignored and leaves the spinner as it is.
        viewModel.loadSortingSpinnerLiveData.observe(viewLifecycleOwner) { it?.let { loadSortingSpinner(it) } }
        viewModel.showProductListHeaderLiveData.observe(viewLifecycleOwner) { showProductListHeader(it) }
        viewModel.showFabButtonLiveData.observe(viewLifecycleOwner) { showRefine(it) }
        viewModel.showRetryLayoutLiveData.observe(viewLifecycleOwner) { showRetryLayout(it) }
        viewModel.trackSearchLiveData.observe(viewLifecycleOwner) { trackSearch(it) }
        viewModel.showProductDetailsLiveData.observe(viewLifecycleOwner) { showProductDetails(it) }
        viewModel.updateRefineFragmentLiveData.observe(viewLifecycleOwner) {
            updateRefineFragment()
        }
        viewModel.showQuickRefineFilterLiveData.observe(viewLifecycleOwner) { showQuickRefineFilter(it) }
        viewModel.hideRefineMenuLiveData.observe(viewLifecycleOwner) { hideRefineMenu(it) }
        viewModel.loadQuickRefineLiveData.observe(viewLifecycleOwner) { loadQuickRefine(it) }
        // Only captures the menu for the basket badge; returning false leaves item handling to
        // onOptionsItemSelected. Bound to the view lifecycle.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    this@ProductListFragment.menu = menu
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
            },
            viewLifecycleOwner,
            Lifecycle.State.CREATED,
        )
    }

    /**
     * Refreshes an open refine drawer once new facets arrive; does nothing if the drawer was never
     * opened.
     */
    private fun updateRefineFragment() {
        if (isAdded && refineFragment != null) {
            refineFragment?.showRefineLoadingIndicator(false)
            refineFragment?.updateFilters()
        }
    }

    /**
     * Reads the arguments again on every call, so a retry or a refine reload starts again from
     * page 0 with the same base query. Example: brandname=true and search="X" give isSearch=true
     * and add a brandname filter with value X, then the keyword is sent as "". isSearch is worked
     * out before the keyword is cleared, so a brand listing still loads as a search.
     */
    fun initContent() {
        if (isAdded) {
            targetValue = arguments?.getString("target")
            isBrandName = arguments?.getBoolean("brandname") ?: false
            var searchQuery = arguments?.getString("search")
            // A null or empty query is not a search; any other query is also recorded as the
            // source for tracking.
            val isSearch = if (searchQuery == null) {
                false
            } else if (searchQuery.isEmpty()) {
                false
            } else {
                viewModel.setProductListSourceForTracking(searchQuery)
                true
            }

            userSearch = arguments?.getString("userSearch")

            val basefilterList = arguments?.getString("filterList")

            // With no "filterList" argument, Gson returns null, so filterList is null. The brand
            // filter below is then not added, because the add goes through filterList?.
            val filterList = Gson()
                .fromJson<MutableList<ProductFilter>>(
                    basefilterList,
                    object : TypeToken<MutableList<ProductFilter>>() {}.type,
                )?.toMutableList()

            if (isBrandName) filterList?.add(
                ProductFilter(
                    "brandname",
                    "brandname",
                    searchQuery,
                    searchQuery,
                ),
            )
            // The brand goes to the view model as a filter, not as free text.
            if (isBrandName) searchQuery = ""

            with(viewModel) {
                setCategory(targetValue)
                setSearchKeyword(searchQuery)
                // Resets paging to the first page before the fresh request.
                setStart(0)
                resetIsMoreAvailable()

                if (filterList != null) {
                    setBaseFilters(filterList)
                }
                // The first argument is false for this fresh load and true only in
                // getMoreProducts.
                getProducts(false, isSearch)
                getAllWishList(false, getString(R.string.wish_list_on_device_name))
            }
        }
    }

    private fun initUI() {
        binding.filterButton.setOnClickListener { showRefineMenu() }
        // This button sits in the retry panel that showRetryLayout toggles; it hides the panel and
        // repeats the whole initial load.
        binding.sortPanel.button.setOnClickListener {
            showRetryLayout(false)
            initContent()
        }
        // The refine button and the content header stay hidden until the first load finishes.
        showRefine(false)
        binding.contentLayout.visibility = View.GONE
        snackbarProvider = SnackbarProvider(requireContext().applicationContext)
        initialiseGridView()
        setToggleView()
    }

    private fun initialiseGridView() {
        numColumns = resources.getInteger(R.integer.prod_list_columns)
        defaultColumns = numColumns
        setGridLayoutManager(numColumns)
        val decoration = WithHeaderOffsetDecoration(AppUtils.dpToPx(PRODUCT_COL_SPACING))
        binding.productList.addItemDecoration(decoration)
        val itemAnimator = binding.productList.itemAnimator
        // Turning off change animations stops items refreshed through notifyItemChanged from
        // cross-fading.
        if (itemAnimator is SimpleItemAnimator)
            (itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        binding.productList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Treats the first visible position plus the child count as the last visible item.
                val visibleItemCount = recyclerView.childCount
                val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition()
                val lastVisibleItem = firstVisibleItemPosition?.plus(visibleItemCount)
                // On phones the next page is requested a few items before the end of the list
                val currentPosition = if (!AppUtils.isTablet(context)) totalItemCount - PAGINATION_OFFSET else totalItemCount
                // An empty list never triggers paging, and a request already in flight blocks
                // another.
                if (lastVisibleItem != null && lastVisibleItem >= currentPosition && !loadingProducts && totalItemCount != 0) {
                    getMoreProducts()
                }
            }
        })

        arguments?.let {
            controlsEnabled = it.getBoolean("controlsEnabled", true)
        }
    }

    private fun setToggleView() {
        // Checked means the default grid and unchecked means one column. Either change closes the
        // drawer but keeps the refine fragment.
        binding.viewToggle.isChecked = true
        binding.viewToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                showGridDefault()
                hideRefineMenu(false)
            } else {
                showGridSingleColumn()
                hideRefineMenu(false)
            }
        }
        if (AppUtils.isTablet(context)) {
            binding.viewToggle.visibility = View.GONE
        }
    }

    /**
     * Trace for isLoading=true: the spinner call may show the quick-refine panel, and the next
     * line hides it again, so the panel and header stay hidden while loading. Once loading ends,
     * the header comes back.
     */
    internal fun showLoadingIndicator(isLoading: Boolean) {
        if (isAdded) {
            productListingIndeterminateSpinner(isLoading)
            if (isLoading) {
                showQuickRefineFilter(false)
                showProductListHeader(false)
            } else {
                showProductListHeader(true)
            }
        }
    }

    /**
     * Any throwable not matched above must be a BaseException, because the last branch casts to it
     * to look up its message.
     */
    internal fun showError(e: Throwable) {
        val errorMessage = when (e) {
            is NoNetworkException -> getString(R.string.check_internet)
            is ProductAlreadyExist -> getString(R.string.product_detail_wish_list_existing)
            is OutOfStockException -> getString(R.string.item_out_of_stock)
            is NoProductFoundException -> getString(R.string.dialog_product_list_error_message)
            else -> getString(ErrorMapper.instance.getMessageId(e as BaseException))
        }
        showMessage(errorMessage)
    }

    /**
     * Opens only when no dialog is already open. The dialog animates from the screen centre to
     * (0,0), and a chosen size is passed to SizeSelectedHandler. The build callback clears the
     * field when the dialog closes, so a later tap can open a new one.
     */
    internal fun showSizeChooserDialog(data: SizeChooseDialogData) {
        if (isAdded && materialSizeDialog == null) {

            materialSizeDialog = MaterialSizeDialogBuilder()
                .mode(DialogType.QUICKBUY)
                .startX(requireActivity().window.decorView.width / 2)
                .startY(requireActivity().window.decorView.height / 2)
                .endX(0)
                .endY(0)
                .productTitle(data.product.name)
                .labels(data.sizesArray)
                .stockStatus(data.stockArray.toBooleanArray())
                .productSku(data.product.sku)
                .productType(data.product.productType)
                .product(data.product)
                .listener(object : SizeSelectedListener {
                    override fun sizeSelected(position: Int, label: String?) {
                        if (isAdded) {
                            SizeSelectedHandler(data, this@ProductListFragment).sizeSelected(position, label)
                        }
                    }
                }).build { _ ->
                    materialSizeDialog = null
                }
            materialSizeDialog!!.show(childFragmentManager, "Quick Buy Dialog")
        }
    }

    /**
     * A size chosen at an index whose array entry is null does nothing. Otherwise the view model
     * stores the size for the product's list position.
     */
    internal fun showWishListDialog(data: WishListDialogData) {
        if (isAdded && materialSizeDialog == null) {

            materialSizeDialog = MaterialSizeDialogBuilder()
                .mode(DialogType.WISHLIST)
                .productTitle(data.productDetails.name)
                .productSku(data.productDetails.sku)
                .productType(data.productDetails.productType)
                .labels(data.sizeArray)
                .product(data.productDetails)
                .listener(object : SizeSelectedListener {
                    override fun sizeSelected(position: Int, label: String?) {
                        if (isAdded) {
                            data.sizeArray[position]?.let { size ->
                                viewModel.selectWishListSize(
                                    data.productPosition,
                                    label,
                                    data.productDetails,
                                    size,
                                    getString(R.string.wish_list_on_device_name),
                                )
                            }
                        }
                    }
                }).build { _ ->
                    materialSizeDialog = null
                }
            materialSizeDialog!!.show(childFragmentManager, "Wishlist Dialog")
        }
    }

    /**
     * Does nothing when no dialog is open.
     */
    internal fun showDialogLoadingIndicator(show: Boolean) {
        materialSizeDialog?.showLoadingLayout(show)
    }

    private fun dismissPopupDialog() {
        // Clearing the field after dismissing lets the next quick-buy or wish-list dialog open.
        materialSizeDialog?.apply {
            dismiss(true)
            materialSizeDialog = null
        }
    }

    internal fun refreshProductData(position: Int) {
        // A position of -1 rebinds every item; any other value rebinds only that item.
        if (position == -1) adapter?.notifyDataSetChanged() else adapter?.notifyItemChanged(position)
    }

    /**
     * Also sets the PLP action bar when hosted by MainActivity. The vibration, passed 500L, is
     * skipped while the activity is finishing.
     */
    private fun vibrateDevice() {
        if (isAdded) {
            if (requireActivity() is MainActivity) {
                val activity = requireActivity() as MainActivity
                activity.updateActionBar(MainActivity.ActionBarType.PLP)
            }
            if (!this.requireActivity().isFinishing) {
                AppUtils.vibrate2(activity, 500L)
            }
        }
    }

    private fun showMiniBasket() {
        if (isAdded) {
            // Showing a dialog fragment after the state is saved throws IllegalStateException, so
            // the request is kept in showMiniBasket and onResume runs it.
            if (childFragmentManager.isStateSaved) {
                showMiniBasket = true
                return
            } else {
                showMiniBasket = false
            }
            val mMiniBasketBottomSheetDialogFragment = MiniBasketBottomSheetDialogFragment()
            mMiniBasketBottomSheetDialogFragment.show(
                requireActivity().supportFragmentManager,
                mMiniBasketBottomSheetDialogFragment.tag,
            )
        }
    }

    /**
     * Updates the badge on a ProductDetailActivity host and also in this fragment's captured menu,
     * which may still be null.
     */
    internal fun updateCartIcon(it: Int) {
        if (requireActivity() is ProductDetailActivity)
            (requireActivity() as ProductDetailActivity).updateActionBarBasketBadge(it)
        viewModel.actionBarManager.updateBasketCount(menu, it)
    }

    internal fun showLoadMoreLoadingIndicator(show: Boolean) {
        if (isAdded) {
            binding.transparentLoader.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun onProductsCleared() {
        // The clear is posted to the list's queue so it runs after the work already pending on
        // that view.
        adapter?.apply {
            binding.productList.post {
                adapter?.clearData()
            }
        }
    }

    private fun updateProductListHeader(resultCount: String?, productCount: Int) {
        if (isAdded) {
            // Example: productCount 24 gives "24 " followed by the summary_results string.
            // resultCount replaces the result text only when it is non-null.
            val showString = productCount.toString() + " " + resources.getString(R.string.summary_results)
            binding.sortLabel.text = showString
            if (resultCount != null) binding.resultCountText.text = resultCount
        }
    }

    /**
     * The first call builds the adapter, rebuilds the grid and saves the user's search as recent
     * when it returned products. Later calls post the new data to the existing adapter. Both paths
     * re-enable paging.
     */
    internal fun showProductList(products: Pair<ProductList, List<SocialProofItem>>) {
        if (isAdded) {
            val productList = products.first
            val socialProof = products.second
            if (binding.productList.adapter == null) {
                numColumns = resources.getInteger(R.integer.prod_list_columns)
                defaultColumns = numColumns
                adapter = ProductListAdapter(
                    requireActivity() as AppCompatActivity,
                    productList.products as MutableList<Product>,
                    targetValue,
                    this,
                    viewModel.isNikeConnectedCustomer,
                    productList.productListingBanner as MutableList<ProductListingBanner>?,
                    viewModel.isJdxMember(),
                    viewModel.plpQuickBuyMode,
                    viewModel.isPLPSalesBadgeEnabled,
                    viewModel.getMelneToSiteKey(),
                    socialProof as MutableList<SocialProofItem>,
                    { sku -> viewModel.containsWishListItemPLU(sku, resources.getString(R.string.wish_list_on_device_name)) },
                    viewModel.getFasciaCountryCode(),
                    ::trackAddImpressionForProduct,
                    viewModel.productImageUtils,
                )
                // The layout manager is rebuilt after the adapter field is set, so its span lookup
                // can give header banners the full row.
                setGridLayoutManager(numColumns)
                binding.productList.adapter = adapter
                if (userSearch != null && viewModel.getProductCount() > 0) {
                    viewModel.addKeyWordToRecentSearch(userSearch)
                }
            } else {
                binding.productList.invalidate()
                binding.productList.post {
                    // A null product list leaves the adapter's data as it is.
                    productList.products?.also {
                        adapter?.setData(
                            it,
                            socialProof,
                            productList.productListingBanner as MutableList<ProductListingBanner>?,
                        )
                    }
                }
            }
            // Lets the scroll listener ask for the next page again.
            loadingProducts = false
            viewModel.logProductListFilters()
        }
    }

    /**
     * Decodes the customisation JSON into a list, or passes null when there is none. No basket
     * call is made without a sku.
     */
    private fun handleCustomisationActivityResult(intent: Intent?) {
        intent?.let {
            val sku = it.getStringExtra("sku")
            try {
                val customizationData = it.getStringExtra("customisations")
                val type = CustomisationSetTypeToken().type
                val customisations = if (customizationData != null) Gson().fromJson<List<CustomisationSet>>(customizationData, type) else null
                sku?.let {
                    viewModel.addProductToBasket(sku, customisations)
                }
            } catch (e: JSONException) {
                ErrorLogger.logException(e, true)
            }
        }
    }

    /**
     * Handles only request code 678. A cancelled result that carries data still adds its sku to
     * the basket with no customisations, and an OK result adds it with the decoded customisations.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 678) {
            when (resultCode) {
                Activity.RESULT_CANCELED -> {
                    if (data != null) {
                        val sku = data.getStringExtra("sku")
                        sku?.let {
                            viewModel.addProductToBasket(sku, null)
                        }
                    }
                }
                Activity.RESULT_OK -> {
                    handleCustomisationActivityResult(data)
                }
            }
        }
    }

    /**
     * When no further page exists, nothing is requested and loadingProducts stays as it is.
     */
    private fun getMoreProducts() {
        if (viewModel.isMoreAvailable()) {
            loadingProducts = true
            viewModel.getProducts(true, false)
            viewModel.logListScrolled()
            viewModel.logProductListFilters()
        }
    }

    private fun showMessage(message: String) {
        // Empty messages are dropped; the snackbar is anchored to the toolbar layout.
        if (isAdded && message.isNotEmpty())
            snackbarProvider?.showSnackbarWithDismissAction(message, binding.toolbarLayout, false, duration = Snackbar.LENGTH_LONG, isError = false)
    }

    /**
     * If the main loader is still showing, it is stopped, the refine button comes back and the
     * header shows the view model's name and count. Passing true also detaches the refine
     * fragment.
     */
    internal fun hideRefineMenu(removeFragment: Boolean) {
        if (isAdded) {
            binding.drawerLayout.closeDrawers()
            if (binding.loader.visibility == View.VISIBLE) {
                productListingIndeterminateSpinner(false)
                showRefine(true)
                updateProductListHeader(viewModel.getName(), viewModel.getProductCount())
            }
            if (removeFragment) removeRefine()
        }
    }

    /**
     * Empties the view model's list and, on a posted call, the adapter's; nothing happens before
     * the adapter exists.
     */
    fun refreshProductsAdapter() {
        if (adapter != null && isAdded) {
            viewModel.clearProductList()
            binding.productList.post {
                adapter?.clearData()
            }
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The basket item opens checkout; home is consumed without any action.
        return when (item.itemId) {
            R.id.menu_basket -> {
                viewModel.showCheckout()
                true
            }
            android.R.id.home -> true

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun showGridDefault() {
        numColumns = defaultColumns
        setGridLayoutManager(numColumns)
    }

    private fun showGridSingleColumn() {
        numColumns = 1
        setGridLayoutManager(numColumns)
    }

    /**
     * The span lookup is attached before the manager is set on the list. Nothing happens while the
     * fragment is detached.
     */
    private fun setGridLayoutManager(columns: Int) {
        if (isAdded) {
            gridLayoutManager =
                GridLayoutManager(requireContext(), columns)
            setSpanCount(columns)
            binding.productList.layoutManager = gridLayoutManager
        }
    }

    /**
     * The spinner adapter and listener are built only on the first call; later calls only restore
     * the selection.
     */
    internal fun loadSortingSpinner(sortOrderOptionList: List<Value>) {
        if (isAdded) {
            if (binding.sortSpinner.adapter == null) {
                // Adapter showing the available sort options
                val adapter = object : ArrayAdapter<Value>(
                    requireContext(), android.R.layout.simple_spinner_item, sortOrderOptionList,
                ) {}
                // Specify the layout to use when the list of choices appears
                adapter.setDropDownViewResource(R.layout.sort_order_spinner_dropdown_template)
                // Apply the adapter to the spinner
                binding.sortSpinner.adapter = adapter

                binding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        sortUpdated(
                            position,
                            sortOrderOptionList[position],
                        )
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
            val selectedPositionSortOptionValue = viewModel.getSelectedSortOptionPosition(
                sortOrderOptionList,
            )
            // The selected value is stored before setSelection. The selection callback then finds
            // a matching value in sortUpdated and does not reload.
            viewModel.setSortSelectedValue(selectedPositionSortOptionValue.second)
            binding.sortSpinner.setSelection(selectedPositionSortOptionValue.first)
        }
    }

    /**
     * Choosing the option that is already selected does nothing. A new sort resets paging and
     * fetches the first page. The spinner holds the options of the first page, whose selected
     * flags go stale as later pages come, so an option is matched by its value alone.
     */
    private fun sortUpdated(position: Int, value: Value) {
        if (value.value != viewModel.getSortSelectedValue()?.value) {
            viewModel.applySorting(value)
            viewModel.run {
                resetIsMoreAvailable()
                getProducts(false, false)
                setProductSortClean(position)
                sendImpressionsForProducts()
            }
        }
    }

    /**
     * A null facet leaves the quick-refine panel unchanged.
     */
    internal fun loadQuickRefine(facet: Facet?) {
        if (isAdded && facet != null) showQuickRefine(facet)
    }

    internal fun showQuickRefineFilter(visibility: Boolean) {
        if (isAdded) {
            binding.filterPanel.root.visibility = if (visibility) View.VISIBLE else View.GONE
        }
    }

    /**
     * Lays out the facet values as a horizontal strip. Picking one applies the filters and reloads
     * the list from page 0 through updateProductList.
     */
    private fun showQuickRefine(facet: Facet) {
        val panel = binding.filterPanel
        if (isAdded) {
            panel.list.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = QuickRefineAdapter(
                    requireContext(),
                    facet,
                    {
                        viewModel.applyFilters()
                        updateProductList()
                    },
                )
            }
            showQuickRefineFilter(true)
        }
    }

    /**
     * Refine callback: empties the list, then repeats the initial load with the current filters.
     */
    override fun updateProductList() {
        refreshProductsAdapter()
        initContent()
    }

    override fun hideRefineMenu() {
        hideRefineMenu(false)
    }

    /**
     * Showing the loader hides the refine button; hiding it brings the button back only when
     * controlsEnabled is true and also hides the load-more loader. The quick-refine panel is shown
     * in both cases whenever the view model has a quick-refine filter.
     */
    private fun productListingIndeterminateSpinner(show: Boolean) {
        if (show) {
            showRefine(false)
        } else {
            if (controlsEnabled)
                showRefine(true)
        }
        binding.loader.visibility = if (show) View.VISIBLE else View.GONE
        if (!show) {
            showLoadMoreLoadingIndicator(false)
        }
        if (viewModel.getQuickRefineFilter() != null) {
            showQuickRefineFilter(true)
        }
    }

    fun showRefine(visibility: Boolean) {
        if (isAdded) {
            binding.filterContainer.visibility = if (visibility) View.VISIBLE else View.GONE
        }
    }

    fun showProductListHeader(visible: Boolean) {
        if (isAdded) {
            binding.contentLayout.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Logs the click when a product is attached, then opens the detail screen with the sku, the
     * position and the "PLP" source. An IllegalStateException here is logged instead of thrown.
     */
    internal fun showProductDetails(movieDetailsData: ProductDetailsData) {
        movieDetailsData.productSelected?.apply {
            viewModel.logProductClicked(
                this,
                movieDetailsData.position,
                targetValue,
            )
        }
        try {
            val intent = Intent(requireContext(), ProductDetailActivity::class.java)
            intent.putExtra("sku", movieDetailsData.sku)
            intent.putExtra("position", movieDetailsData.position)
            intent.putExtra(ProductDetailActivity.EXTRA_KEY_SOURCE, "PLP")
            startActivity(intent)
        } catch (e: IllegalStateException) {
            ErrorLogger.logException(e, true)
        }
    }

    fun showRetryLayout(flag: Boolean) {
        if (isAdded) {
            binding.sortPanel.root.visibility = if (flag) View.VISIBLE else View.GONE
        }
    }

    /**
     * Toggles the end drawer. Each opening replaces any old refine fragment with a new one before
     * the drawer opens.
     */
    private fun showRefineMenu() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END))
            binding.drawerLayout.closeDrawer(GravityCompat.END)
        else {
            if (refineFragment != null) removeRefine()
            if (isAdded) {
                refineFragment = RefineFragment.newInstance()
                refineFragment?.setRefineFragmentListener(this)
                if (activity != null) {
                    childFragmentManager.beginTransaction().apply {
                        add(R.id.refine_drawer, refineFragment!!)
                        commit()
                    }
                }
            }
            binding.drawerLayout.openDrawer(GravityCompat.END)
        }
    }

    /**
     * With no refine fragment, only the field is reset.
     */
    private fun removeRefine() {
        refineFragment?.let { fragment ->
            childFragmentManager.beginTransaction().apply {
                remove(fragment)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
                commit()
            }
        }
        refineFragment = null
    }

    /**
     * Example with 2 columns: a header banner takes both spans and each product takes 1.
     */
    private fun setSpanCount(numColumns: Int) {
        gridLayoutManager?.setSpanSizeLookup(
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val count = adapter?.getItemViewType(position)

                    return if (count != null && count == ProductListAdapter.TYPE_HEADER_BANNER) numColumns
                    else 1
                }
            },
        )
    }

    /**
     * Logs the search only when a user-typed search was passed in.
     */
    internal fun trackSearch(productList: List<Product>) {
        userSearch?.apply {
            viewModel.logSearchEvent(productList, this)
        }
    }

    override fun onStart() {
        super.onStart()
        if (urlString != null) {
            mClient?.connect()
        }
    }

    /**
     * Reads the column count from resources again and rebuilds the grid, but only once the adapter
     * exists.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isAdded) {
            defaultColumns = resources.getInteger(R.integer.prod_list_columns)
            if (adapter != null) {
                setGridLayoutManager(defaultColumns)
            }
        }
    }

    /**
     * Clears the list, sends the pending impressions, tracks the category and resets filters; any
     * exception is logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            viewModel.run {
                clearProductList()
                sendImpressionsForProducts()
                trackCategory()
                resetFilters()
            }
            materialSizeDialog = null
        } catch (e: Exception) {
            ErrorLogger.logException(e, true)
        }
    }

    /**
     * Applies the action bar again, shows a mini basket put off by a saved state, refreshes the
     * adapter's connected-customer flag and logs the screen view.
     */
    override fun onResume() {
        super.onResume()
        mCallback?.updateActionBar(MainActivity.ActionBarType.PLP)
        if (showMiniBasket) showMiniBasket()
        adapter?.setNikeConnected(
            viewModel.isNikeConnectedCustomer,
        )
        val simpleName = ProductListFragment::class.java.simpleName
        viewModel.screenViewedEvent("Product Listing", simpleName)
    }

    override fun canGoBack(): Boolean {
        return super<ActionBarProperties>.canGoBack()
    }

    /**
     * Logs the click and leaves navigation to the view model, which answers through
     * showProductDetailsLiveData.
     */
    override fun onItemClick(position: Int, productSelected: Product) {
        viewModel.logProductClicked(productSelected, position, targetValue)
        viewModel.navigateToProductDetails(position, productSelected)
    }

    /**
     * A null sku is ignored.
     */
    override fun onWishListClick(position: Int, productSelected: String?) {
        productSelected?.apply {
            viewModel.addProductToWishList(position, this)
        }
    }

    /**
     * A null sku is ignored; otherwise the size fetch leads to the quick-buy dialog.
     */
    override fun onQuickBuyClick(productSelected: String?) {
        productSelected?.let {
            viewModel.fetchSizesForTheProduct(it)
        }
    }

    internal fun trackAddImpressionForProduct(product: Product, listTarget: String?, position: Int) {
        viewModel.trackAddImpressionForProduct(product, listTarget, position)
    }

    companion object {
        /**
         * Item spacing in dp, converted to pixels for the grid decoration.
         */
        const val PRODUCT_COL_SPACING = 5

        /**
         * How many items before the end a phone asks for the next page.
         */
        const val PAGINATION_OFFSET = 10
    }
}
