/*
 * Holds references to a video player's views: the VideoView, a toolbar with title and subtitle
 * texts, a seek bar, a play/pause view, a floating action button, a time text, and the layouts
 * videoContainer, controls, bottomBar and rootFrame. No inflate helper or variable is declared
 * here, and because the class is abstract with a protected constructor, a binding comes only from
 * a subclass passing all twelve views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jd.vallario.ui.productdetail.materialvideo.PlayPauseView;
import com.jd.vallario.util.CustomTextView;

public abstract class MaterialVideoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final PlayPauseView playPauseView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final CustomTextView timeText;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout rootFrame;

  protected MaterialVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout videoContainer, LinearLayout controls, FloatingActionButton fab,
      PlayPauseView playPauseView, SeekBar seekBar, Toolbar toolbar, CustomTextView titleText,
      CustomTextView subtitleText, RelativeLayout bottomBar, CustomTextView timeText,
      VideoView videoView, FrameLayout rootFrame) {
    // Each view is stored exactly as given; the fields are final, so they cannot be swapped after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoContainer = videoContainer;
    this.controls = controls;
    this.fab = fab;
    this.playPauseView = playPauseView;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bottomBar = bottomBar;
    this.timeText = timeText;
    this.videoView = videoView;
    this.rootFrame = rootFrame;
  }
}
