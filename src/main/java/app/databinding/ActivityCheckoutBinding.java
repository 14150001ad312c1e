/*
 * Holds typed references to the views of the checkout screen layout and creates them through the
 * data binding library. Both inflate overloads end in inflateInternal with the
 * activity_checkout_new layout, no parent and no attaching, and the library returns the concrete
 * subclass that calls the protected constructor. The constructor only forwards the base arguments
 * and stores each view in a final field, so the fields stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.ProgressSpinnerGrey;
import com.jd.vallario.util.CustomTextView;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ProgressSpinnerGrey progressSpinner;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout overlayFrame;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final RelativeLayout pageLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CustomTextView checkoutToolbarTitle;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appBarLayout, ProgressSpinnerGrey progressSpinner, FrameLayout contentFrame,
                                      FrameLayout overlayFrame, DrawerLayout drawerLayout, RelativeLayout pageLayout,
                                      Toolbar toolbar, CustomTextView titleText, CoordinatorLayout coordinatorLayout) {
        // The base class keeps the binding component, the root view and the count of observed
        // fields; the view fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.progressSpinner = progressSpinner;
        this.contentFrame = contentFrame;
        this.overlayFrame = overlayFrame;
        this.drawerLayout = drawerLayout;
        this.pageLayout = pageLayout;
        this.toolbar = toolbar;
        // The argument named titleText is stored as checkoutToolbarTitle, so the title view must
        // be passed in this position.
        this.checkoutToolbarTitle = titleText;
        this.coordinatorLayout = coordinatorLayout;
    }

    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component from DataBindingUtil, which is null unless one was
        // set, then defers to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not placed in any view
        // tree; the caller must attach it, for example through setContentView.
        return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout_new, null, false, component);
    }
}
