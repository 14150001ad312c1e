/*
 * Runs the purchase screen for the unlimited loyalty product inside its host activity. On view
 * creation it wires the two buttons to the view model, sizes the banner image, checks the date of
 * birth and observes the view model's LiveData events. Each event is routed to a UI helper here.
 * Eligibility is re-evaluated on every resume and whenever the view model signals it, which sets
 * the add-to-bag button and the under-age prompt. Progress display goes through the activity
 * listener captured in onAttach, and navigation replaces the contents of
 * jdx_unlimited_content_frame.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedpurchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jd.vallario.R
import com.jd.vallario.ui.jdxunlimited.activity.JDXActivityListener
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivity
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedhome.JDXUnlimitedHomeFragment
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedinfopage.JDXUnlimitedInfoPageFragment
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedregister.JDXUnlimitedRegisterFragment
import com.jd.vallario.util.CustomButton
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.entities.config.loyalty.Configuration
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InfoBannerBinding
import app.banner.ui.ImageLoader
import app.banner.ui.ProgressBarAware
import infoview.InfoViewListener
import snackbar.SnippetSnackbarManager
import errors.AppUtils
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.NavigationRepository
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class JDXUnlimitedPurchaseFragment : Hilt_JDXUnlimitedPurchaseFragment(), ProgressBarAware, InfoViewListener {

    @Inject
    lateinit var firebaseLogger: FirebaseLogger

    @Inject
    lateinit var navigationRepositoryClean: NavigationRepository

    @Inject
    lateinit var cartRepositoryClean: CartRepository

    @Inject
    lateinit var customerRepositoryClean: CustomerRepository
    /**
     * Scoped to this fragment and created lazily on first access, so it survives configuration
     * changes but not removal of the fragment.
     */
    private val viewModel by viewModels<JDXUnlimitedPurchaseViewModel>()
    /**
     * Set in onAttach and used only to forward progress-bar requests to the host activity.
     */
    private var listener: JDXActivityListener? = null

    /**
     * These view references stay null until onViewCreated copies them from the binding, so the
     * null-safe calls on them do nothing before then.
     */
    private var addToBag: CustomButton? = null
    private var underAgePrompt: CustomTextView? = null
    private var purchaseBanner: ImageView? = null
    private var snackbarProvider: SnippetSnackbarManager? = null

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: InfoBannerBinding
    private var rootView: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host activity must implement JDXActivityListener; a failed cast is rethrown with
            // a message naming the package.
            listener = context as JDXActivityListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.packageName + " must implement JDXActivityListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_jdx_unlimited_purchase_fragment,
            container,
            false,
        )
        return binding.root
    }

    override fun onInfoViewClicked(target: String) {
        // Committing a transaction after state is saved throws IllegalStateException, so clicks
        // that arrive while detached or after onSaveInstanceState are dropped.
        if (!isAdded || requireActivity().supportFragmentManager.isStateSaved) {
            return
        }

        val fragment = JDXUnlimitedInfoPageFragment().apply {
            // The info page receives the resolved page from infoPageByType as "target" and the raw
            // clicked key as "name".
            arguments = bundleOf(
                "target" to this@JDXUnlimitedPurchaseFragment.viewModel.infoPageByType(target),
                "name" to target,
            )
        }
        fragmentManager?.also { manager ->
            manager.beginTransaction().run {
                replace(R.id.jdx_unlimited_content_frame, fragment)
                // Added to the back stack so Back returns to this purchase screen, which then runs
                // onResume and re-checks eligibility.
                addToBackStack(null)
                commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after onViewCreated, so button and prompt state are refreshed
        // whenever the screen becomes visible again.
        checkEligibility()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        rootView = binding.root
        binding.jdxUnlimitedInfoPageContainer.setJDXunlimitedInfoViewListener(this)

        binding.primaryButton.also { button ->
            addToBag = button
            button.setOnClickListener {
                // The click is ignored if the fragment has been detached in the meantime.
                if (isAdded) {
                    viewModel.addToBag()
                }
            }
        }

        binding.secondaryButton.setOnClickListener {
            viewModel.onLogout()
        }

        // Information about not having a required dob for purchase
        underAgePrompt = binding.bodyText
        purchaseBanner = binding.iconImage

        // The banner is as wide as the screen. On a tablet its height is width / 1.6 (1600 px
        // gives 1000 px); otherwise it is square (1080 px gives 1080 × 1080).
        val displayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        purchaseBanner?.layoutParams?.also { params ->
            params.width = displayMetrics.widthPixels
        }
        if (AppUtils.isTablet(activity)) {
            purchaseBanner?.layoutParams?.also { params ->
                params.height = (displayMetrics.widthPixels / 1.6).toInt()
            }
        } else {
            // otherwise set the height so we display a square image
            purchaseBanner?.layoutParams?.also { params ->
                params.height = params.width
            }
        }

        snackbarProvider = SnippetSnackbarManager(activity)

        // only check the date of birth when the purchase fragment is created
        if (isAdded) {
            // The date-of-birth check runs once per view creation, while eligibility is checked on
            // every resume.
            viewModel.checkDateOfBirth()
        }

        // Observers use viewLifecycleOwner so they are removed when the view is destroyed. For
        // most events only the emission matters and the value is ignored.
        viewModel.productDetails.observe(viewLifecycleOwner) {
            productAddedSuccessfull()
        }

        viewModel.logoutFromApp.observe(viewLifecycleOwner) {
            logoutUser()
        }

        viewModel.showProgressBar.observe(viewLifecycleOwner) {
            showProgressBar(it)
        }

        viewModel.loadJDXRegistration.observe(viewLifecycleOwner) {
            loadJDXUnlimitedRegister()
        }

        viewModel.checkEligibility.observe(viewLifecycleOwner) {
            checkEligibility()
        }

        viewModel.showMessage.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }

        // The inactive image and text are shown first. If the user is enrolled, the
        // checkEligibility call in onResume then swaps in the active image.
        jdxUnlimitedIsInActive(viewModel.getLoyaltyDetails())
    }

    fun sendBroadcast() {
        // Notify receivers of the JDX Unlimited banner about the change
        if (activity != null) {
            // A local broadcast with this action and no extras, sent only within the app's
            // process.
            val intent = Intent("jdx-unlimited-banner")
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
        }
    }

    fun setAddToBagButton(
        enable: Boolean,
        textResId: Int,
    ) {
        if (!isAdded) {
            return
        }

        binding.primaryButton.isEnabled = enable

        // A textResId of 0 means keep the button's current label and change only its enabled
        // state.
        if (textResId != 0) {
            binding.primaryButton.text = resources.getString(textResId)
        }
    }

    override fun setProgressBar(show: Boolean) {
        listener?.setProgressBar(show)
    }

    fun showMessage(
        stringResId: String,
        isValidMessage: Boolean,
    ) {
        // The parameter named stringResId already holds resolved text, not a resource id. rootView
        // is the snackbar anchor, and nothing is shown before the snackbar manager exists.
        if (!isAdded) {
            return
        }
        snackbarProvider?.also { snackbarManager ->
            val errorString = stringResId
            snackbarManager.showSnackbarWithDismissAction(
                errorString,
                rootView,
                false,
                -2,
                isValidMessage,
            )
        }
    }

    fun showProgressBar(show: Boolean) {
        listener?.setProgressBar(show)
    }

    fun showUnderAgePrompt(show: Boolean) {
        if (!isAdded) {
            return
        }
        underAgePrompt?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun checkEligibility() {
        // Branch order sets priority. Enrolled beats in-basket, and in-basket beats the age check.
        // An enrolled user who fails the age check therefore still sees the prompt hidden and the
        // button disabled with the success label.
        when {
            // Only the enrolled case switches the banner to the active image.
            viewModel.isEnrolled() -> {
                jdxUnlimitedIsActive(viewModel.getLoyaltyDetails())
                setAddToBagButton(false, R.string.jdx_unlimited_add_to_bag_success)
                showUnderAgePrompt(false)
            }
            viewModel.jdxUnlimitedInBasket() -> {
                setAddToBagButton(false, R.string.jdx_unlimited_add_to_bag_success)
                showUnderAgePrompt(false)
            }
            viewModel.validAge() -> {
                // Valid age, but not enrolled and not in the basket yet
                setAddToBagButton(true, 0)
                showUnderAgePrompt(false)
            }
            else -> {
                // Age is not valid, show the under age prompt
                setAddToBagButton(false, 0)
                showUnderAgePrompt(true)
            }
        }
    }

    /**
     * Refreshes the cart badge when the host is JDXUnlimitedActivity, and invalidates the options
     * menu so it is rebuilt.
     */
    private fun emptyBasket() {
        if (!isAdded) {
            return
        }
        requireActivity().also { activity ->
            (activity as? JDXUnlimitedActivity)?.updateCartCount()
            activity.invalidateOptionsMenu()
        }
    }

    private fun jdxUnlimitedIsActive(configuration: Configuration?) {
        configuration?.also { safeConfiguration ->
            val imageUrl = safeConfiguration.active.loyaltyImage
            purchaseBanner?.let { ImageLoader.loadImage(context, imageUrl, it, this) }
        }
    }

    private fun jdxUnlimitedIsInActive(configuration: Configuration?) {
        configuration?.also { safeConfiguration ->
            val imageUrl = safeConfiguration.inactive?.loyaltyImage
            purchaseBanner?.let { ImageLoader.loadImage(context, imageUrl, it, this) }

            val title = safeConfiguration.loyaltyText
            binding.jdxUnlimitedProductInformation.text = title
        }
    }

    /**
     * Not added to the back stack, so home fully replaces this screen.
     */
    private fun loadJDXUnlimitedHome() {
        fragmentManager?.also { manager ->
            manager.beginTransaction().run {
                replace(R.id.jdx_unlimited_content_frame, JDXUnlimitedHomeFragment())
                commit()
            }
        }
    }

    private fun loadJDXUnlimitedRegister() {
        fragmentManager?.also { manager ->
            manager.beginTransaction().run {
                replace(R.id.jdx_unlimited_content_frame, JDXUnlimitedRegisterFragment())
                commit()
            }
        }
    }

    private fun logoutUser() {
        // The basket UI is refreshed only when checkForLoyalty is true. The broadcast is always
        // sent, and navigation happens only while the fragment is attached.
        if (this.viewModel.checkForLoyalty()) {
            emptyBasket()
        }

        sendBroadcast()
        if (isAdded) {
            loadJDXUnlimitedHome()
        }
    }

    /**
     * Runs after each productDetails emission: it gives feedback, locks the button in its success
     * state, asks the view model for payment methods and notifies banner listeners.
     */
    private fun productAddedSuccessfull() {
        vibrateDevice()
        setAddToBagButton(false, R.string.jdx_unlimited_add_to_bag_success)
        showUnderAgePrompt(false)
        viewModel.getPaymentMethods()
        sendBroadcast()
    }

    fun vibrateDevice() {
        if (!isAdded) {
            return
        }

        (activity as? JDXUnlimitedActivity)?.updateCartCount()

        // Refreshes the cart count before vibrating for 500 ms; does nothing once the fragment is
        // detached.
        AppUtils.vibrate2(
            /* context = */
            activity,
            /* duration = */
            500L,
        )
    }

    fun showErrorMessage(jdxUnlimitedPurchase: JDXUnlimitedPurchaseViewModel.ShowMessage?) {
        // A null event is ignored. Otherwise the resource id is resolved to text and shown with
        // its validation flag.
        jdxUnlimitedPurchase?.also {
            val message = getString(it.messageResId)
            showMessage(message, it.validationMessage)
        }
    }

    companion object
}
