package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_product_detail: the product page.
 */
public abstract class ProductDetailsBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.jd.vallario.ui.customviews.LoadingProgressView progressView;

    @NonNull
    public final android.widget.LinearLayout loadingLayout;

    @NonNull
    public final com.jd.vallario.ui.customviews.progressspinner.ProgressSpinnerWhite loadingSpinner;

    @NonNull
    public final android.widget.FrameLayout mainContainer;

    @NonNull
    public final android.widget.RelativeLayout headerLayout;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout productDetailsAppbarLayout;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout productDetailsCoordinator;

    @NonNull
    public final com.google.android.material.tabs.TabItem productDetailsOnlineTab;

    @NonNull
    public final androidx.appcompat.widget.Toolbar productDetailsToolbar;

    @NonNull
    public final com.jd.vallario.ui.instoremode.tryonrequestindicator.TryonRequestIndicator productDetailsTryOnRequestIndicator;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout searchAppBar;

    @NonNull
    public final androidx.appcompat.widget.SearchView searchBar;

    @NonNull
    public final android.widget.RelativeLayout bodyLayout;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @Bindable
    protected com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailsViewModel mViewModel;

    protected ProductDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jd.vallario.ui.customviews.LoadingProgressView progressView,
            android.widget.LinearLayout loadingLayout,
            com.jd.vallario.ui.customviews.progressspinner.ProgressSpinnerWhite loadingSpinner,
            android.widget.FrameLayout mainContainer,
            android.widget.RelativeLayout headerLayout,
            com.google.android.material.appbar.AppBarLayout productDetailsAppbarLayout,
            androidx.coordinatorlayout.widget.CoordinatorLayout productDetailsCoordinator,
            com.google.android.material.tabs.TabItem productDetailsOnlineTab,
            androidx.appcompat.widget.Toolbar productDetailsToolbar,
            com.jd.vallario.ui.instoremode.tryonrequestindicator.TryonRequestIndicator productDetailsTryOnRequestIndicator,
            com.google.android.material.appbar.AppBarLayout searchAppBar,
            androidx.appcompat.widget.SearchView searchBar,
            android.widget.RelativeLayout bodyLayout,
            com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.loadingLayout = loadingLayout;
        this.loadingSpinner = loadingSpinner;
        this.mainContainer = mainContainer;
        this.headerLayout = headerLayout;
        this.productDetailsAppbarLayout = productDetailsAppbarLayout;
        this.productDetailsCoordinator = productDetailsCoordinator;
        this.productDetailsOnlineTab = productDetailsOnlineTab;
        this.productDetailsToolbar = productDetailsToolbar;
        this.productDetailsTryOnRequestIndicator = productDetailsTryOnRequestIndicator;
        this.searchAppBar = searchAppBar;
        this.searchBar = searchBar;
        this.bodyLayout = bodyLayout;
        this.tabLayout = tabLayout;
    }

    public abstract void setViewModel(com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailsViewModel viewModel);
}
