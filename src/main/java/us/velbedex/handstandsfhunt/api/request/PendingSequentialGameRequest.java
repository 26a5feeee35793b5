/*
 * Persists an offline sequential game as a Realm object together with the riddle submissions made
 * during it, and replays them. getNetworkRequest sends a start-game request that uses the stored
 * clientTime as the start time. getNextSequentialRiddleRequest hands out the riddle requests one
 * at a time and advances the cursor currSeqRiddleRequest. cleanCompletedRequests relies on the
 * cursor left by those calls: it trims the list behind the cursor and resets it. When the game is
 * flagged as only a holder, the game request itself is not counted as a request to send.
 */
package us.velbedex.handstandsfhunt.api.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.util.TimeUtils;

public class PendingSequentialGameRequest extends RealmObject implements PendingRequest {

    @PrimaryKey
    public String id;
    private String pendingRequestTypeDesc;
    private String sequentialGameId;
    /**
     * Source of the game id. The typed constructor reads its sequential game id at once, so it
     * must not be null there.
     */
    private SolvedSequentialGame solvedSequentialGame;
    private long clientTime;
    private RealmList<PendingSequentialRiddleRequest> pendingSequentialRiddleRequests;

    int currSeqRiddleRequest;
    /**
     * When true, getTotalRequests leaves the game request itself out of the count.
     */
    private boolean isOnlyHolderForRiddles;
    private String associatedRiddleRequestId;

    @Ignore
    Response.Listener<JSONObject> jsonObjectResponseListener;
    @Ignore
    Response.Listener<JSONArray> jsonArrayResponseListener;
    @Ignore
    Response.ErrorListener errorListener;
    @Ignore
    PendingRequest.NetworkListener queueListener;

    public PendingSequentialGameRequest() {
        this.currSeqRiddleRequest = 0;
        this.pendingSequentialRiddleRequests = new RealmList<>();
        this.initListeners();
    }

    /**
     * The id is the current time in milliseconds, the same scheme the riddle requests use.
     */
    public PendingSequentialGameRequest(
            PendingRequestType pendingRequestType,
            SolvedSequentialGame associatedSolvedSequentialGame,
            long clientTime,
            boolean isOnlyHolderForRiddles
    ) {
        this.currSeqRiddleRequest = 0;
        this.pendingSequentialRiddleRequests = new RealmList<>();
        this.id = Long.toString(System.currentTimeMillis());
        this.pendingRequestTypeDesc = pendingRequestType.toString();
        this.solvedSequentialGame = associatedSolvedSequentialGame;
        this.clientTime = clientTime;
        this.sequentialGameId = associatedSolvedSequentialGame.realmGet$sequentialGameId();
        this.isOnlyHolderForRiddles = isOnlyHolderForRiddles;
        this.initListeners();
    }

