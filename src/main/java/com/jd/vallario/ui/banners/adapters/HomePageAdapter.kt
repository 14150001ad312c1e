/*
 * Builds the rows of a home page banner list, where each row is a Holder whose banners are laid
 * out as a horizontal scroll strip, a single image/video/HTML/loyalty widget, a swipeable pager,
 * or equal-width tiles. onBindViewHolder records the screen width, and showBannerItems then clears
 * the row and dispatches to one build method based on the holder's flags and banner count. Images
 * load through Glide with one shared RequestOptions and are sized when the bitmap arrives. Clicks,
 * touches on videos and HTML page messages all end in performBannerAction or
 * performHTMLBannerAction, which pass the banner's navigation data to the injected lambdas. Videos
 * are played from a per-banner file in the app's external files folder once it exists, or streamed
 * while a background download runs.
 */
package com.jd.vallario.ui.banners.adapters

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.jd.vallario.R
import com.jd.vallario.ui.banners.util.DownloadVideoAsync
import com.jd.vallario.ui.banners.views.HomePageFragment
import com.jd.vallario.ui.customviews.indicator.CirclePageIndicator
import com.jd.vallario.ui.customviews.viewpager.ImageViewPager
import com.vallario.domain.entities.config.loyalty.LoyaltyConfiguration
import com.vallario.domain.navigation.Banner
import com.vallario.domain.navigation.Holder
import com.vallario.domain.navigation.ProductFilter
import com.vallario.domain.navigation.ShareToStory
import com.vallario.domain.repositories.AppConfigRepository
import imaging.BannerBitmapTarget
import app.banner.ui.BannerImageAdapter
import imaging.BitmapUtils
import app.banner.ui.GlideRequestManagers
import app.banner.ui.ImageLoader
import app.banner.ui.ImpressionImageView
import java.io.File
import listeners.BrandConnectBannerListener
import listeners.ImageClickListener
import listeners.ShareStoryListener
import logging.ErrorLogger
import org.json.JSONException
import org.json.JSONObject
import errors.AppUtils

/**
 * RecyclerView adapter over the holder list; it also acts as the ImageClickListener for the pagers
 * it builds, so taps on pager pages come back into performBannerAction. performAction takes
 * navigation type, target, name, HTML filter JSON, product filters, share-to-story options and
 * unique identifier, in that order.
 */
