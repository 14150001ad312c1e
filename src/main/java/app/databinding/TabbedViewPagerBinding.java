/*
 * Binds a tabbed screen's app bar, toolbar, tabs, view pager and progress view, and embeds a retry
 * layout's binding inside the content layout. It has no variables of its own, so each pass clears
 * its flag and runs the included binding. Invalidation, pending checks and lifecycle owner changes
 * are passed on to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jd.vallario.R;

public class TabbedViewPagerBinding extends TabbedLayoutBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits in slot 1, the content layout, and its binding fills slot 2; eight slots
    // cover the root, these two and ids 3 to 7.
    sIncludes.setIncludes(1, new String[]{"retry_no_connection_layout"}, new int[]{2}, new int[]{R.layout.retry_no_connection_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 3);
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.tabs, 5);
    sViewsWithIds.put(R.id.viewpager, 6);
    sViewsWithIds.put(R.id.progress_layout, 7);
  }
  private final ButtonContainerBinding retryBinding;
  private long mDirtyFlags = -1L;
  public TabbedViewPagerBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private TabbedViewPagerBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.jd.vallario.ui.customviews.LoadingProgressView) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    this.coordinatorLayout.setTag(null);
    this.retryBinding = (ButtonContainerBinding) bindings[2];
    // Registers the retry binding as a child of this one, which is why the overrides below pass
    // calls on to it.
    setContainedBinding(this.retryBinding);
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    retryBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here, so a caller waiting on this binding also
    // waits for the retry layout.
    if (retryBinding.hasPendingBindings()) {
        return true;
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
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    retryBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Executes the retry binding's pending work on every pass, even though this binding sets no
    // views itself.
    executeBindingsOn(retryBinding);
  }

}
