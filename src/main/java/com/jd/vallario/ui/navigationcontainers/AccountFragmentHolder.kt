/*
 * Hosts the account section's child screens in one container and picks the first one when the view
 * is created: the customer account screen if the customer repository reports a login, otherwise
 * the login screen. Child screens ask for a new screen by name through fragmentUpdate or
 * replaceFragment. Each name maps to a load method that replaces the container content, usually
 * adds a back-stack entry, and pushes an action bar type to the activity's listener. Action bar
 * queries go to whichever child fills the container, if it implements ActionBarProperties.
 * Back-stack changes and resume re-check the login state, so a login screen is swapped for the
 * account screen once the customer is logged in.
 */
package com.jd.vallario.ui.navigationcontainers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.analytics.AccountScreen

import com.jd.vallario.R
import com.jd.vallario.ui.MainActivity
import com.jd.vallario.ui.account.AccountFragmentUpdateListener
import com.jd.vallario.ui.account.accountdeletion.AccountDeletionFragment
import com.jd.vallario.ui.account.addressedit.AddressEditFragment
import com.jd.vallario.ui.account.addressmanager.AddressesFragment
import com.jd.vallario.ui.account.createaccount.CreateAccountFragment
import com.jd.vallario.ui.account.customer.CustomerAccountFragment
import com.jd.vallario.ui.account.details.CustomerDetailsFragment
import com.jd.vallario.ui.account.login.LoginFragment
import com.jd.vallario.ui.account.storedCards.StoredCardsFragment
import com.jd.vallario.ui.customviews.LoadingProgressView
import com.jd.vallario.ui.infopage.InfoPageFragment
import com.jd.vallario.ui.messages.CustomMessageListFragment
import com.jd.vallario.ui.messages.MessageListListener
import com.vallario.domain.repositories.AddressRepository
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.repositories.WishListRepository
import com.urbanairship.messagecenter.MessageListFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import logging.ErrorLogger

import actionbar.ActionBarUpdateListener

