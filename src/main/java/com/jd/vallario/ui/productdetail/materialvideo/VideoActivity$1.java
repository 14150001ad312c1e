package com.jd.vallario.ui.productdetail.materialvideo;

import com.google.android.gms.cast.framework.CastStateListener;

class VideoActivity$1 implements CastStateListener { //Listener for changes of the cast state
    /**
     * While the listener is referenced, it keeps the activity from being collected.
     */
    final VideoActivity this$0;

    VideoActivity$1(VideoActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onCastStateChanged(int status) {
        if (status != 1) { //every state other than 1 updates the cast button
            this$0.updateCastButton();
        }
    }
}
