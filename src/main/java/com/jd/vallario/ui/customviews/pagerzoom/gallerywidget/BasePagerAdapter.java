/*
 * Feeds a list of string items to a ViewPager and tracks the primary page. When the pager reports
 * a new primary position, the zoom of the pager's current view is reset, then the position is
 * stored and passed to an optional listener. Each page's key object must be the page View itself,
 * because isViewFromObject compares the two with equals and destroyItem removes the object as a
 * View.
 */
package com.jd.vallario.ui.customviews.pagerzoom.gallerywidget;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Basic Pager Adapter with a list of items in it.
 */

public class BasePagerAdapter extends PagerAdapter {

    protected final List<String> items;

    protected final Context context;

    /**
     * Starts at -1, which no page index matches, so the first setPrimaryItem call always goes
     * through.
     */
    protected int currentPosition = -1;

    protected OnItemChangeListener itemChangeListener;

    public BasePagerAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager can call this again for the same page, so this guard limits zoom resets and
        // listener calls to real position changes.
        if (currentPosition == position) {
            return;
        }

        //if current view is scale state, need reset
        final GalleryViewPager pager = (GalleryViewPager) container;

        if(pager.getmCurrentView()!=null)
            pager.getmCurrentView().resetZoom();

        currentPosition = position;
        if (itemChangeListener != null) {
            itemChangeListener.onItemChanged(currentPosition);
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }

    public interface OnItemChangeListener {
        public void onItemChanged(int currentPosition);
    }
}
