/*
 * Exposes the views of the fragment_address_manager layout as public final fields and builds that
 * layout through the data binding library. A caller uses one of the two static inflate methods:
 * the three-argument form passes DataBindingUtil's default component to the four-argument form.
 * That form has ViewDataBinding.inflateInternal inflate the layout and create the concrete
 * binding, whose constructor call fills the five fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import androidx.databinding.DataBindingUtil;

public abstract class AddressManagerBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final FloatingActionButton addButton;
    public final RecyclerView addressList;
    public final LoadingProgressView progressView;
    public final LinearLayout emptyContainer;

    /**
     * Only stores the view arguments, so each field holds whatever view the calling subclass
     * passes in that position.
     */
    protected AddressManagerBinding(Object obj, View view, int number, RelativeLayout relativeLayout, FloatingActionButton floatingActionButton, RecyclerView recyclerView, LoadingProgressView loadingProgressView, LinearLayout linearLayout) {
        super(obj, view, number);
        this.rootLayout = relativeLayout;
        this.addButton = floatingActionButton;
        this.addressList = recyclerView;
        this.progressView = loadingProgressView;
        this.emptyContainer = linearLayout;
    }

    /**
     * Delegates with the default binding component.
     */
    public static AddressManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static AddressManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only when inflateInternal returns a binding of this type for the given
        // layout; otherwise it throws ClassCastException.
        return (AddressManagerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_manager, root, attachToRoot, bindingComponent);
    }

}
