/*
 * Keeps offline work stored in Realm and sends it when asked: a start-time sync plus riddle and
 * sequential-game requests. fireNetworkRequests first sends the stored start time, and only after
 * that succeeds does it run again. On that run it hands unmanaged copies of the riddle and game
 * requests to a PendingRequestManager, then deletes the stored requests and the offline-solved
 * sequential records. A counter raised before each manager fires and lowered in its completion
 * callback backs areRiddlesSyncing.
 */
package us.velbedex.handstandsfhunt.api;

import com.android.volley.VolleyError;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import us.velbedex.handstandsfhunt.api.request.PendingRequest;
import us.velbedex.handstandsfhunt.api.request.PendingRiddleRequest;
import us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest;
import us.velbedex.handstandsfhunt.api.request.PendingSequentialRiddleRequest;
import us.velbedex.handstandsfhunt.api.request.PendingStartTimeRequest;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle;
import us.velbedex.handstandsfhunt.ui.view.NoNetworkIndicator;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class PendingNetworkQueue {
    private static PendingNetworkQueue sInstance;
    /**
     * Number of PendingRequestManager runs started but not yet reported complete.
     */
    private int numManagersSyncing;

    private PendingNetworkQueue() {
    }

    public synchronized static PendingNetworkQueue getInstance() {
        if (sInstance == null) {
            sInstance = new PendingNetworkQueue();
        }

        return sInstance;
    }

    /**
     * Counts the network requests still waiting to be sent
     */
    public synchronized int getQueueSize() {
        // Any number of stored start-time rows counts as one request, since one sync call covers
        // them; riddle and game entries add their own getTotalRequests. Example: two start-time
        // rows, riddles with totals 2 and 1, and one game with total 3 give 1 + 3 + 3 = 7.
        int numPendingRequests = 0;
        RealmResults<PendingStartTimeRequest> pendingStartTimeRequests = RealmUtils.getAll(PendingStartTimeRequest.class);
        if (pendingStartTimeRequests.size() > 0) {
            numPendingRequests++;
        }

        RealmResults<PendingRiddleRequest> pendingRiddles = getAllPendingRiddleRequests();
        for (PendingRiddleRequest request : pendingRiddles) {
            numPendingRequests += request.getTotalRequests();
        }

        // Games still tied to a riddle request are left out, matching what fireNetworkRequests
        // sends.
        RealmResults<PendingSequentialGameRequest> pendingSequentialGameRequestsWithAlreadyAnsweredRiddle = getAllPendingSequentialGameRequestsWithAlreadyAnsweredRiddle();
        for (PendingSequentialGameRequest sequentialGameRequest : pendingSequentialGameRequestsWithAlreadyAnsweredRiddle) {
            numPendingRequests += sequentialGameRequest.getTotalRequests();
        }

        return numPendingRequests;
    }

    /**
     * @return List of riddle IDs solved while offline
     */
    public List<String> getSolvedRiddlesIds() {
        // Entries of other pending types are skipped, so only SOLVED_RIDDLE entries contribute
        // ids; duplicates are kept.
        List<PendingRiddleRequest> pendingRiddles = RealmUtils.getAll(PendingRiddleRequest.class);
        List<String> offlineSolvedRiddles = new ArrayList<>();

        if (pendingRiddles.size() == 0) {
            return offlineSolvedRiddles;
        }

        for (PendingRiddleRequest pendingRiddleRequest : pendingRiddles) {
            if (!PendingRequest.PendingRequestType.SOLVED_RIDDLE.equals(pendingRiddleRequest.getPendingRequestType())) {
                continue;
            }

            offlineSolvedRiddles.add(pendingRiddleRequest.getRiddleId());
        }

        return offlineSolvedRiddles;
    }

    public RealmResults<PendingRiddleRequest> getAllPendingRiddleRequests() {
        return RealmUtils.getAll(PendingRiddleRequest.class);
    }

    public RealmResults<PendingSequentialGameRequest> getAllPendingSequentialGameRequestsWithAlreadyAnsweredRiddle() {
        // Matches rows whose associatedRiddleRequestId field is null.
        return RealmUtils.getRealm().where(PendingSequentialGameRequest.class).isNull("associatedRiddleRequestId").findAll();
    }

    public synchronized void fireNetworkRequests(final NoNetworkIndicator noNetworkIndicator) {
        RealmResults<PendingStartTimeRequest> pendingStartTimeRequests = RealmUtils.getAll(PendingStartTimeRequest.class);
        List<PendingRiddleRequest> pendingRiddleRequests = getAllPendingRiddleRequests();
        /**
         * Only get pending sequential games that have no associated riddle request
         */
        List<PendingSequentialGameRequest> sequentialGameRequests = getAllPendingSequentialGameRequestsWithAlreadyAnsweredRiddle();

        /**
         * The offline start time is synced first; the remaining requests fire once it succeeds
         */
        if (pendingStartTimeRequests.size() > 0) {
            // Tells the sync callback whether the start time is the only thing to send, which
            // decides whether it reports to the indicator.
            boolean onlySyncRequired = pendingRiddleRequests.size() == 0 && sequentialGameRequests.size() == 0;
            runOfflineStartTimeSync(noNetworkIndicator, onlySyncRequired);
            return;
        }

        if (pendingRiddleRequests.size() <= 0 && sequentialGameRequests.size() <= 0) {
            return;
        }

        // Detached copies are needed because the managed rows are deleted just below while the
        // manager still works through the list.
        List<PendingRiddleRequest> pendingRiddleRequestsUnmanaged = RealmUtils.getRealm().copyFromRealm(pendingRiddleRequests);
        List<PendingSequentialGameRequest> pendingGameRequestsUnmanaged = RealmUtils.getRealm().copyFromRealm(sequentialGameRequests);

        // Raw list mixing both request types, handed to the manager with riddles first, then
        // games.
        List pendingNetworkMessages = new ArrayList<>();
        pendingNetworkMessages.addAll(pendingRiddleRequestsUnmanaged);
        pendingNetworkMessages.addAll(pendingGameRequestsUnmanaged);

        /**
         * The queues are cleared out regardless of request errors
         */
        PendingRequestManager pendingRequestManager = new PendingRequestManager(pendingNetworkMessages, noNetworkIndicator, new PendingRequestManager.PendingRequestsCompletionListener() {
            @Override
            public void onPendingRequestsCompelted() {
                decrementNumManagerSyncing();
            }
        });

        // Raised before fireRequests, so the count is already positive if the completion callback
        // runs during that call.
        incrementNumManagerSyncing();
        pendingRequestManager.fireRequests();

        // Removal happens as soon as the requests are handed off, not when they complete. Pending
        // sequential riddle requests are cleared too, though none were read here.
        RealmUtils.removeAllOfType(PendingRiddleRequest.class);
        RealmUtils.removeAllOfType(PendingSequentialGameRequest.class);
        RealmUtils.removeAllOfType(PendingSequentialRiddleRequest.class);

        /**
         * Remove any offline solved sequential games and riddles that have been fired off
         */
        final RealmResults<SolvedSequentialGame> offlineSolvedSeqGame = RealmUtils.getRealm().where(SolvedSequentialGame.class).equalTo("isOffline", true).findAll();
        final RealmResults<SolvedSequentialRiddle> offlineSolvedSeqRiddles = RealmUtils.getRealm().where(SolvedSequentialRiddle.class).equalTo("isOffline", true).findAll();

        // Both deletions run in a single Realm transaction, since Realm requires writes to happen
        // inside one.
        RealmUtils.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                offlineSolvedSeqGame.deleteAllFromRealm();
                offlineSolvedSeqRiddles.deleteAllFromRealm();
            }
        });

    }

    /**
     * Syncs the user's offline start time, then fires the remaining pending requests
     */
    private void runOfflineStartTimeSync(final NoNetworkIndicator noNetworkIndicator, final boolean onlySyncRequired) {
        // Sends the start time of the current event.
        NetworkController.startGameOfflineSync(RealmUtils.getCurrentEvent().getStartTime(), new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                //we only have to worry about increasing the total request queue length if this is the only request that will be sent
                if (onlySyncRequired) {
                    noNetworkIndicator.updatePendingRequestInfo(1, 1);
                }
                // Deleted once synced, so the re-run below goes straight to the other requests.
                RealmUtils.removeAllOfType(PendingStartTimeRequest.class);
                // The lists are queried afresh on this call, so requests stored while the sync was
                // in flight are included.
                fireNetworkRequests(noNetworkIndicator);
            }

            // On error nothing further fires here; the start time and the riddle and game requests
            // stay stored until fireNetworkRequests is called again.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    public synchronized void incrementNumManagerSyncing() {
        numManagersSyncing += 1;
    }

    public synchronized void decrementNumManagerSyncing() {
        numManagersSyncing -= 1;
    }

    /**
     * True while at least one manager run is outstanding.
     */
    public boolean areRiddlesSyncing() {
        return numManagersSyncing > 0;
    }
}
