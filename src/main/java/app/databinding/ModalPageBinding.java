/*
 * Abstract binding that exposes a WebView, a LoadingProgressView and their RelativeLayout
 * container, together with the ModalViewModel they show. Callers use inflate to build the
 * fragment_modal_page layout and receive a concrete subclass. Storing the model is left to that
 * subclass's setViewModel, while getViewModel reads the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.modal.ModalViewModel;

/**
 * Binding implementation for modal pages
 */
public abstract class ModalPageBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    @NonNull
    public final LoadingProgressView loadingView;
    @NonNull
    public final RelativeLayout modalContainer;

    /**
     * Protected so the concrete setViewModel can store the model; it is null until that method is
     * called.
     */
    protected ModalViewModel mViewModel;

    /**
     * Returns the stored model, or null if none has been set.
     */
    public ModalViewModel getViewModel() {
        return mViewModel;
    }

    protected ModalPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView webView, LoadingProgressView loadingView, RelativeLayout modalContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.loadingView = loadingView;
        this.modalContainer = modalContainer;
    }

    /**
     * Each concrete subclass decides how a new model, or null, reaches the views.
     */
    public abstract void setViewModel(@Nullable com.jd.vallario.ui.modal.ModalViewModel viewModel);

    @NonNull
    public static ModalPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModalPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_modal_page and casts the resulting binding to this
        // type. With attachToRoot true, root must be non-null, as LayoutInflater requires.
        return ViewDataBinding.<ModalPageBinding>inflateInternal(inflater, R.layout.fragment_modal_page, root, attachToRoot, component);
    }

}
