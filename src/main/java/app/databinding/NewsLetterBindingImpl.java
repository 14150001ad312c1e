/*
 * Binds a form layout to a NewsLetterViewModel: three text inputs follow the model's firstName,
 * lastName and email ObservableFields, and a loader's visibility follows showLoader. setViewModel
 * and the field-change callbacks set bits in dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits, re-reads only the affected fields, re-registers listeners on them
 * and writes the views. Bits 0 to 3 stand for the four observed fields, bit 4 for the view model
 * and bit 5 for a full refresh, as the flag mapping lists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.presentation.newsletter.NewsLetterViewModel;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class NewsLetterBindingImpl extends NewsLetterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    // Only unbound views are listed here (slots 5 to 10). Slots 1 to 4 hold the views that
    // executeBindings writes, found through their layout binding tags, and slot 0 is the root.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.newsletter_title, 5);
    viewIdMap.put(R.id.content_container, 6);
    viewIdMap.put(R.id.first_name_text_container, 7);
    viewIdMap.put(R.id.last_name_text_container, 8);
    viewIdMap.put(R.id.newsletter_text_container, 9);
    viewIdMap.put(R.id.newsletter_done_button, 10);
  }

  private long dirtyFlags = -1;
  public NewsLetterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: 0 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
  }
  private NewsLetterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the observed-field count: one listener slot per ObservableField, indexed 0 to 3 in
    // onFieldChange and updateRegistration.
    super(bindingComponent, root, 4
        , (LinearLayout) bindings[6]
        , (CustomEditText) bindings[1]
        , (TextInputLayout) bindings[7]
        , (CustomEditText) bindings[2]
        , (TextInputLayout) bindings[8]
        , (FrameLayout) bindings[0]
        , (CustomButton) bindings[10]
        , (CustomEditText) bindings[3]
        , (LoadingProgressView) bindings[4]
        , (TextInputLayout) bindings[9]
        , (CustomTextView) bindings[5]
        );
    // Clears the binding tags on the five bound views after mapping, then tags root with this
    // binding.
    this.emailInput.setTag(null);
    this.nameInput.setTag(null);
    this.progressContainer.setTag(null);
    this.confirmInput.setTag(null);
    this.loader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 32 is bit 5 (0x20). Every mask in executeBindings includes it (0x31, 0x32, 0x34, 0x38),
        // so all four outputs are recomputed on the next pass.
        dirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 6 is this layout's id for the viewModel variable; any other id is rejected with false.
    if (6 == variableId) {
      setViewModel((NewsLetterViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewsLetterViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 4 (0x10) is also in all four masks, so a new model re-reads every field and moves each
      // listener registration onto the new model's fields.
      dirtyFlags |= 0x10L;
    }
    // Tells property observers of this binding that variable 6 changed, then schedules
    // executeBindings.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index that was passed to updateRegistration. Returning true makes the
    // base schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onLastNameChanged((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onFirstNameChanged((ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onShowLoaderChanged((ObservableField<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onEmailChanged((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onLastNameChanged(ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
    // fieldId 0 means the whole field value changed, and only then is bit 0 set. The three
    // handlers below follow the same pattern with bits 1, 2 and 3.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onFirstNameChanged(ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onShowLoaderChanged(ObservableField<java.lang.Boolean> ViewModelShowLoader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onEmailChanged(ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean ViewModelShowLoaderGet = null;
    int ViewModelShowLoaderViewVISIBLEViewGONE = 0;
    java.lang.String ViewModelEmailGet = null;
    java.lang.String ViewModelFirstNameGet = null;
    ObservableField<java.lang.String> ViewModelLastName = null;
    java.lang.String ViewModelLastNameGet = null;
    ObservableField<java.lang.String> ViewModelFirstName = null;
    ObservableField<java.lang.Boolean> ViewModelShowLoader = null;
    ObservableField<java.lang.String> ViewModelEmail = null;
    NewsLetterViewModel viewModel = this.viewModel;

    // 0x3f covers bits 0 to 5, that is, any reason to read from the model.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.lastName
                    ViewModelLastName = viewModel.getLastName();
                }
                // Moves listener 0 onto the current lastName field, or drops it when the model is
                // null. In that case the text stays null.
                updateRegistration(0, ViewModelLastName);


                if (ViewModelLastName != null) {
                    // read ViewModel.lastName.get()
                    ViewModelLastNameGet = ViewModelLastName.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.firstName
                    ViewModelFirstName = viewModel.getFirstName();
                }
                updateRegistration(1, ViewModelFirstName);


                if (ViewModelFirstName != null) {
                    // read ViewModel.firstName.get()
                    ViewModelFirstNameGet = ViewModelFirstName.get();
                }
        }
        // Example: if only showLoader changes, dirtyFlags is 0x04, so of the four blocks only this
        // one (mask 0x34) runs and only the loader's visibility is rewritten.
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.showLoader
                    ViewModelShowLoader = viewModel.getShowLoader();
                }
                updateRegistration(2, ViewModelShowLoader);


                if (ViewModelShowLoader != null) {
                    // read ViewModel.showLoader.get()
                    ViewModelShowLoaderGet = ViewModelShowLoader.get();
                }
            // read safeUnbox(ViewModel.showLoader.get())
            boolean viewModelShowLoaderGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelShowLoaderGet);
            // read ViewModel.showLoader.get() ? View.VISIBLE : View.GONE
            int viewModelShowLoaderViewVISIBLEViewGONE1 = (viewModelShowLoaderGetBoolean0) ? (View.VISIBLE) : (View.GONE);

            if ((dirtyFlags & 0x34L) != 0) {
                if(viewModelShowLoaderGetBoolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Carries the result out of the block. If the block is skipped the value stays 0,
                // but it is then not applied either, because the same mask guards setVisibility.
                ViewModelShowLoaderViewVISIBLEViewGONE = viewModelShowLoaderViewVISIBLEViewGONE1;
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.email
                    ViewModelEmail = viewModel.getEmail();
                }
                updateRegistration(3, ViewModelEmail);


                if (ViewModelEmail != null) {
                    // read ViewModel.email.get()
                    ViewModelEmailGet = ViewModelEmail.get();
                }
        }
    }
    // firstName's text goes into the view held in emailInput, lastName's into nameInput and
    // email's into confirmInput. Each write runs only when its own bit, the model bit or the
    // full-refresh bit is set.
    if ((dirtyFlags & 0x32L) != 0) {

        TextViewBindingAdapter.setText(this.emailInput, ViewModelFirstNameGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        TextViewBindingAdapter.setText(this.nameInput, ViewModelLastNameGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        TextViewBindingAdapter.setText(this.confirmInput, ViewModelEmailGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // safeUnbox turns a null Boolean into false, so with no model or no value the loader is
        // GONE; true gives VISIBLE.
        this.loader.setVisibility(ViewModelShowLoaderViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): ViewModel.lastName
      flag 1 (0x2L): ViewModel.firstName
      flag 2 (0x4L): ViewModel.showLoader
      flag 3 (0x8L): ViewModel.email
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): safeUnbox(ViewModel.showLoader.get()) ? View.VISIBLE : View.GONE
      flag 7 (0x80L): safeUnbox(ViewModel.showLoader.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
