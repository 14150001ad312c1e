/*
 * Hosts every account screen in one content frame and swaps fragments there when those fragments
 * call back through AccountFragmentUpdateListener and LoginListener. onCreate builds the toolbar,
 * hides the loading view and picks the first screen: the customer account fragment if the
 * repository reports a login, otherwise the login fragment. Later screens are pushed with replace
 * plus a named back-stack entry. Login success either returns RESULT_OK to the caller, when the
 * activity was started with ACTION_REQUEST_CUSTOMER_LOGIN, or swaps in the account screen. The
 * toolbar, the loading view and the snackbar manager are shared by all hosted fragments.
 */
package com.jd.vallario.ui.account

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.appbar.AppBarLayout
import com.jd.vallario.R
import com.jd.vallario.ui.account.accountdeletion.AccountDeletionFragment
import com.jd.vallario.ui.account.addressedit.AddressEditFragment
import com.jd.vallario.ui.account.addressmanager.AddressesFragment
import com.jd.vallario.ui.account.createaccount.CreateAccountFragment
import com.jd.vallario.ui.account.customer.CustomerAccountFragment
import com.jd.vallario.ui.account.details.CustomerDetailsFragment
import com.jd.vallario.ui.account.login.LoginFragment
import com.jd.vallario.ui.account.storedCards.StoredCardsFragment
import com.jd.vallario.ui.customviews.LoadingProgressView
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.common.FirebaseLogger
import com.vallario.domain.repositories.AddressRepository
import com.vallario.domain.repositories.CartRepository
import com.vallario.domain.repositories.CustomerRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.repositories.PaymentRepository
import com.vallario.domain.repositories.WishListRepository
import app.analytics.AccountScreen
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils
import javax.inject.Inject
import app.navigation.NavigationController
import snackbar.SnippetSnackbarManager

/**
 * With a Hilt base class, the injected fields below are filled in during super.onCreate, so the
 * repositories can only be read after that call.
 */
