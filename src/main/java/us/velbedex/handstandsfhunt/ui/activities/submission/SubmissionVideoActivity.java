/*
 * Lets the user record a video answer to a riddle, preview it on loop, and submit it together with
 * the device location. The action button has two roles: while hasVideo is false it starts capture
 * through NewImageUploadUtil, and once onVideoSelected has stored videoFile it fetches a location
 * and picks the online or offline submission path. Activity and permission results are passed to
 * the upload helper, which calls back into this activity through ImageUploadListener. When
 * correct() is called back, the riddle is marked solved in Realm asynchronously. A resubmission
 * instead shows a processing dialog that leads back to the main screen.
 */
package us.velbedex.handstandsfhunt.ui.activities.submission;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.realm.Realm;

import java.io.File;

import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.api.request.PendingRiddleRequest;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.ui.view.HuntQuestionDialog;
import us.velbedex.handstandsfhunt.util.CommonUtils;
import us.velbedex.handstandsfhunt.util.ImageUploadListener;
import us.velbedex.handstandsfhunt.util.NewImageUploadUtil;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class SubmissionVideoActivity extends SubmissionActivity implements ImageUploadListener {

    /**
     * Intent extra key. When true, the flag is passed to NetworkController, and handleOnlineAnswer
     * shows the processing dialog right away instead of waiting for a reply.
     */
    public static final String EXTRA_RESUBMITTING_VIDEO = "isResubmittingVideo";
    private static final String TAG = "SubmissionVideoActivity";
    private static final int REQUEST_VIDEO_CAPTURE = 1;

    private Uri mFileUri;

    //UI
    private TextView mMessage;
    private TextView mActionButton;
    /**
     * Decides whether the action button captures or submits. It is set in onVideoSelected and
     * cleared in onDeleteVideo.
     */
    private boolean hasVideo = false;
    private boolean isResubmittingVideo = false;
    private AlertDialog dialog;
    /**
     * Null until the first capture request, so both forwarding methods below check for null before
     * using it.
     */
    private NewImageUploadUtil imageUploadUtil;
    /**
     * Set in onVideoSelected and read by both submission paths: its path goes to NetworkController
     * online, or into the pending request offline.
     */
    private File videoFile;

    @BindView(R.id.wholeContent) View wholeContent;
    @BindView(R.id.videoView) VideoView videoView;
    @BindView(R.id.deleteVideoButton) ImageView deleteVideoButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submission_video);
        ButterKnife.bind(this);

        isResubmittingVideo = getIntent().getBooleanExtra(EXTRA_RESUBMITTING_VIDEO, false);

        deleteVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeleteVideo();
            }
        });

        mMessage = findViewById(R.id.message);

        mActionButton = findViewById(R.id.camera_button);
        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no recorded video, a tap starts capture instead of submitting.
                if (!hasVideo) {
                    // launch video capture intent
                    requestVideo();
                    return;
                }

                // The progress dialog stays up while the location is fetched. The button is only
                // disabled once a location arrives.
                startProgressDialog();
                retrieveLocation(new OnLocationUpdatedListener() {
                    @Override
                    public void onLocationUpdated(Location location) {
                        mActionButton.setEnabled(false);
                        onLocationRetrieved();

                        // The offline path is taken only when there is no network and the current
                        // event has offline mode on. In every other case, even without a network,
                        // the online path is tried.
                        if (!NetworkManager.isOnline() && RealmUtils.getCurrentEvent().isOfflineModeActive()) {
                            //We're offline
                            handleOfflineAnswer(location, null);
                        } else {
                            handleOnlineAnswer(location, null);
                        }
                    }
                });
            }
        });
        // hasVideo is still false here, so this simulated tap opens video capture as soon as the
        // screen is created.
        mActionButton.performClick();
    }

    private void requestVideo() {
        // A new helper is built for each capture request, so later results go to the latest
        // instance.
        imageUploadUtil = new NewImageUploadUtil(this, this);
        imageUploadUtil.onVideoRequested();
    }

    @Override
    protected void handleOnlineAnswer(Location location, String answer) {
        NetworkController.solveRiddlePhotoVideo(this, riddle, mFileUri, getString(R.string
                .video_ending), mActionButton, location, videoFile, isResubmittingVideo);

        // For a resubmission the code does not wait for a server response: the progress dialog is
        // stopped and the processing dialog is shown at once.
        if (isResubmittingVideo) {
            stopProgressDialog();
            handleResubmissionComplete();
        }
    }

    /**
     * Nulling the field makes repeated calls do nothing.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * The single button closes both the stored AlertDialog and the HuntQuestionDialog. It then
     * opens the main activity, copying badge_id, num_solved (default 0) and fromBadgesPage, and
     * finishes this screen.
     */
    private void handleResubmissionComplete() {
        HuntQuestionDialog.HuntQuestionButton positiveButton =
                new HuntQuestionDialog.HuntQuestionButton("Great!", new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
                    @Override
                    public void onButtonClicked(HuntQuestionDialog dialog) {
                        dismissDialog();
                        dialog.dismiss();

                        // Handle returning to the hub
                        Intent i = Util.getMainActivityIntent(SubmissionVideoActivity.this);
                        i.putExtra("badge_id", getIntent().getStringExtra("badge_id"));
                        i.putExtra("num_solved", getIntent().getIntExtra("num_solved", 0));
                        i.putExtra("fromBadges", fromBadgesPage);
                        startActivity(i);

                        finish();
                    }
                });

        HuntQuestionDialog huntQuestionDialog = new HuntQuestionDialog(SubmissionVideoActivity.this, "Video Processing",
                "We're uploading your video! It will be available to view once it's finished processing.",
                R.color.handstand_green,
                R.drawable.ic_hunt_alert_check,
                positiveButton,
                null);
        // The returned AlertDialog is kept so that dismissDialog can close it from the button
        // handler.
        dialog = new CommonUtils(this).showDialog(huntQuestionDialog);
    }

    @Override
    public void updatePendingRequestDetails(PendingRiddleRequest pendingRiddleRequest, Location
            location, String answer, Riddle riddle) {
        // Stores a photo/video request with the riddle id, the location fix, the current time in
        // milliseconds, the points award, the video's absolute path and the video ending string.
        // videoFile must already be set by onVideoSelected.
        pendingRiddleRequest.setPhotoVideoRiddleDetails(
                PendingRiddleRequest.TYPE_PHOTO_VIDEO,
                riddle.getId(),
                location.getLatitude(),
                location.getLongitude(),
                location.getAccuracy(),
                System.currentTimeMillis(),
                riddle.getPointsAward(),
                videoFile.getAbsolutePath(),
                getString(R.string.video_ending));
    }

    /**
     * Resets the screen to its state before capture: white background, hidden preview and delete
     * button, and "take another video" text. Because hasVideo is now false, the next tap records
     * again.
     */
    private void onDeleteVideo() {
        hasVideo = false;
        wholeContent.setBackgroundColor(getResources().getColor(android.R.color.white));
        deleteVideoButton.setVisibility(View.GONE);
        videoView.stopPlayback();
        videoView.setVisibility(View.INVISIBLE);
        mActionButton.setText(R.string.take_another_video);
        mMessage.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The helper sees the result before the base class, so onVideoSelected can fire first.
        passActivityResultToUploadUtil(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void correct(final JSONObject response, final String mediaUrl) {
        super.correct(response, mediaUrl);
        // Update riddle as solved
        final Realm realm = Realm.getInstance(HuntApplication.realmConfig);
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Mark riddle as solved
                Riddle updateRiddle = realm.where(Riddle.class).equalTo("id", mRiddleId).findFirst();
                updateRiddle.setSolved(true);
                updateRiddle.setSolvedRiddleId(response.optJSONObject("solvedRiddle")
                        .optString("id"));
                updateRiddle.setAnswerMediaUrl(response.optJSONObject("solvedRiddle")
                        .optString("mediaUrl"));
                updateRiddle.setAnswerLatitude(response.optJSONObject("solvedRiddle")
                        .optDouble("latitude"));
                updateRiddle.setAnswerLongitude(response.optJSONObject("solvedRiddle")
                        .optDouble("longitude"));
                // This overwrites the media URL set two statements earlier with the mediaUrl
                // argument.
                updateRiddle.setAnswerMediaUrl(mediaUrl);

                JSONObject solvedSequentialGameObj = response.optJSONObject("solvedRiddle")
                        .optJSONObject("solvedSequentialGame");

                // The sequential game entry is optional. When present, it is parsed, its id is
                // stored in solvedSequentialGameId, and it is inserted or updated in Realm.
                if (solvedSequentialGameObj != null) {
                    SolvedSequentialGame solvedSequentialGame = ParsingUtils.parseItem
                            (solvedSequentialGameObj.toString(), SolvedSequentialGame.class);
                    solvedSequentialGameId = solvedSequentialGame.realmGet$id();
                    realm.copyToRealmOrUpdate(solvedSequentialGame);
                }
            }
        }, new Realm.Transaction.OnSuccess() {

            @Override
            public void onSuccess() {
                // Realm updated
                onRealmUpdateComplete();
                realm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                // Handle error
                FirebaseCrashlytics.getInstance().recordException(error);
                realm.close();
            }
        });
    }

    @Override
    public void passRequestPermissionsResultToUploadUtil(int requestCode, String[] permissions, int[] grantResults) {
        // Before any capture request there is no helper, so permission results are dropped.
        if (imageUploadUtil == null) { return; }
        imageUploadUtil.onPermissionsRequestReceived(requestCode, permissions, grantResults);
    }

    @Override
    public boolean determineShouldShowRationaleForPermission(String permission) {
        return shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void startActivityForResultWithCode(Intent intent, int code) {
        startActivityForResult(intent, code);
    }

    @Override
    public void passActivityResultToUploadUtil(int requestCode, int resultCode, Intent data) {
        if (imageUploadUtil == null) { return; }
        imageUploadUtil.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPhotoSelected(File file, Uri fileUri, boolean isFromCamera) {

    }

    @Override
    public void onVideoSelected(File file, Uri fileUri) {
        // Switches the screen into submit mode: black background, visible preview and delete
        // button, and the button text changed to submit.
        hasVideo = true;
        videoFile = file;
        mActionButton.setText(getString(R.string.submit));
        wholeContent.setBackgroundColor(getResources().getColor(android.R.color.black));
        deleteVideoButton.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoURI(fileUri);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Loops the preview once the player is ready.
                mp.setLooping(true);
            }
        });
        videoView.start();
        mMessage.setVisibility(View.GONE);
    }
}
