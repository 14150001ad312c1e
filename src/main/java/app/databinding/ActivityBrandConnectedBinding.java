/*
 * Holds typed references to the toolbar, logo image, container frame and relative layout of the
 * brand-connected activity layout. A subclass constructor fills these references in. Static
 * inflate factories build the binding from R.layout.activity_brand_connected through
 * ViewDataBinding's inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.jd.vallario.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBrandConnectedBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final Toolbar toolbar;

    protected ActivityBrandConnectedBinding(@Nullable Object bindingComponent, @NonNull View root
            , int localFieldCount
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.ImageView logo
            , android.widget.FrameLayout container
            , android.widget.RelativeLayout layout
    ) {
        // localFieldCount goes to ViewDataBinding as the number of observable fields this binding
        // may listen to. The view fields are assigned only after that call returns.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.logo = logo;
        this.container = container;
        this.layout = layout;
    }
    @NonNull
    public static ActivityBrandConnectedBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default binding component, so a caller with no component of its
        // own gets the same result as calling the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBrandConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToParent is false, so the inflated root is detached and the
        // caller must add it to a hierarchy. The cast relies on the layout producing this binding
        // type.
        return (ActivityBrandConnectedBinding) inflateInternal(inflater, R.layout.activity_brand_connected, null, false,
                component);
    }
}
