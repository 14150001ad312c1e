/*
 * Typed view fields for the activity_klarna_instore layout are set once by a subclass through the
 * protected constructor. The static inflaters let the data binding runtime pick and build the
 * concrete class for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

/**
 * Holds the views of the pay-in-store-with-Klarna activity layout: its toolbar and the container
 * of the step fragments.
 */
public abstract class ActivityKlarnaInstoreBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout klarnaInstoreContainerLayout;

    protected ActivityKlarnaInstoreBinding(@Nullable Object bindingComponent, @NonNull View root,
            int localFieldCount, Toolbar toolbar, FrameLayout klarnaInstoreContainerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.klarnaInstoreContainerLayout = klarnaInstoreContainerLayout;
    }

    @NonNull
    public static ActivityKlarnaInstoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component was registered with DataBindingUtil, which is null if
        // none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKlarnaInstoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root is attached to nothing. The caller must
        // put it on screen itself, for example with setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_klarna_instore, null, false, component);
    }
}
