/*
 * Plays one video, whose address, title, image and product id arrive as intent extras, in a
 * dialog-style activity with a VideoView, a floating button, a control panel revealed in a circle,
 * a play/pause toggle and a seek bar. getIntent packs the extras and onCreate unpacks them, sets
 * the video URI and waits for the prepared callback. That callback sizes the seek bar to the
 * duration, sets prepared and clicks the floating button in code, which reveals the controls and
 * starts playback. While the video plays, a Timer posts to the main-thread handler every 50 ms to
 * move the seek bar and the elapsed-time text. Pausing, completion and onDestroy cancel that
 * timer, and the cast branch runs only when isConnected reports a connection.
 */
package com.jd.vallario.ui.presentation.productdetail.materialvideo

import app.analytics.AppTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage
import com.jd.vallario.R
import com.jd.vallario.ui.productdetail.materialvideo.PlayPauseView
import com.jd.vallario.util.CustomTextView
import com.vallario.domain.repositories.FasciaConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MaterialVideoBinding
import logging.ErrorLogger
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@AndroidEntryPoint
class VideoActivity : Hilt_VideoActivity() {

    @Inject
    lateinit var appTracker: AppTracker

    @Inject
    lateinit var fasciaConfigRepository: FasciaConfigRepository

    /**
     * Assigned in onCreate before any listener is set, so every callback can read it without a
     * check.
     */
    private lateinit var mBinding: MaterialVideoBinding
    private var controlsLayout: LinearLayout? = null
    /**
     * Set to true by showControls and to false by hideControls.
     */
    private var isShowingControls = false
    private var playPauseView: PlayPauseView? = null
    /**
     * Playback offset in milliseconds, recorded when controlPlayback pauses; stays -1 until the
     * first pause.
     */
    private var position = -1
    /**
     * Total length in milliseconds from the MediaPlayer, also used as the seek bar maximum.
     */
    private var duration = 0
    /**
     * Becomes true only in the prepared listener; both start paths check it, so taps before
     * preparation do not start playback.
     */
    private var prepared = false
    private var videoUrl: String? = null
    private var name: String? = null
    private var imageURL: String? = null
    private var plu: String? = null
    private var castingOverlay: RelativeLayout? = null
    private var timer: Timer? = null
    /**
     * Created while the activity is constructed on the main thread, so posts through it run where
     * views may be touched.
     */
    private val handler = Handler()
    private var timerTask: TimerTask? = null

    private fun controlPlayback() {
        if (mBinding.videoView.isPlaying) {
            position = mBinding.videoView.currentPosition
            mBinding.videoView.pause()
            stopSeekListen()
        } else {
            if (prepared) {
                mBinding.videoView.start()
                startSeekListen()
            }
        }
    }

