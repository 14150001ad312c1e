/*
 * Abstract binding base for a layout with a RecyclerView, a title, a list container and a progress
 * area with its spinner. A subclass maps the views and hands them to the protected constructor,
 * which stores each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.ui.ProgressSpinnerGrey;
import com.jd.vallario.util.CustomTextView;

/**
 * BindingImpls的ProgressList控制的抽象基类。
 */
public abstract class ProgressListBinding extends ViewDataBinding {
  /**
   * The argument order fixes which view lands in which field; localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ProgressListBinding(Object bindingComponent, View root,
      int localFieldCount, RecyclerView recyclerView, CustomTextView titleText,
      LinearLayout listLayout, RelativeLayout progressLayout, ProgressSpinnerGrey progressSpinner) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.listLayout = listLayout;
    this.progressLayout = progressLayout;
    this.progressSpinner = progressSpinner;
  }
  public final RecyclerView recyclerView;
  public final CustomTextView titleText;
  public final LinearLayout listLayout;
  public final RelativeLayout progressLayout;
  public final ProgressSpinnerGrey progressSpinner;

}