class HomePageAdapter(
    activity: FragmentActivity,
    outerObjects: List<Holder>,
    private val isPermissionsAllowed: Int,
    val resources: Resources,
    private val contentHost: Fragment,
    val screenName: String,
    listener: ShareStoryListener,
    private val isCustomerLoggedIn: Boolean,
    private val appConfigRepository: AppConfigRepository,
    private val isJdxMember: Boolean,
    private val brandConnectBannerListener: BrandConnectBannerListener?,
    private val performAction: (Banner.NavigationType?, String?, String?, JSONObject?, List<ProductFilter>?, ShareToStory?, String?) -> Unit,
    private val sendBannerClickTrackingEvent: (String?, String, String?, Int) -> Unit,
    private val launchLoyalty: () -> Unit,
    private var addImpression: (String?, String, String?, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ImageClickListener {

    /**
     * Filled on every bind; buildSwipeable reads it with !! for the indicator padding, so binds
     * must set it before any swipeable row is built.
     */
    private var metrics: DisplayMetrics? = null
    /**
     * Width in pixels that every build method sizes its banners against; set in onBindViewHolder.
     */
    private var screenWidth: Int = 0
    private val data: List<Holder>
    private val shareStoryListener: ShareStoryListener = listener
    /**
     * Cache folder for downloaded video banners, shared with DownloadVideoAsync; loadVideo looks
     * for <banner id>.mp4 inside it.
     */
    private val folder: File

    val context: Context

    /**
     * Forwards to the constructor's addImpression lambda; a reference to this method is handed to
     * BannerImageAdapter for pager impressions.
     */
    fun addImpression(eventName: String?, screenName: String, activity: String?, position: Int) {
        addImpression.invoke(eventName, screenName, activity, position)
    }

    /**
     * Views of the homebanner_childview layout. bannerRootView receives the views built on each
     * bind, while loyaltyBannerLayout is a fixed child that showBannerItems keeps when it clears
     * the row.
     */
    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bannerRootView: LinearLayout = itemView.findViewById(R.id.linearlayout_banner)
        val videoView: VideoView = itemView.findViewById(R.id.videoview_banner)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressbar_banner)
        val loyaltyBannerLayout: ConstraintLayout =
            itemView.findViewById(R.id.loyalty_banner_layout)
        val jdxLoginBtn: TextView = itemView.findViewById(R.id.login_jdx_btn)
        val signInTitle: TextView = itemView.findViewById(R.id.sign_in_title)
        val jdxRegisterBtn: TextView = itemView.findViewById(R.id.register_jdx_btn)
        val jdxBannerImage: ImageView = itemView.findViewById(R.id.jdx_banner_image)
    }

    /**
     * Creates the "MyJD/" video folder under the activity's external files directory if it is not
     * there yet.
     */
    init {
        data = outerObjects
        context = activity
        folder = File(activity.getExternalFilesDir(null).toString() + File.separator + "MyJD/")
        if (!folder.exists()) {
            folder.mkdirs()
        }
    }

    companion object {
        private val TAG = HomePageAdapter::class.java.simpleName
        /**
         * One set of Glide options for every banner load: resource-level disk caching, JPEG
         * encoding at quality 60, ARGB_8888 decoding, no transformation or animation, and no
         * hardware bitmaps.
         */
        private val requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .encodeQuality(60)
            .encodeFormat(Bitmap.CompressFormat.JPEG)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .dontTransform()
            .dontAnimate()
            .disallowHardwareConfig()
    }

    /**
     * Lays out up to showingCount banners in one row, each taking an equal share of w; banners
     * that are null or fail shouldShowBanner are skipped but still count in the share.
     */
    private fun buildSideBySide(w: Int, banners: List<Banner?>, position: Int, holder: BannerViewHolder) {
        for (k in banners.indices) {
            val banner = banners[k]
            if (banner != null && AppUtils.shouldShowBanner(banner, isJdxMember)) {
                // Share per tile, rounded: w = 1080 with three banners gives 360 px each.
                val width = Math.round(w.toFloat() / banners.size)

                if (banner.contentType == "IMAGE") {
                    holder.progressBar.visibility = View.INVISIBLE
                    holder.videoView.visibility = View.GONE

                    // The image view is added right away with zero width; its real size is set
                    // only when the bitmap arrives.
                    val imageView = ImpressionImageView(context.applicationContext, addImpression)
                    val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)

                    imageView.layout(0, 0, 0, 0)
                    GlideRequestManagers.with(contentHost).asBitmap()
                        .apply(requestOptions)
                        .override(width, 10)
                        .load(banner.image)
                        .into<BitmapImageViewTarget>(object : BitmapImageViewTarget(imageView) {
                            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                                val bitmapDrawable = BitmapUtils.toDrawable(bitmap, resources)
                                if (bitmapDrawable != null) {
                                    imageView.setImpressionData(banner.name, screenName, banner.navigationTarget, position)
                                    // The height comes from the drawable's own aspect ratio, not
                                    // the override size: a 720x480 image in a 360 px tile has
                                    // scale 0.667 and a height of about 240 px.
                                    val scaleFactor = bitmapDrawable.intrinsicHeight.toFloat() / bitmapDrawable.intrinsicWidth.toFloat()
                                    var heightInt = (width * scaleFactor).toInt()

                                    // With three tiles the height is raised by one pixel.
                                    if (banners.size == 3)
                                        heightInt++

                                    params.width = width
                                    params.height = heightInt
                                    imageView.layoutParams = params
                                    imageView.setImageDrawable(bitmapDrawable)
                                    holder.progressBar.visibility = View.GONE
                                    imageView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))
                                }
                            }
                        })

                    val imageViewId = banner.iD
                    // The id is captured at bind time; a banner with no id ignores clicks.
                    imageView.setOnClickListener { if (imageViewId != null) performBannerAction(imageViewId, position) }
                    imageView.layout(0, 0, 0, 0)
                    holder.bannerRootView.addView(imageView, params)
                }
                else {
                    // Video tiles share the holder's single VideoView, so each video banner in the
                    // row reconfigures that same view.
                    val videoUri = loadVideo(banner)
                    if (videoUri != null) {
                        // load the local video or the remote video
                        holder.videoView.setVideoPath(videoUri.toString())
                    }
                    // A playback error hides the spinner and the video
                    holder.videoView.setOnErrorListener { mp, what, extra ->
                        holder.progressBar.visibility = View.GONE
                        holder.videoView.visibility = View.GONE
                        true
                    }
                    // Video tiles are square, width by width.
                    val videoViewParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                    videoViewParams.width = width
                    videoViewParams.height = width
                    holder.videoView.layoutParams = videoViewParams
                    holder.videoView.layout(0, 0, 0, 0)
                    initVideoBanner(holder.videoView, banner, position, holder)
                    holder.videoView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Builds one banner across the full width w and inserts it into the row at position. The
     * ImpressionImageView created first is only used by the IMAGE case.
     */
    private fun buildSingle(w: Int, banner: Banner?, position: Int, holder: BannerViewHolder) {
        if (banner != null) {
            if (AppUtils.shouldShowBanner(banner, isJdxMember)) {
                val imageView = ImpressionImageView(context.applicationContext, addImpression)
                val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)

                imageView.layout(0, 0, 0, 0)

                // Content types other than WIDGET, IMAGE, VIDEO and HTML add nothing, and a WIDGET
                // whose subType is not LOYALTY also adds nothing.
                when (banner.contentType) {
                    "WIDGET" -> {
                        if (banner.subType == "LOYALTY") {
                            holder.videoView.visibility = View.GONE
                            holder.progressBar.visibility = View.GONE
                            holder.loyaltyBannerLayout.visibility = View.VISIBLE
                            holder.bannerRootView.visibility = View.VISIBLE
                            // Three loyalty states: a logged-out user sees the sign-in title with
                            // login and register buttons, a logged-in non-member sees the
                            // configured loyalty2Banner image, and a member gets the layout
                            // hidden.
                            if (!isCustomerLoggedIn) {
                                holder.jdxBannerImage.visibility = View.GONE
                                holder.jdxLoginBtn.visibility = View.VISIBLE
                                holder.jdxRegisterBtn.visibility = View.VISIBLE
                                holder.signInTitle.visibility = View.VISIBLE
                                holder.jdxLoginBtn.setOnClickListener {
                                    // The buttons do nothing unless the hosting fragment is a
                                    // HomePageFragment.
                                    if (contentHost is HomePageFragment) {
                                        (contentHost as HomePageFragment).showJDXLoginFragment()
                                    }
                                }
                                holder.jdxRegisterBtn.setOnClickListener {
                                    if (contentHost is HomePageFragment) {
                                        (contentHost as HomePageFragment).showJDXActivity()
                                    }
                                }
                            } else if (isCustomerLoggedIn && !isJdxMember) {
                                val loyaltyConfig: LoyaltyConfiguration?
                                if (appConfigRepository.loyaltyConfiguration != null) {
                                    loyaltyConfig = appConfigRepository.loyaltyConfiguration
                                    if (loyaltyConfig?.configuration?.loyalty2Banner != null) {
                                        holder.jdxBannerImage.visibility = View.VISIBLE
                                        ImageLoader.loadImage(
                                            context,
                                            loyaltyConfig?.configuration?.loyalty2Banner,
                                            holder.jdxBannerImage
                                        )
                                    }
                                }
                                holder.signInTitle.visibility = View.GONE
                                holder.jdxLoginBtn.visibility = View.GONE
                                holder.jdxRegisterBtn.visibility = View.GONE
                                // Tapping the loyalty image calls launchLoyalty regardless of
                                // whether an image was loaded.
                                holder.jdxBannerImage.setOnClickListener { launchLoyalty() }
                            } else {
                                holder.loyaltyBannerLayout.visibility = View.GONE
                                holder.bannerRootView.removeViewAt(position)
                            }
                        }
                    }
                    "IMAGE" -> {
                        holder.videoView.visibility = View.GONE
                        holder.progressBar.visibility = View.INVISIBLE
                        holder.loyaltyBannerLayout.visibility = View.GONE
                        GlideRequestManagers.with(contentHost)
                            .asBitmap()
                            .apply(requestOptions)
                            .override(w, 10)
                            .load(banner.image)
                            .into<BitmapImageViewTarget>(object : BitmapImageViewTarget(imageView) {
                                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                                    // Full-width sizing: a 540x270 bitmap gives aspect 0.5, so
                                    // with w = 1080 the params become 1080x540 and the bitmap is
                                    // rescaled to exactly that before display.
                                    val aspectRatio = bitmap.height.toFloat() / bitmap.width.toFloat()

                                    params.width = w
                                    params.height = (w * aspectRatio).toInt()
                                    imageView.setImpressionData(banner.name, screenName, banner.navigationTarget, position)
                                    imageView.setImageDrawable(BitmapUtils.toDrawable(Bitmap.createScaledBitmap(bitmap, params.width, params.height, false), resources))
                                    params.gravity = Gravity.CENTER
                                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                                    holder.progressBar.visibility = View.GONE
                                }
                            })
                        imageView.layout(0, 0, 0, 0)
                        // Inserted at index position, which is 0 from showBannerItems, so it goes
                        // ahead of the other children.
                        holder.bannerRootView.addView(imageView, position, params)
                        val id = banner.iD
                        imageView.setOnClickListener { if (id != null) performBannerAction(id, position) }
                    }
                    "VIDEO" -> {
                        val videoUri = loadVideo(banner)
                        if (videoUri != null) {
                            // load the local video or the remote video
                            holder.videoView.setVideoPath(videoUri.toString())
                        }
                        // A playback error hides the spinner and the video
                        holder.videoView.setOnErrorListener { mp, what, extra ->
                            holder.progressBar.visibility = View.GONE
                            holder.videoView.visibility = View.GONE
                            true
                        }
                        // The VideoView gets a square w by w size using the LinearLayout params
                        // created above.
                        params.width = w
                        params.height = w
                        holder.videoView.layoutParams = params
                        initVideoBanner(holder.videoView, banner, position, holder)
                        holder.videoView.visibility = View.VISIBLE
                        holder.loyaltyBannerLayout.visibility = View.GONE
                    }
                    "HTML" -> {
                        holder.loyaltyBannerLayout.visibility = View.GONE
                        holder.progressBar.visibility = View.GONE
                        holder.videoView.visibility = View.GONE

                        // A fresh WebView per bind with JavaScript on, a wide viewport fitted to
                        // its width, no caching, and no focus so it does not take focus from the
                        // list.
                        val wv = WebView(context)
                        wv.settings.javaScriptEnabled = true
                        wv.settings.loadWithOverviewMode = true
                        wv.settings.useWideViewPort = true
                        wv.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                        wv.isFocusable = false
                        wv.isFocusableInTouchMode = false

                        // The page can call Android.postNavigateMessage(jsonString) to trigger
                        // navigation through WebAppInterface.
                        wv.addJavascriptInterface(WebAppInterface(), "Android")

                        // Nothing is loaded when the banner has no HTML content, leaving an empty
                        // WebView in the row.
                        banner.hTMLContent?.let { wv.loadData(it, "text/html; charset=utf-8", "UTF-8") }

                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT

                        holder.bannerRootView.addView(wv, position, params)

                        // Remote WebView debugging is switched on only when the app runs as a
                        // debuggable build.
                        if (0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
                            WebView.setWebContentsDebuggingEnabled(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a horizontally scrolling strip, w wide, holding each visible banner image. Images are
     * appended inside the load callbacks, so their order follows load completion rather than list
     * order.
     */
    private fun buildStatic(w: Int, banners: List<Banner?>?, position: Int, holder: LinearLayout) {
        val scrollView = HorizontalScrollView(context)
        val scrollViewLayoutParams = LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT)
        val imageHolder = LinearLayout(context)

        imageHolder.orientation = LinearLayout.HORIZONTAL
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        scrollView.isHorizontalScrollBarEnabled = false
        imageHolder.layoutParams = layoutParams
        scrollView.addView(imageHolder)
        if (banners != null) {
            for (k in banners.indices) {
                val banner = banners[k]
                if (null != banner && AppUtils.shouldShowBanner(banner, isJdxMember)) {
                    val imageView = ImpressionImageView(context.applicationContext, addImpression)
                    GlideRequestManagers.with(contentHost)
                        .asBitmap()
                        .apply(requestOptions)
                        .load(banner.image)
                        .into<BannerBitmapTarget>(object : BannerBitmapTarget() {
                            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                                val imageParams = LinearLayout.LayoutParams(0, 0)
                                val height = bitmap.height
                                val width = bitmap.width

                                imageView.setImpressionData(banner.name, screenName, banner.navigationTarget, position)
                                imageView.setImageDrawable(BitmapUtils.toDrawable(bitmap, resources))
                                // Each static image is laid out at twice its bitmap size: a
                                // 200x100 bitmap takes 400x200 px.
                                imageParams.height = height * 2
                                imageParams.width = width * 2

                                imageView.layoutParams = imageParams
                                imageHolder.addView(imageView)
                            }
                        })
                    val id = banner.iD
                    imageView.setOnClickListener { if (null != id) performBannerAction(id, position) }
                }
            }
        }
        // The strip is inserted into the given layout at index position, 0 when called from
        // showBannerItems.
        holder.addView(scrollView, position, scrollViewLayoutParams)
    }

    /**
     * Builds a ViewPager of banner images that shows showingCount banners per page, with dot
     * indicators when there is more than one page. A showingCount of 0 builds nothing, which also
     * keeps the divisions below from dividing by zero.
     */
    private fun buildSwipeable(w: Int, viewPagerModel: Holder, banners: List<Banner?>?, position: Int, holder: BannerViewHolder) {

        if (banners != null && viewPagerModel.showingCount != 0) {
            val imageUrls = ArrayList<String>()
            val banningImages = ArrayList<Banner>()

            for (k in banners.indices) {
                val banner = banners[k]
                if (banner != null && AppUtils.shouldShowBanner(banner, isJdxMember)) {
                    // A banner without an image stays in banningImages but has no entry in
                    // imageUrls, so the two lists can differ in length.
                    if (null != banner.image) {
                        imageUrls.add(banner.image!!)
                    }
                    banningImages.add(banner)
                }
            }

            val relativeLayout = RelativeLayout(context.applicationContext)
            val viewPager = ImageViewPager(context.applicationContext, null)
            // This adapter is passed as the click listener, so page taps come back through
            // imageClicked.
            val bannerImageAdapter = BannerImageAdapter(contentHost, this, imageUrls, null, banningImages, viewPagerModel.showingCount, false, position, screenName, w, this::addImpression)
            viewPager.adapter = bannerImageAdapter
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // Selecting page index 1 makes the pager adapter rebind its pages; other pages do
                // nothing.
                override fun onPageSelected(position: Int) {
                    if (position == 1) {
                        bannerImageAdapter.notifyDataSetChanged()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            })
            relativeLayout.addView(viewPager)
            val indicatorParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            // Integer division of images by showingCount decides the dots: 5 images shown 2 at a
            // time gives 2 pages and dots, while 3 images gives 1 and none.
            if (imageUrls.size / viewPagerModel.showingCount > 1) {
                //render indicator dots by showing count
                val indicator = CirclePageIndicator(context.applicationContext)
                indicator.setViewPager(viewPager)
                // Padding of 10 dp converted to pixels with the density stored by the current
                // bind.
                val padding: Int = (10 * metrics!!.density).toInt()
                indicator.setPadding(padding, padding, padding, padding)
                relativeLayout.addView(indicator, indicatorParams)
            }
            holder.bannerRootView.addView(relativeLayout, position)
            // The pager height comes from the first raw banner's image, even if that banner was
            // filtered out above.
            GlideRequestManagers.with(contentHost).asBitmap()
                .apply(requestOptions)
                .load(banners[0]?.image)
                .into<BannerBitmapTarget>(object : BannerBitmapTarget(w, 10) {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        val layoutParams = viewPager.layoutParams as RelativeLayout.LayoutParams
                        val aspectRatio = bitmap.height.toFloat() / bitmap.width.toFloat()

                        layoutParams.width = w
                        // Width 1080 with a 1200x600 first image gives 540 px, and at showingCount
                        // 2 the pager becomes 270 px tall.
                        layoutParams.height = (w * aspectRatio).toInt() / viewPagerModel.showingCount
                        viewPager.layoutParams = layoutParams

                    }
                })
        }
    }

    /**
     * Rebuilds one row from its holder, choosing the layout: static holders get the scroll strip;
     * otherwise a single banner uses buildSingle, more banners than showingCount use the pager,
     * and the rest sit side by side. For example, with showingCount 2, three banners make a pager
     * and two make tiles.
     */
    private fun showBannerItems(holder: BannerViewHolder, rootView: LinearLayout, viewPagerModel: Holder) {
        // A holder bound again (scrolled back into view, or on notifyDataSetChanged) still holds the
        // views that its last bind added beside the layout's loyalty banner: they go first.
        for (i in rootView.childCount - 1 downTo 0) if (rootView.getChildAt(i) !== holder.loyaltyBannerLayout) rootView.removeViewAt(i)
        // A holder with no banner list leaves the row cleared apart from the loyalty layout.
        val banners = viewPagerModel.banners ?: return
        if (viewPagerModel.isStaticHolder) {
            buildStatic(screenWidth, banners, 0, rootView)
        }
        else {
            val adjLinearLayout = LinearLayout(context)
            adjLinearLayout.tag = "Adjacent0"
            // After the clearing loop above this lookup normally finds nothing, so a zero-width
            // "Adjacent0" layout is added at index 0 on each non-static bind.
            if (rootView.findViewWithTag<View?>("Adjacent0") == null) {
                adjLinearLayout.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
                rootView.addView(adjLinearLayout, 0)
            }
            if (banners.size == 1) {
                buildSingle(screenWidth, banners[0], 0, holder)
            }
            else if (banners.size > viewPagerModel.showingCount) {
                buildSwipeable(screenWidth, viewPagerModel, banners, 0, holder)
            }
            else {
                /* Applies when there are no more images than the showing count*/
                buildSideBySide(screenWidth, banners, 0, holder)
            }
        }
    }

    /**
     * Every position gets its own view type, so RecyclerView only reuses a holder for the same
     * position it was built for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Stable ids are turned on whatever value the caller passes.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * Item ids are the positions themselves, matching the per-position view types.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.homebanner_childview, parent, false)
        return BannerViewHolder(view)
    }

    /**
     * Called back by BannerImageAdapter when a pager page is tapped; the pager position is what
     * gets reported for tracking.
     */
    override fun imageClicked(position: Int, uniqueIdentifier: String, viewPagerPosition: Int) {
        // fires the appopriate banner action
        performBannerAction(uniqueIdentifier, viewPagerPosition)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var w: Int
        var h: Int
        // Display metrics are read from the activity's default display on each bind; only the
        // width drives layout, through screenWidth.
        metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        w = metrics!!.widthPixels
        h = metrics!!.heightPixels

        screenWidth = w

        // Screen width and metrics must be set before this call, since the build methods read
        // them.
        showBannerItems(holder as BannerViewHolder, holder.bannerRootView, data[position])
    }

    /**
     * Finds the banner with the given id in the data and performs its
     * share-to-story, brand connect or navigation action.
     */
    private fun performBannerAction(uniqueID: String, bannerPosition: Int) {
        // Scans every holder for a banner with this id. The break only leaves the inner loop, so
        // if the id appears in several holders the last match is used.
        var banner: Banner? = null
        for (holderIndex in data.indices) {
            val h = data[holderIndex]
            for (i in h.banners.orEmpty().indices) {
                val b = h.banners!![i]
                if (b.iD == uniqueID) {
                    // get the current banner and perform its navigation type
                    banner = b
                    break
                }
            }
        }
        if (banner != null) {
            val filters = banner.filters
            val shareToStory = banner.options?.shareToStory
            // Share-to-story takes priority, then a case-insensitive "nike" target goes to the
            // brand connect listener, and only the remaining banners navigate and send click
            // tracking.
            if (shareToStory != null && shareToStory.enabled) {
                shareStoryListener.onClickShareToStoryBanner(banner)
            }
            else if (banner.navigationTarget != null && banner.navigationTarget.equals("nike", true)) {
                // With no brand connect listener, a "nike" banner click does nothing.
                brandConnectBannerListener?.onClickedNikeConnectBanner(banner.uniqueIdentifier)
            }
            else {
                performAction.invoke(
                    banner.navigationType,
                    banner.navigationTarget,
                    banner.name,
                    null,
                    filters,
                    banner.options?.shareToStory,
                    banner.uniqueIdentifier
                )
                // Tracking positions are 1-based: bannerPosition 0 is reported as 1.
                sendBannerClickTrackingEvent.invoke(banner.name, screenName, banner.navigationTarget, (bannerPosition + 1))
            }
        }
    }

    /**
     * Returns the local video file if already saved in the folder, else starts
     * downloading it and returns the remote [Uri], to be passed to [VideoView].
     */
    private fun loadVideo(banner: Banner): Uri? {
        // The cached copy lives at <folder>/<banner id>.mp4 and is used only if it exists and is
        // not empty.
        val local = File(folder.toString() + File.separator + banner.iD + ".mp4")
        var videoUri: Uri? = null
        try {
            if (local.exists() && local.length().toInt() > 0) {
                videoUri = Uri.fromFile(File(folder.toString() + File.separator + banner.iD + ".mp4"))
            }
            else {
                // else download it
                videoUri = Uri.parse(banner.video)
                DownloadVideoAsync(banner, folder).execute(*emptyArray<Banner?>())
            }
        } catch (e: Exception) {
            // Any failure is logged and null is returned, and callers then leave the VideoView's
            // path unchanged.
            ErrorLogger.logError(e, true)
        }
        return videoUri
    }

    /**
     * Sets up controls or touch navigation, looping, muting and autoplay for a video banner.
     */
    private fun initVideoBanner(videoView: VideoView, banner: Banner, position: Int, holder: BannerViewHolder) {
        // Controls and tap navigation exclude each other: with showVideoControls on, the
        // MediaController handles taps; otherwise, if the banner navigates somewhere, a touch
        // listener fires the banner action.
        if (banner.options != null && banner.options!!.showVideoControls) {
            // explicitly set the mediaController to allow users to be able to start, pause etc.
            val mediaController = MediaController(context.applicationContext)
            mediaController.setAnchorView(videoView)
            mediaController.setMediaPlayer(videoView)
            videoView.setMediaController(mediaController)
            videoView.requestFocus()
        }
        else if (banner.navigationType != null) {
            // The listener returns true for every event, consuming all touches; navigation fires
            // only on the finger-up event.
            videoView.setOnTouchListener { v, event ->
                // without controls, listen to touch events (not click events)
                if (event.action == MotionEvent.ACTION_UP) {
                    val id = banner.iD
                    if (id != null) performBannerAction(id, position)
                }
                true
            }
        }
        // start the progress bar for loading
        holder.progressBar.visibility = View.VISIBLE
        // Once prepared the video always starts and is muted, looping only when options.loop is
        // set.
        videoView.setOnPreparedListener { mp ->
            if (banner.options != null && banner.options!!.loop) {
                mp.isLooping = true
            }
            videoView.start()
            // for volume, 1 for on, 0 for off
            mp.setVolume(0f, 0f)
            // Buffering shows the spinner, and buffering end or the first rendered frame hides it;
            // other info codes are not handled.
            mp.setOnInfoListener { mp, what, extra ->
                when (what) {
                    MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                        // start the progress bar for buffering
                        holder.progressBar.visibility = View.VISIBLE
                        return@setOnInfoListener true
                    }
                    MediaPlayer.MEDIA_INFO_BUFFERING_END, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                        holder.progressBar.visibility = View.GONE
                        return@setOnInfoListener true
                    }
                }
                false
            }
        }
        // Autoplay also calls start before preparation, and any exception from that call is logged
        // rather than thrown.
        if (banner.options != null && banner.options!!.autoPlayVideo) {
            try {
                videoView.start()
            } catch (e: Exception) {
                ErrorLogger.logError(e, true)
            }
        }
    }

    /**
     * Turns a message from an HTML banner into a navigation call. "type" and "target" are
     * required, since getString throws if either is missing, which is logged and nothing
     * navigates; "filters" is an optional JSON object passed through as the filter argument.
     */
    private fun performHTMLBannerAction(htmlData: JSONObject) {
        try {
            val type = htmlData.getString("type")
            val navigationType = Banner.getNavigationType(type)
            val target = htmlData.getString("target")
            val filters = if (!htmlData.isNull("filters")) htmlData.getJSONObject("filters") else null
            // HTML navigations use the fixed name "HTML banner", no product filters or share
            // options, and an empty identifier, and send no click tracking.
            performAction.invoke(navigationType, target,
                "HTML banner", filters, null, null, "")
        } catch (e: JSONException) {
            ErrorLogger.logError(e, true)
        }
    }

    /**
     * Registered on each HTML banner's WebView under the name "Android", so page scripts reach it
     * as window.Android.
     */
    inner class WebAppInterface {
        /**
         * Only methods with this annotation are visible to page JavaScript.
         */
        @JavascriptInterface
        fun postNavigateMessage(data: String?) {
            try {
                // The argument must be a JSON object string, for example {"type": ..., "target":
                // ...}; malformed JSON is logged and ignored.
                val navigationData = JSONObject(data)
                performHTMLBannerAction(navigationData)
            } catch (e: JSONException) {
                ErrorLogger.logError(e, true)
            }
        }
    }
}
