/*
 * Typed access to the activity_tryon_requests layout: app bar, content frame, toolbar and title
 * text. Both static inflate methods pass no parent and do not attach, so the caller must place the
 * returned root, for example as an activity's content view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;
import androidx.databinding.DataBindingUtil;

public abstract class TryonRequestsActivityBinding extends ViewDataBinding {

    /**
     * Each parameter is stored under the same name, in this order.
     */
    @SuppressWarnings("unused")
    protected TryonRequestsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, FrameLayout contentFrame, Toolbar toolbar, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
    public final AppBarLayout appBar;
    public final FrameLayout contentFrame;
    public final Toolbar toolbar;
    public final CustomTextView titleText;

    public static TryonRequestsActivityBinding inflate(LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root means no parent layout params are applied at inflate time.
     */
    public static TryonRequestsActivityBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (TryonRequestsActivityBinding)inflateInternal(inflater, R.layout.activity_tryon_requests, null, false, bindingComponent);
    }
}
