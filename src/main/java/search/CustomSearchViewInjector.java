package search;

import com.jd.vallario.util.CustomSearchView;
import com.vallario.domain.repositories.FasciaConfigRepository;

/**
 * Sets the injected members of CustomSearchView; the view component calls it.
 */
public final class CustomSearchViewInjector {
    private CustomSearchViewInjector() {
    }

    public static void injectFasciaConfigRepository(CustomSearchView instance, FasciaConfigRepository fasciaConfigRepository) {
        instance.fasciaConfigRepository = fasciaConfigRepository;
    }
}
