/*
 * Runs the checkout step where the shopper picks a delivery country and postcode, then a delivery
 * option, and for nominated options a day and a time slot. onCreateView binds the layout and uses
 * the launch arguments and cart state to either request options at once or show the postcode form.
 * onViewCreated then observes the view model, whose emissions move the screen between the postcode
 * form, the options list and a closed summary. Clicks go to the view model
 * (setDeliveryOptionsToCart, setNominatedDeliveryToCart), and the chosen method leaves through the
 * callbacks passed to setEventCallBack, which must be set before any method is closed.
 */
package com.jd.vallario.ui.checkout.details.deliverymethod

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Spinner

import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jd.vallario.R
import com.jd.vallario.ui.checkout.CountrySelectorListAdapter
import com.jd.vallario.ui.checkout.DeliveryMessageAdapter
import com.jd.vallario.ui.checkout.details.SetDeliveryOptions
import com.jd.vallario.ui.list.DeliveryOptionsAdapter
import com.jd.vallario.ui.list.NominatedDeliveryListAdapter
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.cart.DeliverySlot
import com.vallario.domain.entities.cart.delivery.DeliveryMethod
import com.vallario.domain.entities.cart.delivery.Slot

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.DeliveryMethodBaseBinding

import java.util.Locale

@AndroidEntryPoint
class DeliveryMethodFragment : Hilt_DeliveryMethodFragment() {