    /**
     * Shrinks the panel in a circle centred on the button's x at the panel's top edge. The start
     * radius is the distance from the screen origin to the button's top-left corner; a button at
     * (900, 1600) gives about 1836.
     */
    private fun hideControls() {
        val container = IntArray(2)
        mBinding.fab.getLocationOnScreen(container)
        val fabX = container[0]
        val finalRadius = Math.hypot(
            container[0].toDouble(),
            container[1].toDouble()
        ).toFloat()
        // When the panel is detached, no reveal runs and the panel keeps its current visibility,
        // but the button still grows back.
        if (controlsLayout!!.isAttachedToWindow) {
            val anim = ViewAnimationUtils.createCircularReveal(
                controlsLayout!!, fabX, 0, finalRadius, 0f
            )
            anim.duration = 500

            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Hidden only once the shrinking circle has finished, so the animation stays
                    // visible.
                    controlsLayout!!.visibility = View.INVISIBLE
                }
            })

            anim.start()
        }
        ViewCompat.animate(mBinding.fab).scaleX(1f).scaleY(1f).rotation(0f).withLayer().setDuration(600)
            .start()
        isShowingControls = false
    }

    /**
     * Throws if the name or video address extra was absent, because both are forced non-null.
     */
    private fun playCastVideo() {
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        movieMetadata.putString(MediaMetadata.KEY_TITLE, name!!)
        if (imageURL != null) {
            val uri = Uri.parse(imageURL)
            movieMetadata.addImage(WebImage(uri))
        }

        // the media info is built but not loaded on a remote client
        MediaInfo.Builder(videoUrl!!)
            .setContentType("video/mp4")
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setMetadata(movieMetadata)
            .build()

        val castingLabelTextView: CustomTextView = findViewById(R.id.video_player_casting_text)
        castingLabelTextView.text = resources.getString(R.string.video_player_casting_text) + " " + name
    }

    private fun setDialogBehavior() {
        setFinishOnTouchOutside(true)
    }

    /**
     * Runs after every layout pass. In landscape the video becomes a square as wide as the root
     * frame is tall, so a height of 1080 gives 1080 by 1080. In portrait only the gravity on the
     * existing params object changes.
     */
    private fun setvideoPlayerSize() {
        val videoParams = mBinding.videoView.layoutParams as FrameLayout.LayoutParams
        videoParams.gravity = Gravity.CENTER

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoParams.width = mBinding.rootFrame.measuredHeight
            videoParams.height = videoParams.width
            mBinding.videoView.layoutParams = videoParams
        }
        mBinding.rootFrame.invalidate()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun showControls() {
        val rect = IntArray(2)
        mBinding.fab.getLocationOnScreen(rect)
        val cx = rect[0] + mBinding.fab.width / 2
        val finalRadius = Math.hypot(cx.toDouble(), rect[1].toDouble()).toFloat()
        controlsLayout!!.visibility = View.VISIBLE
        // Posted so the reveal starts after the panel has become visible and been laid out.
        controlsLayout!!.post {
            val anim =
                ViewAnimationUtils.createCircularReveal(controlsLayout, cx, 0, 0f, finalRadius)
            anim.duration = 1000
            anim.start()
        }

        // The button shrinks to nothing and turns 90 degrees while the panel opens; hideControls
        // reverses this.
        ViewCompat.animate(mBinding.fab).scaleX(0f).scaleY(0f).rotation(90f).withLayer()
            .setDuration(300).start()
        isShowingControls = true
    }

    /**
     * Both the button and the play toggle call this, so any earlier timer is cancelled first to
     * keep only one timer running.
     */
    private fun startSeekListen() {
        stopSeekListen()
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's own thread, so view updates are handed to the main
                // thread.
                handler.post {
                    mBinding.seekBar.progress = mBinding.videoView.currentPosition
                    // Shows minutes and seconds; for example, 42000 ms reads 0:42.
                    mBinding.titleText.text = String.format(
                        Locale.getDefault(),
                        "%d:%02d",
                        mBinding.videoView.currentPosition / 60000,
                        (mBinding.videoView.currentPosition / 1000) % 60
                    )
                }
            }
        }
        // First run after 50 ms, then every 50 ms, about twenty updates a second.
        timer!!.schedule(timerTask, 50, 50)
    }

    private fun stopSeekListen() {
        // Cancelling stops future runs, but an update already posted to the handler can still run
        // once.
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    // Always reports no cast connection; a failing session lookup is only logged
    fun isConnected(): Boolean {
        try {
            CastContext.getSharedInstance(applicationContext).sessionManager.currentCastSession?.isConnected
            return false
        } catch (exception: Exception) {
            ErrorLogger.logException(exception, true)
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video)
        setSupportActionBar(findViewById(R.id.toolbar))
        // Needs the toolbar in the layout; the forced call throws without one.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        setDialogBehavior()

        val intent = intent

        // Any of these may be null, since getIntent accepts nulls.
        videoUrl = intent.getStringExtra(VIDEO_URL_KEY)
        name = intent.getStringExtra(VIDEO_NAME_KEY)
        imageURL = intent.getStringExtra(VIDEO_IMAGE_KEY)
        plu = intent.getStringExtra(VIDEO_PRODUCT_ID_KEY)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        playPauseView = findViewById(R.id.play_pause_view)
        // The icon animates on every tap, even before preparation when controlPlayback does
        // nothing.
        playPauseView?.setOnClickListener {
            playPauseView?.animatePlayPause()
            controlPlayback()
        }

        mBinding.fab.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                applicationContext,
                R.color.primaryCTA
            )
        )
        mBinding.fab.setOnClickListener {
            if (isConnected()) {
                playCastVideo()
                startSeekListen()
            } else {
                // Before preparation a tap on the button has no effect.
                if (prepared) {
                    showControls()
                    mBinding.videoView.start()
                    startSeekListen()
                }
            }
        }

        castingOverlay = findViewById(R.id.video_player_casting_overlay)

        controlsLayout = findViewById(R.id.control_layout)
        mBinding.seekBar.progressDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The timer sets progress from code with fromUser false, so only drags by the user
                // seek.
                if (fromUser) {
                    mBinding.videoView.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        try {
            // A null address makes Uri.parse throw; the error is logged and the video never
            // prepares.
            mBinding.videoView.setVideoURI(Uri.parse(videoUrl))
        } catch (exception: Exception) {
            ErrorLogger.logException(exception, true)
        }

        mBinding.videoView.requestFocus()

        mBinding.videoView.setOnPreparedListener { mp ->
            mBinding.videoView.setBackgroundColor(0)
            mBinding.videoView.visibility = View.VISIBLE
            // Seeks 100 ms in so a frame shows instead of a blank view.
            mBinding.videoView.seekTo(100)
            duration = mp.duration
            mBinding.seekBar.progress = 0
            mBinding.seekBar.max = duration
            prepared = true
            // Total length as minutes and seconds; 125000 ms gives 2:05.
            mBinding.subtitleText.text = String.format(
                Locale.getDefault(),
                "%d:%02d",
                duration / 60000,
                (duration / 1000) % 60
            )
            mBinding.videoView.visibility = View.VISIBLE
            mBinding.titleText.text = "0"
            mBinding.titleText.visibility = View.VISIBLE
            // prepared must already be true here, or the simulated click would not start playback.
            mBinding.fab.callOnClick()
            // Playback is tracked only when both the product id and the name were supplied.
            if(plu != null && name != null) {
                appTracker.trackVideoPlay(plu!!, name!!, duration)
            }
        }

        mBinding.videoView.setOnCompletionListener {
            // Stops the timer first so the seek bar keeps its final position while the panel
            // closes.
            stopSeekListen()
            hideControls()
        }

        // The listener stays registered, so resizing repeats on every later layout pass.
        mBinding.rootFrame.viewTreeObserver.addOnGlobalLayoutListener { setvideoPlayerSize() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the timer so it stops posting updates to the views of a destroyed activity.
        stopSeekListen()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow closes the player.
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Recorded on each resume, including returns from the background.
        appTracker.trackScreen("Video player", null)
    }

    companion object {

        const val VIDEO_URL_KEY = "com.jd.vallario.ui.productdetail.materialvideo.VIDEO_URL_KEY"
        const val VIDEO_NAME_KEY = "com.jd.vallario.ui.productdetail.materialvideo.VIDEO_NAME_KEY"
        const val VIDEO_IMAGE_KEY =
            "com.jd.vallario.ui.productdetail.materialvideo.VIDEO_IMAGE_KEY"
        const val VIDEO_PRODUCT_ID_KEY =
            "com.jd.vallario.ui.productdetail.materialvideo.VIDEO_PRODUCT_ID_KEY"

        /**
         * Each argument may be null and is stored under its key as is; onCreate reads the same
         * keys back.
         */
        fun getIntent(
            packageContext: Context?,
            videoUrl: String?,
            videoName: String?,
            imageURL: String?,
            productId: String?
        ): Intent {
            val intent = Intent(packageContext, VideoActivity::class.java)
            intent.putExtra(VIDEO_URL_KEY, videoUrl)
            intent.putExtra(VIDEO_NAME_KEY, videoName)
            intent.putExtra(VIDEO_IMAGE_KEY, imageURL)
            intent.putExtra(VIDEO_PRODUCT_ID_KEY, productId)
            return intent
        }
    }
}
