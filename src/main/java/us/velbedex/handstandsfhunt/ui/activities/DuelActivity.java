/*
 * Shows one duel between two teams, found by the "duelId" intent extra in Realm, and lets the user
 * record a video for it, forfeit it, or go to the completion screen. onCreate first resolves the
 * duel, its proposal, its challenge and both teams through setupEssentialInformation, then draws
 * the team images and challenge text. If any lookup fails, the activity finishes. Between onResume
 * and onStop it listens to every stored Duel, so a forfeit made elsewhere closes the screen
 * through the same onForfeit path as the forfeit request sent from here. The recorded video's file
 * is kept in a field when the camera starts and is uploaded when the camera returns.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.models.Duel;
import us.velbedex.handstandsfhunt.models.DuelChallenge;
import us.velbedex.handstandsfhunt.models.DuelProposal;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.util.CommonUtils;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.DuelsUtil;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class DuelActivity extends HuntBaseActivity {

    private static final String TAG = DuelActivity.class.getSimpleName();
    /**
     * Request code given to startActivityForResult and matched in onActivityResult to recognise
     * the video capture result.
     */
    private static final int REQUEST_VIDEO_CAPTURE = 1;

    @BindView(R.id.closeButton)
    TextView closeButton;
    @BindView(R.id.teamOneImage)
    SimpleDraweeView teamOneImage;
    @BindView(R.id.teamTwoImage)
    SimpleDraweeView teamTwoImage;
    @BindView(R.id.duelText)
    TextView duelText;
    @BindView(R.id.forfeitButton)
    View forfeitButton;
    @BindView(R.id.recordButton)
    View recordButton;
    @BindView(R.id.finishButton)
    View finishButton;
    @BindView(R.id.text_your_duel)
    TextView text_your_duel;

    private Resources resources;
    private CommonUtils commonUtils;
    private Duel duel;
    /**
     * Taken from the launching intent; it is sent with the forfeit and upload requests and passed
     * on to DuelCompletionActivity.
     */
    private String duelId;
    private String duelChallengeId;
    private DuelProposal duelProposal;
    private DuelChallenge duelChallenge;
    /**
     * Set just before the camera launches; onActivityResult uploads this file, so it must exist
     * before the capture starts.
     */
    private File videoFile;
    /**
     * Content URI for videoFile, handed to the camera app as the place to write the video.
     */
    private Uri mFileUri;
    /**
     * Opened in onResume and closed in onStop; it is null whenever no change listener is
     * registered.
     */
    private Realm duelRealm;
    private RealmResults<Duel> duelResults;

    private String teamOneId;
    private String teamTwoId;
    private Team myTeam;
    private Team opposingTeam;
    /**
     * True when the current team's id matches the duel's team one id; it decides which image slot
     * shows which team.
     */
    private boolean isMyTeamTeamOne;
    /**
     * Guards onForfeit so the toast and navigation happen once, even when both the network reply
     * and the Realm listener report the forfeit.
     */
    private boolean forfeitHandled = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump so that Calligraphy font handling applies to the views
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duel);
        // Must run after setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        resources = getResources();
        commonUtils = new CommonUtils(this);

        Typeface nunitoFont = TypefaceUtils.load(getAssets(),
                resources.getString(R.string.font_nunito_bold));
        CalligraphyUtils.applyFontToTextView(text_your_duel, nunitoFont);

        // On failure setupEssentialInformation has already called finish(); returning here keeps
        // setupView and the click listeners from reading the unset duel fields.
        if (!setupEssentialInformation()) {
            Toast.makeText(this,
                    resources.getString(R.string.error_occured_sorry),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        setupView();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main screen and finishes this one, rather than simply going back.
                Intent intent = Util.getMainActivityIntent(DuelActivity.this);
                startActivity(intent);
                finish();
            }
        });

        forfeitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createForfeitDialog();
            }
        });

        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                // If no app can handle video capture, the tap does nothing.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    // Creates the target file and stores it in videoFile; a null URI means
                    // creation failed, and the activity closes.
                    mFileUri = getOutputMediaFileUri();
                    if (mFileUri == null) {
                        // error creating a file
                        Log.e(TAG, "Error creating output video file.");
                        finish();
                        return;
                    }

                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mFileUri);
                    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);

                    startActivityForResult(intent, REQUEST_VIDEO_CAPTURE);
                }
            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToCompletionActivity();
            }
        });

        teamOneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(teamOneId)) {
                    Intent detailIntent = new Intent(DuelActivity.this, TeamDetailActivity.class);
                    detailIntent.putExtra("team_id", teamOneId);
                    startActivity(detailIntent);
                }
            }
        });

        teamTwoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(teamTwoId)) {
                    Intent detailIntent = new Intent(DuelActivity.this, TeamDetailActivity.class);
                    detailIntent.putExtra("team_id", teamTwoId);
                    startActivity(detailIntent);
                }
            }
        });
    }

    /**
     * Starts the completion screen for the same duel without finishing this one, so back returns
     * here.
     */
    private void goToCompletionActivity() {
        Intent intent = new Intent(this, DuelCompletionActivity.class);
        intent.putExtra("duelId", duelId);
        startActivity(intent);
    }

    /**
     * Fires on changes to any Duel in Realm, not only this one, and re-checks the duel loaded
     * during setup for a forfeit.
     */
    private OrderedRealmCollectionChangeListener<RealmResults<Duel>> duelRealmChangeListener = new OrderedRealmCollectionChangeListener<RealmResults<Duel>>() {
        @Override
        public void onChange(RealmResults<Duel> duels, OrderedCollectionChangeSet changeSet) {
            if (DuelsUtil.hasDuelBeenForfeited(duel)) {
                onForfeit();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // onResume can run again without onStop in between, and the null check stops a second
        // Realm and listener from being opened.
        if (duelRealm == null) {
            duelRealm = Realm.getInstance(HuntApplication.realmConfig);
            RealmQuery<Duel> query = duelRealm.where(Duel.class);
            duelResults = query.findAll();
            duelResults.addChangeListener(duelRealmChangeListener);
        }
    }

    @Override
    protected void onStop() {
        // The listener is removed before the Realm closes, and both fields are nulled so the next
        // onResume reopens them.
        if (duelRealm != null) {
            duelResults.removeChangeListener(duelRealmChangeListener);
            duelRealm.close();
            duelRealm = null;
            duelResults = null;
        }
        super.onStop();
    }

    private void createForfeitDialog() {

        View view = getLayoutInflater().inflate(R.layout.dialog_forfeit_duel,
                null, false);
        // Kept final so both button handlers can dismiss the dialog.
        final AlertDialog dialog = commonUtils.showDialog(view);

        // Change font
        TextView dialogTitle = (TextView) view.findViewById(R.id.title_dialog);
        Typeface nunitoFont = TypefaceUtils.load(getAssets(),
                resources.getString(R.string.font_nunito_bold));
        CalligraphyUtils.applyFontToTextView(dialogTitle, nunitoFont);

        TextView txtVwMessage = (TextView) view.findViewById(R.id.txt_vw_message);

        Button btnReject = view.findViewById(R.id.btn_reject);
        btnReject.setText(getString(R.string.forfeit_duel));
        btnReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog closes before the request; the screen only leaves once the server
                // responds and onForfeit runs.
                forfeitDuel();
            }
        });

        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnCancel.setText(getString(R.string.btn_never_mind));
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void forfeitDuel() {
        NetworkController.forfeitDuel(this, duelId, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                onForfeit();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the user stays on the duel screen and can try again.
                Toast.makeText(DuelActivity.this, resources.getString(R.string.duel_forfeited_failure), Toast
                        .LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reached from the forfeit response and from the Realm listener; synchronized together with
     * the flag, so only the first caller shows the toast and navigates.
     */
    private synchronized void onForfeit() {
        if (!forfeitHandled) {
            forfeitHandled = true;
            Toast.makeText(DuelActivity.this, resources.getString(R.string.duel_forfeited), Toast.LENGTH_SHORT).show();
            Intent intent = Util.getMainActivityIntent(this);
            startActivity(intent);
            finish();
        }
    }

    private void setupView() {
        setupMyTeamImage();
        setupOpposingTeamImage();
        // duelChallenge is non-null here, because setup returns false without it.
        duelText.setText(duelChallenge.realmGet$description());
    }

    /**
     * My team's image goes in the team one slot when isMyTeamTeamOne is true, otherwise in the
     * team two slot; a missing team loads an empty URL.
     */
    private void setupMyTeamImage() {
        if (isMyTeamTeamOne) {
            loadImage(myTeam != null ? myTeam.getTeamImageUrl() : "", teamOneImage);
        } else {
            loadImage(myTeam != null ? myTeam.getTeamImageUrl() : "", teamTwoImage);
        }
    }

    /**
     * Mirrors setupMyTeamImage: the opposing team takes whichever slot my team did not.
     */
    private void setupOpposingTeamImage() {
        if (isMyTeamTeamOne) {
            loadImage(opposingTeam != null ? opposingTeam.getTeamImageUrl() : "", teamTwoImage);
        } else {
            loadImage(opposingTeam != null ? opposingTeam.getTeamImageUrl() : "", teamOneImage);
        }
    }

    private void loadImage(String imageUrl, SimpleDraweeView simpleDraweeView) {
        // Skips loading once finish() has been called.
        if (!isFinishing()) {
            // The circle image is 50dp, converted to pixels for this display.
            int size = (int) DisplayUtils.convertDpToPixel(50f, this);
            PhotoUtils.setCircleImage(simpleDraweeView, size, imageUrl, true, R.color.abc_search_url_text, R.color
                    .white_default);
        }

    }

    /**
     * Follows the chain duel, proposal, challenge, and finishes the activity and returns false at
     * the first missing piece. The team ids used for image taps come from the proposal, while
     * which side is mine is decided by the duel's own team one id.
     */
    private boolean setupEssentialInformation() {
        duelId = getIntent().getStringExtra("duelId");

        if (duelId == null) {
            finish();
            return false;
        }

        duel = RealmUtils.getItemById(Duel.class, duelId);

        if (duel == null) {
            finish();
            return false;
        }

        duelProposal = RealmUtils.getItemById(DuelProposal.class, duel.realmGet$duelProposalId());

        if (duelProposal == null) {
            finish();
            return false;
        }

        teamOneId = duelProposal.realmGet$teamOneId();
        teamTwoId = duelProposal.realmGet$teamTwoId();

        duelChallengeId = duel.realmGet$duelChallengeId();

        if (duelChallengeId == null) {
            finish();
            return false;
        }

        duelChallenge = RealmUtils.getItemById(DuelChallenge.class, duelChallengeId);

        if (duelChallenge == null) {
            finish();
            return false;
        }

        // When the current team id equals the duel's team one id, my team is placed in the team
        // one slot and the opponent is looked up by the duel's team two id; otherwise the roles
        // swap. opposingTeam may be null, and the image setup handles that.
        if (Util.getTeamId().equals(duel.realmGet$teamOneId())) {
            isMyTeamTeamOne = true;
            myTeam = Util.getCurrTeam();
            opposingTeam = RealmUtils.getItemById(Team.class, duel.realmGet$teamTwoId());
        } else {
            isMyTeamTeamOne = false;
            myTeam = Util.getCurrTeam();
            opposingTeam = RealmUtils.getItemById(Team.class, duel.realmGet$teamOneId());
        }

        // If a winner was already chosen, this opens the completion screen but still returns true,
        // so this screen is set up underneath.
        if (DuelsUtil.hasEitherTeamSelectedWinner(duel)) {
            goToCompletionActivity();
        }

        return true;
    }

    /**
     * Returns null instead of throwing when the file or URI cannot be made; the exception goes to
     * Crashlytics, and the record button treats null as failure.
     */
    private Uri getOutputMediaFileUri() {
        Uri out = null;
        try {
            out = PhotoUtils.getUriForFile(this, createVideoFile());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return out;
    }

    private File createVideoFile() throws IOException {
        videoFile = PhotoUtils.createVideoFile();
        return videoFile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the video request with result code -1 starts the upload of videoFile; every other
        // combination, including other request codes, shows the could-not-upload toast.
        if (requestCode == REQUEST_VIDEO_CAPTURE && resultCode == -1) {
            Toast.makeText(this, resources.getString(R.string.uploading_video),
                    Toast.LENGTH_SHORT).show();
            NetworkController.uploadDuelVideo(this, duelId, videoFile);
        } else {
            Toast.makeText(this, resources.getString(R.string.could_not_upload_video),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
