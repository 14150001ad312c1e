package com.jd.vallario.ui.customisation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.CustomisationActivityBinding
import app.navigation.NavigationController
import com.bumptech.glide.Glide
import com.vallario.domain.entities.product.Product
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The customisation screen of CustomisationActivity. Its arguments are the launching extras:
 * "sku", "size" and "image" (the thumbnail URL). It shows the product with the chosen size;
 * cancel and confirm close the screen with RESULT_CANCELED and RESULT_OK, handing back the "sku" and
 * the "customisations" chosen (a JSON array; this screen offers none to choose), which the opener adds.
 */
@AndroidEntryPoint
class CustomisationFragment : Hilt_CustomisationFragment() {

    @Inject
    lateinit var navigationController: NavigationController

    private val viewModel: CustomisationViewModel by viewModels()

    // Views of activity_customisation by the binding's field names: labelOne is name, footerText
    // size, logo image, primaryButton cancel_button and secondaryButton confirm_button.
    private lateinit var binding: CustomisationActivityBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CustomisationActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val size = arguments?.getString(KEY_SIZE)
        viewModel.init(arguments?.getString(KEY_SKU), size)
        binding.footerText.text = size
        arguments?.getString(KEY_IMAGE)?.let { Glide.with(this).load(it).into(binding.logo) }

        binding.primaryButton.setOnClickListener { viewModel.cancelCustomisation() }
        binding.secondaryButton.setOnClickListener { viewModel.confirm() }

        with(viewModel) {
            getProductDetailsLiveData.observe(viewLifecycleOwner) { showProduct(it as Product) }
            cancelCustomisationLiveData.observe(viewLifecycleOwner) { close(Activity.RESULT_CANCELED) }
            confirmLiveData.observe(viewLifecycleOwner) { close(Activity.RESULT_OK) }
            showHomeScreenLiveData.observe(viewLifecycleOwner) { navigationController.showHome() }
            getProductDetails()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.screenViewed()
    }

    private fun showProduct(product: Product) {
        binding.labelOne.text = product.name
    }

    private fun close(resultCode: Int) {
        activity?.run {
            setResult(resultCode, Intent().putExtra(KEY_SKU, viewModel.getProductSKU()).putExtra("customisations", "[]"))
            finish()
        }
    }

    companion object {
        private const val KEY_SKU = "sku"
        private const val KEY_SIZE = "size"
        private const val KEY_IMAGE = "image"
    }
}
