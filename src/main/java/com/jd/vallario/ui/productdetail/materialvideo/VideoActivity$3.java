/*
 * Plays on the cast device when one is connected; otherwise plays locally only once videoPrepared
 * is set. Either path then refreshes the controls, and an early click with no cast connection does
 * nothing.
 */
package com.jd.vallario.ui.productdetail.materialvideo;

import android.view.View;

class VideoActivity$3 implements View.OnClickListener { //click listener that starts playback, on the cast device when connected
    final VideoActivity this$0;

    VideoActivity$3(VideoActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onClick(View v) {

        if (this$0.isCastConnected()) {
            this$0.playOnCastDevice();
            this$0.updatePlaybackControls();
        } else if (this$0.videoPrepared) {
            // Local playback is prepared before the video view is started.
            this$0.prepareLocalPlayback();
            this$0.videoView.start();
            this$0.updatePlaybackControls();
        }

    }
}
