/*
 * Builds the signed-in customer account screen from a data-bound layout. Click listeners either
 * pass a screen key and the customer id to the update listener, or call into the view model.
 * LiveData observers drive the login redirect, the loading indicator, error snackbars and the
 * membership banners. Data loads on every resume, while click wiring runs once per view in
 * onViewCreated. Every call to the listener is null-safe, so the screen still works with no
 * listener.
 */
package com.jd.vallario.ui.account.customer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import errors.AppUtils

import broadcast.BroadcastHelper

import app.databinding.FragmentCustomerAccountBinding

import app.banner.ui.ImageLoader

import com.google.android.material.snackbar.Snackbar
import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.AccountFragmentUpdateListener
import com.jd.vallario.ui.jdxunlimited.activity.JDXUnlimitedActivity
import com.jd.vallario.ui.navigationcontainers.ActionBarProperties

import dagger.hilt.android.AndroidEntryPoint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import logging.ErrorLogger

import messagecenter.MessageCenterHelper

@AndroidEntryPoint
class CustomerAccountFragment : Hilt_CustomerAccountFragment(), ActionBarProperties {

    private lateinit var binding: FragmentCustomerAccountBinding
    /**
     * Nullable because the host may not implement the interface. Whichever of onAttach or the
     * setter runs last decides the stored listener.
     */
    private var accountFragmentUpdateListener: AccountFragmentUpdateListener? = null

