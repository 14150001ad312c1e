/*
 * Declares the abstract binding for a payment activity layout. It holds six views supplied by a
 * concrete subclass: app bar, content frame, logo, toolbar, loading view and root layout. The
 * @Bindable viewModel is written only by subclasses through their setViewModel and is read back
 * through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.payment.PaymentActivityViewModel;

public abstract class PaymentActivityBinding2 extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LoadingProgressView loadingView;
    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    @Bindable
    protected PaymentActivityViewModel viewModel;

    public PaymentActivityViewModel getViewModel() {
        return viewModel;
    }
    protected PaymentActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , FrameLayout contentFrame
        , ImageView logoImage
        , Toolbar toolbar
        , LoadingProgressView loadingView
        , RelativeLayout rootLayout
    ) {
        // Each view is stored by position, so a subclass must pass the views in this order; the
        // fields are final and can't be swapped later.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
        this.loadingView = loadingView;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(@Nullable PaymentActivityViewModel viewModel);
}
