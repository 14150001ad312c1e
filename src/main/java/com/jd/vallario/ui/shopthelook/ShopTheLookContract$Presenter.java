package com.jd.vallario.ui.shopthelook;

import com.jd.vallario.ui.BasePresenter;

/**
 * Presenter side of the shop-the-look contract; the screen starts it through start().
 */
public interface ShopTheLookContract$Presenter extends BasePresenter {
}
