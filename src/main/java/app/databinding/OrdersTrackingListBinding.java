/*
 * Declares the binding type for the orders list screen: six fields plus a view model slot. Five
 * fields are views; emptyState is the binding of an included layout. inflate builds the concrete
 * binding through the library. The view model reaches mViewModel through setViewModel, which a
 * subclass implements, and getViewModel reads it back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.jd.vallario.R;

/**
 * Holds the views of fragment_orders_tracking_list: the list of the customer's orders.
 */
public abstract class OrdersTrackingListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.ImageView emptyOrdersIcon;

    @NonNull
    public final com.jd.vallario.util.CustomTextView emptyOrdersText;

    @NonNull
    public final com.jd.vallario.ui.customviews.LoadingProgressView loadingScreen;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Gives access to the included layout's own views through that layout's binding.
     */
    @NonNull
    public final ButtonContainerBinding emptyState;

    @Bindable
    protected com.jd.vallario.ui.orders.orderslist.OrdersListViewModel mViewModel;

    public com.jd.vallario.ui.orders.orderslist.OrdersListViewModel getViewModel() {
        // Null until a value has been set.
        return mViewModel;
    }

    protected OrdersTrackingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout rootLayout,
            android.widget.ImageView emptyOrdersIcon,
            com.jd.vallario.util.CustomTextView emptyOrdersText,
            com.jd.vallario.ui.customviews.LoadingProgressView loadingScreen,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            ButtonContainerBinding emptyState) {
        // The superclass constructor must run first; the six fields are then assigned in parameter
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyOrdersIcon = emptyOrdersIcon;
        this.emptyOrdersText = emptyOrdersText;
        this.loadingScreen = loadingScreen;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
    }

    public abstract void setViewModel(com.jd.vallario.ui.orders.orderslist.OrdersListViewModel viewModel);

    /**
     * Uses the default component; with attachToRoot true the inflated view is added to root.
     */
    public static OrdersTrackingListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast relies on the library building a subclass of this type for
        // fragment_orders_tracking_list.
        return (OrdersTrackingListBinding) inflateInternal(inflater, R.layout.fragment_orders_tracking_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
