/*
 * Keeps typed references to a stored card screen's title, card list, cancel button, progress view
 * and card container, plus a view model variable whose setter subclasses implement. getViewModel
 * returns the last value stored in the protected field, or null before any.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jd.vallario.ui.customviews.LoadingProgressView;
import com.jd.vallario.ui.payment.storedcard.DefaultStoredCardViewModel;
import com.jd.vallario.util.CustomButton;
import com.jd.vallario.util.CustomTextView;

import androidx.databinding.ViewDataBinding;

public abstract class StoredCardBinding extends ViewDataBinding {

    // variables
    protected DefaultStoredCardViewModel viewModel;

    public DefaultStoredCardViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(DefaultStoredCardViewModel viewModel);


    // views
    public final CustomButton cancelButton;
    public final LoadingProgressView progressView;
    public final ConstraintLayout cardContainer;
    public final RecyclerView cardList;
    public final CustomTextView titleText;


    /**
     * The views arrive already found in the inflated layout; localFieldCount tells the base class
     * how many observables the subclass will track.
     */
    protected StoredCardBinding(Object bindingComponent, View root, int localFieldCount
        , CustomButton cancelButton
        , LoadingProgressView progressView
        , ConstraintLayout cardContainer
        , RecyclerView cardList
        , CustomTextView titleText
    ) {
            super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.progressView = progressView;
        this.cardContainer = cardContainer;
        this.cardList = cardList;
        this.titleText = titleText;
    }

    }
