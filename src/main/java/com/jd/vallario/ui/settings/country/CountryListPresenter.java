package com.jd.vallario.ui.settings.country;

import android.content.Context;

import com.vallario.domain.repositories.CartRepository;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.NavigationRepository;
import com.vallario.domain.repositories.WishListRepository;

import ip.b_2;

import java.util.List;

import xg.f_2;

import xp.c_2;

import xr.l_2;

import yk.a_2;

/**
 * A {@link CountryListContract$Presenter} implementation.
 */
public class CountryListPresenter implements CountryListContract$Presenter {

    private final f_2 fasciaConfig;
    private final CountryListContract$View view;
    private final CartRepository cartRepository;
    private final CustomerRepository customerRepositoryClean;
    private final NavigationRepository navigationRepositoryClean;
    private final WishListRepository wishListRepositoryClean;

    public CountryListPresenter(final CountryListContract$View view,
                                final f_2 fasciaConfig,
                                final CustomerRepository customerRepositoryClean,
                                final CartRepository cartRepository,
                                final NavigationRepository navigationRepositoryClean,
                                final WishListRepository wishListRepositoryClean) {

        this.fasciaConfig = fasciaConfig;
        this.view = view;
        this.cartRepository = cartRepository;
        this.customerRepositoryClean = customerRepositoryClean;
        this.navigationRepositoryClean = navigationRepositoryClean;
        this.wishListRepositoryClean = wishListRepositoryClean;

        // The presenter registers itself with the view during construction, so the view holds it
        // from the moment it exists.
        this.view.setPresenter(this);
    }

    @Override
    public void init(Context context) {
        final List<String> countries = fasciaConfig.k();
        final String currentCountry = fasciaConfig.L(context);
        this.view.initiateCountryList(countries, currentCountry);
    }

    @Override
    public void onStoreClicked(final int position, Context context) {
        // The list is fetched again here, so position must index the same list that init passed to
        // the view.
        final String storeName = (String) fasciaConfig.k().get(position);
        final String currentStore = fasciaConfig.L(context);
        // Choosing the store already in use does nothing: nothing is saved and the app is not
        // restarted.
        if (!currentStore.equals(storeName)) {
            // The new store is saved first and the restart below always follows, whether or not a
            // previous store was set.
            fasciaConfig.c0(storeName, context);
            // With an empty current store, all the clearing steps are skipped and only the restart
            // follows.
            if (!currentStore.isEmpty()) {
                a_2 navigationEvent = new a_2();

                b_2 navigationUseCase = b_2.h(ip.a_2.a(f_2.z().P(), navigationEvent),
                        navigationRepositoryClean);
                // b_2.h may return null, so its call is guarded.
                if (navigationUseCase != null) {
                    navigationUseCase.o();
                }

                so.a_2.b(navigationEvent).d();
                ip.a_2.a("", navigationEvent).b();
                qp.a_2.b(sp.a_2.a(oo.a_2.c(), navigationEvent), rp.a_2.b())
                        .a(context);
                lp.b_2.b(lp.a_2.b()).a(context);
                c_2.m(wishListRepositoryClean).i();
                dp.c_2.b(dp.b_2.a(oo.a_2.c(), navigationEvent), dp.a_2.b()).a(context);
                jp.b_2.f(kp.a_2.d(context, customerRepositoryClean, navigationEvent), jp.a_2.b()).l();
                jp.b_2.d();
                l_2.a(cartRepository).A();
                l_2.a(cartRepository).B();
                oo.a_2.h();
                l_2.a(cartRepository).D(context);
                wo.b_2.b(wo.a_2.b()).a(context);
                qp.a_2.b(sp.a_2.a(oo.a_2.c(), navigationEvent), rp.a_2.b())
                        .c(context);
                l_2.d(customerRepositoryClean).P(context);

                vg.l_2.a.s(null);
            }
            // The app restarts whenever the store changed, so the newly chosen store takes effect.
            this.view.restartApplication();
        }
    }
}
