package com.jd.vallario.ui.settings.country;

import android.content.Context;

import com.jd.vallario.ui.BasePresenter;

/**
 * Specifies the contract between the view and the presenter
 */
public interface CountryListContract$Presenter extends BasePresenter {

    /**
     * Initialises the data in the presenter that would like to be presented to the user, i.e. the
     * country list and the current selected country
     *
     */
    void init(Context context);

    /**
     * Takes the position of the store that the user has chosen to change the current store to.
     *
     * @param position                  The position of the chosen store in the country list
     *
     */
    void onStoreClicked(final int position, Context context);
}
