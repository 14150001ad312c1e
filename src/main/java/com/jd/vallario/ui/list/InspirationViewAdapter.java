/*
 * Serves a ViewPager with pages that each wrap one pre-built InspirationView in a freshly made,
 * padded LinearLayout. instantiateItem returns the wrapper, which isViewFromObject matches by
 * identity and destroyItem removes. The InspirationView itself stays in the list and is reattached
 * when its page is made again. Its bitmap is loaded with Glide, and after its first layout the
 * view is given its measured size.
 */
package com.jd.vallario.ui.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.jd.vallario.ui.customviews.inspiration.InspirationView;

import java.util.List;

import errors.AppUtils;

import com.bumptech.glide.request.target.SimpleTarget;

public class InspirationViewAdapter extends PagerAdapter {

    private Context                     _context;
    private List<InspirationView>       _inspirationViews;

    public InspirationViewAdapter(Context context, List<InspirationView> inspirationViews) {
        _context = context;
        _inspirationViews = inspirationViews;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout inspirationView = new LinearLayout(_context);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        inspirationView.setLayoutParams(params);

        inspirationView.setOrientation(LinearLayout.VERTICAL);

        // The padding is 10 dp converted to pixels, so it scales with screen density.
        final int px = AppUtils.INSTANCE.dpToPx(10);
        inspirationView.setPadding(px, px, px, px);

        // Tablets centre the content both ways; phones centre it only vertically.
        if (AppUtils.isTablet(_context)) {
            inspirationView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        } else {
            inspirationView.setGravity(Gravity.CENTER_VERTICAL);
        }

        final InspirationView inspView = _inspirationViews.get(position);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        inspView.setLayoutParams(params2);

        // The decoded bitmap is cached on disk re-encoded as JPEG at quality 80, decoded as
        // ARGB_8888, and shown with no transformation or animation.
        final RequestOptions requestOptions =
                new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .encodeQuality(80)
                        .encodeFormat(Bitmap.CompressFormat.JPEG)
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .dontTransform()
                        .dontAnimate();

        // The image address is taken from after the first "=" in imageURL, e.g. "a?u=b" gives "b".
        // A URL without "=" is loaded as it is, and text after a second "=" is kept.
        String[] imageUlrComponents = inspView.imageURL().split("=", 2);

        Glide.with(_context)
                .asBitmap()
                .apply(requestOptions)
                .load(imageUlrComponents[imageUlrComponents.length - 1])
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                        if (resource != null) {
                            inspView.setImageBitmap(resource);

                            // pass the measured view size once it has been laid out

                            inspView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onGlobalLayout() {
                                    // The listener removes itself on its first call, so
                                    // setParameters runs once, after layout, when the measured
                                    // width and height are no longer 0.
                                    inspView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                    inspView.setParameters(inspView.getMeasuredWidth(), inspView.getMeasuredHeight());
                                }
                            });
                        }
                    }
                });

        // A View can have only one parent, and a re-created page reuses the same InspirationView.
        // It is therefore detached from any earlier wrapper first, since addView would otherwise
        // throw IllegalStateException.
        if (inspView.getParent() != null) {
            ((ViewGroup)inspView.getParent()).removeView(inspView);
        }

        inspirationView.addView(inspView);

        container.addView(inspirationView);

        return inspirationView;
    }

    //----------------------------------------------------------------------
    // destroy the position item
    //----------------------------------------------------------------------
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the wrapper is removed; the InspirationView stays inside it until its page is
        // instantiated again.
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return _inspirationViews.size();
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes the full width of the pager.
        return( 1f );
    }
}
