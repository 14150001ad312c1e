package com.jd.vallario.ui.productdetail.materialvideo;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.jd.vallario.R;

import java.util.Locale;

import errors.ImageLoader;
import logging.ErrorLogger;

/**
 * The older video player: a video with its preview image, play/pause, a seek bar and times, and
 * a cast button that plays the video on a cast device (VideoActivity$1 to $7 are its listeners).
 * The extras are those of the app's player (ui.presentation...materialvideo.VideoActivity), plus
 * auto play and the analytics category and label of the loaded event.
 */
public class VideoActivity extends AppCompatActivity {
    public static final String AUTO_PLAY_KEY = "com.jd.vallario.ui.productdetail.materialvideo.AUTO_PLAY_KEY";
    public static final String ANALYTICS_CATEGORY_KEY = "com.jd.vallario.ui.productdetail.materialvideo.ANALYTICS_CATEGORY_KEY";
    public static final String ANALYTICS_LABEL_KEY = "com.jd.vallario.ui.productdetail.materialvideo.ANALYTICS_LABEL_KEY";
    private static final long PROGRESS_INTERVAL_MS = 50;

    PlayPauseView playPauseView;
    VideoView videoView;
    SeekBar seekBar;
    TextView durationText;
    TextView progressText;
    View playButton;
    /** Length of the video in ms, set once it is prepared. */
    int duration;
    boolean videoPrepared;
    boolean autoPlay;
    /** True while the video plays on the cast device rather than here. */
    boolean isCasting;
    RemoteMediaClient remoteMediaClient;
    String analyticsCategory;
    String analyticsLabel;

    private CastContext castContext;
    private CastStateListener castStateListener;
    private View castButton;
    private ImageView placeholder;
    private TextView castingText;
    private String videoUrl;
    private String videoName;
    private String imageUrl;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable progressTick = this::showProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        videoUrl = intent.getStringExtra(com.jd.vallario.ui.presentation.productdetail.materialvideo.VideoActivity.VIDEO_URL_KEY);
        videoName = intent.getStringExtra(com.jd.vallario.ui.presentation.productdetail.materialvideo.VideoActivity.VIDEO_NAME_KEY);
        imageUrl = intent.getStringExtra(com.jd.vallario.ui.presentation.productdetail.materialvideo.VideoActivity.VIDEO_IMAGE_KEY);
        autoPlay = intent.getBooleanExtra(AUTO_PLAY_KEY, false);
        analyticsCategory = intent.getStringExtra(ANALYTICS_CATEGORY_KEY);
        analyticsLabel = intent.getStringExtra(ANALYTICS_LABEL_KEY);

        videoView = findViewById(R.id.video_view);
        seekBar = findViewById(R.id.seek_bar);
        durationText = findViewById(R.id.video_duration_label);
        progressText = findViewById(R.id.video_current_time_label);
        playButton = findViewById(R.id.fab);
        playPauseView = findViewById(R.id.play_pause_view);
        placeholder = findViewById(R.id.video_placeholder);
        castButton = findViewById(R.id.video_cast_button);
        castingText = findViewById(R.id.video_player_casting_text);

        playPauseView.setOnClickListener(new VideoActivity$2(this));
        playButton.setOnClickListener(new VideoActivity$3(this));
        seekBar.setOnSeekBarChangeListener(new VideoActivity$4(this));
        videoView.setOnPreparedListener(new VideoActivity$5(this));
        videoView.setOnCompletionListener(new VideoActivity$6(this));
        findViewById(R.id.video_view_container).getViewTreeObserver().addOnGlobalLayoutListener(new VideoActivity$7(this));
        // The system's cast settings list the devices to connect to.
        castButton.setOnClickListener(view -> startActivity(new Intent(Settings.ACTION_CAST_SETTINGS)));

