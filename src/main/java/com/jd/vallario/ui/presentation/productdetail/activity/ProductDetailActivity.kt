/*
 * Hosts the product detail screen. It reads the SKU, list position, optional web URL and event
 * source from the launching intent, puts a ProductDetailOverviewFragment in the main container,
 * and sets up the toolbar, search view, in-store tabs and options menu around it. The activity
 * observes LiveData from ProductDetailsViewModel and turns each emission into UI: a snackbar, the
 * network error layout, the wishlist size dialog, the share sheet, the mini basket sheet or the
 * basket badge. User actions go the other way, from menu items, tabs, the size dialog and returned
 * activity results into view model calls. The overview, live search and product list all replace
 * one another in main_container, and search and list are pushed on the back stack. Nullable fields
 * such as menu, the size dialog, the mini basket and the search fragment track what is on screen
 * at the moment.
 */
package com.jd.vallario.ui.presentation.productdetail.activity

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.BaseBundle
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import errors.AppUtils
import errors.InstoreSession

import com.appsflyer.AppsFlyerLib
import com.google.android.gms.wallet.WalletConstants
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.jd.vallario.R
import com.jd.vallario.ui.instoremode.TabListener
import com.jd.vallario.ui.instoremode.tryonrequestindicator.TryonRequestIndicator
import com.jd.vallario.ui.presentation.productdetail.WishListSizeDialogData
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.DialogType
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialog
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.MaterialSizeDialogBuilder
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.listener.SizeSelectedListener
import com.jd.vallario.ui.presentation.productdetail.miniBasket.MiniBasketBottomSheetDialogFragment
import com.jd.vallario.ui.presentation.productdetail.overview.DisableProductSharingListener
import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewFragment
import com.jd.vallario.ui.productListing.ProductListFragment
import com.jd.vallario.ui.search.LiveSearchFragment
import com.jd.vallario.util.CustomButton
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.resizeimage.ResizedMainImage
import com.vallario.domain.entities.wishlist.WishListItem

import app.databinding.ProductDetailsBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import helpers.CategoryPathHelper
import logging.ErrorLogger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ui.PackageChecker

