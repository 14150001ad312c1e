/*
 * Shows a product's set of spin images that the user turns by dragging or flinging. onCreate reads
 * the SKU argument and picks the image resolution from screen density. onCreateView asks the view
 * model for the spin set and observes both the result and the error code. Each result hands the
 * images to spinningImage and restarts a background loop calling calculateFrame, a ProgressThread
 * posting counts to progressHandler, and a gesture detector on the root view; onDestroy clears
 * isAlive and interrupts the animation thread.
 */
package com.jd.vallario.ui.presentation.productdetail.threesixty

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.jd.vallario.R
import com.vallario.domain.entities.resizeimage.ResizedMainImage
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.Product360ImageBinding
import errors.AppUtils
import listeners.ImageLoadListener
import logging.ErrorLogger
import snackbar.SnippetSnackbarManager
import kotlin.math.abs

/**
 * Implements ImageLoadListener so that spinningImage.setImages(ul, this) can report load counts
 * through imageLoadUpdated. onCreate dereferences arguments with !!, so the fragment must be
 * created with an arguments bundle.
 */
@AndroidEntryPoint
class Product360ImageViewFragment : Hilt_Product360ImageViewFragment(), ImageLoadListener {
    /**
     * Assigned in onCreateView; any use before then, including from the animation thread, throws.
     */
    private lateinit var mBinding: Product360ImageBinding
    private val viewModel: Product360ImageViewModel by viewModels()
    private var plu: String? = null
    /**
     * Stays true unless onCreate finds a density at or below DENSITY_HIGH; it is passed to the
     * image-utils call along with the tablet check.
     */
    private var highRes = true
    private var percentageComplete: Double = 0.0
    private var animationThread: Thread? = null
    /**
     * Read by the animation loop and set false only in onDestroy; nothing sets it back to true.
     */
    private var isAlive = true
    /**
     * Separate counters per scroll direction; onScroll cycles each through 0, 2, 3 and 4, so two
     * of every three scroll events in one direction step a frame.
     */
    private var alternateRightSpinCount = 0
    private var alternateLeftSpinCount = 0
    private var swipeVelocity: Float = 0.toFloat()
    private var progThread: ProgressThread? = null
    /**
     * Milliseconds each ProgressThread sleeps between messages.
     */
    private val progressUpdateInterval = 40
    /**
     * Never reassigned, so every ProgressThread starts counting from 0.
     */
    private var progressMaxBarValue: Int = 0

    @SuppressLint("HandlerLeak")
    private val progressHandler = object : Handler() {
        // Created without a looper argument, so messages are handled on the looper of the thread
        // that built the fragment. Starting at 0, the 100 arrives in the 101st message, about four
        // seconds at 40 ms per step, and stops whichever thread progThread holds then.
        override fun handleMessage(msg: Message) {
            val total = msg.data.getInt("total")
            if (total == 100) {
                progThread!!.setState(STATE_DONE)
            }
        }
    }

    /**
     * Leaves a null or finished thread alone; the interrupt ends the animation loop because its
     * condition tests the interrupted flag.
     */
    private fun checkThread() {
        if (animationThread != null && animationThread!!.isAlive) {
            animationThread!!.interrupt()
        }
    }


    /**
     * Does nothing while plu is null, which happens when the arguments held no "SKU" string.
     */
    private fun getImageSpinSet() {
        plu?.let {
            viewModel.getImageSpinSet(it)
        }
    }

    // Maps the swipe velocity to a spin speed
    private fun setSpinsPerSecConditionally(i: Float) {
        // The first matching upper bound wins: 650 passes 500 but is below 800, giving 0.8; 2400
        // or more gives 12. onFling only calls this above SWIPE_THRESHOLD_VELOCITY, so the
        // below-100 branch is not reached from there.
        if (i < 100) {
            mBinding.spinningImage.setSpinsPerSec(0.1f)
        } else if (i < 200) {
            mBinding.spinningImage.setSpinsPerSec(0.2f)
        } else if (i < 300) {
            mBinding.spinningImage.setSpinsPerSec(0.3f)
        } else if (i < 500) {
            mBinding.spinningImage.setSpinsPerSec(0.5f)
        } else if (i < 800) {
            mBinding.spinningImage.setSpinsPerSec(0.8f)
        } else if (i < 1100) {
            mBinding.spinningImage.setSpinsPerSec(1.0f)
        } else if (i < 1500) {
            mBinding.spinningImage.setSpinsPerSec(1.5f)
        } else if (i < 1800) {
            mBinding.spinningImage.setSpinsPerSec(2f)
        } else if (i < 2100) {
            mBinding.spinningImage.setSpinsPerSec(4f)
        } else if (i < 2400) {
            mBinding.spinningImage.setSpinsPerSec(8f)
        } else {
            mBinding.spinningImage.setSpinsPerSec(12f)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val metrics = resources.displayMetrics

        // Low, medium and high density screens get the lower-resolution images; denser screens
        // keep highRes true.
        if (metrics.densityDpi <= DisplayMetrics.DENSITY_HIGH) {
            highRes = false
        }
        // Throws if the fragment has no arguments; a missing "SKU" key leaves plu null and no
        // request is made.
        plu = arguments!!.getString("SKU")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_360_gallery,
            container,
            false
        )
        mBinding.viewModel = viewModel
        // A request is sent on every view creation, and the overlay's retry button repeats it.
        getImageSpinSet()

        mBinding.overlayInfo.button.setOnClickListener {
            getImageSpinSet()
        }
        // Both observers follow viewLifecycleOwner, so they stop with the view. Every emission
        // restarts the threads and touch listener through showSpinImages.
        viewModel.imageSpinSetResponse.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            showSpinImages((it as List<ResizedMainImage>).toMutableList())
        }
        viewModel.errorCode.observe(viewLifecycleOwner) {
            // Throws if a null error code is posted.
            showError(it!!)
        }
        mBinding.spinningImage.setContext(requireActivity() as AppCompatActivity)

