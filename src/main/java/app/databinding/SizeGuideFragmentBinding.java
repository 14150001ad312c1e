/*
 * Abstract binding holding a WebView, a loading view, an error text and a SizeGuideViewModel
 * variable. It declares no setter and no inflate method, so setting the model and creating
 * instances are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.presentation.productdetail.sizeguide.SizeGuideViewModel;
import com.jd.vallario.util.CustomTextView;

public abstract class SizeGuideFragmentBinding extends ViewDataBinding {
    public final WebView webView;
    public final LoadingProgressView progressView;
    public final CustomTextView errorText;
    /**
     * Protected with no setter here, so only a subclass can assign it.
     */
    @Bindable protected SizeGuideViewModel viewModel;

    protected SizeGuideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    WebView webView,
                                    LoadingProgressView progressView,
                                    CustomTextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.progressView = progressView;
        this.errorText = errorText;
    }
}
