/*
 * Abstract binding base for a video module layout. It holds the title and description text, a
 * content container and an ExoPlayer PlayerView, plus a protected VideoModuleViewModel slot for
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jd.vallario.ui.home.tab.module.video.VideoModuleViewModel;
import com.jd.vallario.util.CustomTextView;

/**
 * BindingImpls的VideoModule控制的抽象基类。
 */
public abstract class VideoModuleBinding extends ViewDataBinding {
  protected VideoModuleViewModel viewModel;

  /**
   * Stores the four views as passed, after the base records the component, root and observed-field
   * count.
   */
  protected VideoModuleBinding(Object bindingComponent, View root,
      int localFieldCount, CustomTextView titleText, LinearLayout contentLayout,
      CustomTextView descriptionText, PlayerView playerView) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.playerView = playerView;
  }
  public final CustomTextView titleText;
  public final LinearLayout contentLayout;
  public final CustomTextView descriptionText;
  public final PlayerView playerView;
}