@AndroidEntryPoint
class ProductDetailActivity :
    Hilt_ProductDetailActivity(),
    View.OnClickListener,
    MiniBasketBottomSheetDialogFragment.MiniBasketDismissedListener,
    DisableProductSharingListener,
    TabListener {
    /**
     * Binding for activity_product_detail. It is assigned in onCreate, so any method that uses it
     * must run after setContentView.
     */
    private lateinit var mBinding: ProductDetailsBaseBinding

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes, and its
     * LiveData is observed with the activity as owner.
     */
    private val viewModel: ProductDetailsViewModel by viewModels()

    private var menuitem: MenuItem? = null

    /**
     * Captured in onPrepareOptionsMenu. Until the menu is first prepared it is null, and the
     * wishlist icon and share visibility updates do nothing.
     */
    private var menu: Menu? = null

    /**
     * Set each time the mini basket sheet is shown, and cleared by dismissed() and onDestroy.
     */
    private var miniBasketBottomSheetDialogFragment: MiniBasketBottomSheetDialogFragment? = null

    /**
     * Created in pushSearchFragment. The search view forwards typed and submitted text to it, and
     * this does nothing while the field is null.
     */
    private var liveSearchFragment: LiveSearchFragment? = null
    /**
     * Set from AppUtils.isTablet in onCreate. Tablets are locked to sensor landscape and have
     * toolbar scrolling switched off.
     */
    private var isTablet: Boolean = false
    /**
     * Read from the launch extras. Sharing, the wishlist check and the wishlist dialog are skipped
     * when it is null.
     */
    private var sku: String? = null
    private var urlString: String? = null
    /**
     * Stays -1 when the extra is absent, and is passed on to the overview fragment.
     */
    private var position: Int = -1
    private var isHighRes = true
    private var context: Context? = null
    private var appBarLayout: AppBarLayout? = null
    private var actionBar: ActionBar? = null
    private var productDetailsFragment: ProductDetailOverviewFragment? = null
    private var materialSizeDialog: MaterialSizeDialog? = null
    private var progressLoader: RelativeLayout? = null
    /**
     * Shown instead of a snackbar when a message matches the check_internet string, and hidden
     * again by the retry button.
     */
    private var networkErrorLayout: RelativeLayout? = null
    /**
     * Optional value stored under EXTRA_KEY_SOURCE and handed to the overview fragment.
     */
    private var eventSource: String? = null

    /**
     * Tab position 0 selects in-store sizes and position 1 selects online sizes. The tabs are
     * visible only during an active in-store session.
     */
    private var tabLayout: TabLayout? = null

    /**
     * The extras and the tablet flag are read before setUI, because setUI and addFragment use
     * isTablet, sku, position and eventSource.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A search intent delivered here is passed to the view model as a product list request,
        // and the activity finishes.
        if (intent?.action == Intent.ACTION_SEARCH) {
            val query: String? = intent.getStringExtra(SearchManager.QUERY)
            viewModel.showProductList(query)
            finish()
        }
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_product_detail
        )
        mBinding.setViewModel(viewModel)

        val pm: PackageManager = packageManager
        // PackageChecker makes its decision from the package manager. When it reports blocked, the
        // activity finishes before it reads the extras or builds the UI.
        if (PackageChecker.isBlocked(pm)) {
            finish()
            return
        }

        context = this.applicationContext

        val extras: BaseBundle? = intent.extras
        if (extras != null) {
            sku = extras.getString("sku")
            // The URL is read only when the key holds a value.
            if (extras.get("webUrl") != null) {
                urlString = extras.getString("webUrl")
            }
            position = extras.getInt("position", -1)
            eventSource = extras.getString(EXTRA_KEY_SOURCE, null)
        }
        val metrics: DisplayMetrics = resources.getDisplayMetrics()
        // Screens at or below DENSITY_HIGH (240 dpi) clear isHighRes.
        if (metrics.densityDpi <= DisplayMetrics.DENSITY_HIGH) {
            isHighRes = false
        }

        if (AppUtils.isTablet(this)) {
            isTablet = true
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        // A successful wishlist save closes the size dialog, confirms with a snackbar and marks
        // the wishlist icon as selected.
        viewModel.productAddedToWishList.observe(
            this
        ) {
            hideMaterialSizeDialog()
            showMessage(
                getString(R.string.product_detail_wish_list_saved)
            )
            selectWishlistIcon()
        }

        // A null URL is ignored. Otherwise the formatted sharing text, a space and the URL go to
        // the system share sheet.
        viewModel.productShareURL.observe(this) { url ->
            url?.let {
                val shareLink = getStringMsg(R.string.product_detail_sharing) + " " + url
                shareProduct(shareLink)
            }
        }

        // A failed save only closes the size dialog, with no message.
        viewModel.productNotAddedToWishList.observe(
            this
        ) {
            hideMaterialSizeDialog()
        }

        // The view model supplies matching size labels and size SKUs, and this opens the chooser
        // anchored at the wishlist menu item.
        viewModel.showWishListSizeDialog.observe(this) { result: WishListSizeDialogData ->
            showWishListSizeChooserDialog(
                result.sizesArray,
                result.skuArray,
                result.product
            )
        }

        // Each emitted product means a basket add succeeded, and it leads to the badge update and
        // the mini basket.
        viewModel.product.observe(this) { product: Product ->
            productSuccessfullyAddedToBasket(
                product
            )
        }

        // Error codes are string resource ids. showMessage turns the check_internet text into the
        // network error layout instead of a snackbar.
        viewModel.errorCode.observe(this) { code: Int ->
            showMessage(
                getString(code)
            )
        }

        // Only a true result marks the icon. False or null leaves the icon as it is.
        viewModel.checkWishListPLU.observe(this) {
            if (it == true) {
                selectWishlistIcon()
            }
        }

        setUI()

        AppsFlyerLib.getInstance().sendPushNotificationData(this)
    }

    private fun setUI() {
        setSupportActionBar(mBinding.toolbar)
        if (isTablet) {
            // On tablets the toolbar stays fixed because its scroll flags are cleared. onDestroy
            // puts the SCROLL flag back.
            enableAppBarScrolling(false)
        }
        actionBar = supportActionBar
        actionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayUseLogoEnabled(true)
        }

        (mBinding.toolbar.getChildAt(0)).setOnClickListener {
            // The toolbar's first child acts as a back control. It pops the top back stack entry,
            // such as live search or the product list, and finishes the activity only when the
            // stack is empty.
            if (supportFragmentManager.getBackStackEntryCount() > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }

        tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        setTabListener()

        appBarLayout =
            findViewById(R.id.product_details_appbar_layout) as AppBarLayout

        progressLoader = findViewById(R.id.content_loading_layout)
        networkErrorLayout = findViewById(R.id.network_error_layout)
        // The retry button reports to onClick, which hides the error layout and reloads the
        // details.
        val retryBtn: CustomButton = mBinding.networkErrorLayout.findViewById(R.id.button_retry)
        retryBtn.setOnClickListener(this)
        addFragment()
        setUpSearchBar()
    }

    /**
     * Shows the tabs only during an active in-store session, then replaces the main container with
     * a new overview fragment built from the launch extras. This activity becomes the fragment's
     * sharing and tab listener. When state is already saved the commit is skipped, because
     * committing would throw; the field is still set, but the fragment is not attached.
     */
    private fun addFragment() {
        if (InstoreSession.instance.getActive()) {
            tabLayout!!.visibility = View.VISIBLE
        } else {
            tabLayout!!.visibility = View.GONE
        }

        productDetailsFragment = ProductDetailOverviewFragment.newInstance(
            sku,
            position,
            viewModel.getMelnetoSiteKey(),
            eventSource
        )
        productDetailsFragment?.let {
            it.setDisableSharingListener(this)
            it.setTabSelectedListener(this)
            val fragmentManager: FragmentManager = supportFragmentManager
            if (!fragmentManager.isStateSaved()) {
                val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.main_container, it)
                fragmentTransaction.commit()
            }
        }
    }

    /**
     * Maps the selected position to a SizesSelected value. Positions other than 0 and 1 do
     * nothing, and so does a fragment that is not a ProductDetailTabClickListener.
     */
    private fun setTabListener() {
        tabLayout!!.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab) {
                    if (productDetailsFragment is ProductDetailTabClickListener) {
                        if (tabLayout!!.selectedTabPosition == 0) {
                            productDetailsFragment?.sizesSelected(ProductDetailTabClickListener.SizesSelected.INSTORE)
                        } else if (tabLayout!!.selectedTabPosition == 1) {
                            productDetailsFragment?.sizesSelected(ProductDetailTabClickListener.SizesSelected.ONLINE)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }
        )
    }

    /**
     * Switches the toolbar between scrolling away with the content (SCROLL flag) and staying fixed
     * (flags 0).
     */
    private fun enableAppBarScrolling(enable: Boolean) {
        val layoutParams = mBinding.toolbar.layoutParams as AppBarLayout.LayoutParams
        if (enable) {
            layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL)
        } else {
            layoutParams.setScrollFlags(0)
        }
    }

    /**
     * The sharing string is a format that takes the app name as its argument. Any other id is
     * returned as plain resource text.
     */
    fun getStringMsg(id: Int): String {
        return if (id == R.string.product_detail_sharing) {
            resources.getString(
                R.string.product_detail_sharing,
                resources.getString(R.string.app_name)
            )
        } else {
            resources.getString(id)
        }
    }

    /**
     * Sends the link as plain text through ACTION_SEND and lets the system choose the target.
     */
    private fun shareProduct(shareLink: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareLink)
        startActivity(sharingIntent)
    }

    /**
     * Does nothing once the activity is finishing. The check_internet text is matched without
     * regard to case and shows the full network error layout. Any other text becomes a short
     * snackbar on the coordinator, with the standard snackbar background.
     */
    private fun showMessage(message: String) {
        if (!isFinishing) {
            if (message.equals(getString(R.string.check_internet), ignoreCase = true)) {
                networkErrorLayout!!.visibility = View.VISIBLE
            } else {
                val mSnackBar =
                    Snackbar.make(
                        findViewById<CoordinatorLayout>(R.id.product_details_coordinator),
                        message, Snackbar.LENGTH_SHORT
                    )
                val sbView: View = mSnackBar.view
                sbView.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.snackbar_background_standard
                    )
                )
                mSnackBar.show()
            }
        }
    }

    /**
     * Clears and unfocuses the search view, then pops a visible live search fragment off the back
     * stack. It then pushes a ProductListFragment whose search and userSearch arguments both hold
     * the query. Because search is popped first, back from the list returns to what lay under
     * search, not to search itself.
     */
    fun showProductList(searchQuery: String) {
        mBinding.searchView.clearFocus()
        mBinding.searchView.setQuery("", false)
        val fragmentManager: FragmentManager = supportFragmentManager
        if (fragmentManager.findFragmentById(R.id.main_container) is LiveSearchFragment) {
            fragmentManager.popBackStackImmediate()
        }

        val args = Bundle()
        args.putString("search", searchQuery)
        args.putString("userSearch", searchQuery)
        val productListFragment: Fragment = ProductListFragment()
        productListFragment.arguments = args
        if (!fragmentManager.isStateSaved()) {
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.main_container, productListFragment)
                .addToBackStack(ProductListFragment::class.java.name)
            fragmentTransaction.commit()
        }
    }

    /**
     * Passes the stored menu to the action bar manager, so before the menu is prepared the manager
     * receives null.
     */
    fun updateActionBarBasketBadge(count: Int) {
        viewModel.getActionBarManager().updateBasketBadge(menu, count)
    }

    /**
     * Invalidating the menu runs onPrepareOptionsMenu again, which refreshes the badge and
     * wishlist state each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        supportInvalidateOptionsMenu()
        setTryonRequestIndicator()
    }

    /**
     * The menu is rebuilt after a configuration change, so the badge and wishlist icon are
     * recomputed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        supportInvalidateOptionsMenu()
    }

    /**
     * Empty text is ignored. The check_internet text shows the network error layout directly, and
     * any other text goes to showMessage.
     */
    fun showError(errorMsg: String) {
        if (errorMsg.isNotEmpty()) {
            if (errorMsg.equals(getString(R.string.check_internet), ignoreCase = true)) {
                networkErrorLayout!!.visibility = View.VISIBLE
            } else {
                showMessage(errorMsg)
            }
        }
    }

    /**
     * Selecting tab 1 fires the tab listener, which tells the overview fragment to show online
     * sizes. The tab layout must have at least two tabs.
     */
    override fun showOnlineTab() {
        tabLayout!!.getTabAt(1)!!.select()
    }

    /**
     * Binds the search view to this component's searchable info, lets it take the full width, and
     * disables and blanks its close button. Focus changes go to navigateToSearch. Text changes and
     * submissions go to liveSearchFragment. Both listener methods return true, which marks the
     * query as handled by the listener.
     */
    private fun setUpSearchBar(): SearchView {
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        mBinding.searchView.setSearchableInfo(
            searchManager.getSearchableInfo(componentName)
        )
        mBinding.searchView.maxWidth = Integer.MAX_VALUE
        val closeButton = mBinding.searchView.findViewById<ImageView>(R.id.search_close_btn)
        closeButton.isEnabled = false
        closeButton.setImageDrawable(null)
        mBinding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            navigateToSearch(hasFocus)
        }
        mBinding.searchView.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {

                override fun onQueryTextSubmit(query: String): Boolean {
                    liveSearchFragment?.submitQuery(query)
                    return true
                }

                override fun onQueryTextChange(query: String): Boolean {
                    liveSearchFragment?.searchQuery(query)
                    return true
                }
            }
        )

        return mBinding.searchView
    }

    /**
     * dismiss(true) is called only when a dialog is held. The field itself is cleared by the
     * callback given to build.
     */
    private fun hideMaterialSizeDialog() {
        materialSizeDialog?.let {
            it.dismiss(true)
        }
    }

    /**
     * Only one dialog exists at a time: one is built only when none is held and the activity is
     * not finishing. It opens from the horizontal centre of the wishlist menu view at its top
     * edge. For a view at screen x 900 and width 96, x is 948. If that view is not found, no
     * dialog appears.
     */
    private fun showWishListSizeChooserDialog(
        sizesArray: Array<String>,
        skuArray: Array<String?>,
        product: Product
    ) {
        if (!isFinishing && materialSizeDialog == null) {
            val viewMenuItem = this.findViewById<View>(R.id.menu_wishlist)
            viewMenuItem?.let { view ->
                val viewLocation = IntArray(2)
                view.getLocationOnScreen(viewLocation)
                val x = viewLocation[0] + (view.width / 2)
                val y = viewLocation[1]

                materialSizeDialog = MaterialSizeDialogBuilder()
                    .mode(DialogType.WISHLIST)
                    .startX(x)
                    .startY(y)
                    .endX(x)
                    .endY(y)
                    .productType(product.productType)
                    .productSku(product.sku)
                    .product(product)
                    .productTitle(product.name)
                    .product(product)
                    .labels(sizesArray)
                    .listener(
                        object : SizeSelectedListener {
                            // The chosen position indexes both skuArray and sizesArray, so the two
                            // arrays must line up and be the same length. An item is built only
                            // when the size SKU, product name, size label, currency and amount are
                            // all non-null; otherwise nothing reaches the view model.
                            override fun sizeSelected(position: Int, label: String) {
                                view.isSelected = true
                                val wItemSKU = skuArray[position]
                                val prodName = product.name
                                val wItemName = sizesArray[position]
                                val prodCurrency = product.price?.currency
                                val prodAmount = product.price?.amount
                                var wishlistItem: WishListItem? = null
                                if (wItemSKU != null &&
                                    prodName != null &&
                                    wItemName != null &&
                                    prodCurrency != null &&
                                    prodAmount != null
                                ) {
                                    wishlistItem = WishListItem(
                                        wItemSKU,
                                        prodName,
                                        wItemName,
                                        prodCurrency,
                                        prodAmount,
                                        getResizedImage(product.resizedMainImage),
                                        CategoryPathHelper.getCategoryPath(product),
                                        product.brandName
                                    )
                                }
                                // The sale type string comes from the premium price, previous
                                // price, member flag and discount flag, and is sent together with
                                // the item.
                                skuArray[position]?.let { trackSku ->
                                    wishlistItem?.let {
                                        val wishListName =
                                            resources.getString(R.string.wish_list_on_device_name)
                                        val premiumType = CategoryPathHelper.getSaleTypeString(
                                            product.premiumMemberPrice,
                                            product.previousPrice,
                                            viewModel.isJdxMember(),
                                            product.isDiscounted
                                        )
                                        viewModel.addToWishList(
                                            trackSku,
                                            label,
                                            it,
                                            wishListName,
                                            premiumType
                                        )
                                    }
                                }
                            }
                        }
                    )
                    .build { materialSizeDialog = null }
                materialSizeDialog?.show(supportFragmentManager, tagWishListDialog)
            }
        }
    }

    /**
     * Expands the app bar, closes any size dialog, and sets the badge from the cart quantity. It
     * then calls AppUtils.vibrate2 with 500 and, unless the activity is finishing, opens the mini
     * basket.
     */
    private fun productSuccessfullyAddedToBasket(product: Product) {
        appBarLayout!!.setExpanded(true, true)
        materialSizeDialog?.dismiss(true)
        viewModel.getActionBarManager().updateBasketBadge(menu, viewModel.getCartQuantity())
        AppUtils.vibrate2(this, 500L)
        if (!isFinishing) {
            showMiniBasket()
        }
    }

    /**
     * Creates a fresh sheet each time and shows it only when state is not saved. The tag passed is
     * the new fragment's own tag, which is null before it is shown.
     */
    private fun showMiniBasket() {
        supportFragmentManager?.let { fm: FragmentManager ->
            if (!fm.isStateSaved()) {
                miniBasketBottomSheetDialogFragment =
                    MiniBasketBottomSheetDialogFragment()
                miniBasketBottomSheetDialogFragment!!.show(
                    supportFragmentManager,
                    miniBasketBottomSheetDialogFragment!!.tag
                )
            }
        }
    }

    /**
     * Runs on every invalidation. It inflates the menu, stores it, and schedules a wishlist load
     * 100 ms later on the current thread's looper. It sets the badge from the cached cart count,
     * or 0 when there is no cart. It also asks whether the SKU is on the device wishlist, and the
     * answer arrives through checkWishListPLU.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.product_detail, menu)
        this.menu = menu
        Handler().postDelayed(
            {
                val wishListName = resources.getString(R.string.wish_list_on_device_name)
                viewModel.getWishList(wishListName, true)
            },
            100
        )

        viewModel.getActionBarManager().updateBasketBadge(menu, viewModel.getCacheCart()?.count ?: 0)
        sku?.let {
            val wishListName = resources.getString(R.string.wish_list_on_device_name)
            viewModel.checkWishListItemPLU(it, wishListName)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        menuitem = item
        when (id) {
            android.R.id.home -> {
                // Routes through the back dispatcher, so the same back handling as the system back
                // key applies.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
            R.id.menu_share -> {
                // The URL arrives later through productShareURL, which opens the share sheet.
                sku?.let { viewModel.getShareProductURL(it) }
                return true
            }
            R.id.menu_basket -> {
                viewModel.showCheckout()
                return true
            }
            R.id.menu_wishlist -> {
                // The dialog data is requested only when no size dialog is showing and the SKU is
                // known. It comes back through showWishListSizeDialog.
                if ((materialSizeDialog == null || !(materialSizeDialog?.isVisible == true)) && sku != null) {
                    viewModel.getWishListDialog(sku!!)
                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Does nothing before the menu exists, and expects the menu to contain a menu_wishlist item.
     */
    private fun selectWishlistIcon() {
        menu?.let {
            var wishlistMenuItem = it.findItem(R.id.menu_wishlist)
            wishlistMenuItem.isChecked = true
            wishlistMenuItem.setIcon(R.drawable.ic_wishlist_selected)
        }
    }

    /**
     * Gaining focus pushes live search unless state is saved. Losing focus, or gaining it after
     * state is saved, clears the view's text when the live search query is empty.
     */
    private fun navigateToSearch(isSearch: Boolean) {
        if (isSearch && !supportFragmentManager.isStateSaved()) {
            pushSearchFragment()
        } else {
            liveSearchFragment?.run {
                if (TextUtils.isEmpty(searchQuery)) {
                    mBinding.searchView.setQuery("", false)
                }
            }
        }
    }

    /**
     * The tag lookup stops a second live search fragment from being stacked while one is already
     * added.
     */
    private fun pushSearchFragment() {
        val fragmentManager: FragmentManager = supportFragmentManager
        if (fragmentManager.findFragmentByTag(LiveSearchFragment::class.java.name) == null) {
            liveSearchFragment = LiveSearchFragment()
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(
                R.id.main_container,
                liveSearchFragment as LiveSearchFragment,
                LiveSearchFragment::class.java.name
            )
                .addToBackStack(liveSearchFragment!!.javaClass.name)
            fragmentTransaction.commit()
        }
    }

    /**
     * Called when the mini basket sheet closes, and releases the reference.
     */
    override fun dismissed() {
        miniBasketBottomSheetDialogFragment = null
    }

    /**
     * Shows or hides the share item, and is ignored until the menu exists.
     */
    override fun enableProductSharing(canShare: Boolean) {
        menu?.findItem(R.id.menu_share)?.isVisible = canShare
    }

    /**
     * On tablets the toolbar SCROLL flag is restored during teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isTablet) {
            enableAppBarScrolling(true)
        }

        miniBasketBottomSheetDialogFragment = null
    }

    /**
     * Round-trips the image through Gson JSON, giving a new object with the same serialised
     * fields. A null input serialises to JSON null and comes back as null.
     */
    fun getResizedImage(image: ResizedMainImage?): ResizedMainImage? {
        val image: ResizedMainImage? = Gson().fromJson(
            Gson().toJson(image),
            ResizedMainImage::class.java
        )
        return image
    }

    /**
     * Retry hides the network error layout and asks the overview fragment to load the product
     * details again.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.button_retry) {
            networkErrorLayout!!.visibility = View.GONE
            productDetailsFragment?.getProductDetails()
        }
    }

    /**
     * Only during an active in-store session does it load try-on requests into the indicator view.
     * It runs on each resume.
     */
    private fun setTryonRequestIndicator() {
        if (InstoreSession.instance.getActive()) {
            val tryonRequestIndicator = findViewById<TryonRequestIndicator>(
                R.id.product_details_try_on_request_indicator
            )
            tryonRequestIndicator.loadTryonRequests()
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing 0 for both animations turns off the transition for the current activity change.
        overridePendingTransition(0, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var errorCode: Int
        super.onActivityResult(requestCode, resultCode, data)
        data?.run {
            errorCode = getIntExtra(WalletConstants.EXTRA_ERROR_CODE, -1)
        }
        when (requestCode) {
            // An OK result reads a gift card customisation string as a JSON object, together with
            // the SKU. A JSONException is logged and the object becomes null, and the SKU is still
            // added when present. Any other result closes the size dialog.
            679 ->
                if (resultCode == Activity.RESULT_OK) {
                    data?.run {
                        val giftCardCustomisationString: String? =
                            data.getStringExtra("gift_card_customisation")
                        val productSku: String? = data.getStringExtra("sku")
                        val giftCardCustomisationObject: JSONObject? =
                            try {
                                JSONObject(
                                    giftCardCustomisationString
                                )
                            } catch (parseException: JSONException) {
                                ErrorLogger.logException(parseException, true)
                                null
                            }
                        productSku?.let {
                            viewModel.addProductToBasket(it, null, giftCardCustomisationObject)
                        }
                    }
                } else {
                    materialSizeDialog?.dismiss(true)
                }

            // An OK result with a customisations string parses it as a JSON array, giving null on
            // a JSONException, and adds the SKU with it. An OK result without that string adds
            // nothing. A CANCELED result still adds the SKU, with no customisations.
            678 -> {
                /**
                 * Check if response was for customisation or no-customisation
                 */
                if (resultCode == Activity.RESULT_OK) {
                    data?.run {
                        val customisationString: String? = data.getStringExtra(CUSTOMISATIONS)
                        val productSku: String? = data.getStringExtra("sku")
                        var customisations: JSONArray? = null
                        customisationString?.let {
                            customisations =
                                try {
                                    JSONArray(it)
                                } catch (parseException: JSONException) {
                                    ErrorLogger.logException(parseException, true)
                                    null
                                }

                            productSku?.let { it1 ->
                                viewModel.addProductToBasket(it1, customisations, null)
                            }
                        }
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    data?.run {
                        val productSku: String? = data.getStringExtra("sku")
                        productSku?.let {
                            viewModel.addProductToBasket(it, null, null)
                        }
                    }
                }
            }
        }
    }

    /**
     * EXTRA_KEY_SOURCE is the public intent key for the event source. tagWishListDialog names the
     * size dialog in the fragment manager, and CUSTOMISATIONS is the result extra read in the
     * customisation branch.
     */
    companion object {
        const val EXTRA_KEY_SOURCE = "KEY_SOURCE"
        private const val tagWishListDialog: String = "Wishlist Dialog"
        private const val tagAddToBasketDialog: String = "Add to basket dialog"
        private const val BASKET = "basket"
        private const val CUSTOMISATIONS = "customisations"
    }
}
