/*
 * Binds an InfoPageViewModel to the info-page views, toggling the visibility of the title, web
 * view and loading view from the model's showTextInfo and showLoader observable fields.
 * setViewModel, or a change in either field, sets bits in dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads only the affected fields
 * and registers them as observed slots 0 and 1, whose changes come back through onFieldChange.
 * Bits: 1 showTextInfo, 2 showLoader, 4 view model, 8 invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.infopage.InfoPageViewModel;
import com.jd.vallario.util.CustomTextView;

public class InfoPageBinding extends InfoPageFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only content_frame needs an id entry, at slot 4; the constructor also reads slots 0 to
        // 3, which mapBindings fills without this table, hence the count of 5.
        sViewsWithIds.put(R.id.content_frame, 4);
    }

    private long dirtyFlags = -1L;

    public InfoPageBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
        );
    }

    private boolean onShowLoaderChanged(ObservableField loader, int backingValue) {
        // Only a change reported with field id 0 marks bit 2. Any other id is ignored, and
        // returning false tells the caller that nothing was invalidated.
        if (backingValue == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onShowTextInfoChanged(ObservableField textInfo, int backingValue) {
        if (backingValue == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int value) {
        // index is the slot given to updateRegistration in executeBindings: 0 for showTextInfo, 1
        // for showLoader.
        switch (index) {
            case 0:
                return onShowTextInfoChanged((ObservableField) object, value);
            case 1:
                return onShowLoaderChanged((ObservableField) object, value);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false and leaves the binding unchanged.
        if (6 == variableId) {
            setViewModel((InfoPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        InfoPageViewModel viewModel;
        ObservableField textInfo;
        ObservableField loader;
        boolean viewModelShowLoaderGetValue;
        boolean viewModelShowTextInfoGetValue;
        int titleViewVisibility = 0;
        int webViewViewVisibility = 0;
        int progressViewViewVisibility = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        viewModel = this.mViewModel;
        if ((0xfL & dirtyFlags) != 0) {


            // 0xd covers bits 1, 4 and 8. For example, after setViewModel (bit 4) both this block
            // and the showLoader block run, while a showLoader change alone (bit 2) skips this
            // one.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showTextInfo
                    textInfo = viewModel.getShowTextInfo();
                } else {
                    textInfo = null;
                }
                // Re-registers slot 0 on the current field, so the field of a replaced view model
                // stops being observed.
                updateRegistration(0, textInfo);
                // A null field or value unboxes to false, giving a visible web view and a hidden
                // title.
                viewModelShowTextInfoGetValue = ViewDataBinding.safeUnbox(textInfo != null ? (Boolean) textInfo.get() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelShowTextInfoGetValue) {
                        dirtyFlags |= 0xa0L;
                    } else {
                        dirtyFlags |= 0x50L;
                    }
                }
                // Exactly one of the title and the web view is shown.
                webViewViewVisibility = viewModelShowTextInfoGetValue ? View.GONE : View.VISIBLE;

                titleViewVisibility = viewModelShowTextInfoGetValue ? View.VISIBLE : View.GONE;
            }
            // 0xe covers bits 2, 4 and 8, so only a showLoader, view model or full invalidation
            // change re-reads the loader.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoader
                    loader = viewModel.getShowLoader();
                } else {
                    loader = null;
                }
                updateRegistration(1, loader);
                // A null value becomes false, so the loader is hidden (GONE) when there is no view
                // model.
                viewModelShowLoaderGetValue = ViewDataBinding.safeUnbox(loader != null ? (Boolean) loader.get() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelShowLoaderGetValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                progressViewViewVisibility = viewModelShowLoaderGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Views are written only for groups that were dirty; otherwise the default 0
        // (View.VISIBLE) above would overwrite their current state.
        if ((0xdL & dirtyFlags) != 0) {
            this.title.setVisibility(titleViewVisibility);
            this.webView.setVisibility(webViewViewVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.loadingView.setVisibility(progressViewViewVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone is enough: it falls inside both 0xd and 0xe, so every view is refreshed.
            dirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public void setViewModel(InfoPageViewModel viewModel) {
        this.mViewModel = viewModel;

        synchronized (this) {
            dirtyFlags |= 4;
        }

        notifyPropertyChanged(6);
        super.requestRebind();
    }

    private InfoPageBinding(
            DataBindingComponent bindingComponent,
            View root, Object[] bindings) {

        // 2 is the number of observed fields, matching slots 0 and 1 in executeBindings.
        super(
                bindingComponent,
                root,
                2,
                (FrameLayout) bindings[4],
                (RelativeLayout) bindings[0],
                (CustomTextView) bindings[2],
                (WebView) bindings[1],
                (LoadingProgressView) bindings[3]
        );

        // Clears the tags mapBindings used to find these views before setRootTag stores this
        // binding on root.
        infoPageRoot.setTag(null);
        title.setTag(null);
        webView.setTag(null);
        loadingView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }
}
