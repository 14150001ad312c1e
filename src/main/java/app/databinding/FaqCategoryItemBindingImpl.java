/*
 * Maps a category card's six id-tagged views (name, image, three article entries and a see-all
 * button) into the superclass fields and keeps the relative-layout root privately. With no
 * variables or observables, its binding pass only resets the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class FaqCategoryItemBindingImpl extends FaqCategoryItemBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.category_name, 1);
    sViewsWithIds.put(R.id.faq_article_1, 2);
    sViewsWithIds.put(R.id.faq_article_2, 3);
    sViewsWithIds.put(R.id.faq_article_3, 4);
    sViewsWithIds.put(R.id.see_all_button, 5);
    sViewsWithIds.put(R.id.category_imageview, 6);
  }
  private final android.widget.RelativeLayout rootLayout;
  private long mDirtyFlags = -1L;
  public FaqCategoryItemBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    // The array size 7 covers root slot 0 plus the six ids in slots 1 through 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FaqCategoryItemBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The superclass takes the image first, so slot 6 leads, followed by slots 1 through 5 in
    // order; reordering these arguments would assign views to the wrong fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (com.jd.vallario.util.CustomTextView) bindings[1]
        , (com.jd.vallario.util.CustomTextView) bindings[2]
        , (com.jd.vallario.util.CustomTextView) bindings[3]
        , (com.jd.vallario.util.CustomTextView) bindings[4]
        , (com.jd.vallario.util.CustomButton) bindings[5]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a rebind as pending; 0x1 is the only bit this class sets.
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