@AndroidEntryPoint
class AccountFragmentHolder : Hilt_AccountFragmentHolder(),
    AccountFragmentUpdateListener, LoginFragment.LoginListener {

    /**
     * Loading overlay found in onViewCreated. The !! uses below assume showLoadingIndicator is
     * only called after the view exists.
     */
    private var mActivityIndicatorFrontContainer: LoadingProgressView? = null
    private var rootView: View? = null

    @Inject
    lateinit var cartRepositoryClean: CartRepository

    /**
     * A nullable injected field. Every use goes through ?. and compares isLoggedIn() == true, so a
     * null repository counts as logged out.
     */
    @JvmField
    @Inject
    var customerRepositoryClean: CustomerRepository? = null

    @Inject
    lateinit var wishListRepositoryClean: WishListRepository

    @Inject
    lateinit var cleanAddressRepository: AddressRepository

    @Inject
    lateinit var fasciaConfigRepository: FasciaConfigRepository

    /**
     * Raises the overlay above the child fragments' views so they cannot cover it.
     */
    private fun bringActivityIndicatorToFront() {
        mActivityIndicatorFrontContainer!!.bringToFront()
    }

    private fun launchInfoFragment() {
        val fragment = InfoPageFragment.newInstance("privacy", true, false, null, false)
        // Unlike the other loads, this goes through the activity's fragment manager rather than
        // childFragmentManager, though it targets the same container id.
        val fragmentTransaction = activity!!.supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(getContainer(), fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun loadAddressManagerFragment() {
        val addressesFragment = AddressesFragment()
        addressesFragment.setAccountFragmentUpdateListener(this)

        // The same string serves as the fragment tag and the back-stack entry name.
        childFragmentManager.beginTransaction().replace(getContainer(), addressesFragment, "AddressBook")
            .addToBackStack("AddressBook").commit()

        actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)
    }

    private fun loadCreateAccountFragment() {
        if (isAdded) {
            val fm = childFragmentManager
            // Committing after the state is saved makes FragmentManager throw
            // IllegalStateException, so the request is dropped instead.
            if (fm.isStateSaved() || fm.isDestroyed()) {
                return
            }

            val createAccountFragment = CreateAccountFragment()

            // pass the country code in
            val args = Bundle()
            // The country code reaches the create-account screen under the key DEFAULT_LOCALE.
            args.putString("DEFAULT_LOCALE", fasciaConfigRepository.getCountryCode())
            createAccountFragment.arguments = args

            createAccountFragment.setAccountFragmentUpdateListener(this)
            fm.beginTransaction().replace(getContainer(), createAccountFragment).addToBackStack(null).commit()

            actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)
        }
    }

    private fun loadCustomerDetailsFragment() {
        val detailsFragment = CustomerDetailsFragment()
        detailsFragment.setAccountFragmentUpdateListener(this)

        childFragmentManager.beginTransaction()
            .replace(getContainer(), detailsFragment, "CustomerDetails")
            .addToBackStack("CustomerDetails").commit()

        actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.MYACCOUNTDETAILS)
    }

    private fun loadEditAddressFragment() {
        val addressesFragment = AddressEditFragment()
        addressesFragment.setAccountFragmentUpdateListener(this)

        childFragmentManager.beginTransaction().replace(getContainer(), addressesFragment, "AddressEdit")
            .addToBackStack("AddressEdit").commit()

        actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)
    }

    private fun loadMessageCenterFragment() {

        val fragmentManager = childFragmentManager
        val messageCentreFragment = CustomMessageListFragment()
        // The listener lets the message list open detail screens in this container and reach the
        // activity's toolbar. Each activity call is guarded by an is MainActivity check, so other
        // hosts ignore it.
        messageCentreFragment.setMessageListListener(object : MessageListListener {
            override fun loadMessageDetailFragment(fragment: Fragment) {
                // The detail screen replaces the list with an unnamed back-stack entry, so Back
                // returns to the list.
                fragmentManager.beginTransaction().replace(getContainer(), fragment).addToBackStack(null).commit()
                actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)
            }

            override fun setToolBarToItemSelected(itemSelected: Boolean) {
                if (activity is MainActivity) {
                    (activity as MainActivity).setToolBarToItemSelected(itemSelected)
                }
            }

            override fun closeActionMenu() {
                if (activity is MainActivity) {
                    (activity as MainActivity).closeActionMenu()
                }
            }

            override fun removeListener() {
                if (activity is MainActivity) {
                    (activity as MainActivity).removeMessageListUpdateCallback()
                }
            }
        })

        // Tagging with the class name lets clearBackStackOnExit find this screen later.
        fragmentManager.beginTransaction()
            .replace(getContainer(), messageCentreFragment, CustomMessageListFragment::class.java.name)
            .addToBackStack(null).commit()
        actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)

        // Registers the list as the activity's message update callback; removeListener above
        // unregisters it.
        if (activity is MainActivity) {
            (activity as MainActivity).setMessagesListUpdateCallback(messageCentreFragment)
        }
    }

    /**
     * The one container id that every child transaction in this holder targets.
     */
    override fun getContainer(): Int = R.id.my_account_fragment_container

    private fun loadStoredCardFragment(customerId: String?) {
        val storedCardsFragment = StoredCardsFragment.
        getInstance(customerId).apply {
            setAccountFragmentUpdateListener(this@AccountFragmentHolder)
        }

        childFragmentManager.beginTransaction().replace(getContainer(), storedCardsFragment, "StoredCards")
            .addToBackStack(null)
            .commit()

        actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)
    }

    /**
     * Returns true when the container is empty or its child does not implement
     * ActionBarProperties.
     */
    override fun canGoBack(): Boolean {
        val currentFragment = childFragmentManager.findFragmentById(getContainer())
        return if (currentFragment is ActionBarProperties) {
            currentFragment.canGoBack()
        } else {
            true
        }
    }

    override fun clearBackStackOnExit(): Boolean {
        // True only while the message list, found by the tag set in loadMessageCenterFragment, is
        // still held by the child manager.
        return isAdded && childFragmentManager.findFragmentByTag(CustomMessageListFragment::class.java.name) != null
    }

    /**
     * Names match case-insensitively, so "addressbook" loads the address manager. Unknown names do
     * nothing. fragmentId is only passed on for StoredCards and the account screen.
     */
    override fun fragmentUpdate(fragmentName: String, fragmentId: String?) {

        when {
            fragmentName.equals("AddressBook", true) -> {
                loadAddressManagerFragment()
            }
            fragmentName.equals("AddressEdit", true) -> {
                loadEditAddressFragment()
            }
            fragmentName.equals("CustomerDetails", true) -> {
                loadCustomerDetailsFragment()
            }
            fragmentName.equals("StoredCards", true) -> {
                loadStoredCardFragment(fragmentId)
            }
            // This case is matched by the fully qualified class name rather than a short key.
            fragmentName.equals(CustomerAccountFragment::class.java.name, true) -> {
                navigateToAccountFragment(fragmentId)
            }
            fragmentName.equals("CreateAccount", true) -> {
                loadCreateAccountFragment()
            }
            fragmentName.equals("MessageCenter", true) -> {
                loadMessageCenterFragment()
            }
        }

    }

    /**
     * Returns null when the holder is detached or the current child does not implement
     * ActionBarProperties.
     */
    override fun getActionBarType(): MainActivity.ActionBarType? {
        if (isAdded) {
            val currentFragment = childFragmentManager.findFragmentById(getContainer())
            if (currentFragment is ActionBarProperties) {
                return currentFragment.getActionBarType()
            }
        }
        return null
    }

    override fun getLogoVisibility(): Int {
        if (isAdded) {
            val currentFragment = childFragmentManager.findFragmentById(getContainer())
            if (currentFragment is ActionBarProperties) {
                return currentFragment.getLogoVisibility()
            }
        }

        // With no child to ask, the logo is hidden.
        return View.GONE
    }

    override fun getTitle(): String? {
        if (isAdded) {
            val currentFragment = childFragmentManager.findFragmentById(getContainer())
            if (currentFragment is ActionBarProperties) {
                return currentFragment.getTitle()
            }
        }
        return null
    }

    override fun showDialogWithErrorMessage(titleId: String?, errorMessage: String) {
    }

    override fun continueAsGuest(
        checkingOut: Boolean,
        emailAddress: String?,
        password: String?,
        newsletterAccepted: Boolean,
        termsAccepted: Boolean,
        redirectPage: String?,
        analyticsRedirect: String?,
        siteCatRedirect: String?
    ) {
    }

    override fun enableAppBarScrolling(enable: Boolean) {
    }

    override fun getLayoutId(): Int {
        return R.layout.account_fragment_container
    }

    /**
     * After login the same reset as navigateToAccountFragment applies, clearing the back stack
     * behind the account screen.
     */
    override fun loginSuccess(customerId: String?) {
        navigateToAccountFragment(customerId)
    }

    override fun navigateToAccountFragment(customerId: String?) {
        if (isAdded) {
            val customerAccountFragment = CustomerAccountFragment().apply {
                setAccountFragmentUpdateListener(this@AccountFragmentHolder)
            }
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The account screen then
            // becomes the root, and Back cannot return to login or earlier screens.
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            // Not added to the back stack, so this replace cannot itself be undone with Back.
            childFragmentManager
                .beginTransaction()
                .replace(getContainer(), customerAccountFragment).commit()

            // The action bar changes only while the holder is visible. Otherwise onResume or
            // onBackStackChanged refresh it later.
            if ((actionBarUpdateListener != null) && isVisible) {
                actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.LOGOUT)
            }
        }
    }

    override fun navigateToLoginFragment() {
        if (isAdded) {
            val currentFragment = childFragmentManager.findFragmentById(getContainer())
            // Keeps a second login screen from replacing one that is already showing.
            if (currentFragment is LoginFragment) return
            // This needs the overlay to be assigned; onViewCreated does that before calling here.
            showLoadingIndicator(false)
            val returnFragments = intArrayOf(1, 3, 2)

            val loginFragment =
                LoginFragment.newInstance(
                    "loginScreenMyAccount",
                    false, returnFragments, AccountScreen.ACCOUNT_LOGIN.screenName, this, this
                )
            // The login screen replaces the current child without a back-stack entry.
            childFragmentManager
                .beginTransaction()
                .replace(getContainer(), loginFragment).commit()

            if ((actionBarUpdateListener != null) && isVisible) {
                actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.DEFAULT)
            }
        }
    }

    /**
     * The host context must implement ActionBarUpdateListener. A failed cast throws
     * ClassCastException, a RuntimeException, which is logged. The listener then keeps its
     * previous value, and the ?. calls skip it if it is null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            actionBarUpdateListener = context as ActionBarUpdateListener
        } catch (e: RuntimeException) {
            ErrorLogger.log(e, true)
        }
    }

    /**
     * While visible, a login screen shown to an already logged-in customer is replaced by the
     * account screen. The message list gets its title from a static value on
     * CustomMessageListFragment. Any other non-login child refreshes the bar from its own
     * ActionBarProperties.
     */
    override fun onBackStackChanged() {
        super.onBackStackChanged()

        if (isAdded) {
            if (isVisible) {
                val currentFragment = childFragmentManager.findFragmentById(getContainer())
                val isLoginFragment =
                    currentFragment is LoginFragment
                if (isLoginFragment) {
                    if (customerRepositoryClean?.isLoggedIn() == true) {
                        navigateToAccountFragment(customerRepositoryClean?.getCustomerId())
                    }
                }
                // The check uses the library base type, not CustomMessageListFragment.
                if (currentFragment is MessageListFragment) {
                    actionBarUpdateListener?.setTitle(CustomMessageListFragment.messageCentreMessageTitle)
                    actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)
                } else if (!isLoginFragment) {
                    updateActionBar()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated view comes from the base class and is kept in rootView.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Only acts when the activity reports this holder as its current fragment.
        val currentVisible = (activity as MainActivity).currentFragment
        if (currentVisible is AccountFragmentHolder) {
            showHomeButton()
            // The login may have completed while paused, so a stale login screen is swapped for
            // the account screen.
            if (childFragmentManager.findFragmentById(getContainer()) is LoginFragment) {
                if (customerRepositoryClean?.isLoggedIn() == true) {
                    navigateToAccountFragment(customerRepositoryClean?.getCustomerId())
                }
            }
            updateActionBar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come before navigateToLoginFragment below, which hides the overlay through !!.
        mActivityIndicatorFrontContainer = view.findViewById(R.id.loading_screen)

        val currentFragment = childFragmentManager.findFragmentById(getContainer())
        // The first screen is chosen only when the container is empty. After recreation, a
        // restored child is left in place.
        if (currentFragment == null) {
            if (customerRepositoryClean?.isLoggedIn() == true) {
                navigateToAccountFragment(customerRepositoryClean?.getCustomerId())
            } else {
                navigateToLoginFragment()
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, unlike fragmentUpdate. customerId is not used by any
     * branch.
     */
    override fun replaceFragment(fragmentName: String, customerId: String) {
        when(fragmentName) {
            "AccountDelete" -> {
                // This screen gets no update listener, unlike most children loaded here.
                val fragment = AccountDeletionFragment()

                childFragmentManager.beginTransaction()
                    .replace(getContainer(), fragment).addToBackStack(null).commit()

                actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)
            }
            "InfoFragment" -> {
                launchInfoFragment()
            }
            "AddressEditBasket" -> {
                loadEditAddressFragment()
            }
        }
    }

    /**
     * Showing only acts when the overlay is not already visible, which avoids repeated
     * bringToFront calls. Hiding always sets GONE and redraws.
     */
    override fun showLoadingIndicator(showLoadingIndicator: Boolean) {
        if (showLoadingIndicator) {
            if (mActivityIndicatorFrontContainer!!.visibility != View.VISIBLE) {
                mActivityIndicatorFrontContainer!!.visibility = View.VISIBLE
                bringActivityIndicatorToFront()
            }
        } else {
            mActivityIndicatorFrontContainer!!.visibility = View.GONE
            mActivityIndicatorFrontContainer!!.invalidate()
        }
    }

    override fun getTitleVisibility(): Int {
        return View.VISIBLE
    }

    override fun showShadow(show: Boolean) {
    }

    override fun updateActionBarTitles(title: String, subTitle: String) {
    }

    /**
     * Pushes the current child's type, title and logo visibility to the activity. Null values from
     * an empty or non-ActionBarProperties container are forwarded as they are.
     */
    fun updateActionBar() {
        if (isVisible && isAdded) {
            actionBarUpdateListener?.updateActionBar(getActionBarType())
            actionBarUpdateListener?.setTitle(getTitle())
            actionBarUpdateListener?.setTitleLogoVisibilty(getLogoVisibility())
        }
    }

    /**
     * Lets the host replace or clear the listener set in onAttach.
     */
    override fun updateActionBarUpdateListener(actionBarUpdateListener: ActionBarUpdateListener?) {
        this.actionBarUpdateListener = actionBarUpdateListener
    }
}
