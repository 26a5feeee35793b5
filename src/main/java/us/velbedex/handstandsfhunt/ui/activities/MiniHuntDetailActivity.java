/*
 * Shows the detail page of one mini hunt, keyed by a SolvedSequentialGame id passed as
 * "gameRiddleId", and lets the player start it. onCreate loads that record and its SequentialGame
 * from Realm, finishing at once if either is missing, then fills in the name, riddle count, point
 * total and description and asks the server for the fastest solvers. The dive-in button opens
 * SequentialRiddleGameActivity directly when the game already has a start time. Otherwise it first
 * records the start: locally in one Realm transaction with a pending request when offline mode
 * applies, or through a server call. The same id and the fromMiniHuntFragment flag are forwarded
 * to every screen opened from here.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.api.request.PendingRequest;
import us.velbedex.handstandsfhunt.api.request.PendingRiddleRequest;
import us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.models.SequentialRiddle;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle;
import us.velbedex.handstandsfhunt.ui.adapters.FastestSolversRecyclerAdapter;
import us.velbedex.handstandsfhunt.ui.riddles.SequentialRiddleGameActivity;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class MiniHuntDetailActivity extends AppCompatActivity {

    @BindView(R.id.closeButton)
    ImageView img_vw_close;
    @BindView(R.id.infoButton)
    ImageView infoButton;

    /**
     * Extra key read in onCreate and passed on unchanged to both the main activity and the game
     * activity.
     */
    public static final String FROM_MINI_HUNT_FRAGMENT = "fromMiniHuntFragment";

    @BindView(R.id.sequentialRiddleTitle)
    TextView sequentialRiddleTitle;
    @BindView(R.id.numCluesSequentialRiddle)
    TextView numCluesSequentialRiddle;
    @BindView(R.id.numPointsSequentialRiddle)
    TextView numPointsSequentialRiddle;
    @BindView(R.id.sequentialGameDescription)
    TextView sequentialGameDescription;
    @BindView(R.id.line4)
    View lineUnderDescription;
    @BindView(R.id.fastestSolversLayout)
    View fastestSolversLayout;
    @BindView(R.id.closeFastestSolverView)
    ImageView closeFastestSolverView;
    @BindView(R.id.fastestSolversRecyclerView)
    RecyclerView fastestSolversRecyclerView;
    @BindView(R.id.fastestSolvedText)
    TextView fastestSolvedText;

    @BindView(R.id.letsDiveInButton)
    Button letsDiveInButton;

    /**
     * Id of the SolvedSequentialGame record; it is also the "gameRiddleId" handed to
     * SequentialRiddleGameActivity.
     */
    private String solvedSequentialGameRiddleId;
    private boolean fromMiniHuntFragment;
    private SolvedSequentialGame solvedSequentialGame;
    private SequentialGame sequentialGame;
    private Handler handler;


    FastestSolversRecyclerAdapter recyclerAdapter;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mini_hunt_detail);
        ButterKnife.bind(this);

        solvedSequentialGameRiddleId = getIntent().getStringExtra("gameRiddleId");
        // Each of the three lookups below ends the activity early; the return keeps the rest of
        // onCreate from using a null record.
        if (solvedSequentialGameRiddleId == null) {
            finish();
            return;
        }
        solvedSequentialGame = RealmUtils.getItemById(SolvedSequentialGame.class, solvedSequentialGameRiddleId);
        if (solvedSequentialGame == null) {
            finish();
            return;
        }
        // The SequentialGame is found through the game id stored on the solved record, not through
        // the intent.
        sequentialGame = RealmUtils.getItemById(SequentialGame.class, solvedSequentialGame.realmGet$sequentialGameId());
        if (sequentialGame == null) {
            finish();
            return;
        }

        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MiniHuntDetailActivity.this, MiniHuntTutorial.class);
                startActivity(intent);

            }
        });

        fromMiniHuntFragment = getIntent().getBooleanExtra(FROM_MINI_HUNT_FRAGMENT, false);
        img_vw_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close opens the main activity with the flag rather than simply finishing this
                // screen.
                Intent mainActivityIntent = Util.getMainActivityIntent(MiniHuntDetailActivity.this);
                mainActivityIntent.putExtra(FROM_MINI_HUNT_FRAGMENT, fromMiniHuntFragment);
                startActivity(mainActivityIntent);
            }
        });

        sequentialRiddleTitle.setText(sequentialGame.realmGet$name());
        // Concatenating with "" turns the count into a String; passing a bare int to setText would
        // be treated as a string resource id.
        numCluesSequentialRiddle.setText("" + getTotalRiddlesInSequentialGame(sequentialGame));

        numPointsSequentialRiddle.setText("" + calculateSequentialGameTotalPoints(sequentialGame));
        // A null or empty description hides both the text and the separator line under it.
        if (TextUtils.isEmpty(sequentialGame.realmGet$description())) {
            sequentialGameDescription.setVisibility(View.GONE);
            lineUnderDescription.setVisibility(View.GONE);
        } else {
            sequentialGameDescription.setText(sequentialGame.realmGet$description());
        }

        // The solvers panel's own close button is not offered on this screen.
        closeFastestSolverView.setVisibility(View.GONE);

        fastestSolversRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new FastestSolversRecyclerAdapter(this, true);
        fastestSolversRecyclerView.setAdapter(recyclerAdapter);
        // Called after the adapter is attached, because a successful response hands the parsed
        // list to recyclerAdapter.
        fetchFastestSolvers();

        letsDiveInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startMiniHunt();
            }
        });

        handler = new Handler();
    }

    /**
     * Returns 0 when the game or its riddle list is null.
     */
    private int getTotalRiddlesInSequentialGame(SequentialGame sequentialGame) {
        if (sequentialGame != null && sequentialGame.realmGet$sequentialRiddles() != null) {
            return sequentialGame.realmGet$sequentialRiddles().size();
        }

        return 0;
    }

    /**
     * Adds up the points of every riddle in the game; for example, riddles worth 10, 20 and 5 give
     * 35. A null game gives 0.
     */
    private int calculateSequentialGameTotalPoints(SequentialGame sequentialGame) {
        int totalPointsForSequentialGame = 0;
        if (sequentialGame != null) {
            RealmList<SequentialRiddle> sequentialRiddles = sequentialGame.realmGet$sequentialRiddles();
            for (SequentialRiddle sequentialRiddle : sequentialRiddles) {
                totalPointsForSequentialGame += sequentialRiddle.realmGet$points();
            }
        }

        return totalPointsForSequentialGame;
    }

    public void fetchFastestSolvers() {
        NetworkController.fetchFastestSequentialGameSolvers(this, sequentialGame.realmGet$id(), new JsonObjectRequestListener() {

            @Override
            public void onResponse(JSONObject response) {
                // A missing or empty array hides the solvers panel. Otherwise each non-null
                // element is parsed and null elements are skipped, so an array of three entries
                // with one null yields two solvers.
                JSONArray solvedGames = response.optJSONArray("solvedSequentialGames");
                List<SolvedSequentialGame> solvedSequentialGameList = new ArrayList<>();

                if (solvedGames != null && solvedGames.length() > 0) {
                    for (int i = 0; i < solvedGames.length(); i++) {
                        JSONObject currSolvedGame = solvedGames.optJSONObject(i);
                        if (currSolvedGame != null) {
                            solvedSequentialGameList.add(ParsingUtils.parseItem(currSolvedGame.toString(), SolvedSequentialGame.class));
                        }
                    }

                    fastestSolvedText.setVisibility(View.VISIBLE);
                    fastestSolversLayout.setVisibility(View.VISIBLE);

                    recyclerAdapter.updateSolvedList(solvedSequentialGameList);
                } else {
                    fastestSolvedText.setVisibility(View.GONE);
                    fastestSolversLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the error goes to Crashlytics and the panel is hidden; the rest of
                // the screen keeps working.
                FirebaseCrashlytics.getInstance().recordException(error);
                fastestSolvedText.setVisibility(View.GONE);
                fastestSolversLayout.setVisibility(View.GONE);
            }
        });
    }

    private void startMiniHunt() {
        // Looks the record up again instead of using the field, and finishes if it is no longer
        // found.
        SolvedSequentialGame solvedSequentialGame = RealmUtils.getItemById(SolvedSequentialGame.class, solvedSequentialGameRiddleId);
        if (solvedSequentialGame == null) {
            finish();
            return;
        }

        // An empty start time means the game has not been started yet; otherwise the game screen
        // opens straight away.
        if (TextUtils.isEmpty(solvedSequentialGame.realmGet$startTime())) {

            // The local start is used only when the device is offline and the current event has
            // offline mode active; every other case goes to the server.
            if (!NetworkManager.isOnline() && RealmUtils.getCurrentEvent().isOfflineModeActive()) {
                handleOfflineStart(solvedSequentialGameRiddleId);
            } else {
                NetworkController.startSequentialGame(this, solvedSequentialGame.realmGet$sequentialGameId(), TimeUtils.getCurrTimeInHandstandFormat(), false, onSolvedSequentialGameStarted);
            }

        } else {
            openMiniHuntActivity();
        }
    }

    /**
     * Server start callback: success opens the game screen, and any error closes this detail
     * screen.
     */
    private JsonObjectRequestListener onSolvedSequentialGameStarted = new JsonObjectRequestListener() {

        @Override
        public void onResponse(JSONObject response) {
            openMiniHuntActivity();
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            finish();
        }
    };

    /**
     * Records a game start without the server. Its lookups are not null-checked, because
     * startMiniHunt has just confirmed the solved record exists.
     */
    private void handleOfflineStart(String solvedSequentialGameRiddleId) {
        SolvedSequentialGame solvedSequentialGame = RealmUtils.getItemById(SolvedSequentialGame.class, solvedSequentialGameRiddleId);
        SequentialGame sequentialGame = RealmUtils.getItemById(SequentialGame.class, solvedSequentialGame.realmGet$sequentialGameId());
        // Read before the transaction, so it reflects the record as it was before the start time
        // is added.
        SolvedSequentialRiddle latestSolvedSequentialRiddle = solvedSequentialGame.getLatestSolvedSequentialRiddleForOffline(sequentialGame);

        // First pending riddle request for this game's riddle id; it can be null when none has
        // been queued.
        PendingRiddleRequest pendingRiddleRequest = RealmUtils.getRealm().where(PendingRiddleRequest.class).equalTo("riddleId", sequentialGame.realmGet$riddleId()).findFirst();

        // Built as a plain object stamped with the current time; it is stored only by
        // copyToRealmOrUpdate below.
        PendingSequentialGameRequest pendingSequentialGameRequest = new PendingSequentialGameRequest(PendingRequest.PendingRequestType.SEQUENTIAL_GAME, solvedSequentialGame, System.currentTimeMillis(), false);

        Realm realm = RealmUtils.getRealm();
        // Realm requires changes to managed objects to happen in a write transaction, and here the
        // start time, the request and the links all commit together.
        realm.beginTransaction();
        solvedSequentialGame.addStartTimeForOffline();

        // when resuming the sequential game, keep its latest solved riddle
        if (latestSolvedSequentialRiddle != null) {
            solvedSequentialGame.addSolvedSequentialRiddleForOffline(latestSolvedSequentialRiddle);
        }

        // The links below use the managed copy returned here, so both requests refer to the stored
        // record.
        PendingSequentialGameRequest managedSequentialGameRequest = realm.copyToRealmOrUpdate(pendingSequentialGameRequest);

        // the riddle request may not exist yet; link both requests only when it does
        if (pendingRiddleRequest != null) {
            // The link goes both ways: the riddle request points at the game request, and the game
            // request keeps the riddle request's id.
            pendingRiddleRequest.setPendingSequentialGameRequest(managedSequentialGameRequest);
            managedSequentialGameRequest.setAssociatedRiddleRequestId(pendingRiddleRequest.realmGet$id());
        }
        realm.commitTransaction();

        // Opens the game right away, without waiting for the pending request to be sent.
        openMiniHuntActivity();
    }

    /**
     * This activity is not finished, so going back from the game screen returns here.
     */
    private void openMiniHuntActivity() {
        Intent sequentialGameIntent = new Intent(this, SequentialRiddleGameActivity.class);
        sequentialGameIntent.putExtra("gameRiddleId", solvedSequentialGameRiddleId);
        sequentialGameIntent.putExtra(FROM_MINI_HUNT_FRAGMENT, fromMiniHuntFragment);

        startActivity(sequentialGameIntent);
    }
}
