/*
 * Holds typed references to a tabbed screen: an app bar with toolbar and tab layout, a coordinator
 * and content layout, a loading view and a view pager. It declares no inflate methods and no
 * variables, so instances come only from a subclass calling the protected constructor, which
 * forwards the base arguments and stores each view in a final field by position.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jd.vallario.ui.customviews.LoadingProgressView;

public abstract class TabbedLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LoadingProgressView loadingView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    protected TabbedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
                                  RelativeLayout contentLayout, LoadingProgressView loadingView,
                                  TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        // Each field is assigned once here and, being final, cannot be pointed at another view
        // later.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
