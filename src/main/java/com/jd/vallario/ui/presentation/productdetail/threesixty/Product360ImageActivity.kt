/*
 * Hosts a spinning-image fragment for one product. It reads the "SKU" extra from the launching
 * intent, hands it to a new Product360ImageViewFragment as a "SKU" argument, and adds that
 * fragment to the content frame on first creation only. On tablets it also locks the screen to
 * sensor-driven landscape.
 */
package com.jd.vallario.ui.presentation.productdetail.threesixty

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import errors.AppUtils
import com.jd.vallario.R

@AndroidEntryPoint
class Product360ImageActivity : Hilt_Product360ImageActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_360_image_gallery)
        // This may be null when the extra is absent, and it is passed on unchanged.
        val productSKU = intent.getStringExtra("SKU")
        val imageGalleryFragment: Fragment?
        if (findViewById<View>(R.id.spinning_image_content_frame) != null) {
            //Add spin image fragment
            if (savedInstanceState != null) {
                // On recreation the fragment manager restores the earlier fragment, so adding
                // another would stack a duplicate. Returning here also skips the orientation
                // request below.
                return
            }
            imageGalleryFragment = Product360ImageViewFragment()
            val args = Bundle()
            args.putString("SKU", productSKU)
            imageGalleryFragment?.arguments = args
            supportFragmentManager.beginTransaction().add(
                R.id.spinning_image_content_frame,
                imageGalleryFragment
            ).commit()
        }
        if (AppUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }
}
