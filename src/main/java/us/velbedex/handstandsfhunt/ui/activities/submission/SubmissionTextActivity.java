/*
 * Lets a player type a text answer to a riddle and submit it. Pressing the action button, or
 * pressing Enter, reads the text, waits for a location and then either queues the answer offline
 * or sends it online. An incorrect reply re-enables the button, while a correct reply marks the
 * riddle solved in Realm on a background transaction and then calls onRealmUpdateComplete. The
 * screen opens with the soft keyboard visible, and its context is wrapped by ViewPump.
 */
package us.velbedex.handstandsfhunt.ui.activities.submission;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.realm.Realm;
import io.realm.RealmQuery;

import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.api.request.PendingRiddleRequest;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.ui.activities.god.GodsPlanActivity;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class SubmissionTextActivity extends SubmissionActivity {

    @BindView(R.id.action_button)
    View mActionButton;
    @BindView(R.id.answer)
    EditText editText;
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_submission_text);
        ButterKnife.bind(this);

        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read before the location wait. Edits made while waiting therefore do
                // not change the answer that gets sent.
                final String answer = editText.getText().toString();
                startProgressDialog();
                retrieveLocation(new OnLocationUpdatedListener() {
                    @SuppressWarnings("ConstantConditions")
                    @Override
                    public void onLocationUpdated(Location location) {
                        // Disabled once the location arrives. Only incorrect() turns it back on.
                        mActionButton.setEnabled(false);

                        onLocationRetrieved();

                        // Answers are queued only when the device is offline and the current event
                        // allows offline mode; every other case goes online.
                        if (!NetworkManager.isOnline() && RealmUtils.getCurrentEvent().isOfflineModeActive()) {
                            handleOfflineAnswer(location, answer);
                        }
                        else {
                            handleOnlineAnswer(location, answer);
                        }
                    }
                });
            }
        });

        // Entering 'newline' on the keyboard submits the answer
        editText.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The click runs for any non-DOWN action, such as key release. One press of Enter
                // therefore submits once rather than on both its down and up events.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        mActionButton.performClick();
                        // Returning true consumes Enter, so no newline is added to the answer.
                        return true;
                    }
                }

                // Every other key is passed on, so normal typing still works.
                return false;
            }
        });

        // Show the on-screen keyboard when the screen opens
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void handleOnlineAnswer(Location location, String solvedText) {
        // When this switch is on, the typed text is replaced by the riddle's stored answer text.
        // If that text is empty, the answer code is used instead. For example, an empty answer
        // text with a stored code sends the code.
        if (GodsPlanActivity.isAllRiddlesCorrectOn()) {
            Riddle detailedRiddle = RealmUtils.getItemById(Riddle.class, mRiddleId);

            if (!TextUtils.isEmpty(detailedRiddle.getAnswerText())) {
                solvedText = detailedRiddle.getAnswerText();
            }
            else {
                solvedText = detailedRiddle.getAnswerCode();
            }
        }

        // Only the riddle id is sent with the text and location, unlike the photo flow, which
        // sends the whole Riddle.
        NetworkController.solveRiddleText(this, mRiddleId, solvedText, location);
    }

    @Override
    public void updatePendingRequestDetails(PendingRiddleRequest request, Location location, String answer, Riddle riddle) {
        // An offline text request stores the typed answer, the location with its accuracy, the
        // time of queueing and the riddle's point award.
        request.setTextRiddleDetails(PendingRiddleRequest.TYPE_TEXT, riddle.getId(), answer,
                location.getLatitude(), location.getLongitude(), location.getAccuracy(), System.currentTimeMillis(),
                riddle.getPointsAward());
    }

    /**
     * Called on a wrong answer: the button is enabled again and the progress dialog closes, so the
     * player can edit and retry.
     */
    public void incorrect() {
        mActionButton.setEnabled(true);
        stopProgressDialog();
    }

    @Override
    public void correct(final JSONObject response, final String answerMediaStringUri) {
        // This Realm instance stays open until one of the two callbacks closes it.
        final Realm asyncRealm = Realm.getInstance(HuntApplication.realmConfig);
        asyncRealm.executeTransactionAsync(new Realm.Transaction() {
                                                                                   @Override
                                                                                   public void execute(Realm realm) {
                                                                                       RealmQuery<Riddle> query = realm.where(Riddle.class);
                                                                                       query.equalTo("id", mRiddleId);
                                                                                       // The riddle with mRiddleId must exist and the
                                                                                       // response must include a solvedRiddle object.
                                                                                       // Otherwise a null is dereferenced and the
                                                                                       // transaction ends in onError.
                                                                                       Riddle riddle = query.findFirst();
                                                                                       riddle.setSolved(true);
                                                                                       riddle.setSolvedRiddleId(response.optJSONObject("solvedRiddle").optString("id"));
                                                                                       // The text returned in the reply is saved as the
                                                                                       // riddle's answer code.
                                                                                       riddle.setAnswerCode(response.optJSONObject("solvedRiddle").optString("text"));
                                                                                       // optDouble returns NaN when a coordinate is
                                                                                       // missing, and NaN is what gets stored.
                                                                                       riddle.setAnswerLatitude(response.optJSONObject("solvedRiddle").optDouble("latitude"));
                                                                                       riddle.setAnswerLongitude(response.optJSONObject("solvedRiddle").optDouble("longitude"));

                                                                                       JSONObject ssgJson = response.optJSONObject("solvedRiddle").optJSONObject("solvedSequentialGame");
                                                                                       if (ssgJson != null) {
                                                                                           SolvedSequentialGame solvedSequentialGame = ParsingUtils.parseItem(ssgJson.toString(), SolvedSequentialGame.class);
                                                                                           // The solved sequential game id is written to the
                                                                                           // shared inherited field before the game itself is
                                                                                           // upserted.
                                                                                           solvedSequentialGameId = solvedSequentialGame.realmGet$id();
                                                                                           realm.copyToRealmOrUpdate(solvedSequentialGame);
                                                                                       }
                                                                                   }
                                                                               },
                new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        asyncRealm.close();
                        // onRealmUpdateComplete runs only after the write has been committed.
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

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrap the base context so ViewPump can intercept view inflation
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
