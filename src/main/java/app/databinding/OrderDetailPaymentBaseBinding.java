/*
 * Abstract binding base holding the title and subtitle text views of an order detail payment
 * layout, plus a view model slot that a subclass fills through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.orders.orderdetails.OrderDetailViewModel;
import com.jd.vallario.util.CustomTextView;

/**
 * BindingImpls的OrderDetail控制的抽象基类。
 */
public abstract class OrderDetailPaymentBaseBinding extends ViewDataBinding {
  protected OrderDetailViewModel viewModel;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding before storing the
   * two views.
   */
  protected OrderDetailPaymentBaseBinding(Object bindingComponent, View root,
      int localFieldCount, CustomTextView titleText, CustomTextView subtitleText) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
  public final CustomTextView titleText;
  public final CustomTextView subtitleText;

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);
}