    /**
     * Scoped to this fragment, so the view model and its state last as long as the fragment
     * instance, not just its view.
     */
    private val deliveryMethodViewModel: DeliveryMethodViewModel by viewModels()
    private lateinit var mBinding: DeliveryMethodBaseBinding
    /**
     * Set only by setEventCallBack. Calling deliveryMethodClosedView with a method before that
     * call fails, because reading an unset lateinit throws.
     */
    private lateinit var deliveryMethodSetupCompleted: (DeliveryMethod, String, String, DeliverySlot?) -> Unit
    private var deliveryOptionsListAdapter: DeliveryOptionsAdapter? = null
    private var errorMessage: ((stringId: Int) -> Unit)? = null
    private var onNominatedMethodSelected: (() -> Unit)? = null
    private var onEditClicked: (() -> Unit)? = null
    /**
     * Hidden in onCreateView and shown only once a day other than the prompt is picked in the day
     * spinner.
     */
    internal var nominatedTimeSpinnerContainer: LinearLayout? = null
    /**
     * Shown only after a time slot with a link body is chosen, and hidden again when either
     * spinner goes back to its prompt.
     */
    internal var nominatedContinueButton: CustomButton? = null
    private var nominatedDaySpinner: Spinner? = null
    private var nominatedTimeSpinner: Spinner? = null
    private var nominatedDeliveryCardView: CardView? = null
    private var nominatedDeliveryProgressIndicator: FrameLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_delivery_method,
            container,
            false,
        ) as DeliveryMethodBaseBinding
        mBinding.viewModel = (deliveryMethodViewModel)
        val view = mBinding.root
        nominatedDeliveryCardView = view.findViewById<View>(R.id.order_details_nominated_chooser) as CardView
        nominatedDaySpinner = view.findViewById<View>(R.id.order_details_order_details_nominated_day_spinner) as Spinner
        nominatedTimeSpinner = view.findViewById<View>(R.id.order_details_nominated_time_spinner) as Spinner
        nominatedDeliveryProgressIndicator =
            view.findViewById<View>(R.id.nominated_delivery_progress_container) as FrameLayout
        nominatedTimeSpinnerContainer =
            view.findViewById<View>(R.id.order_details_nominated_time_spinner_container) as LinearLayout
        nominatedTimeSpinnerContainer?.visibility = View.GONE
        nominatedContinueButton =
            view.findViewById<View>(R.id.order_details_nominated_continue_button) as CustomButton
        // The nominated continue button sends only the current driver notes; the slot itself was
        // already handed to the view model when a time was picked.
        nominatedContinueButton?.setOnClickListener {
            deliveryMethodViewModel.setNominatedDeliveryToCart(deliveryOptionsListAdapter?.deliveryNotes)
        }

        // These keys must match the ones written by newInstance; without arguments the view model
        // keeps whatever values it already held.
        arguments?.also {
            deliveryMethodViewModel.updateArgumentsData(
                it.getBoolean("postcode_changed"),
                it.getString("postcode"),
                it.getString("locale"),
            )
        }

        // Order of checks: a changed postcode wins and uses the argument postcode and locale, then
        // an address already on the cart is fetched, and otherwise the postcode form is shown.
        // Inside this block the two-argument getDeliveryOptions call resolves to the view model's
        // method, not the fragment's private one.
        with(deliveryMethodViewModel) {
            if (isPostCodeChanged) {
                val postCode = postcode
                val locale = this.locale

                if (postCode == null || locale == null) {
                    showPostCodeInputView()
                } else {
                    getDeliveryOptions(locale, postCode)
                }
            } else if (isDeliveryAddressSetOnCart()) {
                fetchDeliveryMethod()
            } else {
                showPostCodeInputView()
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(deliveryMethodViewModel) {
            // The observers below are attached after onCreateView may already have started a
            // request, so each result is rendered here through its observer.
            getDeliveryMessage()
            showPostCodeButton.observe(viewLifecycleOwner) {
                showPostCodeButton(it)
            }

            deliveryMessages.observe(viewLifecycleOwner) {
                showDeliveryMethods(it)
            }

            showDeliveryInput.observe(viewLifecycleOwner) {
                setCountryAdapter(it.locale, it.countryTreeMap)
            }

            setDeliveryOptions.observe(viewLifecycleOwner) {
                // A null emission would throw here. Each emission builds a new adapter before the
                // list is shown, so the stored selection is applied to the new adapter.
                setDeliveryOptionsToAdapter(it!!)
                showDeliveryOptionsView()
            }

            errorStringResId.observe(viewLifecycleOwner) {
                // If no error callback was registered, the error is dropped without any message.
                errorMessage?.invoke(it!!)
            }

            closeDeliveryMethod.observe(viewLifecycleOwner) { deliveryMethod ->
                deliveryMethodClosedView(
                    deliveryMethod,
                )
            }

            deliveryMethodNotAvailable.observe(viewLifecycleOwner) {
                // The emitted value is the dialog title; the body is always the fixed
                // expedited-unavailable text.
                showMaterialDialog(it!!, getString(R.string.delivery_option_expedited_delivery_unavailable_message))
            }

            showDeliveryMethodsLoader.observe(viewLifecycleOwner) {
                showDeliveryMethodViewLoading(it)
            }
        }
    }

    /**
     * Must be called before the shopper can confirm a method, since deliveryMethodSetupCompleted
     * is lateinit. A null for any optional callback just skips that notification.
     */
    fun setEventCallBack(
        deliveryMethodSetupCompleted: (DeliveryMethod, String, String, DeliverySlot?) -> Unit,
        onEditClicked: (() -> Unit)?,
        onNominatedMethodSelected: (() -> Unit)?,
        errorMessage: ((stringId: Int) -> Unit)?,
    ) {
        this.onEditClicked = onEditClicked
        this.deliveryMethodSetupCompleted = deliveryMethodSetupCompleted
        this.errorMessage = errorMessage
        this.onNominatedMethodSelected = onNominatedMethodSelected
    }

    /**
     * Used by the edit buttons on the closed summary. A logged-in customer's stored delivery
     * address is used; a guest's postcode and locale come from the view model. If either value is
     * null, the postcode form is shown instead.
     */
    private fun getDeliveryOptions() {
        if (deliveryMethodViewModel.isCustomerLoggedIn()) {
            val deliveryAddress = deliveryMethodViewModel.getDeliveryAddress()
            val locale = deliveryAddress?.locale
            val postCode = deliveryAddress?.postcode
            if (locale == null || postCode == null) {
                showPostCodeInputView()
            } else {
                deliveryMethodViewModel.getDeliveryOptions(locale, postCode)
            }
        } else {
            val postCode = deliveryMethodViewModel.postcode
            val locale = deliveryMethodViewModel.locale

            if (postCode == null || locale == null) {
                showPostCodeInputView()
            } else {
                deliveryMethodViewModel.getDeliveryOptions(locale, postCode)
            }
        }
    }

    private fun setCountryAdapter(countryCode: String?, countryTreeMap: Map<String, String>) {
        // A country code equal to the store_code_jx string, compared ignoring case, is replaced by
        // the device's default country before the lookup.
        val localCountryCode = if (countryCode?.equals(getString(R.string.store_code_jx), ignoreCase = true) == true) {
            Locale.getDefault().country
        } else {
            countryCode
        }
        var storeLocale = localCountryCode?.lowercase(Locale.getDefault())

        // Falls back when the code is null or is not a value in the map. For example, a default
        // store of "IE" becomes "ie", and with no default store the fallback is "gb".
        if (storeLocale == null || !countryTreeMap.containsValue(storeLocale)) {
            storeLocale = deliveryMethodViewModel.getDefaultStore()?.lowercase(Locale.ROOT) ?: "gb"
        }

        // A negative index from the view model means nothing is done: no selection change and no
        // adapter.
        deliveryMethodViewModel.getSelectedDeliveryCountryIndex(storeLocale).takeIf { it >= 0 }
            ?.let { index ->
                mBinding.deliveryMethodView.setSeletedDeliveryCountry(index)
                // The adapter and listener are built only once. Later emissions only move the
                // selected country through setSeletedDeliveryCountry.
                if (mBinding.deliveryMethodView.getDeliveryCountrySpinnerView().adapter == null) {
                    val adapter =
                        CountrySelectorListAdapter(
                            requireActivity(),
                            R.layout.country_selector_list_item,
                            countryTreeMap,
                        )

                    mBinding.deliveryMethodView.setDeliveryCountryAdapter(adapter)
                    mBinding.deliveryMethodView.getDeliveryCountrySpinnerView()
                        .setSelection(0, false)
                    // The spinner position is taken as the index of the first map value that
                    // matches the address country code, ignoring case. With no match, the spinner
                    // stays on position 0.
                    for ((countryIndex, country) in countryTreeMap.values.withIndex()) {
                        if (deliveryMethodViewModel.getDeliveryAddressCountryCode()
                                ?.equals(country, true) == true
                        ) {
                            mBinding.deliveryMethodView.getDeliveryCountrySpinnerView()
                                .setSelection(
                                    countryIndex,
                                )
                            break
                        }
                    }

                    mBinding.deliveryMethodView.getDeliveryCountrySpinnerView()
                        .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            selectedItemView: View?,
                            position: Int,
                            id: Long,
                        ) {
                            // Any country change hides the options list and confirm button and
                            // shows the postcode done button again, so a new postcode must be
                            // submitted for the new country.
                            mBinding.deliveryMethodView.showDeliveryOptionsList(false)
                            mBinding.deliveryMethodView.showDeliveryMethodConfirmButton(false)
                            showPostCodeButton(true)
                            deliveryMethodViewModel.handleDeliveryCountryChanged(position)
                        }
                    }
                }
            }
    }

    private fun initPostcodeView() {
        mBinding.deliveryMethodView.getPostCodeDoneView().setOnClickListener {
            // Validation happens in the view model. An accepted postcode comes back as a
            // setDeliveryOptions emission, and a rejected one comes back through errorStringResId.
            deliveryMethodViewModel.validatePostCode(mBinding.deliveryMethodView.getPostCodeInputView().text.toString())

            hideKeyboard()
        }

        showPostCodeButton(true)
        mBinding.deliveryMethodView.getPostCodeInputView()
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Any edit brings back the done button that showDeliveryOptionsView hid, so a
                    // changed postcode can be submitted again.
                    showPostCodeButton(true)
                }
            })
    }

    /**
     * Requests the country list; the result reaches setCountryAdapter through the
     * showDeliveryInput observer. The confirm button's listener is set here but the button stays
     * hidden until options are shown.
     */
    private fun showPostCodeInputView() {
        mBinding.deliveryMethodView.showDeliveryMethodClosedContainer(false)
        deliveryMethodViewModel.getDeliveryCountries()
        mBinding.deliveryMethodView.showCountryContainer(true)
        mBinding.deliveryMethodView.showPostcodeContainer(true)
        initPostcodeView()
        initDeliveryMethodConfirmButton()
        mBinding.deliveryMethodView.showDeliveryMethodConfirmButton(false)
    }

    private fun setDeliveryOptionsToAdapter(
        options: SetDeliveryOptions,
    ) {
        deliveryOptionsListAdapter = DeliveryOptionsAdapter(
            options.deliveryMethods,
            options.selectedDeliveryOptionId,
            {
                // The clicked adapter position is used as an index into the view model's peek
                // list, so both lists must be in the same order for the stored id to match the
                // highlighted row.
                if (it != RecyclerView.NO_POSITION) {
                    deliveryMethodViewModel.getPeekDeliveryMethods()?.get(it)?.iD?.let { id ->
                        deliveryOptionsListAdapter?.selectedDeliveryOptionId =
                            id
                    }
                    deliveryOptionsListAdapter?.selectedIndex = it

                    // A full refresh redraws both the old and the new selected rows.
                    deliveryOptionsListAdapter?.notifyDataSetChanged()
                }
            },
            options.driverNotes,
        )
        // Keeps the postcode field in step with the options shown; its text is later sent with a
        // standard method in the confirm click.
        mBinding.deliveryMethodView.getPostCodeInputView().setText(options.postcode)
        deliveryOptionsListAdapter?.let { mBinding.deliveryMethodView.setDeliveryOptionsListAdapter(it) }
    }

    private fun initDeliveryMethodConfirmButton() {
        mBinding.deliveryMethodView.getDeliveryMethodContinueButtonView().setOnClickListener {
            deliveryOptionsListAdapter?.let {
                // Nothing happens when no option is selected (NO_POSITION) or when no adapter
                // exists yet.
                it.selectedIndex.takeIf { index -> index != RecyclerView.NO_POSITION }
                    ?.let { selectedIndex ->
                        it.getItem(selectedIndex)
                    }?.let { deliveryMethod ->
                        if (deliveryMethod.expedited != null) {
                            // For a method whose expedited field is set, driver notes are reset
                            // before the method is stored.
                            deliveryOptionsListAdapter?.resetDeliveryNotes()
                        }

                        deliveryMethodViewModel.deliveryMethod = deliveryMethod
                        // isCAndC closes the view straight away, isNominated opens the day and
                        // time picker, and every other method is sent with notes and the postcode
                        // field text and no slot.
                        if (deliveryMethod.isCAndC) {
                            deliveryMethodClosedView(deliveryMethod)
                            nominatedDeliveryCardView?.visibility = View.GONE
                        } else if (deliveryMethod.isNominated) {
                            deliveryMethod.slots?.let { nominatedSlots ->
                                val nominated =
                                    Slot.getSortedSlotHashMap(nominatedSlots)
                                // If the nominated method has no slots or no description, the
                                // click does nothing visible.
                                deliveryMethod.description?.let {
                                    showNominatedDelivery(nominated, it)
                                }
                            }
                        } else {
                            nominatedDeliveryCardView?.visibility = View.GONE
                            deliveryMethodViewModel.setDeliveryOptionsToCart(
                                deliveryMethod,
                                it.deliveryNotes,
                                mBinding.deliveryMethodView.getPostCodeInputView().text.toString(),
                                null,
                            )
                        }
                    }
            }
        }
    }

    /**
     * Linear search returning the first index whose iD equals the id, or NO_POSITION (-1) when
     * none does. For example, id "B" in [A, B, C] gives 1.
     */
    private fun selectedDeliveryMethodPosition(list: List<DeliveryMethod>, deliveryOptionId: String): Int {
        for (i in list.indices) {
            if (deliveryOptionId == list[i].iD) {
                return i
            }
        }

        return RecyclerView.NO_POSITION
    }

    /**
     * A null method does nothing. Otherwise the summary is shown, the nominated card is hidden and
     * the setup callback may fire; both edit buttons run the same reload through
     * getDeliveryOptions.
     */
    internal fun deliveryMethodClosedView(method: DeliveryMethod?) {
        method?.let { deliveryMethod ->
            mBinding.deliveryMethodView.showDeliveryMethodClosed(
                deliveryMethodViewModel.getDeliveryOptionName(),
                deliveryMethodViewModel.getDeliveryOptionDescription(),
                deliveryMethodViewModel.getDriverNotes(),
            )

            mBinding.deliveryMethodView.setEditButtonListener {
                onEditClicked?.invoke()
                getDeliveryOptions()
            }

            mBinding.deliveryMethodView.setDriverNotesEditButtonListener {
                onEditClicked?.invoke()
                getDeliveryOptions()
            }

            nominatedDeliveryCardView?.visibility = View.GONE

            // For an isCAndC method only the view model's postcode is reported, with an empty
            // locale. If that postcode is null, the callback is not made.
            if (deliveryMethod.isCAndC) {
                deliveryMethodViewModel.postcode?.let {
                    invokeDeliveryMethodSetupCallBack(
                        deliveryMethod,
                        it,
                        "",
                    )
                }
            } else {
                // The logged-in address is used only when its locale and postcode are both
                // present. Otherwise the view model's values are used, and if either of those is
                // null no callback is made.
                val deliveryAddress =
                    if (deliveryMethodViewModel.isCustomerLoggedIn()) deliveryMethodViewModel.getDeliveryAddress() else null
                val deliveryAddressLocale = deliveryAddress?.locale
                val deliveryAddressPostCode = deliveryAddress?.postcode
                if (deliveryAddress != null && deliveryAddressLocale != null && deliveryAddressPostCode != null) {
                    invokeDeliveryMethodSetupCallBack(
                        deliveryMethod,
                        deliveryAddressPostCode,
                        deliveryAddressLocale,
                    )
                } else {
                    deliveryMethodViewModel.locale?.let { locale ->
                        deliveryMethodViewModel.postcode?.let { postcode ->
                            invokeDeliveryMethodSetupCallBack(
                                deliveryMethod,
                                postcode,
                                locale,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun invokeDeliveryMethodSetupCallBack(
        deliveryMethod: DeliveryMethod,
        postCode: String,
        locale: String,
    ) {
        // Passes whatever slot the view model holds; this is the slot picked in the time spinner
        // for nominated methods, and can be null otherwise.
        deliveryMethodSetupCompleted.invoke(
            deliveryMethod,
            postCode,
            locale,
            deliveryMethodViewModel.getChosenDeliverySlot(),
        )
    }

    private fun hideKeyboard() {
        val imm =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            mBinding.deliveryMethodView.getPostCodeInputView().windowToken,
            0,
        )
    }

    /**
     * The list selection is set after the adapter was replaced, so the previously stored option id
     * is highlighted again. An id that is no longer present gives NO_POSITION, and Continue then
     * does nothing.
     */
    private fun showDeliveryOptionsView() {
        showPostCodeButton(false)
        mBinding.deliveryMethodView.showCountryContainer(false)
        mBinding.deliveryMethodView.showPostcodeContainer(false)
        mBinding.deliveryMethodView.showDeliveryOptionsList(true)
        mBinding.deliveryMethodView.showDeliveryMethodClosedContainer(false)
        mBinding.deliveryMethodView.showDeliveryMethodConfirmButton(true)
        val deliveryMethodList = deliveryMethodViewModel.getPeekDeliveryMethods()
        val selectedDeliveryOptionId =
            deliveryMethodViewModel.getSelectedDeliveryOptionId()

        if (deliveryMethodList != null && selectedDeliveryOptionId != null) {
            deliveryOptionsListAdapter?.selectedIndex =
                selectedDeliveryMethodPosition(
                    deliveryMethodList,
                    selectedDeliveryOptionId,
                )
        }

        // Sets the listener again, replacing the one set for the postcode form.
        initDeliveryMethodConfirmButton()
    }

    fun showPostCodeButton(show: Boolean) {
        // Does nothing when the fragment isn't attached, since observers and listeners can fire
        // while it is being added or removed.
        if (isAdded) {
            if (show) {
                mBinding.deliveryMethodView.getPostCodeDoneView().visibility = View.VISIBLE
            } else {
                mBinding.deliveryMethodView.getPostCodeDoneView().visibility = View.GONE
            }
        }
    }

    internal fun showDeliveryMethodViewLoading(show: Boolean) {
        if (isAdded) mBinding.deliveryMethodView.setDeliveryMethodProgressIndicator(show)
    }

    private fun showMaterialDialog(title: String, body: String) {
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.AlertDialogTheme,
        ).setTitle(title)
            .setMessage(body)
            .setPositiveButton(R.string.dialog_ok_button_text) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    internal fun buildNominatedTimeSpinner(
        nominated: Map<String, List<Slot>>,
        selectedDay: String,
    ) {
        // The map must hold the selected day, or the !! throws. Slots without a start or end are
        // dropped, so positions in the adapter line up with this filtered list.
        val times = nominated[selectedDay]!!.filter { it.start != null && it.end != null }

        // One extra slot for the prompt at position 0. Slots missing a start or end were left out
        // of times above, so every entry of the array is filled.
        val array = arrayOfNulls<String>(times.size + 1)

        array[0] =
            resources.getString(R.string.order_details_nominated_delivery_select_time)

        var index = 1
        times.forEach { time ->
            val startTime = time.start
            val endTime = time.end
            if (startTime != null && endTime != null) {
                // Keeps the first five characters of each time. For example, a start of 09:00:00
                // and an end of 11:30:00 give the entry "09:00 - 11:30".
                val start = startTime.substring(0, 5)
                val end = endTime.substring(0, 5)
                array[index] = "$start - $end"
                index++
            }
        }

        val timeAdapter =
            ArrayAdapter(
                requireContext(),
                R.layout.nominated_delivery_spinner_list_item_drop_down,
                array,
            )
        nominatedTimeSpinner?.adapter = timeAdapter

        nominatedTimeSpinner?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    if (position != 0) {
                        // Position 0 is the "select time" prompt, so slots start at position 1.
                        times[position - 1].links?.get(0)?.body?.let {
                            // Only the first link's body is used. If there is no link or body, the
                            // continue button keeps its current visibility.
                            deliveryMethodViewModel.setChosenDeliverySlot(it.deliverySlot)
                            nominatedContinueButton?.visibility = View.VISIBLE
                        }
                    } else {
                        nominatedContinueButton?.visibility = View.GONE
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * Shows delivery messages, not methods; the list is copied into a mutable list for the
     * adapter.
     */
    internal fun showDeliveryMethods(it: List<String>) {
        val deliveryMessageAdapter = DeliveryMessageAdapter(it.toMutableList())
        mBinding.deliveryMethodView.showDeliveryMessages(deliveryMessageAdapter)
    }

    /**
     * Tells the host first, then fills the day spinner with a prompt followed by the map keys in
     * the map's iteration order.
     */
    private fun showNominatedDelivery(nominated: Map<String, List<Slot>>, description: String) {
        onNominatedMethodSelected?.invoke()

        nominatedDeliveryCardView?.visibility = View.VISIBLE

        (mBinding.root.findViewById<View>(R.id.order_details_nominated_day_title) as CustomTextView)
            .text = description

        val dayStringList: MutableList<String> =
            mutableListOf(resources.getString(R.string.order_details_nominated_delivery_select_day))

        nominated.forEach { (key, _) ->
            dayStringList.add(key)
        }
        val dayArray = dayStringList.toTypedArray()

        val adapter = NominatedDeliveryListAdapter(
            requireActivity(),
            R.layout.nominated_delivery_spinner_list_item_drop_down,
            dayArray,
        )

        nominatedDaySpinner?.adapter = adapter

        nominatedDaySpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the prompt, so any other position maps straight back into
                // dayStringList, and the time spinner is rebuilt for that day.
                if (position != 0) {
                    val selectedDay = dayStringList[position]
                    buildNominatedTimeSpinner(nominated, selectedDay)

                    nominatedTimeSpinnerContainer?.visibility = View.VISIBLE
                } else {
                    nominatedTimeSpinnerContainer?.visibility = View.GONE
                    nominatedContinueButton?.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    companion object {
        /**
         * Writes the argument keys that onCreateView reads. A null postcode or locale sends a
         * changed-postcode launch to the postcode form.
         */
        fun newInstance(
            postCode: String?,
            postCodeChanged: Boolean,
            locale: String?,
        ) = DeliveryMethodFragment().apply {
            arguments = bundleOf(
                "postcode" to postCode,
                "postcode_changed" to postCodeChanged,
                "locale" to locale,
            )
        }
    }
}
