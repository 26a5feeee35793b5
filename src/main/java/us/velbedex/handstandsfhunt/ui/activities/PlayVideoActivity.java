/*
 * The spinner covers the wait while the VideoView loads the path. Both listeners are set before
 * setVideoPath, so they are in place when preparation ends or fails. onPrepared hides the spinner
 * and starts playback; onError hides it and shows a toast, and the screen stays open.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import us.velbedex.handstandsfhunt.R;

/**
 * Plays the video at the "videoPath" extra (a URL or a local file path) full screen. Playback
 * controls with a seek bar are shown unless "allowVideoSeeking" is false; without the extra,
 * seeking is allowed. An empty path closes the screen.
 */
public class PlayVideoActivity extends AppCompatActivity {

    /**
     * Kept in fields so the anonymous listeners can reach them.
     */
    private VideoView videoView;
    private ProgressBar progressBar;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        videoView = findViewById(R.id.videoView);
        progressBar = findViewById(R.id.progress_bar);

        String videoPath = getIntent().getStringExtra("videoPath");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string; return stops
        // the rest of the setup from running.
        if (TextUtils.isEmpty(videoPath)) {
            finish();
            return;
        }

        // Defaults to true, so the controller is attached when the extra is absent. Anchoring it
        // to the video view places the control bar over the video.
        if (getIntent().getBooleanExtra("allowVideoSeeking", true)) {
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
        }

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressBar.setVisibility(View.GONE);
                videoView.start();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(PlayVideoActivity.this, R.string.error_loading, Toast.LENGTH_SHORT).show();
                // Returning true consumes the error, so VideoView shows no error dialog of its
                // own.
                return true;
            }
        });
        videoView.setVideoPath(videoPath);
    }
}
