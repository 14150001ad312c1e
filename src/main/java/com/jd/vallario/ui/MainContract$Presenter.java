package com.jd.vallario.ui;

/**
 * The presenter half of the older main screen contract (MainActivityPresenter): the screen starts
 * it through BasePresenter.start(), which sets up the SDKs and loads the home screen.
 */
public interface MainContract$Presenter extends BasePresenter {
}
