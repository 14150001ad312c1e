/*
 * Binds a web view layout with no variables: a web view and its loading progress view under a root
 * constraint layout. Construction maps three slots, passes the web view and progress view to the
 * parent and keeps the root here. It then tags the root and requests a first rebind, which only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jd.vallario.R;

public class WebViewBinding extends FragmentConnectedWebViewBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The web view takes slot 1 and the progress view slot 2; slot 0 is the root.
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.web_view_progress_bar, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout root;

  public WebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebViewBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] and bindings[2] match the parent's order of web view then progress view.
    // Swapping them fails the casts at runtime.
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
        , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[2]
        );
    // The root is stored here because the parent takes no root. Its marker is cleared before
    // setRootTag records this binding on the view.
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single invalidate bit is enough; hasPendingBindings is true until executeBindings
        // zeroes it.
        mDirtyFlags = 0x1L;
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
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
