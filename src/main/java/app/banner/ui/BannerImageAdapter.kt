/*
 * Splits banners into pager pages of itemsPerCarouselPage items each and builds each page as a
 * horizontal LinearLayout. If the page's first banner is a VIDEO, the page holds one muted,
 * looping VideoView; otherwise it holds a row of ImpressionImageViews loaded through ImageLoader.
 * Clicks go to imageClickedInterface with the overall item index. Impressions reach
 * addImpressionMethod through addImpression. Pages are rebuilt on every data change, and destroyed
 * pages have their drawable callbacks cleared.
 */
package app.banner.ui

import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.VideoView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.vallario.domain.navigation.Banner

import listeners.ImageClickListener

@Suppress("DEPRECATION")
class BannerImageAdapter(
    private val contentHost: Fragment,
    private val imageClickedInterface: ImageClickListener,
    private val imageURLs: List<String>,
    private val bannerContent: List<Banner>?,
    private val bannerItems: List<Banner>?,
    private val itemsPerCarouselPage: Int,
    hideCarouselCounter: Boolean,
    private var bannerSection: Int,
    private val screenName: String,
    private val carouselWidth: Int,
    private var addImpressionMethod: (String?, String, String?, Int) -> Unit

) : PagerAdapter() {
    /**
     * instantiateItem always returns the page's LinearLayout, so an identity check against the
     * cast object is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as LinearLayout
    }

    /**
     * Each page fills the pager's full width; the items inside it share carouselWidth.
     */
    override fun getPageWidth(position: Int): Float {
        return 1f
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as LinearLayout)
        // This runs after removeView, so the detached page and its children let go of their
        // background drawables.
        unbindDrawables((`object` as View))
    }

    /**
     * Integer division, so itemsPerCarouselPage must be non-zero. It uses bannerContent's size
     * when that list is non-null, else imageURLs. For example, 7 items at 3 per page gives 2
     * pages, and items 6 onward get no page.
     */
    override fun getCount(): Int {
        return bannerContent?.size?.div(itemsPerCarouselPage) ?: imageURLs.size.div(
            itemsPerCarouselPage
        )
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and re-instantiate every page, rather than
     * keep existing ones.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * A null view throws at the !! check. Each background callback is cleared, and children are
     * recursed into before removeAllViews detaches them.
     */
    protected fun unbindDrawables(view: View?) {
        if (view!!.background != null) {
            view.background.callback = null
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                unbindDrawables(view.getChildAt(i))
            }
            view.removeAllViews()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val linearLayout = LinearLayout(container.context)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        // bannerItems is looked up by item index here and further down. The first item of the page
        // decides whether it shows a video.
        val banner = bannerItems?.get(position * itemsPerCarouselPage)
        if (banner != null && banner.contentType == "VIDEO") {
            Log.v("BannerImageAdapter", "BannerImageAdapter calling")

            val videoView = VideoView(container.context)

            val videoParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            videoParams.gravity = Gravity.CENTER
            videoView.layoutParams = videoParams

            if (!TextUtils.isEmpty(banner.video)) {
                banner.video?.let {
                    initVideoBanner(videoView, it)
                }
            }
            linearLayout.addView(videoView)
        } else {
            // Page 1 with 3 per page covers item indexes 3, 4 and 5 of imageURLs and bannerItems.
            val startIndex = position * itemsPerCarouselPage
            val endIndex = startIndex + itemsPerCarouselPage
            for (i in startIndex until endIndex) {

                // Caches the decoded resource on disk, decodes to ARGB_8888 and keeps bitmaps out
                // of hardware memory, with no transform or animation.
                val options = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    // Cached images are encoded as JPEG
                    .encodeQuality(60)
                    .encodeFormat(Bitmap.CompressFormat.JPEG)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .dontTransform()
                    .dontAnimate()
                    .disallowHardwareConfig()

                val imageView = ImpressionImageView(container.context, ::addImpression)

                // Each image gets an equal share of carouselWidth. For example, 900 px at 3 per
                // page gives 300 px each.
                val params = LinearLayout.LayoutParams(
                    carouselWidth / itemsPerCarouselPage,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageView.layoutParams = params
                linearLayout.addView(imageView)

                // With no bannerItems, analyticsId stays null and the click listener reports
                // nothing.
                bannerItems?.let {
                    imageView.analyticsId = it[i].iD
                }
                imageView.setOnClickListener {
                    val analyticsId = imageView.analyticsId
                    // Reports the overall item index i, not the page position. An image without a
                    // banner id (no bannerItems, or a banner without an id) has no action to report.
                    analyticsId?.let { imageClickedInterface.imageClicked(i, it, bannerSection) }
                }

                // Loading is scoped to contentHost, the fragment passed in.
                ImageLoader.loadImage(contentHost, imageURLs[i], imageView, options)
            }
        }

        (container as ViewPager).addView(linearLayout, 0)
        return linearLayout
    }

    /**
     * start() is called right after setting the URI. Looping and zero volume are applied once the
     * MediaPlayer reports it is prepared.
     */
    private fun initVideoBanner(videoView: VideoView, src: String) {
        val videoUri = Uri.parse(src)
        videoView.setVideoURI(videoUri)
        videoView.start()
        videoView.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp ->
            with(mp) {
                isLooping = true
                setVolume(0f, 0f)
            }
        })
    }

    /**
     * Passed as a function reference to every ImpressionImageView; it forwards its arguments
     * unchanged to addImpressionMethod.
     */
    private fun addImpression(
        screenName: String?,
        analyticsId: String,
        contentType: String?,
        imagePosition: Int,
    ) {
        addImpressionMethod.invoke(screenName, analyticsId, contentType, imagePosition)
    }

}
