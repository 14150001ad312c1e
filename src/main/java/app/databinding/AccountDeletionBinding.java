/*
 * Holds the views of an account deletion screen and the view model bound to them. A subclass
 * constructor finds the views and passes them in once. The fields are final, so each keeps
 * pointing at the same view for the life of the binding. The view model is set through the
 * abstract setViewModel, and getViewModel returns whatever that call stored.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.account.accountdeletion.AccountDeletionViewModel;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class AccountDeletionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final LoadingProgressView progressView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomButton deleteButton;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns this field
   * unchanged.
   */
  protected AccountDeletionViewModel viewModel;

  public AccountDeletionViewModel getViewModel() {
    return viewModel;
  }

  protected AccountDeletionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, FrameLayout container, CustomTextView message, CustomButton cancelButton,
      LoadingProgressView progressView, ConstraintLayout contentLayout,
      CustomButton deleteButton) {
    // The base class takes the local field count, which is the number of observable slots a
    // subclass may register for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.message = message;
    this.cancelButton = cancelButton;
    this.progressView = progressView;
    this.contentLayout = contentLayout;
    this.deleteButton = deleteButton;
  }

  public abstract void setViewModel(@Nullable AccountDeletionViewModel viewModel);
}
