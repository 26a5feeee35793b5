/*
 * Shows the setup screen for one duel between two teams, reached with a duel id in the intent, and
 * moves the user on once the duel starts or is cancelled. onCreate loads the duel and its proposal
 * from Realm, then setupView works out which side the current team is on and fills in team images,
 * opponents, the accepting opponent's phone number and the start phrase. If the opposing team or
 * its accepting user is not stored locally, fetchAllTeams downloads teams and runs setupView
 * again. Starting takes a single location fix under a timeout and then a network request. A Realm
 * change listener, held only between onResume and onStop, reacts when the duel starts or is
 * cancelled elsewhere.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.models.Duel;
import us.velbedex.handstandsfhunt.models.DuelProposal;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.util.CommonUtils;
import us.velbedex.handstandsfhunt.util.CustomProgressDialog;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.DuelsUtil;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class DuelSetupActivity extends HuntBaseActivity {

    /**
     * Passed to Timer.schedule, which reads it as milliseconds, so the location timeout is 4000
     * ms.
     */
    protected static final int SECONDS_TO_WAIT = 4000;
    public static final String DUEL_ID = "duelId";
    /**
     * fetchAllTeams runs at most this many requests; the call after the third one shows an error
     * and finishes the activity.
     */
    protected static final int MAX_FETCHES = 3;
    /**
     * Counts fetchAllTeams calls for this activity instance and is never reset, so retries from
     * repeated setupView calls share one budget.
     */
    private int numTeamFetches;
    /**
     * Set by handleCancelledDuel so the toast and navigation happen once, even when both the
     * cancel response and the Realm listener report the cancellation.
     */
    private boolean alreadyCancellingDuel = false;
    /**
     * Set by goToDuelActivity so only the first of onCreate, the start response or the Realm
     * listener opens the next screen.
     */
    private boolean alreadyGoingToDuelActivity = false;

    /**
     * Five fixed slots for opposing members; setupOpposingTeamMembersLayout shows no more than
     * this many.
     */
    @BindViews({R.id.image_user1, R.id.image_user2, R.id.image_user3, R.id.image_user4, R.id.image_user5})
    List<SimpleDraweeView> member_image_views;

    @BindViews({R.id.name_user1, R.id.name_user2, R.id.name_user3, R.id.name_user4, R.id.name_user5})
    List<TextView> member_name_views;

    @BindViews({R.id.member_layout1, R.id.member_layout2, R.id.member_layout3, R.id.member_layout4, R.id.member_layout5})
    List<LinearLayout> member_layout;

    @BindView(R.id.cancelDuelButton) TextView cancelDuelButton;

    @BindView(R.id.startDuelButton) Button startDuelButton;
    @BindView(R.id.text_game_on) TextView text_game_on;

    @BindView(R.id.opposingTeamMembersLayout) LinearLayout opposingTeamMembersLayout;

    @BindView(R.id.phoneExplanationText) TextView phoneExplanationText;

    @BindView(R.id.phoneNumber) TextView phoneNumber;

    @BindView(R.id.phraseExplanationText) TextView phraseExplanationText;

    @BindView(R.id.code) EditText codeEditText;
    @BindView(R.id.closeButton) TextView closeButton;
    /**
     * Chosen in setupView: team one is shown the phrase to read out, team two has to type it.
     */
    private boolean isMyTeamTeamOne;
    private Team myTeam;
    private Team opposingTeam;
    private List<HuntUser> opposingTeamMembers;
    private String duelId;
    private Duel duel;
    /**
     * Phone number of the opposing user who accepted the proposal; the phone number view dials it
     * when tapped.
     */
    private String opposingUserPhoneNumber;
    private Resources resources;
    private CommonUtils commonUtils;
    private AssetManager assetManager;
    /**
     * Held so onDestroy and the timeout handler can stop a location request that is still running.
     */
    SmartLocation.LocationControl locationControl;
    Timer timer;
    TimerTask timerTask;
    private DuelProposal duelProposal;

    @BindView(R.id.teamOneImage) SimpleDraweeView teamOneImage;
    @BindView(R.id.teamTwoImage) SimpleDraweeView teamTwoImage;
    /**
     * Team ids from the duel proposal; the team images open TeamDetailActivity only when the
     * matching id is not empty.
     */
    private String teamOneId;
    private String teamTwoId;
    private Realm realm;
    private RealmResults<Duel> duelResults;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with ViewPump, which the Calligraphy font library needs to inject
        // fonts into inflated views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duel_setup);
        ButterKnife.bind(this);

        resources = getResources();
        commonUtils = new CommonUtils(this);

        assetManager = getAssets();
        Typeface typeface = TypefaceUtils.load(assetManager, resources.getString(R.string.font_nunito_bold));
        CalligraphyUtils.applyFontToTextView(text_game_on, typeface);

        // setupEssentialInformation calls finish() when the duel id, duel or proposal is missing,
        // and setupView would then dereference a null duel, so the method stops here.
        setupEssentialInformation();
        if (isFinishing()) {
            return;
        }
        // A duel that has already started skips this screen and goes straight to
        // HowDuelWorksActivity.
        if (DuelsUtil.hasDuelHasAlreadyStarted(duel)) {
            goToDuelActivity();
            return;
        }

        setupView();

        startDuelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDuel();
            }
        });

        cancelDuelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createCancelDuelDialog();
            }
        });

        CalligraphyUtils.applyFontToTextView(phoneNumber, typeface);
        CalligraphyUtils.applyFontToTextView(codeEditText, typeface);
        phoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL needs the call permission; without it startActivity throws a
                // SecurityException, which is caught so the tap does nothing.
                if (!TextUtils.isEmpty(opposingUserPhoneNumber)) {
                    try {
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:" + opposingUserPhoneNumber));
                        startActivity(callIntent);
                    } catch (SecurityException e) {
                    }
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the main screen without finishing this activity.
                Intent mainActivity = Util.getMainActivityIntent(DuelSetupActivity.this);
                startActivity(mainActivity);
            }
        });

        codeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's next action on the phrase field starts the duel, the same way the
                // start button does.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // the user is done typing.
                    startDuel();
                    return true;
                }
                return false;
            }
        });
        teamOneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // teamOneId is set from the duel proposal; an empty id leaves the tap with no
                // effect.
                if (!TextUtils.isEmpty(teamOneId)) {
                    Intent intent = new Intent(DuelSetupActivity.this, TeamDetailActivity.class);
                    intent.putExtra("team_id", teamOneId);
                    startActivity(intent);
                }
            }
        });
        teamTwoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(teamTwoId)) {
                    Intent intent = new Intent(DuelSetupActivity.this, TeamDetailActivity.class);
                    intent.putExtra("team_id", teamTwoId);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Reuses the reject-duel dialog layout with cancel wording. The confirm button dismisses the
     * dialog and sends the cancel request; the never-mind button only dismisses it.
     */
    private void createCancelDuelDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_reject_duel, null, false);

        final AlertDialog alertDialog = commonUtils.showDialog(view);

        Typeface typeface = TypefaceUtils.load(assetManager, resources.getString(R.string.font_nunito_bold));
        TextView title = (TextView) view.findViewById(R.id.title_dialog);
        CalligraphyUtils.applyFontToTextView(title, typeface);
        title.setText(getString(R.string.cancel_duel));
        ((TextView) view.findViewById(R.id.txt_vw_message)).setText(getString(R.string.message_sure_to_cancel));
        Button cancelDuel = (Button) view.findViewById(R.id.btn_reject);
        cancelDuel.setText(getString(R.string.cancel_duel));
        cancelDuel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                cancelDuel();
            }
        });

        Button neverMind = (Button) view.findViewById(R.id.btn_cancel);
        neverMind.setText(getString(R.string.btn_never_mind));
        neverMind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Synchronized together with the flag so that several callers arriving together start
     * HowDuelWorksActivity once. The duel id is passed on and this activity finishes, so back does
     * not return to setup.
     */
    private synchronized void goToDuelActivity() {
        if (!alreadyGoingToDuelActivity) {
            alreadyGoingToDuelActivity = true;
            // can go to duel activity!
            Intent intent = new Intent(DuelSetupActivity.this, HowDuelWorksActivity.class);
            intent.putExtra(DUEL_ID, duelId);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Names whoever cancelled by looking up cancelledByUserId; when that user is not stored
     * locally, a generic message is used instead. The toast uses the application context because
     * this activity finishes right after showing it.
     */
    private synchronized void handleCancelledDuel() {
        if (!alreadyCancellingDuel) {
            alreadyCancellingDuel = true;
            String message = "";

            HuntUser user = RealmUtils.getItemById(HuntUser.class, duel.realmGet$cancelledByUserId());
            if (user != null) {
                message = user.getFirstName() + " " + resources.getString(R.string.cancelled_duel);
            } else {
                message = resources.getString(R.string.someone_cancelled_duel);
            }

            Toast.makeText(HuntApplication.appContext, message, Toast.LENGTH_SHORT).show();
            startActivity(Util.getMainActivityIntent(this));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers only when nothing is registered, so an onResume that follows onPause without
        // onStop does not add a second listener or open a second Realm.
        if (duelResults == null) {
            realm = Realm.getInstance(HuntApplication.realmConfig);
            // The query covers every Duel, so any duel change triggers the listener, which then
            // checks only the duel held by this activity.
            duelResults = realm.where(Duel.class).findAll();
            duelResults.addChangeListener(duelRealmChangeListener);
        }
    }

    @Override
    protected void onStop() {
        // Removes the listener before closing the Realm and clears both fields, so the next
        // onResume opens a new instance and registers again.
        if (duelResults != null) {
            duelResults.removeChangeListener(duelRealmChangeListener);
            duelResults = null;
            realm.close();
            realm = null;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The timer and the location request may still be pending if the activity closes during a
        // start attempt.
        if (timer != null) {
            timer.cancel();
        }
        if (locationControl != null) {
            locationControl.stop();
        }
        // Dismisses the location progress dialog so it is not left attached to a destroyed window.
        stopProgressDialog();
        super.onDestroy();
    }

    /**
     * Loads the duel id from the intent, then the duel, then its proposal, each depending on the
     * one before; a missing value at any step finishes the activity and leaves later fields unset.
     */
    private void setupEssentialInformation() {
        duelId = getIntent().getStringExtra(DUEL_ID);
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
        teamOneId = duelProposal.realmGet$teamOneId();
        teamTwoId = duelProposal.realmGet$teamTwoId();
    }

    /**
     * Started wins over cancelled: when both checks would pass, only goToDuelActivity runs.
     */
    private OrderedRealmCollectionChangeListener<RealmResults<Duel>> duelRealmChangeListener = new OrderedRealmCollectionChangeListener<RealmResults<Duel>>() {
        @Override
        public void onChange(RealmResults<Duel> duels, OrderedCollectionChangeSet changeSet) {
            if (DuelsUtil.hasDuelHasAlreadyStarted(duel)) {
                goToDuelActivity();
            } else if (DuelsUtil.hasDuelBeenCancelled(duel)) {
                handleCancelledDuel();
            }
        }
    };

    private View.OnKeyListener onEnterListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            if (event.getAction() != KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                startDuel();
                return true;
            }
            return false;
        }
    };

    private void startDuel() {
        // Trimmed, so a phrase of only spaces counts as empty.
        final String inputtedCode = codeEditText.getText().toString().trim();
        // Only team two has to type the phrase; team one's field is filled with the duel code and
        // disabled in setupView, so it is sent as displayed.
        if (TextUtils.isEmpty(inputtedCode) && !isMyTeamTeamOne) {
            Toast.makeText(this, resources.getString(R.string.input_team_code), Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled to stop a second start request while the location and network calls are
        // pending. The error response and the location timeout enable it again.
        startDuelButton.setEnabled(false);

        // The request needs a location, so it is sent only after a fix arrives; if no fix comes,
        // couldNotRetrieveLocation handles the timeout instead.
        retrieveLocation(new OnLocationUpdatedListener() {
            @Override
            public void onLocationUpdated(Location location) {
                NetworkController.startDuel(DuelSetupActivity.this, duelId, inputtedCode, location, new JsonObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // On success the next screen opens; the Realm listener may also react to
                        // the start, and goToDuelActivity's flag keeps it to one launch.
                        goToDuelActivity();
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(DuelSetupActivity.this, resources.getString(R.string.issue_starting_duel), Toast.LENGTH_SHORT).show();
                        startDuelButton.setEnabled(true);
                    }
                });
            }
        });
    }

    private void cancelDuel() {
        // A successful response goes through handleCancelledDuel; an error only shows a toast and
        // leaves the duel and this screen as they were.
        NetworkController.cancelDuel(this, duelId, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                handleCancelledDuel();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(DuelSetupActivity.this, resources.getString(R.string.error_cancelling_duel), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Compares the current team id with the duel's team one id to pick the side, then looks up the
     * other team and its accepting user. If either is missing, the view is filled after a team
     * fetch instead.
     */
    private void setupView() {
        HuntUser otherTeamAcceptedByUser;
        if (Util.getTeamId().equals(duel.realmGet$teamOneId())) {
            isMyTeamTeamOne = true;
            myTeam = Util.getCurrTeam();
            opposingTeam = RealmUtils.getItemById(Team.class, duel.realmGet$teamTwoId());
            duelProposal.realmGet$teamTwoAcceptedByUserId();
            otherTeamAcceptedByUser = RealmUtils.getItemById(HuntUser.class, duelProposal.realmGet$teamTwoAcceptedByUserId());
        } else {
            isMyTeamTeamOne = false;
            myTeam = Util.getCurrTeam();
            opposingTeam = RealmUtils.getItemById(Team.class, duel.realmGet$teamOneId());
            duelProposal.realmGet$teamOneAcceptedByUserId();
            otherTeamAcceptedByUser = RealmUtils.getItemById(HuntUser.class, duelProposal.realmGet$teamOneAcceptedByUserId());
        }
        if (opposingTeam == null || otherTeamAcceptedByUser == null) {
            // fetchAllTeams calls setupView again on success, so this may repeat until the local
            // data is complete or the fetch limit is reached.
            fetchAllTeams();
            return;
        }

        setupMyTeamImage();
        setupOpposingTeamImage();

        opposingTeamMembers = opposingTeam.getMembers();
        setupOpposingTeamMembersLayout();

        opposingUserPhoneNumber = otherTeamAcceptedByUser.getPhone();

        phoneNumber.setText(otherTeamAcceptedByUser.getPhone());

        // Team one reads its code out to the other team, so the field shows the code and cannot be
        // edited; team two gets an empty, editable field to type what it hears.
        if (isMyTeamTeamOne) {
            codeEditText.setText(duel.realmGet$code());
            codeEditText.setEnabled(false);
            phraseExplanationText.setText(getResources().getString(R.string.give_other_team_phrase));
            hideKeyboard();
        } else {
            phraseExplanationText.setText(getResources().getString(R.string.enter_other_teams_phrase));
            codeEditText.setText("");
            codeEditText.setEnabled(true);
        }
    }

    /**
     * Hides the keyboard right away and again 50 ms later, in a runnable posted to the focused
     * view; the window's soft input mode also keeps it hidden.
     */
    private void hideKeyboard() {
        if (getCurrentFocus() != null) {
            getCurrentFocus().postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }, 50);
        }
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        //keep the keyboard hidden when the activity starts
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Team one's image always shows in teamOneImage, so the slot follows isMyTeamTeamOne rather
     * than whose team it is.
     */
    private void setupMyTeamImage() {
        if (isMyTeamTeamOne) {
            loadImage(myTeam.getTeamImageUrl(), teamOneImage);
        } else {
            loadImage(myTeam.getTeamImageUrl(), teamTwoImage);
        }
    }

    private void setupOpposingTeamImage() {
        if (isMyTeamTeamOne) {
            loadImage(opposingTeam.getTeamImageUrl(), teamTwoImage);
        } else {
            loadImage(opposingTeam.getTeamImageUrl(), teamOneImage);
        }
    }


    /**
     * Images are 50 dp in size, converted to pixels for the current screen density; no image is
     * loaded once the activity is finishing.
     */
    private void loadImage(String teamImageUrl, SimpleDraweeView drawee) {
        if (!isFinishing()) {
            int imageSize = (int) DisplayUtils.convertDpToPixel(50, this);
            PhotoUtils.setCircleImage(drawee, imageSize, teamImageUrl, true, R.color.abc_search_url_text, R.color.handstand_green);
        }
    }

    private void setupOpposingTeamMembersLayout() {
        // A null or empty member list hides the whole opponents section.
        if (opposingTeamMembers != null && opposingTeamMembers.size() > 0) {
            opposingTeamMembersLayout.setVisibility(View.VISIBLE);
            int numToDisplay = opposingTeamMembers.size();
            // Capped to the five bound slots: with 7 members, only the first 5 in list order are
            // shown. Slots past the member count keep their layout visibility, since they are
            // never touched here.
            if (numToDisplay > 5) {
                numToDisplay = 5;
            }

            for (int x = 0; x < numToDisplay; x++) {
                HuntUser opponent = opposingTeamMembers.get(x);

                if (!isFinishing()) {
                    int imageSize = (int) DisplayUtils.convertDpToPixel(55, this);
                    PhotoUtils.setCircleImage(member_image_views.get(x), imageSize, opponent.getProfileImageUrl(), true, R.color.abc_search_url_text, R.color.handstand_green);
                }
                member_name_views.get(x).setText(opponent.getFirstName());
                member_layout.get(x).setVisibility(View.VISIBLE);
            }
        } else {
            opposingTeamMembersLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The counter goes up before the check: calls 1 to 3 send requests, call 4 makes
     * numTeamFetches 4, which exceeds MAX_FETCHES, and the activity finishes. A failed request
     * finishes at once, without a retry.
     */
    public void fetchAllTeams() {
        numTeamFetches++;

        if (numTeamFetches > MAX_FETCHES) {
            Toast.makeText(this, resources.getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        final CustomProgressDialog progressDialog = commonUtils.showProgressDialog();
        NetworkController.getAllTeams(this, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // setupView runs before the dialog is dismissed; if data is still missing, it
                // calls back into fetchAllTeams and shows a new dialog.
                setupView();
                progressDialog.dismiss();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(DuelSetupActivity.this, resources.getString(R.string.error_occured), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Created once on first use and reused for later start attempts.
     */
    protected void startProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(resources.getString(R.string.please_wait));
            progressDialog.setMessage(resources.getString(R.string.fetching_location));
        }

        progressDialog.show();
    }

    protected void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private ProgressDialog progressDialog;

    /**
     * Schedules the timeout first, then shows the progress dialog and asks SmartLocation for one
     * high-accuracy fix. Whichever finishes first, the fix or the 4000 ms timer, cancels the other
     * path.
     */
    protected void retrieveLocation(final OnLocationUpdatedListener onLocationUpdatedListener) {
        LocationParams.Builder builder = new LocationParams.Builder()
                .setAccuracy(LocationAccuracy.HIGH);

        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                couldNotRetrieveLocation();
            }
        };
        timer.schedule(timerTask, SECONDS_TO_WAIT);

        startProgressDialog();

        locationControl = SmartLocation.with(this).location().oneFix().config(builder.build());
        locationControl.start(new OnLocationUpdatedListener() {
            @Override
            public void onLocationUpdated(Location location) {
                try {
                    // Cancelling the timer stops the timeout from firing after a fix has arrived;
                    // exceptions from cancel are ignored.
                    timer.cancel();
                } catch (Exception e) {

                }
                stopProgressDialog();
                onLocationUpdatedListener.onLocationUpdated(location);
            }
        });
    }

    /**
     * Runs on the Timer's thread when no fix arrives in time. It stops the library's location
     * updates and the held request, and moves the button and dialog work onto the UI thread.
     */
    private void couldNotRetrieveLocation() {
        SmartLocation.with(this).location().stop();

        if (locationControl != null) {
            locationControl.stop();
        }

        try {
            timer.cancel();
        } catch (Exception e) {

        }
        stopProgressDialog();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Re-enabled before the finishing check, so a later start attempt is possible
                // whatever happens to the dialog.
                startDuelButton.setEnabled(true);
                if (isFinishing()) {
                    return;
                }
                // Offers to open the system location settings; declining only closes the dialog,
                // and the user can press start again.
                new AlertDialog.Builder(DuelSetupActivity.this)
                        .setTitle(resources.getString(R.string.unable_to_retrieve_location))
                        .setMessage(resources.getString(R.string.error_gps))
                        .setPositiveButton(resources.getString(R.string.lets_check), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Open Location Settings
                                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                            }
                        })
                        .setNegativeButton(resources.getString(R.string.i_will_pass), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }

}
