/*
 * Hosts the more tab's screens in a child fragment manager, with a MoreMenuFragment at the base of
 * the container and account, address, stored card, message centre, info and deletion screens
 * swapped in above it. Child screens call back into this holder through the listener interfaces it
 * implements, chiefly fragmentUpdate and replaceFragment. Those two map a screen name to one of
 * the private load methods, and each load method replaces the container, pushes a back stack entry
 * and usually sets the activity's action bar type. Login state from the customer repository
 * decides whether the account entry opens the account screen or the login screen, and both of
 * those clear the whole child back stack first. The action bar title, type and logo are read from
 * whichever child fills the container, when that child implements ActionBarProperties.
 */
package com.jd.vallario.ui.navigationcontainers

import actionbar.ActionBarUpdateListener
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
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
import com.jd.vallario.ui.moremenu.MoreMenuFragment
import com.jd.vallario.ui.moremenu.MoreMenuItemsListener
import com.vallario.domain.repositories.AddressRepository
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.repositories.PaymentRepository
import com.vallario.domain.repositories.WishListRepository
import com.urbanairship.messagecenter.MessageListFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import logging.ErrorLogger
import app.analytics.AccountScreen

/**
 * Fragment in which pressing the more menu tab will navigate to.
 *
 * Holds a [MoreMenuFragment] so that it can navigate between the menu of options, and other
 * fragments.
 */
