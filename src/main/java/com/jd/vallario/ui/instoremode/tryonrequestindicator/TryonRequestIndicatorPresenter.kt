/*
 * Fetches the try-on requests for a store and user once and tells the view either to hide its
 * indicator or to show it with the number of requests. The presenter registers itself with the
 * view in init. getTryonRequests then makes one fetchTryonRequests call, passing true. An empty or
 * null list and any error both lead to hideTryonRequests.
 */
package com.jd.vallario.ui.instoremode.tryonrequestindicator

import callbacks.Callback
import com.commerce.core.data.tryon.NotifyService
import com.vallario.data.common.DefaultAppNetworkStatus
import com.vallario.domain.entities.tryonrequest.TryOnRequests

class TryonRequestIndicatorPresenter(
    view: TryonRequestIndicatorContract.View,
    private val tryonRequestRepository: NotifyService
) : TryonRequestIndicatorContract.Presenter {

    val view: TryonRequestIndicatorContract.View = view

    init {
        view.setPresenter(this)
    }

    override fun getTryonRequests(storeId: String, userId: String, networkStatus: DefaultAppNetworkStatus) {
        tryonRequestRepository.fetchTryonRequests(
            storeId, userId, networkStatus, true,
            object : Callback<TryOnRequests> {

                override fun onSuccess(response: TryOnRequests?) {
                    // A null response changes nothing, so the indicator keeps whatever state it
                    // had before.
                    response?.let {
                        if (it.tryonRequests.orEmpty().isEmpty())
                            view.hideTryonRequests()
                        else
                            view.showTryonRequests(it.tryonRequests.orEmpty().size)
                    }
                }

                override fun onError(errorCode: Int) {
                    view.hideTryonRequests()
                }
            }
        )
    }
}
