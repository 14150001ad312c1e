/*
 * Holds the state of the gift card customisation form and turns its inputs into a
 * GiftCardCustomisationPayload. verifyPayload runs the length and email checks on each field and
 * flags the failed fields through LiveData and ObservableField values. addCustomGiftCardToCart
 * then builds the payload from the cached cart, the chosen delivery channel and the reformatted
 * date and time, and posts it for observers. getDeliveryTime fills in the default delivery date
 * and time from the current clock. Every LiveData is written with postValue, so observers get each
 * value later, on the main thread.
 */
package com.jd.vallario.ui.giftcards.activity

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vallario.domain.common.Result
import com.vallario.domain.entities.cart.request.GiftCardCustomisationPayload
import com.vallario.domain.usecase.cart.GetCachedCartUseCase
import com.vallario.domain.usecase.validation.ValidateEmailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import logging.ErrorLogger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class GiftCardCustomisationViewModel @Inject constructor(
        private val getCachedCartUseCase: GetCachedCartUseCase,
        private val validateEmailUseCase: ValidateEmailUseCase,
) : ViewModel() {

    /**
     * The date is held as (year, zero-padded month, day) and the time as (hour, zero-padded
     * minute), all as strings.
     */
    private val _deliveryDate = MutableLiveData<Triple<String, String, String>>()
    val deliveryDate: LiveData<Triple<String, String, String>> = _deliveryDate
    private val _deliveryTime = MutableLiveData<Pair<String, String>>()
    val deliveryTime: LiveData<Pair<String, String>> = _deliveryTime
    /**
     * A validation flag is set to true only when its check fails. A passing field leaves the
     * flag's previous value in place.
     */
    private val _emailAndNumberValidator = MutableLiveData<Boolean>()
    val emailValidator: LiveData<Boolean> = _emailAndNumberValidator
    private val _numberValidator = MutableLiveData<Boolean>()
    val numberValidator: LiveData<Boolean> = _numberValidator
    val senderValidate = ObservableField<Boolean>(false)
    val giftCardValidate = ObservableField<Boolean>(false)
    private val _personalMessageValidator = MutableLiveData<Boolean>()
    val personalMessageValidator: LiveData<Boolean> = _personalMessageValidator
    private val _payload = MutableLiveData<GiftCardCustomisationPayload>()
    val payload: LiveData<GiftCardCustomisationPayload> = _payload

    fun addCustomGiftCardToCart(cartProductId: String?, isEmailDelivery: Boolean, email: String?, recipientNumber: String,
                                name: String?, giftCardRec: String?, deliveryDate: String, emailMsg: String?, smsMsg: String?,
                                deliveryTime: String) {

        val payload = GiftCardCustomisationPayload()
        // cartId is null when no cart is cached.
        payload.cartId = getCachedCartUseCase.invoke()?.id

        payload.cartProductID = cartProductId
        if (isEmailDelivery) {
            payload.email = email
            payload.deliveryType = EMAIL
        } else {
            val strs = StringBuilder(recipientNumber)
            // An 11-digit number with a leading 0 loses that 0 before COUNTRY_CODE is added in
            // front. So "01234567890" and "1234567890" both become "441234567890". Any other input
            // gets the prefix unchanged.
            if (strs.length == 11 && strs.startsWith("0")) {
                strs.deleteCharAt(0)
            }
            payload.mobile = COUNTRY_CODE + strs.toString()
            payload.deliveryType = SMS_TEXT
        }
        payload.sender = name
        payload.recipient = giftCardRec
        // This is null when the date and time cannot be reformatted at all.
        payload.deliveryDate = getFormattedDateTime(deliveryDate, deliveryTime)
        // Only the message for the chosen channel is sent.
        payload.message = if (isEmailDelivery) emailMsg else smsMsg
        _payload.postValue(payload)
    }

    /**
     * checks all conditions for the input fields
     */
    fun verifyPayload(
            giftCardRecipient: String,
            recipientEmail: String,
            recipientNumber: String,
            senderName: String,
            personalMessage: String,
            useEmail: Boolean
    ): Boolean {

        // Gift card recipient
        val isFromToValid: Boolean = verifyGiftCardReceipt(giftCardRecipient)
        // Recipient email or number
        val isEmailValid: Boolean = if (!useEmail) verifyRecipientNumber(recipientNumber)
        else verifyRecipientEmail(recipientEmail)
        // Sender name
        val isSenderNameValid: Boolean = verifySenderName(senderName)
        // Personal message
        val isMessageValid: Boolean = verifyPersonalMessage(personalMessage)


        // All four checks run before any flag is set, so every invalid field is flagged at once
        // instead of stopping at the first failure.
        if (!isFromToValid)
            giftCardValidate.set(!isFromToValid)
        if (!isMessageValid)
            _personalMessageValidator.postValue(!isMessageValid)
        if (!isSenderNameValid)
            senderValidate.set(!isSenderNameValid)
        if (!isEmailValid)
            _emailAndNumberValidator.postValue(!isEmailValid)

        return isFromToValid && isEmailValid && isSenderNameValid && isMessageValid
    }

    fun getDeliveryTime() {
        val calendar = Calendar.getInstance(Locale.getDefault())
        val day = calendar[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH counts from 0, so one is added to give a value from 1 to 12.
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        val hours = calendar[Calendar.HOUR_OF_DAY]
        val minutes = calendar[Calendar.MINUTE]
        setDefaultDeliveryDate(year, month, day)
        setDeliveryTime(hours, minutes)
    }

    /**
     * Posts the delivery date as year, zero-padded month and day.
     */
    fun setDefaultDeliveryDate(year: Int, month: Int, day: Int) {
        val strMonth = month.toString()
        // Only the month is padded. Month 3 becomes "03" and month 11 stays "11", while day 5
        // stays "5".
        _deliveryDate.postValue(Triple(year.toString(), if (strMonth.length == 1) {
            "0$strMonth"
        } else {
            strMonth
        }, day.toString()))
    }

    fun setDeliveryTime(hour: Int, minute: Int) {
        // The hour is left unpadded and the minute is padded to two digits, so 9:05 posts ("9",
        // "05").
        _deliveryTime.postValue(Pair(hour.toString(), String.format("%02d", minute)))
    }

    private fun verifyRecipientNumber(recipientNumber: String): Boolean {
        // Only the length and the leading zero are checked. Any 10 characters pass, and so do 11
        // characters starting with "0".
        return if ((recipientNumber.length == 10) || (recipientNumber.length == 11 && recipientNumber.startsWith("0")))
            true
        else false
    }

    private fun verifyRecipientEmail(recipientEmail: String): Boolean {
        return checkEmail(recipientEmail)
    }

    private fun verifySenderName(senderName: String): Boolean {
        // The range is inclusive, from 2 to 10 characters.
        return senderName.length in 2..10
    }

    private fun verifyPersonalMessage(senderMessage: String): Boolean {
        return senderMessage.length >= 2
    }

    private fun verifyGiftCardReceipt(giftCardReceipt: String): Boolean {
        return giftCardReceipt.length >= 2
    }

    private fun checkEmail(email: String): Boolean {
        // The use case's Result decides the outcome: Success means the address is valid and Error
        // means it is not.
        return when (validateEmailUseCase(email)) {
            is Result.Success -> true
            is Result.Error   -> false
        }
    }

    private fun getFormattedDateTime(dateStr: String, timeStr: String): String? {
        return try {
            val calendar = Calendar.getInstance()
            // The input is the date as dd-MM-yyyy joined to the time as HH:mm by a literal T, as
            // built on the next line.
            val sdf1 = SimpleDateFormat("dd-MM-yyyy'T'HH:mm", Locale.getDefault())

            try {
                calendar.time = sdf1.parse(dateStr + "T" + timeStr) as Date
            } catch (e: ParseException) {
                // If parsing fails, the calendar keeps the current time, so the present moment is
                // formatted instead of the chosen one.
                ErrorLogger.log(e, true)
            }

            // The output pattern is yyyy-MM-dd HH:mm:ss. A parsed input has no seconds, so an
            // input time of 14:30 ends as 14:30:00 after the reformatted date.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val dateObj = Date()
            dateObj.time = calendar.timeInMillis
            sdf.format(dateObj)
        } catch (e: Exception) {
            // Any other failure returns null, which leaves payload.deliveryDate null.
            null
        }
    }

    companion object {
        private const val EMAIL = "EMAIL"
        private const val SMS_TEXT = "SMS"
        private const val COUNTRY_CODE = "44"
    }
}
