package com.jd.vallario.ui;

/**
 * A screen of the presenter-based (contract) screens: its presenter hands itself over here.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
