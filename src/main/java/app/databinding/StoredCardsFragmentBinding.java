/*
 * Shows or hides the cancel button and the progress view from two boolean observable fields of a
 * DefaultStoredCardViewModel. setViewModel and the field change handlers set bits in mDirtyFlags
 * under a lock. executeBindings takes and clears those bits, re-reads and re-registers only the
 * affected fields, and then sets visibility. The add-card text, the list and the container are
 * only passed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.payment.storedcard.DefaultStoredCardViewModel;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public class StoredCardsFragmentBinding extends StoredCardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_add_new_card, 3);
    sViewsWithIds.put(R.id.savedcards_list, 4);
  }

  /**
   * Bits: 0x1 progress field, 0x2 continue-button field, 0x4 view model replaced, 0x8 full
   * refresh. Masks 0xd and 0xe each include 0x4 and 0x8.
   */
  private long mDirtyFlags = -1L;

  public StoredCardsFragmentBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: by the casts, 0 to 2 are the container, cancel button and progress view, and
    // sViewsWithIds puts the add-card text at 3 and the list at 4.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private StoredCardsFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 listener slots, one for each field registered in executeBindings.
    super(bindingComponent, root, 2
        , (CustomButton) bindings[1]
        , (LoadingProgressView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[4]
        , (CustomTextView) bindings[3]
    );
    this.cancelButton.setTag(null);
    this.progressView.setTag(null);
    this.cardContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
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
      // The flags are taken and cleared in one locked step, so changes made during this pass are
      // queued for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelShowProgressViewVisibility = 0;
    int viewModelShowContinueButtonVisibility = 0;
    DefaultStoredCardViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.ObservableField viewModelShowProgressView = null;
        if (viewModel != null) {
          viewModelShowProgressView = viewModel.getShowProgressView();
        }
        updateRegistration(0, viewModelShowProgressView);
        // A null model, field or value unboxes to false, which hides the view with GONE.
        boolean showProgressView = androidx.databinding.ViewDataBinding.safeUnbox(
            viewModelShowProgressView != null ? (Boolean) viewModelShowProgressView.get() : null);
        if ((dirtyFlags & 0xdL) != 0) {
          dirtyFlags |= showProgressView ? 0x80L : 0x40L;
        }
        viewModelShowProgressViewVisibility = showProgressView ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        androidx.databinding.ObservableField viewModelShowContinueButton = null;
        if (viewModel != null) {
          viewModelShowContinueButton = viewModel.getShowContinueButton();
        }
        updateRegistration(1, viewModelShowContinueButton);
        boolean showContinueButton = androidx.databinding.ViewDataBinding.safeUnbox(
            viewModelShowContinueButton != null ? (Boolean) viewModelShowContinueButton.get() : null);
        if ((dirtyFlags & 0xeL) != 0) {
          dirtyFlags |= showContinueButton ? 0x20L : 0x10L;
        }
        viewModelShowContinueButtonVisibility = showContinueButton ? View.VISIBLE : View.GONE;
      }
    }
    // The continue-button field sets the cancel button's visibility. For example, a change flagged
    // 0x2 passes only 0xe, so just the cancel button is updated.
    if ((dirtyFlags & 0xeL) != 0) {
      this.cancelButton.setVisibility(viewModelShowContinueButtonVisibility);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.progressView.setVisibility(viewModelShowProgressViewVisibility);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 6 is accepted, cast to DefaultStoredCardViewModel; other ids return false.
    if (6 == variableId) {
      setViewModel((DefaultStoredCardViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DefaultStoredCardViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x4 passes both masks, so both fields are re-read and re-registered on the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the progress field and slot 1 the continue-button field, as registered in
    // executeBindings; other slots return false.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelShowProgressView((androidx.databinding.ObservableField) object, fieldId);
      }
      case 1: {
        return onChangeViewModelShowContinueButton((androidx.databinding.ObservableField) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelShowProgressView(
      androidx.databinding.ObservableField ViewModelShowProgressView, int fieldId) {
    // Field id 0 is ObservableField's whole-value change, and returning true lets the base class
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowContinueButton(
      androidx.databinding.ObservableField ViewModelShowContinueButton, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