@AndroidEntryPoint
class MoreFragmentHolder : Hilt_MoreFragmentHolder(), LoginFragment.LoginListener,
    AccountFragmentUpdateListener, MoreMenuItemsListener {

    /**
     * Filled by Hilt while the fragment attaches, so it must not be read before attach.
     */
    @Inject
    lateinit var customerRepositoryClean: CustomerRepository

    @Inject
    lateinit var wishListRepositoryClean: WishListRepository

    @Inject
    lateinit var cartRepositoryClean: CartRepository

    @Inject
    lateinit var cleanAddressRepository: AddressRepository

    @Inject
    lateinit var cleanPaymentRepository: PaymentRepository

    /**
     * Supplies the country code that loadCreateAccountFragment hands to the create account screen.
     */
    @Inject
    lateinit var fasciaConfigRepository: FasciaConfigRepository

    /**
     * Set in onViewCreated from the layout's loading_screen view. Calling showLoadingIndicator
     * before that throws, because the lateinit is still unset.
     */
    private lateinit var loadingProgress: LoadingProgressView

    /**
     * Keeps the view built by the base onCreateView, so the same object is returned after the
     * child fragment checks run.
     */
    private var rootView: View? = null

    override fun getContainer(): Int {
        return R.id.more_menu_fragment_container
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_more_container
    }

    /**
     * Ignores every argument, so continuing as a guest changes nothing in this tab.
     */
    override fun continueAsGuest(
        includeOrdersAndReturnsLink: Boolean,
        deliveryContactName: String?,
        deliveryContactNumber: String?,
        shouldReloadShoppingBag: Boolean,
        showMessageIfBasketLoaded: Boolean,
        resumeForm: String?,
        resumeSection: String?,
        title: String?,
    ) {
        // Nothing here
    }

    /**
     * Update the container fragment of this fragment holder, with the MoreMenuFragment.
     */
    private fun showMoreMenuFragment() {
        // Added without a back stack entry, so this is the base screen that popping everything
        // returns to. It runs from onCreateView only when the container holds no fragment yet; a
        // restored menu gets its listeners there again.
        val moreFragment = MoreMenuFragment()
        moreFragment.setOnAccountUpdateListener(this)
        moreFragment.setOnMoreMenuClickListener(this)
        childFragmentManager.beginTransaction()
            .add(getContainer(), moreFragment)
            .commit()
    }

    /**
     * Update the container fragment of this fragment holder to the address edit fragment, by
     * replacing the current fragment.
     */
    private fun loadEditAddressFragment() {
        val addressFragment = AddressEditFragment()
        addressFragment.setAccountFragmentUpdateListener(this)
        val fragmentTransaction: FragmentTransaction =
            this.childFragmentManager.beginTransaction()
        // The tag and the back stack name are both AddressEdit, so the entry can be found by tag
        // or popped by name.
        fragmentTransaction.replace(getContainer(), addressFragment, "AddressEdit")
        fragmentTransaction.addToBackStack("AddressEdit")
        fragmentTransaction.commit()
        // The bar is set to EMPTY straight away. onBackStackChanged changes it only for a visible
        // holder whose new screen is a message list or implements ActionBarProperties.
        actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)
    }

    /**
     * Update the container fragment of this fragment holder to the address manager fragment, by
     * replacing the current fragment.
     */
    private fun loadAddressManagerFragment() {
        val addressFragment = AddressesFragment()
        addressFragment.setAccountFragmentUpdateListener(this)
        val fragmentTransaction: FragmentTransaction =
            this.childFragmentManager.beginTransaction()
        // Same pattern as the edit screen, with AddressBook used as both the tag and the back
        // stack name.
        fragmentTransaction.replace(getContainer(), addressFragment, "AddressBook")
        fragmentTransaction.addToBackStack("AddressBook")
        fragmentTransaction.commit()
        actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)
    }

    private fun loadMessageCenterFragment() {
        val fragmentManager = childFragmentManager
        val messageCenter = CustomMessageListFragment()
        // The listener captures this holder's child fragment manager, so message details opened
        // from the list land in the same container and stack above the list.
        messageCenter.setMessageListListener(object : MessageListListener {
            override fun loadMessageDetailFragment(fragment: Fragment) {
                // With a null back stack name, this entry can only be popped in order, by back
                // presses or by a pop of the whole stack.
                fragmentManager.beginTransaction()
                    .replace(getContainer(), fragment)
                    .addToBackStack(null)
                    .commit()
                actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)
            }

            // These three calls reach the activity through a safe cast, so they do nothing when
            // the host is not a MainActivity.
            override fun setToolBarToItemSelected(isItemSelected: Boolean) {
                (activity as? MainActivity)?.setToolBarToItemSelected(isItemSelected)
            }

            override fun closeActionMenu() {
                (activity as? MainActivity)?.closeActionMenu()
            }

            override fun removeListener() {
                (activity as? MainActivity)?.removeMessageListUpdateCallback()
            }
        })

        fragmentManager.beginTransaction()
            .replace(getContainer(), messageCenter)
            .addToBackStack(null)
            .commit()
        // After the commit, the list is registered as the activity's message update callback. The
        // removeListener callback above is how the list asks the activity to drop that
        // registration.
        actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)
        (activity as? MainActivity)?.setMessagesListUpdateCallback(messageCenter)
    }

    /**
     * Update the container fragment of this fragment holder to the stored cards fragment, by
     * replacing the current fragment.
     */
    private fun loadStoredCardFragment(customerId: String?) {
        // The customer id, which may be null, goes to the stored cards screen through its factory
        // method.
        val storedCardFragment = StoredCardsFragment.getInstance(customerId)
        storedCardFragment.setAccountFragmentUpdateListener(this)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(getContainer(), storedCardFragment, "StoredCards")
        // Unlike the address screens, this one sets the tag StoredCards but leaves the back stack
        // entry unnamed.
        transaction.addToBackStack(null)
        transaction.commit()
        actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)
    }

    private fun launchInfoFragment() {
        val fragment = InfoPageFragment.newInstance("privacy", true)
        // Uses add rather than replace, so the screen underneath stays in the container while the
        // info page sits on top. The back stack entry is named after the fragment's class, and the
        // action bar is left as it is.
        childFragmentManager.beginTransaction()
                .add(getContainer(), fragment)
                .addToBackStack(fragment.javaClass.name)
                .commit()
    }

    override fun getTitleVisibility(): Int {
        return View.VISIBLE
    }

    private fun loadCustomerDetailsFragment() {
        val customerAccountDetails = CustomerDetailsFragment()
        customerAccountDetails.setAccountFragmentUpdateListener(this)
        val fragmentTransaction: FragmentTransaction =
            this.childFragmentManager.beginTransaction()
        fragmentTransaction.replace(getContainer(), customerAccountDetails, "CustomerDetails")
        fragmentTransaction.addToBackStack("CustomerDetails")
        fragmentTransaction.commit()
        // This is the only load method that sets MYACCOUNTDETAILS instead of EMPTY.
        actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.MYACCOUNTDETAILS)
    }

    private fun loadCreateAccountFragment() {
        val createAccountFragment = CreateAccountFragment()
        val fascia = fasciaConfigRepository.getCountryCode()
        val bundle = Bundle()
        // The country code travels under the argument key DEFAULT_LOCALE. This screen is replaced
        // in without a tag and with an unnamed back stack entry.
        bundle.putString("DEFAULT_LOCALE", fascia)
        createAccountFragment.arguments = bundle
        createAccountFragment.setAccountFragmentUpdateListener(this)
        childFragmentManager.beginTransaction()
            .replace(getContainer(), createAccountFragment)
            .addToBackStack(null)
            .commit()
        actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.EMPTY)
    }

    override fun onAccountClicked() {
        // Open the customer account if logged in, else open login
        if (customerRepositoryClean.isLoggedIn()) {
            navigateToAccountFragment(customerRepositoryClean.getCustomerId())
        } else {
            navigateToLoginFragment()
        }
    }

    override fun loginSuccess(customerId: String?) {
        // clear the fragment holder fragment (returns it to the more menu screen)
        childFragmentManager.popBackStackImmediate()
        // navigateToAccountFragment then pops the rest of the stack as well, so the account screen
        // ends up as the only entry above the menu.
        navigateToAccountFragment(customerId)
    }

    override fun navigateToAccountFragment(customerId: String?) {
        // Does nothing unless the holder is added, because the child fragment manager is only
        // reachable while the fragment is attached.
        if (isAdded) {
            // show customer account fragment
            val customerAccountFragment = CustomerAccountFragment()
            customerAccountFragment.setAccountFragmentUpdateListener(this)
            // Pops every child entry, which leaves only the menu, since it was added without an
            // entry. The pop is queued, and the replace below is queued after it, so the two run
            // in that order.
            childFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            childFragmentManager.beginTransaction()
                    .replace(
                        getContainer(),
                        customerAccountFragment, CustomerAccountFragment::class.simpleName
                    )
                    .addToBackStack(null)
                    .commit()

            // The bar is switched to LOGOUT only while this holder is visible, so a hidden tab
            // does not overwrite the bar.
            if (actionBarUpdateListener != null && isVisible) {
                actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.LOGOUT)
            }
        }
    }

    override fun navigateToLoginFragment() {
        if (isAdded) {
            // If the current fragment is the login fragment, there is no point in starting it again.
            val currentFragment: Fragment? = childFragmentManager.findFragmentById(getContainer())
            if (currentFragment !is LoginFragment) {
                // Hides the loading overlay before the login screen appears.
                showLoadingIndicator(false)
                // tab ids passed to the login screen
                val tab = intArrayOf(1, 3, 2)
                // This holder is passed twice, filling two listener parameters of the factory.
                val loginFragment = LoginFragment.newInstance("loginScreenMyAccount",
                        false, tab,
                        AccountScreen.ACCOUNT_LOGIN.screenName,
                        this, this)
                // Clears the stack in the same way as navigateToAccountFragment, so the login and
                // account screens never pile on top of each other.
                childFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                childFragmentManager.beginTransaction()
                    .replace(getContainer(), loginFragment, LoginFragment::class.simpleName)
                    .addToBackStack(null)
                    .commit()

                if (actionBarUpdateListener != null && isVisible) {
                    actionBarUpdateListener?.updateActionBar(MainActivity.ActionBarType.DEFAULT)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement ActionBarUpdateListener throws ClassCastException
            // here. The exception is logged, and the field keeps its previous value until
            // updateActionBarUpdateListener sets it.
            actionBarUpdateListener = context as ActionBarUpdateListener
        } catch (e: RuntimeException) {
            ErrorLogger.logException(e, true)
        }
    }

    override fun onBackStackChanged() {
        super.onBackStackChanged()
        // The MessageListFragment check comes first, so that screen always gets the message centre title, an EMPTY
        // bar and a hidden logo, even if it also implements ActionBarProperties. Other screens
        // update nothing here.
        if (isAdded && isVisible) {
            // A null current fragment matches neither branch below, so the bar is left unchanged.
            val currentFragment: Fragment? = childFragmentManager.findFragmentById(getContainer())
            actionBarUpdateListener?.let {
                if (currentFragment is MessageListFragment) {
                    it.setTitle(CustomMessageListFragment.messageCentreMessageTitle)
                    it.updateActionBar(MainActivity.ActionBarType.EMPTY)
                    it.setTitleLogoVisibilty(View.GONE)
                } else if (currentFragment is ActionBarProperties) {
                    it.updateActionBar(currentFragment.getActionBarType())
                    it.setTitle(currentFragment.getTitle())
                    it.setTitleLogoVisibilty(currentFragment.getLogoVisibility())
                }
            }
        }
    }

    override fun getActionBarType(): MainActivity.ActionBarType? {
        var actionbar: MainActivity.ActionBarType? = null
        // Needs the holder to be both added and visible, whereas getLogoVisibility and getTitle
        // only need it added. Otherwise the result is null.
        if (isAdded && isVisible) {
            val currentFragment: Fragment? = childFragmentManager.findFragmentById(getContainer())
            if (currentFragment is ActionBarProperties) {
                actionbar = currentFragment.getActionBarType()
            }
        }
        return actionbar
    }

    override fun getLogoVisibility(): Int {
        // Falls back to GONE when the holder is detached or the child is not an
        // ActionBarProperties.
        var visibility = View.GONE
        if (isAdded) {
            val currentFragment: Fragment? = childFragmentManager.findFragmentById(getContainer())
            if (currentFragment is ActionBarProperties) {
                visibility = (currentFragment).getLogoVisibility()
            }
        }
        return visibility
    }

    override fun getTitle(): String? {
        var title: String? = null
        if (isAdded) {
            val currentFragment: Fragment? = childFragmentManager.findFragmentById(getContainer())
            if (currentFragment is ActionBarProperties) {
                title = (currentFragment).getTitle()
            }
        }
        return title
    }

    override fun canGoBack(): Boolean {
        val currentFragment: Fragment? = childFragmentManager.findFragmentById(getContainer())
        // Returns true when the container is empty or its screen is not an ActionBarProperties;
        // otherwise that screen's own canGoBack decides. The right side is evaluated only when
        // both checks on the left hold, which is what lets it call canGoBack on the smart-cast
        // fragment.
        return !(currentFragment != null
                && currentFragment is ActionBarProperties) || (currentFragment).canGoBack()
    }

    override fun showDialogWithErrorMessage(title: String?, errorMessage: String) {
        // nothing here
    }

    override fun fragmentUpdate(fragmentName: String, customerId: String?) {
        // Names are compared ignoring case, so addressbook also reaches
        // loadAddressManagerFragment. The account branch compares against the fully qualified
        // class name, not the simple name used as that screen's tag. A name that matches no branch
        // does nothing.
        when {
            fragmentName.equals("AddressBook", ignoreCase = true) -> loadAddressManagerFragment()
            fragmentName.equals("AddressEdit", ignoreCase = true) -> loadEditAddressFragment()
            fragmentName.equals("CustomerDetails", ignoreCase = true) -> loadCustomerDetailsFragment()
            fragmentName.equals("StoredCards", ignoreCase = true) -> loadStoredCardFragment(customerId)
            fragmentName.equals(CustomerAccountFragment::class.java.name, ignoreCase = true) ->
                navigateToAccountFragment(customerId)
            fragmentName.equals("CreateAccount", ignoreCase = true) -> loadCreateAccountFragment()
            fragmentName.equals("MessageCenter", ignoreCase = true) -> loadMessageCenterFragment()
        }
    }

    override fun updateActionBarTitles(title: String, subTitle: String) {
        // nothing here
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if loading_screen is missing or is not a LoadingProgressView.
        loadingProgress = view.findViewById<View>(R.id.loading_screen) as LoadingProgressView
    }

    override fun showShadow(visibility: Boolean) {
        // nothing here
    }

    override fun updateActionBarUpdateListener(listener: ActionBarUpdateListener?) {
        // Replaces the listener set in onAttach. A null listener turns every action bar update in
        // this holder into a no-op.
        actionBarUpdateListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        val restoredFragment = childFragmentManager.findFragmentById(getContainer())
        // A restored child other than the menu is left as it is and gets no listeners here.
        if (restoredFragment == null) {
            showMoreMenuFragment()
        } else if (restoredFragment is MoreMenuFragment) {
            restoredFragment.setOnAccountUpdateListener(this)
            restoredFragment.setOnMoreMenuClickListener(this)
        }
        return rootView
    }

    override fun onResume() {
        super.onResume()
        if (isAdded) {
            // check if the current fragment is a MoreFragmentHolder, and the current fragment
            // is the login screen
            val activity = requireActivity() as MainActivity
            // Acts only while this holder is the activity's current tab. If the customer logged in
            // meanwhile, onAccountClicked opens the account screen; if not,
            // navigateToLoginFragment finds the login screen already showing and does nothing.
            // requireActivity throws if the holder is detached, and the cast fails for any host
            // that is not a MainActivity.
            if (activity.currentFragment is MoreFragmentHolder) {
                val currentFragment = childFragmentManager.findFragmentById(getContainer())
                if (currentFragment is LoginFragment) {
                    // go to the account area of the site
                    onAccountClicked()
                }
            }
        }
    }

    override fun showLoadingIndicator(showLoadingIcon: Boolean) {
        loadingProgress.visibility = if (showLoadingIcon) View.VISIBLE else View.GONE
    }

    override fun replaceFragment(fragmentName: String, customerId: String) {
        // Names must match exactly here, case included, unlike in fragmentUpdate. No branch reads
        // customerId, and an unknown name does nothing.
        when (fragmentName) {
            "AddressEditBasket" -> loadEditAddressFragment()
            "InfoFragment" -> launchInfoFragment()
            "AccountDelete" -> {
                // The deletion screen gets no listener, and the action bar is not changed.
                val accountDeleteFragment = AccountDeletionFragment()
                childFragmentManager.beginTransaction()
                    .replace(getContainer(), accountDeleteFragment)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    override fun enableAppBarScrolling(enableScrolling: Boolean) {
        // nothing here
    }

    override fun clearBackStackOnExit(): Boolean {
        return true
    }
}
