/*
 * Shows a date-of-birth picker dialog and passes the chosen date, formatted as text, to a
 * registered DatePickerListener. Callers must call addListener before the user picks a date.
 */
package com.jd.vallario.ui.jdxunlimited.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import com.jd.vallario.R

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Objects

import errors.ErrorReporter

/**
 * Date picker dialog for JdxUnlimited
 *
 */
class DatePickerFragment
    : DialogFragment(), android.app.DatePickerDialog.OnDateSetListener {
    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        super.onCreateDialog(savedInstanceState)
        // Default to the first of January eighteen years ago
        val c: Calendar = Calendar.getInstance()
        // Month 0 and day 1 open the picker on the first of January, eighteen years before the
        // current year.
        var year: Int = c.get(Calendar.YEAR) - 18

        // Create a new instance of DatePickerDialog and return it
        val datePickerDialog = android.app.DatePickerDialog(
                activity!!,
                android.R.style.Theme_Holo_Light_Dialog,
                this,
                year,
                0,
                1
        )
        // Transparent window background
        Objects.requireNonNull(datePickerDialog.window)
                ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Dates after now cannot be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

        return datePickerDialog
    }


    private var listener: DatePickerListener? = null

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // The picker's month is zero-based, so it is incremented before formatting. Day and month
        // are zero-padded to two digits and filled into the resource format string.
        val dob: String = java.lang.String.format(
                resources.getString(R.string.jdx_unlimited_format_date_of_birth),
                DecimalFormat("00").format(day),
                DecimalFormat("00").format(month + 1),
                year
        );
        try {
            // With no listener set, this throws a NullPointerException. That is a
            // RuntimeException, so it is reported instead of crashing.
            listener!!.onDateSet(dob)
        } catch (e: RuntimeException) {
            ErrorReporter.report(e, true)
        }
    }

    fun addListener(listener: DatePickerListener?) {
        this.listener = listener
    }

    // After this call, later date picks reach onDateSet with no listener and take the reporting
    // path.
    fun removeListener() {
        this@DatePickerFragment.listener = null
    }

    interface DatePickerListener {
        fun onDateSet(dob: String?)
    }
}
