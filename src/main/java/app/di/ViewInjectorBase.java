package app.di;

import com.jd.vallario.ui.customviews.checkout.StoreDeliveryView_GeneratedInjector;
import com.jd.vallario.ui.customviews.LoadingProgressView_GeneratedInjector;
import com.jd.vallario.ui.customviews.TransparentLoadingProgressView_GeneratedInjector;
import com.jd.vallario.ui.customviews.checkout.OrderTotalsView_GeneratedInjector;
import com.jd.vallario.ui.instoremode.tryonrequestindicator.TryonRequestIndicator_GeneratedInjector;
import com.jd.vallario.ui.presentation.productdetail.thumbindicator.ThumbnailIndicator_GeneratedInjector;
import com.jd.vallario.ui.melneto.MelneToView_GeneratedInjector;
import com.jd.vallario.util.CustomSearchView_GeneratedInjector;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component that aggregates the generated injectors of the custom views.
 */
public abstract class ViewInjectorBase implements StoreDeliveryView_GeneratedInjector,
        LoadingProgressView_GeneratedInjector,
        TransparentLoadingProgressView_GeneratedInjector,
        OrderTotalsView_GeneratedInjector,
        TryonRequestIndicator_GeneratedInjector,
        ThumbnailIndicator_GeneratedInjector,
        MelneToView_GeneratedInjector,
        CustomSearchView_GeneratedInjector,
        ViewComponent,
        GeneratedComponent {
}