    /**
     * The callbacks look up queueListener when Volley answers, and they report this game object,
     * not any riddle it holds.
     */
    private void initListeners() {
        this.jsonObjectResponseListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (queueListener != null) {
                    queueListener.onRequestSuccess(PendingSequentialGameRequest.this);
                }
            }
        };
        this.jsonArrayResponseListener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                if (queueListener != null) {
                    queueListener.onRequestSuccess(PendingSequentialGameRequest.this);
                }
            };
        };

        this.errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (queueListener != null) {
                    queueListener.onRequestFailure(PendingSequentialGameRequest.this, error);
                }
            }
        };
    }

    @Override
    public Request getNetworkRequest() {
        // clientTime used as sequentialGameStartTime
        final String sequentialGameStartTime = TimeUtils.getHandstandDateFormat().format(new Date(this.clientTime)); // Date just wraps long

        // Only the JSON object listener is passed, so success arrives through
        // jsonObjectResponseListener. The game id is read from the linked SolvedSequentialGame,
        // not from the copied sequentialGameId field.
        return NetworkController.getStartSequentialGameForOfflineRequest(HuntApplication.appContext,
                this.solvedSequentialGame.realmGet$sequentialGameId(), sequentialGameStartTime,
                true, this.jsonObjectResponseListener, this.errorListener
        );

    }

    @Override
    public void fireRequest() {
        // A null from the builder is skipped instead of being queued.
        Request networkRequest = getNetworkRequest();
        if (networkRequest != null) {
            NetworkManager.getInstance(HuntApplication.appContext).addToRequestQueue(networkRequest);
        }
    }

    /**
     * For example, 3 queued riddles give 3 when the game is only a holder and 4 otherwise.
     */
    @Override
    public int getTotalRequests() {
        // the game request itself only counts when it is not just a holder for riddles
        return (this.isOnlyHolderForRiddles ? 0 : 1) + this.pendingSequentialRiddleRequests.size();
    }

    @Override
    public int getTotalRiddles() {
        return this.pendingSequentialRiddleRequests.size();
    }

    /**
     * Points live only in the riddle requests; the game adds none of its own, and an empty list
     * gives 0.
     */
    @Override
    public int getPoints() {
        // iterate over riddle requests
        int points = 0;
        for (PendingSequentialRiddleRequest pendingSequentialRiddleRequest : pendingSequentialRiddleRequests) {
            points += pendingSequentialRiddleRequest.getPoints();
        }
        return points;
    }

    @Override
    public PendingRequestType getPendingRequestType() {
        return PendingRequestType.valueOf(this.pendingRequestTypeDesc);
    }

    public void setAssociatedRiddleRequestId(String associatedRiddleRequestId) {
        this.associatedRiddleRequestId = associatedRiddleRequestId;
    }

    //
    // Game helpers
    //

    public void addNewSequentialRiddleReqeust(PendingSequentialRiddleRequest pendingSequentialRiddleRequest) {
        this.pendingSequentialRiddleRequests.add(pendingSequentialRiddleRequest);
    }

    /**
     * Returns the entry at the cursor, then advances the cursor. Once the cursor reaches the list
     * size, this returns null until cleanCompletedRequests resets it.
     */
    public PendingSequentialRiddleRequest getNextSequentialRiddleRequest() {
        // we have reached the end
        if (this.currSeqRiddleRequest >= this.pendingSequentialRiddleRequests.size()) {
            return null;
        }

        return this.pendingSequentialRiddleRequests.get(this.currSeqRiddleRequest++);
    }

    // Cleans completed entries
    public void cleanCompletedRequests() {
        // step back to the request handed out last
        this.currSeqRiddleRequest--;

        // drop the entries before it, iterating forward from 0
        Iterator<PendingSequentialRiddleRequest> riddleRequestIterator = this.pendingSequentialRiddleRequests.iterator();
        // Example: with 5 entries and three fetches, the cursor is 3 and the step back makes it 2.
        // Entries 0 and 1 are removed, and the last entry handed out moves to index 0, so the next
        // fetch returns it again. If nothing was fetched, the cursor becomes -1 and nothing is
        // removed. The hasNext check stops the loop at the end of the list.
        for (int i=0; i<this.currSeqRiddleRequest && riddleRequestIterator.hasNext(); i++) {
            riddleRequestIterator.next();
            // Removing through the iterator keeps the RealmList and the loop in step. Removing by
            // index inside the loop would shift positions under it.
            riddleRequestIterator.remove();
        }
        // fetching resumes from the start of the remaining entries
        this.currSeqRiddleRequest = 0;
    }

    /**
     * Changes whether getTotalRequests counts the game request itself.
     */
    public void setOnlyHolderForRiddles(boolean isOnlyHolderForRiddles) {
        this.isOnlyHolderForRiddles = isOnlyHolderForRiddles;
    }

    /**
     * Not persisted, so it must be set again on an object loaded from Realm before firing, or
     * results go unreported.
     */
    @Override
    public void setQueueListener(NetworkListener queueListener) {
        this.queueListener = queueListener;
    }
}
