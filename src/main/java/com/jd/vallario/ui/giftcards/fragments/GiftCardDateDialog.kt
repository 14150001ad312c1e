package com.jd.vallario.ui.giftcards.fragments

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Lets the user pick the e-gift card's delivery date, starting on today, and reports it to the
 * target fragment with a month from 1 to 12.
 */
class GiftCardDateDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        // A null target makes the choice a no-op, as in GiftCardTimeDialog.
        val listener = targetFragment as GiftCardDateFragmentListener?
        return DatePickerDialog(
            requireContext(),
            { _, year, month, day -> listener?.eGiftCardDeliveryDateCallback(year, month + 1, day) },
            c.get(Calendar.YEAR),
            c.get(Calendar.MONTH),
            c.get(Calendar.DAY_OF_MONTH)
        )
    }

    interface GiftCardDateFragmentListener {
        fun eGiftCardDeliveryDateCallback(year: Int, month: Int, day: Int)
    }
}
