/*
 * Holds typed references to a layout's spinning image, container, included overlay binding and
 * grey progress spinner, plus a Product360ImageViewModel slot that concrete subclasses fill
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jd.vallario.ui.ProgressSpinnerGrey;
import com.jd.vallario.ui.customviews.image.SpinningImageView;
import com.jd.vallario.ui.presentation.productdetail.threesixty.Product360ImageViewModel;

public abstract class Product360ImageBinding extends ViewDataBinding {
    /**
     * Null until assigned; this class never writes it, and getViewModel returns whatever is
     * stored.
     */
    protected Product360ImageViewModel mViewModel;

    public Product360ImageViewModel getViewModel() {
        return mViewModel;
    }
    public final SpinningImageView spinningImage;
    public final RelativeLayout container;
    /**
     * A nested binding for an included layout, so the overlay's own views are reached through this
     * object.
     */
    public final ButtonContainerBinding overlayInfo;
    public final ProgressSpinnerGrey spinner;

    protected Product360ImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SpinningImageView spinningImage, RelativeLayout container
        , ButtonContainerBinding overlayInfo, ProgressSpinnerGrey spinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinningImage = spinningImage;
        this.container = container;
        this.overlayInfo = overlayInfo;
        this.spinner = spinner;
    }

    /**
     * Each concrete binding decides how the model reaches the views and when a rebind is
     * scheduled.
     */
    public abstract void setViewModel(Product360ImageViewModel viewModel);
}
