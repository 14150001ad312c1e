/*
 * Shows a list of recommended products under a heading. It reads the title, screen name and an
 * optional product id from its arguments, asks the view model for recommendations when the view is
 * created, and renders each emitted list with a new adapter. Adapter callbacks send impressions
 * and clicks back to the view model, and a click also opens that product. Recorded impressions are
 * sent when the fragment is destroyed.
 */
package com.jd.vallario.ui.rendavo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.databinding.RecommendedProductsViewBinding
import app.navigation.NavigationController
import com.vallario.domain.entities.rendavo.Item
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils
import javax.inject.Inject

@AndroidEntryPoint
class RecommendedProductsFragment : Hilt_RecommendedProductsFragment() {

    private val viewModel by viewModels<RecommendedProductsViewModel>()

    @Inject
    lateinit var navigationController: NavigationController

    private lateinit var binding: RecommendedProductsViewBinding

    private var title: String? = null
    private var screenName: String? = null
    private var productId: String? = null

    companion object {
        /**
         * onCreate reads the arguments back by these same keys. A productId that is not passed is
         * stored as null.
         */
        fun newInstance(
            title: String,
            screenName: String,
            productId: String? = null
        ): RecommendedProductsFragment {
            val fragment = RecommendedProductsFragment()
            fragment.arguments = bundleOf(
                "KEY_TITLE" to title,
                "KEY_SCREEN_NAME" to screenName,
                "KEY_PRODUCT_ID" to productId
            )
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, all three fields stay null. The heading then shows nothing, and click
        // tracking gets empty strings.
        arguments?.let {
            title = it.getString("KEY_TITLE")
            screenName = it.getString("KEY_SCREEN_NAME")
            productId = it.getString("KEY_PRODUCT_ID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecommendedProductsViewBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Impressions recorded during the fragment's life are handed to the view model here, before
     * super.onDestroy().
     */
    override fun onDestroy() {
        viewModel.sendImpressionEvents()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.recommendedProducts.observe(viewLifecycleOwner) {
            showRecommendedProducts(it)
        }

        // This is called on every view creation, so a view rebuilt from the back stack fetches
        // again.
        viewModel.getRecommendedProducts(AppUtils.getUserAgent(requireContext()))
    }

    private fun showRecommendedProducts(productList: List<Item>) {
        binding.headingText.text = title
        binding.recyclerView.adapter = RecommendedProductsAdapter(
            productList,
            { id ->
                viewModel.recordImpression(id)
            },
            { productId ->
                viewModel.trackRendavoRecommendationsSelected(
                    this.productId.orEmpty(),
                    productId,
                    screenName.orEmpty()
                )
                viewModel.sendProductClickEvent(productId)
                navigationController.navigateToProduct(productId, null)
            }
        )

        // An empty result hides the whole view, heading included.
        binding.root.visibility = if (productList.isNotEmpty()) View.VISIBLE else View.GONE

    }
}
