/*
 * Loads the riddle named by the "riddle_id" intent extra and turns a submitted answer into a
 * result screen. Subclasses get a location through retrieveLocation, which waits for one
 * high-accuracy fix under a timeout or, when no location check applies, hands back the riddle's
 * own answer coordinates. Online answers go to the abstract handleOnlineAnswer, and offline
 * answers are checked locally in handleOfflineAnswer. A correct offline answer is saved to Realm
 * as a pending request, plus a solved sequential game when the riddle belongs to one. Either a
 * successful save or a RiddleSolvedEvent for this riddle leads to onRealmUpdateComplete, which
 * opens the feedback screen and finishes.
 */
package us.velbedex.handstandsfhunt.ui.activities.submission;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationAccuracy;
import io.nlopez.smartlocation.location.config.LocationParams;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

import us.velbedex.handstandsfhunt.LocationService;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.api.request.PendingRequest;
import us.velbedex.handstandsfhunt.api.request.PendingRiddleRequest;
import us.velbedex.handstandsfhunt.event.EventBus;
import us.velbedex.handstandsfhunt.event.RiddleSolvedEvent;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.ui.activities.BaseActivity;
import us.velbedex.handstandsfhunt.ui.activities.god.GodsPlanActivity;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * Base class for the activities in which a riddle answer is submitted.
 */
public abstract class SubmissionActivity extends BaseActivity {

    /**
     * Obtained when the activity is constructed and used here only for the riddle lookup in
     * onCreate; offlineCorrect fetches its own instance through RealmUtils.getRealm().
     */
    private final Realm realm = RealmUtils.getRealm();

    protected String mRiddleId;
    /**
     * Looked up once in onCreate; retrieveLocation reads its submission radius, while the offline
     * check reloads the riddle by mRiddleId.
     */
    protected Riddle riddle;

    /**
     * A new timer is created for each location request; it is cancelled when a fix arrives, when
     * the timeout fires, and in onDestroy.
     */
    protected Timer timer;
    protected TimerTask timerTask;
    private SmartLocation.LocationControl locationControl;

    protected boolean fromBadgesPage;

    private ProgressDialog progressDialog;

    private Handler handler;

    private Resources resources;

    /**
     * Stays "-1" unless createSolvedSequentialGameForOffline records a new solved game;
     * onRealmUpdateComplete forwards it to the feedback screen either way.
     */
    protected String solvedSequentialGameId = "-1";

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for every subclass
        // screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resources = getResources();

        // A missing extra, or an id with no stored riddle, finishes the activity and returns
        // before the handler is created and the event listener is registered.
        mRiddleId = getIntent().getStringExtra("riddle_id");

        if (mRiddleId == null) {
            finish();
            return;
        } else {
            RealmQuery<Riddle> query = realm.where(Riddle.class);
            query.equalTo("id", mRiddleId);
            riddle = query.findFirst();

            if (riddle == null) {
                finish();
                return;
            }
        }

        // Not used here directly; it is forwarded to the feedback screen by
        // getRiddleFeedbackIntent.
        fromBadgesPage = getIntent().getBooleanExtra("fromBadges", false);

        // Bound to the thread running onCreate, which is the main thread, so offlineCorrect can
        // post its Realm work back to that thread.
        handler = new Handler();

