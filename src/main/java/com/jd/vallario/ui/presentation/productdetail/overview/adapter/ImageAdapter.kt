/*
 * Builds the pages of a ViewPager, where each page is a horizontal LinearLayout holding either one
 * looping, muted video or one or two banner images side by side. The page count is the item count
 * divided by the cells per page, and with two cells page p shows items 2p and 2p+1. Images come
 * from the preloaded drawables when they are given, and otherwise are loaded by URL through
 * ImageLoader. A Banner is stored as each image's tag so that a click can report its id, together
 * with the item index and row, to onClickImage. destroyItem detaches a page and strips its views,
 * and getItemPosition forces every page to be rebuilt when the data changes.
 */
package com.jd.vallario.ui.presentation.productdetail.overview.adapter

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jd.vallario.ui.customviews.image.BannerImageView
import app.banner.ui.ImageLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.vallario.domain.navigation.Banner
import kotlin.Function3 as ProductImpressionListener

class ImageAdapter(
    private val contentHost: Fragment,
    private val imageURLs: List<String>,
    private val images: List<BitmapDrawable>?,
    private val banners: List<Banner>?,
    private val numberOfCells: Int,
    private val isProductDetails: Boolean,
    private var row: Int,
    private val screenName: String,
    private val onClickImage: ProductImpressionListener<Int, String?, Int, Unit>
) : PagerAdapter() {

    /**
     * Playback starts before the prepared listener is set; once prepared, the listener loops the
     * clip and mutes it by setting both channel volumes to zero.
     */
    private fun initVideoBanner(videoView: VideoView, videoURL: String) {
        val uri = Uri.parse(videoURL)
        videoView.setVideoURI(uri)
        videoView.start()
        videoView.setOnPreparedListener { mp ->
            mp.isLooping = true
            mp.setVolume(0f, 0f)
        }
    }

    /**
     * The object is the LinearLayout that instantiateItem returned, so it is removed from the
     * pager and then its drawable callbacks and child views are released.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as LinearLayout)
        unbindDrawables(`object` as View)
    }

    /**
     * Integer division drops items that cannot fill a whole page: 5 URLs with two cells give 2
     * pages, covering items 0 to 3. When images is non-null, its size is used instead of
     * imageURLs.
     */
    override fun getCount(): Int {
        images?.let {
            return it.size / numberOfCells
        }

        return imageURLs.size / numberOfCells
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val linearLayout = LinearLayout(container.context)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        // leftIndex starts as the page index and becomes 2p on two-cell pages; rightIndex is read
        // only when numberOfCells is 2.
        var leftIndex = position
        var rightIndex = 1
        // The video check reads the banner of the page's first item, so two-cell pages use 2p.
        val topImageInfo = banners?.get(position * numberOfCells)
        // A video page holds only the VideoView, with no click tracking and no second cell.
        if (topImageInfo != null && topImageInfo.contentType == "VIDEO") {
            val videoView = VideoView(container.context)
            val lParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lParams.gravity = Gravity.CENTER
            videoView.layoutParams = lParams
            topImageInfo.contentURL?.let { initVideoBanner(videoView, it) }
            linearLayout.addView(videoView)
        } else {
            val imageView1 = BannerImageView(container.context)
            imageView1.scaleType = ImageView.ScaleType.FIT_CENTER

            val imageView2 = BannerImageView(container.context)
            imageView2.scaleType = ImageView.ScaleType.FIT_CENTER

            // In two-cell mode each image takes half of the pager's layout width, so a width of
            // 1080 gives 540 per image.
            val param2 = ((container as ViewPager).layoutParams.width /
                    2).let { LinearLayout.LayoutParams(it, container.layoutParams.height) }
            imageView2.layoutParams = param2
            if (numberOfCells == 2) {
                leftIndex *= 2
                rightIndex = leftIndex + 1

                val param1 = (container.layoutParams.width /
                        2).let { LinearLayout.LayoutParams(it, container.layoutParams.height) }
                imageView1.layoutParams = param1
            } else {
                // In single-cell mode the only image gets the pager's full layout width and
                // height.
                val param1 = container.layoutParams.width.let {
                    LinearLayout.LayoutParams(it, container.layoutParams.height)
                }
                imageView1.layoutParams = param1
            }

            // These options reach only the second image's load; the first image goes through
            // ImageLoader.load without them.
            val options: RequestOptions
            options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .encodeQuality(60)
                .encodeFormat(Bitmap.CompressFormat.PNG)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .dontTransform()
                .dontAnimate()
                .disallowHardwareConfig()

            // load image
            if (images != null) {
                // Preloaded drawables take precedence, and URLs are used only when images is null.
                imageView1.setImageDrawable(images[leftIndex])
            } else {
                ImageLoader.load(contentHost, imageURLs[leftIndex], imageView1)
            }
            // set tag
            if (banners != null) {
                // The tag is read back by the click listener to find the banner id.
                imageView1.setTag(banners[leftIndex])
            }
            // track image click
            imageView1.setOnClickListener {
                // bannerId stays null when the tag is not a Banner, but the callback still
                // receives the index and row.
                var bannerId: String? = null
                val imageTag = imageView1.tag
                if (imageTag is Banner) {
                    bannerId = imageTag.iD
                }
                // leftIndex is captured after doubling, so the callback gets the item index rather
                // than the page index.
                onClickImage(leftIndex, bannerId, row)
            }
            // The view is inserted at child index 0 so that it stays to the left of imageView2,
            // which is appended later.
            linearLayout.addView(imageView1, 0)

            if (numberOfCells == 2) {
                // The 20 px bottom padding applies only to the second image, and only on product
                // details.
                if (isProductDetails) imageView2.setPadding(0, 0, 0, 20)

                // load image
                if (images != null) {
                    imageView2.setImageDrawable(images[rightIndex])
                } else {
                    ImageLoader.loadImage(contentHost, imageURLs[rightIndex], imageView2, options)
                }
                // set tag
                if (banners != null) {
                    imageView2.setTag(banners[rightIndex])
                }
                // track image click
                imageView2.setOnClickListener {
                    var bannerId: String? = null
                    val imageTag = imageView2.tag
                    if (imageTag is Banner) {
                        bannerId = imageTag.iD
                    }
                    onClickImage(rightIndex, bannerId, row)
                }

                linearLayout.addView(imageView2)
            }
        }

        (container as ViewPager).addView(linearLayout, 0)
        return linearLayout
    }

    /**
     * The key returned by instantiateItem is the layout itself, so a page matches only its own
     * view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object` as LinearLayout
    }

    /**
     * Walks the tree depth first, clearing background drawable callbacks, and then empties each
     * ViewGroup so the detached page keeps no child references. ImageView source drawables are not
     * touched.
     */
    protected fun unbindDrawables(layout: View) {
        if (layout.background != null) {
            layout.background.callback = null
        }
        if (layout is ViewGroup) {
            for (i in 0 until layout.childCount) {
                unbindDrawables(layout.getChildAt(i))
            }
            layout.removeAllViews()
        }
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and recreate every page instead of keeping
     * existing ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * Each page spans the full width of the pager.
     */
    override fun getPageWidth(position: Int): Float {
        return 1f
    }

}
