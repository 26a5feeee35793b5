/*
 * Lets a player take a photo as a riddle answer and submit it. One action button has two modes,
 * chosen by hasPhoto. With no photo, it starts a capture through NewImageUploadUtil, whose
 * onPhotoSelected callback stores the file and turns the button into a submit button. With a
 * photo, it may first show a no-faces warning, then waits for a location and either queues the
 * answer offline or uploads it online. On a correct reply, correct() writes the solved riddle, the
 * team and any solved sequential game into Realm on a background transaction.
 */
package us.velbedex.handstandsfhunt.ui.activities.submission;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;

import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.api.request.PendingRiddleRequest;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.view.HuntQuestionDialog;
import us.velbedex.handstandsfhunt.ui.view.HuntQuestionDialogManager;
import us.velbedex.handstandsfhunt.util.CommonUtils;
import us.velbedex.handstandsfhunt.util.ImageUploadListener;
import us.velbedex.handstandsfhunt.util.NewImageUploadUtil;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class SubmissionPhotoActivity extends SubmissionActivity implements ImageUploadListener {

    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private ImageView mImageView;
    private TextView mActionButton;
    /**
     * Absolute path of the chosen photo. Offline requests store this path so the upload can be
     * made later.
     */
    private String mCurrentPhotoPath;
    @BindView(R.id.wholeContent)
    View wholeContent;
    /**
     * Decides what the action button does: false starts a capture, true submits. It is set by
     * onPhotoSelected and cleared by onDeletePicture.
     */
    private boolean hasPhoto = false;
    @BindView(R.id.deleteVideoButton)
    ImageView deleteVideoButton;
    /**
     * Starts true, so the warning can only appear once this has been set to false. Together with
     * the next two fields, the warning shows at most once per photo and only while the stored
     * count is below 5.
     */
    private boolean facesDetected = true;
    private boolean showedNoFacesDetectedWarning;
    private int maxTimesNoFacesDetectedWarning = 5;
    /**
     * The warning dialog on screen, if any; dismissDialog() closes it and sets it back to null.
     */
    private AlertDialog dialog;
    /**
     * Null until the first capture. The forwarding methods below drop results while it is null.
     */
    private NewImageUploadUtil uploadUtil;
    private Uri photoURI;
    private File photoFile;
    /**
     * Standalone events skip the no-faces check entirely.
     */
    private boolean isStandaloneGame;
    private HuntQuestionDialogManager huntQuestionDialogManager;

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_submission_photo);
        ButterKnife.bind(this);
        deleteVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeletePicture();
            }
        });

        // With no current event the game counts as non-standalone, so the face check still
        // applies.
        if (RealmUtils.getCurrentEvent() != null) {
            isStandaloneGame = RealmUtils.getCurrentEvent().isStandalone();
        }
        else {
            isStandaloneGame = false;
        }

        mImageView = findViewById(R.id.image);

        mActionButton = findViewById(R.id.camera_button);
        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasPhoto) {
                    if (!isStandaloneGame) {
                        // Example: with faces not detected and a stored count of 4, the warning
                        // shows and the count becomes 5. From then on, photos without faces are
                        // submitted without any warning.
                        int numTimes = Util.getNumTimesShownFacialDetection();
                        if (!facesDetected && !showedNoFacesDetectedWarning && numTimes < maxTimesNoFacesDetectedWarning) {
                            showNoFacesDetectedWarning();
                            // Returns with the photo still in place. Because
                            // showedNoFacesDetectedWarning is now true, the next tap goes on to
                            // submit.
                            return;
                        }
                    }
                    // The progress dialog starts before the location wait, so it covers the time
                    // spent finding a position.
                    startProgressDialog();
                    retrieveLocation(new OnLocationUpdatedListener() {
                        @Override
                        public void onLocationUpdated(Location location) {
                            // The button is disabled only once a location arrives. That blocks a
                            // second submission from this point on.
                            mActionButton.setEnabled(false);

                            onLocationRetrieved();

                            // Queues only when the network is down and the event allows offline
                            // mode. Otherwise the online path runs even without a connection. A
                            // null current event takes the online path.
                            if (!NetworkManager.isOnline() && RealmUtils.getCurrentEvent() != null && RealmUtils.getCurrentEvent().isOfflineModeActive()) {
                                handleOfflineAnswer(location, null);
                            }
                            else {
                                handleOnlineAnswer(location, null);
                            }
                        }
                    });
                } else {
                    doTakePicture();
                }
            }
        });

        // hasPhoto is false on creation, so this click opens the capture flow as soon as the
        // screen appears.
        mActionButton.performClick();
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @SuppressWarnings("Convert2Lambda")
    private void showNoFacesDetectedWarning() {
        // Set before the dialog opens, so dismissing it and tapping again submits instead of
        // warning a second time.
        showedNoFacesDetectedWarning = true;

        HuntQuestionDialog.HuntQuestionButton okButton = new HuntQuestionDialog.HuntQuestionButton("Ok", new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
            @Override
            public void onButtonClicked(HuntQuestionDialog dialog) {
                dismissDialog();
            }
        });

        HuntQuestionDialog dialog = new HuntQuestionDialog(this,
                "No Faces Detected",
                "Your photos should have everybody in them! Touch the \"X\" just above the photo to take another photo.",
                R.color.handstand_yellow,
                R.drawable.ic_hunt_alert_warning, okButton, null);
        this.dialog = new CommonUtils(this).showDialog(dialog);
        // The count is stored through Util rather than in this activity, so the at-most-5 limit
        // carries across later uses of this screen.
        Util.setNumTimesShownFacialDetection(Util.getNumTimesShownFacialDetection() + 1);
    }

    @Override
    protected void handleOnlineAnswer(Location location, String answer) {
        // The answer argument is ignored. The photo is sent using both its content URI and its
        // File, together with the location.
        NetworkController.solveRiddlePhotoVideo(this, riddle, photoURI, getString(R.string.photo_ending), mActionButton, location, photoFile, false);
    }

    @Override
    public void updatePendingRequestDetails(PendingRiddleRequest request, Location location, String answer, Riddle riddle) {
        // An offline request keeps the file path, the location with its accuracy, the time of
        // queueing and the riddle's point award, so it can be replayed later.
        request.setPhotoVideoRiddleDetails(PendingRiddleRequest.TYPE_PHOTO_VIDEO, riddle.getId(),
                location.getLatitude(), location.getLongitude(), location.getAccuracy(), System.currentTimeMillis(),
                riddle.getPointsAward(), mCurrentPhotoPath, getString(R.string.photo_ending));
    }

    @Override
    public void correct(final JSONObject response, final String photoUrl) {
        // The superclass handling runs first, and the Realm writes below happen after it.
        super.correct(response, photoUrl);

        // This Realm instance stays open until one of the two callbacks closes it.
        final Realm asyncRealm = Realm.getInstance(HuntApplication.realmConfig);
        asyncRealm.executeTransactionAsync(new Realm.Transaction() {
                                                                                   @SuppressWarnings("ConstantConditions")
                                                                                   @Override
                                                                                   public void execute(Realm realm) {
                                                                                       // The riddle with mRiddleId must exist and the
                                                                                       // response must include a solvedRiddle object. If
                                                                                       // either is missing, a null is dereferenced inside
                                                                                       // the transaction and the flow ends in onError.
                                                                                       RealmQuery<Riddle> query = realm.where(Riddle.class);
                                                                                       query.equalTo("id", mRiddleId);
                                                                                       Riddle riddle = query.findFirst();
                                                                                       riddle.setSolved(true);
                                                                                       riddle.setSolvedRiddleId(response.optJSONObject("solvedRiddle").optString("id"));
                                                                                       riddle.setAnswerMediaUrl(response.optJSONObject("solvedRiddle").optString("mediaUrl"));
                                                                                       // optDouble returns NaN when latitude or longitude
                                                                                       // is missing, and NaN is what gets stored.
                                                                                       riddle.setAnswerLatitude(response.optJSONObject("solvedRiddle").optDouble("latitude"));
                                                                                       riddle.setAnswerLongitude(response.optJSONObject("solvedRiddle").optDouble("longitude"));
                                                                                       // This overwrites the mediaUrl set a few lines
                                                                                       // above, so the value saved for the riddle is the
                                                                                       // photoUrl passed in.
                                                                                       riddle.setAnswerMediaUrl(photoUrl);

                                                                                       // The team in the response is parsed and upserted by
                                                                                       // its key, which replaces the stored team's data.
                                                                                       Team team = ParsingUtils.parseItem(response.optJSONObject("team").toString(), Team.class);
                                                                                       realm.copyToRealmOrUpdate(team);

                                                                                       JSONObject ssgJson = response.optJSONObject("solvedRiddle").optJSONObject("solvedSequentialGame");
                                                                                       if (ssgJson != null) {
                                                                                           SolvedSequentialGame solvedSequentialGame = ParsingUtils.parseItem(ssgJson.toString(), SolvedSequentialGame.class);
                                                                                           // The id is written to the inherited
                                                                                           // solvedSequentialGameId field from inside the
                                                                                           // background transaction. This happens only when the
                                                                                           // reply contains a solved sequential game.
                                                                                           solvedSequentialGameId = solvedSequentialGame.realmGet$id();
                                                                                           realm.copyToRealmOrUpdate(solvedSequentialGame);
                                                                                       }
                                                                                   }
                                                                               },
                new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        asyncRealm.close();
                        // onRealmUpdateComplete runs only after the Realm write has been
                        // committed.
                        onRealmUpdateComplete();
                    }
                },
                new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        asyncRealm.close();
                        // A failed write is only reported to Crashlytics. onRealmUpdateComplete is
                        // not called, and the button stays disabled.
                        FirebaseCrashlytics.getInstance().recordException(error);

                    }
                });
    }

    private void doTakePicture() {
        // Each capture creates a new util, which replaces the one that received earlier results.
        uploadUtil = new NewImageUploadUtil(this, this);
        uploadUtil.onImageRequested();
    }

    private void onDeletePicture() {
        // Resets all face-warning state, so a new photo gets its own chance at the warning.
        hasPhoto = false;
        facesDetected = true;
        showedNoFacesDetectedWarning = false;

        // The background goes back to white here; onPhotoSelected turns it black while a photo is
        // shown.
        wholeContent.setBackgroundColor(getResources().getColor(android.R.color.white));
        deleteVideoButton.setVisibility(View.GONE);

        mActionButton.setText(R.string.take_another_photo);
        mImageView.setImageResource(R.drawable.solved_placeholder);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The upload util sees the result before the superclass handles it.
        passActivityResultToUploadUtil(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    // Begin ImageUploadListener implementation methods
    @Override
    public void passRequestPermissionsResultToUploadUtil(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results that arrive before any capture has started are dropped.
        if (uploadUtil == null) {
            return;
        }
        uploadUtil.onPermissionsRequestReceived(requestCode, permissions, grantResults);
    }

    @Override
    public boolean determineShouldShowRationaleForPermission(String permission) {
        return this.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void startActivityForResultWithCode(Intent intent, int resultCode) {
        startActivityForResult(intent, resultCode);
    }

    @Override
    public void passActivityResultToUploadUtil(int requestCode, int resultCode, Intent intent) {
        if (uploadUtil == null) {
            return;
        }
        uploadUtil.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onPhotoSelected(File photoFile, Uri photoURI, boolean isNewCapture) {
        // From now on the action button submits instead of starting a capture.
        hasPhoto = true;

        mCurrentPhotoPath = photoFile.getAbsolutePath();
        this.photoFile = photoFile;
        this.photoURI = photoURI;

        mActionButton.setText(getString(R.string.submit));
        mImageView.setVisibility(View.VISIBLE);
        // The preview is loaded from the file path, not from the URI.
        PhotoUtils.setPicToImageView(mImageView, mCurrentPhotoPath);
        wholeContent.setBackgroundColor(getResources().getColor(android.R.color.black));
        deleteVideoButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onVideoSelected(File videoFile, Uri videoUri) {

    }
    // End ImageUploadListener implementation methods
}
