/*
 * Hosts the in-store mode screen, where a switch on the main content starts a new flow: the
 * tutorial, or the store selector once the tutorial preference is set. When the shared
 * InstoreSession is already active, the activity skips that flow and opens the store home for the
 * stored store id. Fragments are added into one content frame, and an attach listener gives the
 * selector, tutorial and home fragments this activity as their toolbar listener. The selector also
 * gets it as its home listener, so it can ask for wifi-connect or store-home navigation. A JSON
 * filter from the launching intent is parsed in onCreate and passed as a Parcelable argument to
 * whichever flow the switch opens.
 */
package com.jd.vallario.ui.instoremode

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentOnAttachListener
import app.analytics.AppTracker
import app.databinding.ToolbarSwitchBinding
import errors.InstoreSession
import com.google.gson.Gson
import com.jd.vallario.R
import com.jd.vallario.ui.instoremode.storehome.InstoreHomeListener
import com.jd.vallario.ui.instoremode.storehome.StoreHomeFragment
import com.jd.vallario.ui.instoremode.storeselector.container.StoreSelectorFragment
import com.jd.vallario.ui.instoremode.tutorial.InstoreTutorialContainerFragment
import com.jd.vallario.ui.instoremode.wifi.InStoreWifiConnectFragment
import com.jd.vallario.util.CustomTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import toolbar.ToolbarListener

@AndroidEntryPoint
class InstoreModeActivity :  Hilt_InstoreModeActivity(), ToolbarListener, InstoreHomeListener {

    private lateinit var binding: ToolbarSwitchBinding
    /**
     * Null unless the launching intent carried KEY_FILTERS; it is passed unchanged into the
     * tutorial or selector arguments.
     */
    private var instoreFilter: InstoreFilter? = null

    /**
     * Read through on every access rather than cached, so each use sees the current shared session
     * instance.
     */
    private val instoreSession: errors.InstoreSession
        get() = errors.InstoreSession.instance

    private var actionBar: ActionBar? = null
    private lateinit var toolbarTitle: CustomTextView
    private lateinit var storeHomeFragment: StoreHomeFragment

