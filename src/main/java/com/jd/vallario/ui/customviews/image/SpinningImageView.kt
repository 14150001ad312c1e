/*
 * Flips through a list of image sources to make a spinning effect. setImages stores the frames and
 * starts loading each one, and onDraw loads the source at currentFrame. A caller that keeps
 * invoking calculateFrame moves currentFrame forward at a rate set by spinsPerSec, which shrinks
 * after every step. setContext must come first, because every load is skipped while the activity
 * is null.
 */
package com.jd.vallario.ui.customviews.image

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import errors.ImageLoader

import listeners.ImageLoadListener

class SpinningImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(
    context, attrs
) {
    private var previousAnimationTime: Long = System.currentTimeMillis()
    private var spinsPerSec = 0f
    private var direction = 1
    private var model: List<String>? = null
    private var context: AppCompatActivity? = null
    var currentFrame = 0
        private set
    var numberOfFrames = 0
        private set
    private var fps = 0f

    fun calculateFrame() {
        val now = System.currentTimeMillis()
        // Despite its name, fps holds milliseconds per frame. For example, 1 spin per second over
        // 20 frames gives 1000 / 20 = 50 ms. When spinsPerSec reaches 0 the float division gives
        // Infinity, so the frame never advances again.
        fps = 1000 /
                (spinsPerSec * numberOfFrames)

        if (now - previousAnimationTime > fps) {
            nextFrame()
            previousAnimationTime = now
            // Each step slows the spin by 0.04 spins per second, and the value is clamped at zero.
            spinsPerSec -= 0.04f
            if (spinsPerSec < 0) spinsPerSec = 0f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (model != null) {
            val colour = model!![currentFrame]
            if (context != null) ImageLoader.load(context!!, colour, true, this)
        }
    }

    fun setImages(model: List<String>, listener: ImageLoadListener) {
        this.model = model
        // Resets the frame to 0 when the new list is too short for the current index.
        if (currentFrame >= model.size) currentFrame = 0
        for (i in model.indices) {
            listener.imageLoadUpdated(this.model!!.size, i)
            if (context != null) ImageLoader.load(context!!, model[i], false, this)
        }
        numberOfFrames = model.size
        invalidate()
    }

    /**
     * Wraps around without ever stepping onto the last index. With 4 frames, moving forward gives
     * 0, 1, 2, 0, and moving backward from 0 jumps to 2. Direction values other than 1 and -1
     * leave the frame unchanged.
     */
    fun nextFrame() {
        if (numberOfFrames <= 1) return
        if (direction == -1) {
            if (currentFrame == 0) {
                currentFrame = numberOfFrames - 2
            } else {
                currentFrame--
            }
        } else if (direction == 1) {
            if (currentFrame + 1 == numberOfFrames - 1) {
                currentFrame = 0
            } else {
                currentFrame++
            }
        }
    }

    fun setContext(context: AppCompatActivity) {
        this.context = context
    }

    fun setDirection(direction: Int) {
        this.direction = direction
    }

    fun setFrameIndex(f: Float) {
        // Truncates toward zero and does not check the value against numberOfFrames.
        currentFrame = f.toInt()
    }

    fun setSpinsPerSec(spinsPerSec: Float) {
        this.spinsPerSec = spinsPerSec
    }

}
