/*
 * Custom FrameLayout for the checkout delivery step that inflates its layout through view binding
 * and exposes it as getters, setters and show/hide toggles. Callers own the behaviour: they supply
 * adapters for the country spinner, delivery options and delivery messages, read the postcode
 * input and buttons, and attach click listeners. The view keeps no state beyond the binding.
 * showDeliveryMethodClosed collapses the step into a summary by calling the individual toggles in
 * turn.
 */
package com.jd.vallario.ui.customviews.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Spinner

import androidx.recyclerview.widget.LinearLayoutManager

import com.jd.vallario.R
import com.jd.vallario.ui.checkout.CountrySelectorListAdapter
import com.jd.vallario.ui.checkout.DeliveryMessageAdapter
import com.jd.vallario.ui.list.DeliveryOptionsAdapter
import com.jd.vallario.ui.list.RecyclerItemDecoration
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomEditText

import app.databinding.DeliveryMethodViewBinding

class DeliveryMethodView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Assigned once, in init, during construction. Every other method reads it, and a lateinit
     * read before assignment throws, so inflation has to come first.
     */
    private lateinit var mBinding: DeliveryMethodViewBinding

    init {
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout is added as a child of this FrameLayout
        // rather than returned detached.
        mBinding = DeliveryMethodViewBinding.inflate(inflater, this, true)

        // Both list setups dereference mBinding, so they must run after the inflate call above.
        initDeliveryMessages()
        initDeliveryMethodList()
    }

    private fun initDeliveryMethodList() {
        val dividerItemDecoration = RecyclerItemDecoration(context)

        mBinding.deliveryOptionsList.layoutManager =
            LinearLayoutManager(context)
        // Nested scrolling stays on, so scrolls on this list are dispatched as nested scroll
        // events to a scrolling parent.
        mBinding.deliveryOptionsList.isNestedScrollingEnabled = true

        mBinding.deliveryOptionsList.addItemDecoration(dividerItemDecoration)
    }

    private fun initDeliveryMessages() {
        val dividerItemDecoration = RecyclerItemDecoration(context)

        // The messages list lives in the included closed-state layout, the same one that
        // showDeliveryMethodClosed fills.
        mBinding.includedLayout.recyclerView.layoutManager =
            LinearLayoutManager(context)
        mBinding.includedLayout.recyclerView.isNestedScrollingEnabled = true
        mBinding.includedLayout.recyclerView.addItemDecoration(dividerItemDecoration)
    }

    fun getDeliveryCountrySpinnerView(): Spinner {
        return mBinding.orderDetailsDeliveryChooserCountrySpinner
    }

    fun getPostCodeDoneView(): CustomButton {
        return mBinding.orderDetailsStoreLocationButton
    }

    fun getDeliveryMethodContinueButtonView(): CustomButton {
        return mBinding.orderDetailsDeliveryOptionsContinueButton
    }

    fun getPostCodeInputView(): CustomEditText {
        return mBinding.orderDetailsStoreLookupPostcode
    }

    /**
     * A null adapter clears the spinner's adapter.
     */
    fun setDeliveryCountryAdapter(adapter: CountrySelectorListAdapter?) {
        mBinding.orderDetailsDeliveryChooserCountrySpinner.adapter = adapter
    }

    fun setDeliveryMethodProgressIndicator(active: Boolean) {
        // GONE rather than INVISIBLE, so the hidden container takes no layout space; every toggle
        // in this view works the same way.
        mBinding.deliveryChooserProgressContainer.visibility = if (active) VISIBLE else GONE
    }

    fun setDeliveryOptionsListAdapter(adapter: DeliveryOptionsAdapter) {
        mBinding.deliveryOptionsList.adapter = adapter
    }

    fun setDriverNotesEditButtonListener(listener: View.OnClickListener?) {
        // The button is looked up by id on each call instead of through mBinding. The id must
        // exist under this view, because assigning a missing result to the non-null CustomButton
        // type throws.
        val driverNotesEditButton: CustomButton =
            findViewById(R.id.order_details_delivery_method_closed_driver_notes_edit_button)
        driverNotesEditButton.setOnClickListener(listener)
    }

    fun setEditButtonListener(listener: View.OnClickListener?) {
        // Same lookup rule as setDriverNotesEditButtonListener. A null listener removes click
        // handling.
        val deliveryAddressEdit: CustomButton =
            findViewById(R.id.order_details_delivery_method_closed_edit_button)
        deliveryAddressEdit.setOnClickListener(listener)
    }

    fun setSeletedDeliveryCountry(index: Int) {
        // index is a position in the adapter set by setDeliveryCountryAdapter.
        mBinding.orderDetailsDeliveryChooserCountrySpinner.setSelection(index)
    }

    fun showCountryContainer(show: Boolean) {
        mBinding.orderDetailsDeliveryChooserCountrySpinnerContainer.visibility = if (show) VISIBLE else GONE
    }

    fun showDeliveryMessages(adapter: DeliveryMessageAdapter?) {
        mBinding.includedLayout.recyclerView.adapter = adapter
        // The list is made visible even when adapter is null, and no method here sets it back to
        // GONE.
        mBinding.includedLayout.recyclerView.visibility = VISIBLE
    }

    fun showDeliveryMethodClosed(
        footer: String?,
        title: String?,
        subtitle: String?
    ) {
        // Switches the step to its closed summary. A non-null subtitle shows the content block
        // with that text, and a null one hides it. Title and footer are written as given, so null
        // blanks them. Example: ("Edit", "Home delivery", null) shows title and footer with no
        // content block.
        val layout = mBinding.includedLayout
        if (subtitle != null) {
            layout.contentLayout.visibility = VISIBLE
            layout.subtitleText.text = subtitle
        } else {
            layout.contentLayout.visibility = GONE
        }
        layout.footerText.text = footer
        layout.titleText.text = title
        // The note text is always hidden in the closed state.
        layout.noteText.visibility = GONE
        // Shows the closed container and hides every input part of the open step. The progress
        // indicator and messages list are left as they were.
        showDeliveryMethodClosedContainer(show = true)
        showDeliveryOptionsList(show = false)
        showCountryContainer(show = false)
        showPostcodeContainer(show = false)
        showPostcodeDoneButton(show = false)
        showDeliveryMethodConfirmButton(show = false)
    }

    fun showDeliveryMethodClosedContainer(show: Boolean) {
        mBinding.includedLayout.layoutClosedView.visibility = if (show) VISIBLE else GONE
    }

    fun showDeliveryMethodConfirmButton(show: Boolean) {
        mBinding.orderDetailsDeliveryOptionsContinueButton.visibility = if (show) VISIBLE else GONE
    }

    fun showDeliveryOptionsList(show: Boolean) {
        mBinding.deliveryOptionsList.visibility = if (show) VISIBLE else GONE
    }

    fun showPostcodeContainer(show: Boolean) {
        mBinding.orderDetailsPostcodeLookupContainer.visibility = if (show) VISIBLE else GONE
    }

    fun showPostcodeDoneButton(show: Boolean) {
        mBinding.orderDetailsStoreLocationButton.visibility = if (show) VISIBLE else GONE
    }
}