        // Lets a solve recorded elsewhere for this same riddle move the screen on through
        // onRealmUpdateComplete.
        EventBus.register(RiddleSolvedEvent.class, riddleSolvedEventListener);
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops a pending timeout from showing a dialog after destruction,
        // and stopping the location control ends any fix still being sought.
        EventBus.unregister(RiddleSolvedEvent.class, riddleSolvedEventListener);
        if (timer != null)
            timer.cancel();
        if (locationControl != null)
            locationControl.stop();
        super.onDestroy();
    }

    /**
     * One dialog is reused; the message is set again on each call because onLocationRetrieved
     * replaces it with the checking text.
     */
    protected void startProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setTitle(resources.getString(R.string.please_wait));
        progressDialog.setMessage(resources.getString(R.string.fetching_location));
        progressDialog.show();
    }

    protected void stopProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Returns true whenever the device is online; when offline it returns true only if a current
     * event exists with offline mode active, and otherwise it shows an error that leaves the
     * activity open.
     */
    protected boolean isOnlineStatusOkay() {
        //Riddles can only be solved offline when the event has offline mode active
        if (!NetworkManager.isOnline() && (RealmUtils.getCurrentEvent() == null || !RealmUtils.getCurrentEvent().isOfflineModeActive())) {
            showError("Please connect to the internet to solve this riddle!", false);
            return false;
        } else
            return true;
    }

    /**
     * Implemented by subclasses to submit the answer together with the retrieved location while
     * online.
     */
    protected abstract void handleOnlineAnswer(final Location location, String answer);

    /**
     * @param onLocationUpdatedListener A listener that is passed the retrieved location
     */
    protected void retrieveLocation(final OnLocationUpdatedListener onLocationUpdatedListener) {
        // A real fix is sought only when the riddle has a non-zero submission radius and the
        // all-riddles-correct switch is off; a radius of 0 takes the else branch at once.
        if (riddle.getSubmissionRadius() != 0 && !GodsPlanActivity.isAllRiddlesCorrectOn()) {
            // When this check fails the listener is never called, so the caller gets no location
            // and the error dialog is the only outcome.
            if (!isOnlineStatusOkay()) {
                //Don't bother going to get the location, can't submit if you're not online
                return;
            }

            timer = new Timer();
            //If we are offline and offline mode is active, delay the timeout to give it more time to find the location
            int timeoutDurationMillis;
            final boolean finalOfflineModeActive;
            // Reaching this line means isOnlineStatusOkay passed, so when offline the current
            // event exists with offline mode active; this branch is therefore taken exactly when
            // the device is offline, giving 10000 ms instead of 4000 ms.
            if (!NetworkManager.isOnline() && RealmUtils.getCurrentEvent().isOfflineModeActive()) {
                timeoutDurationMillis = 10000;
                finalOfflineModeActive = true;
            } else {
                timeoutDurationMillis = 4000;
                finalOfflineModeActive = false;
            }

            // The task runs on the timer's own background thread, which is why
            // couldNotRetrieveLocation posts its dialogs through runOnUiThread.
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    couldNotRetrieveLocation(finalOfflineModeActive);
                }
            };

            timer.schedule(timerTask, timeoutDurationMillis);

            startProgressDialog();

            LocationParams.Builder builder = new LocationParams.Builder()
                    .setAccuracy(LocationAccuracy.HIGH);
            // oneFix asks for a single update, so the listener below is called at most once per
            // request.
            locationControl = SmartLocation.with(this).location().oneFix().config(builder.build());
            locationControl.start(new OnLocationUpdatedListener() {
                @Override
                public void onLocationUpdated(Location location) {
                    //Try catch incase we got success from this
                    try {
                        // Cancelling the timer here keeps the timeout task from also reporting a
                        // failure after a fix has arrived.
                        timer.cancel();
                    } catch (Exception ex) {}
                    onLocationUpdatedListener.onLocationUpdated(location);
                }
            });
        } else {
            //No location check is needed for this riddle

            //But let's create a fake 'answer location' here anyway
            Riddle realmRiddle = RealmUtils.getItemById(Riddle.class, mRiddleId);
            // Because this location sits exactly on the answer coordinates, handleOfflineAnswer
            // measures a distance of 0 for it, so the location part of the check passes.
            Location loc = new Location("");
            loc.setLongitude(realmRiddle.getAnswerLongitude());
            loc.setLatitude(realmRiddle.getAnswerLatitude());
            
            onLocationUpdatedListener.onLocationUpdated(loc);
        }
    }

    private void couldNotRetrieveLocation(boolean offlineModeActive) {
        // Both the library-level request and the stored control are stopped, so a late fix cannot
        // still reach the caller's listener after the failure dialog.
        SmartLocation.with(this).location().stop();
        if (locationControl != null)
            locationControl.stop();
        try {
            timer.cancel();
        } catch (Exception ex) {}
        stopProgressDialog();
        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Online users get a button that opens the system location settings, while
                        // offline users only get a dismiss button.
                        if (!offlineModeActive) {
                            new AlertDialog.Builder(SubmissionActivity.this)
                                    .setTitle(resources.getString(R.string.unable_to_retrieve_location))
                                    .setMessage(resources.getString(R.string.error_gps))
                                    .setPositiveButton(resources.getString(R.string.lets_check), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            //Open location settings
                                            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivity(intent);
                                        }
                                    })
                                    .setNegativeButton(resources.getString(R.string.i_will_check),
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            })
                                    .show();
                        } else {
                            new AlertDialog.Builder(SubmissionActivity.this)
                                    .setTitle(resources.getString(R.string.unable_to_retrieve_location))
                                    .setMessage(resources.getString(R.string.error_gps_offline))
                                    .setPositiveButton(resources.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    }
                });
    }

    /**
     * Builds the intent for SubmissionCorrectActivity, forwarding badge_id and num_solved from
     * this activity's own intent (num_solved falls back to 0) and the fromBadges flag.
     */
    protected Intent getRiddleFeedbackIntent() {
        Intent submissionCorrectPage = new Intent(this, SubmissionCorrectActivity.class);
        submissionCorrectPage.putExtra("badge_id", getIntent().getStringExtra("badge_id"));
        submissionCorrectPage.putExtra("num_solved", getIntent().getIntExtra("num_solved", 0));
        submissionCorrectPage.putExtra("fromBadges", fromBadgesPage);
        return submissionCorrectPage;
    }

    /**
     * Empty hook; subclasses override it to react to a correct answer reported by the server.
     */
    public void correct(JSONObject responseBody, String answerSubmitted) {
        //To be overridden by subclasses
    }

    /**
     * Switches the progress text once a location has been found and the answer is being checked.
     */
    protected void onLocationRetrieved() {
        if (progressDialog != null)
            progressDialog.setMessage("Checking your answer!");
    }

    public void onError() {
        stopProgressDialog();
    }

    /**
     * Called once the riddle has been recorded as solved,
     * and moves on with the flow to the riddle feedback screen
     */
    protected void onRealmUpdateComplete() {
        //Let's immediately attempt to batch upload locations
        LocationService.sendBatchedLocations();


        // The dialog is dismissed before leaving, and finish removes this screen so that back does
        // not return to the submission form.
        stopProgressDialog();
        Intent submissionCorrectPage = getRiddleFeedbackIntent();
        submissionCorrectPage.putExtra("solved_riddle_id", mRiddleId);
        submissionCorrectPage.putExtra("solved_sequential_riddle_id", solvedSequentialGameId);
        startActivity(submissionCorrectPage);
        finish();
    }

    /**
     * Checks the answer and the location locally while offline
     */
    protected void handleOfflineAnswer(Location location, String answer) {
        // The riddle is reloaded by id, so the comparison uses the stored answer coordinates,
        // radius, type and texts.
        Riddle realmRiddle = RealmUtils.getItemById(Riddle.class, mRiddleId);

        float accuracy = location.getAccuracy();
        //Cap the accuracy at 300m, no need to let people off on really bad accuracy
        accuracy = Math.min(accuracy, 300);
        Location answerLocation = new Location("answerLocation");
        answerLocation.setLatitude(realmRiddle.getAnswerLatitude());
        answerLocation.setLongitude(realmRiddle.getAnswerLongitude());
        // The distance is in metres, and accuracy widens the allowed circle. For example, a 100 m
        // radius with 50 m accuracy accepts up to 150 m, while a reported 500 m accuracy is capped
        // so the limit becomes 400 m.
        float distance = answerLocation.distanceTo(location);

        boolean locationCorrect = false;
        float submissionRadius = realmRiddle.getSubmissionRadius();
        // A radius of 0 accepts any location.
        if (submissionRadius == 0 || distance <= (submissionRadius + accuracy)) {
            locationCorrect = true;
        }

        int submissionType = realmRiddle.getSubmissionType();
        boolean isCodeWordOrAnswerText = false;
        boolean codeOrWordCorrect = false;
        // Types 1, 2 and 5 are judged on location alone, and types 0, 3 and 4 also need the typed
        // text or code; any other type returns here with nothing shown and the progress dialog
        // still up.
        switch (submissionType) {
            case 1:
            case 2:
            case 5:
                isCodeWordOrAnswerText = false;
                break;
            case 0:
                isCodeWordOrAnswerText = true;
                break;
            case 3:
            case 4:
                isCodeWordOrAnswerText = true;
                break;
            default:
                //Other submission types are not checked offline
                return;
        }
        // The submitted answer is lowercased and trimmed, while the stored one is only lowercased,
        // so " Tiger " matches "TIGER". Answer text takes precedence over answer code, and when
        // both are empty the text check stays false.
        if (isCodeWordOrAnswerText) {
            if (answer == null) {
                answer = "";
            }
            //Normalize answer
            answer = answer.toLowerCase().trim();
            //Check against the answer text, or else against the answer code
            if (!TextUtils.isEmpty(realmRiddle.getAnswerText())) {
                codeOrWordCorrect = answer.equals(realmRiddle.getAnswerText().toLowerCase());
            } else if (!TextUtils.isEmpty(realmRiddle.getAnswerCode())) {
                codeOrWordCorrect = answer.equals(realmRiddle.getAnswerCode().toLowerCase());
            }
        }

        // The close flag passed to offlineIncorrect decides whether the screen shuts after the
        // error. A location-only riddle at the wrong place, or a wrong place with wrong text,
        // closes the screen. A wrong place with right text, or a right place with wrong text,
        // keeps it open for another try.
        if (locationCorrect && (!isCodeWordOrAnswerText || codeOrWordCorrect)) {
            //Mark the answer as correct - Both location and code word/text/answerText
            offlineCorrect(location, answer, realmRiddle);
        } else if (!locationCorrect && (isCodeWordOrAnswerText && !codeOrWordCorrect)) {
            String errorString = getString(R.string.offline_incorrect_location_incorrect_text);
            offlineIncorrect(errorString, true);
        } else if (!locationCorrect && isCodeWordOrAnswerText) {
            //The user does have the correct code/word/text but just isn't there
            String errorString = getString(R.string.offline_incorrect_location_correct_text);
            offlineIncorrect(errorString, false);
        } else {
            //Either a location-only riddle at the wrong location, or the correct location with an incorrect code/word/text
            String errorString;
            if (!isCodeWordOrAnswerText) {
                errorString = getString(R.string.offline_incorrect_location);
                offlineIncorrect(errorString, true);
            } else {
                errorString = getString(R.string.offline_correct_location_incorrect_text);
                offlineIncorrect(errorString, false);
            }

        }

    }

    /**
     * The sequential game is created before the post so that solvedSequentialGameId is already set
     * when onRealmUpdateComplete reads it.
     */
    protected void offlineCorrect(Location location, String answer, Riddle realmRiddle) {
        //setup post to pending riddle requests
        final PendingRiddleRequest pendingRiddleRequest = new PendingRiddleRequest(PendingRequest.PendingRequestType.SOLVED_RIDDLE);
        updatePendingRequestDetails(pendingRiddleRequest, location, answer, realmRiddle);

        final SolvedSequentialGame solvedSequentialGame = createSolvedSequentialGameForOffline();

        // Realm's async transactions need a looper thread for their callbacks, so the work is
        // posted to the main-thread handler and onSuccess runs there too.
        handler.post(new Runnable() {
            @Override
            public void run() {
                RealmUtils.getRealm().executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // copyToRealmOrUpdate inserts the object or overwrites an existing one
                        // with the same primary key.
                        realm.copyToRealmOrUpdate(pendingRiddleRequest);
                        if (solvedSequentialGame != null) {
                            realm.copyToRealmOrUpdate(solvedSequentialGame);
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        //Let's call the realm update complete
                        onRealmUpdateComplete();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // A failed save is only reported to Crashlytics; the progress dialog stays
                        // up and no screen is opened.
                        FirebaseCrashlytics.getInstance().recordException(error);
                    }
                });
            }
        });
    }

    /**
     * Subclasses fill the pending request with their own answer data before it is stored.
     */
    public abstract void updatePendingRequestDetails(PendingRiddleRequest pendingRiddleRequest, Location location, String answer, Riddle realmRiddle);

    protected void offlineIncorrect(String errorString, boolean close) {
        stopProgressDialog();
        showError(errorString, close);
    }

    /**
     * When close is true, pressing the button also finishes the activity; otherwise only the
     * dialog goes away.
     */
    protected void showError(String errorString, final boolean close) {
        String emoji = new String(Character.toChars(0x1F622));
        new AlertDialog.Builder(this)
                .setTitle("Uh oh!")
                .setMessage(errorString)
                .setPositiveButton("Ok " + emoji, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if (close) {
                            finish();
                        }
                    }
                })
                .show();
    }

    /**
     * Returns null for a riddle outside any sequential game, leaving solvedSequentialGameId at
     * "-1"; otherwise the new object's id is stored for the feedback intent.
     */
    private SolvedSequentialGame createSolvedSequentialGameForOffline() {
        //Create a solved sequential game if the riddle belongs to a sequential game
        SequentialGame currentSequential = RealmUtils.getSequentialGameFromRiddleId(mRiddleId);
        if (currentSequential == null) {
            return null;
        }
        SolvedSequentialGame solvedSequentialGame = SolvedSequentialGame.createSolvedSequentialGameForOffline(currentSequential.realmGet$id(), Util.getTeamId());
        solvedSequentialGameId = solvedSequentialGame.realmGet$id();
        return solvedSequentialGame;
    }

    /**
     * Only events whose riddle id equals mRiddleId advance this screen, so solves of other riddles
     * are ignored.
     */
    private EventBus.EventListener riddleSolvedEventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event event) {
            //Check if it is a RiddleSolvedEvent for this riddle
            if (event instanceof RiddleSolvedEvent && ((RiddleSolvedEvent) event).getRiddleId().equals(mRiddleId)) {
                onRealmUpdateComplete();
            }
        }
    };
}
