/*
 * Abstract binding base for a layout holding one WebView. It has a view model slot that subclasses
 * fill through setViewModel and callers read through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.microsite.MicroSiteViewModel;

/**
 * BindingImpls的MicroSite控制的抽象基类。
 */
public abstract class MicroSiteBinding extends ViewDataBinding {
  protected MicroSiteViewModel viewModel;

  /**
   * Returns null until a subclass stores a model.
   */
  public MicroSiteViewModel getViewModel() {
    return viewModel;
  }

  protected MicroSiteBinding(Object bindingComponent, View root, int localFieldCount,
      WebView webView) {
    super(bindingComponent, root, localFieldCount);
    this.webView = webView;
  }
  public final WebView webView;

  public abstract void setViewModel(@Nullable MicroSiteViewModel viewModel);
}
