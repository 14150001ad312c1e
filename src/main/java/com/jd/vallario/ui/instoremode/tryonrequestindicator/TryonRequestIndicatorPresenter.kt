package com.jd.vallario.ui.instoremode.tryonrequestindicator

import po.b_2
import vp.a_2

class TryonRequestIndicatorPresenter(
    view: TryonRequestIndicatorContract.View,
    private val tryonRequestRepository: a_2
) : TryonRequestIndicatorContract.Presenter {

    val view: TryonRequestIndicatorContract.View = view

    init {
        view.setPresenter(this)
    }

    override fun getTryonRequests(storeId: String, userId: String, networkStatus: xr.a_2) {
        // Only a non-null response changes the indicator: an empty list hides it, otherwise the
        // count is shown. Any error also hides it.
        tryonRequestRepository.e(
            storeId, userId, networkStatus, true,
            object : b_2<vr.a_2>() {

                override fun onSuccess(response: vr.a_2?) {
                    response?.let {
                        if (it.a().isEmpty())
                            view.hideTryonRequests()
                        else
                            view.showTryonRequests(it.a().size)
                    }
                }

                override fun onError(errorCode: Int) {
                    view.hideTryonRequests()
                }
            }
        )
    }
}
