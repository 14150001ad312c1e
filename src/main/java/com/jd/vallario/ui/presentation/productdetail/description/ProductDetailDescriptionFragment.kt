/*
 * Shows a product's price and sustainability details, either as an alert dialog or as a view
 * embedded in a container. Whichever of onCreateDialog or onCreateView inflates the binding then
 * calls initUI, which looks up the price and sustainability views and starts observing the view
 * model's product details. onResume shows the progress spinner and asks the view model to load
 * details for the plu read in onCreate. Each ProductDetails delivered hides the spinner, updates
 * the sustainability section, then shows the regular or discounted price. The view fields are
 * assigned only in initUI, so every display helper depends on it having run first.
 */
package com.jd.vallario.ui.presentation.productdetail.description

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.jd.vallario.R
import com.jd.vallario.ui.presentation.productdetail.ProductDetails
import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.product.Product
import com.vallario.domain.entities.product.ProductSustainability
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProductDetailDescriptionBinding
import logging.ErrorLogger
import price.PriceFormatter
import java.util.Locale

@AndroidEntryPoint
class ProductDetailDescriptionFragment : Hilt_ProductDetailDescriptionFragment() {

    private val viewModel: ProductDetailOverviewViewModel by viewModels()

    private lateinit var mBinding: ProductDetailDescriptionBinding
    /**
     * Read in onCreate from the "plu" argument that newInstance stores; while it is null, onResume
     * requests no details.
     */
    private var plu: String? = null
    private var price: CustomTextView? = null
    private var salePrice: CustomTextView? = null
    private var sustainabilityLayout: LinearLayout? = null
    private var sustainabilityDescription: CustomTextView? = null
    private var additionalSustainabilityDescription: CustomTextView? = null

    init {
        setHasOptionsMenu(false)
    }

    /**
     * ANDing with the inverted STRIKE_THRU_TEXT_FLAG removes only the strike-through and keeps the
     * other paint flags. This is needed because displayDiscountedPrice may have set it on an
     * earlier update. The isAdded check skips the update when the callback arrives after the
     * fragment is detached.
     */
    private fun displayDefaultPrice(priceText: String?) {
        if (isAdded) {
            price!!.setPaintFlags(price!!.getPaintFlags() and Paint.STRIKE_THRU_TEXT_FLAG.inv())
            price!!.setText(priceText)
            salePrice!!.setVisibility(View.GONE)
        }
    }

