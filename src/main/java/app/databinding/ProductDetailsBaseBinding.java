/*
 * Declares the binding type for the product page. It has fourteen final view fields: loading and
 * network error views, two app bars with a toolbar and a search view, a coordinator, tabs and a
 * try-on request indicator. It also has a bindable view model slot. The constructor stores each
 * view once, in parameter order, and setViewModel is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_product_detail: the product page.
 */
public abstract class ProductDetailsBaseBinding extends ViewDataBinding {
    /**
     * progressView and loadingLayout, with its white loadingSpinner, are separate loading views.
     */
    @NonNull
    public final com.jd.vallario.ui.customviews.LoadingProgressView progressView;

    @NonNull
    public final android.widget.LinearLayout loadingLayout;

    @NonNull
    public final com.jd.vallario.ui.customviews.progressspinner.ProgressSpinnerWhite loadingSpinner;

    @NonNull
    public final android.widget.FrameLayout mainContainer;

    @NonNull
    public final android.widget.RelativeLayout networkErrorLayout;

    /**
     * One of two AppBarLayouts; searchAppBar is the other, and each is held in its own field.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout productDetailsAppbarLayout;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout productDetailsCoordinator;

    /**
     * A Material TabItem, held apart from tabLayout.
     */
    @NonNull
    public final com.google.android.material.tabs.TabItem productDetailsOnlineTab;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final com.jd.vallario.ui.instoremode.tryonrequestindicator.TryonRequestIndicator productDetailsTryOnRequestIndicator;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout searchAppBar;

    /**
     * The androidx.appcompat SearchView, not android.widget.SearchView, so its API comes from
     * appcompat.
     */
    @NonNull
    public final androidx.appcompat.widget.SearchView searchView;

    @NonNull
    public final android.widget.RelativeLayout bodyLayout;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @Bindable
    protected com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailsViewModel mViewModel;

    /**
     * The field assignments below follow these fourteen parameters one-to-one, so a subclass that
     * passes two same-typed views in swapped positions still compiles but stores them in the wrong
     * fields.
     */
    protected ProductDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.jd.vallario.ui.customviews.LoadingProgressView progressView,
            android.widget.LinearLayout loadingLayout,
            com.jd.vallario.ui.customviews.progressspinner.ProgressSpinnerWhite loadingSpinner,
            android.widget.FrameLayout mainContainer,
            android.widget.RelativeLayout networkErrorLayout,
            com.google.android.material.appbar.AppBarLayout productDetailsAppbarLayout,
            androidx.coordinatorlayout.widget.CoordinatorLayout productDetailsCoordinator,
            com.google.android.material.tabs.TabItem productDetailsOnlineTab,
            androidx.appcompat.widget.Toolbar toolbar,
            com.jd.vallario.ui.instoremode.tryonrequestindicator.TryonRequestIndicator productDetailsTryOnRequestIndicator,
            com.google.android.material.appbar.AppBarLayout searchAppBar,
            androidx.appcompat.widget.SearchView searchView,
            android.widget.RelativeLayout bodyLayout,
            com.google.android.material.tabs.TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.loadingLayout = loadingLayout;
        this.loadingSpinner = loadingSpinner;
        this.mainContainer = mainContainer;
        this.networkErrorLayout = networkErrorLayout;
        this.productDetailsAppbarLayout = productDetailsAppbarLayout;
        this.productDetailsCoordinator = productDetailsCoordinator;
        this.productDetailsOnlineTab = productDetailsOnlineTab;
        this.toolbar = toolbar;
        this.productDetailsTryOnRequestIndicator = productDetailsTryOnRequestIndicator;
        this.searchAppBar = searchAppBar;
        this.searchView = searchView;
        this.bodyLayout = bodyLayout;
        this.tabLayout = tabLayout;
    }

    /**
     * Abstract: the concrete binding decides how the view model reaches mViewModel and the views.
     */
    public abstract void setViewModel(com.jd.vallario.ui.presentation.productdetail.activity.ProductDetailsViewModel viewModel);
}
