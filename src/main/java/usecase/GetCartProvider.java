/*
 * Builds the cart tracker as a CartTrackingService. It uses cart util, both trackers, the fascia
 * config repository and the cart-products-by-type use case.
 */
package usecase;

import app.analytics.AppTracker;
import app.rendavo.RendavoTracker;
import com.vallario.domain.repositories.FasciaConfigRepository;
import com.vallario.domain.usecase.cart.GetCartProductsByTypeUseCase;
import com.vallario.domain.util.ICartUtil;
import tracking.CartTracker;
import tracking.CartTrackingService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the cart tracker from its five arguments.
 */
public abstract class GetCartProvider implements Factory {
    /**
     * The five arguments reach the CartTrackingService constructor in the same order they arrive.
     * A new tracker is made on every call.
     */
    public static CartTracker newInstance(ICartUtil cartUtil, AppTracker appTracker, RendavoTracker rendavoTracker, FasciaConfigRepository fasciaConfigRepository, GetCartProductsByTypeUseCase getCartProductsByTypeUseCase) {
        return Preconditions.checkNotNullFromProvides(new CartTrackingService(cartUtil, appTracker, rendavoTracker, fasciaConfigRepository, getCartProductsByTypeUseCase));
    }
}