    /**
     * Shows the original price struck through in a normal typeface, next to the sale price made
     * visible.
     */
    private fun displayDiscountedPrice(priceText: String?, salePriceText: String) {
        if (isAdded) {
            price!!.setText(priceText)
            price!!.setPaintFlags(price!!.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            price!!.setTypeface(null, Typeface.NORMAL)
            salePrice!!.setText(salePriceText)
            salePrice!!.setVisibility(View.VISIBLE)
        }
    }

    /**
     * PriceFormatter gets the loyalty title from jDxTitle and the default locale. Its callback
     * passes the price text and a nullable sale price text, and a non-null sale price selects the
     * discounted display.
     */
    private fun processProductPriceInfo(product: Product, isJdxMember: Boolean) {
        val context = requireContext()
        PriceFormatter.notifyPriceListener(
                context, product, isJdxMember, jDxTitle, Locale.getDefault()) { price, salePrice ->
            if (salePrice != null) {
                displayDiscountedPrice(price, salePrice)
            } else {
                displayDefaultPrice(price)
            }
        }
    }

    /**
     * A null value hides the section. Otherwise the layout is shown first and valueOf maps the
     * string to a constant: S gives the silver statement plus the recycled line, G gives the gold
     * statement with the extra line hidden, and B gives the gold statement plus the recycled line.
     * A string that matches no constant throws IllegalArgumentException, which is logged and hides
     * the section again. A constant without a branch leaves the layout visible with its previous
     * text.
     */
    private fun processProductSustainability(productSustainability: String?) {
        if (productSustainability != null) {
            showProductSustainability(true)
            try {
                when (ProductSustainability.valueOf(productSustainability)) {
                    ProductSustainability.S -> {
                        setSustainabilityDescription(getString(R.string.sustainability_silver_statement))
                        setAdditionalSustainabilityDescription(getString(R.string.sustainability_made_from_recycled_statement))
                    }
                    ProductSustainability.G -> {
                        setSustainabilityDescription(getString(R.string.sustainability_gold_statement))
                        setAdditionalSustainabilityDescription(null)
                    }
                    ProductSustainability.B -> {
                        setSustainabilityDescription(getString(R.string.sustainability_gold_statement))
                        setAdditionalSustainabilityDescription(getString(R.string.sustainability_made_from_recycled_statement))
                    }
                    else -> {}
                }
            } catch (e: IllegalArgumentException) {
                ErrorLogger.logError(e, true)
                showProductSustainability(false)
            }
        } else {
            showProductSustainability(false)
        }
    }

    /**
     * Null only hides the extra line, so its previous text stays set on the view.
     */
    private fun setAdditionalSustainabilityDescription(additionalDescription: String?) {
        if (additionalDescription != null) {
            additionalSustainabilityDescription!!.setVisibility(View.VISIBLE)
            additionalSustainabilityDescription!!.setText(additionalDescription)
        } else {
            additionalSustainabilityDescription!!.setVisibility(View.GONE)
        }
    }

    private fun setSustainabilityDescription(description: String) {
        sustainabilityDescription!!.setText(description)
    }

    // Reveals the layout for a true value and hides it for a false one.
    private fun showProductSustainability(shouldShow: Boolean) {
        if (shouldShow) {
            sustainabilityLayout!!.setVisibility(View.VISIBLE)
        } else {
            sustainabilityLayout!!.setVisibility(View.GONE)
        }
    }

    /**
     * Joins the loyalty name and the price text with a space, for example "Name Price". It returns
     * an empty string when the fragment is not added, because reading resources needs an attached
     * context.
     */
    val jDxTitle: String
        get() {
            var jdxTitle = ""
            if (isAdded) {
                jdxTitle = resources.getString(R.string.loyalty_name) + " " + resources.getString(R.string.loyalty_price_text)
            }
            return jdxTitle
        }

    fun initUI(view: View) {
        price = view.findViewById(R.id.product_info_price)
        salePrice = view.findViewById(R.id.product_info_sale_price)
        sustainabilityLayout = view.findViewById(R.id.sustainability_layout)
        sustainabilityDescription = view.findViewById(R.id.sustainability_description)
        additionalSustainabilityDescription = view.findViewById(R.id.sustainability_additional_description)

        // Removing this fragment's earlier observers first keeps a repeated initUI call from
        // registering a second observer that would update the views twice. The fragment itself is
        // the lifecycle owner.
        viewModel.productDetails.removeObservers(this)
        viewModel.productDetails.observe(this, { productDetailsObject: ProductDetails ->
            mBinding.progressSpinner.setVisibility(View.GONE)
            val product = productDetailsObject.product
            processProductSustainability(product.productSustainability)
            processProductPriceInfo(product, viewModel.isJdxMember())
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            plu = arguments.getString("plu")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated with no parent and becomes the dialog's content, under a custom
        // title showing the description tab text. initUI runs before create so the observer is
        // registered, and the negative button dismisses the fragment.
        val dialogBuilder = AlertDialog.Builder(activity!!, R.style.AlertDialogTheme)
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_product_detail_description, null, false)
        mBinding.setViewModel(viewModel)
        dialogBuilder.setView(mBinding.root)
        val titleView = layoutInflater.inflate(R.layout.view_info_dialog_title, null)
        val title = titleView.findViewById<CustomTextView>(R.id.product_info_title)
        title.setText(R.string.product_detail_description_tab_text)
        dialogBuilder.setCustomTitle(titleView)
        val view: View = mBinding.root
        initUI(view)
        dialogBuilder.setNegativeButton(R.string.dialog_close_button_text) { dialog: DialogInterface?, `i`: Int -> dismiss() }
        return dialogBuilder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // In dialog mode the content was already built in onCreateDialog, so this defers to the
        // superclass. Otherwise it inflates the same layout without attaching it to the container.
        return if (showsDialog) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail_description, container, false)
            mBinding.setViewModel(viewModel)
            val view: View = mBinding.root
            initUI(view)
            mBinding.getRoot()
        }
    }

    override fun onResume() {
        super.onResume()
        // The spinner is shown on every resume and hidden by the observer in initUI when details
        // arrive, so details are requested again each time the fragment resumes.
        mBinding.progressSpinner.setVisibility(View.VISIBLE)
        if (plu != null) {
            viewModel.getProductDetails(plu!!)
        }
    }

    companion object {
        /**
         * Stores plu under the "plu" key that onCreate reads. A null plu is stored as well, and in
         * that case no details are ever loaded.
         */
        fun newInstance(plu: String?): ProductDetailDescriptionFragment {
            val descriptionFragment = ProductDetailDescriptionFragment()
            val bundle = Bundle()
            bundle.putString("plu", plu)
            descriptionFragment.arguments = bundle
            return descriptionFragment
        }
    }
}
