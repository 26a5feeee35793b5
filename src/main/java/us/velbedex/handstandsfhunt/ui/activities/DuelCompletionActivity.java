/*
 * Shows the end of a duel: each team picks the winner, waits for the other team, and then sees the
 * outcome and the points awarded. onCreate loads the duel, its proposal and challenge and both
 * teams from Realm, and finishes the activity if any of them is missing. updateView picks one of
 * four screen states from the duel's endedAt, forfeitedAt and two selected-winner ids. It runs
 * after setup, after a successful endDuel request, and from a Realm change listener that is
 * registered between onResume and onStop. While waiting on the other team a 30-second progress
 * animation runs; when it ends, the handled flag stops listener updates and a duel-proposal fetch
 * decides between the result view and a dialog.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.util.AnimateUtils;
import us.velbedex.handstandsfhunt.util.CommonUtils;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.DuelsUtil;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class DuelCompletionActivity extends HuntBaseActivity {

    /**
     * The duel whose fields drive every screen state; it is set once in setupEssentialInformation
     * and read again on each updateView call.
     */
    private Duel duel;
    private DuelProposal duelProposal;
    private DuelChallenge duelChallenge;

    private String duelChallengeId;
    private String duelId;
    /**
     * True when the current team id equals the duel's teamOneId; it decides which side shows my
     * team and which points-awarded field is read.
     */
    private boolean isMyTeamTeamOne;
    private Team myTeam;
    private Team opposingTeam;
    /**
     * Taken from the proposal and used only by the team image click handlers; an empty id makes
     * that click do nothing.
     */
    private String teamOneId;
    private String teamTwoId;
    /**
     * Set to true once the waiting countdown has run out; after that the Realm listener no longer
     * calls updateView, so only the fetch callback decides what is shown.
     */
    private boolean handled;

    @BindView(R.id.progress_bar_timer)
    ProgressBar progress_bar_timer;

    @BindView(R.id.whoFinishedDuelText)
    TextView whoFinishedDuelText;

    @BindView(R.id.teamOneImage)
    SimpleDraweeView teamOneImage;
    @BindView(R.id.teamTwoImage)
    SimpleDraweeView teamTwoImage;
    @BindView(R.id.teamOneNameText)
    TextView teamOneNameText;
    @BindView(R.id.teamTwoNameText)
    TextView teamTwoNameText;
    @BindView(R.id.statusButton)
    TextView statusButton;

    @BindView(R.id.whatHappensIfILieText)
    TextView whatHappensIfILieText;
    @BindView(R.id.winnerSelectionText)
    TextView winnerSelectionText;

    @BindView(R.id.millenialPointsText)
    TextView millenialPointsText;
    @BindView(R.id.winningPointsText)
    TextView winningPointsText;
    @BindView(R.id.pointsLiteralText)
    TextView pointsLiteralText;

    @BindView(R.id.closeButton)
    TextView closeButton;
    @BindView(R.id.btn_back)
    TextView btn_back;

    /**
     * popOutSelection tags these two views "Selected" or "Unselected" to track which one is
     * currently enlarged by 10 px.
     */
    @BindView(R.id.teamOneWinnerSelection)
    SimpleDraweeView teamOneWinnerSelection;
    @BindView(R.id.teamTwoWinnerSelection)
    SimpleDraweeView teamTwoWinnerSelection;
    private Resources resources;
    /**
     * Team id of the chosen winner, or null until a team is tapped; while it is null the status
     * button is disabled and selectWinner only shows a toast.
     */
    private String currSelectedWinner;

    private CommonUtils commonUtils;
    private Typeface typeface_bold, typeface_normal;
    /**
     * Kept so that updateView can detach and cancel a running countdown before its end callback
     * starts a fetch.
     */
    private Animation animation;
    private AnimateUtils animateUtils;

    // the results the change listener is registered on, so it can be removed again
    private RealmResults<Duel> duelResults;
    /**
     * Opened in onResume and closed in onStop together with duelResults, so both always change as
     * a pair.
     */
    private Realm realm;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duel_completion);
        ButterKnife.bind(this);

        resources = getResources();

        // Every later step reads duel and the team fields, so on failure the activity has already
        // called finish and returning here skips all view setup.
        if (!setupEssentialInformation()) {
            Toast.makeText(this, resources.getString(R.string.error_occured_sorry), Toast.LENGTH_SHORT).show();
            return;
        }

        commonUtils = new CommonUtils(this);
        animateUtils = new AnimateUtils(this);

        // Fonts are loaded before setupView because popOutSelection and the title styling apply
        // them.
        typeface_bold = TypefaceUtils.load(getAssets(), resources.getString(R.string.font_nunito_bold));
        typeface_normal = TypefaceUtils.load(getAssets(), resources.getString(R.string.font_nunito_light));

        setupView();
    }

    /**
     * The animation lasts timeLeftSec * 1000 ms, so the 30 passed by the waiting view gives 30000
     * ms of the progress bar sliding in from the left.
     */
    private void startCountdownTimer(int timeLeftSec) {
        animation = animateUtils.inFromLeftAnimation(timeLeftSec * 1000);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This callback only fires if updateView has not cleared the listener first; the
                // bar is hidden before the fetch so it never shows behind the result or the
                // dialog.
                progress_bar_timer.setProgress(0);
                progress_bar_timer.setVisibility(View.GONE);
                fetchDuelsAfterTimer();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        progress_bar_timer.startAnimation(animation);


    }

    private void fetchDuelsAfterTimer() {

        // Set before the request so that Realm changes made while fetching do not also re-render
        // through the change listener.
        handled = true;

        NetworkController.fetchDuelProposals(new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                // The decision reads this activity's duel after the fetch. If both selected-winner
                // ids are present the result is shown; if either is still empty, or the request
                // fails, the dialog is shown instead.
                if (TextUtils.isEmpty(duel.realmGet$teamOneSelectedWinnerId()) || TextUtils.isEmpty(duel.realmGet$teamTwoSelectedWinnerId())) {

                    createRavenDailog();

                } else {
                    updateView();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {

                createRavenDailog();

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh query is made on resume unless one is still registered, and stored, so that
        // onStop can remove the same listener.
        if (duelResults == null) {
            // The query covers every Duel, not only this one, so a change to any duel reaches the
            // listener.
            realm = Realm.getInstance(HuntApplication.realmConfig);
            duelResults = realm.where(Duel.class).findAll();
            duelResults.addChangeListener(duelRealmChangeListener);
        }
    }

    @Override
    protected void onStop() {
        // The null check makes onStop do nothing when onResume did not register; clearing
        // duelResults lets the next onResume register again.
        if (duelResults != null) {
            duelResults.removeChangeListener(duelRealmChangeListener);
            duelResults = null;
            realm.close();
            realm = null;
        }
        super.onStop();
    }

    /**
     * The change set is ignored; any change re-runs the whole state choice in updateView, unless
     * the countdown has already expired.
     */
    private OrderedRealmCollectionChangeListener<RealmResults<Duel>> duelRealmChangeListener = new OrderedRealmCollectionChangeListener<RealmResults<Duel>>() {
        @Override
        public void onChange(RealmResults<Duel> collection, OrderedCollectionChangeSet changeSet) {
            if (!handled) {
                updateView();
            }
        }
    };


    /**
     * Team images and listeners are set up before updateView, which comes last because its
     * branches restyle the winner selection views and name texts that these steps fill.
     */
    private void setupView() {
        setupMyTeamImage();
        setupOpposingTeamImage();

        CalligraphyUtils.applyFontToTextView(winnerSelectionText, typeface_bold);

        //generic listeners
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the main screen but leaves this activity running, unlike backToRiddling,
                // which also finishes it.
                Intent i = Util.getMainActivityIntent(DuelCompletionActivity.this);
                startActivity(i);

            }
        });

        whatHappensIfILieText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(DuelCompletionActivity.this, PlayVideoActivity.class);
                i.putExtra("videoPath", "https://assets.hunt-app.example/app/hunt/duels/duels-what-happens-if-lie.mp4");
                startActivity(i);
            }
        });

        teamOneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(teamOneId)) {
                    Intent i = new Intent(DuelCompletionActivity.this, TeamDetailActivity.class);
                    i.putExtra("team_id", teamOneId);
                    startActivity(i);
                }
            }
        });

        teamTwoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(teamTwoId)) {
                    Intent i = new Intent(DuelCompletionActivity.this, TeamDetailActivity.class);
                    i.putExtra("team_id", teamTwoId);
                    startActivity(i);
                }
            }
        });

        //finally, call updateView
        updateView();

    }

    /**
     * Rebuilds the screen from the duel's current fields. It is safe to call repeatedly, because
     * each branch sets its own visibilities, texts and button listeners.
     */
    private void updateView() {

        if (animation != null) {

            // The listener is cleared before cancel so that cancelling cannot reach onAnimationEnd
            // and start a fetch.
            animation.setAnimationListener(null);
            animation.cancel();
        }

        // The checks run in order: not ended means submit; both picks made or a forfeit means the
        // result; only our pick means waiting; only theirs means they are waiting on us. Example:
        // we are team one, teamOneSelectedWinnerId is set and teamTwo's is empty, so the waiting
        // view is chosen. An ended duel with neither pick and no forfeit leaves the screen as it
        // was.
        if (TextUtils.isEmpty(duel.realmGet$endedAt())) {
            setupSubmitResultsView();
        } else if (!TextUtils.isEmpty(duel.realmGet$teamOneSelectedWinnerId()) && !TextUtils.isEmpty(duel.realmGet$teamTwoSelectedWinnerId())
                || !TextUtils.isEmpty(duel.realmGet$forfeitedAt())) {
            updateWinnerSelectedView();
        } else if ((isMyTeamTeamOne && !TextUtils.isEmpty(duel.realmGet$teamOneSelectedWinnerId())) || (!isMyTeamTeamOne && !TextUtils.isEmpty(duel.realmGet$teamTwoSelectedWinnerId()))) {
            updateWaitingOnOtherTeamView();
        } else if ((isMyTeamTeamOne && !TextUtils.isEmpty(duel.realmGet$teamTwoSelectedWinnerId())) || (!isMyTeamTeamOne && !TextUtils.isEmpty(duel.realmGet$teamOneSelectedWinnerId()))) {
            updateOtherTeamWaitingOnUs();
        }
    }

    /**
     * Resets the choice to nothing, disables the status button, and wires both winner views and
     * the submit button; updateOtherTeamWaitingOnUs reuses it.
     */
    private void setupSubmitResultsView() {
        winnerSelectionText.setText(resources.getString(R.string.choose_winner));
        whoFinishedDuelText.setVisibility(View.INVISIBLE);
        whatHappensIfILieText.setVisibility(View.VISIBLE);
        winningPointsText.setVisibility(View.INVISIBLE);
        pointsLiteralText.setVisibility(View.INVISIBLE);
        millenialPointsText.setVisibility(View.INVISIBLE);

        currSelectedWinner = null;

        // Passing null only updates the button, since popOutSelection ignores a null view.
        updateWinnerSelectionMade(null);


        statusButton.setText(resources.getString(R.string.submit_results));
        teamOneWinnerSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id comes from the duel's teamOneId, not from the proposal's teamOneId used
                // for the image clicks.
                currSelectedWinner = duel.realmGet$teamOneId();
                updateWinnerSelectionMade(teamOneWinnerSelection);
            }
        });

        teamTwoWinnerSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currSelectedWinner = duel.realmGet$teamTwoId();
                updateWinnerSelectionMade(teamTwoWinnerSelection);
            }
        });

        statusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectWinner();
            }
        });
    }

    /**
     * The button state follows currSelectedWinner: null gives a disabled dark-gray button, and any
     * id gives an enabled black one.
     */
    private void updateWinnerSelectionMade(SimpleDraweeView selectedMember) {
        if (currSelectedWinner == null) {
            statusButton.setEnabled(false);
            statusButton.setTextColor(Color.DKGRAY);
        } else {
            statusButton.setEnabled(true);
            statusButton.setTextColor(Color.BLACK);
        }
        popOutSelection(selectedMember);
    }

    /**
     * Grows the tapped view by 10 px in each dimension and shrinks the other one back if it was
     * tagged "Selected". A view whose tag is still null is not grown; it only gets its tag below.
     * Example: tap team one (no growth, tagged Selected; team two tagged Unselected), then tap
     * team two (it grows by 10, and team one shrinks by 10), then tap team one again (it grows,
     * and team two shrinks).
     */
    private void popOutSelection(SimpleDraweeView selectedMember) {

        if (selectedMember != null) {
            if (selectedMember.getTag() != null) {
                if (!selectedMember.getTag().equals("Selected")) {
                    //pop out only if view is not tagged as selected already
                    ViewGroup.LayoutParams params = selectedMember.getLayoutParams();
                    params.width += 10;
                    params.height += 10;
                    selectedMember.setLayoutParams(params);
                }
            }

            // Any view other than team one's selection is treated as team two.
            if (selectedMember.getId() == teamOneWinnerSelection.getId()) {
                CalligraphyUtils.applyFontToTextView(teamOneNameText, typeface_bold);
                teamOneWinnerSelection.setTag("Selected");
                teamOneWinnerSelection.setAlpha(1.0f);
                teamOneNameText.setAlpha(1.0f);

                teamTwoWinnerSelection.setAlpha(0.5f);
                teamTwoNameText.setAlpha(0.5f);
                CalligraphyUtils.applyFontToTextView(teamTwoNameText, typeface_normal);

                //also set back to normal size
                if ("Selected".equals(teamTwoWinnerSelection.getTag())) {
                    ViewGroup.LayoutParams params = teamTwoWinnerSelection.getLayoutParams();
                    params.width -= 10;
                    params.height -= 10;
                    teamTwoWinnerSelection.setLayoutParams(params);
                }
                teamTwoWinnerSelection.setTag("Unselected");
            } else {
                CalligraphyUtils.applyFontToTextView(teamTwoNameText, typeface_bold);
                teamTwoWinnerSelection.setTag("Selected");
                teamTwoWinnerSelection.setAlpha(1.0f);
                teamTwoNameText.setAlpha(1.0f);

                teamOneWinnerSelection.setAlpha(0.5f);
                teamOneNameText.setAlpha(0.5f);
                CalligraphyUtils.applyFontToTextView(teamOneNameText, typeface_normal);

                if ("Selected".equals(teamOneWinnerSelection.getTag())) {
                    ViewGroup.LayoutParams params = teamOneWinnerSelection.getLayoutParams();
                    params.width -= 10;
                    params.height -= 10;
                    teamOneWinnerSelection.setLayoutParams(params);
                }
                teamOneWinnerSelection.setTag("Unselected");
            }
        }

    }

    /**
     * Sends the chosen team id for this duel through endDuel. On success updateView picks the
     * state from the duel's fields as they then stand; on error a toast is shown and the current
     * choice is kept.
     */
    private void selectWinner() {


        if (currSelectedWinner == null) {
            Toast.makeText(this, resources.getString(R.string.select_winner_first), Toast.LENGTH_SHORT).show();
        } else {

            NetworkController.endDuel(DuelCompletionActivity.this, duelId, currSelectedWinner,
                    new JsonObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            updateView();
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(DuelCompletionActivity.this, resources.getString(R.string.error_selecting_winner), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Used when only the opponent has picked a winner: it shows the submit view plus a line naming
     * who finished.
     */
    private void updateOtherTeamWaitingOnUs() {
        whatHappensIfILieText.setVisibility(View.GONE);
        winningPointsText.setVisibility(View.INVISIBLE);
        pointsLiteralText.setVisibility(View.INVISIBLE);
        millenialPointsText.setVisibility(View.INVISIBLE);

        // This runs after the visibility changes above, so its own settings take effect; it also
        // hides whoFinishedDuelText, which is shown again below.
        setupSubmitResultsView();

        // The finishing user is the opponent's user, so userTwoId when we are team one and
        // userOneId otherwise; if that user is not found in Realm, "They" fills the message
        // instead.
        String finishedDuelUserId = isMyTeamTeamOne ? duel.realmGet$userTwoId() : duel.realmGet$userOneId();
        HuntUser finishedDuelHuntUser = RealmUtils.getItemById(HuntUser.class, finishedDuelUserId);

        whoFinishedDuelText.setVisibility(View.VISIBLE);
        if (finishedDuelHuntUser != null) {

            whoFinishedDuelText.setText(getResources().getString(R.string.duels_finished_message, finishedDuelHuntUser.getFirstName()));
        } else {

            whoFinishedDuelText.setText(getResources().getString(R.string.duels_finished_message, "They"));
        }
    }

    /**
     * Disables the status button and starts the 30-second countdown; when it expires,
     * fetchDuelsAfterTimer takes over from the Realm listener.
     */
    private void updateWaitingOnOtherTeamView() {
        winningPointsText.setVisibility(View.INVISIBLE);
        pointsLiteralText.setVisibility(View.INVISIBLE);
        millenialPointsText.setVisibility(View.INVISIBLE);
        whatHappensIfILieText.setVisibility(View.GONE);
        whoFinishedDuelText.setVisibility(View.INVISIBLE);
        winnerSelectionText.setText(resources.getString(R.string.now_we_wait));
        statusButton.setText(resources.getString(R.string.waiting_on_other_team));
        statusButton.setEnabled(false);
        statusButton.setTextColor(Color.BLACK);
        progress_bar_timer.setVisibility(View.VISIBLE);

        startCountdownTimer(30);
    }

    /**
     * Reuses the reject-duel layout with new title, message and button text. The cancel button is
     * hidden, so the one remaining button dismisses the dialog and returns to the main screen.
     */
    private void createRavenDailog() {
        LayoutInflater inflater = getLayoutInflater();
        View rejectDialog = inflater.inflate(R.layout.dialog_reject_duel, null, false);
        final AlertDialog alertDialog = commonUtils.showDialog(rejectDialog);

        TextView title = (TextView) rejectDialog.findViewById(R.id.title_dialog);
        CalligraphyUtils.applyFontToTextView(title, typeface_bold);
        title.setText(getString(R.string.message_we_will_send_raven));

        TextView message = (TextView) rejectDialog.findViewById(R.id.txt_vw_message);
        message.setText(getString(R.string.message_raven_text));

        Button backToRidddle = (Button) rejectDialog.findViewById(R.id.btn_reject);
        backToRidddle.setText(getString(R.string.btn_back_to_riddling));

        backToRidddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                backToRiddling();
            }
        });

        Button cancel = (Button) rejectDialog.findViewById(R.id.btn_cancel);
        cancel.setVisibility(View.GONE);
    }

    /**
     * Removing the winner click listeners locks the choice once a result exists; the points shown
     * are always those awarded to my team's side.
     */
    private void updateWinnerSelectedView() {

        if (progress_bar_timer != null) {
            progress_bar_timer.setVisibility(View.GONE);
        }

        teamOneWinnerSelection.setOnClickListener(null);
        teamTwoWinnerSelection.setOnClickListener(null);

        whatHappensIfILieText.setVisibility(View.GONE);
        winningPointsText.setVisibility(View.VISIBLE);
        pointsLiteralText.setVisibility(View.VISIBLE);
        millenialPointsText.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(duel.realmGet$forfeitedAt())) {
            // DuelsUtil decides which team forfeited. Both branches show my team's awarded points
            // and hide millenialPointsText, differing only in the heading.
            if (DuelsUtil.hasCurrentTeamForfeitedDuel(duel)) {
                //your team forfeited
                winnerSelectionText.setText(resources.getString(R.string.you_forfeited));
                int pointsAwarded = isMyTeamTeamOne ? duel.realmGet$teamOnePointsAwarded() : duel.realmGet$teamTwoPointsAwarded();
                winningPointsText.setText(pointsAwarded + "");

                whoFinishedDuelText.setVisibility(View.INVISIBLE);

                millenialPointsText.setVisibility(View.GONE);

            } else {
                //your opponent forfeited
                winnerSelectionText.setText(resources.getString(R.string.they_forfeited));
                int pointsAwarded = isMyTeamTeamOne ? duel.realmGet$teamOnePointsAwarded() : duel.realmGet$teamTwoPointsAwarded();
                winningPointsText.setText(pointsAwarded + "");
                whoFinishedDuelText.setVisibility(View.INVISIBLE);

                millenialPointsText.setVisibility(View.GONE);
            }
        } else {
            //regular win case

            if (Util.getTeamId().equals(duel.realmGet$winnerId())) {

                winnerSelectionText.setText(resources.getString(R.string.you_won));
                int pointsEarned = isMyTeamTeamOne ? duel.realmGet$teamOnePointsAwarded() : duel.realmGet$teamTwoPointsAwarded();
                winningPointsText.setText(pointsEarned + "");

                if (pointsEarned == 0) {
                    winnerSelectionText.setText(resources.getString(R.string.you_lost));
                    millenialPointsText.setText(resources.getString(R.string.one_of_you_lied));
                } else {
                    millenialPointsText.setText(getResources().getString(R.string.millenial_points));
                }

                whoFinishedDuelText.setVisibility(View.INVISIBLE);
                // In the win branch the points caption is hidden after its text is set, while the
                // lose branch below leaves it visible.
                millenialPointsText.setVisibility(View.GONE);
            } else {

                winnerSelectionText.setText(resources.getString(R.string.you_lost));

                int pointsEarned = isMyTeamTeamOne ? duel.realmGet$teamOnePointsAwarded() : duel.realmGet$teamTwoPointsAwarded();
                winningPointsText.setText(pointsEarned + "");

                if (pointsEarned == 0) {
                    winnerSelectionText.setText(resources.getString(R.string.you_lost));
                    millenialPointsText.setText(resources.getString(R.string.one_of_you_lied));
                } else {
                    millenialPointsText.setText(getResources().getString(R.string.millenial_points));
                }

                whoFinishedDuelText.setVisibility(View.INVISIBLE);
                millenialPointsText.setVisibility(View.VISIBLE);
            }
        }

        animateUtils.fadeIn(winningPointsText);
        animateUtils.fadeIn(winnerSelectionText);


        // Once a result is shown, the status button becomes the way back to the main screen.
        statusButton.setEnabled(true);
        statusButton.setText(resources.getString(R.string.btn_back_to_riddling));
        statusButton.setTextColor(Color.BLACK);
        statusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToRiddling();
            }
        });
    }

    /**
     * Finishing after starting the main screen removes this activity from the back stack, so back
     * cannot return to a finished duel.
     */
    private void backToRiddling() {
        Intent i = Util.getMainActivityIntent(this);
        startActivity(i);

        finish();
    }

    /**
     * Puts my team on the side matching isMyTeamTeamOne, in both the header image and the winner
     * selection image; an empty URL is passed when myTeam is null.
     */
    private void setupMyTeamImage() {
        if (isMyTeamTeamOne) {
            loadImageWithDpSize(myTeam != null ? myTeam.getTeamImageUrl() : "", teamOneImage);
            loadImageWithDpSize(myTeam != null ? myTeam.getTeamImageUrl() : "", teamOneWinnerSelection);
            teamOneNameText.setText(myTeam.getTeamName());
        } else {
            loadImageWithDpSize(myTeam != null ? myTeam.getTeamImageUrl() : "", teamTwoImage);
            loadImageWithDpSize(myTeam != null ? myTeam.getTeamImageUrl() : "", teamTwoWinnerSelection);
            teamTwoNameText.setText(myTeam.getTeamName());
        }
    }

    /**
     * Fills the side opposite my team, using empty strings for the image URL and name when the
     * opposing team was not found in Realm.
     */
    private void setupOpposingTeamImage() {
        if (isMyTeamTeamOne) {
            loadImageWithDpSize(opposingTeam != null ? opposingTeam.getTeamImageUrl() : "", teamTwoImage);
            loadImageWithDpSize(opposingTeam != null ? opposingTeam.getTeamImageUrl() : "", teamTwoWinnerSelection);
            teamTwoNameText.setText(opposingTeam != null ? opposingTeam.getTeamName() : "");
        } else {
            loadImageWithDpSize(opposingTeam != null ? opposingTeam.getTeamImageUrl() : "", teamOneImage);
            loadImageWithDpSize(opposingTeam != null ? opposingTeam.getTeamImageUrl() : "", teamOneWinnerSelection);
            teamOneNameText.setText(opposingTeam != null ? opposingTeam.getTeamName() : "");
        }
    }

    private void loadImage(String pictureUrl, ImageView destView) {

        if (isFinishing()) return;

    }

    /**
     * Each team image is drawn as a circle 110 dp across, converted to pixels for the current
     * display; nothing is loaded while the activity is finishing.
     */
    private void loadImageWithDpSize(String pictureUrl, SimpleDraweeView destView) {
        if (isFinishing()) return;


        int sizeInPx = (int) DisplayUtils.convertDpToPixel(110.0f, DuelCompletionActivity.this);
        PhotoUtils.setCircleImage(destView, sizeInPx, pictureUrl, true, R.color.abc_search_url_text, R.color.handstand_green);

    }

    /**
     * @return - boolean to know if we can continue loading
     */
    private boolean setupEssentialInformation() {
        // Each required piece is checked in turn (duel id, duel, proposal, challenge id,
        // challenge), and the first one missing finishes the activity and returns false.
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

        // These ids come from the proposal and are used only to open team details, while the side
        // checks below use the duel's own team ids.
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

        // myTeam is always the current team; only the opposing team is looked up by the other
        // side's id, and it may be null if Realm lacks it.
        if (Util.getTeamId().equals(duel.realmGet$teamOneId())) {
            isMyTeamTeamOne = true;
            myTeam = Util.getCurrTeam();
            opposingTeam = RealmUtils.getItemById(Team.class, duel.realmGet$teamTwoId());
        } else {
            isMyTeamTeamOne = false;
            myTeam = Util.getCurrTeam();
            opposingTeam = RealmUtils.getItemById(Team.class, duel.realmGet$teamOneId());
        }

        return true;

    }
}
