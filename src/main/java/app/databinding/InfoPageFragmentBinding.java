/*
 * Base binding for the info page fragment layout. It exposes the container, root layout, title,
 * web view and loading view as typed fields, along with a bindable InfoPageViewModel. The static
 * inflate methods inflate R.layout.fragment_info_page and return the binding the data-binding
 * library creates for it. Subclasses supply setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.infopage.InfoPageViewModel;
import com.jd.vallario.util.CustomTextView;

public abstract class InfoPageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RelativeLayout infoPageRoot;
    /**
     * Read through getViewModel. It stays null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected InfoPageViewModel mViewModel;

    public InfoPageViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public final LoadingProgressView loadingView;
    @NonNull
    public final CustomTextView title;
    @NonNull
    public final WebView webView;

    /**
     * Views arrive already resolved, in the order container, root, title, web view, loading view,
     * which differs from the field declaration order.
     */
    protected InfoPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , RelativeLayout infoPageRoot
            , CustomTextView title
            , WebView webView
            , LoadingProgressView loadingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.infoPageRoot = infoPageRoot;
        this.title = title;
        this.webView = webView;
        this.loadingView = loadingView;
    }

    public abstract void setViewModel(@Nullable InfoPageViewModel viewModel);

    @NonNull
    public static InfoPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bindingComponent may be null. root, when given, supplies layout parameters, and attachToRoot
     * decides whether the inflated view is also added to it.
     */
    @NonNull
    public static InfoPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable Object bindingComponent) {
        // The explicit type argument makes inflateInternal return this binding type.
        return ViewDataBinding.<InfoPageFragmentBinding>inflateInternal(inflater, R.layout.fragment_info_page, root, attachToRoot, bindingComponent);
    }
}
