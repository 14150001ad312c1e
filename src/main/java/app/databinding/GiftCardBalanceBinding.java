/*
 * Declares the views of the gift card balance screen and a bindable view model, leaving
 * setViewModel to a subclass. The two inflate methods inflate the fragment_giftcard_balance layout
 * and return its binding; the shorter one uses the default binding component. The constructor
 * fixes the order in which a subclass must pass the twelve views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.R;
import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.giftcards.fragments.GiftCardBalanceViewModel;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomCardView;
import com.jd.vallario.util.CustomEditText;
import com.jd.vallario.util.CustomTextView;

public abstract class GiftCardBalanceBinding extends ViewDataBinding {
    @NonNull
    public final CustomCardView balanceCard;
    @NonNull
    public final CustomTextView balanceValueText;
    @NonNull
    public final CustomButton checkBalanceButton;
    @NonNull
    public final CustomEditText cardNumberInput;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomTextView errorText;
    @NonNull
    public final LoadingProgressView loadingProgress;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Holds whatever model the subclass's setViewModel last received, and is null until then.
     */
    @Bindable
    protected GiftCardBalanceViewModel viewModel;
    @NonNull
    public final CustomTextView amountText;
    @NonNull
    public final CardView resultCard;
    @NonNull
    public final CustomTextView expiryText;
    @NonNull
    public final CustomTextView titleText;

    /**
     * The parameters follow a different order from the field declarations, with the loading view
     * first and the error text last; a subclass must pass views in this parameter order, since
     * each is stored by position into the field of the same name.
     */
    protected GiftCardBalanceBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final LoadingProgressView loadingProgress,
            final CustomTextView titleText, final LinearLayout container,
            final CustomTextView amountText, final CustomTextView expiryText,
            final CustomTextView balanceValueText, final CustomCardView balanceCard,
            final CustomButton checkBalanceButton, final CardView resultCard,
            final CustomEditText cardNumberInput, final RelativeLayout rootLayout,
            final CustomTextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingProgress = loadingProgress;
        this.titleText = titleText;
        this.container = container;
        this.amountText = amountText;
        this.expiryText = expiryText;
        this.balanceValueText = balanceValueText;
        this.balanceCard = balanceCard;
        this.checkBalanceButton = checkBalanceButton;
        this.resultCard = resultCard;
        this.cardNumberInput = cardNumberInput;
        this.rootLayout = rootLayout;
        this.errorText = errorText;
    }

    @NonNull
    public static GiftCardBalanceBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftCardBalanceBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // With attachToRoot true the new layout is added to root; with false, root only supplies
        // layout parameters, and root may be null when there is no parent.
        return ViewDataBinding.<GiftCardBalanceBinding>inflateInternal(inflater, R.layout.fragment_giftcard_balance, root, attachToRoot, component);
    }

    /**
     * Implementations receive the screen's model here; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable GiftCardBalanceViewModel viewModel);
}
