/*
 * Shows a dialog about an order's status with a title, an optional coloured subtitle, a time and a
 * description, plus buttons to close it or open customer service in a Custom Tab. Callers set
 * texts on the Builder, and build puts them into the fragment's arguments bundle. onCreateView
 * reads them back through the getters and shows or hides each view to match. Because the values
 * live only in the arguments, a recreated dialog shows the same content.
 */
package com.jd.vallario.ui.orders.orderdetails.dialogs

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.jd.vallario.R
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.repositories.FasciaConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils
import javax.inject.Inject

@AndroidEntryPoint
class OrderStatusDialog : Hilt_OrderStatusDialog() {

    // Read from the arguments, which a dialog that the system rebuilds (after a rotation or a
    // restore) through the no-argument constructor gets back.
    private val titleText: String? get() = arguments?.getString("title.extra")
    private val descriptionText: String? get() = arguments?.getString("description.extra")
    private val timeText: String? get() = arguments?.getString("time.extra")
    private val subTitleText: String? get() = arguments?.getString("subtitle.extra")
    /**
     * The value is read as a nullable Int so that a missing key gives null rather than 0, which
     * lets the subtitle fall back to red.
     */
    private val subTitleTextColor: Int? get() = arguments?.get("subtitle.color.extra") as Int?


    private lateinit var title: CustomTextView
    /**
     * These views are assigned in onCreateView, and reading any of them before that throws.
     */
    private lateinit var subTitle: CustomTextView
    private lateinit var time: CustomTextView
    private lateinit var description: CustomTextView

    /**
     * Hilt fills this when the fragment attaches, so it is ready before the customer service
     * button can be tapped.
     */
    @Inject
    lateinit var fasciaConfigRepository: FasciaConfigRepository

    companion object {
        /**
         * Each setter stores one value and returns the builder, so calls can be chained before
         * build.
         */
        class Builder {
            private var titleText: String? = null
            private var descriptionText: String? = null
            private var timeText: String? = null
            private var subTitleText: String? = null
            private var subTitleTextColor: Int? = null

            fun setSubtitleText(subTitleText: String): Builder {
                this.subTitleText = subTitleText
                return this
            }

            fun setTimeText(timeText: String): Builder {
                this.timeText = timeText
                return this
            }

            fun setDescriptionText(description: String): Builder {
                this.descriptionText = description
                return this
            }

            /**
             * Each call makes a new dialog with its own arguments bundle built from the values
             * stored so far.
             */
            fun build(): OrderStatusDialog {
                val dialog = OrderStatusDialog()
                val arguments = Bundle()

                // Only non-null builder values are put in the arguments, so the dialog reads null
                // for anything not set.
                titleText?.let {
                    arguments.putString("title.extra", it)
                }

                subTitleText?.let {
                    arguments.putString("subtitle.extra", it)
                }

                descriptionText?.let {
                    arguments.putString("description.extra", it)
                }
                timeText?.let {
                    arguments.putString("time.extra", it)
                }
                subTitleTextColor?.let {
                    arguments.putInt("subtitle.color.extra", it)
                }
                // The arguments are attached before the dialog is returned, so they are in place
                // before it is shown.
                dialog.arguments = arguments
                return dialog
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutInflater = LayoutInflater.from(context)
        // The view is not attached to the container, because the dialog fragment places the
        // returned view itself.
        val view = layoutInflater.inflate(R.layout.order_status_dialog_layout, container, false)

        title = view.findViewById<CustomTextView>(R.id.update_title)
        subTitle = view.findViewById<CustomTextView>(R.id.update_sub_title)
        time = view.findViewById<CustomTextView>(R.id.update_time)
        description =
            view.findViewById<CustomTextView>(R.id.update_description)


        val close = view.findViewById<ImageButton>(R.id.close)
        val updateCustomerServicesButton = view.findViewById<CustomButton>(R.id.contact_customer_service)
        // Opens the customer service page, built from the configured mobile site URL, in a Custom
        // Tab with a black toolbar for the light scheme, then closes this dialog.
        updateCustomerServicesButton.setOnClickListener {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setColorSchemeParams(
                    CustomTabsIntent.COLOR_SCHEME_LIGHT,
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(Color.BLACK)
                        .build()
                )
                .build()

            val customerServiceUrl = AppUtils.getContactUrl(fasciaConfigRepository.getMobileSiteUrl())
            customTabsIntent.launchUrl(requireContext(), Uri.parse(customerServiceUrl))
            dismiss()
        }

        // Without a title argument, the dialog falls back to the generic order updates string.
        if (titleText != null) {
            title.setText(titleText)
        } else {
            title.setText(requireContext().getString(R.string.order_updates))
        }


        // The subtitle appears only when its text is given, and its colour is the passed one or
        // red by default.
        if (subTitleText != null) {
            subTitle.visibility = View.VISIBLE
            subTitle.setText(subTitleText)
            subTitleTextColor?.let {
                subTitle.setTextColor(it)
            } ?: kotlin.run {
                subTitle.setTextColor(Color.RED)
            }
        } else {
            subTitle.visibility = View.GONE
        }

        if (descriptionText != null) {
            description.visibility = View.VISIBLE
            // The !! is needed because a property with a custom getter cannot be smart cast after
            // the null check; each read goes back to the arguments bundle.
            description.text = descriptionText!!
        } else {
            description.visibility = View.GONE
        }

        // Like the description, the time is hidden rather than left empty when no text is given.
        if (timeText != null) {
            time.visibility = View.VISIBLE
            time.text = timeText!!
        } else {
            time.visibility = View.GONE
        }


        close.setOnClickListener {
            dismiss()
        }
        return view
    }
}
