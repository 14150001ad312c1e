/*
 * Shows a product's overview: image gallery, prices, colour variants, size chips, fulfilment and
 * stock messages, in-store try-on, recently viewed and recommended products, and the info,
 * delivery and returns panels. onCreate reads plu, position, site key and event source from the
 * arguments. onCreateView inflates the binding, looks up the views in iniUI, asks the view model
 * for details and then observes its LiveData streams, each feeding one render method. The
 * productDetails observer sends one Product through a fixed series of setters, or takes the
 * basket-added path instead when the details say it was just added. Size, add-to-basket and try-on
 * clicks find the selected chip's index in chipCloud and map it back to the sorted option or
 * in-store product at the same index.
 */
package com.jd.vallario.ui.presentation.productdetail.overview

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.chip.ChipGroup
import com.jd.vallario.R
import com.jd.vallario.ui.customerconnected.BrandConnectedActivity
import com.jd.vallario.ui.customerconnected.ConnectCustomerUtils
import com.jd.vallario.ui.customviews.LoadingProgressView
import com.jd.vallario.ui.customviews.indicator.CirclePageIndicator
import com.jd.vallario.ui.customviews.viewpager.ImageViewPager
import com.jd.vallario.ui.giftcards.activity.GiftCardCustomisationActivity
import com.jd.vallario.ui.instoremode.TabListener
import com.jd.vallario.ui.instoremode.tryonrequests.TryonRequestsActivity
import com.jd.vallario.ui.modal.views.ModalActivity
import com.jd.vallario.ui.presentation.rendavo.RecommendedProductsFragment
import com.jd.vallario.ui.presentation.productdetail.GetRecommendedProduct
import com.jd.vallario.ui.presentation.productdetail.InstoreProductDetails
import com.jd.vallario.ui.presentation.productdetail.ProductDetails
import com.jd.vallario.ui.presentation.productdetail.ProductViewPagerDialog
import com.jd.vallario.ui.presentation.productdetail.ShowSizeCard
import com.jd.vallario.ui.presentation.productdetail.TryonRequest
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailActivity
import com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailTabClickListener
import com.jd.vallario.ui.presentation.productdetail.delivery.ProductDetailDeliveryFragment
import com.jd.vallario.ui.presentation.productdetail.description.ProductDetailDescriptionFragment
import com.jd.vallario.ui.presentation.productdetail.materialsizedialog.SizeButton
import com.jd.vallario.ui.presentation.productdetail.materialvideo.VideoActivity
import com.jd.vallario.ui.presentation.productdetail.miniBasket.MiniBasketBottomSheetDialogFragment
import com.jd.vallario.ui.presentation.productdetail.overview.adapter.ImageAdapter
import com.jd.vallario.ui.presentation.productdetail.overview.adapter.RecentlyViewedRecyclerAdapter
import com.jd.vallario.ui.presentation.productdetail.overview.adapter.VariantsListAdapter
import com.jd.vallario.ui.presentation.productdetail.returns.ProductDetailReturnsFragment
import com.jd.vallario.ui.presentation.productdetail.sizeguide.SizeGuideFragment
import com.jd.vallario.ui.presentation.productdetail.threesixty.Product360ImageActivity
import com.jd.vallario.ui.melneto.MelneToUiUtil
import com.jd.vallario.ui.melneto.MelneToView
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomTextView
import com.jd.vallario.util.ExpandableLayout
import com.vallario.domain.entities.rendavo.Item
import com.vallario.domain.entities.product.ColourVariant
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.product.ProductSustainability
import com.vallario.domain.entities.product.SortedOption
import com.vallario.domain.entities.product.SortedOptionsProduct
import com.vallario.domain.entities.resizeimage.ResizedMainImage
import com.vallario.domain.entities.resizeimage.ResizingService
import com.vallario.domain.entities.storestock.InstoreProduct
import com.vallario.domain.entities.melneto.MessagesItem
import com.vallario.domain.entities.melneto.ProductVisit
import com.vallario.domain.exception.product.SizeNotSelectedException
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProductDetailOverviewFragmentBinding
import errors.AppUtils
import errors.ErrorMapper
import errors.InstoreSession
import listeners.ImageClickListener
import logging.ErrorLogger
import price.PriceFormatter
import services.MapServicesChecker
import snackbar.SnippetSnackbarManager
import java.util.Locale

/**
 * Hilt supplies the view model. The fragment is the ImageClickListener handed to the gallery,
 * variant and recently viewed adapters, and the click target for the 360, video and check-store
 * buttons. It also receives size-tab changes through sizesSelected, which decides whether online
 * or in-store stock is loaded into the shared chip group.
 */
