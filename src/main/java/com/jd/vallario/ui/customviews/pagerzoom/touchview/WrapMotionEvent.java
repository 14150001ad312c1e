package com.jd.vallario.ui.customviews.pagerzoom.touchview;

import android.view.MotionEvent;

/**
 * A touch event seen through one wrapper, so that the zoom view reads the pointers of a
 * multi-touch event ({@link EclairMotionEvent}) and of a single-touch one alike. Here every
 * pointer index gives the event's first pointer.
 */
public class WrapMotionEvent {

    protected MotionEvent event;

    protected WrapMotionEvent(MotionEvent event) {
        this.event = event;
    }

    public float getX(int pointerIndex) {
        return event.getX();
    }

    public float getY(int pointerIndex) {
        return event.getY();
    }
}
