package com.jd.vallario.ui.banners.views;

import com.jd.vallario.ui.BaseView;

import er.c_2;
import er.s_2;

import java.util.List;

/**
 * Contract to define how View talks to Presenter
 */


public interface HomePageContract$View extends BaseView<HomePageContract$Presenter> {

    void showLoadingIndicator(boolean loading);

    void displayBanners(List<c_2> homePageBanners);

    void showError(String errorMessage);

    String getErrorString(int resourceID);

    void snippetsLoaded(List<s_2> snippetViewModels);

    void updateTitle();

    /**
     * Called by the presenter only after customer details have been fetched successfully.
     */
    void refreshHomePageBanner();
}