@AndroidEntryPoint
class MyAccountActivity : Hilt_MyAccountActivity(),
    AccountFragmentUpdateListener,
    LoginFragment.LoginListener {

    private var mAppBarLayout: AppBarLayout? = null
    private var mCustomActionBarTitle: LinearLayout? = null
    /**
     * Set by iniUI. showLoadingIndicator and bringActivityIndicatorToFront dereference it with !!,
     * so neither may run before iniUI.
     */
    private var mActivityIndicatorFrontContainer: LoadingProgressView? = null
    /**
     * Shows error snackbars for showDialogWithErrorMessage; backStackListener dismisses whatever
     * it is showing.
     */
    private var mSnackBarProvider: SnippetSnackbarManager? = null

    private var mToolbar: Toolbar? = null
    private var mActionBar: ActionBar? = null

    @Inject
    lateinit var firebaseLogger: FirebaseLogger

    @Inject
    lateinit var cartRepositoryClean: CartRepository

    @Inject
    lateinit var fasciaConfigRepository: FasciaConfigRepository

    @Inject
    lateinit var cleanPaymentRepository: PaymentRepository

    @Inject
    lateinit var wishListRepositoryClean: WishListRepository

    @Inject
    lateinit var cleanAddressRepository: AddressRepository

    /**
     * Nullable unlike the other repositories. loadFragments reads it with ?. so a null repository
     * counts as logged out, while onActivityResult uses !!.
     */
    @Inject
    @JvmField
    var customerRepositoryClean: CustomerRepository? = null

    @Inject
    @JvmField
    var navigationController: NavigationController? = null

    /**
     * Ignores the intent's contents: any local broadcast matching the filter registered in
     * onCreate closes the activity.
     */
    private val messageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }
    private var fragmentManager: FragmentManager? = null
    /**
     * Runs on every back-stack change, so an error snackbar is dismissed when the user moves to
     * another screen.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        mSnackBarProvider?.dismiss()
    }

    /**
     * Must run after setContentView because every field here comes from findViewById on the
     * inflated layout.
     */
    private fun iniUI() {
        mToolbar = findViewById(R.id.myacccount_toolbar)
        mToolbar!!.setLogo(R.drawable.ic_action_launcher)
        setSupportActionBar(mToolbar)
        // Read only after setSupportActionBar, otherwise supportActionBar would not be this
        // toolbar. The title is blanked because updateActionBarTitles writes text into the custom
        // title views instead.
        mActionBar = supportActionBar
        if (mActionBar != null) {
            mActionBar?.setDisplayHomeAsUpEnabled(true)
            mActionBar?.title = ""
        }
        // Tapping the toolbar logo opens the home screen.
        mToolbar!!.getChildAt(1).setOnClickListener {
            showHomeScreen()
        }
        mAppBarLayout = findViewById(R.id.appBarLayout)
        mCustomActionBarTitle = findViewById(R.id.toolbar_title_container)
        mActivityIndicatorFrontContainer = findViewById(R.id.loading_screen)
        mSnackBarProvider = SnippetSnackbarManager(applicationContext)
    }


    /**
     * Uses add without addToBackStack, so the login screen is the root of the frame and back from
     * it leaves the activity.
     */
    private fun addLoginFragment() {
        var featureList = intArrayOf(1, 3, 2)
        // The default feature list is kept when there are no extras or the KEY_FEATURE_LIST key is
        // absent, because getIntegerArrayList then returns null. For example, extras holding [2]
        // give intArrayOf(2).
        if (intent != null && intent.extras != null) {
            featureList =
                intent.extras!!.getIntegerArrayList("KEY_FEATURE_LIST")?.toIntArray()
                    ?: featureList
        }
        val loginFragment = LoginFragment.newInstance(
            "loginScreenMyAccount",
            false,
            featureList,
            AccountScreen.ACCOUNT_LOGIN.screenName,
            this,
            this
        )

        supportFragmentManager
            .beginTransaction()
            .add(R.id.myaccount_content_frame, loginFragment)
            .commit()
    }

    /**
     * super pops the top back-stack entry if there is one, otherwise finishes.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Reapplies the same orientation rule as onCreate: sensor landscape on tablets,
        // unspecified on phones.
        requestedOrientation = if (AppUtils.isTablet(this)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        // Hide the indicator if it is still showing.
        if (isShowingActivityIndicator) {
            showLoadingIndicator(false)
        }
        // Make sure the actionbar is shown.
        if (!supportActionBar!!.isShowing) {
            supportActionBar!!.show()
        }
        // When started to request a login, back always cancels and closes, even if super has only
        // popped a fragment.
        if ("ACTION_REQUEST_CUSTOMER_LOGIN" == intent.action) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * The order matters. The layout must exist before iniUI, the loader must be found before
     * showLoadingIndicator, and fragmentManager must be set before loadFragments, which uses it
     * with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_account)
        iniUI()
        showLoadingIndicator(false)
        if (AppUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        fragmentManager = supportFragmentManager
        // After recreation the fragment manager has already restored a fragment into the frame, so
        // loadFragments takes its non-empty branch instead of adding a new screen.
        loadFragments()
        // Paired with the unregister in onDestroy. Without it, the broadcast could not close this
        // activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            messageReceiver,
            IntentFilter("jdx-unlimited-banner")
        )
        mSnackBarProvider = SnippetSnackbarManager(applicationContext)
    }

    /**
     * Visibility follows whichever fragment is in the frame when the menu is built. Fragments not
     * listed here, such as stored cards or create account, keep the defaults from the menu
     * resource.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_create_account, menu)
        val fragment = supportFragmentManager.findFragmentById(R.id.myaccount_content_frame)
        when (fragment) {
            is AddressesFragment -> {
                menu.findItem(R.id.menu_save).isVisible = false
                menu.findItem(R.id.menu_logout).isVisible = false
            }
            is CustomerDetailsFragment -> {
                menu.findItem(R.id.menu_save).isVisible = true
                menu.findItem(R.id.menu_logout).isVisible = false
            }
            is CustomerAccountFragment -> {
                menu.findItem(R.id.menu_save).isVisible = false
                menu.findItem(R.id.menu_logout).isVisible = true
            }
            is LoginFragment -> {
                menu.findItem(R.id.menu_save).isVisible = false
                menu.findItem(R.id.menu_logout).isVisible = false
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Unregister since the activity is about to be closed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver)
        super.onDestroy()
    }

    /**
     * Sends the up arrow through onBackPressed, so it follows the same orientation and
     * cancel-result rules as the system back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        } else if (item.itemId == R.id.menu_logout) {
        } else {
            return super.onOptionsItemSelected(item)
        }
        return false
    }

    /**
     * Names are matched ignoring case, so "addressbook" also opens the address list. Unknown names
     * do nothing. value is used only for StoredCards, where it becomes that screen's action bar
     * title.
     */
    override fun fragmentUpdate(fragmentName: String, value: String?) {
        if (fragmentName.equals(
                "AddressBook",
                ignoreCase = true
            )
        ) {
            loadAddressManagerFragment()
        } else if (fragmentName.equals(
                "AddressEdit",
                ignoreCase = true
            )
        ) {
            loadEditAddressFragment()
        } else if (fragmentName.equals(
                "CustomerDetails",
                ignoreCase = true
            )
        ) {
            loadCustomerDetailsFragment()
        } else if (fragmentName.equals("StoredCards", ignoreCase = true)) {
            loadStoredCardFragment(value)
        } else if (fragmentName.equals(
                "CreateAccount",
                ignoreCase = true
            )
        ) {
            loadCreateAccountFragment()
        } else if (fragmentName.equals(
                "AccountDelete",
                ignoreCase = true
            )
        ) {
            loadAccountDeletionFragment()
        }
    }

    /**
     * customerId is not read. "AddressEditBasket" opens the same edit screen as "AddressEdit" in
     * fragmentUpdate.
     */
    override fun replaceFragment(fragmentName: String, customerId: String) {
        if (fragmentName.equals(
                "AddressEditBasket",
                ignoreCase = true
            )
        ) {
            loadEditAddressFragment()
        } else if (fragmentName.equals("AccountDelete", ignoreCase = true)) {
            loadAccountDeletionFragment()
        }
    }

    /**
     * Returns early if the title view is missing. Each call reloads both typefaces from assets at
     * "fonts/<name>", using the names from the fascia config, and falls back to Typeface.DEFAULT
     * when a name is null.
     */
    override fun updateActionBarTitles(title: String, subTitle: String) {
        // Update application bar with text views
        if (mCustomActionBarTitle != null) {
            val titleView = findViewById<CustomTextView>(R.id.toolbar_title)
                ?: return
            val boldTypeFaceName: String? = fasciaConfigRepository.boldTypeFace
            val boldTypeFace: Typeface =
                boldTypeFaceName?.let { Typeface.createFromAsset(getAssets(), "fonts/$it") }
                    ?: Typeface.DEFAULT
            titleView.typeface = boldTypeFace
            titleView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.action_bar_left_text_view_title_size)
            )
            titleView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.actionbar_text_colour
                )
            )
            val subTitleView =
                findViewById<CustomTextView>(R.id.toolbar_subtitle)
            val typeFaceName: String? = fasciaConfigRepository.getTypeFace()
            val typeFace: Typeface =
                typeFaceName?.let { Typeface.createFromAsset(getAssets(), "fonts/$it") }
                    ?: Typeface.DEFAULT
            subTitleView.typeface = typeFace
            subTitleView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.action_bar_title_size)
            )
            subTitleView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.actionbar_text_colour
                )
            )
            // An empty string hides the view instead of showing a blank line. For example, title
            // "Account" with subtitle "" leaves only the title visible.
            if (title.length > 0) {
                titleView.text = title
                titleView.visibility = View.VISIBLE
            } else {
                titleView.visibility = View.GONE
            }
            if (subTitle.length > 0) {
                subTitleView.text = subTitle
                subTitleView.visibility = View.VISIBLE
            } else {
                subTitleView.visibility = View.GONE
            }
        }
    }

    /**
     * Has three cases. An empty frame gets the account screen if logged in, otherwise login. A
     * frame holding CustomerAccountFragment is reset to login. Any other fragment is left in
     * place.
     */
    private fun loadFragments() {
        val myAccountFragment = fragmentManager!!.findFragmentById(R.id.myaccount_content_frame)
        if (myAccountFragment == null) {
            if (customerRepositoryClean?.isLoggedIn() == true) {
                val customerAccountFragment =
                    fragmentManager!!.findFragmentById(R.id.myaccount_content_frame) as CustomerAccountFragment?
                if (customerAccountFragment == null) {
                    // If Customer is logged in then show CustomerAccountFragment
                    val customerAccountFragment1 =
                        CustomerAccountFragment()
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.add(R.id.myaccount_content_frame, customerAccountFragment1)
                    transaction.commit()
                }
            } else {
                val loginFragment =
                    fragmentManager!!.findFragmentById(R.id.myaccount_content_frame) as LoginFragment?
                if (loginFragment == null) {
                    addLoginFragment()
                }
            }
        } else if (myAccountFragment is CustomerAccountFragment) {
            // popBackStackImmediate runs synchronously before the remove is committed. The login
            // screen is then added as a new root with no back-stack entry.
            supportFragmentManager.popBackStackImmediate()
            supportFragmentManager.beginTransaction().remove(myAccountFragment).commit()
            addLoginFragment()
        }
        if (fragmentManager != null) {
            // Removing before adding keeps a single registration when navigateToLoginFragment
            // calls this method again.
            fragmentManager!!.removeOnBackStackChangedListener(backStackListener)
            fragmentManager!!.addOnBackStackChangedListener(backStackListener)
        }
    }

    /**
     * If the caller asked for a login, it gets RESULT_OK and the activity closes. Otherwise the
     * account screen replaces login. customerId is passed along, but
     * navigateToAccountDetailsScreen does not use it.
     */
    override fun loginSuccess(customerId: String?) {
        if ("ACTION_REQUEST_CUSTOMER_LOGIN" == intent.action) {
            setResult(RESULT_OK)
            finish()
        } else {
            navigateToAccountDetailsScreen(customerId)
        }
    }

    override fun continueAsGuest(
        isGuest: Boolean,
        emailAddress: String?,
        emailConfirm: String?,
        registerCheckBox: Boolean,
        optedInMarketingCheckBox: Boolean,
        countryCode: String?,
        customerTitle: String?,
        telephoneNumber: String?
    ) {

    }

    /**
     * Added to the back stack, so back returns to the screen that requested stored cards.
     */
    private fun loadStoredCardFragment(actionBarTitle: String?) {
        val fragment: Fragment = StoredCardsFragment.getInstance(actionBarTitle)
        supportFragmentManager.beginTransaction()
            .replace(R.id.myaccount_content_frame, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun enableAppBarScrolling(isAppBarScrolling: Boolean) {
        // The cast requires the toolbar to be a direct child of an AppBarLayout. The flags are
        // changed on the existing params object.
        val params =
            mToolbar!!.layoutParams as AppBarLayout.LayoutParams
        if (isAppBarScrolling) {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        } else {
            params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
    }

    override fun showShadow(isVisible: Boolean) {

    }

    /**
     * The fragment tag and back-stack name reuse the "AddressBook" key that fragmentUpdate matches
     * on.
     */
    private fun loadAddressManagerFragment() {
        val fragment: Fragment =
            AddressesFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.myaccount_content_frame, fragment, "AddressBook")
        transaction.addToBackStack("AddressBook")
        transaction.commit()
    }

    private fun showHomeScreen() {
        navigationController?.showHome()
    }

    /**
     * False before iniUI or when the layout has no loading view.
     */
    val isShowingActivityIndicator: Boolean
        get() = if (mActivityIndicatorFrontContainer != null) {
            mActivityIndicatorFrontContainer!!.visibility == View.VISIBLE
        } else {
            false
        }

    /**
     * Showing acts only when the loader is hidden, so bringToFront runs once per show. Hiding
     * always sets GONE and invalidates.
     */
    override fun showLoadingIndicator(isDisplay: Boolean) {
        if (isDisplay) {
            if (mActivityIndicatorFrontContainer!!.visibility != View.VISIBLE) {
                mActivityIndicatorFrontContainer!!.visibility = View.VISIBLE
                bringActivityIndicatorToFront()
            }
        } else {
            mActivityIndicatorFrontContainer!!.visibility = View.GONE
            mActivityIndicatorFrontContainer!!.invalidate()
        }
    }

    /**
     * Raises the loader above its sibling views in the parent, so it covers the content frame.
     */
    fun bringActivityIndicatorToFront() {
        mActivityIndicatorFrontContainer!!.bringToFront()
    }

    private fun loadCreateAccountFragment() {
        val createAccountFragment = CreateAccountFragment()
        // The create-account screen receives the fascia country code under "DEFAULT_LOCALE".
        val args: Bundle = bundleOf(
            "DEFAULT_LOCALE" to fasciaConfigRepository.getCountryCode()
        )
        createAccountFragment.arguments = args
        createAccountFragment.setAccountFragmentUpdateListener(this)

        val fm = supportFragmentManager
        // Skip if the fragment manager's state has been saved or it is destroyed.
        if (fm.isStateSaved || fm.isDestroyed) {
            return
        }
        val transaction = fm.beginTransaction()
        transaction.replace(R.id.myaccount_content_frame, createAccountFragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun loadCustomerDetailsFragment() {
        val customerDetailsFragment = CustomerDetailsFragment()
        // The details screen gets this activity as its listener directly, not through newInstance
        // arguments.
        customerDetailsFragment.setAccountFragmentUpdateListener(this)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.myaccount_content_frame,
            customerDetailsFragment,
            "CustomerDetails"
        )
        transaction.addToBackStack("CustomerDetails")
        transaction.commit()
    }

    private fun loadAccountDeletionFragment() {
        val accountDeletionFragment = AccountDeletionFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.myaccount_content_frame,
            accountDeletionFragment,
            "AccountDelete"
        )
        // The back-stack name and tag match the "AccountDelete" key that both fragmentUpdate and
        // replaceFragment accept.
        transaction.addToBackStack("AccountDelete")
        transaction.commit()
    }

    private fun loadEditAddressFragment() {
        // The fragment is created inline with no arguments or listener set here.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.myaccount_content_frame,
            AddressEditFragment(), "AddressEdit"
        )
        transaction.addToBackStack("AddressEdit")
        transaction.commit()
    }

    /**
     * Same branching as loginSuccess: return RESULT_OK to a login request, otherwise show the
     * account screen.
     */
    override fun navigateToAccountFragment(customerId: String?) {
        if ("ACTION_REQUEST_CUSTOMER_LOGIN" == intent.action) {
            setResult(RESULT_OK)
            finish()
        } else {
            navigateToAccountDetailsScreen(customerId)
        }
    }

    override fun navigateToLoginFragment() {
        // If the frame holds the account screen, it is reset to login. If the frame is empty, the
        // screen is chosen by login state. Any other fragment stays.
        loadFragments()
    }

    /**
     * errorCode is not used. The message appears as a dismissible snackbar anchored to the content
     * frame, and it is skipped while the activity is finishing.
     */
    override fun showDialogWithErrorMessage(errorCode: String?, errorMessage: String) {
        if (!isFinishing) {
            val frameLayout = findViewById<FrameLayout>(R.id.myaccount_content_frame)
            mSnackBarProvider!!.showSnackbarWithDismissAction(
                errorMessage,
                frameLayout,
                true,
                0,
                false
            )
        }
    }

    /**
     * Redirects to Account details screen after successful Login.
     */
    fun navigateToAccountDetailsScreen(customerId: String?) {
        // Replaces without a back-stack entry, so back from the account screen does not return to
        // login.
        val customerAccountFragment = CustomerAccountFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.myaccount_content_frame, customerAccountFragment)
        // Unlike the other transactions, this one does not throw if the state has been saved. The
        // change can be lost if the activity is later restored from that saved state.
        transaction.commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The account screen is shown only for request code 111 with RESULT_OK and a logged-in
        // repository. super is called in every case.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            if (customerRepositoryClean!!.isLoggedIn()) {
                navigateToAccountDetailsScreen(customerRepositoryClean!!.getCustomerId())
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