    @Inject
    lateinit var appTracker: AppTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ToolbarSwitchBinding>(
            this,
            R.layout.activity_instore_mode
        )
        // Initialise toggle, toolbar and title.
        setToggle()
        // setToolbar runs before the intent filter is read, so an active session can load the home
        // fragment without any filter.
        setToolbar()
        // With a null default this yields null when the extra or the whole extras bundle is
        // absent.
        val filters: String? = intent?.extras?.getString("KEY_FILTERS", null)
        if (filters != null) { // There is filter data in the intent, use it to create an instoreFilter.
            instoreFilter = Gson().fromJson(filters, InstoreFilter::class.java)
            // setToggle must already have run and instoreFilter must already be set, because this
            // programmatic check fires the switch listener, which immediately loads the tutorial
            // or selector with that filter.
            binding.switchMaterial.isChecked = true
        }
        // Callbacks are wired when each fragment attaches rather than where it is created;
        // InStoreWifiConnectFragment is not covered here and gets its listener directly in
        // navigateToWifiConnect.
        supportFragmentManager.addFragmentOnAttachListener(
            FragmentOnAttachListener { fragmentManager, fragment ->
                if (fragment is StoreSelectorFragment) {
                    fragment.setToolbarListener(this)
                    fragment.setInstoreHomeListener(this)
                }
                if (fragment is InstoreTutorialContainerFragment) {
                    fragment.setToolbarListener(this)
                }
                if (fragment is StoreHomeFragment) {
                    fragment.setToolbarListener(this)
                }
            }
        )
    }

    private fun setToggle() {
        // The listener also fires on programmatic changes, such as the check in onCreate and the
        // uncheck in onBackPressed.
        binding.switchMaterial.setOnCheckedChangeListener{ buttonView, isChecked ->
            if (isChecked) { // Switch is on, show tutorial or store selector.
                binding.relativeLayout.visibility = View.GONE
                if (userHasViewedTutorials()) {
                    loadStoreSelector(instoreFilter)
                } else {
                    loadTutorial(instoreFilter)
                }
            } else { // Switch turned off. Reset for a fresh start.
                // Only the session flag is cleared; fragments already in the content frame stay
                // where they are.
                instoreSession.setActive(false)
            }
        }
    }

    private fun setToolbar() {
        // The cast throws ClassCastException if the view with this id is not a Toolbar.
        setSupportActionBar(findViewById<View>(R.id.instore_mode_toolbar) as Toolbar)
        actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowHomeEnabled(true)
        // The action bar's own title is blanked, and visible titles go through toolbarTitle via
        // setToolbarText.
        actionBar?.setTitle("")
        toolbarTitle = findViewById<View>(R.id.instore_mode_toolbar_title) as CustomTextView
        setMainTitle()

        if (instoreSession.getActive()) {
            // No tutorial or store selector for active session, go straight to home fragment.
            binding.relativeLayout.visibility = View.GONE
            // With no stored store id, no fragment is loaded, although the main content is still
            // hidden.
            // A home fragment restored by the fragment manager is kept as it is.
            if (supportFragmentManager.findFragmentById(R.id.instore_mode_content_frame) == null) {
                instoreSession.getStoreId()?.also { loadHome(it) }
            }
        } else { // Get ready for a new session.
            // The landing event is tracked only when no session is active.
            appTracker.trackInstoreModeLanding()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Barcode scan result.
        if (requestCode == 5) {
            // Handling is deferred to a later main-looper message, so the fragment receives the
            // barcode after onActivityResult returns; a result other than RESULT_OK is dropped.
            Handler(Looper.getMainLooper()).post(Runnable {
                if (resultCode == RESULT_OK) {
                    sendBarCodeData(data)
                }
            })
        }
    }

    private fun sendBarCodeData(data: Intent?) {
        val fragments: List<Fragment> = supportFragmentManager.getFragments()
        // Only the most recently added fragment in the manager's list is checked, so a
        // StoreHomeFragment further down does not get the barcode.
        val lastFragment: Fragment = fragments.last()
        if (lastFragment is StoreHomeFragment && data != null) {
            lastFragment.handleBarcode(data)
        }
    }

    // Manage tapping on toolbar back arrow.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> { // User tapped the toolbar's back arrow, go back.
                onBackPressed()
                true
            }
            else -> false
        }
    }

    override fun onBackPressed() {
        // super pops the back stack first, so the count below is read after the pop. For example,
        // a tutorial added with addToBackStack and no stored store id leaves 0 entries, so the
        // main content is shown again.
        super.onBackPressed()
        if (supportFragmentManager.backStackEntryCount == 0) { // Back decrements the fragment back stack.
            if (instoreSession.getStoreId() != null) { // No more fragments in the back stack and a store is selected, finish the instore activity.
                finish()
            } else { // There's no active instore session, show the home activity content.
                binding.relativeLayout.visibility = View.VISIBLE
                // Unchecking fires the switch listener, which marks the session inactive.
                binding.switchMaterial.isChecked = false
                setMainTitle() // Reset the toolbar text.
            }
        }
    }

    override fun setToolbarText(text: String) {
        toolbarTitle.text = text
    }

    private fun loadTutorial(filter: InstoreFilter?) {
        // The fragment is added over whatever is in the frame, with a back stack entry so Back
        // removes it.
        val containerFragment = InstoreTutorialContainerFragment()
        val args = Bundle()
        args.putParcelable("KEY_FILTERS", filter)
        containerFragment.arguments = args
        supportFragmentManager.beginTransaction()
            .add(R.id.instore_mode_content_frame, containerFragment)
            .addToBackStack(null)
            .commit()
    }

    private fun loadStoreSelector(filter: InstoreFilter?) {
        // Unlike the tutorial, home and wifi fragments, the selector is added without a back stack
        // entry.
        val selectorFragment = StoreSelectorFragment()
        val args = Bundle()
        args.putParcelable("KEY_FILTERS", filter)
        selectorFragment.arguments = args
        supportFragmentManager.beginTransaction()
            .add(R.id.instore_mode_content_frame, selectorFragment)
            .commit()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Location permission for the store search.
        if (requestCode == 6) {
            // Only the first result is checked, and an empty grantResults array counts as not
            // granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val currentFragment: Fragment? = getSupportFragmentManager().findFragmentById(
                    R.id.instore_mode_content_frame
                )
                // A grant is ignored unless the selector is the fragment currently in the content
                // frame.
                if (currentFragment is StoreSelectorFragment) {
                    currentFragment.fetchStores()
                }
            }
        }
    }

    fun userHasViewedTutorials(): Boolean {
        val appPrefs = instoreSession
        // The same key names both the preferences file and the boolean inside it, and a missing
        // value reads as false, so the tutorial is shown.
        val preferences: SharedPreferences = this.getSharedPreferences(appPrefs.getTutorialsViewedKey(), appPrefs.getPreferencesMode())
        return preferences.getBoolean(appPrefs.getTutorialsViewedKey(), false)
    }

    private fun setMainTitle() {
        val title: String = this.getString(R.string.instore_main_title)
        setToolbarText(title)
    }

    /**
     * The store id goes under the session's active-store-id key, which is the same key that
     * loadHome uses.
     */
    override fun navigateToWifiConnect(storeId: String) {
        val wifiConnectFragment = InStoreWifiConnectFragment()
        val args = Bundle()
        args.putString(instoreSession.getActiveStoreIdKey(), storeId)
        wifiConnectFragment.arguments = args
        wifiConnectFragment.setInstoreHomeListener(this)
        supportFragmentManager.beginTransaction()
            .add(R.id.instore_mode_content_frame, wifiConnectFragment)
            .addToBackStack(null)
            .commit()
    }

    override fun navigateToStoreHome(storeId: String) {
        loadHome(storeId)
    }

    private fun loadHome(storeId: String) {
        // Each call creates a new home fragment and adds it on top with a back stack entry, so
        // repeated calls stack several homes.
        storeHomeFragment = StoreHomeFragment()
        val homeArgs = Bundle()
        homeArgs.putString(instoreSession.getActiveStoreIdKey(), storeId)
        storeHomeFragment.arguments = homeArgs
        supportFragmentManager.beginTransaction()
            .add(R.id.instore_mode_content_frame, storeHomeFragment)
            .addToBackStack(null)
            .commit()
    }

    companion object {
    }
}
