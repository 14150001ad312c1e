package com.jd.vallario.ui.customisation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.viewModels
import app.databinding.CustomisationActivityBinding
import app.databinding.CustomisationRowBooleanBinding
import app.databinding.CustomisationRowSpinnerBinding
import app.databinding.CustomisationRowStringBinding
import app.navigation.NavigationController
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jd.vallario.R
import com.vallario.domain.entities.cart.customisation.CustomisationItem
import com.vallario.domain.entities.product.Customisation
import com.vallario.domain.entities.product.CustomisationSet
import com.vallario.domain.entities.product.Product
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The customisation screen of CustomisationActivity. Its arguments are the launching extras:
 * "sku", "size" and "image" (the thumbnail URL). It shows the product with the chosen size and a
 * row for each customisation of the product's sets (a text field, a check box, or a spinner of its
 * allowed values); cancel and confirm close the screen with RESULT_CANCELED and RESULT_OK, handing
 * back the "sku" and the "customisations" chosen (a JSON array of the sets with their values), which
 * the opener adds. Confirm with a required text field empty marks the field and stays.
 */
@AndroidEntryPoint
class CustomisationFragment : Hilt_CustomisationFragment() {

    @Inject
    lateinit var navigationController: NavigationController

    private val viewModel: CustomisationViewModel by viewModels()

    // Views of activity_customisation by the binding's field names: labelOne is name, footerText
    // size, logo image, primaryButton cancel_button and secondaryButton confirm_button.
    private lateinit var binding: CustomisationActivityBinding

    /** The rows shown: each customisation set's fields, each with the view that takes its value. */
    private val rows = mutableMapOf<CustomisationSet, List<Pair<Customisation, View>>>()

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
        binding.secondaryButton.setOnClickListener { confirm() }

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
        binding.layoutThird.removeAllViews()
        rows.clear()
        product.customisationSets.orEmpty().forEach { set ->
            rows[set] = set.customisations.orEmpty().map { field -> field to addRow(field) }
        }
    }

    /** Adds the row of [field] to the screen; returns the view that takes its value. */
    private fun addRow(field: Customisation): View {
        val values = field.allowedValues
        val (row, input) = when {
            !values.isNullOrEmpty() -> CustomisationRowSpinnerBinding.inflate(layoutInflater).let {
                it.spinner.adapter = CustomisationListAdapter(requireContext(), R.layout.customisation_spinner_item, values)
                it.root to it.spinner
            }
            field.customisationType == "boolean" -> CustomisationRowBooleanBinding.inflate(layoutInflater).let {
                it.label.text = field.displayName
                it.root to it.checkBox
            }
            else -> CustomisationRowStringBinding.inflate(layoutInflater).let {
                it.editText.hint = field.displayName
                field.maxLength?.let { max -> it.editText.filters = arrayOf(InputFilter.LengthFilter(max)) }
                it.root to it.editText
            }
        }
        binding.layoutThird.addView(row)
        return input
    }

    private fun confirm() {
        val missing = rows.values.flatten().filter { (field, input) -> !field.isOptional && input is EditText && input.text.isBlank() }
        missing.forEach { (_, input) -> (input as EditText).error = getString(R.string.dialog_customer_create_field_missing) }
        if (missing.isEmpty()) viewModel.confirm()
    }

    /** The chosen customisations: each set with its fields' values (the basket's form). */
    private fun chosen(): String = Gson().toJson(rows.map { (set, fields) ->
        com.vallario.domain.entities.cart.customisation.CustomisationSet().apply {
            id = set.iD
            name = set.name
            price = set.price
            sku = set.sKU
            customisations = fields.map { (field, input) ->
                CustomisationItem(field, when (input) {
                    is EditText -> input.text.toString().takeIf { it.isNotBlank() }
                    is CheckBox -> input.isChecked
                    else -> (input as Spinner).selectedItem
                })
            }
        }
    })

    private fun close(resultCode: Int) {
        activity?.run {
            setResult(resultCode, Intent().putExtra(KEY_SKU, viewModel.getProductSKU()).putExtra("customisations", chosen()))
            finish()
        }
    }

    companion object {
        private const val KEY_SKU = "sku"
        private const val KEY_SIZE = "size"
        private const val KEY_IMAGE = "image"
    }
}
