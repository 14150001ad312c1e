/*
 * Binds an image module layout to an ImageModuleViewModel whose aspect ratio and image observable
 * strings are passed together to ImageLoader.loadScaledImage. Setting the model, or a change to
 * either field, raises a pending bit and requests a rebind. executeBindings then re-registers both
 * fields and reloads the image from their current values. Bit 1 is aspect ratio, 2 image, 4 the
 * view model and 8 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.home.tab.module.image.ImageModuleViewModel;

import errors.ImageLoader;

public class ImageModuleBinding2 extends ImageModuleBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * With no id map, slots come only from binding tags: the root LinearLayout at 0 and the image at
   * 1.
   */
  private static final SparseIntArray viewIdMap = null;

  private long pendingFlags = -1;

  private final LinearLayout containerLayout;

  public ImageModuleBinding2(@NonNull DataBindingComponent component, @NonNull View root) {
    // 2 slots hold the root layout and the image view.
    this(component, root, mapBindings(component, root, 2, includes, viewIdMap));
  }

  private ImageModuleBinding2(@NonNull DataBindingComponent component, @NonNull View root,
      @NonNull Object[] bindings) {
    // The 2 is the observable field count, with local id 0 for the aspect ratio and 1 for the
    // image.
    super(component, root, 2, (ImageView) bindings[1]);
    this.image.setTag(null);
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 is the full-rebind bit, inside mask 15 that executeBindings tests.
      pendingFlags = 8;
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
    // 6 is the view model variable id, the same one notified in setViewModel. Other ids return
    // false.
    if (6 == variableId) {
      setViewModel((ImageModuleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ImageModuleViewModel ViewModel) {
    // A null model is accepted, and executeBindings then passes null for both the image and the
    // aspect ratio.
    this.mViewModel = ViewModel;
    synchronized(this) {
      pendingFlags |= 4;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration order in executeBindings: 0 is aspect ratio and 1 is
    // image.
    switch (localFieldId) {
      case 0 :
        return onChangeAspectRatio((ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeImage((ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAspectRatio(ObservableField<java.lang.String> AspectRatio, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the catch-all id set by ObservableField, and it raises bit 1. Other ids are
      // ignored.
      case 0: {
        synchronized(this) {
          pendingFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeImage(ObservableField<java.lang.String> Image, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Raises bit 2, which also falls inside mask 15, so an image change reloads the image.
          pendingFlags |= 2;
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
      // Flags are swapped out under the lock, so changes made during this pass schedule another
      // rebind.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    ImageModuleViewModel viewModel = this.mViewModel;
    java.lang.String Image = null;
    java.lang.String AspectRatio = null;

    // 15 covers every bit, so any change, even to just one field, re-reads both fields. The image
    // and ratio always reach the loader as a pair.
    if ((dirtyFlags & 15) != 0) {
      ObservableField<java.lang.String> aspectRatio_ = null;
      ObservableField<java.lang.String> image_ = null;
      if (viewModel != null) {
        // read viewModel.aspectRatio
        aspectRatio_ = viewModel.getAspectRatio();
        // read viewModel.image
        image_ = viewModel.getImage();
      }
      // These local ids, 0 and 1, must stay in step with the cases in onFieldChange. Registering
      // null detaches any earlier listener.
      updateRegistration(0, aspectRatio_);
      updateRegistration(1, image_);

      if (aspectRatio_ != null) {
        // read viewModel.aspectRatio.get()
        AspectRatio = aspectRatio_.get();
      }
      if (image_ != null) {
        // read viewModel.image.get()
        Image = image_.get();
      }
    }
    // The load still runs when the model or a field is null, receiving null for that value.
    if ((dirtyFlags & 15) != 0) {
      ImageLoader.loadScaledImage(this.image, Image, AspectRatio);
    }
  }
}
