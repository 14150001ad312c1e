/*
 * Callback that receives a CustomSearchView to bind.
 */
package errors;

import com.jd.vallario.util.CustomSearchView;

public interface SearchViewCallback {
    void bind(CustomSearchView searchView);
}
