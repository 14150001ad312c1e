package com.jd.vallario.ui.productdetail.materialvideo;

import android.view.ViewTreeObserver;

class VideoActivity$7 implements ViewTreeObserver.OnGlobalLayoutListener { //Layout listener to handle the resizing of the view
    final VideoActivity this$0;

    VideoActivity$7(VideoActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Called on every layout pass while the listener stays registered.
        this$0.adjustVideoLayout();
    }
}
