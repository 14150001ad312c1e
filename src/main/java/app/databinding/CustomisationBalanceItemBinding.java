/*
 * Gives typed access to the two text views of the customisation_balance_item layout. Both inflate
 * methods pass no parent and do not attach, so the caller must add the returned root view to a
 * container itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.util.CustomTextView;
import androidx.databinding.DataBindingUtil;

public abstract class CustomisationBalanceItemBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    protected CustomisationBalanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView titleText, CustomTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;

    public static CustomisationBalanceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null root means no parent layout params are applied when the layout is inflated.
     */
    public static CustomisationBalanceItemBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (CustomisationBalanceItemBinding)inflateInternal(inflater, R.layout.customisation_balance_item, null, false, bindingComponent);
    }
}
