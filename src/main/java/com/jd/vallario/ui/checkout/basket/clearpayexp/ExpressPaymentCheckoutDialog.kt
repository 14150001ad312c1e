/*
 * A bottom sheet that walks an express payment through a choice of home delivery or
 * click-and-collect, then a delivery method, then a pickup store, and hands each choice back to
 * the host through the four constructor callbacks. The host drives it in turns. The postcode
 * button calls onGetDeliveryMethods, and the host answers with showDeliveryMethods. The continue
 * button there calls onGetJDStores, answered by showDeliveryStoresList, and a store tap calls
 * onLaunchPaymentScreen and closes the sheet. Failed lookups come back through showErrorMessage,
 * and the method list, its adapter and the chosen method id are shared across these steps.
 */
package com.jd.vallario.ui.checkout.basket.clearpayexp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jd.vallario.R
import com.jd.vallario.ui.list.DeliveryOptionsAdapter
import com.vallario.domain.entities.cart.clickandcollect.PickUpStore
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import app.databinding.DeliveryOptionsBinding

/**
 * Express payment delivery options class.
 *
 */
class ExpressPaymentCheckoutDialog constructor(
    private val paymentMethod: Int,
    private val onGetDeliveryMethods: (String, Int) -> Unit,
    private val onGetJDStores: (String, Int) -> Unit,
    private val onLaunchPaymentScreen: (Boolean, String?, String, Int) -> Unit,
) : BottomSheetDialogFragment(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * The system rebuilds a shown sheet (after a rotation or a restore) through this constructor.
     * The host's callbacks are not kept, so the rebuilt sheet closes itself in onViewCreated.
     */
    constructor() : this(0, { _, _ -> }, { _, _ -> }, { _, _, _, _ -> })

    //region View
    //-------------------------------------------------------------------------------
    // region Fields
    //-------------------------------------------------------------------------------
    lateinit var binding: DeliveryOptionsBinding

    /**
     * Holds only the click-and-collect methods from the latest showDeliveryMethods call; the
     * adapter's selection callback indexes into this same list, so it is cleared and refilled in
     * place rather than replaced.
     */
    private val cncDeliveryMethods: ArrayList<DeliveryMethod> = arrayListOf()

    /**
     * Built anew on each non-empty showDeliveryMethods call; the selection callback reads this
     * property, so it always acts on the newest adapter.
     */
    private lateinit var deliveryOptionsListAdapter: DeliveryOptionsAdapter

    /**
     * Id of the tapped delivery method; it stays null until an option is tapped and is passed as
     * is to onLaunchPaymentScreen when a store is picked, so picking a store without tapping a
     * method sends null.
     */
    private var deliveryMethodId: String? = null
    //endregion

    //region Public functions
    //-------------------------------------------------------------------------------
    // region Public Functions
    //-------------------------------------------------------------------------------
    /**
     * Shows the deliveryOptions
     * 
     * @param deliveryMethods
     */
    fun showDeliveryMethods(deliveryMethods: List<DeliveryMethod>) {
        // A sheet that is not showing (the host's new one after a rebuild) has no binding to fill.
        if (!isAdded) return
        with(binding) {
            cncDeliveryMethods.clear()
            // For input of three methods where only the second has isCAndC set, the list holds
            // that one method and the options list shows a single row.
            cncDeliveryMethods.addAll(deliveryMethods.filter { it.isCAndC })
            loadingView.visibility = View.GONE

            // With no click-and-collect methods, the reason is shown as an error on the postcode
            // field and only the cancel button is offered.
            if (cncDeliveryMethods.size == 0) {
                storeDeliveryView.postCodeInputLayout.error =
                    resources.getString(R.string.no_cnc_delivery_methods)
                cancelButton.visibility = View.VISIBLE
            } else {
                cancelButton.visibility = View.GONE
                storeDeliveryView.postCodeInputLayout.isErrorEnabled = false
                homeDeliveryCard.visibility = View.VISIBLE

                // Starts with no selection (empty selected id, index -1); a tap at index i stores
                // that method's iD, marks row i selected and redraws the whole list, while a
                // reported index of -1 is ignored.
                deliveryOptionsListAdapter = DeliveryOptionsAdapter(
                    cncDeliveryMethods, selectedDeliveryOptionId = "", onClickDeliveryOption = { index ->
                        if (index != -1) {
                            deliveryMethodId = cncDeliveryMethods[index].iD
                            deliveryMethodId?.let {
                                deliveryOptionsListAdapter.selectedDeliveryOptionId = it
                            }
                            deliveryOptionsListAdapter.selectedIndex = index
                            deliveryOptionsListAdapter.notifyDataSetChanged()
                        }
                    }, deliveryNotes = null
                ).apply { selectedIndex = -1 }
                // Shows the options list and its confirm button and hides the postcode, country
                // and closed containers, so only the method choice is visible.
                deliveryMethodView.setDeliveryOptionsListAdapter(deliveryOptionsListAdapter)
                deliveryMethodView.showDeliveryOptionsList(true)
                deliveryMethodView.showDeliveryMethodClosedContainer(false)
                deliveryMethodView.showDeliveryMethodConfirmButton(true)
                deliveryMethodView.showPostcodeContainer(false)
                deliveryMethodView.showCountryContainer(false)
                deliveryMethodView.showDeliveryMethodClosedContainer(false)
                deliveryMethodView.showPostcodeDoneButton(false)

                // Expands so the list is fully visible; this casts dialog to BottomSheetDialog and
                // expects the design_bottom_sheet view to be present.
                expandBottomSheet()

                // Sends the text still held in the store delivery field to onGetJDStores; the
                // loader stays up until the host calls showDeliveryStoresList or showErrorMessage.
                deliveryMethodView.getDeliveryMethodContinueButtonView().setOnClickListener {
                    dismissKeyboard()
                    loadingView.visibility = View.VISIBLE
                    homeDeliveryCard.visibility = View.GONE
                    onGetJDStores.invoke(storeDeliveryView.storeDeliveryLocationInputText,
                        paymentMethod)
                }
            }
        }
    }

    /**
     * show list of pick up stores
     *
     * @param storesList
     */
    fun showDeliveryStoresList(storesList: List<PickUpStore>) {
        // As in showDeliveryMethods, a sheet that is not showing is left alone.
        if (!isAdded) return
        binding.run {
            // Clears any earlier postcode error, then replaces every part of the method view with
            // the store list container.
            storeDeliveryView.postCodeInputLayout.isErrorEnabled = false
            loadingView.visibility = View.GONE
            homeDeliveryCard.visibility = View.GONE

            deliveryMethodView.showDeliveryOptionsList(false)
            deliveryMethodView.showDeliveryMethodClosedContainer(false)
            deliveryMethodView.showCountryContainer(false)
            deliveryMethodView.showPostcodeContainer(false)
            deliveryMethodView.showPostcodeDoneButton(false)
            deliveryMethodView.showDeliveryMethodConfirmButton(false)

            storeDeliveryView.showStoresListContainer(true)
            storeDeliveryView.showStoreList(storesList)

            // Handle click on stores list
            storeDeliveryView.setStoresForCollectionClickListener(
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    dismissKeyboard()
                    // The position is the tapped row; a store without a storeID does nothing, so
                    // the sheet stays open for another pick.
                    val selectedStoreDetails = storeDeliveryView.getStoreSelectionDetails(position)
                    selectedStoreDetails.storeID?.let { storeID ->
                        onLaunchPaymentScreen.invoke(
                            true,
                            deliveryMethodId,
                            storeID,
                            paymentMethod,
                        )
                        // Closes the sheet only after the host has the method and store ids, with
                        // true marking the click-and-collect path.
                        dismiss()
                    }
                })
        }
    }

    /**
     * Shows error message.
     *
     * @param resId
     */
    fun showErrorMessage(resId: Int) {
        // Resolving a string resource needs an attached fragment, so the id is looked up only when
        // added; the String overload makes the view changes.
        if (isAdded) {
            showErrorMessage(getString(resId))
        }
    }
    //endregion

    //region CheckBox and onClick listener
    //-------------------------------------------------------------------------------
    // region CheckBox and onClick listener
    //-------------------------------------------------------------------------------

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // When the view with id delivery_checkbox_option is checked, marketingCheckBox is
        // unchecked, and checking pickup_checkbox_option unchecks termsCheckBox; unchecking and
        // any other id change nothing.
        when (buttonView?.id) {
            R.id.delivery_checkbox_option -> {
                if (isChecked) {
                    binding.marketingCheckBox.isChecked = false
                }
            }
            R.id.pickup_checkbox_option -> {
                if (isChecked) {
                    binding.termsCheckBox.isChecked = false
                }
            }
        }
    }

    /**
     * Dispatches by view id; home_delivery_button skips the store flow and launches payment with
     * false and empty method and store ids.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layout_delivery -> {
                binding.termsCheckBox.isChecked = true
            }
            R.id.layout_cnc -> {
                binding.marketingCheckBox.isChecked = true
            }
            R.id.home_delivery_button -> {
                onLaunchPaymentScreen.invoke(false, "", "", paymentMethod)
                dismiss()
            }
            R.id.delivery_options_continue_button -> {
                onClickContinue()
            }
            R.id.iv_close -> {
                // close the dialog
                dismiss()
            }
        }
    }

    private fun onClickContinue() {
        // termsCheckBox is tested first, so if both boxes are checked the home delivery branch
        // wins.
        if (!binding.termsCheckBox.isChecked && !binding.marketingCheckBox.isChecked) {
            // No option selected. Nothing to do here.
            return
        }

        if (binding.termsCheckBox.isChecked) {
            // launch the payment screen for home delivery
            onLaunchPaymentScreen.invoke(false, "", "", paymentMethod)
            dismiss()
        } else {
            // show the store delivery input, which runs getDeliveryMethods
            binding.marketingRoot.visibility = View.GONE

            // Swaps the choice section for the store delivery card and hides every part of
            // deliveryMethodView until methods arrive through showDeliveryMethods.
            binding.storeDeliveryCard.visibility = View.VISIBLE
            binding.deliveryMethodView.showDeliveryOptionsList(false)
            binding.deliveryMethodView.showDeliveryMethodClosedContainer(false)
            binding.deliveryMethodView.showCountryContainer(false)
            binding.deliveryMethodView.showPostcodeContainer(false)
            binding.deliveryMethodView.showPostcodeDoneButton(false)
            binding.deliveryMethodView.showDeliveryMethodConfirmButton(false)

            // Enter a Postcode
            binding.storeDeliveryView.setStoreDeliveryLocationButtonListener {
                // Empty input is ignored; otherwise the loader shows until the host answers
                // through showDeliveryMethods or showErrorMessage.
                if (binding.storeDeliveryView.storeDeliveryLocationInputText.isNotEmpty()) {
                    // Find stores button clicked
                    dismissKeyboard()
                    binding.loadingView.visibility = View.VISIBLE
                    onGetDeliveryMethods.invoke(binding.storeDeliveryView.storeDeliveryLocationInputText,
                        paymentMethod)
                }
            }
        }
    }

    private fun dismissKeyboard() {
        // Hides the keyboard only when the postcode field exists; its window token names the
        // window whose keyboard is closed.
        if (binding.storeDeliveryView.postcodeInput != null) {
            // Hide the keyboard
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.storeDeliveryView.postcodeInput.windowToken, 0)
        }
    }
    //endregion

    //region Util
    //-------------------------------------------------------------------------------
    // region Util
    //-------------------------------------------------------------------------------
    private fun initializeViews() {
        // Registers this fragment as the single click and checked-change listener, so onClick and
        // onCheckedChanged tell the sources apart by view id alone.
        binding.run {
            // Delivery options layout click
            deliveryIcon.setOnClickListener(this@ExpressPaymentCheckoutDialog)
            termsCheckBox.setOnCheckedChangeListener(this@ExpressPaymentCheckoutDialog)
            marketingCheckBox.setOnCheckedChangeListener(this@ExpressPaymentCheckoutDialog)
            buttonsLayout.setOnClickListener(this@ExpressPaymentCheckoutDialog)
            optionsLayout.setOnClickListener(this@ExpressPaymentCheckoutDialog)
            cancelButton.setOnClickListener(this@ExpressPaymentCheckoutDialog)
            continueButton.setOnClickListener(this@ExpressPaymentCheckoutDialog)
        }
    }

    /**
     * Shows an error on the postcode input
     */
    private fun showErrorMessage(loadErrorMessage: String) {
        binding.run {
            // Hides the loader and the store list, so after a failed lookup the user sees the
            // message on the postcode field.
            if (isAdded) {
                loadingView.visibility = View.GONE
                storeDeliveryView.showStoresListContainer(false)
                storeDeliveryView.postCodeInputLayout.isErrorEnabled = true
                storeDeliveryView.postCodeInputLayout.error = loadErrorMessage
            }
        }
    }

    /**
     * Expands the Bottom Sheet Dialog to the Shipping Methods View
     */
    private fun expandBottomSheet() {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        // BottomSheetBehavior.from throws if the view carries no bottom sheet behavior.
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)

        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    //endregion

    //region Default BottomSheet View related methods
    //-------------------------------------------------------------------------------
    // region
    //-------------------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates without attaching to the container, since the dialog adds the root itself;
        // binding must be set here before any show method or listener touches it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_express_payment_dialog, container, false
        )
        initializeViews()

        return binding.root
    }

    /**
     * The sheet opens fully expanded instead of at its default peek height. A sheet rebuilt by the
     * system (savedInstanceState set) has none of the host's callbacks and closes instead.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) dismiss()
        (dialog as BottomSheetDialog?)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
    //endregion
}
