/*
 * Abstract base for the in-store home fragment's binding. It exposes the views of the
 * fragment_instore_home layout as final fields and holds the StoreHomeViewModel for a concrete
 * subclass to store through setViewModel. The static inflate methods inflate that layout through
 * the data binding library and cast the result to this type, so the binding created for that
 * layout must extend this class. The constructor only copies the views it is given into fields;
 * nothing here reads the view model or changes a view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.instoremode.storehome.StoreHomeViewModel;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class StoreHomeFragmentBinding extends ViewDataBinding {
  /**
   * Barrier is a ConstraintLayout helper placed at the furthest edge of the views it references.
   * It draws nothing and only serves as an anchor for constraints.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Space views take up room in the layout and draw nothing.
   */
  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Setting a Group's visibility applies to every view it references, so showing or hiding one of
   * these seven groups changes a whole set of views at once. On the next layout, a member's own
   * visibility is overridden by its group's.
   */
  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupTwo;

  @NonNull
  public final Group groupThree;

  @NonNull
  public final Group groupFour;

  @NonNull
  public final Group groupFive;

  @NonNull
  public final Group groupSix;

  @NonNull
  public final Group groupSeven;

  /**
   * Guidelines are invisible lines that other views constrain to, and they hold no content.
   */
  @NonNull
  public final Guideline guidelineOne;

  @NonNull
  public final Guideline guidelineTwo;

  @NonNull
  public final Guideline guidelineThree;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final CustomButton primaryButton;

  @NonNull
  public final CustomButton secondaryButton;

  @NonNull
  public final Space topSpacer;

  @NonNull
  public final Space spacer;

  @NonNull
  public final Space spacerTwo;

  @NonNull
  public final Space spacerThree;

  @NonNull
  public final Space spacerFour;

  @NonNull
  public final CustomTextView statusText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView textOne;

  @NonNull
  public final CustomTextView textTwo;

  @NonNull
  public final CustomTextView textThree;

  @NonNull
  public final CustomTextView textFour;

  @NonNull
  public final CustomTextView textFive;

  @NonNull
  public final CustomTextView textSix;

  @NonNull
  public final CustomTextView textSeven;

  @NonNull
  public final CustomTextView textEight;

  @NonNull
  public final CustomTextView textNine;

  @NonNull
  public final CustomTextView textTen;

  @NonNull
  public final CustomTextView textEleven;

  @NonNull
  public final CustomTextView textTwelve;

  @NonNull
  public final CustomTextView textThirteen;

  @NonNull
  public final CustomTextView textFourteen;

  @NonNull
  public final CustomTextView textFifteen;

  @NonNull
  public final CustomTextView textSixteen;

  @NonNull
  public final CustomTextView textSeventeen;

  @NonNull
  public final CustomTextView textEighteen;

  @NonNull
  public final CustomTextView textNineteen;

  @NonNull
  public final CustomTextView textTwenty;

  @NonNull
  public final CustomTextView textTwentyOne;

  @NonNull
  public final CustomTextView textTwentyTwo;

  @NonNull
  public final View storeDivider;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final LoadingProgressView progressView;

  @NonNull
  public final CustomTextView titleText;

  /**
   * SwitchMaterial is a Material-styled on/off switch. Nothing in this class ties its checked
   * state to the view model.
   */
  @NonNull
  public final SwitchMaterial notificationSwitch;

  /**
   * This class never assigns it, so it stays null until a subclass does. getViewModel returns it
   * as it stands.
   */
  protected StoreHomeViewModel viewModel;

  /**
   * Parameter order differs from field order, and subclasses must use the parameter order: spacer,
   * divider1, divider2 and logoImage come first, and the three guidelines come last. Many
   * parameters share a type, such as the many CustomTextView ones, so a misplaced argument still
   * compiles but binds the wrong view.
   */
  protected StoreHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spacer, View divider1, View divider2, ImageView logoImage, Barrier barrier,
      ImageView arrowImage, CustomTextView titleText, CustomTextView subtitleText,
      SwitchMaterial notificationSwitch, CustomButton primaryButton, CustomButton secondaryButton,
      ImageButton closeButton, LoadingProgressView progressView, ConstraintLayout rootLayout,
      CustomTextView statusText, View storeDivider, Space topSpacer, Group groupOne,
      ImageButton menuButton, Space bottomSpacer, CustomTextView textOne, CustomTextView textTwo,
      CustomTextView textThree, CustomTextView textFour, CustomTextView textFive,
      CustomTextView textSix, CustomTextView textSeven, CustomTextView textEight,
      CustomTextView textNine, CustomTextView textTen, CustomTextView textEleven,
      CustomTextView textTwelve, Group groupTwo, CustomTextView textThirteen,
      CustomTextView textFourteen, CustomTextView textFifteen, CustomTextView textSixteen,
      View divider3, Group groupThree, ImageView iconImage, Space spacerTwo,
      CustomTextView textSeventeen, Group groupFour, RelativeLayout headerLayout, View divider4,
      CustomTextView textEighteen, ImageView imageTwo, View divider5, Group groupFive,
      ImageView imageThree, Space spacerThree, CustomTextView textNineteen, Space spacerFour,
      View divider6, Group groupSix, ImageView imageFour, CustomTextView textTwenty, View divider7,
      Group groupSeven, ImageView imageFive, CustomTextView textTwentyOne,
      CustomTextView textTwentyTwo, Guideline guidelineOne, Guideline guidelineTwo,
      Guideline guidelineThree) {
    // Base class setup runs first. The local field count sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.logoImage = logoImage;
    this.barrier = barrier;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.notificationSwitch = notificationSwitch;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.closeButton = closeButton;
    this.progressView = progressView;
    this.rootLayout = rootLayout;
    this.statusText = statusText;
    this.storeDivider = storeDivider;
    this.topSpacer = topSpacer;
    this.groupOne = groupOne;
    this.menuButton = menuButton;
    this.bottomSpacer = bottomSpacer;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.groupTwo = groupTwo;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.divider3 = divider3;
    this.groupThree = groupThree;
    this.iconImage = iconImage;
    this.spacerTwo = spacerTwo;
    this.textSeventeen = textSeventeen;
    this.groupFour = groupFour;
    this.headerLayout = headerLayout;
    this.divider4 = divider4;
    this.textEighteen = textEighteen;
    this.imageTwo = imageTwo;
    this.divider5 = divider5;
    this.groupFive = groupFive;
    this.imageThree = imageThree;
    this.spacerThree = spacerThree;
    this.textNineteen = textNineteen;
    this.spacerFour = spacerFour;
    this.divider6 = divider6;
    this.groupSix = groupSix;
    this.imageFour = imageFour;
    this.textTwenty = textTwenty;
    this.divider7 = divider7;
    this.groupSeven = groupSeven;
    this.imageFive = imageFive;
    this.textTwentyOne = textTwentyOne;
    this.textTwentyTwo = textTwentyTwo;
    this.guidelineOne = guidelineOne;
    this.guidelineTwo = guidelineTwo;
    this.guidelineThree = guidelineThree;
  }

  /**
   * root may be null. When attachToRoot is false, the inflated view is not added to root, which
   * then only supplies layout parameters.
   */
  @NonNull
  public static StoreHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Shorthand for the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed to the binding being created and may be null. The layout id fixes which
   * hierarchy is inflated, so the cast holds only if that layout's binding class extends this one.
   */
  @NonNull
  public static StoreHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (StoreHomeFragmentBinding)inflateInternal(inflater, R.layout.fragment_instore_home, root, attachToRoot, component);
  }

  /**
   * Subclasses decide how a new model is stored and when views are refreshed from it.
   */
  public abstract void setViewModel(@Nullable StoreHomeViewModel viewModel);

  @Nullable
  public StoreHomeViewModel getViewModel() {
    return viewModel;
  }
}
