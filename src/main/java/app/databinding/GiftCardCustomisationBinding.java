/*
 * Holds the view references and the view-model slot for a gift card customisation screen, set once
 * by the constructor from whatever a concrete subclass passes in; that subclass also supplies
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.giftcards.activity.GiftCardCustomisationViewModel;
import com.jd.vallario.util.CustomTextView;

public abstract class GiftCardCustomisationBinding extends ViewDataBinding {
    public final RadioGroup giftCardTypeGroup;
    public final CustomTextView titleText;
    public final CardView optionCard;
    /**
     * From here, several fields hold other binding types rather than plain views.
     */
    public final ActionButtonBinding firstOptionView;
    public final ImageButtonBinding fifthOptionView;
    public final PersonalisedSmsBaseBinding fourthOptionView;
    public final PersonalisedEmailBaseBinding thirdOptionView;
    public final ImageButtonRowBinding secondOptionView;
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final CardView messageCard;
    public final InputFieldBinding2 messageView;
    public final ContactFormBinding footerView;
    public final BooleanInputBinding footerTextView;
    public final ContactEditBinding messageTextView;
    /**
     * Null until something assigns it; getViewModel returns it as it is, null included.
     */
    protected GiftCardCustomisationViewModel mViewModel;

    public GiftCardCustomisationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Arguments arrive in a different order from the field declarations, but each is stored in the
     * field of the same name; _localFieldCount goes to ViewDataBinding as the number of observable
     * slots.
     */
    protected GiftCardCustomisationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup giftCardTypeGroup
        , CustomTextView titleText
        , CardView optionCard
        , ActionButtonBinding firstOptionView
        , ImageButtonBinding fifthOptionView
        , PersonalisedSmsBaseBinding fourthOptionView
        , PersonalisedEmailBaseBinding thirdOptionView
        , ImageButtonRowBinding secondOptionView
        , RadioButton firstRadioButton
        , RadioButton secondRadioButton
        , CardView messageCard
        , InputFieldBinding2 messageView
        , ContactFormBinding footerView
        , BooleanInputBinding footerTextView
        , ContactEditBinding messageTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftCardTypeGroup = giftCardTypeGroup;
        this.titleText = titleText;
        this.optionCard = optionCard;
        this.firstOptionView = firstOptionView;
        this.fifthOptionView = fifthOptionView;
        this.fourthOptionView = fourthOptionView;
        this.thirdOptionView = thirdOptionView;
        this.secondOptionView = secondOptionView;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.messageCard = messageCard;
        this.messageView = messageView;
        this.footerView = footerView;
        this.footerTextView = footerTextView;
        this.messageTextView = messageTextView;
    }
    /**
     * Implemented by a concrete subclass; this class only declares mViewModel for it.
     */
    public abstract void setViewModel(GiftCardCustomisationViewModel viewModel);
}
