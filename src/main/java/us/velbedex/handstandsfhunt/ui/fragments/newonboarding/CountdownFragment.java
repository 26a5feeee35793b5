/*
 * Drives a pre-game screen that either counts down to an event's scheduled start or, when the
 * event has no start time, lets the purchaser start it with a password. The current event is
 * re-read from Realm at most decision points and kept in currEvent; network callbacks refresh
 * Realm first, so the UI is rebuilt from stored data through updateUI. While resumed, a
 * five-second polling timer calls refresh, which fetches the event and jabbers and then rebuilds
 * the UI. Both start paths end in fetchRiddlesThenLetThemIn, which prefetches riddles and
 * sequential games before enterGame opens the main activity and finishes this one. The password
 * path runs dialog, distance check, online or offline password check, confirmation dialog, then
 * entry.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.realm.Realm;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonArrayRequestListener;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.api.NetworkUtils;
import us.velbedex.handstandsfhunt.api.request.PendingStartTimeRequest;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.Game;
import us.velbedex.handstandsfhunt.models.Jabber;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.ui.activities.JabberActivity;
import us.velbedex.handstandsfhunt.ui.view.HuntQuestionDialog;
import us.velbedex.handstandsfhunt.util.AnimateUtils;
import us.velbedex.handstandsfhunt.util.CommonUtils;
import us.velbedex.handstandsfhunt.util.FontUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * Fragment that shows a head to start location text, countdown timer, and initial jabbers
 */
public class CountdownFragment extends Fragment {
    private static final String TAG = CountdownFragment.class.getCanonicalName();

    /**
     * Request codes for activities started for a result; only REQUEST_PERMISSION_SETTING is acted
     * on in onActivityResult.
     */
    private static final int PERMISSIONS_REQUEST = 1;
    private static final int REQUEST_PERMISSION_SETTING = 2;
    private static final int CHANGE_DATE_TIME = 3;

    private static final String GREETING_FORMAT = "Welcome, %s!";

