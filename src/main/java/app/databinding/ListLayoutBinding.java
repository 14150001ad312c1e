/*
 * Abstract base that exposes ten views of a list layout as final fields, which a subclass fills
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class ListLayoutBinding extends ViewDataBinding {


  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final CustomTextView detailText;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final LinearLayout layoutClosedView;

  @NonNull
  public final CustomTextView noteText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomButton secondaryButton;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final LinearLayout contentLayout;


  /**
   * Parameters arrive in a different order from the fields, so a subclass must pass views by
   * position. The second argument, headerLayout, becomes layoutClosedView, and contentLayout is
   * the fourth. Two CustomButton or several CustomTextView arguments in swapped places would still
   * compile but bind the wrong views.
   */
  protected ListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout headerLayout, CustomTextView titleText,
      LinearLayout contentLayout, CustomTextView subtitleText, CustomButton actionButton,
      CustomTextView detailText, CustomButton secondaryButton, CustomTextView footerText,
      CustomTextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.detailText = detailText;
    this.footerText = footerText;
    this.layoutClosedView = headerLayout;
    this.noteText = noteText;
    this.recyclerView = recyclerView;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
