package com.jd.vallario.ui.checkout.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.PaymentErrorDialogBinding
import com.jd.vallario.R

/**
 * Tells that a payment could not start as the basket changed on the server (the checkout screens
 * show it for a 409, with the "internalCode" argument 3); its button closes it and returns to the
 * basket, the first screen of the checkout, below every checkout step.
 */
class PaymentErrorDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: PaymentErrorDialogBinding = DataBindingUtil.inflate(inflater, R.layout.payment_error_dialog, container, false)
        binding.messageText.setText(R.string.dialog_out_of_stock_message)
        binding.dismissButton.setOnClickListener {
            dismiss()
            requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        return binding.root
    }
}