        // Without Google Play services there is no cast context: the player then plays here only.
        try {
            castContext = CastContext.getSharedInstance(this);
            castStateListener = new VideoActivity$1(this);
            castContext.addCastStateListener(castStateListener);
        } catch (RuntimeException exception) {
            ErrorLogger.log(exception, true);
        }
        updateCastButton();
        showPlaceholder();
        // A missing URL is only logged; the video then never becomes prepared.
        try {
            videoView.setVideoURI(Uri.parse(videoUrl));
        } catch (RuntimeException exception) {
            ErrorLogger.log(exception, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(progressTick);
        if (castContext != null && castStateListener != null) {
            castContext.removeCastStateListener(castStateListener);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** The cast button shows while cast devices are around. */
    void updateCastButton() {
        boolean devices = castContext != null && castContext.getCastState() != CastState.NO_DEVICES_AVAILABLE;
        castButton.setVisibility(devices ? View.VISIBLE : View.GONE);
    }

    boolean isCastConnected() {
        CastSession session = castContext == null ? null : castContext.getSessionManager().getCurrentCastSession();
        return session != null && session.isConnected();
    }

    /** Loads the video on the connected cast device from where it stands here, and pauses it here. */
    void playOnCastDevice() {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        if (videoName != null) {
            metadata.putString(MediaMetadata.KEY_TITLE, videoName);
        }
        if (imageUrl != null) {
            metadata.addImage(new WebImage(Uri.parse(imageUrl)));
        }
        MediaInfo mediaInfo = new MediaInfo.Builder(videoUrl)
                .setContentType("video/mp4")
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata)
                .build();
        remoteMediaClient = castContext.getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        remoteMediaClient.load(new MediaLoadRequestData.Builder().setMediaInfo(mediaInfo).setAutoplay(true)
                .setCurrentTime(videoView.getCurrentPosition()).build());
        videoView.pause();
        isCasting = true;
        castingText.setText(getString(R.string.video_player_casting_text) + " " + videoName);
        castingText.setVisibility(View.VISIBLE);
    }

    /** Playback goes back to this device, over the preview image. */
    void prepareLocalPlayback() {
        isCasting = false;
        castingText.setVisibility(View.GONE);
        placeholder.setVisibility(View.GONE);
    }

    void togglePlayback() {
        if (isCasting) {
            remoteMediaClient.togglePlayback();
        } else if (videoView.isPlaying()) {
            videoView.pause();
        } else if (videoPrepared) {
            prepareLocalPlayback();
            videoView.start();
        }
        updatePlaybackControls();
    }

    /** The play button shows while nothing plays; the times tick while something does. */
    void updatePlaybackControls() {
        boolean playing = isCasting ? remoteMediaClient.isPlaying() : videoView.isPlaying();
        playButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        handler.removeCallbacks(progressTick);
        if (playing) {
            handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
        }
    }

    /** Back to the start, stopped. */
    void resetPlayback() {
        handler.removeCallbacks(progressTick);
        isCasting = false;
        videoView.seekTo(0);
        seekBar.setProgress(0);
        progressText.setText("0");
        playButton.setVisibility(View.VISIBLE);
    }

    /** The video's preview image over the video. */
    void showPlaceholder() {
        placeholder.setVisibility(View.VISIBLE);
        placeholder.setBackgroundColor(Color.BLACK);
        if (imageUrl != null) {
            ImageLoader.load(this, imageUrl, false, placeholder);
        }
    }

    /** In landscape the video is a square as high as its container; upright it fills the width. */
    void adjustVideoLayout() {
        View container = findViewById(R.id.video_view_container);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoView.getLayoutParams();
        int width = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? container.getHeight() : FrameLayout.LayoutParams.MATCH_PARENT;
        if (params.width != width || params.gravity != Gravity.CENTER) {
            params.width = width;
            params.gravity = Gravity.CENTER;
            videoView.setLayoutParams(params);
        }
    }

    // Shows the playhead on the seek bar and in minutes and seconds, e.g. 42000 ms as 0:42, every 50 ms.
    private void showProgress() {
        int position = isCasting ? (int) remoteMediaClient.getApproximateStreamPosition() : videoView.getCurrentPosition();
        seekBar.setProgress(position);
        progressText.setText(String.format(Locale.getDefault(), "%d:%02d", position / 60000, (position / 1000) % 60));
        handler.postDelayed(progressTick, PROGRESS_INTERVAL_MS);
    }
}
