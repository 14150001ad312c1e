/*
 * Abstract binding for a layout that holds a web view and a loading progress view. Subclasses pass
 * both views in through the constructor, and callers get an instance from either inflate overload,
 * where the shorter overload forwards to the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;

public abstract class FragmentConnectedWebViewBinding extends ViewDataBinding {

  @NonNull
  public final WebView webView;
  @NonNull
  public final LoadingProgressView loadingProgressView;

  protected FragmentConnectedWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, LoadingProgressView loadingProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.loadingProgressView = loadingProgressView;
  }

  @NonNull
  public static FragmentConnectedWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation below receives the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConnectedWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding tied to it. The cast holds only
    // while that layout's binding class extends this one; otherwise it throws ClassCastException.
    return (FragmentConnectedWebViewBinding)inflateInternal(inflater, R.layout.fragment_connected_web_view, root, attachToRoot, bindingComponent);
  }
}
