/*
 * Holds the views of the wish list screen: the recycler view of items, a loader, and the
 * empty-state container with its icon and text. A subclass passes them to the constructor; the
 * container arrives as the rootLayout argument and is stored as emptyWishlistContainer. The static
 * inflate pair inflates fragment_wish_list and returns the binding made for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.util.CustomTextView;

public abstract class FragmentWishListBinding extends ViewDataBinding {

    public final ImageView emptyWishlistIcon;

    public final CustomTextView emptyWishlistText;

    public final RecyclerView recyclerView;

    public final LoadingProgressView wishlistListLoader;

    public final RelativeLayout emptyWishlistContainer;

    /**
     * The argument order is container, icon, text, recycler view, loader, which differs from the
     * order of the fields above.
     */
    protected FragmentWishListBinding(Object bindingHandle, 
            View root,
            int processingProgress,
            RelativeLayout rootLayout,
            ImageView emptyWishlistIcon,
            CustomTextView emptyWishlistText,
            RecyclerView recyclerView,
            LoadingProgressView wishlistListLoader) {
        super(bindingHandle, root, processingProgress);
        this.emptyWishlistContainer = rootLayout;
        this.emptyWishlistIcon = emptyWishlistIcon;
        this.emptyWishlistText = emptyWishlistText;
        this.recyclerView = recyclerView;
        this.wishlistListLoader = wishlistListLoader;
    }

    public static FragmentWishListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWishListBinding inflate(LayoutInflater inflater, 
            ViewGroup root,
            boolean attachToRoot, 
            Object bindingHandle) {
        // Returns the binding made for fragment_wish_list, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wish_list,
                root, attachToRoot, bindingHandle);
    }
}