    private val viewModel: CustomerAccountViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigns only when the host context implements the interface. Otherwise any listener
        // given through the setter is kept.
        if (context is AccountFragmentUpdateListener) {
            accountFragmentUpdateListener = context
        }
    }

    /**
     * Lets a parent supply the listener when the host context does not implement it. If this runs
     * before onAttach and the context also implements the interface, onAttach replaces the value
     * set here.
     */
    fun setAccountFragmentUpdateListener(accountFragmentUpdateListener: AccountFragmentUpdateListener) {
        this.accountFragmentUpdateListener = accountFragmentUpdateListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the logout menu item.
        this.setHasOptionsMenu(true)

        // Sent once per fragment creation, not on each resume, so returning to this screen does
        // not repeat the broadcast.
        BroadcastHelper.sendAction(requireContext(), "ACTION_USER_LOGIN")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores app bar scrolling. The shadow call is made only when AppUtils.isTablet reports
        // false.
        accountFragmentUpdateListener?.enableAppBarScrolling(true)
        if (!AppUtils.isTablet(requireContext())) accountFragmentUpdateListener?.showShadow(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloading here refreshes the account each time the screen comes back to the foreground.
        // The messages card is rebuilt too, so its badge and visibility follow the current inbox
        // and flag.
        viewModel.loadData()
        setupMessagesCard()
        viewModel.screenViewed("Customer Account", this::class.java.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCustomerAccountBinding.inflate(inflater, container, false)
        // Gives layout expressions direct access to the view model.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupDetailsCard()
        setupAddressCard()
        setupWishlistCard()
        setupMyOrdersCard()
        setupMyReturns()
        setupPaymentCard()
        setupNikeConnectedCard()
        setupRetryButton()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner detaches these callbacks when the view is destroyed
        // while the fragment lives on, so they never write into a stale binding.
        viewModel.notLoggedIn.observe(viewLifecycleOwner, ::navigateToLogin)
        viewModel.isLoading.observe(viewLifecycleOwner, ::showLoadingIndicator)
        viewModel.errorMessageId.observe(viewLifecycleOwner, ::showError)
        viewModel.unlimitedBannerEnrolled.observe(viewLifecycleOwner, ::setupUnlimitedBannerEnrolled)
        viewModel.unlimitedBannerNotEnrolled.observe(viewLifecycleOwner, ::setupUnlimitedBannerNotEnrolled)
        viewModel.unlimitedExpiryDate.observe(viewLifecycleOwner, ::setupUnlimitedExpiryDate)
    }

    private fun setupPaymentCard() = with(binding) {
        newsletterTitleText.setOnClickListener {
            // Inside with(binding) a bare viewModel would resolve to the binding's property, so
            // the fragment's own view model is named explicitly.
            accountFragmentUpdateListener?.fragmentUpdate("StoredCards", this@CustomerAccountFragment.viewModel.getCustomerId())
        }
    }

    private fun setupNikeConnectedCard() = with(binding) {
        rewardsPointsText.setOnClickListener {
            this@CustomerAccountFragment.viewModel.launchBrandConnected("MyAccount")
        }
    }

    private fun setupMessagesCard() = with(binding) {
        // When the flag is off the card is hidden and no inbox fetch or click wiring happens.
        footerCard.isVisible = if (this@CustomerAccountFragment.viewModel.isMessageCenterEnabled()) {
            MessageCenterHelper.fetchInbox {
                // Runs when the inbox fetch calls back, so the badge can update after the card is
                // already visible.
                customerAccountUnreadBadge.isVisible = MessageCenterHelper.hasUnreadMessages()
            }
            footerBodyText.setOnClickListener {
                accountFragmentUpdateListener?.fragmentUpdate("MessageCenter", this@CustomerAccountFragment.viewModel.getCustomerId())
            }
            true
        } else {
            false
        }
    }

    private fun setupWishlistCard() = with(binding) {
        // Evaluated only when the view is created, so this visibility is not refreshed on resume.
        wishlistsCardContent.isVisible = this@CustomerAccountFragment.viewModel.hasWishlistOnAccount()
        signOutText.setOnClickListener {
            this@CustomerAccountFragment.viewModel.performNavigationAction()
        }
    }

    private fun setupMyOrdersCard() = with(binding) {
        myOrdersCard.setOnClickListener {
            this@CustomerAccountFragment.viewModel.launchOrderTracker(null)
        }
    }

    private fun setupAddressCard() = with(binding) {
        wishlistLabel.setOnClickListener {
            accountFragmentUpdateListener?.fragmentUpdate("AddressBook", this@CustomerAccountFragment.viewModel.getCustomerId())
        }
    }

    private fun setupDetailsCard() = with(binding) {
        helpTitleText.setOnClickListener {
            accountFragmentUpdateListener?.fragmentUpdate("CustomerDetails", this@CustomerAccountFragment.viewModel.getCustomerId())
        }
    }

    private fun setupMyReturns() = with(binding) {
        // A non-null return portal URL shows the card and opens the URL in a Custom Tab. A null
        // URL hides the card.
        this@CustomerAccountFragment.viewModel.getReturnPortalUrl()?.let { url ->
            paymentCard.isVisible = true
            copyrightText.setOnClickListener {
                val customTabIntent = CustomTabsIntent.Builder().apply {
                    setColorSchemeParams(
                        CustomTabsIntent.COLOR_SCHEME_LIGHT,
                        CustomTabColorSchemeParams.Builder().apply {
                            // Passing a null theme resolves the colour without theme attributes.
                            setToolbarColor(ResourcesCompat.getColor(resources, R.color.fascia_main_colour, null))
                        }.build()
                    )
                }.build()
                customTabIntent.launchUrl(requireContext(), url.toUri())
            }
        } ?: run {
            paymentCard.isVisible = false
        }
    }

    private fun setupRetryButton() = with(binding) {
        // Retry runs the same loadData call that onResume makes.
        headerBinding.button.setOnClickListener { this@CustomerAccountFragment.viewModel.loadData() }
    }

    private fun setupUnlimitedBannerEnrolled(imageUrl: String?) {
        // A boolean resource decides whether the enrolled banner shows the expiry text. The
        // not-enrolled banner always passes false.
        val isVisible = resources.getBoolean(R.bool.show_expiry_on_loyalty_banner)
        loadBanner(imageUrl, binding.jdxUnlimitedCardImage, isVisible)
    }

    private fun setupUnlimitedBannerNotEnrolled(imageUrl: String?) {
        loadBanner(imageUrl, binding.jdxNotEnrolledImage, false)
    }

    // Shows the membership expiry as month/year, or nothing if it is missing or unparseable
    private fun setupUnlimitedExpiryDate(expiryDate: String?) = with(binding) {
        // A null date, a parse failure or a failed format all end as null, and orEmpty turns that
        // into empty text.
        jdxUnlimitedCardExpiryDate.text = expiryDate?.let {
            // Formatters are created on each call. Both use the default locale, which also affects
            // how the month/year output is written.
            val formatterFrom = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
            val formatterTo = SimpleDateFormat("MM/yyyy", Locale.getDefault())
            val dateIn = try {
                formatterFrom.parse(expiryDate)
            } catch (e: ParseException) {
                // The parse failure is logged and the date becomes null.
                ErrorLogger.logException(e, true)
                null
            }
            val dateFormatted = dateIn?.let { formatterTo.format(it) }
            dateFormatted?.let {
                // The resource string serves as a format template, and the month/year text is
                // inserted into it.
                getString(R.string.jdx_unlimited_card_expiry_date_v2).format(it)
            }
        }.orEmpty()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the logout item is consumed. Any other item goes to the default handling.
        return if (item.itemId == R.id.menu_logout) {
            logout()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun logout() {
        // The logout broadcast goes out before the view model's logout runs.
        BroadcastHelper.sendAction(requireContext(), "ACTION_USER_LOGOUT")
        viewModel.logout()
    }

    private fun navigateToLogin(uiUpdate: Boolean) {
        // Only true emissions navigate. False values are ignored.
        if (uiUpdate) accountFragmentUpdateListener?.navigateToLoginFragment()
    }

    private fun showError(@StringRes errorMessageId: Int) {
        Snackbar.make(binding.root, getString(errorMessageId), Snackbar.LENGTH_SHORT).show()
    }

    /**
     * The listener call's result is returned as is, and it is null when no listener is set.
     */
    private fun showLoadingIndicator(show: Boolean) = accountFragmentUpdateListener?.showLoadingIndicator(show)

    private fun loadBanner(url: String?, imageView: ImageView, isVisible: Boolean) {
        with (binding) {
            if (url != null) {
                // The indicator is switched on before the request starts. The loader callback then
                // reports its state so the indicator can be turned off.
                accountFragmentUpdateListener?.showLoadingIndicator(true)
                jdxUnlimitedCardExpiryDate.isVisible = isVisible
                ImageLoader.loadImage(requireContext(), url, imageView) { isLoading ->
                    accountFragmentUpdateListener?.showLoadingIndicator(isLoading)
                }
                settingsCard.setOnClickListener {
                    // CLEAR_TOP reuses an existing instance of that activity in the task rather
                    // than stacking another.
                    startActivity(Intent(requireActivity(), JDXUnlimitedActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ))
                }
            }
            // Both banner observers write this card and the expiry text. Whichever emits last
            // decides visibility, so a null URL from one hides a card the other has shown.
            settingsCard.isVisible = url != null
        }
    }

    // ----------- ActionBar starts here -----------

    override fun getActionBarType(): MainActivity.ActionBarType = MainActivity.ActionBarType.LOGOUT
    /**
     * The account screen uses the logout action bar type with the logo hidden.
     */
    override fun getLogoVisibility(): Int = View.GONE
    override fun getTitle(): String = getString(R.string.menu_account)
    /**
     * Defers to the interface's default back behaviour.
     */
    override fun canGoBack(): Boolean = super<ActionBarProperties>.canGoBack()

    companion object
}
