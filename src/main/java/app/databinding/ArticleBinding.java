/*
 * Binds a nine-id article layout to the view fields of FaqDetailItemBinding, with no variables or
 * observed fields. The public constructor has mapBindings fill a ten-slot array, with slot 0 for
 * the root and slots 1 to 9 from the id table. The private constructor casts those slots into the
 * superclass fields. The single dirty bit is set by invalidateAll and cleared by executeBindings,
 * which binds nothing, so hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;

public class ArticleBinding extends FaqDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets the array slot that the private constructor casts below, so a slot number
        // changed here needs the matching cast changed too, or the wrong view or a
        // ClassCastException results.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.article_title, 2);
        sViewsWithIds.put(R.id.arrow_imageview, 3);
        sViewsWithIds.put(R.id.article_content_holder, 4);
        sViewsWithIds.put(R.id.article_content, 5);
        sViewsWithIds.put(R.id.questiontextview, 6);
        sViewsWithIds.put(R.id.happy_imageview, 7);
        sViewsWithIds.put(R.id.sad_imageview, 8);
        sViewsWithIds.put(R.id.progress_layout, 9);
    }

    public ArticleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ArticleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 0, the root
        // RelativeLayout, comes last; a local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.jd.vallario.util.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // footerContainer's view tag is emptied before setRootTag records this binding on the root
        // view.
        this.footerContainer.setTag(null);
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
