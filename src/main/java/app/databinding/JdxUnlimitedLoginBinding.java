/*
 * Holds seven view references for the login screen, from the RelativeLayout container to the
 * LoadingProgressView, plus a bindable JDXUnlimitedLoginViewModel. The views are fixed at
 * construction; the view model is set through setViewModel, which a subclass implements, and read
 * back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedlogin.JDXUnlimitedLoginViewModel;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

public abstract class JdxUnlimitedLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final CustomEditText emailEditText;

  @NonNull
  public final CustomButton loginButton;

  @NonNull
  public final CustomEditText passwordEditText;

  @NonNull
  public final CustomTextView forgotPasswordText;

  @NonNull
  public final LoadingProgressView loadingProgress;

  @Bindable
  protected JDXUnlimitedLoginViewModel viewModel;

  protected JdxUnlimitedLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LinearLayout formLayout, CustomEditText emailEditText,
      CustomButton loginButton, CustomEditText passwordEditText, CustomTextView forgotPasswordText,
      LoadingProgressView loadingProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.formLayout = formLayout;
    this.emailEditText = emailEditText;
    this.loginButton = loginButton;
    this.passwordEditText = passwordEditText;
    this.forgotPasswordText = forgotPasswordText;
    this.loadingProgress = loadingProgress;
  }

  public abstract void setViewModel(@Nullable JDXUnlimitedLoginViewModel viewModel);

  @Nullable
  public JDXUnlimitedLoginViewModel getViewModel() {
    // Returns the field directly, so the result is null before any assignment.
    return viewModel;
  }
}
