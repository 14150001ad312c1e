package com.jd.vallario.ui.customviews.pagerzoom.gallerywidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.jd.vallario.ui.customviews.pagerzoom.touchview.TouchImageView;

/**
 * The gallery's pager: it holds the zoomable image of the page in view, whose zoom
 * BasePagerAdapter resets when the page changes.
 */
public class GalleryViewPager extends ViewPager {

    private TouchImageView mCurrentView;

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImageView getmCurrentView() {
        return mCurrentView;
    }

    public void setmCurrentView(TouchImageView currentView) {
        this.mCurrentView = currentView;
    }
}