    @BindView(R.id.timer)
    TextView timerView;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.image_x_login)
    ImageView refresh;

    @BindView(R.id.jabbersIndicator)
    ImageView jabbersIndicator;

    @BindView(R.id.let_me_in_button)
    Button letMeInButton;

    @BindView(R.id.timerDescPrev)
    TextView timerDescPrev;

    @BindView(R.id.timerDescAfter)
    TextView timerDescAfter;

    @BindView(R.id.headToLocation)
    TextView headToLocation;

    private Resources resources;
    private AnimateUtils animateUtils;

    /**
     * Reloaded from RealmUtils.getCurrentEvent at most entry points, because network callbacks
     * update Realm rather than this reference.
     */
    private Event currEvent;

    private long timeToStart;

    /**
     * Countdown to the scheduled start; cancelled and nulled before any replacement and on pause
     * so no two run at once.
     */
    CountDownTimer timer;

    /**
     * One-shot five-second timer that reschedules itself from onFinish, giving repeated polling
     * until cancelled.
     */
    CountDownTimer checkEventPollingTimer;

    /**
     * Holds the HuntQuestionDialog most recently shown through CommonUtils so button handlers can
     * close it via dismissDialog.
     */
    private AlertDialog dialog;
    /**
     * First location fix, cached so the password distance check can skip waiting for GPS when a
     * fix already arrived.
     */
    private Location currLocation;

    /**
     * The arguments bundle stays empty; the start delay is passed only through the setter.
     */
    public static CountdownFragment newInstance(long timeToStart) {
        Bundle args = new Bundle();

        CountdownFragment fragment = new CountdownFragment();
        fragment.setTimeToStart(timeToStart);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_countdown, container, false);
        // Views must be bound before any of the setup calls below touch them.
        ButterKnife.bind(this, view);


        resources = getResources();
        animateUtils = new AnimateUtils(getActivity());


        refresh.setOnClickListener(v -> CountdownFragment.this.refresh());

        // Loaded before updateUI because setupEventInfoUi reads currEvent.
        currEvent = RealmUtils.getCurrentEvent();

        jabbersIndicator.setOnClickListener(v -> {
            Intent jabberIntent = new Intent(getActivity(), JabberActivity.class);
            startActivity(jabberIntent);
        });

        FontUtils.applyNunitoBold(timerDescPrev);
        FontUtils.applyNunitoBold(timerView);

        fetchJabbers();
        // Starts a location request early so checkDistanceFromStart usually finds currLocation
        // already set.
        fetchLocationInBackground();
        updateUI();

        return view;
    }

    /**
     * A null start time is the signal for the password-to-start mode used throughout this screen.
     */
    private boolean doesGameRequirePasswordToStart() {
        return currEvent.getStartTime() == null;
    }


    private void setupEventInfoUi() {
        // Password mode describes the session length and shows the meeting location if the event
        // has one; scheduled mode shows only the "game starts in" label and hides the location.
        if (doesGameRequirePasswordToStart()) {
            timerDescPrev.setText(resources.getString(R.string.after_starting_youll_have));
            timerDescAfter.setText(resources.getString(R.string.solve_as_many_riddles_as_you_can));

            if (!TextUtils.isEmpty(currEvent.getMeetingLocation())) {
                headToLocation.setVisibility(View.VISIBLE);
                headToLocation.setText(currEvent.getMeetingLocation());
            } else {
                headToLocation.setVisibility(View.INVISIBLE);
            }
        } else {
            timerDescPrev.setVisibility(View.VISIBLE);
            timerDescPrev.setText(resources.getString(R.string.game_starts_in));

            timerDescAfter.setVisibility(View.INVISIBLE);

            headToLocation.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Order matters: the button and timer state are set first, then labels, then the duration,
     * which may hide the label and timer views that setupEventInfoUi has just set.
     */
    private void updateUI() {
        determineStartButtonStatus();
        setupEventInfoUi();
        updateGameDurationUi();
    }


    /**
     * With a start time the countdown runs; without one the password button may be offered
     * instead.
     */
    private void determineStartButtonStatus() {
        currEvent = RealmUtils.getCurrentEvent();
        if (currEvent.getStartTime() != null) {
            startTimer();
        } else {
            setupRequestPasswordView();
        }
    }


    /**
     * Stops any running countdown, since a scheduled start no longer applies once the start time
     * is gone.
     */
    private void setupRequestPasswordView() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        currEvent = RealmUtils.getCurrentEvent();
        // The button appears only when the event has a purchaser email equal to the current user's
        // email; with no purchaser email it stays hidden.
        if (currEvent.getPurchaserEmail() != null && RealmUtils.getCurrentUser().getEmail().equals(currEvent.getPurchaserEmail())) {
            showLetMeInButtonForStandaloneView();
        } else {
            this.letMeInButton.setVisibility(View.GONE);
        }
    }

    private void showLetMeInButtonForStandaloneView() {
        letMeInButton.setVisibility(View.VISIBLE);

        // Offline with offline mode active, the choice is made from stored data. In every other
        // case, including offline without offline mode, the event is fetched first and the error
        // callback only hides the spinner.
        letMeInButton.setOnClickListener(v -> {
            currEvent = RealmUtils.getCurrentEvent();
            if (!NetworkManager.isOnline() && RealmUtils.getCurrentEvent().isOfflineModeActive()) {
                if (TextUtils.isEmpty(currEvent.getStartTime())) {
                    retrieveStandalonePassword();
                } else {
                    fetchRiddlesThenLetThemIn();
                }
            } else {
                progressBar.setVisibility(View.VISIBLE);
                NetworkController.getEvent(CountdownFragment.this.getActivity(), new JsonObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // An empty start time after the fetch means the game still needs a
                        // password; otherwise it has already started and the user goes straight
                        // in.
                        if (TextUtils.isEmpty(currEvent.getStartTime())) {
                            progressBar.setVisibility(View.GONE);
                            retrieveStandalonePassword();
                        } else {
                            fetchRiddlesThenLetThemIn();
                        }
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                });
            }
        });
    }


    private void fetchGameInfo() {
        NetworkController.getGame(getActivity(), currEvent.getGameId(), new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Game game = RealmUtils.getCurrentGame();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * A null game is treated like a zero duration, which hides the duration views.
     */
    private void showGameInfo(Game game) {
        if (game == null) {
            setupEventDuration(0);
        } else {
            setupEventDuration(game.getDurationInSeconds() * 1000);
        }
    }

    /**
     * Seconds are converted to milliseconds. For example, 5400 s becomes 5,400,000 ms before it is
     * formatted.
     */
    private void updateGameDurationUi() {
        setupEventDuration(RealmUtils.getCurrentEvent().getDurationInSeconds() * 1000);
    }

    private void setupEventDuration(int timeInMillis) {
        // Zero hides the duration. In password mode the timer view also hides, because there it
        // shows the duration rather than a countdown.
        if (timeInMillis == 0) {
            // hide every form of duration
            if (doesGameRequirePasswordToStart()) {
                timerDescPrev.setVisibility(View.INVISIBLE);
                timerView.setVisibility(View.INVISIBLE);
            }
            timerDescAfter.setVisibility(View.INVISIBLE);
        } else {
            String durationHumanReadable = TimeUtils.getTimeDifferencePrettyPrint(timeInMillis);
            if (doesGameRequirePasswordToStart()) {
                timerDescPrev.setVisibility(View.VISIBLE);
                timerView.setVisibility(View.VISIBLE);
                timerDescAfter.setVisibility(View.VISIBLE);
                timerView.setText(durationHumanReadable);
            } else {
                timerDescAfter.setVisibility(View.VISIBLE);
                String firstStringPiece = "and lasts for ";
                timerDescAfter.setText(firstStringPiece + durationHumanReadable);
            }
        }
    }

    private void retrieveStandalonePassword() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final EditText edittext = new EditText(getContext());
        edittext.setHint("Game Password");
        // Margins are set in raw pixels, 25 on each side, not in dp.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMarginStart(25);
        lp.setMarginEnd(25);
        edittext.setLayoutParams(lp);
        builder.setMessage("Don't know the password? Talk to your game organizer! They'll know the answer.");
        builder.setTitle("Enter Game Password");

        // Not cancelable by tapping outside; only the two buttons close it.
        builder.setCancelable(false);
        builder.setView(edittext);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String inputString = edittext.getText().toString();
                // Non-empty input is trimmed and lowercased. Empty input passes through unchanged,
                // still goes through the location check, and is then rejected in
                // onPasswordInputted.
                if (!TextUtils.isEmpty(inputString)) {
                    inputString = inputString.trim().toLowerCase();
                }

                progressBar.setVisibility(View.INVISIBLE);

                // The distance check comes before the password check, so a user far from the start
                // sees a confirmation before any request is sent.
                CountdownFragment.this.checkDistanceFromStart(inputString);
            }
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.show();
    }


    /**
     * Offline, the check runs locally only when offline mode is active; online, the server
     * validates the password and starts the game, and its error text is shown with a fallback
     * message.
     */
    private void onPasswordInputted(String inputtedPassword) {
        if (TextUtils.isEmpty(inputtedPassword)) {
            Toast.makeText(getContext(), "Please enter valid password", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!NetworkManager.isOnline()) {
            if (RealmUtils.getCurrentEvent().isOfflineModeActive()) {
                onPasswordInputtedOfflineMode(inputtedPassword);
            } else {
                Toast.makeText(getActivity(), "Please connect to the internet to continue.", Toast.LENGTH_SHORT).show();
            }
        } else {
            progressBar.setVisibility(View.VISIBLE);

            NetworkController.startGameWithPassword(inputtedPassword, new JsonObjectRequestListener() {
                @Override
                public void onResponse(JSONObject event) {
                    onPasswordSubmitted(true, null, null);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    String errorTitle = NetworkUtils.getErrorTitle(error);
                    String errorBody = NetworkUtils.getErrorBody(error, "That password was incorrect. Try again!");

                    onPasswordSubmitted(false, errorTitle, errorBody);
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * The comparison ignores case on both sides; an event with no stored password rejects every
     * input.
     */
    private void onPasswordInputtedOfflineMode(String inputtedPassword) {
        Event currEvent = RealmUtils.getCurrentEvent();
        if (currEvent.getPassword() == null || !inputtedPassword.toLowerCase().equals(currEvent.getPassword().toLowerCase())) {
            onPasswordSubmitted(false, "Hmm...", "That doesn't seem to be correct! Try again!");
        } else {
            onCorrectPasswordOffline(inputtedPassword);
        }
    }

    /**
     * Marks the game started locally: a background Realm transaction writes the start time and
     * queues a PendingStartTimeRequest holding the same timestamp.
     */
    private void onCorrectPasswordOffline(String inputtedPassword) {
        final Game currGame = RealmUtils.getCurrentGame();
        // Converts the game's seconds to milliseconds. For example, 3600 s becomes 3,600,000 ms,
        // so the end time is one hour after the start.
        final int finalDuration = currGame != null ? currGame.getDurationInSeconds() * 1000 : 7200000; // just default to two hours
        RealmUtils.getRealm().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // The event is re-queried inside the transaction because objects must belong to
                // the transaction's own Realm instance.
                Event event = realm.where(Event.class).equalTo("id", Util.getEvent(HuntApplication.appContext)).findFirst();
                Date date = new Date();
                String timeInProperFormat = TimeUtils.getTimeInHandstandFormat(date);
                event.setStartTime(timeInProperFormat);
                // An end time is written only when a game is stored, so the two-hour fallback
                // never reaches the event.
                if (currGame != null) {
                    event.setEndTime(TimeUtils.getTimeInHandstandFormat(new Date(date.getTime() + finalDuration)));
                }

                PendingStartTimeRequest pendingStartTimeRequest = new PendingStartTimeRequest(timeInProperFormat);
                realm.copyToRealmOrUpdate(event);
                realm.copyToRealmOrUpdate(pendingStartTimeRequest);

            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // Refreshes the field after the write commits so later checks see the new start
                // time.
                currEvent = RealmUtils.getCurrentEvent();
                onPasswordSubmitted(true, null, null);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {

            }
        });
    }



    /**
     * Nulling the field keeps a repeated call from dismissing the same dialog twice.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * On success the caller's title and message are replaced with fixed text and the button leads
     * into the game; on failure the given texts show with a single Ok button.
     */
    private void onPasswordSubmitted(boolean success, String title, String message) {
        HuntQuestionDialog.HuntQuestionButton rightButton;
        int buttonColor;
        int drawable;

        if (success) {
            rightButton = new HuntQuestionDialog.HuntQuestionButton("Let's Do It!", new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
                @Override
                public void onButtonClicked(HuntQuestionDialog dialog) {
                    dismissDialog();
                    // Both the stored dialog and the dialog passed to the handler are closed.
                    dialog.dismiss();
                    fetchRiddlesThenLetThemIn();
                }
            });
            title = "Great";
            message = "Let's get this show on the road!";
            buttonColor = R.color.handstand_green;
            drawable = R.drawable.ic_hunt_alert_check;
        } else {
            rightButton = new HuntQuestionDialog.HuntQuestionButton("Ok", new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
                @Override
                public void onButtonClicked(HuntQuestionDialog dialog) {
                    dismissDialog();
                    dialog.dismiss();
                }
            });
            buttonColor = R.color.handstand_yellow;
            drawable = R.drawable.ic_hunt_alert_warning;
        }

        HuntQuestionDialog huntQuestionDialog = new HuntQuestionDialog(getContext(), title, message, buttonColor, drawable, rightButton, null);
        CommonUtils utils = new CommonUtils(getContext());
        dialog = utils.showDialog(huntQuestionDialog);
    }


    /**
     * With a cached fix the check runs at once; otherwise a blocking progress dialog stays up
     * until a single high-accuracy fix arrives, and that fix is cached too.
     */
    private void checkDistanceFromStart(final String inputtedPassword) {
        if (currLocation != null) {
            determineDistanceTooFar(currLocation, inputtedPassword);
            return;
        }

        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle(resources.getString(R.string.please_wait));
        progressDialog.setMessage(resources.getString(R.string.fetching_location));
        progressDialog.show();

        LocationParams.Builder builder = new LocationParams.Builder().setAccuracy(LocationAccuracy.HIGH);

        SmartLocation.with(getActivity()).location().oneFix().config(builder.build()).start(new OnLocationUpdatedListener() {
            @Override
            public void onLocationUpdated(Location location) {
                currLocation = location;
                progressDialog.dismiss();
                determineDistanceTooFar(location, inputtedPassword);
            }
        });
    }

    /**
     * The cutoff is min(accuracy, 300) + 150 meters from the event center. For example, an
     * accuracy of 40 m gives a 190 m cutoff, so a user 200 m away is asked to confirm; an accuracy
     * of 500 m caps the cutoff at 450 m.
     */
    private void determineDistanceTooFar(Location location, String inputtedPassword) {
        float radius = 300;
        float accuracy = location.getAccuracy();
        float maxPossibleRadiusInMeters = Math.min(accuracy, radius);
        float start = 150;
        Location answerLocation = new Location("answerLocation");

        answerLocation.setLatitude(currEvent.getCenterLatitude());
        answerLocation.setLongitude(currEvent.getCenterLongitude());

        float distanceFromCenter = answerLocation.distanceTo(location);

        // A distance exactly at the cutoff counts as too far.
        if (distanceFromCenter >= (maxPossibleRadiusInMeters + start)) {
            showLocationTooFar(inputtedPassword);
        } else {
            onPasswordInputted(inputtedPassword);
        }
    }

    /**
     * Only caches the fix; nothing on screen changes when it arrives.
     */
    private void fetchLocationInBackground() {
        LocationParams.Builder builder = new LocationParams.Builder().setAccuracy(LocationAccuracy.HIGH);

        SmartLocation.with(getActivity()).location().oneFix().config(builder.build()).start(new OnLocationUpdatedListener() {
            @Override
            public void onLocationUpdated(Location location) {
                currLocation = location;
            }
        });
    }


    /**
     * Cancel drops the attempt. Start Now continues to the password check despite the distance.
     */
    private void showLocationTooFar(String inputtedPassword) {
        HuntQuestionDialog.HuntQuestionButton leftButton = new HuntQuestionDialog.HuntQuestionButton("Cancel", new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
            @Override
            public void onButtonClicked(HuntQuestionDialog dialog) {
                dismissDialog();
                dialog.dismiss();
            }
        });

        HuntQuestionDialog.HuntQuestionButton rightButton = new HuntQuestionDialog.HuntQuestionButton("Start Now", new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
            @Override
            public void onButtonClicked(HuntQuestionDialog dialog) {
                dismissDialog();
                dialog.dismiss();
                onPasswordInputted(inputtedPassword);
            }
        });

        HuntQuestionDialog huntQuestionDialog = new HuntQuestionDialog(getContext(), "Start Now?",
                "Looks like you're far away from the start location. Are you sure you're ready?",
                R.color.handstand_yellow, R.drawable.ic_hunt_alert_check, leftButton, rightButton);
        CommonUtils utils = new CommonUtils(getContext());
        dialog = utils.showDialog(huntQuestionDialog);
    }


    @Override
    public void onResume() {
        super.onResume();

        // refresh updates asynchronously, so updateUI first rebuilds the screen from stored data
        // and the network responses rebuild it again when they return.
        refresh();
        updateUI();

        startPollingForEventUpdates();
    }


    @Override
    public void onPause() {
        super.onPause();

        // Both timers are stopped so no ticks or polling run while the fragment is not visible.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        cancelPollingForEventUpdates();
    }


    /**
     * Called by the refresh icon, by onResume and by each polling cycle.
     */
    public void refresh() {
        checkEvent();
        fetchJabbers();
    }

    // force an upgrade when this app's version code is below the event's minimum
    private void determineForceUpgrade() {
        // A missing or non-numeric minimum version makes parseInt throw; the exception is recorded
        // in Crashlytics and no dialog is shown.
        try {
            int currentVersion = 3040000;
            int minVersion = Integer.parseInt(currEvent.getMinAndroidVersion());
            if (currentVersion < minVersion) {
                forceUserToUpgrade();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Not cancelable. After opening the store listing, with a web fallback when no market handler
     * exists, the process is killed so the outdated app cannot keep running.
     */
    public void forceUserToUpgrade() {
        new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setTitle(resources.getString(R.string.new_version))
                .setMessage(resources.getString(R.string.app_out_of_date))
                .setCancelable(false)
                .setPositiveButton(resources.getString(R.string.btn_ok), (dialog, which) -> {
                    String packageName = getActivity().getPackageName();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }

                    android.os.Process.killProcess(android.os.Process.myPid());
                })
                .show();
    }

    /**
     * Reads the delay from TimeUtils rather than from the timeToStart field.
     */
    public long getTimeToStart() {
        return TimeUtils.getTimeToStart();
    }

    private void startPollingForEventUpdates() {
        // Cancelling first keeps a single polling chain even when onResume runs again.
        cancelPollingForEventUpdates();

        // every 5 seconds we are going to poll for updates to the event
        checkEventPollingTimer = new CountDownTimer(5000, 5000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // not needed
            }

            @Override
            public void onFinish() {
                CountdownFragment.this.refresh();
                startPollingForEventUpdates();
            }
        }.start();
    }

    private void cancelPollingForEventUpdates() {
        if (checkEventPollingTimer != null) {
            checkEventPollingTimer.cancel();
            checkEventPollingTimer = null;
        }
    }

    /**
     * Counts down the remaining time, updating once per second. The start button stays hidden
     * until the countdown finishes.
     */
    public void startTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        letMeInButton.setVisibility(View.GONE);
        timerView.setVisibility(View.VISIBLE);
        timer = new CountDownTimer(getTimeToStart(), 1000) {
            public void onTick(long millisUntilFinished) {
                timerView.setText(TimeUtils.convertTimeToCountdownString(millisUntilFinished));
            }

            public void onFinish() {
                // Polling is stopped because each refresh would call startTimer again and hide the
                // button just revealed.
                cancelPollingForEventUpdates();

                timerView.setText(R.string.lets_do_this);
                Util.startTrackingLocation();

                animateUtils.fadeOutWithPostVisibility(timerDescPrev, View.INVISIBLE);
                animateUtils.fadeOutWithPostVisibility(timerDescAfter, View.INVISIBLE);

                animateUtils.fadeIn(letMeInButton);
                letMeInButton.setVisibility(View.VISIBLE);

                // After the countdown the button switches from the password flow to the
                // open-to-public check.
                letMeInButton.setOnClickListener(v -> CountdownFragment.this.checkEventOpenToPublic());
            }
        }.start();
    }


    /**
     * Offline on a build for which Util.isCorpBuild is true, or offline with offline mode active,
     * the user enters without asking the server. Otherwise the server decides whether the event is
     * open.
     */
    private void checkEventOpenToPublic() {
        boolean shouldLetInDeviceDate = !NetworkManager.isOnline() && Util.isCorpBuild();
        if (shouldLetInDeviceDate) {
            fetchRiddlesThenLetThemIn();
            return;
        }

        if (!NetworkManager.isOnline() && RealmUtils.getCurrentEvent().isOfflineModeActive() ) {
            fetchRiddlesThenLetThemIn();
            return;
        }

        letMeInButton.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        // The button text is cleared while the spinner shows. It is restored to "go" when the request returns.
        letMeInButton.setText("");
        NetworkController.getEvent(getContext(), new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                letMeInButton.setEnabled(true);
                letMeInButton.setVisibility(View.VISIBLE);
                letMeInButton.setText(getResources().getString(R.string.go));
                // A separate Realm instance is opened and closed here, so the flag is read into a
                // local before the close.
                Realm realm = Realm.getInstance(HuntApplication.realmConfig);
                Event event = realm.where(Event.class).findFirst();
                boolean shouldEnterGame = event.isOpenToPublic();
                realm.close();
                if (shouldEnterGame) {
                    fetchRiddlesThenLetThemIn();
                } else {
                    // Not open yet although the local countdown has finished, so the user is sent
                    // to date settings.
                    onUserChangedTime();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getContext(), "Hmmm.. try again!", Toast.LENGTH_SHORT).show();
                letMeInButton.setEnabled(true);
                letMeInButton.setVisibility(View.VISIBLE);
                letMeInButton.setText(getResources().getString(R.string.go));
            }
        });
    }

    private void onUserChangedTime() {
        // Appends the character for code point 0x1F644, built with Character.toChars because it
        // lies outside the 16-bit range.
        String letMeMeInMessage = resources.getString(R.string.fine) + " " + new String(Character.toChars(0x1F644));
        new androidx.appcompat.app.AlertDialog.Builder(getActivity())
                .setTitle(resources.getString(R.string.think_you_are_smart))
                .setMessage(resources.getString(R.string.turn_back))
                .setPositiveButton(letMeMeInMessage, (dialog, which) -> {
                    // No result handling exists for CHANGE_DATE_TIME; on return the fragment
                    // resumes, and onResume refreshes and rebuilds the countdown.
                    startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS), CHANGE_DATE_TIME);
                }).show();
    }

    /**
     * Riddle prefetch failure does not block entry; both callbacks continue the same way.
     */
    private void fetchRiddlesThenLetThemIn() {
        NetworkController.getLatestRiddles(getActivity(), true, new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray riddles) {
                fetchSequentialGamesThenLetThemIn();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                fetchSequentialGamesThenLetThemIn();
            }
        });
    }

    private void enterGame() {
        // Network callbacks can arrive after the fragment is detached, when there is no activity
        // to start from or finish.
        if (getActivity() == null) {
            return;
        }
        Intent intent = Util.getMainActivityIntent(getActivity());
        // Passes the "override" flag to the main activity intent.
        intent.putExtra("override", true);
        startActivity(intent);
        getActivity().finish();
    }


    /**
     * Sequential games are fetched only when none are stored locally; either way the user ends up
     * in enterGame.
     */
    private void fetchSequentialGamesThenLetThemIn() {
        List<SequentialGame> solvedSequentialGames = RealmUtils.getAll(SequentialGame.class);

        if (solvedSequentialGames == null || solvedSequentialGames.size() == 0) {
            fetchSequentialGames();
        } else {
            enterGame();
        }
    }

    private void fetchSequentialGames() {
        NetworkController.fetchSequentialGames(getActivity(), new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Log.d(TAG, "Solved Sequential game prefetch complete.");
                enterGame();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Solved Sequential game prefetch failure.");
                enterGame();
            }
        });
    }

    /**
     * On success the event stored by the request is reloaded, the UI is rebuilt, and the minimum
     * version is checked; errors are ignored and the next poll tries again.
     */
    public void checkEvent() {
        NetworkController.getEvent(getActivity(), new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                currEvent = RealmUtils.getCurrentEvent();

                updateUI();

                determineForceUpgrade();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                //do nothing
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the permission settings result is handled, and the labels change only when every
        // permission the app checks is now granted.
        if (requestCode == REQUEST_PERMISSION_SETTING && Util.checkAllPermissions(getActivity())) {
            timerView.setText(R.string.lets_do_this);
            letMeInButton.setText(resources.getString(R.string.go));
        }
    }


    /**
     * Every outcome redraws the indicator from stored jabbers, so it reflects whatever is in Realm
     * after the request.
     */
    private void fetchJabbers() {
        NetworkController.requestJabbers(getActivity(), false, new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray jabbers) {
                if (jabbers == null || jabbers.length() <= 0) {
                    updateJabbersIndicator();
                } else {
                    updateJabbersIndicator();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                updateJabbersIndicator();
            }
        });
    }

    /**
     * Red as soon as any stored jabber is unread; gray when all are read or none are stored.
     */
    private void updateJabbersIndicator() {
        List<Jabber> jabbers = RealmUtils.getAll(Jabber.class);

        for (Jabber j : jabbers) {
            if (!j.isRead()) {
                jabbersIndicator.setImageResource(R.drawable.ic_jabber_icon_red);
                return;
            }
        }
        jabbersIndicator.setImageResource(R.drawable.ic_jabber_icon_gray);
    }

    public void setTimeToStart(long timeToStart) {
        this.timeToStart = timeToStart;
    }
}
