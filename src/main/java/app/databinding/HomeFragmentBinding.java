/*
 * Binds a HomeViewModel's five observable fields to the title text, subtitle text and loading
 * view, setting their text and visibility. setViewModel and each field's change handler set a bit
 * in mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those
 * bits, and re-reads, re-registers and applies only the values whose bits are set. Listener slots
 * 0 to 4 pair with onFieldChange cases 0 to 4, so a field's slot id, its dirty bit and its masks
 * must change together. The other views are only passed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.home.HomeViewModel;
import com.jd.vallario.util.CustomTextView;

public class HomeFragmentBinding extends HomeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 4);
    sViewsWithIds.put(R.id.toolbar_layout, 5);
    sViewsWithIds.put(R.id.banner_image, 6);
    sViewsWithIds.put(R.id.tab_layout, 7);
    sViewsWithIds.put(R.id.view_pager, 8);
  }

  @NonNull
  private final CoordinatorLayout coordinatorRoot;
  @NonNull
  private final LoadingProgressView loadingProgress;
  /**
   * Bits: 0x1 title text, 0x2 loading value, 0x4 subtitle text, 0x8 show title, 0x10 show
   * subtitle, 0x20 view model replaced, 0x40 full refresh. Every mask in executeBindings includes
   * 0x20 and 0x40, so either of those bits refreshes all views.
   */
  private long mDirtyFlags = -1L;

  public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: sViewsWithIds puts the app bar, toolbar layout, banner, tabs and pager at 4 to
    // 8. The casts below give index 0 to the root, 1 and 2 to the two text views, and 3 to the
    // progress view.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private HomeFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 5 is the number of listener slots, one for each observed field registered in
    // executeBindings.
    super(bindingComponent, root, 5
        , (AppBarLayout) bindings[4]
        , (ImageView) bindings[6]
        , (TabLayout) bindings[7]
        , (CollapsingToolbarLayout) bindings[5]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[1]
        , (ViewPager2) bindings[8]
    );
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    this.loadingProgress = (LoadingProgressView) bindings[3];
    this.loadingProgress.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the full-refresh bit is set, and it still passes every mask in executeBindings.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are taken and cleared in one locked step. A field change that arrives while the
      // views are being updated sets a fresh bit, and a later pass handles it, not this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitleTextValue = null;
    int viewModelShowLoadingProgressBarValue = 0;
    String viewModelSubTitleTextValue = null;
    int viewModelShowTitleVisibility = 0;
    int viewModelShowSubTitleVisibility = 0;
    HomeViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x7fL) != 0) {
      if ((dirtyFlags & 0x61L) != 0) {
        androidx.databinding.ObservableField viewModelTitleText = null;
        if (viewModel != null) {
          viewModelTitleText = viewModel.getTitleText();
        }
        // Registers this binding on the current field under slot 0, so the field's changes reach
        // onFieldChange case 0. When the view model is null, null is passed here.
        updateRegistration(0, viewModelTitleText);
        if (viewModelTitleText != null) {
          viewModelTitleTextValue = (String) viewModelTitleText.get();
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
        androidx.databinding.ObservableField viewModelShowLoadingProgressBar = null;
        if (viewModel != null) {
          viewModelShowLoadingProgressBar = viewModel.getShowLoadingProgressBar();
        }
        updateRegistration(1, viewModelShowLoadingProgressBar);
        // safeUnbox turns a missing or null value into 0, which is View.VISIBLE, so the loading
        // view shows by default. Any other int goes straight to setVisibility.
        viewModelShowLoadingProgressBarValue = androidx.databinding.ViewDataBinding.safeUnbox(
            viewModelShowLoadingProgressBar != null ? (Integer) viewModelShowLoadingProgressBar.get() : null);
      }
      if ((dirtyFlags & 0x64L) != 0) {
        androidx.databinding.ObservableField viewModelSubTitleText = null;
        if (viewModel != null) {
          viewModelSubTitleText = viewModel.getSubTitleText();
        }
        updateRegistration(2, viewModelSubTitleText);
        if (viewModelSubTitleText != null) {
          viewModelSubTitleTextValue = (String) viewModelSubTitleText.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        androidx.databinding.ObservableField viewModelShowTitle = null;
        if (viewModel != null) {
          viewModelShowTitle = viewModel.getShowTitle();
        }
        updateRegistration(3, viewModelShowTitle);
        // A null field or value unboxes to false, and false maps to GONE, so the title stays
        // hidden until showTitle holds true.
        boolean showTitle = androidx.databinding.ViewDataBinding.safeUnbox(
            viewModelShowTitle != null ? (Boolean) viewModelShowTitle.get() : null);
        if ((dirtyFlags & 0x68L) != 0) {
          dirtyFlags |= showTitle ? 0x100L : 0x80L;
        }
        viewModelShowTitleVisibility = showTitle ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x70L) != 0) {
        androidx.databinding.ObservableField viewModelShowSubTitle = null;
        if (viewModel != null) {
          viewModelShowSubTitle = viewModel.getShowSubTitle();
        }
        updateRegistration(4, viewModelShowSubTitle);
        boolean showSubTitle = androidx.databinding.ViewDataBinding.safeUnbox(
            viewModelShowSubTitle != null ? (Boolean) viewModelShowSubTitle.get() : null);
        if ((dirtyFlags & 0x70L) != 0) {
          dirtyFlags |= showSubTitle ? 0x400L : 0x200L;
        }
        viewModelShowSubTitleVisibility = showSubTitle ? View.VISIBLE : View.GONE;
      }
    }
    // Each view is written only under its own mask. For example, a change to the subtitle text
    // alone sets 0x4, which passes only 0x64, so only the subtitle's text is touched.
    if ((dirtyFlags & 0x62L) != 0) {
      this.loadingProgress.setVisibility(viewModelShowLoadingProgressBarValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubTitleTextValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      this.subtitleText.setVisibility(viewModelShowSubTitleVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      this.titleText.setVisibility(viewModelShowTitleVisibility);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 6 is accepted, and the value must be a HomeViewModel or the cast throws. Any other
    // id returns false, so the caller can tell the value was not applied.
    if (6 == variableId) {
      setViewModel((HomeViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Bit 0x20 is in every mask, so the next pass re-reads and re-registers all five fields from
      // the new model.
      mDirtyFlags |= 0x20L;
    }
    // Tells listeners on this binding that the view model variable changed, then schedules the
    // pass.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Each case sends it to the handler that
    // sets the matching dirty bit, and unknown slots return false.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelTitleText((androidx.databinding.ObservableField) object, fieldId);
      }
      case 1: {
        return onChangeViewModelShowLoadingProgressBar((androidx.databinding.ObservableField) object, fieldId);
      }
      case 2: {
        return onChangeViewModelSubTitleText((androidx.databinding.ObservableField) object, fieldId);
      }
      case 3: {
        return onChangeViewModelShowTitle((androidx.databinding.ObservableField) object, fieldId);
      }
      case 4: {
        return onChangeViewModelShowSubTitle((androidx.databinding.ObservableField) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField ViewModelTitleText,
      int fieldId) {
    // Field id 0 is the whole-value change that ObservableField reports on set. Returning true
    // lets the base class request a rebind; other ids are ignored.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowLoadingProgressBar(
      androidx.databinding.ObservableField ViewModelShowLoadingProgressBar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubTitleText(
      androidx.databinding.ObservableField ViewModelSubTitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowTitle(androidx.databinding.ObservableField ViewModelShowTitle,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowSubTitle(
      androidx.databinding.ObservableField ViewModelShowSubTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
}
