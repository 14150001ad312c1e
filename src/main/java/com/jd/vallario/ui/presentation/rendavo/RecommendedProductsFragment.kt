/*
 * Displays a titled horizontal list of recommended items passed in as fragment arguments.
 * newInstance stores the items as a Gson JSON string alongside currency, title, product id and
 * screen name. onViewCreated reads them back and builds a RecommendedProductsAdapter only when
 * both the list and the currency are present. The adapter's callbacks route impressions and taps
 * to RecommendedProductsViewModel, and onStop asks the view model to send the impressions gathered
 * while the list was shown.
 */
package com.jd.vallario.ui.presentation.rendavo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecommendedProductsBaseBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jd.vallario.R
import com.vallario.domain.entities.rendavo.Item
import com.vallario.domain.entities.rendavo.Product
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecommendedProductsFragment : Hilt_RecommendedProductsFragment() {

    /**
     * Set in onCreateView; onViewCreated and showProducts depend on it being assigned first.
     */
    private lateinit var mBinding: RecommendedProductsBaseBinding
    private val viewModel: RecommendedProductsViewModel by viewModels()

    private var screenName: String? = null

    /**
     * Read from KEY_PRODUCT_ID and passed on as the email argument when a selection is tracked.
     */
    private var productId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommended_products, container, false)
        mBinding.viewModel = viewModel;

        return mBinding.root
    }

    override fun onStop() {
        // Called before super.onStop so impressions recorded during binds are sent each time the
        // fragment stops.
        viewModel.sendImpressionEvents()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // Without arguments nothing is shown; a missing KEY_TITLE leaves titleView unchanged.
        arguments?.let {
            it.getString("KEY_TITLE")?.let { title -> mBinding.titleView.text = title }
            screenName = it.getString("KEY_SCREEN_NAME")
            productId = it.getString("KEY_PRODUCT_ID")

            // Gson returns null both for a null string and for the text "null" that newInstance
            // writes when items is null, so itemList can be null.
            val itemList: List<Item>? = Gson().fromJson(it.getString("KEY_ITEM_LIST"), object :
                TypeToken<List<Item>>() {}.type)

            itemList?.let { list ->
                it.getString("KEY_CURRENCY")?.let { currency ->
                    showProducts(list, currency)
                }
            }
        }
    }

    fun showProducts(productList: List<Item>, currency: String) {
        // On a tap, selection tracking runs only when screenName is set, then a product event with
        // the tapped sku is sent, and the details page is opened with the sku as the PLU.
        mBinding.recyclerView.adapter = RecommendedProductsAdapter(
            context = requireContext(),
            productList = productList,
            currency = currency,
            onClickProduct = { sku ->

                sku?.let { productId ->
                    screenName?.let { screen ->
                        viewModel.trackRendavoRecommendationsSelected(
                            email = this.productId,
                            itemGroupId = sku,
                            screenName = screen
                        )
                    }
                }
                sku?.let {
                    viewModel.sendRendavoProductEvent(
                        listOf(
                            Product(
                                it
                            )
                        )
                    )
                }
                viewModel.launchProductDetailsPageWithPLU(plu = sku)
            },
            recordImpression = { viewModel.recordImpression(it) }
        )
    }

    companion object {
        fun newInstance(
            items: List<Item>?,
            currency: String?,
            title: String,
            productId: String?,
            screenName: String
        ): RecommendedProductsFragment {
            // Keys must match the ones read in onViewCreated; a null currency or productId is
            // stored as null and read back as null.
            val args = bundleOf(
                "KEY_CURRENCY" to currency,
                "KEY_SCREEN_NAME" to screenName,
                "KEY_PRODUCT_ID" to productId,
                "KEY_TITLE" to title,
                "KEY_ITEM_LIST" to Gson().toJson(items)
            )

            val fragment = RecommendedProductsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
