/*
 * Shows the enrolled-member loyalty screen. It inflates a data-bound layout, sizes a banner image
 * to the screen, and fills the banner and product text from the view model's app config. It then
 * asks the view model for loyalty details, whose purchase and expiry dates arrive through observed
 * live data. The host activity, cast to JDXActivityListener on attach, receives progress-bar
 * changes, including those relayed from the image loader. Tapping an info item opens an info page
 * on the back stack. When the view model's logoutFromApp emits, the fragment sends a local
 * broadcast and replaces itself with the home fragment.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jd.vallario.R
import com.jd.vallario.ui.jdxunlimited.activity.JDXActivityListener
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome.JDXUnlimitedHomeFragment
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedinfopage.JDXUnlimitedInfoPageFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.JdxUnlimitedInfoBinding
import app.banner.ui.ImageLoader
import app.banner.ui.ProgressBarAware
import infoview.InfoViewListener
import logging.log
import errors.AppUtils
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.NavigationRepository
import javax.inject.Inject

@AndroidEntryPoint
class JDXUnlimitedEnrolledFragment : Hilt_JDXUnlimitedEnrolledFragment(), ProgressBarAware, InfoViewListener {

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var customerRepository: CustomerRepository

    @Inject
    lateinit var firebaseLogger: FirebaseLogger

    @Inject
    lateinit var navigationRepositoryClean: NavigationRepository
    private val jdxUnlimitedEnrolledViewModel by viewModels<JDXUnlimitedEnrolledViewModel>()

    /**
     * Binding instance
     */
    private lateinit var _binding: JdxUnlimitedInfoBinding

    private var listener: JDXActivityListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // If the host does not implement JDXActivityListener, the failed cast's exception is
            // logged and listener stays null, so every progress-bar call becomes a no-op.
            listener = context as JDXActivityListener
        } catch (throwable: RuntimeException) {
            throwable.log(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: JdxUnlimitedInfoBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_jdx_enrolled_page,
                container,
                false
            )
        _binding = binding

        // Progress is shown before loading starts. The image loader receives this fragment as its
        // ProgressBarAware, and setProgressBar forwards to this same listener.
        listener?.setProgressBar(true)

        with(binding.jdxUnlimitedInfoPageContainer) {
            setJDXunlimitedInfoViewListener(this@JDXUnlimitedEnrolledFragment)
        }

        with(binding.jdxUnlimitedPurchaseFragmentBanner) {
            val display = DisplayMetrics()
            val windowManager = requireActivity().windowManager
            windowManager.defaultDisplay.getMetrics(display)

            // The banner spans the full display width. On tablets the height is width / 1.6, so a
            // 1600 px wide display gives a 1000 px tall banner; on other devices the banner is
            // square.
            layoutParams.width = display.widthPixels
            if (AppUtils.isTablet(activity)) {
                layoutParams.height = (display.widthPixels / 1.6).toInt()
            } else {
                layoutParams.height = layoutParams.width
            }
        }

        with(jdxUnlimitedEnrolledViewModel) {
            // When no app config is returned, the banner image and product text keep their
            // inflated state, but loyalty details are still requested below.
            getAppConfigRepository()?.let {
                ImageLoader.load(
                    this@JDXUnlimitedEnrolledFragment.context,
                    it.active.loyaltyImage,
                    binding.jdxUnlimitedPurchaseFragmentBanner,
                    this@JDXUnlimitedEnrolledFragment
                )
                binding.jdxUnlimitedProductInformation.text = it.loyaltyText
            }
            getJDXLoyaltyDetails()

            // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
            // rather than when the fragment is.
            logoutFromApp.observe(viewLifecycleOwner) {
                logoutUser()
            }

            jdxExpiryDate.observe(viewLifecycleOwner) {
                showExpiryDate(it)
            }

            jdxPurchaseDate.observe(viewLifecycleOwner) {
                showPurchaseDate(it)
            }

            with(binding.actionButton) {
                setOnClickListener { onLogout() }
            }
        }

        return binding.root
    }

    private fun logoutUser() {
        sendBroadcast()
        // Once the fragment is detached, no fragment manager is available, so the swap is skipped.
        // The home fragment replaces this one without a back-stack entry, so back does not return
        // here.
        if (isAdded) {
            fragmentManager?.let {
                it.beginTransaction().apply {
                    replace(R.id.jdx_unlimited_content_frame, JDXUnlimitedHomeFragment())
                    commit()
                }
            }
        }
    }

    override fun onInfoViewClicked(target: String) {
        // The early return avoids committing a transaction after the activity has saved its state,
        // which would throw IllegalStateException.
        if (!isAdded || requireActivity().supportFragmentManager.isStateSaved) return

        val fragment = JDXUnlimitedInfoPageFragment().apply {
            // "target" carries the view model's page lookup for the tapped type, and "name"
            // carries the raw target string.
            arguments = bundleOf(
                "target" to jdxUnlimitedEnrolledViewModel.infoPageByType(target),
                "name" to target
            )
        }

        fragmentManager?.let {
            it.beginTransaction().apply {
                replace(R.id.jdx_unlimited_content_frame, fragment)
                // The back-stack entry lets back navigation return to this enrolled screen.
                addToBackStack(null)
                commit()
            }
        }
    }

    fun sendBroadcast() {
        if (isAdded) {
            // The broadcast stays within the app process, and receivers must register for this
            // exact action string.
            val intent = Intent("jdx-unlimited-banner")
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
        }
    }

    private fun showExpiryDate(expiryDate: String) {
        // Both dates share one template. The expiry date fills titleText, and the purchase date
        // fills memberText.
        val text: String = String.format(
            resources.getString(R.string.jdx_unlimited_card_date_template),
            expiryDate
        )
        _binding.titleText.text = text
    }

    private fun showPurchaseDate(purchaseDate: String) {
        val text: String = String.format(
            resources.getString(R.string.jdx_unlimited_card_date_template),
            purchaseDate
        )
        _binding.memberText.text = text
    }

    /**
     * This is the ProgressBarAware callback used by the image loader; it does nothing while
     * listener is null.
     */
    override fun setProgressBar(show: Boolean) {
        listener?.setProgressBar(show)
    }

    companion object
}
