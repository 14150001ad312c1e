/*
 * When playback completes, resets the activity's playback state and then shows the placeholder, in
 * that order.
 */
package com.jd.vallario.ui.productdetail.materialvideo;

import android.media.MediaPlayer;

class VideoActivity$6 implements MediaPlayer.OnCompletionListener { //once the video is completed
    final VideoActivity this$0;

    VideoActivity$6(VideoActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        this$0.resetPlayback();
        this$0.showPlaceholder();
    }

}
