/*
 * Shows a three-step progress track (awaiting, picking, delivery), each step being an indicator
 * view plus a text label from an inflated layout. A caller passes a step number to
 * setStepInProgress, manageSteps turns that number into one STEP_STATE per step, and each per-step
 * setter looks up its two views and hands them to the shared colour, text-style and visibility
 * helpers. The constructor reads the first attribute of the TryonProgressView styleable into
 * stepInProgress and inflates the layout, but the steps are only styled once setStepInProgress is
 * called.
 */
package com.jd.vallario.ui.customviews.tryonprogress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;


public class TryonProgressView extends LinearLayout {

    public enum STEP_STATE {
        DONE, NOT_DONE, IN_PROGRESS, OUT_OF_STOCK;
    }

    private Integer stepInProgress;

    public TryonProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load attributes
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TryonProgressView, 0, 0);

        try {
            // Index 0 is the first attribute listed in the TryonProgressView styleable; when the
            // XML does not set it the step defaults to 0.
            stepInProgress = a.getInteger(0, 0);
        } finally {
            a.recycle(); // recycle when done with the TypedArray instance
        }

        initLayout();
    }

    private void initLayout() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root makes the indicators and labels children of this layout, so
        // the findViewById calls in the step setters resolve only after this has run.
        inflater.inflate(R.layout.view_tryon_progress_view, this);
    }

    private void manageSteps(Integer stepToShowInProgress) {
        // Switching on an Integer unboxes it, so a null step throws NullPointerException, and a
        // value outside 0 to 3 matches no case and leaves every step as it was. Example: 1 marks
        // awaiting done, picking in progress and delivery not done; 3 marks all three out of
        // stock.
        switch (stepToShowInProgress) {
            case 0:
                setAwatingStatus(STEP_STATE.IN_PROGRESS);
                setPickingStatus(STEP_STATE.NOT_DONE);
                setDeliveryStatus(STEP_STATE.NOT_DONE);
                break;
            case 1:
                setAwatingStatus(STEP_STATE.DONE);
                setPickingStatus(STEP_STATE.IN_PROGRESS);
                setDeliveryStatus(STEP_STATE.NOT_DONE);
                break;
            case 2:
                setAwatingStatus(STEP_STATE.DONE);
                setPickingStatus(STEP_STATE.DONE);
                setDeliveryStatus(STEP_STATE.IN_PROGRESS);
                break;
            case 3:
                setAwatingStatus(STEP_STATE.OUT_OF_STOCK);
                setPickingStatus(STEP_STATE.OUT_OF_STOCK);
                setDeliveryStatus(STEP_STATE.OUT_OF_STOCK);
                break;
        }
    }

    private void setAwatingStatus(final STEP_STATE state) {
        final View statusIndicator = findViewById(R.id.tryon_request_progress_awaiting_indicator);
        setStatusColour(statusIndicator, state);

        final CustomTextView statusText = findViewById(R.id.tryon_request_progress_awaiting_text);
        setStatusTextStyle(statusText, state);
        setText(statusText, state);
    }

    private void setDeliveryStatus(final STEP_STATE state) {
        final View statusIndicator = findViewById(R.id.tryon_request_progress_delivery_indicator);
        setStatusColour(statusIndicator, state);

        final CustomTextView statusText = findViewById(R.id.tryon_request_progress_delivery_text);
        setStatusTextStyle(statusText, state);
        setText(statusText, state);
    }

    private void setPickingStatus(final STEP_STATE state) {
        final View statusIndicator = findViewById(R.id.tryon_request_progress_picking_indicator);
        setStatusColour(statusIndicator, state);

        final CustomTextView statusText = findViewById(R.id.tryon_request_progress_picking_text);
        setStatusTextStyle(statusText, state);
        setText(statusText, state);
    }

    /**
     * Done and in-progress steps share the primaryCTA colour, so the indicator alone does not tell
     * them apart; the label colour set by setStatusTextStyle does.
     */
    private void setStatusColour(final View statusIndicator, final STEP_STATE state) {
        switch (state) {
            case DONE:
            case IN_PROGRESS:
                statusIndicator.setBackgroundColor(getResources().getColor(R.color.primaryCTA));
                break;
            case OUT_OF_STOCK:
                statusIndicator.setBackgroundColor(getResources().getColor(R.color.instore_mode_home_tryon_progress_step_complete));
                break;
            case NOT_DONE:
                statusIndicator.setBackgroundColor(getResources().getColor(R.color.instore_mode_home_tryon_progress_default));
                break;
            default:
                break;
        }
    }

    /**
     * Only OUT_OF_STOCK changes the typeface, making the label bold; the other branches change the
     * colour alone.
     */
    private void setStatusTextStyle(final CustomTextView statusTextView, final STEP_STATE state) {
        switch (state) {
            case DONE:
                statusTextView.setTextColor(getResources().getColor(R.color.instore_mode_home_tryon_progress_step_text_default));
                break;
            case IN_PROGRESS:
                statusTextView.setTextColor(getResources().getColor(R.color.black));
                break;
            case OUT_OF_STOCK:
                statusTextView.setTextColor(getResources().getColor(R.color.black));
                statusTextView.setTypeface(null, Typeface.BOLD);
                break;
            case NOT_DONE:
                statusTextView.setTextColor(getResources().getColor(R.color.instore_mode_home_tryon_progress_step_text_default));
                break;
            default:
                break;
        }
    }

    /**
     * Only OUT_OF_STOCK changes visibility, hiding the label with GONE so it takes no space; other
     * states leave visibility as it already is.
     */
    private void setText(final CustomTextView statusTextView, final STEP_STATE state) {
        switch (state) {
            case OUT_OF_STOCK:
                statusTextView.setVisibility(GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the step and restyles all three steps; invalidate and requestLayout then ask for a
     * redraw and a new measure pass, since labels set to GONE change the layout's size.
     */
    public void setStepInProgress(Integer stepInProgress) {
        this.stepInProgress = stepInProgress;
        manageSteps(stepInProgress);
        invalidate();
        requestLayout();
    }

}
