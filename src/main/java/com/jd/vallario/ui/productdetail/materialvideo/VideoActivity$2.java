/*
 * Click handler that first starts the button's play/pause animation and then asks the activity to
 * toggle playback.
 */
package com.jd.vallario.ui.productdetail.materialvideo;

import android.view.View;

class VideoActivity$2 implements View.OnClickListener {
    final VideoActivity this$0;

    VideoActivity$2(VideoActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onClick(View v) { //function when play button is clicked
        this$0.playPauseView.animatePlayPause();
        this$0.togglePlayback();
    }
}
