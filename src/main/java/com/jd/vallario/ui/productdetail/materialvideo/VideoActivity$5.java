package com.jd.vallario.ui.productdetail.materialvideo;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;

import app.analytics.AppTracker;

import java.util.Locale;

class VideoActivity$5 implements MediaPlayer.OnPreparedListener { //Grouping of the functionality after the video buffers/is ready for playback
    final VideoActivity this$0;

    VideoActivity$5(VideoActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        this$0.videoView.setBackgroundColor(Color.TRANSPARENT);
        this$0.videoView.setVisibility(View.VISIBLE);
        // The shown position starts 100 ms in, while the seek bar is reset to 0.
        this$0.videoView.seekTo(100);
        this$0.duration = mp.getDuration();
        this$0.seekBar.setProgress(0);
        this$0.seekBar.setMax(this$0.duration);
        // Example: 42500 ms gives 42 s, shown as "0:42"; integer division drops the fraction.
        int lengthInSeconds = this$0.duration / 1000; //Converts the ms length to seconds
        // Set before the auto-play click below, so listeners that check videoPrepared see true.
        this$0.videoPrepared = true;
        this$0.durationText.setText(String.format(Locale.getDefault(), "%d:%02d", lengthInSeconds / 60, lengthInSeconds % 60)); //Sets the duration of the video
        this$0.durationText.setVisibility(View.VISIBLE);
        this$0.progressText.setText("0"); //Sets the current playhead location in seconds
        this$0.progressText.setVisibility(View.VISIBLE);

        if (this$0.autoPlay) { //Start playback straight away
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // callOnClick runs the listener without the click sound or accessibility event
                // that performClick sends.
                this$0.playButton.callOnClick();
            } else {
                this$0.playButton.performClick();
            }
        }
        AppTracker.trackVideoLoaded(this$0.getApplicationContext(), this$0.analyticsCategory, this$0.analyticsLabel, this$0.duration);
    }
}
