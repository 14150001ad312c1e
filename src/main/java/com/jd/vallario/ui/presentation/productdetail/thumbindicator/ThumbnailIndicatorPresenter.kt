/*
 * Holds error codes paired with readable messages. The indicator logs NO_THUMBNAILS_TO_RENDER when
 * it is given a null list.
 */
package com.jd.vallario.ui.presentation.productdetail.thumbindicator

class ThumbnailIndicatorPresenter {
    enum class ErrorCode(val error: String) {
        MODEL_NOT_SET("Model is not set to presenter"),
        NO_THUMBNAILS_TO_RENDER("Thumbnail list is empty")
    }
}
