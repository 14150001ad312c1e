/*
 * Shows the JDX Unlimited landing screen. It inflates the banner layout and sizes its image to the
 * display. It fills the image and text from the view model's loyalty configuration and wires the
 * sign-in, register and info-view actions. It then asks the view model for user details and
 * observes launchJDXScreen, which swaps the content frame for the registration, enrolled or
 * purchase fragment, and showScreenLoader, which toggles the host's progress bar. Every
 * progress-bar change goes through the listener captured in onAttach, and a successful login makes
 * the view model choose the next screen again.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.banner.ui.ImageLoader
import app.banner.ui.ProgressBarAware
import app.databinding.UnlimitedBannerBinding
import com.jd.vallario.R
import com.jd.vallario.ui.jdxunlimited.LoginCallBack
import com.jd.vallario.ui.jdxunlimited.activity.JDXActivityListener
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedenrolled.JDXUnlimitedEnrolledFragment
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome.JDXUnlimitedHomeViewModel.JDXScreen
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedinfopage.JDXUnlimitedInfoPageFragment
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin.JDXUnlimitedLoginDialogFragment
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase.JDXUnlimitedPurchaseFragment
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedregister.JDXUnlimitedRegisterFragment
import com.vallario.domain.entities.customer.Customer
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils
import logging.ErrorLogger
import infoview.InfoViewListener
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.NavigationRepository
import javax.inject.Inject

@AndroidEntryPoint
class JDXUnlimitedHomeFragment : Hilt_JDXUnlimitedHomeFragment(), ProgressBarAware, InfoViewListener, LoginCallBack {

    @Inject
    lateinit var navigationRepository: NavigationRepository

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    @Inject
    lateinit var firebaseLogger: FirebaseLogger

    private val viewModel: JDXUnlimitedHomeViewModel by viewModels()

    private lateinit var _binding: UnlimitedBannerBinding
    private var listener: JDXActivityListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host activity does not implement JDXActivityListener, the cast throws
            // ClassCastException, which is logged, and listener stays null. Every progress-bar
            // call in this class then does nothing.
            listener = context as JDXActivityListener?
        } catch (classCastException: RuntimeException) {
            ErrorLogger.log(classCastException, true)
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
        _binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_jdx_unlimited_home,
                container,
                false
            )

        // The progress bar is shown before content loads. Without a loyalty configuration it is
        // hidden again at once below; otherwise this fragment is handed to ImageLoader as its
        // ProgressBarAware.
        listener?.setProgressBar(true)

        _binding.secondaryButton.setOnClickListener { signIn() }
        _binding.actionButton.setOnClickListener { loadJDXUnlimitedRegister() }
        _binding.infoView.setJDXunlimitedInfoViewListener(this)

        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // The image always spans the full display width in pixels.
        _binding.image.layoutParams.width = metrics.widthPixels

        if (AppUtils.isTablet(activity)) {
            // On tablets the height becomes width divided by 1.6, so a 1600 px wide display gives
            // a 1000 px tall image. On phones the layout height is left as inflated.
            val heightScale = 1.6
            _binding.image.layoutParams.height = ((metrics.widthPixels) / heightScale).toInt()
        }

        viewModel.getLoyaltyConfiguration()?.let { loyaltyConfiguration ->
            ImageLoader.load(context, loyaltyConfiguration.active.loyaltyImage, _binding.image, this)
            _binding.jdxUnlimitedProductInformation.text = loyaltyConfiguration.loyaltyText

        } ?: run {
            setProgressBar(false)
        }
        // This request is made before the observers below are registered. LiveData delivers its
        // latest value to a new observer, so a result set in between is not lost.
        viewModel.getUserDetails()
        viewModel.launchJDXScreen.observe(viewLifecycleOwner) {
            // Any other value, including null, keeps the home content on screen.
            when (it) {
                JDXScreen.REGISTRATION -> loadJDXUnlimitedRegister()
                JDXScreen.ENROLLED -> loadJDXUnlimitedEnrolled()
                JDXScreen.PURCHASE -> loadJDXUnlimitedPurchase()
                else -> {}
            }
        }

        viewModel.showScreenLoader.observe(viewLifecycleOwner) {
            // The non-null assertion throws if showScreenLoader ever emits null.
            showProgressBar(it!!)
        }
        return _binding.root
    }

    /**
     * Loads the JDX unlimited enrolled page.
     */
    private fun loadJDXUnlimitedEnrolled() {
        fragmentManager?.let {
            it.beginTransaction().apply {
                // Like the purchase and register loaders, this replaces the content frame without
                // adding to the back stack, so Back does not return to this home screen.
                replace(R.id.jdx_unlimited_content_frame, JDXUnlimitedEnrolledFragment())
                commit()
            }
        }
    }

    /**
     * Loads the JDX unlimited purchase page.
     */
    private fun loadJDXUnlimitedPurchase() {
        fragmentManager?.let {
            it.beginTransaction().apply {
                replace(R.id.jdx_unlimited_content_frame, JDXUnlimitedPurchaseFragment())
                commit()
            }
        }
    }

    /**
     * Loads the JDX unlimited registration page.
     */
    private fun loadJDXUnlimitedRegister() {
        fragmentManager?.let {
            it.beginTransaction().apply {
                replace(R.id.jdx_unlimited_content_frame, JDXUnlimitedRegisterFragment())
                commit()
            }
        }
    }

    override fun onInfoViewClicked(target: String) {
        // Returns early once the activity has saved its state, because committing a fragment
        // transaction after that point throws IllegalStateException.
        if (!isAdded || requireActivity().supportFragmentManager.isStateSaved) {
            return
        }
        val infoFragment = JDXUnlimitedInfoPageFragment()
        // The info page receives the view model's page for the clicked target under "target" and
        // the raw target string under "name".
        val bundle = bundleOf(
            "target" to viewModel.infoPageByType(target),
            "name" to target
        )
        infoFragment.arguments = bundle
        fragmentManager?.let {
            it.beginTransaction().apply {
                replace(R.id.jdx_unlimited_content_frame, infoFragment)
                // Unlike the other navigations, this one is added to the back stack, so Back
                // returns to the home screen.
                addToBackStack(null)
                commit()
            }
        }
    }

    private fun signIn() {
        val fragment = JDXUnlimitedLoginDialogFragment()
        fragment.setListener(this)
        // The dialog reports back through loginSuccess on this fragment, which is registered as
        // its listener.
        fragment.show(parentFragmentManager, fragment.tag)
    }

    override fun loginSuccess(customer: Customer?) {
        // A null customer is ignored. Otherwise the view model chooses the screen again, and the
        // result arrives through the launchJDXScreen observer.
        customer?.let {
            viewModel.launchScreen()
        }
    }

    override fun setProgressBar(visible: Boolean) {
        listener?.setProgressBar(visible)
    }

    /**
     * Has the same effect as setProgressBar; the showScreenLoader observer calls this one.
     */
    fun showProgressBar(visible: Boolean) {
        listener?.setProgressBar(visible)
    }

    companion object
}
