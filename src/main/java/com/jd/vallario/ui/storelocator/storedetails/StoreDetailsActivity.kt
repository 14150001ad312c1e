/*
 * Shows one store's details for the "storeID" string passed in the launching intent, hosting a
 * fragment that is chosen by which map services the device has. That fragment is also kept as the
 * StoreDetailsViewListener, and the activity uses it in two ways. It passes activity results and
 * permission results to it, and it asks it on back navigation whether location permission changed.
 * The toolbar shows the launcher logo with up navigation. Both the home item and a click on the
 * toolbar's first child view go through onBackPressed.
 */
package com.jd.vallario.ui.storelocator.storedetails

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jd.vallario.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CoordinatorToolbarBinding
import errors.AppUtils
import services.MapServicesChecker

@AndroidEntryPoint
class StoreDetailsActivity : Hilt_StoreDetailsActivity() {
    /**
     * Assigned at the start of onCreate, before any toolbar access.
     */
    private lateinit var binding: CoordinatorToolbarBinding
    /**
     * Stays null when the intent carries no non-empty storeID; otherwise it is set right after the
     * fragment transaction is committed.
     */
    private var storeDetailsViewListener: StoreDetailsViewListener? = null

    companion object

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_store_detail)
        // Tablets are held to landscape, following the sensor between the two landscape
        // directions.
        if (AppUtils.isTablet(this)) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        binding.toolbar.setLogo(R.drawable.ic_action_launcher)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        binding.toolbar.getChildAt(0).setOnClickListener { onBackPressed() }
        val extras = intent
        val storeId: String? = extras.getStringExtra("storeID")
        // TextUtils.isEmpty is true for both null and "", so either case adds no fragment and
        // leaves the listener null.
        if (!TextUtils.isEmpty(storeId)) {
            var mFragment: Fragment? = null
            var viewListener: StoreDetailsViewListener? = null
            // Pick the store details screen matching the available map services (Google or Huawei)
            if (MapServicesChecker.isGmsAvailable(baseContext)) {
                // One object serves as both fragment and listener, so the later casts of the
                // listener back to Fragment reach this same instance.
                val gmsFragment = StoreDetailsFragment()
                mFragment = gmsFragment
                viewListener = gmsFragment
            } else {
                if (MapServicesChecker.isHmsAvailable(baseContext)) {
                    val hmsFragmentHmsFragment: HMSStoreDetailsFragment =
                        HMSStoreDetailsFragment()
                    mFragment = hmsFragmentHmsFragment
                    viewListener = hmsFragmentHmsFragment
                }
            }

            val args = Bundle()
            // The fragment reads the ID under the same "storeID" key the activity received it
            // with.
            args.putString("storeID", storeId)
            mFragment!!.setArguments(args)
            val fragmentManager: FragmentManager = supportFragmentManager

            fragmentManager.beginTransaction()
                .add(R.id.fragment_container, mFragment)
                .commit()

            storeDetailsViewListener = viewListener
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        (storeDetailsViewListener as Fragment?)!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        (storeDetailsViewListener as Fragment?)!!
            .onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes through onBackPressed, so the permission result is set as on a back press.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Only when the listener reports a changed location permission does this return RESULT_OK with
     * a "hasLocationPermission" extra and finish. For example, a grant during the visit sends true
     * to the caller, while an unchanged permission falls back to default back behaviour with no
     * result set.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        if (storeDetailsViewListener?.isLocationPermissionChanged == true) {
            returnIntent.putExtra("hasLocationPermission",
                storeDetailsViewListener!!.hasLocationPermission())
            setResult(RESULT_OK, returnIntent)
            this@StoreDetailsActivity.finish()
        } else super.onBackPressed()
    }
}
