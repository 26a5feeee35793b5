/*
 * Plays a muted, looping onboarding video behind a "find my game" button, or skips straight to the
 * main screen when the user is already logged in to a valid event. onCreate wires up the views,
 * queues a one-shot 4-second timer and starts preparing the video. The prepared callback stores
 * the MediaPlayer, which the sound toggle and onDestroy then use. The button is revealed once, by
 * the timer or by tapping the video, and leads to game-name entry. An "error" int extra on the
 * launching intent opens the screen with an error dialog.
 */
package us.velbedex.handstandsfhunt.ui.activities.onboarding;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.branch.referral.Branch;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.ui.activities.HuntBaseActivity;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.util.AnimateUtils;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class WelcomeActivity extends HuntBaseActivity implements View.OnClickListener {

    @BindView(R.id.handstand_video)
    VideoView handstandVideo;
    @BindView(R.id.placeholder)
    ImageView placeHolder;
    @BindView(R.id.find_my_game)
    Button findMyGame;
    @BindView(R.id.sound_on_off)
    ImageView soundOnOff;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.video_wrapper)
    FrameLayout videoWrapper;

    /**
     * Guards showFindMyGame so the fade-in runs only once, even though both the timer and video
     * taps call it.
     */
    private boolean isShowingFindGame;
    /**
     * Starts false to match the zero volume set when the video is prepared.
     */
    private boolean soundOn = false;
    /**
     * Null until the video is prepared, so every use checks for null first.
     */
    private MediaPlayer mediaPlayer;
    private String mediaUrl = VIDEO_HIGH_RES;
    private Resources resources;

    private AnimateUtils animateUtils;

    private static final String USER_NOT_FOUND_ERROR =
            "Looks like we had some trouble identifying who you are. Log in again, and if the " +
                    "problem persists, go ahead and call Support!";
    private static final String INTERNAL_ERROR =
            "An error has occurred! Try logging in again!";
    private static final String VIDEO_HIGH_RES = "https://assets.hunt-app.example/web/videos/app-hype-video-high-res-cropped.mp4";

    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_my_game);

        resources = getResources();

        animateUtils = new AnimateUtils(this);

        // Returns before the views are bound, so none of the later setup runs for a user who is
        // already logged in.
        if(Util.validEvent(this) && Util.getLoggedIn(this)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }

        // Show an error dialog if the launching intent carries an error code.
        Intent intent = getIntent();
        if(intent != null) {
            // -1 is the default and means no error was passed. onUserError reads resources, which
            // is why resources is assigned above this point.
            int userStatus = intent.getIntExtra("error", -1);
            if(userStatus != -1) onUserError(userStatus);
        }

        // Bound fields are null until this call, so every view access must come after it.
        ButterKnife.bind(this);

        findMyGame.setOnClickListener(this);
        soundOnOff.setOnClickListener(this);

        placeHolder.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int screenHeight = DisplayUtils.getScreenHeight();
                int screenWidth = DisplayUtils.getScreenWidth();
                // Removing itself makes the resize run only on the first layout pass; it stretches
                // the placeholder to the full screen size.
                placeHolder.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams params = placeHolder.getLayoutParams();
                params.height = screenHeight;
                params.width = screenWidth;
                placeHolder.setLayoutParams(params);
            }
        });

        setupVideo();

        findMyGame.setVisibility(View.GONE);
        handstandVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFindMyGame();
            }
        });
        handler = new Handler();
        // Reveals the button after 4000 ms if a tap has not already done so. onDestroy cancels it
        // if the activity goes away first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showFindMyGame();
            }
        }, 4000);
    }

    private synchronized void showFindMyGame() {
        if(!isShowingFindGame) {
            animateUtils.fadeIn(findMyGame);
            findMyGame.setVisibility(View.VISIBLE);
            isShowingFindGame = true;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Branch branch = Branch.getInstance();
        branch.initSessionWithData(getIntent().getData());
    }

    @Override
    protected void onDestroy() {
        if(handler != null) {
            // A null token removes every pending callback and message, so the delayed reveal
            // cannot run on a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }
        if(mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.find_my_game:
                startActivity(new Intent(this, EnterGameNameActivity.class));
                finish();
                break;
            case R.id.sound_on_off:
                // Taps before the video is prepared do nothing, because there is no player to
                // change yet.
                if(mediaPlayer == null) return;
                try {
                    if(soundOn) {
                        mediaPlayer.setVolume(0, 0);
                        soundOnOff.setImageResource(R.drawable.onboarding_volumne_mute);
                        soundOn = false;
                    } else {
                        mediaPlayer.setVolume(1, 1);
                        soundOnOff.setImageResource(R.drawable.onboarding_volumne_on);
                        soundOn = true;
                    }
                } catch (IllegalStateException ignored) {}
                break;
        }
    }

    private void setupVideo() {
        handstandVideo.setVideoURI(Uri.parse(mediaUrl));
        handstandVideo.requestFocus();
        // When prepared, the video is shown muted and looping and then sized. The placeholder
        // fades out and the player is saved for the sound toggle; the spinner is hidden last.
        handstandVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                handstandVideo.setVisibility(View.VISIBLE);
                mediaPlayer.setVolume(0, 0);
                mediaPlayer.setLooping(true);
                resetVideoSize();
                fadeOutPlaceholderImage();
                mediaPlayer.start();
                WelcomeActivity.this.mediaPlayer = mediaPlayer;
                progressBar.setVisibility(View.GONE);
            }
        });
        handstandVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                handstandVideo.setVisibility(View.GONE);
                soundOnOff.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                return true;
            }
        });
    }

    /**
     * Scales a 400 by 720 frame to cover the screen while keeping its proportions: one screen edge
     * is matched and the other overflows. On a 1080 by 1920 screen, 400/1080 ≈ 0.370 is below
     * 720/1920 = 0.375, so the ratio is 1080/400 = 2.7, giving width 1080 and height 1944. On a
     * 1080 by 2160 screen, 0.370 exceeds 0.333, so the ratio is 2160/720 = 3, giving height 2160
     * and width 1200.
     */
    private void resetVideoSize() {
        // ratio of portion that we will show that we want to cut
        float cropX = 400;
        float cropY = 720;

        // current window ratio
        float screenCropRatio = cropX / DisplayUtils.getScreenWidth();
        float videoRatio = cropY / DisplayUtils.getScreenHeight();
        ViewGroup.LayoutParams params = videoWrapper.getLayoutParams();
        ViewGroup.LayoutParams videoParams = handstandVideo.getLayoutParams();

        int cropHeight;
        int cropWidth;

        if(screenCropRatio < videoRatio) {
            // cropped ratio is less, we will use Y & X ratio
            float mRatio = DisplayUtils.getScreenWidth() / cropX;
            cropHeight = (int) (cropY * mRatio);
            cropWidth = (int) (cropX * mRatio);
            params.height = cropHeight;
            params.width = cropWidth;
            videoParams.height = cropHeight;
            videoParams.width = cropWidth;
        } else {
            // cropped ratio is greater, we will use X & Y ratio
            float mRatio = DisplayUtils.getScreenHeight() / cropY;
            cropHeight = (int) (cropY * mRatio);
            cropWidth = (int) (cropX * mRatio);
            params.height = cropHeight;
            params.width = cropWidth;
            videoParams.height = cropHeight;
            videoParams.width = cropWidth;
        }
        videoWrapper.setLayoutParams(params);
        videoWrapper.requestLayout();
    }

    private void fadeOutPlaceholderImage() {
        animateUtils.fadeOutWithPostVisibility(placeHolder, View.GONE, 300);
    }

    public void onUserError(int errorCode) {
        // Code 1 selects the user-not-found message, and every other code gets the generic error
        // text.
        String message = errorCode == 1 ? USER_NOT_FOUND_ERROR : INTERNAL_ERROR;
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.uh_oh))
                .setMessage(message)
                .setPositiveButton(resources.getString(R.string.a_right), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The only button just closes the dialog, leaving the user on the welcome
                        // screen.
                        dialog.dismiss();
                    }
                });
        builder.show();

    }
}