        return mBinding.root
    }

    private fun showNetworkError(visible: Boolean) {
        if (isAdded) {
            if (visible) {
                viewModel.showNetworkErrorView.set(true)
            } else {
                viewModel.showNetworkErrorView.set(false)
            }
        }
    }

    /**
     * The isAdded guard drops results that arrive after the fragment is detached.
     */
    private fun showSpinImages(spinImages: MutableList<ResizedMainImage>) {
        if (isAdded) {
            val ul =
                viewModel.productImageUtils.ProductImageUtils(
                    spinImages,
                    highRes,
                    AppUtils.isTablet(requireContext())
                )
            // Each response stops any earlier progress and animation threads, then starts new ones
            // and a new touch listener.
            progThread?.setState(STATE_DONE)
            checkThread()
            progThread = ProgressThread(progressHandler)
            progThread!!.start()
            // Passing this makes imageLoadUpdated receive the load progress for this set.
            mBinding.spinningImage.setImages(ul, this)
            // Both are started after setImages, so frames and gestures act on the new set.
            startAnimationTimer()
            startGestureListener()
        }
    }

    private fun startAnimationTimer() {
        animationThread = Thread {
            // Calls calculateFrame back to back, with no pause of its own, until onDestroy clears
            // isAlive or the thread is interrupted.
            while (isAlive && !Thread.currentThread().isInterrupted) {
                mBinding.spinningImage.calculateFrame()
            }
        }
        animationThread!!.start()
    }

    override fun onDestroy() {
        // The animation loop's condition reads isAlive and the interrupt flag, so clearing isAlive
        // lets that loop exit. The interrupt follows.
        isAlive = false
        checkThread()
        super.onDestroy()
    }


    /**
     * Builds a new detector on each call and replaces the root view's touch listener; view?. skips
     * this when no view exists.
     */
    private fun startGestureListener() {
        val detector =
            GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
                // Stops any fling spin on touch. Returning true makes the touch listener return
                // true for ACTION_DOWN, so the view keeps receiving the rest of the gesture.
                override fun onDown(e: MotionEvent): Boolean {
                    mBinding.spinningImage.setSpinsPerSec(0f)
                    return true
                }

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    swipeVelocity = abs(velocityX)
                    try {
                        if (e1 != null) {
                            // Swipes drifting more than 250 px vertically are ignored.
                            if (abs(e1.y - e2.y) > SWIPE_MAX_OFF_PATH) {
                                return false
                            }
                            // Example: e1.x 500, e2.x 200, velocityX -900 gives swipeVelocity 900,
                            // a leftward distance of 300, direction -1 and 1.0 spins per second.
                            if (e1.x - e2.x > SWIPE_MIN_DISTANCE && swipeVelocity > SWIPE_THRESHOLD_VELOCITY) {
                                mBinding.spinningImage.setDirection(-1)
                                setSpinsPerSecConditionally(swipeVelocity)
                            } else if (e2.x - e1.x > SWIPE_MIN_DISTANCE && swipeVelocity > SWIPE_THRESHOLD_VELOCITY) {
                                mBinding.spinningImage.setDirection(1)
                                setSpinsPerSecConditionally(swipeVelocity)
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.logException(e, true)
                    }

                    return super.onFling(e1, e2, velocityX, velocityY)
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    // distanceX is the previous x minus the current x, so a positive value means
                    // the finger moved left. Trace from 0: the first event steps a frame and
                    // leaves the count at 2, the second makes it 3, and the third reaches 4,
                    // resets to 0 and steps again.
                    if (distanceX > 0) {
                        if (alternateLeftSpinCount == 0) {
                            alternateLeftSpinCount++
                            mBinding.spinningImage.setDirection(-1)
                            mBinding.spinningImage.nextFrame()
                        }

                        if (alternateLeftSpinCount > 0) {
                            alternateLeftSpinCount++
                        }

                        if (alternateLeftSpinCount == 4) {
                            alternateLeftSpinCount = 0
                            mBinding.spinningImage.setDirection(-1)
                            mBinding.spinningImage.nextFrame()
                        }
                    } else if (distanceX < 0) {
                        // Mirror of the leftward branch with its own counter and direction 1.
                        if (alternateRightSpinCount == 0) {
                            alternateRightSpinCount++
                            mBinding.spinningImage.setDirection(1)
                            mBinding.spinningImage.nextFrame()
                        }

                        if (alternateRightSpinCount > 0) {
                            alternateRightSpinCount++
                        }

                        if (alternateRightSpinCount == 4) {
                            alternateRightSpinCount = 0
                            mBinding.spinningImage.setDirection(1)
                            mBinding.spinningImage.nextFrame()
                        }
                    }
                    return true
                }
            })
        // The ACTION_DOWN, ACTION_UP and ACTION_CANCEL branches do nothing; every event goes to
        // the detector and its result is returned.
        view?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                }

                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                }
            }
            detector.onTouchEvent(event)
        }
    }

    fun showError(errorCode: Int) {
        if (isAdded) {
            // An empty string means nothing is shown.
            val error: String = AppUtils.instance.getStringOrEmpty(context, errorCode)
            if (error.isNotEmpty()) {
                // Only an error whose text equals the check_internet string shows the network
                // error view; any other error gets an indefinite snackbar with a dismiss action.
                if (error == this@Product360ImageViewFragment.resources.getString(R.string.check_internet)) {
                    showNetworkError(true)
                } else {
                    SnippetSnackbarManager(context).showSnackbarWithDismissAction(
                        error,
                        view,
                        true,
                        BaseTransientBottomBar.LENGTH_INDEFINITE,
                        false
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.trackScreenViewed(
            "360 Spin",
            Product360ImageViewFragment::class.java.simpleName
        )
    }

    companion object {
        /**
         * Fling speed floor in pixels per second; SWIPE_MAX_OFF_PATH and SWIPE_MIN_DISTANCE are in
         * pixels.
         */
        private const val SWIPE_THRESHOLD_VELOCITY = 100
        private const val SWIPE_MAX_OFF_PATH = 250
        private const val SWIPE_MIN_DISTANCE = 2

        // ProgressThread state-tracking constants
        private const val STATE_FIRST = 0
        private const val STATE_RUNNING = 1
        /**
         * Shares the value 0 with STATE_FIRST; the loop only tests for STATE_RUNNING.
         */
        private const val STATE_DONE = 0
    }

    override fun imageLoadUpdated(totalImages: Int, imagesProcessed: Int) {
        // Example: 36 images with 9 processed gives 25.0; 35 processed gives 100.0 through the
        // else branch.
        percentageComplete = if (totalImages - 1 != imagesProcessed) {
            100 * (imagesProcessed * 1.0 / totalImages)
        } else {
            100.0
        }
    }


    /**
     * An inner class, so it reads progressMaxBarValue and progressUpdateInterval from the
     * fragment.
     */
    private inner class ProgressThread internal constructor(private val mHandler: Handler) :
        Thread() {
        private var mState = STATE_FIRST
        private var total = 0

        override fun run() {
            mState = STATE_RUNNING
            total = progressMaxBarValue
            while (mState == STATE_RUNNING) {
                // The method Thread.sleep throws an InterruptedException if Thread.interrupt()
                // were to be issued while thread is sleeping; the exception must be caught.
                try {
                    // Control speed of update (but precision of delay not guaranteed)
                    sleep(progressUpdateInterval.toLong())
                } catch (e: Exception) {
                    // An interrupt is logged and the loop carries on; only setState ends it.
                    ErrorLogger.logException(e, true)
                }

                // Send message (with current value of  total as data) to Handler on UI thread.
                val msg = mHandler.obtainMessage()
                val b = Bundle()
                b.putInt("total", total)
                msg.data = b
                // The total is sent before it is incremented, so the first message carries the
                // starting value.
                mHandler.sendMessage(msg)

                // Increment total
                total++
            }
        }

        /*
     * sets the current state for the thread,
     * used to stop the thread
     */
        fun setState(state: Int) {
            // Any value other than STATE_RUNNING ends the loop after the current sleep and
            // message.
            mState = state
        }
    }
}
