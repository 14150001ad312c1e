/*
 * A checkout panel for choosing a pick-up store. It inflates a bound layout holding a postcode
 * form, a store list and a summary block, and callers switch those parts on and off and attach
 * their own click listeners. Stores arrive through showStoreList or setStoresList, which each
 * build a new StoreSelectionListAdapterV2 and place it in storeList. The confirm button later
 * refreshes that same adapter. setStoresList needs setDisplayMetrics to have been called first,
 * because it sizes the list from the screen density.
 */
package com.jd.vallario.ui.customviews.checkout

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListAdapter

import com.google.android.material.textfield.TextInputLayout
import com.jd.vallario.R
import com.jd.vallario.ui.list.StoreSelectionListAdapterV2
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomEditText
import com.vallario.domain.entities.cart.clickandcollect.PickUpStore
import com.vallario.domain.entities.customer.Address
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import javax.inject.Inject

import app.databinding.StoreDeliveryViewBinding

class StoreDeliveryView(
    context: Context?,
    attrs: AttributeSet?
) :
    FrameLayout(context!!, attrs) {
    private lateinit var mBinding: StoreDeliveryViewBinding
    private var storesForCollectionAdapterV2: StoreSelectionListAdapterV2? = null
    /**
     * Only setStoresList reads this, to turn the 61dp row height into pixels. It stays null until
     * setDisplayMetrics is called.
     */
    private var metrics: DisplayMetrics? = null

    @Inject
    lateinit var cartRepositoryClean: CartRepository

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    @Inject
    lateinit var firebaseLogger: FirebaseLogger

    init {
        init()
    }

    private fun init() {
        mBinding = StoreDeliveryViewBinding
            .inflate(
                LayoutInflater.from(context), this, true
            )
        // Refreshes whichever adapter was installed last and then hides the button, so it can act
        // only once until setStoresList shows it again.
        mBinding.confirmButton.setOnClickListener {
            storesForCollectionAdapterV2?.notifyDataSetChanged()
            showViewMoreButton(false)
        }
    }

    private fun showViewMoreButton(showButton: Boolean) {
        mBinding.confirmButton.visibility = if (showButton) View.VISIBLE else View.GONE
    }

    /**
     * Toggles formLayout, which is the same container that showStoreDeliveryLocationInput toggles.
     */
    fun showStorePostCodeLookUpContainer(show: Boolean) {
        mBinding.formLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showStoresListContainer(show: Boolean) {
        mBinding.listLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showStoreDeliveryClosedContainer(show: Boolean) {
        mBinding.deliveryLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showStoreDeliveryLocationInput(show: Boolean) {
        mBinding.formLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Reads from the list's current adapter and casts the item. An adapter must already be
     * installed and selectedPosition must be below its item count.
     */
    fun getStoreSelectionDetails(selectedPosition: Int): PickUpStore =
        mBinding.storeList.adapter.getItem(
            selectedPosition
        ) as PickUpStore

    /**
     * This and the two other id lookups below search the view tree on each access instead of going
     * through the binding.
     */
    val postCodeInputLayout: TextInputLayout
        get() = findViewById(R.id.postcode_input_layout)

    val postcodeInput: CustomEditText
        get() = findViewById(R.id.store_delivery_store_lookup_postcode)

    fun setStoreDeliveryLocationButtonListener(listener: OnClickListener?) {
        mBinding.saveButton.setOnClickListener(listener)
    }

    fun setStoresForCollectionClickListener(listener: AdapterView.OnItemClickListener?) {
        mBinding.storeList.onItemClickListener = listener
    }

    fun setStoreEditListener(listener: OnClickListener?) {
        val editButton: CustomButton =
            findViewById(R.id.order_details_store_delivery_closed_edit_button)
        editButton.setOnClickListener(listener)
    }

    val storeDeliveryLocationInputText: String
        get() = findViewById<CustomEditText>(R.id.store_delivery_store_lookup_postcode).text.toString()

    fun setStoreDeliveryProgressIndicator(show: Boolean) {
        mBinding.containerFrame.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Shows at most the first six stores. With 10 stores the adapter gets indices 0 to 5, and with
     * 4 stores it gets all of them. The list height is set to wrap content, not to the fixed pixel
     * height that setStoresList uses.
     */
    fun showStoreList(storeDetails: List<PickUpStore>) {
        var pickUpStores = storeDetails
        if (pickUpStores.size > 6) {
            pickUpStores = storeDetails.subList(0, 6)
        }
        storesForCollectionAdapterV2 = StoreSelectionListAdapterV2(
            context,
            R.layout.store_selection_list_item, pickUpStores
        )
        // The confirm button is hidden here whatever the number of stores.
        showViewMoreButton(false)

        mBinding.storeList.adapter = storesForCollectionAdapterV2
        mBinding.storeList.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Fills the four summary lines from address1, address2, town and postcode, hiding any line
     * whose value is empty. It then collapses the lookup form and the list so that only the
     * summary stays visible.
     */
    fun showSelectedStoreSummary(address: Address) {
        showStoreDeliveryClosedContainer(true)

        mBinding.titleText.text = address.address1
        mBinding.titleText.visibility = if (TextUtils.isEmpty(address.address1)) GONE else VISIBLE

        mBinding.subtitleText.text = address.address2
        mBinding.subtitleText.visibility = if (TextUtils.isEmpty(address.address2)) GONE else VISIBLE

        mBinding.phoneText.text = address.town
        mBinding.phoneText.visibility = if (TextUtils.isEmpty(address.town)) GONE else VISIBLE

        mBinding.hoursText.text = address.postcode
        mBinding.hoursText.visibility = if (TextUtils.isEmpty(address.postcode)) GONE else VISIBLE

        // Country is written without an empty check, so this view keeps its current visibility.
        mBinding.addressText.text = address.country

        //hide initial store lookup
        showStoresListContainer(false)
        showStoreDeliveryLocationInput(false)
    }

    fun setDisplayMetrics(metrics: DisplayMetrics?) {
        this.metrics = metrics
    }

    fun setStoresList(
        storeList: List<PickUpStore>,
        expanded: Boolean
    ) {
        val pickUpStores = storeList
        // Each branch builds the same adapter over the full list. The only difference is that five
        // or more stores with expanded false also reveal the confirm button.
        if (storeList.size >= 5) {
            if (expanded) {
                storesForCollectionAdapterV2 = StoreSelectionListAdapterV2(
                    context,
                    R.layout.store_selection_list_item, pickUpStores
                )
            } else {
                storesForCollectionAdapterV2 = StoreSelectionListAdapterV2(
                    context,
                    R.layout.store_selection_list_item, pickUpStores
                )

                showViewMoreButton(true)
            }
        } else {
            storesForCollectionAdapterV2 = StoreSelectionListAdapterV2(
                context,
                R.layout.store_selection_list_item, pickUpStores
            )
        }
        mBinding.storeList.setAdapter(storesForCollectionAdapterV2)
        val listAdapter: ListAdapter = storesForCollectionAdapterV2!!
        var totalHeight = 0
        // each list item is 61dp tall
        for (i in 0 until listAdapter.getCount()) {
            // Each row adds 61dp converted to pixels, and each row is truncated on its own. For
            // example, 3 rows at density 2.75 give 167 × 3 = 501 px. This throws if
            // setDisplayMetrics has not supplied metrics.
            totalHeight += (61 * metrics!!.density).toInt()
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            totalHeight
        )
        mBinding.storeList.setLayoutParams(params)
    }
}
