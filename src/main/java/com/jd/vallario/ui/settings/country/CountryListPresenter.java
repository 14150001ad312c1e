package com.jd.vallario.ui.settings.country;

import android.content.Context;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.repositories.WishListRepository;

import app.analytics.RedeyeTracker;

import com.jd.vallario.config.FasciaConfig;
import com.vallario.domain.usecase.config.ClearAppDataUseCase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * A {@link CountryListContract$Presenter} implementation.
 */
public class CountryListPresenter implements CountryListContract$Presenter {

    private final FasciaConfig fasciaConfig;
    private final CountryListContract$View view;
    private final CartRepository cartRepository;
    private final CustomerRepository customerRepositoryClean;
    private final NavigationRepository navigationRepositoryClean;
    private final WishListRepository wishListRepositoryClean;
    private final ClearAppDataUseCase clearAppDataUseCase;
    private final RedeyeTracker redeyeTracker;

    public CountryListPresenter(final CountryListContract$View view,
                                final FasciaConfig fasciaConfig,
                                final CustomerRepository customerRepositoryClean,
                                final CartRepository cartRepository,
                                final NavigationRepository navigationRepositoryClean,
                                final WishListRepository wishListRepositoryClean,
                                final ClearAppDataUseCase clearAppDataUseCase,
                                final RedeyeTracker redeyeTracker) {

        this.fasciaConfig = fasciaConfig;
        this.view = view;
        this.cartRepository = cartRepository;
        this.customerRepositoryClean = customerRepositoryClean;
        this.navigationRepositoryClean = navigationRepositoryClean;
        this.wishListRepositoryClean = wishListRepositoryClean;
        this.clearAppDataUseCase = clearAppDataUseCase;
        this.redeyeTracker = redeyeTracker;

        // The presenter registers itself with the view during construction, so the view holds it
        // from the moment it exists.
        this.view.setPresenter(this);
    }

    @Override
    public void init(Context context) {
        final List<String> countries = fasciaConfig.getCountrySelectionOptions();
        final String currentCountry = fasciaConfig.getSelectedStore(context);
        this.view.initiateCountryList(countries, currentCountry);
    }

    @Override
    public void onStoreClicked(final int position, Context context) {
        // The list is fetched again here, so position must index the same list that init passed to
        // the view.
        final String storeName = fasciaConfig.getCountrySelectionOptions().get(position);
        final String currentStore = fasciaConfig.getSelectedStore(context);
        // Choosing the store already in use does nothing: nothing is saved and the app is not
        // restarted.
        if (!currentStore.equals(storeName)) {
            // The new store is saved first and the restart below always follows, whether or not a
            // previous store was set.
            fasciaConfig.saveStoreSelection(storeName, context);
            // With an empty current store, all the clearing steps are skipped and only the restart
            // follows; otherwise the restart waits for the clearing.
            if (!currentStore.isEmpty()) {
                // Navigation, app config, products, wish lists, live search, cart, payment,
                // stores and the customer are cleared in that order (ClearAppDataUseCase), then
                // the tracker forgets the user and the app restarts.
                Job clearing = BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> clearAppDataUseCase.invoke(continuation));
                clearing.invokeOnCompletion(cause -> {
                    redeyeTracker.setUserId(null);
                    this.view.restartApplication();
                    return Unit.INSTANCE;
                });
                return;
            }
            // The app restarts whenever the store changed, so the newly chosen store takes effect.
            this.view.restartApplication();
        }
    }
}
