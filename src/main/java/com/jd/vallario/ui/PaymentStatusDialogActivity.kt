/*
 * Shows the outcome of a payment as a dialog-style screen, built from the extras of the intent
 * that opened it. onCreate reads those extras into fields, formats the payment time and picks a
 * success, pending or failure message. The button opens the checkout screen, adds order
 * confirmation extras only for a paid order, and then closes this screen. Going back after a
 * successful payment asks the ViewModel to clear the cart and the payment details.
 */
package com.jd.vallario.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.jd.vallario.R
import com.jd.vallario.ui.checkout.CheckoutActivity
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class PaymentStatusDialogActivity: Hilt_PaymentStatusDialogActivity() {

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var customerRepository: CustomerRepository

    private val viewModel: PaymentStatusDialogViewModel by viewModels()
    private lateinit var button: CustomButton
    private lateinit var message: CustomTextView

    /**
     * These are filled from the intent extras in onCreate. Without extras they keep these
     * defaults, so the message shows the epoch time and a null method name.
     */
    private var isPaid = false
    private var paymentId: String? = null
    private var paymentTimeStamp: Long = 0
    private var paymentStatus: String? = null
    private var paymentMethodName: String? = null
    private var orderId: String? = null
    private var paymentMethod: Int = 0

    override fun onBackPressed() {
        // Only a paid order resets state here; the button path below leaves the cart as it is.
        if (isPaid) {
            viewModel.resetCartAndPaymentDetails()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.payment_status_dialog)

        intent?.extras?.let {
            isPaid = it.getBoolean("KEY_IS_PAID")
            orderId = it.getString("KEY_ORDER_ID")
            paymentMethod = it.getInt("KEY_PAYMENT_METHOD")
            paymentId = it.getString("KEY_PAYMENT_ID")
            paymentStatus = it.getString("KEY_PAYMENT_STATUS")
            paymentTimeStamp = it.getLong("KEU_PAYMENT_TIMESTAMP")
            paymentMethodName = it.getString("KEY_PAYMENT_METHOD_NAME")
        }

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = paymentTimeStamp
        calendar.clear(Calendar.ZONE_OFFSET)
        // The format gives the full month name, day, year and 12-hour time with an AM/PM marker,
        // in the device's default locale.
        val date = SimpleDateFormat("MMMM dd yyyy hh:mm:ss aa", Locale.getDefault()).format(calendar.time)

        message = findViewById(R.id.message)
        button = findViewById(R.id.button)

        if (isPaid) {
            message.text = getString(R.string.ideal_pay_order_success_dialog, paymentMethodName, date)
            // A successful payment can't be dismissed by tapping outside, only by the button or by
            // back.
            setFinishOnTouchOutside(false)
        } else {
            // This is an exact match, so any other status, including null, shows the failure text.
            if(paymentStatus == "PENDING") {
                message.text = getString(R.string.ideal_pay_order_pending_dialog, paymentMethodName, date)
            } else {
                message.text = getString(R.string.ideal_pay_order_failure_dialog, paymentMethodName, date)
            }
        }

        button.setOnClickListener {
            val intent = Intent(this, CheckoutActivity::class.java).run {
                // This assignment replaces any existing flags, and run returns the same intent, so
                // this intent is the one started.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                if(isPaid) {
                    putExtra("KEY_SHOW_ORDER_CONFIRMATION", true)
                    putExtra("orderConfirmationID", orderId)
                    putExtra("paymentMethod", paymentMethod)
                }
                this
            }

            startActivity(intent)
            finish()
        }
    }

    companion object
}
