/*
 * Intro screen for one duel, opened with a "duelId" intent extra. It shows both teams' images and
 * lets the player open either team's details, forfeit the duel, or continue to DuelActivity.
 * onCreate loads the duel, its proposal and the teams from Realm, and finishes early, skipping all
 * view setup, if a required record is missing. Between onResume and onStop it watches every Duel
 * in Realm, so a forfeit seen there and a successful forfeit request both lead to onForfeit, which
 * sends the player to the main screen.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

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

public class HowDuelWorksActivity extends HuntBaseActivity {

    private Resources resources;

    @BindView(R.id.closeButton)
    TextView closeButton;
    @BindView(R.id.teamOneImage)
    SimpleDraweeView teamOneImage;
    @BindView(R.id.teamTwoImage)
    SimpleDraweeView teamTwoImage;
    @BindView(R.id.forfeitDuel)
    TextView forfeitDuelText;
    @BindView(R.id.letsDuelButton)
    Button letsDuelButton;

    /**
     * Set by the first onForfeit call and never cleared, so every later call returns at once for
     * this activity instance.
     */
    private boolean isHandlingForfeit = false;

    private String duelId;
    private Duel duel;
    private String teamOneId;
    private String teamTwoId;
    private DuelProposal duelProposal;
    /**
     * True when the current team's id equals the duel's team one id; it decides which image slot
     * holds my team and which holds the opponent.
     */
    private boolean isMyTeamTeamOne;
    private Team opposingTeam;
    private Team myTeam;
    private CommonUtils commonUtils;
    /**
     * Opened in onResume and closed in onStop; both this and duelRealmResults are null while the
     * activity is stopped.
     */
    private Realm realm;
    private RealmResults<Duel> duelRealmResults;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the ViewPump and Calligraphy setup change the fonts of
        // views this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_duel_works);
        ButterKnife.bind(this);

        resources = getResources();
        commonUtils = new CommonUtils(this);

        // This call may finish the activity; returning then keeps setupView and the listeners from
        // using fields that were never set, such as myTeam.
        setupEssentialInformation();
        if (isFinishing()) {
            return;
        }
        setupView();

        forfeitDuelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createForfeitDuelDialog();
            }
        });

        letsDuelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                determineIfWeCanSetupDuel();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = Util.getMainActivityIntent(HowDuelWorksActivity.this);
                HowDuelWorksActivity.this.startActivity(i);
                HowDuelWorksActivity.this.finish();
            }
        });

        teamOneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from the duel proposal; an empty or null id leaves the tap without
                // effect.
                if (!TextUtils.isEmpty(HowDuelWorksActivity.this.teamOneId)) {
                    Intent i1 = new Intent(HowDuelWorksActivity.this, TeamDetailActivity.class);
                    i1.putExtra("team_id", teamOneId);
                    startActivity(i1);
                }
            }
        });

        teamTwoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(HowDuelWorksActivity.this.teamTwoId)) {
                    Intent i2 = new Intent(HowDuelWorksActivity.this, TeamDetailActivity.class);
                    i2.putExtra("team_id", teamTwoId);
                    startActivity(i2);
                }
            }
        });
    }

    private void createForfeitDuelDialog() {
        View forfeitAlert = getLayoutInflater().inflate(R.layout.dialog_forfeit_duel,
                null, false);
        // The dialog is shown first and filled in afterwards, so the text and handlers set below
        // apply to a dialog that is already visible.
        AlertDialog forfeitAlertDialog = commonUtils.showDialog(forfeitAlert);

        TextView forfeitTitle = (TextView) forfeitAlert.findViewById(R.id.title_dialog);
        Typeface typeface = TypefaceUtils.load(getAssets(), resources
                .getString(R.string.font_nunito_bold));
        CalligraphyUtils.applyFontToTextView(forfeitTitle, typeface);

        forfeitTitle.setText(getString(R.string.forfeit_duel));

        TextView forfeitMessage = (TextView) forfeitAlert.findViewById(R.id.txt_vw_message);
        forfeitMessage.setText(getString(R.string.message_sure_to_forfeit));

        // The layout's reject button is relabelled as the forfeit action. It dismisses the dialog
        // before sending the forfeit request, while the cancel button only dismisses.
        Button forfeitButton = (Button) forfeitAlert.findViewById(R.id.btn_reject);
        forfeitButton.setText(getString(R.string.forfeit_duel));

        forfeitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forfeitAlertDialog.dismiss();
                forfeitDuel();
            }
        });

        Button notSureButton = (Button) forfeitAlert.findViewById(R.id.btn_cancel);
        notSureButton.setText(getString(R.string.btn_never_mind));

        notSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forfeitAlertDialog.dismiss();
            }
        });
    }

    private void determineIfWeCanSetupDuel() {
        // An empty or null challenge id makes this method do nothing, so the button then has no
        // visible effect.
        String duelChallengeId = duel.realmGet$duelChallengeId();
        if (!TextUtils.isEmpty(duelChallengeId)) {
            DuelChallenge duelChallenge = RealmUtils.getItemById(DuelChallenge.class, duelChallengeId);
            // When the challenge is not stored locally, challenges are fetched from the server.
            // Any successful response moves on to the duel without checking again that the
            // challenge arrived, and a failure shows a toast and closes this screen.
            if (duelChallenge != null) {
                goToDuel();
            } else {
                // Fetch more duel challenges if necessary.
                NetworkController.fetchDuelChallenges(new JsonObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        goToDuel();
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(HowDuelWorksActivity.this, resources.getString(R.string.error_occured_sorry),
                                Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        }
    }

    /**
     * Passes the same duelId under the "duelId" extra and finishes, so returning from the duel
     * does not land back here.
     */
    private void goToDuel() {
        Intent intent = new Intent(HowDuelWorksActivity.this, DuelActivity.class);
        intent.putExtra("duelId", duelId);
        startActivity(intent);
        finish();
    }

    /**
     * Runs on any change to the Duel results, not only this duel, and checks the duel object
     * loaded in setupEssentialInformation for a forfeit.
     */
    private OrderedRealmCollectionChangeListener<RealmResults<Duel>> duelRealmChangeListener = new OrderedRealmCollectionChangeListener<RealmResults<Duel>>() {
        @Override
        public void onChange(RealmResults<Duel> collection, OrderedCollectionChangeSet changeSet) {
            if (DuelsUtil.hasDuelBeenForfeited(duel)) {
                onForfeit();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // The null check keeps repeated resumes from opening a second Realm and adding the
        // listener twice; onStop resets it so the next resume registers again.
        if (duelRealmResults == null) {
            realm = Realm.getInstance(HuntApplication.realmConfig);
            duelRealmResults = realm.where(Duel.class).findAll();
            duelRealmResults.addChangeListener(duelRealmChangeListener);
        }
    }

    @Override
    protected void onStop() {
        // The listener is removed before the Realm is closed, and both fields are nulled so
        // onResume knows to open a new instance.
        if (duelRealmResults != null) {
            duelRealmResults.removeChangeListener(duelRealmChangeListener);
            duelRealmResults = null;
            realm.close();
            realm = null;
        }

        super.onStop();
    }

    private void forfeitDuel() {
        // On success the same onForfeit path as the Realm listener runs; on failure the player
        // stays on this screen and may try again.
        NetworkController.forfeitDuel(this, duelId, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                onForfeit();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(HowDuelWorksActivity.this,
                        resources.getString(R.string.duel_forfeited_failure_try_again),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    private synchronized void onForfeit() {
        // Prevents this from firing multiple times when RealmResults and network request both cause this to fire
        if (isHandlingForfeit) {
            return;
        } else {
            isHandlingForfeit = true;
        }

        Toast.makeText(HowDuelWorksActivity.this,
                resources.getString(R.string.duel_forfeited), Toast.LENGTH_SHORT).show();
        Intent intent = Util.getMainActivityIntent(HowDuelWorksActivity.this);
        startActivity(intent);
        finish();
    }

    // Abort the activity if any issues discovered
    private void setupEssentialInformation() {
        // Each lookup depends on the one before: the extra gives the duel, and the duel gives the
        // proposal id. Any null ends the activity, and the method returns with later fields left
        // unset.
        duelId = getIntent().getStringExtra("duelId");
        if (duelId == null) {
            finish();
            return;
        }

        duel = RealmUtils.getItemById(Duel.class, duelId);
        if (duel == null) {
            finish();
            return;
        }

        duelProposal = RealmUtils.getItemById(DuelProposal.class, duel.realmGet$duelProposalId());
        if (duelProposal == null) {
            finish();
            return;
        }

        // Team ids for the image taps come from the proposal, while the side my team is on comes
        // from the duel's own team ids.
        teamOneId = duelProposal.realmGet$teamOneId();
        teamTwoId = duelProposal.realmGet$teamTwoId();

        // Any team id that does not match team one is treated as team two. The opposing team may
        // be missing from Realm and stay null, which setupOpposingTeamImage allows for.
        if (Util.getTeamId().equals(duel.realmGet$teamOneId())) {
            isMyTeamTeamOne = true;
            myTeam = Util.getCurrTeam();
            opposingTeam = RealmUtils.getItemById(Team.class, duel.realmGet$teamTwoId());
        } else {
            isMyTeamTeamOne = false;
            myTeam = Util.getCurrTeam();
            opposingTeam = RealmUtils.getItemById(Team.class, duel.realmGet$teamOneId());
        }
    }

    private void setupView() {
        setupMyTeamImage();
        setupOpposingTeamImage();
    }

    private void setupMyTeamImage() {
        // My team's image goes into teamOneImage when it is team one, else into teamTwoImage;
        // setupOpposingTeamImage fills the other slot.
        if (isMyTeamTeamOne) {
            loadImage(myTeam.getTeamImageUrl(), teamOneImage);
        } else {
            loadImage(myTeam.getTeamImageUrl(), teamTwoImage);
        }
    }

    private void setupOpposingTeamImage() {
        // With no opposing team record, its image slot is left as the layout set it.
        if (opposingTeam == null) {
            return;
        }
        if (isMyTeamTeamOne) {
            loadImage(opposingTeam.getTeamImageUrl(), teamTwoImage);
        } else {
            loadImage(opposingTeam.getTeamImageUrl(), teamOneImage);
        }
    }

    private void loadImage(String teamImage, SimpleDraweeView imageView) {
        // Skipped once the activity is finishing, so no image load starts for a screen that is
        // closing.
        if (!isFinishing()) {
            // The circle radius is 50 dp converted to pixels for this screen.
            int radius = (int) DisplayUtils.convertDpToPixel(50, HowDuelWorksActivity.this);
            PhotoUtils.setCircleImage(imageView, radius, teamImage, true,
                    R.color.abc_search_url_text, R.color.white_default);
        }
    }
}
