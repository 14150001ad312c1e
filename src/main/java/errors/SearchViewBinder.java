/*
 * Dagger member-injection helper that puts a FasciaConfigRepository into a CustomSearchView.
 */
package errors;

import com.jd.vallario.util.CustomSearchView;
import com.vallario.domain.repositories.FasciaConfigRepository;

import dagger.MembersInjector;

public abstract class SearchViewBinder implements MembersInjector {
    public static void bindFasciaRepository(
        CustomSearchView searchView,
        FasciaConfigRepository fasciaConfigRepository
    ) {
        // Writes the field directly, so the field must be accessible from this package.
        searchView.fasciaConfigRepository = fasciaConfigRepository;
    }
}
