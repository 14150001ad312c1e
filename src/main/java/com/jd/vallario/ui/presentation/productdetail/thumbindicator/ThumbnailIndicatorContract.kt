/*
 * Declares a Presenter type with no members, which ThumbnailIndicator.setPresenter accepts.
 */
package com.jd.vallario.ui.presentation.productdetail.thumbindicator

interface ThumbnailIndicatorContract {

    interface Presenter {

    }
}
