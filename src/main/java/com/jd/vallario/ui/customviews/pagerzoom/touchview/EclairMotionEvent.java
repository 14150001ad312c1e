/*
 * Answers pointer-indexed coordinate queries by forwarding each index straight to the wrapped
 * MotionEvent's getX and getY, so multi-touch positions come from the real event.
 */
package com.jd.vallario.ui.customviews.pagerzoom.touchview;

import android.view.MotionEvent;

public class EclairMotionEvent extends WrapMotionEvent {

    protected EclairMotionEvent(MotionEvent event) {
        super(event);
    }

    @Override
    public float getX(int pointerIndex) {
        return event.getX(pointerIndex);
    }

    @Override
    public float getY(int pointerIndex) {
        return event.getY(pointerIndex);
    }

}
