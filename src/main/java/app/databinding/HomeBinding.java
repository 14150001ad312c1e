/*
 * Keeps typed references to a home screen's collapsing app bar, banner image, title and subtitle
 * texts, tab layout and ViewPager2, plus a view model variable. Subclasses implement setViewModel;
 * getViewModel returns whatever was last stored in the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jd.vallario.ui.home.HomeViewModel;
import com.jd.vallario.util.CustomTextView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewDataBinding {

    // variables
    protected HomeViewModel viewModel;

    public HomeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Left to subclasses; getViewModel returns null until an implementation stores a value.
     */
    public abstract void setViewModel(HomeViewModel viewModel);


    // views
    public final AppBarLayout appBarLayout;
    public final ImageView bannerImage;
    public final TabLayout tabLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final ViewPager2 viewPager;


    /**
     * Views arrive already found in the inflated layout, in parameter order; the second one is
     * stored as bannerImage.
     */
    protected HomeBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appBarLayout
        , ImageView logoImage
        , TabLayout tabLayout
        , CollapsingToolbarLayout collapsingToolbar
        , CustomTextView titleText
        , CustomTextView subtitleText
        , ViewPager2 viewPager
    ) {
            super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerImage = logoImage;
        this.tabLayout = tabLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.viewPager = viewPager;
    }

    }
