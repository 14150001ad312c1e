/*
 * Draws a filled circle in the current colour, then draws the PlayPauseDrawable on top of it,
 * keeping the view square and clipped to an oval on Lollipop and above. onSizeChanged copies the
 * size into width, height and the drawable's bounds, which onDraw then uses. animatePlayPause
 * reads the drawable's playing flag before starting its toggle, then runs a colour fade and the
 * drawable animation together over 200 ms.
 */
package com.jd.vallario.ui.productdetail.materialvideo;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;

import com.jd.vallario.R;

/**
 * Circular play/pause button that animates its background colour together
 * with a {@link PlayPauseDrawable}.
 */

public class PlayPauseView extends FrameLayout {

    /**
     * Property for the animator: get reads the circle colour and set sets it and invalidates.
     */
    private static final Property<PlayPauseView, Integer> COLOR_PROPERTY
            = new Property<PlayPauseView, Integer>(Integer.class, "color") {
        @Override
        public Integer get(final PlayPauseView view) {
            return view.getColor();
        }

        @Override
        public void set(final PlayPauseView view, final Integer value) {
            // Goes through setColor, so every animated colour step also invalidates the view.
            view.setColor(value);
        }
    };

    private final Paint paint = new Paint();

    private final PlayPauseDrawable drawable;

    /**
     * Starts at the button background colour; after that only COLOR_PROPERTY changes it.
     */
    private int color;

    /**
     * Width and height stay zero until the first onSizeChanged, so the circle has radius 0 before
     * layout.
     */
    private int width;

    private int height;

    private final int pauseColor;

    private final int playColor;

    /**
     * Holds the last started set so that a new toggle can cancel it first.
     */
    private AnimatorSet animator;


    public PlayPauseView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Without this a FrameLayout skips onDraw, and neither the circle nor the icon would
        // appear.
        setWillNotDraw(false);
        color = ContextCompat.getColor(context, R.color.video_material_button_background);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        drawable = new PlayPauseDrawable(context);
        // Routes the drawable's invalidateSelf calls to this view; verifyDrawable must accept the
        // drawable for them to take effect.
        drawable.setCallback(this);

        pauseColor = ContextCompat.getColor(context, R.color.video_material_button_pause_background);
        playColor = ContextCompat.getColor(context, R.color.video_material_button_play_background);
    }

    private int getColor() {
        return color;
    }

    private void setColor(final int color) {
        this.color = color;
        invalidate();
    }

    /**
     * Animates between playing/pause states.
     */
    public void animatePlayPause() {
        if (animator != null) {
            animator.cancel();
        }
        animator = new AnimatorSet();
        // Must be read before animateToggle, because the drawable flips its flag only when its
        // animation ends.
        final boolean playing = drawable.isPlaying();
        // With a single target value the animation starts from the current colour, read through
        // the property's getter: if playing, it fades to pauseColor, otherwise to playColor.
        final ValueAnimator color = ObjectAnimator.ofInt(this, COLOR_PROPERTY,
                playing ? pauseColor : playColor);
        // Blends each colour channel separately instead of interpolating the packed int as one
        // number.
        color.setEvaluator(new ArgbEvaluator());

        final Animator drawableAnimator = drawable.animateToggle();
        // Set on the AnimatorSet, so the interpolator applies to both child animations.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(200);
        animator.playTogether(color, drawableAnimator);
        animator.start();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(color);

        // A 120 by 120 view gives a radius of 60, centred at (60, 60).
        final float radius = Math.min(width, height) / 2f;

        canvas.drawCircle(width / 2f, height / 2f, radius, paint);
        // Drawn after the circle so the icon sits on top, using bounds equal to the view size.
        drawable.draw(canvas);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keep the view square.
        final int minSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // A measured size of 200 by 150 becomes 150 by 150.
        setMeasuredDimension(minSize, minSize);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Make the drawable the same size
        drawable.setBounds(0, 0, w, h);
        width = w;
        height = h;

        // Clip the view to a circle on Lollipop and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A new provider is installed on every size change, and it reads the view's current
            // size each time it is asked.
            setOutlineProvider(new ViewOutlineProvider() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void getOutline(final View view, final Outline outline) {
                    outline.setOval(0, 0, view.getWidth(), view.getHeight());
                }
            });
            setClipToOutline(true);
        }
    }

    @Override
    protected boolean verifyDrawable(final Drawable who) {
        // Returning true for the icon drawable lets its invalidations redraw this view.
        return who == drawable || super.verifyDrawable(who);
    }

}
