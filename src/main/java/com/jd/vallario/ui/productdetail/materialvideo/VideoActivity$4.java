package com.jd.vallario.ui.productdetail.materialvideo;

import android.widget.SeekBar;

class VideoActivity$4 implements SeekBar.OnSeekBarChangeListener { //class to handle the seeking of the player through the specific seekbar
    final VideoActivity this$0;

    VideoActivity$4(VideoActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made in code, such as setProgress, are ignored so they never seek.
        if (fromUser) { //if seekbar is moved by the user
            if (this$0.isCasting) { //if the video is running on the cast device
                // The seek bar maximum is the duration in ms, so progress is a millisecond
                // position.
                long seekPos = (long) progress;
                // The remote seek is only sent when this check passes; otherwise the move is
                // dropped.
                if (this$0.remoteMediaClient.hasMediaSession()) {
                    this$0.remoteMediaClient.seek(seekPos);
                }
            } else {
                this$0.videoView.seekTo(progress); //Moves to the point selected by user
            }

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
