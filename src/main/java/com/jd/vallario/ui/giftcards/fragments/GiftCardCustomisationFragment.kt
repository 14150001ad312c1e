/*
 * Collects a gift card's delivery details, namely the email or SMS mode, the recipient and sender
 * names, the contact, a personal message and the delivery date and time, and returns them to the
 * host activity. onCreateView binds the views, attaches the input filters, touch listeners and the
 * radio group listener, then observes the view model's LiveData. Date and time dialogs report
 * picks through the listener callbacks to the view model, and the values come back through
 * deliveryDate and deliveryTime to be formatted into text views. The add button validates through
 * the view model, whose payload LiveData ends in setPayload. isEmail is shared state that selects
 * which message field and which error label are used.
 */
package com.jd.vallario.ui.giftcards.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.GiftCardCustomisationBinding
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.jd.vallario.R
import com.jd.vallario.ui.giftcards.activity.GiftCardCustomisationViewModel
import com.jd.vallario.ui.giftcards.activity.GiftCardListener
import com.jd.vallario.util.CustomEditText
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload
import dagger.hilt.android.AndroidEntryPoint
import logging.ErrorLogger

/**
 * Implements both dialog listener interfaces, so a date or time dialog that has this fragment as
 * its target can deliver the user's pick.
 */
@AndroidEntryPoint
class GiftCardCustomisationFragment : Hilt_GiftCardCustomisationFragment(), GiftCardDateDialog.GiftCardDateFragmentListener,
    GiftCardTimeDialog.GiftCardTimeFragmentListener {

    /**
     * Assigned in onCreateView, so it is lateinit and cannot be read before the view exists.
     */
    private lateinit var binding: GiftCardCustomisationBinding
    /**
     * Set in onAttach by casting the host context, and attaching fails if that cast fails.
     */
    private lateinit var listener: GiftCardListener
    private val viewModel: GiftCardCustomisationViewModel by viewModels()
    /**
     * Read from the "sku" argument in onCreateView, and null when the argument is absent. It is
     * passed to addCustomGiftCardToCart and copied into the result intent.
     */
    private var sku: String? = null

    /**
     * These view references stay null until onCreateView binds them, so every use goes through a
     * safe call.
     */
    private var recipientNumberField : RelativeLayout? =null
    private var recipientnumberLabel : CustomTextView? =null
    private var recipientEmailField : RelativeLayout? =null
    private var recipientEmailLabel : CustomTextView? =null
    private var recipientNameLabel : CustomTextView? =null
    private var emailMessageLabel : CustomTextView?=null
    private var smsMessageLabel : CustomTextView?=null
    private var deliveryDateView : CustomTextView ?=null
    private var deliveryTimeView : CustomTextView ?=null
    private var giftCardSender : CustomEditText ?=null
    private var recipientEmail : CustomEditText ?=null
    private var recipientNumber : CustomEditText ?=null
    private var giftCardRecipient : CustomEditText ?=null
    private var personalSMSMessage: RelativeLayout ?=null
    private var personalEmailMessage: RelativeLayout ?=null
    private var emailMessage: TextInputEditText ?=null
    private var smsMessage: TextInputEditText ?=null
    /**
     * Snapshots of the names taken when switching to SMS. Switching back to email restores them,
     * because SMS mode may clear names longer than 10 characters.
     */
    private var giftCardRecipientName: String? = null
    private var giftCardSenderName: String? = null
    private var senderLabel: CustomTextView?=null
    /**
     * True for email delivery and false for SMS. It is set in onCreateView and in the radio
     * listener, and it decides which message is validated and which label the emailValidator
     * observer colours.
     */
    private var isEmail = false
    /**
     * Matches any run of characters other than ASCII letters, digits and spaces. For example,
     * "Hi!, Jo" becomes "Hi Jo".
     */
    private val blockCharacterSet = "[^a-zA-Z0-9 ]+"

    // Strips everything except letters, digits and spaces from the entered text.
    private val blockSpecialCharacters = InputFilter { source, _, _, _, _, _ ->
        source.toString().replace(blockCharacterSet.toRegex(),"")
    }

    /**
     * Click handlers for the date and time picker buttons, wired up in onCreateView.
     */
    private val setImageButton = View.OnClickListener {
        launchGiftCardCalendar()
    }

    private val setTimeImageButton = View.OnClickListener {
        launchGiftCardTime()
    }

    /**
     * Only the message field for the current mode is validated, but both message texts and isEmail
     * are passed on when adding. Nothing is added when verifyPayload returns false. A field that
     * is not bound reads as the text "null", because Kotlin's toString on a null receiver returns
     * that string.
     */
    private val setAddToBasket = View.OnClickListener {
        val personalMessage = if(isEmail) {
            emailMessage?.text.toString()
        } else {
            smsMessage?.text.toString()
        }
        val recipient = giftCardRecipient?.text.toString()
        val email = recipientEmail?.text.toString()
        val phone = recipientNumber?.text.toString()
        val userName = giftCardSender?.text.toString()
        val validSelection = viewModel.verifyPayload(recipient,email,phone,userName,personalMessage,isEmail)
        if(validSelection) {
            viewModel.addCustomGiftCardToCart(sku, isEmail, recipientEmail?.text.toString(),
                recipientNumber?.text.toString(),
                giftCardSender?.text.toString(), giftCardRecipient?.text.toString(),
                deliveryDateView?.text.toString(),emailMessage?.text.toString(),
                smsMessage?.text.toString(),deliveryTimeView?.text.toString())
        }
    }


    /**
     * The target fragment links the dialog to this fragment's listener implementation. The dialog
     * is shown under the tag "date" only when a fragment manager is available.
     */
    private fun launchGiftCardCalendar() {
        val customisationFragment = GiftCardDateDialog()
        customisationFragment.setTargetFragment(this, 0)
        this.fragmentManager?.let {
            customisationFragment.show(it, "date")
        }
    }

    /**
     * This works the same way as the calendar launcher, but shows the time dialog under the tag
     * "time".
     */
    private fun launchGiftCardTime() {
        val customisationFragment = GiftCardTimeDialog()
        customisationFragment.setTargetFragment(this, 0)
        this.fragmentManager?.let {
            customisationFragment.show(it, "time")
        }
    }

    /**
     * Fills the format resource positionally with year, month and day, in that order. It is
     * skipped when the fragment is detached, because requireActivity would throw.
     */
    private fun setDeliveryDate(day : String, month :String, year : String ) {
        if(isAdded) {
            val resource = requireActivity().resources
            val dateWithFormat = resource.getString(R.string.gift_card_customisation_date_format)
            val selectedDate = String.format(dateWithFormat, year, month, day)
            deliveryDateView?.text = selectedDate
        }
    }

    /**
     * option_1 selects email mode and option_2 selects SMS mode. Each branch toggles which contact
     * and message fields are visible and replaces the input filters.
     */
    private val  radioGroupListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->

        when (checkedId) {
            R.id.option_1 -> {
                recipientEmailField?.visibility = View.VISIBLE
                personalEmailMessage?.visibility = View.VISIBLE
                recipientNumberField?.visibility = View.GONE
                personalSMSMessage?.visibility = View.GONE
                // The filter array is replaced with the character filter alone, which drops the
                // 10- and 20-character limits that SMS mode set.
                giftCardRecipient?.filters = arrayOf(blockSpecialCharacters)
                giftCardSender?.filters = arrayOf(blockSpecialCharacters)
                emailMessage?.filters = arrayOf(blockSpecialCharacters)
                // Names are restored only if an earlier switch to SMS took a snapshot.
                giftCardRecipientName?.let { giftCardRecipient?.setText(it) }
                giftCardSenderName?.let { giftCardSender?.setText(it) }
                // Copies a non-empty SMS message text into the email message field, so text typed
                // in SMS mode carries over.
                setPersonalEmailMessage()
                isEmail = true
            }
            R.id.option_2-> {
                recipientEmailField?.visibility = View.GONE
                personalEmailMessage?.visibility = View.GONE
                recipientNumberField?.visibility = View.VISIBLE
                personalSMSMessage?.visibility = View.VISIBLE


                // SMS mode limits the message to 20 characters and each name to 10. Both the
                // length filter and the character filter are kept.
                smsMessage?.filters = arrayOf(InputFilter.LengthFilter(20),blockSpecialCharacters)
                giftCardRecipient?.filters = arrayOf(InputFilter.LengthFilter(10),blockSpecialCharacters)
                giftCardSender?.filters = arrayOf(InputFilter.LengthFilter(10),blockSpecialCharacters)
                // The snapshot is taken before the length checks below, so a name that gets
                // cleared can still be restored in email mode.
                giftCardRecipientName = giftCardRecipient?.text.toString()
                giftCardSenderName = giftCardSender?.text.toString()
                // New filters only affect later edits, so text already in the field may be longer
                // than 10. Such a name is cleared, not shortened. For example, "Alexandrina" has
                // 11 characters and becomes empty. The !! throws if the field is unbound.
                val recipientNameLength = giftCardRecipient?.text?.length!!
                if(recipientNameLength > 10) {
                    giftCardRecipient?.setText("")
                }
                val senderNameLength = giftCardSender?.text?.length!!
                if (senderNameLength > 10) {
                    giftCardSender?.setText("")
                }
                isEmail = false
            }
        }
    }

    /**
     * A null pair is ignored. Otherwise the hour and minute strings go to getDeliveryTime.
     */
    private fun setDeliveryTimeView(it: Pair<String, String>?) {
        if(it!=null) {
            getDeliveryTime(it.first,it.second)
        }
    }

    /**
     * A null triple is ignored. Otherwise the fields are passed as year, month and day.
     */
    private fun setDeliveryDateView(it: Triple<String, String, String>?) {
        if(it!=null) {
            setDeliveryDate(it.first,it.second,it.third)
        }
    }


    /**
     * Puts the payload, serialised to JSON with Gson, under "gift_card_customisation" and the sku
     * under "sku" into the activity's own launch intent. It then returns that intent as RESULT_OK
     * and finishes the activity. This is skipped when the fragment is detached.
     */
    private fun setPayload(it: GiftCardCustomisationPayload) {
        if(isAdded) {
            val intent = requireActivity().intent
            intent.putExtra("gift_card_customisation", Gson().toJson(it))
            intent.putExtra("sku",sku)
            requireActivity().setResult(Activity.RESULT_OK,intent)
            requireActivity().finish()
        }
    }

    private fun setPersonalEmailMessage() {
        val msg = smsMessage?.text.toString()
        if (msg.isNotEmpty()) {
            emailMessage?.setText("")
            emailMessage?.setText(msg)
        }
    }

    /**
     * isEmailSelected chooses between the email and SMS message labels. error true paints the
     * label in the error colour and false paints it black. The colours are resolved without a
     * theme.
     */
    private fun showPersonalMessageError(isEmailSelected: Boolean, error: Boolean) {
        if(isAdded) {
            if (isEmailSelected) {
                if (error == true) {
                    emailMessageLabel?.setTextColor(
                        resources.getColor(
                            R.color.snackbar_error_background_colour,
                            null)
                    )
                } else {
                    emailMessageLabel?.setTextColor(
                        resources.getColor(
                            R.color.black_text_colour,
                            null)
                    )
                }
            } else {
                if (error == true) {
                    smsMessageLabel?.setTextColor(
                        resources.getColor(
                            R.color.snackbar_error_background_colour,
                            null)
                    )
                } else {
                    smsMessageLabel?.setTextColor(
                        resources.getColor(
                            R.color.black_text_colour,
                            null)
                    )
                }

            }
        }
    }


    /**
     * Colours the recipient number label in the error colour or black. It is called by the text
     * watcher and by two observers.
     */
    fun showRecipientNumberError(error: Boolean) {
        if(isAdded) {
            if (error == true) {
                recipientnumberLabel?.setTextColor(
                    resources.getColor(
                        R.color.snackbar_error_background_colour,
                        null)
                )
            } else {
                recipientnumberLabel?.setTextColor(
                    resources.getColor(
                        R.color.black_text_colour,
                        null)
                )
            }
        }
    }

    /**
     * Colours the recipient email label. Touching the email field resets it to black.
     */
    private fun showRecipientEmailError(error: Boolean) {
        if(isAdded) {
            if (error == true) {
                recipientEmailLabel?.setTextColor(
                    resources.getColor(
                        R.color.snackbar_error_background_colour,
                        null)
                )
            } else {
                recipientEmailLabel?.setTextColor(
                    resources.getColor(
                        R.color.black_text_colour,
                        null)
                )
            }
        }
    }

    /**
     * Passes the picked date straight to the view model. The result returns through deliveryDate,
     * which is observed in onCreateView and ends in setDeliveryDate.
     */
    override fun eGiftCardDeliveryDateCallback(year: Int,month: Int, day: Int) {
        viewModel.setDefaultDeliveryDate(year,month,day)
    }

    /**
     * Passes the picked time to the view model. The result returns through deliveryTime and ends
     * in getDeliveryTime.
     */
    override fun eGiftCardDeliveryTimeCallback(hour: Int, minute: Int) {
        viewModel.setDeliveryTime(hour,minute)
    }

    /**
     * Despite its name, this sets the time text view. It fills the time format resource with hours
     * and minute, and does nothing when the fragment is detached.
     */
    fun getDeliveryTime(hours: String, minute:String) {
        if(isAdded) {
            val resource = requireActivity().resources
            val dateWithFormat = resource.getString(R.string.gift_card_customisation_time_format)
            val selectedTime = String.format(dateWithFormat, hours, minute)
            deliveryTimeView?.text = selectedTime
        }
    }

    /**
     * The host context must implement GiftCardListener. Otherwise the cast failure is logged and a
     * new ClassCastException naming the package is thrown, so attaching fails.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as GiftCardListener
        } catch (e: ClassCastException) {
            ErrorLogger.logException(e, true)
            throw ClassCastException(context.packageName + " must implement GiftCardListener")
        }
    }

    /**
     * Colours the number label on every edit. Only the length and a leading "0" are checked, not
     * whether the characters are digits.
     */
    private val recipientNumberTextWatcher = object: TextWatcher{
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // A valid number has 10 characters, or 11 starting with "0". For example, "07123456789"
        // passes, while "71234567890" and an empty field show the error colour.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!(s.length == 10 || (s.length == 11 && s.toString().startsWith("0")))){
                showRecipientNumberError(true)
            } else {
                showRecipientNumberError(false)
        }

    }

        override fun afterTextChanged(s: Editable) {
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_giftcard_customisation,
            container,
            false
        )

        // The sku is read before the views are bound. A missing arguments bundle leaves it null.
        sku = arguments?.getString("sku")
        val rootView = binding.root
        binding.viewModel = viewModel
        recipientNumberField = binding.footerView.locatorLayout
        recipientnumberLabel  = binding.footerView.directional
        recipientEmailLabel = binding.messageView.directional
        recipientEmailField = binding.messageView.locatorLayout
        recipientNameLabel = binding.messageTextView.directional
        emailMessageLabel = binding.thirdOptionView.directional
        emailMessage = binding.thirdOptionView.ctTextEt
        emailMessage?.inputType =  InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        personalEmailMessage = binding.thirdOptionView.locatorLayout
        personalSMSMessage = binding.fourthOptionView.locatorLayout
        smsMessageLabel = binding.fourthOptionView.directional
        smsMessage = binding.fourthOptionView.ctTextEt
        smsMessage?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        val defaultRadioOn = binding.firstRadioButton
        // The radio group listener is only attached further down, so checking the default here
        // does not trigger it. Email mode is therefore set by hand, and the email filters are
        // applied below once the fields are bound.
        defaultRadioOn.isChecked = true
        isEmail = true
        deliveryDateView = binding.secondOptionView.informative
        deliveryTimeView = binding.fifthOptionView.informative
        // The picker buttons, the add button and the radio listener are wired here. The radio
        // listener is attached after the default check, as noted above.
        binding.secondOptionView.bag.setOnClickListener(setImageButton)
        binding.fifthOptionView.bag.setOnClickListener(setTimeImageButton)
        binding.firstOptionView.custom.setOnClickListener(setAddToBasket)
        binding.giftCardTypeGroup.setOnCheckedChangeListener(radioGroupListener)
        senderLabel = binding.footerTextView.directional
        giftCardSender = binding.footerTextView.ctTextEt
        giftCardSender?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        giftCardRecipient = binding.messageTextView.ctTextEt
        giftCardRecipient?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        giftCardRecipient?.filters = arrayOf(blockSpecialCharacters)
        giftCardSender?.filters = arrayOf(blockSpecialCharacters)
        emailMessage?.filters = arrayOf(blockSpecialCharacters)
        recipientEmail = binding.messageView.ctTextEt
        recipientNumber = binding.footerView.ctTextEt
        // Each touch listener clears the field's error state and returns false, so the touch is
        // not consumed and still reaches the field. The recipient and sender fields reset
        // observable flags in the view model instead of colouring labels directly.
        giftCardRecipient?.setOnTouchListener { _, _ ->
            viewModel.giftCardValidate.set(false)
            false
        }
        recipientEmail?.setOnTouchListener { _, _ ->
            showRecipientEmailError(false)
            false
        }
        // Unlike the other fields, the number is validated on every change, not only reset on
        // touch.
        recipientNumber?.addTextChangedListener(recipientNumberTextWatcher)
        giftCardSender?.setOnTouchListener { _, _ ->
            viewModel.senderValidate.set(false)
            false
        }
        emailMessage?.setOnTouchListener { _, _ ->
            showPersonalMessageError(true,false)
            false
        }
        smsMessage?.setOnTouchListener { _, _ ->
            showPersonalMessageError(false,false)
            false
        }
        // This is requested before the observers are registered. That order is harmless, because
        // LiveData hands its latest value to an observer when it starts observing.
        viewModel.getDeliveryTime()
        viewModel.deliveryDate.observe(viewLifecycleOwner, Observer {
            setDeliveryDateView(it)
        })
        viewModel.deliveryTime.observe(viewLifecycleOwner, Observer {
            setDeliveryTimeView(it)

        })
        // The !! throws if the view model posts a null validation result.
        viewModel.personalMessageValidator.observe(viewLifecycleOwner, Observer {
            showPersonalMessageError(isEmail,it!!)
        })
        // One validator serves both modes. It colours the email label in email mode and the number
        // label in SMS mode.
        viewModel.emailValidator.observe(viewLifecycleOwner, Observer { showValidEmail ->
            if (isEmail){
                showRecipientEmailError(showValidEmail!!)
            } else {
                showRecipientNumberError(showValidEmail!!)
            }
        })
        viewModel.numberValidator.observe(viewLifecycleOwner, Observer {
            showRecipientNumberError(it)
        })
        // A posted payload ends the flow, because setPayload returns the result and finishes the
        // activity.
        viewModel.payload.observe(viewLifecycleOwner, Observer {
            setPayload(it)
        })
        return rootView
    }

    companion object
}
