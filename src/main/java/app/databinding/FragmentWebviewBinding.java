/*
 * Exposes the views of a web view screen: the web view and its container, an error container with
 * a retry button, back and reload buttons, and a loading view. The two static inflate methods
 * build the screen from its layout without a parent. The constructor only stores the views that a
 * subclass finds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomButton;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LoadingProgressView progressView;

  @NonNull
  public final CustomButton retryButton;

  @NonNull
  public final RelativeLayout errorContainer;

  @NonNull
  public final RelativeLayout webContainer;

  @NonNull
  public final CustomButton backButton;

  @NonNull
  public final CustomButton reloadButton;

  @NonNull
  public final WebView webView;

  /**
   * Each parameter fills the final field of the same name. Two parameters are RelativeLayouts and
   * three are CustomButtons, so swapped arguments would still compile but bind the wrong views.
   */
  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingProgressView progressView, CustomButton retryButton, RelativeLayout errorContainer,
      RelativeLayout webContainer, CustomButton backButton, CustomButton reloadButton,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.retryButton = retryButton;
    this.errorContainer = errorContainer;
    this.webContainer = webContainer;
    this.backButton = backButton;
    this.reloadButton = reloadButton;
    this.webView = webView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent, which may be null.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebviewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the returned root is detached and the
    // caller adds it to a container.
    return (FragmentWebviewBinding)inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }
}
