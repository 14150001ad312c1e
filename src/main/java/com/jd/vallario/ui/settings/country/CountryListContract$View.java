package com.jd.vallario.ui.settings.country;

import com.jd.vallario.ui.BaseView;

import java.util.List;

/**
 * Specifies the contract between this and the corresponding presenter
 */
public interface CountryListContract$View extends BaseView<CountryListContract$Presenter> {

    /**
     * Initiates the country list into the view
     *
     * @param countryList           All the store countries we support from our configuration.
     * @param currentSelectedStore  The current store country the user has selected to shop in.
     */
    void initiateCountryList(final List<String> countryList, final String currentSelectedStore);

    /**
     * Instructs the view to restart the application so that the changed country can be applied
     */
    void restartApplication();
}
