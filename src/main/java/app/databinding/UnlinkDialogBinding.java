/*
 * Holds the views of an unlink dialog and inflates its layout as a binding with no parent. The
 * views are title, message and footer texts, a list of linked entries, and cancel and unlink
 * buttons. Callers get the views through these final fields, and subclasses pass them in through
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

public abstract class UnlinkDialogBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton cancelButton;

    @NonNull
    public final CustomTextView footerText;

    @NonNull
    public final RecyclerView linkedList;

    @NonNull
    public final CustomTextView messageText;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CustomButton unlinkButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    protected UnlinkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomButton cancelButton, ConstraintLayout rootLayout, RecyclerView linkedList,
            CustomButton unlinkButton, CustomTextView titleText, CustomTextView messageText,
            CustomTextView footerText) {
        // Each view is stored once in a final field, so the references never change for the life
        // of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.linkedList = linkedList;
        this.unlinkButton = unlinkButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    @NonNull
    public static UnlinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which may be none.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnlinkDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and not attached, the root gets no parent layout params and has no parent
        // until the caller adds it somewhere.
        return ViewDataBinding.<UnlinkDialogBinding>inflateInternal(inflater, R.layout.connected_unlink_dialog_layout, null, false, component);
    }
}
