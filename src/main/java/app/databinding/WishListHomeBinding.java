/*
 * Base binding for the wish list home layout. It exposes a floating action button, a coordinator
 * layout, a recycler view and a loading view as typed fields set once through the constructor. The
 * static inflate methods inflate R.layout.fragment_wish_list_home and return the binding object
 * the data-binding library builds for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;

public abstract class WishListHomeBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final LoadingProgressView wishlistListLoader;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The loadingView parameter is stored in wishlistListLoader. Parameters come in the order fab,
     * recycler view, coordinator, loading view, so callers must match it.
     */
    protected WishListHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FloatingActionButton fab
            , RecyclerView recyclerView
            , CoordinatorLayout coordinator
            , LoadingProgressView loadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.wishlistListLoader = loadingView;
    }

    @NonNull
    public static WishListHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bindingComponent may be null. root, when given, supplies layout parameters, and attachToRoot
     * decides whether the inflated view is also added to it.
     */
    @NonNull
    public static WishListHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object bindingComponent) {
        return ViewDataBinding.<WishListHomeBinding>inflateInternal(inflater, R.layout.fragment_wish_list_home, root, attachToRoot, bindingComponent);
    }
}
