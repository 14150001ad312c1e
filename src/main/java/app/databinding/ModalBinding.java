/*
 * Binds a modal page layout, a web view and a loading indicator under a relative layout, to a
 * ModalViewModel. The indicator is shown while the model's showLoader field is true. Setting the
 * model raises bit 2, and a showLoader change raises bit 1. Each requests a rebind, and
 * executeBindings re-registers the field, reads it and sets the indicator to VISIBLE or GONE. Bit
 * 4 is the full rebind used on construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.modal.ModalViewModel;

public class ModalBinding extends ModalPageBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Only the web view is found by id, in slot 2. The root and loading indicator come from
    // binding tags in slots 0 and 1.
    viewIdMap.put(R.id.modal_page, 2);
  }

  private long pendingFlags = -1;

  public ModalBinding(@NonNull DataBindingComponent component, @NonNull View root) {
    // 3 slots hold the root, the loading indicator and the web view.
    this(component, root, mapBindings(component, root, 3, includes, viewIdMap));
  }

  private ModalBinding(@NonNull DataBindingComponent component, @NonNull View root,
      @NonNull Object[] bindings) {
    // The 1 is the single observable field, showLoader, registered under local id 0.
    super(component, root, 1, (WebView) bindings[2], (LoadingProgressView) bindings[1], (RelativeLayout) bindings[0]);
    this.loadingView.setTag(null);
    this.modalContainer.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4 is the full-rebind bit, inside mask 7 that executeBindings tests.
      pendingFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 6 is the view model variable id, the one setViewModel notifies. Other ids return false.
    if (6 == variableId) {
      setViewModel((ModalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ModalViewModel ViewModel) {
    // A null model is accepted and leads executeBindings to hide the loader.
    this.mViewModel = ViewModel;
    synchronized(this) {
      pendingFlags |= 2;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 0 is the showLoader field registered in executeBindings. No other id is registered.
    switch (localFieldId) {
      case 0 :
        return onChangeShowLoader((ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeShowLoader(ObservableField<java.lang.Boolean> ShowLoader, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the catch-all change id from ObservableField. It raises bit 1, and other ids
      // are ignored.
      case 0: {
        synchronized(this) {
          pendingFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change during this pass schedules
      // another rebind rather than being lost.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    ModalViewModel viewModel = this.mViewModel;
    java.lang.Boolean ShowLoaderGet = null;
    int loadingViewVisibleStateInvisible = 0;

    // 7 is bits 1, 2 and 4, so any pending change recomputes the visibility.
    if ((dirtyFlags & 7) != 0) {
      ObservableField<java.lang.Boolean> showLoader = null;
      if (viewModel != null) {
        // read viewModel.showLoader
        showLoader = viewModel.getShowLoader();
      }
      // Moves the listener to the current model's field, or removes it when there is no field.
      updateRegistration(0, showLoader);

      if (showLoader != null) {
        // read viewModel.showLoader.get()
        ShowLoaderGet = showLoader.get();
      }
      // read safeUnbox(viewModel.showLoader.get())
      boolean loaderShown = safeUnbox(ShowLoaderGet);
      // safeUnbox maps null to false. A null model, field or value therefore gives GONE, and only
      // a stored true gives VISIBLE.
      if (loaderShown) {
        // 16 and 8 only record which outcome was taken; mask 7 alone decides whether the view is
        // updated.
        dirtyFlags |= 16;
      } else {
        dirtyFlags |= 8;
      }
      // read safeUnbox(viewModel.showLoader.get()) ? View.VISIBLE : View.GONE
      loadingViewVisibleStateInvisible = (loaderShown ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 7) != 0) {
      this.loadingView.setVisibility(loadingViewVisibleStateInvisible);
    }
  }
}
