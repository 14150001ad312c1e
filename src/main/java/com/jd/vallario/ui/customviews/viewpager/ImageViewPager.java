/*
 * A ViewPager whose touch handling adds one device-specific opt-out and otherwise defers to
 * ViewPager, claiming the gesture from its parents whenever ViewPager takes it.
 */
package com.jd.vallario.ui.customviews.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import errors.AppUtils;

/**
 * ViewPager that stops its parent from intercepting touches once it handles them.
 */
public class ImageViewPager extends ViewPager {

    private boolean isProductGallery = true;

    public ImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When AppUtils.isAmazonKindleFire() is true and isProductGallery is false, the pager
        // neither intercepts nor handles touches, leaving them to other views; with the field's
        // default of true this branch is skipped.
        if (AppUtils.isAmazonKindleFire() && !isProductGallery) {
            return false;
        }

        boolean stealEvent = super.onInterceptTouchEvent(event);

        // The parent chain then stops intercepting for the rest of the gesture; the framework
        // clears this request on the next down event.
        if (stealEvent) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }

        return stealEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (AppUtils.isAmazonKindleFire() && !isProductGallery) {
            return false;
        }

        boolean stealEvent = super.onTouchEvent(event);

        if (stealEvent) {
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }

        return stealEvent;
    }
}
