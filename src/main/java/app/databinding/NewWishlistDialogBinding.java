/*
 * Declares the abstract binding for a new-wishlist dialog layout, along with the static helpers
 * that inflate it. It keeps four views passed in by a subclass. inflate uses the default
 * DataBindingUtil component, while inflateWithComponent lets the caller supply another.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

public abstract class NewWishlistDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView wishlistListBodyText;
    @NonNull
    public final CustomEditText wishlistListNewNameText;
    @NonNull
    public final CheckBox wishlistListNewShareableCheckbox;
    @NonNull
    public final CustomTextView cancelButton;
    /**
     * Arguments are stored by position: the first becomes wishlistListBodyText, the second
     * wishlistListNewNameText, the third the shareable checkbox field and the fourth cancelButton,
     * whatever the parameter names say.
     */
    protected NewWishlistDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView nameEdit
        , CustomEditText wishlistNameInput
        , CheckBox defaultCheckBox
        , CustomTextView cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wishlistListBodyText = nameEdit;
        this.wishlistListNewNameText = wishlistNameInput;
        this.wishlistListNewShareableCheckbox = defaultCheckBox;
        this.cancelButton = cancelButton;
    }
    /**
     * Same as inflateWithComponent with the default component.
     */
    @NonNull
    public static NewWishlistDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static NewWishlistDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated with no parent and attachToParent false, so the returned binding's root is not
        // attached to any view group, and the caller has to place it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_wishlist, null, false, component);
    }
}
