/*
 * Maps the product info section's twelve id-tagged views into the superclass for this layout
 * variant and keeps the linear-layout root privately. It accepts a view model through setVariable,
 * but neither the setter nor executeBindings pushes any value into the views, so binding only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.presentation.productdetail.overview.ProductDetailOverviewViewModel;

public class ProductInfoSectionBindingSw533dpImpl extends ProductInfoSectionBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.description_button, 1);
    sViewsWithIds.put(R.id.ratings_card_content, 2);
    sViewsWithIds.put(R.id.ratings_card_header_text, 3);
    sViewsWithIds.put(R.id.ratings_card_text_content, 4);
    sViewsWithIds.put(R.id.rating_value_big, 5);
    sViewsWithIds.put(R.id.rating_bar_2, 6);
    sViewsWithIds.put(R.id.ratio_layout, 7);
    sViewsWithIds.put(R.id.rating_value_small, 8);
    sViewsWithIds.put(R.id.rating_value_max, 9);
    sViewsWithIds.put(R.id.recommendations, 10);
    sViewsWithIds.put(R.id.delivery_button, 11);
    sViewsWithIds.put(R.id.returns_button, 12);
  }
  private final android.widget.LinearLayout rootLayout;
  private long mDirtyFlags = -1L;
  public ProductInfoSectionBindingSw533dpImpl(final DataBindingComponent bindingComponent, final View root) {
    // Thirteen slots: the root at 0 and the twelve ids registered above at 1 to 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ProductInfoSectionBindingSw533dpImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Seven argument positions receive null because this class maps no slot to them, so any code
    // reading those inherited fields gets null with this variant.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[11]
        , null
        , null
        , null
        , (android.view.View) bindings[1]
        , null
        , (android.widget.RatingBar) bindings[6]
        , (com.jd.vallario.util.CustomTextView) bindings[5]
        , (com.jd.vallario.util.CustomTextView) bindings[9]
        , (com.jd.vallario.util.CustomTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (com.jd.vallario.util.CustomTextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (com.jd.vallario.util.CustomTextView) bindings[10]
        , (android.view.View) bindings[12]
        , null
        , null
        , null
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class sets; any nonzero value makes hasPendingBindings return
        // true.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 6 is the variable id of the view model
    if (6 == variableId) {
      // Only id 6 is accepted; any other id returns false, and a value of the wrong type for id 6
      // fails the cast.
      setViewModel((ProductDetailOverviewViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final ProductDetailOverviewViewModel ViewModel) {
    // Only stores the model: no dirty bit is set, no rebind is requested and no property change is
    // announced, and executeBindings reads nothing from it.
    this.viewModel = ViewModel;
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
