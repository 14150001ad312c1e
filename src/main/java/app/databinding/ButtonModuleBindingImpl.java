/*
 * Shows a title and a description read from a ButtonModuleViewModel, and hides each one unless its
 * text has more than one character. setViewModel and changes to the two observable fields set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-reads only the dirty parts of the model, re-registers the observables and writes visibility
 * and text. The title group rebuilds on bit 0x1, 0x4 or 0x8, and the description group on 0x2, 0x4
 * or 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;

public class ButtonModuleBindingImpl extends ButtonModuleBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the inner layout is mapped by id, to slot 3; slots 0 to 2 hold the root, the label text
    // and the title text.
    sViewsWithIds.put(R.id.layout, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout root;

  public ButtonModuleBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ButtonModuleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves observable slots 0 and 1, for the title and description
    // fields registered in executeBindings. bindings[2] becomes titleText and bindings[1] becomes
    // labelText.
    super(bindingComponent, root, 2
        , (com.jd.vallario.util.CustomTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (com.jd.vallario.util.CustomTextView) bindings[1]
        );
    this.titleText.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit. Both the title mask 0xd and the description mask 0xe
        // include it, so the next executeBindings rebuilds both groups.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is the view model's variable id; any other id stores nothing and returns false.
    if (6 == variableId) {
      setViewModel((com.jd.vallario.ui.home.tab.module.button.ButtonModuleViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  /**
   * Bit 0x4 is in both masks, so swapping the model rebuilds the title and the description and
   * moves both observable registrations to the new model's fields.
   */
  public void setViewModel(@Nullable com.jd.vallario.ui.home.tab.module.button.ButtonModuleViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Listeners on this binding are told that variable 6 changed before the rebind is requested.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 for the title field and 1 for the
    // description field. Returning true tells the base class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
    // A fieldId of 0 means the whole observable changed, as ObservableField.set reports it. Any
    // other id leaves the flags as they are and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> Description, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed inside the lock. A change that arrives during the rest of
    // this method sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDescriptionGet = null;
    int viewModelDescriptionVanishGone = 0;
    int viewModelTitleVanishGone = 0;
    java.lang.String viewModelTitleGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
    boolean viewModelDescriptionNotNullViewModelDescriptionLengthGt1 = false;
    boolean viewModelTitleNotNullViewModelTitleLengthGt1 = false;
    com.jd.vallario.ui.home.tab.module.button.ButtonModuleViewModel viewModel = this.viewModel;

    // 0xf covers bits 0x1 to 0x8. The derived bits 0x10 to 0x80 are set only later, and only in
    // this local copy.
    if ((dirtyFlags & 0xfL) != 0) {

        // Worked example: a title change sets only 0x1. 0x1 & 0xd is nonzero and 0x1 & 0xe is
        // zero, so only this branch runs.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering on every rebuild moves the slot 0 listener to the current title
                // field. When there is no model or title, the slot is registered with null.
                updateRegistration(0, viewModelTitle);

                // With a null model or field the text stays null, the length test below is false,
                // and the title ends up GONE with no text.
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }

                // read viewModel.title.get().length() > 1
                viewModelTitleNotNullViewModelTitleLengthGt1 = viewModelTitleGet != null && viewModelTitleGet.length() > 1;
            if((dirtyFlags & 0xdL) != 0) {
                // A one-character title such as "A" has length 1, fails the > 1 test and is
                // hidden; "AB" is shown.
                if(viewModelTitleNotNullViewModelTitleLengthGt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // the title is shown only when it is longer than one character
            viewModelTitleVanishGone = ((viewModelTitleNotNullViewModelTitleLengthGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            // This does the same re-registration for slot 1 and the description field.
            updateRegistration(1, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }

                // read viewModel.description.get().length() > 1
                viewModelDescriptionNotNullViewModelDescriptionLengthGt1 = viewModelDescriptionGet != null && viewModelDescriptionGet.length() > 1;
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelDescriptionNotNullViewModelDescriptionLengthGt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // the description is shown only when it is longer than one character
            viewModelDescriptionVanishGone = ((viewModelDescriptionNotNullViewModelDescriptionLengthGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // Views are written only when their group is dirty, so a description-only change leaves titleText
    // untouched. titleText shows the title; labelText shows the description.
    if ((dirtyFlags & 0xeL) != 0) {
        this.labelText.setVisibility(viewModelDescriptionVanishGone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelDescriptionGet);
    }
    // Worked example: setViewModel sets 0x4, which matches both this check and the 0xe check
    // above, so both views are rewritten.
    if ((dirtyFlags & 0xdL) != 0) {
        this.titleText.setVisibility(viewModelTitleVanishGone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.description
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.description.get().length() > 1 is false
        flag 5 (0x20L): viewModel.description.get().length() > 1 is true
        flag 6 (0x40L): viewModel.title.get().length() > 1 is false
        flag 7 (0x80L): viewModel.title.get().length() > 1 is true
    flag mapping end*/
}
