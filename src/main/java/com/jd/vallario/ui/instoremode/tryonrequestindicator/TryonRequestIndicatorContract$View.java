package com.jd.vallario.ui.instoremode.tryonrequestindicator;

import com.jd.vallario.ui.BaseView;

public interface TryonRequestIndicatorContract$View extends BaseView<TryonRequestIndicatorContract$Presenter> {
    /**
     * Shows a request count; hideTryonRequests is the matching call that hides it.
     */
    void showTryonRequests(int requestCount);
    void hideTryonRequests();
}
