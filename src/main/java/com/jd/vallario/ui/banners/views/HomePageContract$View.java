/*
 * Declares what the home page presenter can ask of its screen: toggle loading, show banner sets,
 * snippets and errors, resolve error strings by resource ID, update the title and refresh the
 * banner.
 */
package com.jd.vallario.ui.banners.views;

import com.jd.vallario.ui.BaseView;

import com.vallario.domain.navigation.BannerSet;
import com.vallario.domain.navigation.Snippet;

import java.util.List;

/**
 * Contract to define how View talks to Presenter
 */


public interface HomePageContract$View extends BaseView<HomePageContract$Presenter> {

    void showLoadingIndicator(boolean loading);

    void displayBanners(List<BannerSet> homePageBanners);

    void showError(String errorMessage);

    String getErrorString(int resourceID);

    void snippetsLoaded(List<Snippet> snippetViewModels);

    void updateTitle();

    void refreshHomePageBanner();
}
