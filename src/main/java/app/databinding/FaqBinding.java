/*
 * Gives typed access to the views of the FAQ screen layout and inflates that layout into a
 * binding. The abstract class only holds view references that a subclass hands in through the
 * protected constructor. Callers get an instance from inflate, which routes through
 * inflateWithComponent to the data binding runtime, and then read the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomTextView;
import androidx.databinding.DataBindingUtil;

public abstract class FaqBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final RelativeLayout contentContainer;
    public final Toolbar toolbar;
    public final LoadingProgressView progressView;
    public final View divider;
    /**
     * Binding of an included layout, so that layout's own views are reached through this object
     * rather than directly.
     */
    public final ButtonContainerBinding includedLayout;
    public final CustomTextView titleText;
    public final LinearLayout bottomBar;

    protected FaqBinding(Object bindingComponent, View root, int localFieldCount,
                                      AppBarLayout appBar, RelativeLayout contentContainer,
                                      Toolbar toolbar, LoadingProgressView progressView,
                                      View divider, ButtonContainerBinding includedLayout,
                                      CustomTextView titleText, LinearLayout bottomBar) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.contentContainer = contentContainer;
        this.toolbar = toolbar;
        this.progressView = progressView;
        this.divider = divider;
        this.includedLayout = includedLayout;
        this.titleText = titleText;
        this.bottomBar = bottomBar;
    }

    /**
     * Use this when no custom binding component is needed; the result is not attached to any
     * parent.
     */
    public static FaqBinding inflate(LayoutInflater inflater) {
        // Delegates with the default binding component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FaqBinding inflateWithComponent(LayoutInflater inflater,
                                                   Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the root view
        // itself; the cast assumes the runtime maps activity_faq to a FaqBinding subclass and
        // throws ClassCastException otherwise.
        return (FaqBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.activity_faq, null, false, component);
    }
}
