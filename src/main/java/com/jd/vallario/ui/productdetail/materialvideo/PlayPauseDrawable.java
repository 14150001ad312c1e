package com.jd.vallario.ui.productdetail.materialvideo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;

import com.jd.vallario.R;

/**
 * Drawable for rendering a play/pause animation
 */

public class PlayPauseDrawable extends Drawable {

    /**
     * Property for the animator: get reads the drawable's progress and set writes it back, which
     * redraws through setProgress.
     */
    private static final Property<PlayPauseDrawable, Float> PROGRESS_PROPERTY
            = new Property<PlayPauseDrawable, Float>(Float.class, "progress") {
        @Override
        public Float get(PlayPauseDrawable drawable) {
            return drawable.getProgress();
        }

        @Override
        public void set(PlayPauseDrawable drawable, Float value) {
            drawable.setProgress(value);
        }
    };

    private final Path leftPath = new Path();

    private final Path rightPath = new Path();

    private final Paint paint = new Paint();

    private final RectF bounds = new RectF();

    /**
     * 0 draws the two pause bars and 1 draws the play triangle; lerp extrapolates for values
     * outside that range.
     */
    private float progress;

    /**
     * Flips only when a toggle animation ends, so draw keeps using the old state for the whole
     * animation.
     */
    private boolean playing;

    /**
     * Cached by onBoundsChange; stays 0 until bounds are set.
     */
    private float width;

    private float height;

    /**
     * Read once at construction, so later resource changes need a new drawable.
     */
    private final float barWidth;

    private final float barHeight;

    private final float barDistance;


    public PlayPauseDrawable(final Context context) {
        final Resources res = context.getResources();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);

        barWidth = res.getDimensionPixelSize(R.dimen.pause_bar_width);
        barHeight = res.getDimensionPixelSize(R.dimen.pause_bar_height);
        barDistance = res.getDimensionPixelSize(R.dimen.pause_bar_distance);
    }

    /** Retrieves the view progression through the animation, from 0 to 1 */
    private float getProgress() {
        return progress;
    }

    /**
     * Set the progression through the animation
     *
     * @param progress a value from 0 to 1 representing the progression through the animation.
     */
    private void setProgress(final float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(final Canvas canvas) {
        // Both paths are rebuilt on every frame; rewind clears them but keeps their storage.
        leftPath.rewind();
        rightPath.rewind();

        // The gap between the bars closes while each bar widens to half the bar height.
        final float barDist = lerp(barDistance, 0, progress);
        // Example: barWidth 10, barHeight 40, progress 0.5 gives rectWidth 10 + 0.5 * (20 - 10) =
        // 15.
        final float rectWidth = lerp(barWidth, barHeight / 2, progress);
        // The left bar's top-left corner slides to its top-right, so at 1 the bar is a right
        // triangle.
        final float firstBarTopLeft = lerp(0, rectWidth, progress);
        // Also the full width of the shape, which the centring translate below uses.
        final float secondBarRight = rectWidth * 2 + barDist;
        final float secondBarLeft = barDist + rectWidth;
        final float secondBarTopRight = lerp(secondBarRight, secondBarLeft, progress);

        // Paths grow upward with negative y, so the origin is the shape's bottom-left corner.
        leftPath.moveTo(0, 0);
        leftPath.lineTo(firstBarTopLeft, -barHeight);
        leftPath.lineTo(rectWidth, -barHeight);
        leftPath.lineTo(rectWidth, 0);
        leftPath.close();

        rightPath.moveTo(secondBarLeft, 0);
        rightPath.lineTo(secondBarLeft, -barHeight);
        rightPath.lineTo(secondBarTopRight, -barHeight);
        rightPath.lineTo(secondBarRight, 0);
        rightPath.close();

        // Keeps the translations and rotation out of the caller's canvas, which the view also
        // draws on.
        canvas.save();

        // Shift the shape slightly to the right as it turns into the play triangle.
        canvas.translate(lerp(0, barHeight / 8, progress), 0);

        // (1) Pause --> Play: rotate 0 to 90 degrees clockwise.
        // (2) Play --> Pause: rotate 90 to 180 degrees clockwise.
        final float rotationProgress = playing ? 1 - progress : progress;
        final float startingRotation = playing ? 90 : 0;
        canvas.rotate(lerp(startingRotation, startingRotation + 90, rotationProgress),
                width / 2, height / 2);

        // Position the pause/play button in the center of the drawable's bounds.
        canvas.translate(width / 2 - secondBarRight / 2,
                height / 2 + barHeight / 2);

        canvas.drawPath(leftPath, paint);
        canvas.drawPath(rightPath, paint);

        canvas.restore();
    }

    /** Animate the drawable to transition between play/pause states. */
    public Animator animateToggle() {
        // Runs from the current state's end of the range to the other end.
        final Animator animator = ObjectAnimator.ofFloat(this, PROGRESS_PROPERTY,
                new float[]{playing ? 1f : 0f, playing ? 0f : 1f});
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                playing = !playing;
            }
        });
        // Returned unstarted; the caller starts it or combines it with other animations.
        return animator;
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    protected void onBoundsChange(final Rect bounds) {
        super.onBoundsChange(bounds);
        this.bounds.set(bounds);
        width = this.bounds.width();
        height = this.bounds.height();
    }

    @Override
    public void setAlpha(final int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(final ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }

    /**
     * t = 0 gives a and t = 1 gives b.
     */
    private static float lerp(final float a, final float b, final float t) {
        return a + t * (b - a);
    }

    @Override
    public int getOpacity() {
        // Antialiased shapes on a transparent background, with alpha that can be changed.
        return PixelFormat.TRANSLUCENT;
    }

}
