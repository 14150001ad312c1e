/*
 * Binds a retry layout: a retry button and a linear layout under a root relative layout. The
 * layout has no variables or observed fields, so the pending flag set by invalidateAll and cleared
 * by executeBindings is its only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomButton;

public class RetryViewBinding extends ButtonContainerBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.view, 1);
    viewIdMap.put(R.id.button_retry, 2);
  }

  private long pendingFlags = -1;

  /**
   * The root RelativeLayout in slot 0 is not a base class field, so this class keeps its own
   * reference.
   */
  private final RelativeLayout rootLayout;

  public RetryViewBinding(@NonNull DataBindingComponent component, @NonNull View root) {
    // 3 slots hold the root at 0 and the two mapped ids.
    this(component, root, mapBindings(component, root, 3, includes, viewIdMap));
  }

  private RetryViewBinding(@NonNull DataBindingComponent component, @NonNull View root,
      @NonNull Object[] bindings) {
    // The base class takes the button from slot 2 before the linear layout from slot 1, following
    // its parameter order.
    super(component, root, 0, (CustomButton) bindings[2], (LinearLayout) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 is the only flag, meaning a full rebind.
      pendingFlags = 1;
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
      // Stores nothing and returns true for every variable id.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is registered, so no case can match.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does here.
      pendingFlags = 0;
    }
  }
}
