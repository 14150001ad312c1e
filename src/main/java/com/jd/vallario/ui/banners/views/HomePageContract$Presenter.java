package com.jd.vallario.ui.banners.views;

import com.jd.vallario.ui.BasePresenter;

/**
 * The presenter half of the older home page contract (HomePagePresenter): the view hands it its
 * start through BasePresenter.
 */
public interface HomePageContract$Presenter extends BasePresenter {
}
