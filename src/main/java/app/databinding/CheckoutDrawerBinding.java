/*
 * Binds the checkout drawer layout's eight id-tagged views, plus its root, into the inherited view
 * fields, with no variables or observables to track. The static table gives each view id its slot
 * in the array that mapBindings fills. The private constructor casts each slot to its view type.
 * The dirty-flag methods only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class CheckoutDrawerBinding extends ActivityCheckoutBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers must match the casts in the private constructor; slot 0 is the root, so the
    // array size of 9 passed to mapBindings covers slots 0 through 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkout_drawer_layout, 1);
    sViewsWithIds.put(R.id.coordinatorLayout, 2);
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.checkout_toolbar, 4);
    sViewsWithIds.put(R.id.checkout_toolbar_title, 5);
    sViewsWithIds.put(R.id.checkout_content_frame, 6);
    sViewsWithIds.put(R.id.basket_spinner, 7);
    sViewsWithIds.put(R.id.basket_loading_progress, 8);
  }
  /**
   * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x1, so a
   * new binding reports pending bindings until its first executeBindings.
   */
  private long mDirtyFlags = -1L;
  public CheckoutDrawerBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CheckoutDrawerBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.jd.vallario.ui.ProgressSpinnerGrey) bindings[8]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (com.jd.vallario.util.CustomTextView) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
        );
    this.pageLayout.setTag(null);
    // Links this binding to the root view so it can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(final int variableId, final Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