@AndroidEntryPoint
class ProductDetailOverviewFragment : Hilt_ProductDetailOverviewFragment(), ImageClickListener, View.OnClickListener,
    ProductDetailTabClickListener {
    /**
     * Profile that setCustomVideo looks for: the first video whose profile equals this text
     * supplies the product's videoURL.
     */
    private val MP_4_480_P: String = "mp4_480p"
    private val UNKNOWN_CATEGORY: String = "Unknown category"
    private val DELIVERY: String = "DELIVERY"
    private val RETURN: String = "RETURNS"
    /**
     * Assigned in onCreateView before anything reads it, so adjustDescriptionView and the
     * observers depend on the view having been created first.
     */
    private lateinit var mBinding: ProductDetailOverviewFragmentBinding
    /**
     * The chip the user last tapped, shared by the online and in-store size lists. Add-to-basket
     * and try-on find it in chipCloud by index, and sizesSelected resets it to null so a chip from
     * the list that was showing before is never reused.
     */
    private var currentSizeButton: SizeButton? = null
    private var rootView: View? = null
    private var price: CustomTextView? = null
    private var salePrice: CustomTextView? = null
    /**
     * Cleared in onCreate on low-density screens and passed to the image utilities and the variant
     * adapter; its meaning for image selection is decided there.
     */
    private var isHighRes = true
    /**
     * When true, setProductImages reuses the existing page indicator and resets it to its first
     * page instead of building a new one, then clears this flag.
     */
    private var clickedVariant = false
    /**
     * Product identifier from the arguments. It is the sku for detail, stock, delivery, returns
     * and try-on requests, and a variant whose SKU equals it (ignoring case) is dropped from the
     * colour strip.
     */
    private var plu: String? = null
    /**
     * Position from the arguments; only forwarded to logProductViewed.
     */
    private var position = 0

    /**
     * Set in onCreateView before iniUI runs. When true, the phone-only info views are never looked
     * up and stay null, so every method that touches them checks this flag first.
     */
    private var isTablet = false
    private var excludedFromDiscountPromotionsMessage: CustomTextView? = null

    private var notAvailable: CustomTextView? = null
    private var contentLayout: LinearLayout? = null
    private var promotionalMessage: CustomTextView? = null
    private var imageContainer: RelativeLayout? = null
    private var recommendationText: CustomTextView? = null
    private var recentlyViewedLayout: LinearLayout? = null
    private var variationsLayout: LinearLayout? = null
    private var moreVariants: CustomTextView? = null
    private var productImageViewPager: ImageViewPager? = null
    private var productImageAdapter: ImageAdapter? = null
    /**
     * Backs the variant adapter. displayProductVariants clears and refills this same list in
     * place, and showVariantDetails indexes into it with the adapter position.
     */
    private val colourVariantList: MutableList<ColourVariant> =
        ArrayList<ColourVariant>()
    private var colorVariantsRecyclerView: RecyclerView? = null
    private var recentlyViewedRecycler: RecyclerView? = null
    private var recentlyViewedAdapter: RecentlyViewedRecyclerAdapter? = null
    private var videoButton: CustomButton? = null
    private var indicator: CirclePageIndicator? = null
    /**
     * Renders MelneTo messages from messageItems; cleared in onPause.
     */
    private var taggView: MelneToView? = null
    private var pickFromStoreCard: RelativeLayout? = null
    private var chipCloud: ChipGroup? = null
    private var outOfStockTextView: CustomTextView? = null
    private var addToBasketButton: CustomButton? = null
    private var requestTryOnButton: CustomButton? = null
    private var viewOnlineStockButton: CustomButton? = null
    private var sizeGuideButton: CustomButton? = null
    private var product360Image: CustomButton? = null
    /**
     * Set through setTabSelectedListener. Both view-online-stock handlers read it with !!, so it
     * must be set before those buttons can be tapped.
     */
    private var tabListener: TabListener? = null
    private var sizeProgressSpinner: LoadingProgressView? = null
    private var selectSizeText: CustomTextView? = null

    private var productInfoButton: View? = null
    private var deliveryButton: View? = null
    private var returnsButton: View? = null
    /**
     * From here to the delivery and returns views: phone-only panel views, found in iniUI only
     * when isTablet is false and otherwise left null.
     */
    private var productInfoContainer: ExpandableLayout? = null
    private var productInfoContentLayout: LinearLayout? = null
    private var productInfoColorNameLayout: LinearLayout? = null
    private var productInfoFabricLayout: LinearLayout? = null
    private var productInfoProductCodeLayout: LinearLayout? = null
    private var productInfoProductName: CustomTextView? = null
    private var productInfoColorName: CustomTextView? = null
    private var productInfoFabric: CustomTextView? = null
    private var productInfoProductCode: CustomTextView? = null
    private var productInfoDescription: CustomTextView? = null
    private var productInfoSustainabilityDescription: CustomTextView? = null
    private var productInfoAdditionalSustainabilityDescription: CustomTextView? = null
    private var productInfoPrice: CustomTextView? = null
    private var productInfoSalePrice: CustomTextView? = null
    private var productInfoSustainabilityLayout: LinearLayout? = null
    private var returnsInfoContainer: ExpandableLayout? = null
    private var returnsInfoNotAvailable: CustomTextView? = null
    private var returnsText: CustomTextView? = null
    private var deliveryInfoContainer: ExpandableLayout? = null
    private var deliveryInfoNotAvailable: CustomTextView? = null
    private var deliveryText: CustomTextView? = null


    private var recommendedProductsContainer: RelativeLayout? = null
    private var isNikeConnectedPanelView: View? = null
    private var imageViewPdpIntelligent: ImageView? = null
    private var textBrandConnectedMember: CustomTextView? = null
    private var customerConnectedButton: CustomButton? = null
    private var brandConnectedLogoLayout: FrameLayout? = null
    /**
     * Refreshed from the view model in nikePanelVisibility on each call; the product flag below is
     * set from the product in connectedPanel. Together they choose the basket button text and
     * whether the connect panel shows.
     */
    private var isNikeExclusiveCustomer: Boolean = false
    private var isNikeExclusiveProduct: Boolean = false

    private var brandLogo: ImageView? = null

    /**
     * Fulfilment panel, filled when an online size chip with a non-default fulfilment is tapped
     * and hidden for a default or missing one.
     */
    private var fulfilmentLayout: ConstraintLayout? = null
    private var fulfilmentMessage: CustomTextView? = null
    private var fulfilmentDesc: CustomTextView? = null
    private var fulfilmentLearnMoreBtn: CustomButton? = null
    private var fulfilmentImage: ImageView? = null

    /**
     * True from onSaveInstanceState until the next onResume. showRecommendedProducts skips its
     * fragment transaction meanwhile, because committing after state is saved throws
     * IllegalStateException.
     */
    private var onSaveInstanceStateCalled = false
    /**
     * Optional; told after each product render whether the product has a non-empty URL.
     */
    private var disableSharingListener: DisableProductSharingListener? = null

    private var eventSource: String? = null
    private var melneToSiteKey: String? = null

    /**
     * Set when a customisation screen is launched. While true, onCreateView skips reloading
     * details and sizesSelected skips the stock request; onCreateView (after its check) and
     * onResume clear it.
     */
    private var waitingForCustomizationResult = false

    /**
     * Launcher for the brand-connected screen. It is registered in init because result launchers
     * must be registered before the fragment reaches the created state.
     */
    private lateinit var activityResult: ActivityResultLauncher<Intent>

    /**
     * Fragment-scoped view model. It is the source of every LiveData stream observed in
     * onCreateView and of the productImageUtils shared by the gallery, zoom dialog and adapters.
     */
    private val viewModel by viewModels<ProductDetailOverviewViewModel>()


    /**
     * Registering here, in construction, meets the launcher's timing rule. On RESULT_OK with an
     * sku extra, that sku is added to the basket; a result with another code, or without data,
     * extras or sku, does nothing.
     */
    init {
        activityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result!!.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    val extras = intent.extras

                    if (extras != null) {
                        val sku = extras.getString("sku")

                        if (sku != null) {
                            viewModel.addProductToBasket(sku)
                        }
                    }
                }
            }
        }
        // Keeps this fragment from adding items to the options menu.
        setHasOptionsMenu(false)
    }

    /**
     * Called when the recently viewed list is empty. On tablets it shrinks that column to zero
     * size and weight 0 and gives the price container and scroll view zero width with weight 5, so
     * they take the freed row space; phones only scroll to the top.
     */
    private fun adjustDescriptionView() {
        if (isTablet) {
            val recentlyViewedLayoutParams = LinearLayout.LayoutParams(
                0, 0, 0.0f
            )
            recentlyViewedLayout!!.layoutParams = recentlyViewedLayoutParams
            recentlyViewedLayout!!.visibility = GONE

            val productDescriptionLayoutParams = LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 5.0f
            )

            mBinding.priceContainer?.layoutParams = productDescriptionLayoutParams
            mBinding.scrollView?.layoutParams = productDescriptionLayoutParams
        }

        scrollToTop()
    }

    /**
     * Acts only on an expanded container, so calling it for a closed panel leaves that panel's
     * button icon untouched. Otherwise it collapses the panel and plays the minus-to-plus
     * animation on its button.
     */
    private fun collapseInfoContainer(container: ExpandableLayout?, button: ImageView?) {
        if (container!!.isExpanded) {
            container.collapse()

            button!!.setImageDrawable(
                ResourcesCompat.getDrawable(
                    getResources(),
                    R.drawable.avd_minus_to_plus,
                    null
                )
            )
            // The drawable just set is read back and started; the resource must be an animated
            // vector or this cast fails.
            val images = button.getDrawable() as AnimatedVectorDrawable
            images.start()
        }
    }

    /**
     * Records whether the product is exclusive to connected customers, updates the basket button
     * and connect panel to match, and makes the connect button open the brand-connected screen
     * with no sku, dismissing once the customer connects.
     */
    private fun connectedPanel(product: Product) {
        isNikeExclusiveProduct = product.isNikeConnectedProduct

        nikePanelVisibility()
        customerConnectedButton!!.setOnClickListener(View.OnClickListener { v: View? -> navigateToIntelligentPanelActivity(null, true, "PDPLightbox") })
    }

    private fun displayContent(product: Product) {
        // After getting the data the "Not available" text should be removed.
        if (isAdded) {
            notAvailable!!.visibility = GONE
            contentLayout!!.visibility = VISIBLE
            // The view may be absent from the layout, hence the null check; the message shows only
            // when productGroups contains the exact text "Code Exclusions", and a null group list
            // hides it.
            if (excludedFromDiscountPromotionsMessage != null) {
                excludedFromDiscountPromotionsMessage!!.visibility =
                    if ((product.productGroups != null && product.productGroups!!.contains(
                            "Code Exclusions"
                        ))
                    ) VISIBLE else GONE
            }
        }
    }

    /**
     * Fills the colour variant strip. colourVariantList holds the latest emitted variants except the
     * one matching the current plu, ignoring case; the strip and showVariantDetails index into it.
     */
    private fun displayProductVariants(product: Product) {
        if (isAdded) {
            val variations = product.variations
            if (variations != null) {
                val colourVariants: List<ColourVariant>? = variations.colourVariantList
                if (colourVariants != null) {
                    colourVariantList.clear()
                    colourVariantList.addAll(colourVariants)

                    // Removal happens after copying, so the count text below uses the full list
                    // while the strip does not. Example: variants A, B and C with plu "b" leave A
                    // and C in the strip, and the title reads 3 with the plural colours text.
                    colourVariantList.removeAll { it.sKU.equals(plu, true) }
                    colorVariantsRecyclerView!!.visibility = VISIBLE

                    val linearLayoutManager = LinearLayoutManager(getActivity())
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
                    colorVariantsRecyclerView!!.setLayoutManager(linearLayoutManager)

                    var moreText = ""
                    // The singular title is used for exactly one variant and the plural one
                    // otherwise; an empty list also gets the plural text, but both views are
                    // hidden a few lines down.
                    val colourVariantResource: Int =
                        if ((colourVariants.size == 1)) R.string.product_colours_single_title_text else R.string.product_colours_multiple_title_text
                    moreText += colourVariants.size
                    moreText += (" " + getResources().getString(colourVariantResource))
                    moreVariants!!.text = moreText
                    moreVariants!!.visibility = VISIBLE

                    // A tap on a variant passes its index in colourVariantList to
                    // showVariantDetails; trackVariant is passed as a method reference for the
                    // adapter's tracking events.
                    val variantAdapter = VariantsListAdapter(
                        colourVariantList,
                        isHighRes,
                        isTablet,
                        this,
                        { position -> showVariantDetails(position) },
                        ::trackVariant,
                        viewModel.productImageUtils
                    )
                    colorVariantsRecyclerView!!.setAdapter(variantAdapter)
                    // An empty list hides the strip and its title, but the variations container
                    // below is still made visible.
                    if (colourVariants.isEmpty()) {
                        colorVariantsRecyclerView!!.visibility = GONE
                        moreVariants!!.visibility = GONE
                    }

                    // show container with variations of color
                    if (AppUtils.isTablet(getActivity())) {
                        variationsLayout?.visibility = VISIBLE
                    } else {
                        val variationsLinearLayout =
                            rootView!!.findViewById<LinearLayout>(R.id.variations_container)
                        variationsLinearLayout.visibility = VISIBLE
                    }
                }
            }
        }
    }

    /**
     * The adapter is built once per view from the first list that arrives; later emissions only
     * call notifyDataSetChanged on it. onDestroyView nulls it, so a recreated view builds a new
     * adapter and shows the layout again.
     */
    private fun displayRecentlyViewedList(recentlyViewedList: List<Product>) {
        if (isAdded) {
            if (recentlyViewedAdapter == null) {
                val linearLayoutManager = LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)
                recentlyViewedRecycler!!.setLayoutManager(linearLayoutManager)

                recentlyViewedAdapter =
                    RecentlyViewedRecyclerAdapter(
                        this,
                        recentlyViewedList,
                        { sku -> if (sku != null) showRecentlyViewedItem(sku) },
                        viewModel.productImageUtils
                    )
                recentlyViewedRecycler!!.setAdapter(recentlyViewedAdapter)
                recentlyViewedLayout!!.visibility = VISIBLE
                recentlyViewedRecycler!!.visibility = VISIBLE
            } else {
                recentlyViewedAdapter!!.notifyDataSetChanged()
            }

            // scrollToTop
            scrollToTop()
        }
    }

    /**
     * Sharing is enabled only for a non-null URL with at least one character; with no listener set
     * nothing happens.
     */
    private fun enableProductSharing(product: Product) {
        if (disableSharingListener != null) {
            disableSharingListener!!.enableProductSharing(product.uRL != null && product.uRL!!.length > 0)
        }
    }

    private fun expandInfoContainer(container: ExpandableLayout?, button: ImageView?) {
        container!!.expand()

        button!!.setImageDrawable(
            ResourcesCompat.getDrawable(
                getResources(),
                R.drawable.avd_plus_to_minus,
                null
            )
        )
        val images = button.getDrawable() as AnimatedVectorDrawable


        images.start()
    }

    private val jDxTitle: String
        /**
         * Title shown with the loyalty price.
         *
         * @return the loyalty name and price text, or empty if the fragment is not added.
         */
        get() {
            var jDXTitle = ""
            if (isAdded) {
                jDXTitle = getResources().getString(R.string.loyalty_name)
                jDXTitle += (" " + getResources().getString(R.string.loyalty_price_text))
            }
            return jDXTitle
        }

    /**
     * PriceFormatter works out the prices for the member flag, title and default locale and calls
     * back. Both prices give the struck-through discounted layout, only a default price gives the
     * plain one, and no default price leaves the price views as they were.
     */
    private fun getProductPrices(product: Product, isJdxMember: Boolean) {
        val title = this.jDxTitle
        val locale = Locale.getDefault()
        PriceFormatter.notifyPriceListener(
            requireContext(),
            product,
            isJdxMember,
            title,
            locale,
            { defaultPrice, discountedPrice ->
                if (discountedPrice != null && defaultPrice != null) {
                    showDiscountedPrice(defaultPrice, discountedPrice)
                } else if (defaultPrice != null) {
                    showDefaultPrice(defaultPrice)
                }
            }
        )
    }

    /**
     * Keeps only the part of the plu before its first dot, e.g. "12345.6" becomes "12345", and
     * opens the 360 view for it. A null or empty plu is passed on as it is.
     */
    private fun image360ButtonAction() {
        var plu: String? = this.plu
        if (!TextUtils.isEmpty(this.plu)) {
            plu = if (this.plu!!.contains(".")) {
                this.plu!!.split(".")[0]
            } else {
                this.plu
            }
        }
        val location = IntArray(2)
        product360Image!!.getLocationOnScreen(location)
        show360DegreeView(plu)
    }


    /**
     * Must run after rootView is set and before any listener or render method, since those read
     * these fields with !!. It also wires the size guide, description, delivery and returns
     * buttons, and sets the brand logo from the store country code, lower-cased in the root
     * locale, with "gb" when there is none.
     */
    private fun iniUI() {
        rootView!!.let {
            notAvailable = it.findViewById(R.id.not_available)
            contentLayout = it.findViewById(R.id.content_layout)
            excludedFromDiscountPromotionsMessage =
                it.findViewById(R.id.excluded_from_discount_promotions_text)
            imageContainer = it.findViewById(R.id.image_gallery_layout)
            productImageViewPager = it.findViewById(R.id.image_gallery_viewPager)
            recommendationText = it.findViewById(R.id.recommendations)
            variationsLayout = it.findViewById(R.id.variations_layout)
            colorVariantsRecyclerView = it.findViewById(R.id.variations_recycler_view)
            recentlyViewedLayout = it.findViewById(R.id.recently_viewed_layout)
            recentlyViewedRecycler = it.findViewById(R.id.recently_viewed_recycler)
            this.promotionalMessage = it.findViewById(R.id.promotional_text)
            promotionalMessage?.visibility = GONE
            videoButton = it.findViewById(R.id.video_button)
            videoButton?.visibility = GONE
            price = it.findViewById(R.id.product_price)
            salePrice = it.findViewById(R.id.product_sale_price)
            taggView = it.findViewById(R.id.tagg_view)
            moreVariants = it.findViewById(R.id.variations_text)
            pickFromStoreCard = it.findViewById(R.id.pick_from_store_card)
            pickFromStoreCard?.visibility = GONE
            chipCloud = it.findViewById(R.id.chip_cloud)
            outOfStockTextView = it.findViewById(R.id.out_of_stock_text)
            addToBasketButton = it.findViewById(R.id.add_to_basket)
            requestTryOnButton = it.findViewById(R.id.request_try_on)
            viewOnlineStockButton = it.findViewById(R.id.view_online_sizes_button)
            sizeProgressSpinner = it.findViewById(R.id.product_details_size_spinner)
            selectSizeText = it.findViewById(R.id.select_size_text)
            sizeGuideButton = it.findViewById(R.id.size_guide_button)
            setSizeGuideButtonListener()

            productInfoButton = it.findViewById(R.id.description_button)
            deliveryButton = it.findViewById(R.id.delivery_button)
            returnsButton = it.findViewById(R.id.returns_button)

            // Phone-only lookups; on tablets these stay null and the info panels open as dialogs
            // instead.
            if (!isTablet) {
                productInfoContainer = it.findViewById(R.id.product_info_container)
                productInfoProductName = it.findViewById(R.id.product_info_product_name)
                productInfoColorName = it.findViewById(R.id.color_value)
                productInfoFabric = it.findViewById(R.id.fabric_value)
                productInfoProductCode = it.findViewById(R.id.product_code_value)
                productInfoDescription = it.findViewById(R.id.description_text)

                productInfoPrice = it.findViewById(R.id.product_info_price)
                productInfoSalePrice = it.findViewById(R.id.product_info_sale_price)
                productInfoColorNameLayout = it.findViewById(R.id.color_layout)
                productInfoFabricLayout = it.findViewById(R.id.fabric_layout)
                productInfoProductCodeLayout = it.findViewById(R.id.product_code_layout)
                productInfoSustainabilityLayout = it.findViewById(R.id.sustainability_layout)
                productInfoSustainabilityDescription = it.findViewById(R.id.sustainability_description)
                productInfoAdditionalSustainabilityDescription = it.findViewById(R.id.sustainability_additional_description)
                productInfoContentLayout = it.findViewById(R.id.product_info_content_layout)
                productInfoContentLayout?.visibility = VISIBLE

                deliveryInfoContainer = it.findViewById(R.id.delivery_info_container)
                deliveryInfoNotAvailable = it.findViewById(R.id.delivery_info_not_available)
                deliveryText = it.findViewById(R.id.delivery_text)

                returnsInfoContainer = it.findViewById(R.id.returns_info_container)
                returnsInfoNotAvailable = it.findViewById(R.id.returns_info_not_available)
                returnsText = it.findViewById(R.id.returns_text)
            }

            // Attached on both layouts; each handler picks the dialog or the inline panel at click
            // time.
            setDescriptionButtonListener()
            setDeliveryButtonListener()
            setReturnsButtonListener()

            recommendedProductsContainer =
                it.findViewById(R.id.recommended_products_container)

            val brandConnectedView = it.findViewById<View>(R.id.view_brand_connected_layout)
            isNikeConnectedPanelView = brandConnectedView
            // The panel image is searched inside the brand-connected layout, so it is null when
            // that layout is missing; loadPdpBanner skips loading in that case.
            imageViewPdpIntelligent = brandConnectedView?.findViewById<ImageView>(R.id.image_view_pdp_intelligent)
            textBrandConnectedMember =
                it.findViewById(R.id.text_brand_connected_member)
            customerConnectedButton = it.findViewById(R.id.connect_to_nike_button)
            brandConnectedLogoLayout =
                it.findViewById(R.id.frame_layout_brand_connected)

            fulfilmentLayout = it.findViewById(R.id.fulfilment_layout)
            fulfilmentMessage = it.findViewById(R.id.fulfillment_msg)

            fulfilmentDesc = it.findViewById(R.id.fulfillment_desc)
            fulfilmentLearnMoreBtn = it.findViewById(R.id.fulfillment_learn_more_btn)
            fulfilmentImage = it.findViewById(R.id.fulfillment_image)

            brandLogo = rootView?.findViewById<ImageView>(R.id.brandLogo)
            brandLogo?.setImageDrawable(
                ConnectCustomerUtils.instance.getExclusiveIconForProduct(
                    requireContext(),
                    (viewModel.getStoreCountryCode() ?: "gb").lowercase(Locale.ROOT)
                )
            )
        }
    }


    /**
     * Builds the product image helper from the main image, asks the view model to start
     * customisation with the chosen sku and size, and sets the waiting flag so a recreated view
     * and sizesSelected skip their reloads until the fragment resumes.
     */
    private fun launchCustomisationActivity(product: Product, sku: String, size: String?) {
        val productImage = viewModel.productImageUtils.ProductImageUtils(product.resizedMainImage, isHighRes)
        viewModel.launchCustomisationActivity(sku, size, productImage)

        waitingForCustomizationResult = true
    }

    private fun launchGiftcardCustomisationActivity(sku: String, size: String?) {
        val intent = Intent(requireContext(), GiftCardCustomisationActivity::class.java)
        val bundle = Bundle()
        bundle.putString("sku", sku)
        bundle.putString("size", size)
        intent.putExtras(bundle)
        // Started from the activity, so its result goes to the hosting activity rather than to
        // this fragment's activityResult launcher.
        requireActivity().startActivityForResult(intent, 679)

        waitingForCustomizationResult = true
    }

    /**
     * Loads the banner URL from the pdpNikeBanner stream into the panel image with Glide; a null
     * image view means nothing is loaded.
     */
    internal fun loadPdpBanner(imageUrl: String?) {
        imageViewPdpIntelligent?.let {
            Glide.with(requireContext())
                .load(imageUrl)
                .into(it)
        }
    }

    /**
     * Reports how many recommendation items were shown for this sku, with "PDP" as the source
     * label.
     */
    private fun logRendavoRecommendationsViewedEvent(productSku: String, itemsSize: Int) {
        viewModel.trackRendavoRecommendationsViewed(
            productSku,
            itemsSize,
            "PDP"
        )
    }

    /**
     * Opens the brand-connected screen through activityResult, so a RESULT_OK carrying an sku
     * extra is added to the basket by the callback registered in init.
     */
    private fun navigateToIntelligentPanelActivity(sku: String?, dismissOnConnection: Boolean, params: String?) {
        val bundle = Bundle()
        bundle.putString("sku", sku)
        bundle.putBoolean("dismissOnConnection", dismissOnConnection)
        bundle.putString("params", params)
        val intelligentPanelActivityIntent = Intent(requireContext(), BrandConnectedActivity::class.java)
        intelligentPanelActivityIntent.putExtras(bundle)
        activityResult.launch(intelligentPanelActivityIntent)
    }

    /**
     * Navigate to Try On screen.
     */
    private fun navigateToTryOnScreen() {
        startActivity(Intent(getContext(), TryonRequestsActivity::class.java))
    }

    /**
     * Re-reads the connected flag each call, including on every resume. A non-exclusive product
     * just shows the basket button with its current text. An exclusive one shows connect-and-add
     * text with the panel for a customer who is not connected, or plain add text with the panel
     * hidden for one who is; the member text and logo show in both cases.
     */
    private fun nikePanelVisibility() {
        isNikeExclusiveCustomer = viewModel.isNikeConnectedCustomer()
        if (isNikeExclusiveProduct == false) {
            addToBasketButton!!.visibility = VISIBLE
        } else {
            if (isNikeExclusiveCustomer == false) {
                addToBasketButton!!.visibility = VISIBLE
                addToBasketButton!!.text =
                    getString(R.string.product_detail_overview_connect_and_add_to_basket)
                isNikeConnectedPanelView!!.visibility = VISIBLE
            } else {
                addToBasketButton!!.text = getString(R.string.product_detail_overview_add_to_basket)
                addToBasketButton!!.visibility = VISIBLE
                isNikeConnectedPanelView!!.visibility = GONE
            }
            textBrandConnectedMember!!.visibility = VISIBLE
            brandConnectedLogoLayout!!.visibility = VISIBLE
        }
    }

    /**
     * Maps the code to statement resources and passes -1 when there is no additional statement. A
     * code that is not a ProductSustainability name makes valueOf throw IllegalArgumentException,
     * which is logged and leaves the sustainability views unchanged; a null code does nothing.
     */
    private fun processProductSustainability(productSustainability: String?) {
        if (productSustainability != null) {
            try {
                val sustainability = ProductSustainability.valueOf(productSustainability)

                when (sustainability) {
                    ProductSustainability.G -> setSustainabilityInfo(
                        R.string.sustainability_gold_statement, -1
                    )

                    ProductSustainability.S -> setSustainabilityInfo(
                        R.string.sustainability_silver_statement,
                        R.string.sustainability_made_from_recycled_statement
                    )

                    ProductSustainability.B -> setSustainabilityInfo(
                        R.string.sustainability_gold_statement,
                        R.string.sustainability_made_from_recycled_statement
                    )
                    else -> {}
                }
            } catch (ex: IllegalArgumentException) {
                ErrorLogger.logException(ex, true)
            }
        }
    }

    /**
     * Vibrates for 500 ms and opens the mini basket unless the activity is finishing. When a
     * cached cart exists it updates the action bar badge with the cart count and logs the quantity
     * update with a category path and the main image URL, empty when the product has no main
     * image.
     */
    private fun productSuccessfullyAddedToBasket(product: Product) {
        if (isAdded()) {
            AppUtils.vibrate2(requireContext(), 500L)
            if (!getActivity()!!.isFinishing) {
                showMiniBasket()
            }
            val categories = product.categories
            // The last category's path is used, e.g. categories a, b, c give c's path; a null or
            // empty list gives the literal "UNKNOWN_CATEGORY".
            val category = if ((categories != null && categories.isNotEmpty()))
                product.categories!![categories.size - 1].path
            else
                "UNKNOWN_CATEGORY"

            val imageUrl: String? =
                if (product.resizedMainImage != null) product.resizedMainImage
                    ?.originalURL else ""

            val cart = viewModel.getCacheCart()
            if (cart != null) {
                // This cast requires the fragment to be hosted by ProductDetailActivity.
                val productDetailActivity = requireActivity() as ProductDetailActivity
                productDetailActivity.updateActionBarBasketBadge(cart.count)
                viewModel.logUpdateProductQuantity(
                    product,
                    category,
                    imageUrl
                )
            }
        }
    }

    /**
     * Gives the pager full width and the given height in dp, converted to pixels, pinned to the
     * top and centred; then invalidates the indicator, or the pager when there is no indicator, so
     * it redraws.
     */
    private fun resizeGallery(heightInDp: Int) {
        if (productImageViewPager != null) {
            // Image
            val linearLayoutImageViewPager =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            val pixels = AppUtils.dpToPx(heightInDp)
            linearLayoutImageViewPager.height = pixels
            linearLayoutImageViewPager.addRule(RelativeLayout.CENTER_HORIZONTAL)
            linearLayoutImageViewPager.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            productImageViewPager!!.setLayoutParams(linearLayoutImageViewPager)
            if (indicator != null) {
                indicator!!.invalidate()
            } else {
                productImageViewPager!!.invalidate()
            }
        }
    }

    /**
     * Phones only. Posted to the root view so it runs after the pending layout pass, when the
     * scroll view has its content; it jumps to the top, then scrolls to (10, 10).
     */
    private fun scrollToTop() {
        if (!isTablet) {
            rootView!!.post({
                val pageScrollView =
                    rootView!!.findViewById<NestedScrollView>(R.id.scrollView)
                pageScrollView.fullScroll(View.FOCUS_UP)
                pageScrollView.smoothScrollBy(10, 10)
                pageScrollView.smoothScrollTo(10, 10)
            })
        }
    }

    /**
     * Skipped when the fragment has no activity; otherwise logs the view with the argument
     * position and event source.
     */
    private fun sendTrackingProductViewed(product: Product, position: Int) {
        if (getActivity() != null) {
            viewModel.logProductViewed(
                product,
                position,
                eventSource
            )
        }
    }

    /**
     * Shows the 360 button when the product has a spin set.
     */
    private fun set360DegreeImage(productContains360Images: Boolean) {
        if (isAdded()) {
            // Looked up here rather than in iniUI, so the field stays null until the first product
            // renders.
            product360Image = rootView!!.findViewById(R.id.image_360_button)
            if (productContains360Images) {
                product360Image?.visibility = VISIBLE
                product360Image?.setOnClickListener(this)
            } else {
                product360Image?.visibility = GONE
            }
        }
    }

    /**
     * Set up videoButton if the product has a playable video.
     *
     * @param product setup the custom video attribute
     */
    private fun setCustomVideo(product: Product) {
        val videos = product.videos
        if (videos != null) {
            if (product.hasVideos && videos.isNotEmpty()) {
                // Takes the first video with the mp4_480p profile; if none matches, videoURL keeps
                // whatever value the product already had.
                for (i in videos.indices) {
                    if (videos[i].profile == MP_4_480_P) {
                        product.videoURL = videos[i].uRI
                        break
                    }
                }
            }
            // The button shows only with a video URL, the hasVideos flag, an attached fragment and
            // MapServicesChecker reporting availability for the context; clicks go to onClick.
            if (product.videoURL != null && product.hasVideos && this.isAdded && context?.let {
                    MapServicesChecker.isAvailable(it)
                } == true) {
                videoButton!!.setOnClickListener(this)
                videoButton!!.visibility = VISIBLE
            }
        }
    }

    /**
     * On tablets it opens a delivery dialog with the view model's delivery content for the plu,
     * and does nothing when plu is null. On phones it toggles the inline delivery panel and, when
     * opening it, collapses the product info and returns panels, so opening one closes the others.
     * The buttons are cast to ImageView for the icon animation.
     */
    private fun setDeliveryButtonListener() {
        deliveryButton!!.setOnClickListener { v: View? ->
            if (isTablet) {
                plu?.let { productId ->
                    val deliveryContent =
                        viewModel.getDeliveryContent(productId)
                    val deliveryDialog: ProductDetailDeliveryFragment =
                        ProductDetailDeliveryFragment.newInstance(deliveryContent)
                    deliveryDialog.show(requireActivity().getSupportFragmentManager(), "")
                }
            } else {
                if (deliveryInfoContainer!!.isExpanded) {
                    collapseInfoContainer(deliveryInfoContainer, deliveryButton as ImageView?)
                } else {
                    expandInfoContainer(deliveryInfoContainer, deliveryButton as ImageView?)
                    collapseInfoContainer(productInfoContainer, productInfoButton as ImageView?)
                    collapseInfoContainer(returnsInfoContainer, returnsButton as ImageView?)
                }
            }
        }
    }

    /**
     * Checks AppUtils.isTablet at click time rather than the isTablet field. On tablets the
     * description dialog receives the plu, which may be null; on phones it toggles the inline
     * panel and closes delivery and returns when opening.
     */
    private fun setDescriptionButtonListener() {
        productInfoButton!!.setOnClickListener { v: View? ->
            if (AppUtils.isTablet(requireContext())) {
                val descriptionDialog: ProductDetailDescriptionFragment =
                    ProductDetailDescriptionFragment.newInstance(plu)
                descriptionDialog.show(requireActivity().getSupportFragmentManager(), "")
            } else {
                if (productInfoContainer!!.isExpanded) {
                    collapseInfoContainer(productInfoContainer, productInfoButton as ImageView?)

                } else {
                    expandInfoContainer(productInfoContainer, productInfoButton as ImageView?)
                    collapseInfoContainer(deliveryInfoContainer, deliveryButton as ImageView?)
                    collapseInfoContainer(returnsInfoContainer, returnsButton as ImageView?)
                }
            }
        }
    }

    /**
     * Assign setting image.
     *
     * @param product image with the product.
     *
     */
    private fun setProductImages(product: Product) {
        // Product name for the description
        if (isAdded) {
            // Product name for the description.
            val productNameView = rootView!!.findViewById<TextView>(R.id.product_name)
            productNameView.text = product.name
            // Product image for the gallery
            val resizedMainImage: ResizedMainImage? = product.resizedMainImage
            val resizedImagesList: List<ResizedMainImage>? = product.resizedImages
            if (resizedMainImage != null && resizedImagesList != null) {
                val resizingService: ResizingService? = resizedMainImage.resizingService

                if (resizingService != null) {
                    // Loads the main and resized images into the shared image utilities first; the
                    // images, zoom images and ratio used below are read back from them.
                    viewModel.productImageUtils.ProductImageUtils(
                        resizedMainImage,
                        resizedImagesList,
                        isHighRes,
                        resizingService.ratio,
                        isTablet
                    )

                    val images = viewModel.productImageUtils.images

                    // Tapping a page opens the zoom dialog at that page, like imageClicked.
                    productImageAdapter = ImageAdapter(
                        this,
                        images,
                        null, null, 1, true, 0, ""
                    ) { position, _, _ ->
                        ProductViewPagerDialog(
                            requireActivity(),
                            viewModel.productImageUtils.zoomImages,
                            viewModel.productImageUtils.images,
                            position,
                            viewModel.getAppTracker()
                        ).show()
                    }
                    productImageViewPager!!.setAdapter(productImageAdapter)
                    // Records a MelneTo visit for this plu each time the images are set.
                    viewModel.createMelneToVisitForProduct(
                        viewModel.getMelneToSiteKey(),
                        ProductVisit(
                            com.vallario.domain.entities.melneto.Product(plu),
                            MelneToUiUtil.visitor,
                            viewModel.getMelneToExperienceID()
                        )
                    )

                    // The page indicator is created on a load with more than one image, replacing
                    // any earlier one. A later variant load reuses it, refreshes its dots and
                    // returns it to the first page.
                    if (clickedVariant) {
                        if (indicator != null) {
                            indicator!!.notifyDataSetChanged()
                            indicator!!.onPageSelected(0)
                            clickedVariant = false
                        }
                    } else {
                        // With one image or none no indicator is built, so any earlier indicator
                        // stays attached.
                        if (viewModel.productImageUtils.images.size > 1) {
                            (indicator?.parent as? ViewGroup)?.removeView(indicator)
                            indicator = CirclePageIndicator(getActivity())
                            indicator!!.setViewPager(productImageViewPager!!)

                            // Configure layout
                            val linearLayoutIndicator =
                                RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                            // Tablets place the indicator above the gallery buttons; phones pin it
                            // to the bottom of the image container.
                            if (AppUtils.isTablet(getActivity())) {
                                linearLayoutIndicator.addRule(
                                    RelativeLayout.ABOVE,
                                    R.id.image_gallery_buttons_container
                                )
                            } else {
                                linearLayoutIndicator.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            }

                            // Transform margin to content size
                            val metrics = DisplayMetrics()
                            getActivity()!!.getWindowManager().getDefaultDisplay().getMetrics(metrics)
                            val logicalDensity = metrics.density
                            // Top padding of 2 dp and bottom padding of 10 dp in pixels; e.g.
                            // density 3.0 gives 6 and 30 pixels.
                            val padding = (2 * logicalDensity).toInt()
                            indicator!!.setPadding(0, padding, 0, (10 * logicalDensity).toInt())

                            indicator!!.setFillColor(ContextCompat.getColor(requireContext(), R.color.primaryCTA))
                            imageContainer!!.addView(indicator, linearLayoutIndicator)
                        }
                    }
                }
            }

            // A fresh tablet check that shadows the isTablet field inside this method.
            val isTablet = AppUtils.isTablet(getActivity())
            if (!isTablet) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    resizeGallery(180)
                } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Portrait height in dp is the screen width in dp divided by the product's
                    // image ratio; e.g. 1080 px at density 2.625 is about 411 dp, and a ratio of
                    // 1.0 gives a 411 dp gallery, while landscape uses a fixed 180 dp.
                    val metrics = context!!.resources.displayMetrics
                    val heightDensity = metrics.widthPixels / metrics.density
                    resizeGallery((heightDensity / viewModel.productImageUtils.getRatio(product)).toInt())
                }
                productImageAdapter?.notifyDataSetChanged()
            }
            scrollToTop()
        }
    }

    /**
     * The strike-through flag is cleared so a strike-through left from an earlier discounted price
     * goes. Phones only, because these views are null on tablets.
     */
    private fun setProductInfoDefaultPrice(price: String?) {
        if (!isTablet) {
            productInfoPrice!!.setPaintFlags(productInfoPrice!!.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
            productInfoPrice!!.setText(price)
            productInfoSalePrice!!.visibility = GONE
        }
    }

    /**
     * Phone info-panel counterpart of showDiscountedPrice: the original price struck through in
     * normal weight, with the sale price shown next to it. Does nothing on tablets, where these
     * views are null.
     */
    private fun setProductInfoDiscountedPrice(price: String?, salePrice: String?) {

        if (!isTablet) {
            productInfoPrice!!.setText(price)
            productInfoPrice!!.setPaintFlags(this.price!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            productInfoPrice!!.setTypeface(null, Typeface.NORMAL)
            productInfoSalePrice!!.setText(salePrice)
            productInfoSalePrice!!.visibility = VISIBLE
        }
    }

    /**
     * Only the first product message is shown. With no messages the view keeps its state, which
     * iniUI sets to hidden on each new view.
     */
    private fun setPromotionalMessage(product: Product) {
        val messages = product.productMessages
        if (messages != null && messages.isNotEmpty()) {
            if (isAdded) {
                promotionalMessage!!.setText(messages[0].text)
                promotionalMessage!!.visibility = VISIBLE
            }
        }
    }

    /**
     * Always makes the button visible. It is enabled, in the primary colours with the request
     * text, only when a size is in stock in store and the store is in in-store mode; otherwise it
     * is greyed out with the out-of-stock text and disabled.
     */
    private fun setRequestTryOnButton(inStockInstore: Boolean, storeInstoreMode: Boolean) {
        requestTryOnButton!!.visibility = VISIBLE
        if (inStockInstore && storeInstoreMode) {
            requestTryOnButton!!.setTextColor(getResources().getColor(R.color.white))
            requestTryOnButton!!.setBackgroundColor(
                getResources().getColor(R.color.primaryCTA)
            )
            requestTryOnButton!!.setText(R.string.product_detail_request_try_on)
            requestTryOnButton!!.setEnabled(true)
        } else {
            requestTryOnButton!!.setTextColor(
                getResources().getColor(R.color.instore_mode_product_details_tryon_button_disabled_text_color)
            )
            requestTryOnButton!!.setBackgroundColor(
                getResources().getColor(R.color.instore_mode_product_details_tryon_button_disabled_background_color)
            )
            requestTryOnButton!!.setText(R.string.product_detail_tryon_oos)
            requestTryOnButton!!.setEnabled(false)
        }
    }

    /**
     * Same pattern as the delivery button: tablets open a returns dialog for the plu, skipped when
     * plu is null; phones toggle the inline returns panel and close the other two when opening it.
     */
    private fun setReturnsButtonListener() {
        returnsButton!!.setOnClickListener { v: View? ->
            if (isTablet) {
                plu?.let { sku ->
                    val returnContent =
                        viewModel.getReturnContent(sku)
                    val returnsDialog: ProductDetailReturnsFragment =
                        ProductDetailReturnsFragment.newInstance(returnContent)
                    returnsDialog.show(
                        requireActivity().getSupportFragmentManager(),
                        ""
                    )
                }
            } else {
                if (returnsInfoContainer!!.isExpanded) {
                    collapseInfoContainer(returnsInfoContainer, returnsButton as ImageView?)
                } else {
                    expandInfoContainer(returnsInfoContainer, returnsButton as ImageView?)
                    collapseInfoContainer(productInfoContainer, productInfoButton as ImageView?)
                    collapseInfoContainer(deliveryInfoContainer, deliveryButton as ImageView?)
                }
            }
        }
    }

    /**
     * Only a non-empty sizeGroup replaces the select-size prompt, formatted into the in-stock size
     * chooser string; otherwise the layout's text stays.
     */
    private fun setSizeGroupLabel(product: Product) {
        val sizeGroupString = product.sizeGroup
        if ((sizeGroupString != null && sizeGroupString.length > 0)) {
            val resources = requireContext().getResources()
            val textSizeGroup =
                resources.getString(R.string.product_detail_size_chooser_choose_size_in_stock, sizeGroupString)
            selectSizeText!!.setText(textSizeGroup)
        }
    }

    /**
     * Wired only when an activity is present at iniUI time. Each tap makes a new size guide;
     * tablets show it as a dialog, phones add it to main_container with a back stack entry so back
     * closes it.
     */
    private fun setSizeGuideButtonListener() {
        if (getActivity() != null) {
            sizeGuideButton!!.setOnClickListener { v: View? ->
                val sizeGuideFragment = SizeGuideFragment()
                if (AppUtils.isTablet(requireActivity().getApplicationContext())) {
                    sizeGuideFragment.show(requireActivity().getSupportFragmentManager(), "")
                } else if (!sizeGuideFragment.isAdded()) {
                    val transaction = requireActivity().getSupportFragmentManager().beginTransaction()
                    transaction.add(R.id.main_container, sizeGuideFragment)
                        .addToBackStack(null).commit()
                }
            }
        }
    }

    /**
     * Phones only. -1 as the additional resource hides the additional statement; any other id
     * shows it.
     */
    private fun setSustainabilityInfo(descriptionResId: Int, additionalDescriptionResId: Int) {
        if (!isTablet) {
            productInfoSustainabilityLayout!!.visibility = VISIBLE

            productInfoSustainabilityDescription!!.setText(descriptionResId)
            if (additionalDescriptionResId != -1) {
                productInfoAdditionalSustainabilityDescription!!.visibility = VISIBLE
                productInfoAdditionalSustainabilityDescription!!.setText(additionalDescriptionResId)
            } else {
                productInfoAdditionalSustainabilityDescription!!.visibility = GONE
            }
        }
    }

    /**
     * The sku goes in the "SKU" extra, upper case, unlike the "sku" key used for detail screens.
     */
    private fun show360DegreeView(productSku: String?) {
        val intent = Intent(getActivity(), Product360ImageActivity::class.java)
        intent.putExtra("SKU", productSku)
        startActivity(intent)
    }

    /**
     * Shown only when the product supports stock checking and the view model enables
     * pick-from-store; the button's click goes to onClick, which tracks it.
     */
    private fun showCheckStoreStockCard(product: Product) {
        if (isAdded && product.isStockCheckerAvailable && viewModel.isPickFromStoreEnabled()) {
            pickFromStoreCard!!.visibility = VISIBLE
            pickFromStoreCard!!.findViewById<CustomButton>(R.id.check_store_stock)
                .setOnClickListener(this)
        }
    }

    /**
     * Clears any strike-through left by an earlier discounted render, shows the price and hides
     * the sale price, then updates the phone info panel as well, even when the fragment is not
     * added.
     */
    private fun showDefaultPrice(defaultPrice: String?) {
        if (isAdded) {
            price!!.setPaintFlags(price!!.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
            price!!.setText(defaultPrice)
            salePrice!!.visibility = GONE
        }
        setProductInfoDefaultPrice(defaultPrice)
    }

    /**
     * Strikes through the original price, forces normal weight on it and shows the sale price,
     * then mirrors both into the phone info panel.
     */
    private fun showDiscountedPrice(price: String?, salePrice: String?) {
        if (isAdded) {
            this.price!!.setText(price)
            this.price!!.setPaintFlags(this.price!!.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            this.price!!.setTypeface(null, Typeface.NORMAL)
            this.salePrice!!.setText(salePrice)
            this.salePrice!!.visibility = VISIBLE
        }
        setProductInfoDiscountedPrice(price, salePrice)
    }

    /**
     * Hides the loader and chips, shows a disabled try-on button and a button that switches to the
     * online tab, then puts the loader back to the state the view model holds.
     */
    private fun showInstoreNoStock() {
        showSizesLoader(false)
        chipCloud!!.visibility = GONE
        setRequestTryOnButton(false, true)
        viewOnlineStockButton!!.visibility = VISIBLE
        viewOnlineStockButton!!.setOnClickListener { view -> tabListener!!.showOnlineTab() }

        // Restore the loader state held by the view model.
        val loadingInstoreSizes: Boolean? = viewModel.showInStoreProgressView.get()
        if (loadingInstoreSizes != null) {
            showSizesLoader(loadingInstoreSizes)
        }
    }

    /**
     * Rebuilds the chips from the in-store list in list order; sizes with stock above zero are
     * selectable, others are inactive. The try-on button is enabled when any size has stock and
     * storeInstoreMode is true; e.g. stock levels 0, 2, 0 enable it, all zero disable it.
     */
    private fun showInstoreSizes(productsList: List<InstoreProduct>, storeInstoreMode: Boolean) {
        if (isAdded) {
            showSizesLoader(false)
            // Add instore sizes to the View
            chipCloud!!.removeAllViews()
            var inStockInStore = false
            for (i in productsList.indices) {
                val sizeChip = productsList[i]
                if (inStockInStore == false) {
                    // Once a size with stock is found the flag stays true; stockLevel must be
                    // non-null for each entry.
                    inStockInStore = sizeChip.stockLevel!!.toInt() > 0
                }
                val sizeButton =
                    SizeButton(getContext(), sizeChip.size, i, 3)

                if (sizeChip.stockLevel!!.toInt() > 0) {
                    sizeButton.setOnClickListener { view ->
                        currentSizeButton?.setSelected(false)
                        currentSizeButton = view as SizeButton?
                        currentSizeButton!!.setSelected(true)
                    }
                } else {
                    sizeButton.setInactive(getContext())
                }
                chipCloud!!.addView(sizeButton)
            }
            chipCloud!!.visibility = VISIBLE

            // Chip index equals list index because chips are added in list order after
            // removeAllViews. No selection, or a selected chip no longer in chipCloud, shows the
            // size error. A request is sent only when both plu and the in-store store code exist.
            requestTryOnButton!!.setOnClickListener(View.OnClickListener { view: View? ->
                if (currentSizeButton == null) {
                    showSizeNotSelectedError()
                    return@OnClickListener
                }

                val sizeIndex = chipCloud!!.indexOfChild(currentSizeButton)
                if (sizeIndex == -1) {
                    showSizeNotSelectedError()
                    return@OnClickListener
                }
                val instoreProduct: InstoreProduct = productsList[sizeIndex]

                plu?.let { sku ->
                    val store = InstoreSession.instance.storeCode
                    store?.let { code ->
                        viewModel.addTryonRequest(sku, instoreProduct, code)
                    }
                }
            })
            setRequestTryOnButton(inStockInStore, storeInstoreMode)
            chipCloud!!.visibility = VISIBLE

            // Instore vs Online sizes
            if (storeInstoreMode) {
                viewOnlineStockButton!!.visibility = GONE
            } else {
                viewOnlineStockButton!!.visibility = VISIBLE
                viewOnlineStockButton!!.setOnClickListener { view -> tabListener!!.showOnlineTab() }
            }
        }
    }

    /**
     * The check-internet text, compared ignoring case, goes to the activity's error display, which
     * needs a ProductDetailActivity host; any other text becomes a snackbar with a close action
     * anchored on contentLayout.
     */
    private fun showMessage(text: String) {
        if (text.equals(getString(R.string.check_internet), true)) {
            val productDetailActivity = getActivity() as ProductDetailActivity

            productDetailActivity.showError(text)
        } else {
            SnippetSnackbarManager(getContext()).showSnackbarWithCloseAction(
                text,
                contentLayout, false,
                0)
        }
    }

    /**
     * Skipped once the activity has saved its state, since showing a dialog fragment then would
     * throw.
     */
    private fun showMiniBasket() {
        val activity = getActivity()!!
        if (activity.getSupportFragmentManager() != null && !activity.getSupportFragmentManager()
                .isStateSaved()
        ) {
            val fragment = MiniBasketBottomSheetDialogFragment()
            fragment.show(activity.getSupportFragmentManager(), fragment.tag)
        }
    }

    /**
     * Opens a new detail screen for the sku and finishes this one, so back does not return to this
     * product.
     */
    private fun showRecentlyViewedItem(sku: String) {
        val productDetailActivityIntent = Intent(getContext(), ProductDetailActivity::class.java)
        productDetailActivityIntent.putExtra("sku", sku)
        startActivity(productDetailActivityIntent)
        getActivity()!!.finish()
    }

    /**
     * Puts a new RecommendedProductsFragment into the container through the child fragment
     * manager, replacing any earlier one; skipped when not added or while state is saved. Each
     * commit adds a back stack entry.
     */
    private fun showRecommendedProducts(
        recommendedProducts: List<Item>?,
        currencyCode: String?
    ) {
        if (isAdded && !onSaveInstanceStateCalled) {
            recommendedProductsContainer!!.visibility = VISIBLE
            val title = getString(R.string.recommended_products_title_pdp)
            val fragment: Fragment =
                RecommendedProductsFragment.newInstance(recommendedProducts, currencyCode, title, plu, "PDP")

            val supportFragmentManager = childFragmentManager
            supportFragmentManager.beginTransaction()
                .replace(recommendedProductsContainer!!.id, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * One chip per size. A false entry in stockArray makes a chip inactive; a null stockArray
     * leaves all active. The chip index i is the index the click handlers use in
     * product.sortedOptions.
     */
    private fun showSizeCard(
        sizesArray: Array<String>,
        stockArray: BooleanArray?,
        skuArray: Array<String>,
        product: Product
    ) {
        if (isAdded) {
            // Add size to the View
            chipCloud!!.removeAllViews()
            for (i in sizesArray.indices) {
                val size = sizesArray[i]
                val sizeButton = SizeButton(getContext(), size, i, 3)
                if (stockArray != null && stockArray[i] == false) {
                    sizeButton.setInactive(getContext())
                } else {
                    val index = i
                    sizeButton.setOnClickListener(View.OnClickListener { view: View? ->
                        currentSizeButton?.setSelected(false)
                        currentSizeButton = view as SizeButton?
                        currentSizeButton!!.setSelected(true)

                        val options = product.sortedOptions
                        // The fulfilment comes from the sorted option at the chip's index. A
                        // missing option list, option or option product gives null, which hides
                        // the panel, as does a default fulfilment.
                        val fulfilment =
                            if ((options != null && options[index] != null && options[index].sortedOptionsProduct != null))
                                options[index].sortedOptionsProduct!!.fulfilment
                            else
                                null

                        if (fulfilment == null || fulfilment.isIsDefault) {
                            fulfilmentLayout!!.visibility = GONE
                        } else {
                            fulfilmentLayout!!.visibility = VISIBLE
                            fulfilmentMessage!!.setText(fulfilment.fulfilmentMessage)
                            fulfilmentDesc!!.setText(fulfilment.fulfilmentMessage2)
                            val requestBuilder = Glide.with(requireContext())
                                .load(fulfilment.imageURL)
                            requestBuilder.into(fulfilmentImage!!)
                            val informationPage = fulfilment.informationPage
                            // Learn more shows only when the information page has an id, and opens
                            // a modal for that id.
                            fulfilmentLearnMoreBtn!!.visibility = if (informationPage?.id == null) GONE else VISIBLE
                            fulfilmentLearnMoreBtn!!.setOnClickListener {
                                informationPage?.let {
                                    startActivity(
                                        ModalActivity.getIntent(requireContext(), informationPage.id)
                                    )
                                }
                            }
                        }
                    })
                }
                sizeButton.setText(size)
                chipCloud!!.addView(sizeButton)
            }
            chipCloud!!.visibility = VISIBLE

            // Updates the connect panel and basket button for this product before the basket
            // listener is set.
            connectedPanel(product)
            // Online sizes only
            viewOnlineStockButton!!.visibility = GONE

            // Listener for add button
            addToBasketButton!!.setOnClickListener(View.OnClickListener { v12: View? ->
                if (currentSizeButton == null) {
                    showSizeNotSelectedError()
                    return@OnClickListener
                }
                val sizeIndex = chipCloud!!.indexOfChild(currentSizeButton)
                if (sizeIndex == -1) {
                    showSizeNotSelectedError()
                    return@OnClickListener
                }
                // An index past the option list, or an option without a product or SKU, does
                // nothing. Otherwise: any customisation set launches customisation, a
                // VIRTUAL_GIFTCARD type launches gift card customisation, an exclusive product for
                // a customer who is not connected opens the brand-connected screen, and anything
                // else is added straight to the basket.
                product.sortedOptions?.let { sortedOptions ->
                    if (sortedOptions.size > sizeIndex) {
                        val option: SortedOption = sortedOptions[sizeIndex]
                        val sortedOptionsProduct: SortedOptionsProduct =
                            option.sortedOptionsProduct ?: return@OnClickListener
                        val sku = sortedOptionsProduct.SKU ?: return@OnClickListener

                        if (product.customisationSets?.isNotEmpty() == true) {
                            launchCustomisationActivity(product, sku, option.name)
                        } else if (product.productType == "VIRTUAL_GIFTCARD") {
                            launchGiftcardCustomisationActivity(sku, option.name)
                        } else {
                            if (viewModel.isNikeConnectedCustomer() == false && isNikeExclusiveProduct == true) {
                                navigateToIntelligentPanelActivity(sku, true, "PDPAddtoBasketbutton")
                            } else {
                                viewModel.addProductToBasket(sku)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Turns SizeNotSelectedException into its mapped message id and routes the text through
     * showMessage, which shows it as a snackbar.
     */
    private fun showSizeNotSelectedError() {
        showMessage(
            AppUtils
                .getStringOrEmpty(
                    getContext(),
                    ErrorMapper.getMessageId(SizeNotSelectedException())
                )
        )
    }

    /**
     * Showing the loader also hides the basket and try-on buttons and the chips; hiding it hides
     * only the spinner, leaving callers to show what they need.
     */
    private fun showSizesLoader(show: Boolean) {
        if (isAdded) {
            if (show) {
                sizeProgressSpinner?.visibility = VISIBLE
                addToBasketButton?.visibility = GONE
                requestTryOnButton?.visibility = GONE
                chipCloud?.visibility = GONE
            } else {
                sizeProgressSpinner?.visibility = GONE
            }
        }
    }

    private fun showMelneToView(messagesItemList: List<MessagesItem>) {
        taggView!!.buildView(MelneToView.MelneToVisitType.PRODUCT_VISIT, messagesItemList)
    }

    /**
     * position indexes colourVariantList, which excludes the current colour. The variant is
     * logged, opened in a new detail screen, and this screen finishes.
     */
    private fun showVariantDetails(position: Int) {
        val variant = colourVariantList[position]
        viewModel.logVariantClicked(variant.sKU, variant.name, variant.colourDescription, position, plu )
        val productDetailActivityIntent = Intent(getContext(), ProductDetailActivity::class.java)
        productDetailActivityIntent.putExtra("sku", variant.sKU)
        startActivity(productDetailActivityIntent)
        getActivity()!!.finish()
    }

    private fun trackProductTryOnSuccess(
        productName: String?,
        productBrand: String?,
        productSku: String?,
        meshSku: String?
    ) {
        // An empty store name is sent when the in-store session has none, and an empty text for
        // each missing product field.
        viewModel.trackProductTryOn(
            InstoreSession.instance.storeName ?: "", productName.orEmpty(), productBrand.orEmpty(), productSku.orEmpty(), meshSku.orEmpty()
        )
    }

    /**
     * Passed to the variant adapter as a method reference; forwards its tracking call to the view
     * model unchanged.
     */
    internal fun trackVariant(cid: String?, variantName: String?, position: Int) {
        viewModel.trackVarient(
            cid, variantName, position
        )
    }

    /**
     * Requests the details of this product.
     */

    fun getProductDetails() {
        plu?.let { sku ->
            viewModel.getProductDetails(sku, viewModel.isJdxMember(), InstoreSession.instance.storeCode, AppUtils.getUserAgent(requireContext()))
        }
    }


    /**
     * Opens the zoom dialog at the tapped page with the shared images; cropType and the ratio are
     * not used.
     */
    override fun imageClicked(
        position: Int,
        cropType: String,
        transformDimensionRatio: Int
    ) {
        ProductViewPagerDialog(
            requireActivity(),
            viewModel.productImageUtils.zoomImages,
            viewModel.productImageUtils.images,
            position,
            viewModel.getAppTracker()
        ).show()
    }


    /**
     * The video case reads the URL and name from the latest productDetails value, so they are null
     * until details have loaded; the check-store case only tracks the tap.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.image_360_button -> image360ButtonAction()
            R.id.check_store_stock -> {
                viewModel.trackCheckStoreButtonClick(plu)
            }

            R.id.video_button -> startActivity(
                VideoActivity.getIntent(
                    requireContext(),
                    (viewModel.productDetails.value as ProductDetails?)?.product?.videoURL,
                    (viewModel.productDetails.value as ProductDetails?)?.product?.name,
                    viewModel.productImageUtils.thumbnailImageUrl,
                    plu
                )
            )
        }
    }

    /**
     * Phones only: landscape uses 180 dp and portrait a fixed 260 dp, where setProductImages
     * computes the portrait height from the image ratio.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isTablet = AppUtils.isTablet(getActivity())
        if (!isTablet) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                resizeGallery(180)
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                resizeGallery(260)
            }
            if (productImageAdapter != null) productImageAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Screens at or below DENSITY_HIGH (240 dpi) clear isHighRes; it is read later when
        // adapters and image utilities are built.
        if (getResources().getDisplayMetrics().densityDpi <= DisplayMetrics.DENSITY_HIGH) this.isHighRes =
            false

        // Get the ID of the product together with its position, used for tracking
        val intent = arguments
        if (intent != null) {
            this.plu = intent.getString("plu")
            this.position = intent.getInt("position")
            this.melneToSiteKey = intent.getString("melneToSiteKey")
            this.eventSource = intent.getString(ProductDetailActivity.EXTRA_KEY_SOURCE)
        }

    }

    /**
     * Order matters here: rootView and isTablet are set before iniUI, which reads both. Details
     * are requested unless the view is returning from customisation, after which the flag is
     * cleared. Observers use the view lifecycle, so they stop with the view and are added again
     * for the next one.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding?>(
            inflater, R.layout.fragment_product_detail_tab_1_overview, container, false
        )
        mBinding = binding as ProductDetailOverviewFragmentBinding
        mBinding.setViewModel(viewModel)
        if (AppUtils.isTablet(getActivity())) {
            isTablet = true
        }
        rootView = mBinding.getRoot()
        iniUI()

        if (plu != null && !waitingForCustomizationResult) {
            getProductDetails()
        }
        waitingForCustomizationResult = false

        // Display ProductDetails anytime they change.
        viewModel.productDetails
            .observe(getViewLifecycleOwner(), Observer { productDetails: ProductDetails? ->
                val product = productDetails!!.product
                // A basket-added emission only runs the confirmation path and returns, so the page
                // is not re-rendered for it.
                val isAddedToCart = productDetails.isAddedToCart
                if (isAddedToCart) {
                    productSuccessfullyAddedToBasket(product!!)
                    return@Observer
                }
                // Content visibility comes first, then images before variants and prices, so the
                // gallery, price and strip views are filled from the same product in one pass.
                displayContent(product!!)
                setProductImages(product)
                set360DegreeImage(product.hasImageSpinSet)
                setCustomVideo(product)
                getProductPrices(product, viewModel.isJdxMember())
                setPromotionalMessage(product)
                displayProductVariants(product)
                showCheckStoreStockCard(product)
                sendTrackingProductViewed(product, position)
                enableProductSharing(product)
                setSizeGroupLabel(product)
                processProductSustainability(product.productSustainability)
            })

        // Each online size emission rebuilds the chips and the basket button's listener for that
        // product.
        viewModel.showSizeCard.observe(getViewLifecycleOwner(),
            Observer { card: ShowSizeCard ->
                showSizeCard(
                    card.sizesArray,
                    card.stockArray,
                    card.skuArray,
                    card.product
                )
            })

        viewModel.messageItems.observe(getViewLifecycleOwner(),
            Observer { messagesItemList ->
                showMelneToView(messagesItemList!!)
            })

        // A non-empty list fills the recently viewed strip; an empty one lets the tablet layout
        // widen the description instead.
        viewModel.recentlyViewedProducts.observe(getViewLifecycleOwner(),
            Observer { recentlyViewedList ->
                if (recentlyViewedList!!.isNotEmpty()) {
                    displayRecentlyViewedList(recentlyViewedList)
                } else {
                    adjustDescriptionView()
                }
            })

        // A successful try-on opens the try-on list, then tracks the request with the response's
        // name, brand, plu and mesh sku.
        viewModel.tryonResponse.observe(getViewLifecycleOwner(),
            Observer { tryonProductResponse: TryonRequest ->
                navigateToTryOnScreen()
                trackProductTryOnSuccess(
                    tryonProductResponse.name, tryonProductResponse.brandName,
                    tryonProductResponse.plu, tryonProductResponse.meshSku
                )
            })

        viewModel.logRendavoRecommendations.observe(getViewLifecycleOwner(),
            Observer { itemsSize ->
                plu?.let { sku ->
                    logRendavoRecommendationsViewedEvent(sku, itemsSize!!)
                }
            })

        // Empty in-store results show the no-stock state; otherwise the sizes are shown, with
        // isCanTryOn used as the in-store mode flag.
        viewModel.instoreProductDetails.observe(getViewLifecycleOwner(),
            Observer { instoreProductDetails: InstoreProductDetails ->
                if (instoreProductDetails.instoreProduct.isEmpty()) {
                    showInstoreNoStock()
                } else {
                    showInstoreSizes(instoreProductDetails.instoreProduct, instoreProductDetails.isCanTryOn)
                }
            })

        viewModel.instoreProductNotAvailable.observe(getViewLifecycleOwner(),
            Observer { notAvailable ->
                showInstoreNoStock()
            })

        // Error ids are resolved to text and routed through showMessage.
        viewModel.errorCode.observe(getViewLifecycleOwner(), Observer { messageId ->
            showMessage(getString(messageId!!))
        })

        viewModel.recommendedProducts.observe(getViewLifecycleOwner(),
            Observer { getRecommendedProduct: GetRecommendedProduct ->
                showRecommendedProducts(
                    getRecommendedProduct.items,
                    getRecommendedProduct.currency
                )
            })

        // Each banner URL is loaded into the connect panel image.
        viewModel.pdpNikeBanner.observe(getViewLifecycleOwner(),
            Observer { imageUrl -> loadPdpBanner(imageUrl) })

        return mBinding.getRoot()
    }

    /**
     * The adapters are dropped with the view so they do not outlive the destroyed views; the next
     * view rebuilds them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        productImageAdapter = null
        recentlyViewedAdapter = null
    }

    /**
     * Clears the MelneTo views when the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        if (taggView != null) {
            taggView!!.clearViews()
        }
    }

    /**
     * Clears the saved-state flag so recommendation fragments can be committed again, ends the
     * customisation wait, logs the screen view and refreshes the connect panel in case the
     * customer connected while away.
     */
    override fun onResume() {
        super.onResume()
        onSaveInstanceStateCalled = false
        waitingForCustomizationResult = false
        //Tracking
        val screenName = "Product details"
        val state = ProductDetailOverviewFragment::class.java.getSimpleName()
        viewModel.logScreenViewed(
            screenName,
            state
        )

        nikePanelVisibility()
    }

    /**
     * The flag is set before super so showRecommendedProducts sees it from this point on.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        Log.d("PDP Overview ", "on save instance state is called")
        onSaveInstanceStateCalled = true
        super.onSaveInstanceState(outState)
    }

    /**
     * Called when the size tab changes. Drops the current selection, then, unless waiting for
     * customisation, requests store stock for the plu when an in-store store code exists. INSTORE
     * shows the size loader; any other type only hides the try-on button. Without a store code
     * only the selection is cleared.
     */
    override fun sizesSelected(departmentType: ProductDetailTabClickListener.SizesSelected) {
        currentSizeButton = null
        if (waitingForCustomizationResult == false) {
            plu?.let {
                val store = InstoreSession.instance.storeCode
                if (store != null) {
                    if (departmentType == ProductDetailTabClickListener.SizesSelected.INSTORE) {
                        showSizesLoader(true)
                    } else {
                        requestTryOnButton?.visibility = GONE
                    }
                    viewModel.getStoreStockForProduct(departmentType, it, store, viewModel.isJdxMember())
                }
            }
        }
    }

    /**
     * Stores the listener that enableProductSharing notifies after each product render; null turns
     * that off.
     */
    fun setDisableSharingListener(disableSharingListener: DisableProductSharingListener?) {
        this.disableSharingListener = disableSharingListener
    }

    /**
     * Stores the listener the view-online-stock buttons use to switch to the online tab.
     */
    fun setTabSelectedListener(listener: TabListener?) {
        this.tabListener = listener
    }

    companion object {
        /**
         * Create a new instance of this fragment, passing the sku product(plu)
         * as an argument to understand what to display in this fragment.
         *
         * @param plu      identifier of the product to load.
         * @param position number to track in PDP.
         */
        fun newInstance(plu: String?, position: Int, melneToSiteKey: String?, eventSource: String?): ProductDetailOverviewFragment {
            val f = ProductDetailOverviewFragment()
            val args = Bundle()
            args.putString("plu", plu)
            args.putInt("position", position)
            // The keys written here are the ones onCreate reads back.
            args.putString(ProductDetailActivity.EXTRA_KEY_SOURCE, eventSource)
            args.putString("melneToSiteKey", melneToSiteKey)
            f.setArguments(args)
            return f
        }
    }
}
