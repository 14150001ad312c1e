/*
 * Shows product images full-screen in a dialog, with a swipeable pager of zoomable images and a
 * thumbnail strip kept in step with it. The init block inflates the layout, attaches the pager
 * adapter, jumps to the starting position and links the two views both ways. Selecting a page
 * highlights its thumbnail, and tapping a thumbnail moves the pager through onThumbClicked.
 * Callers build the object and then call show(), which displays the internal Dialog. Pager index i
 * matches thumbnail index i, so both lists must be in the same order.
 */
package com.jd.vallario.ui.presentation.productdetail

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.analytics.AppTracker
import app.banner.ui.ImageLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jd.vallario.R
import com.jd.vallario.ui.customviews.pagerzoom.touchview.TouchImageView
import com.jd.vallario.ui.presentation.productdetail.thumbindicator.ThumbnailIndicator

class ProductViewPagerDialog(
    private val activity: Activity,
    imageUrls: List<String>,
    thumbnails: List<String>,
    position: Int,
    private val appTracker: AppTracker
) : DialogFragment(),
    ThumbnailIndicator.OnThumbIndicatorClicked {

    /**
     * Declared above the init block, so the dialog already exists when init inflates the layout
     * into it; the two val fields below are assigned there.
     */
    private val dialog: Dialog = Dialog(activity, R.style.FullScreenDialog)
    private val galleryViewPager: ScrollViewPager
    private val thumbnailIndicator: ThumbnailIndicator

    /**
     * An inner class so that setPrimaryItem can reach galleryViewPager. Each page's key object is
     * its own TouchImageView.
     */
    inner class CustomPagerAdapter(
        private val mContext: Context,
        private val resources: List<String>
    ) : PagerAdapter() {

        /**
         * Starts at -1, which no real position equals, so the first setPrimaryItem call always
         * registers a page.
         */
        private var mCurrentPosition = -1
        private val mLayoutInflater: LayoutInflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        override fun getCount(): Int {
            return resources.size
        }

        /**
         * The key object is the page view itself, so an identity check is enough to match them.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object` as TouchImageView
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = TouchImageView(mContext)
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Images are decoded as ARGB_8888 software bitmaps and shown untransformed with no
            // fade. The resource result is disk-cached as JPEG at quality 80.
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .encodeQuality(80)
                .encodeFormat(Bitmap.CompressFormat.JPEG)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .dontTransform()
                .dontAnimate()
                .disallowHardwareConfig()
            ImageLoader.loadImage(activity, resources[position], view, options)
            // ViewPager expects instantiateItem to add the page to the container itself.
            container.addView(view)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as TouchImageView)
        }

        override fun setPrimaryItem(container: ViewGroup, pos: Int, `object`: Any) {
            super.setPrimaryItem(container, pos, `object`)
            // ViewPager calls setPrimaryItem often during layout and scrolling; this guard skips
            // repeats for the same page.
            if (mCurrentPosition == pos) {
                return
            }
            mCurrentPosition = pos
            // Keeps the pager pointing at the image view of the page currently shown.
            galleryViewPager.setTouchImageView(`object` as TouchImageView)
        }

        override fun getItemPosition(`object`: Any): Int {
            // With POSITION_NONE, every notifyDataSetChanged makes ViewPager recreate all pages
            // instead of reusing them.
            return PagerAdapter.POSITION_NONE
        }
    }

    /**
     * Moving the pager fires onPageSelected, which then re-highlights the same thumbnail.
     */
    override fun onThumbClicked(position: Int) {
        galleryViewPager.setCurrentItem(position)
    }

    fun show() {
        dialog.show()
    }

    init {
        dialog.setContentView(R.layout.dialog_product_images_v2)

        val container = dialog.findViewById<View>(R.id.container) as RelativeLayout
        galleryViewPager = dialog.findViewById<View>(R.id.viewer) as ScrollViewPager
        thumbnailIndicator = dialog.findViewById<View>(R.id.thumbnail_indicator) as ThumbnailIndicator

        galleryViewPager.setAdapter(CustomPagerAdapter(activity, imageUrls))
        // Set after the adapter; ViewPager clamps the value to the page range, e.g. 5 with three
        // URLs lands on page 2.
        galleryViewPager.currentItem = position
        galleryViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the thumbnail highlight in step when the user swipes.
            override fun onPageSelected(position: Int) {
                if (thumbnailIndicator != null) thumbnailIndicator.setSelectedItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


        thumbnailIndicator.setThumbnails(thumbnails)
        thumbnailIndicator.setSelectedItem(position)
        thumbnailIndicator.setOnThumbIndicatorClicked(this)
        // Tracked once per construction, not on each call to show().
        appTracker.trackScreenView("Product gallery", null)
    }

}
