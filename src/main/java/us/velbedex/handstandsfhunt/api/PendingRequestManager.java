/*
 * Replays a batch of stored offline requests and tracks progress until each of their sub-requests
 * has either succeeded or been given up. fireRequests counts the total and fires every request
 * with this manager as its listener. A success adds one to the completed count and may start a
 * follow-up request: a solved riddle leads to its sequential game, and a game leads to its next
 * sequential riddle. A failure adds the failed request's remaining count and, when the error is
 * not an actual error, saves the request back to Realm. Every count change goes through
 * updateProgressView, which reports to the indicator and signals completion.
 */
package us.velbedex.handstandsfhunt.api;

import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;

import io.realm.Realm;

import java.lang.ref.WeakReference;
import java.util.List;

import us.velbedex.handstandsfhunt.api.request.PendingRequest;
import us.velbedex.handstandsfhunt.api.request.PendingRiddleRequest;
import us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest;
import us.velbedex.handstandsfhunt.api.request.PendingSequentialRiddleRequest;
import us.velbedex.handstandsfhunt.event.EventBus;
import us.velbedex.handstandsfhunt.event.OfflineSyncCompleteEvent;
import us.velbedex.handstandsfhunt.ui.view.NoNetworkIndicator;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class PendingRequestManager implements PendingRequest.NetworkListener {

    public static final int MAX_TRIES = 3;

    private PendingRequestsCompletionListener pendingRequestsCompletionListener;
    /**
     * Stored as given and walked in order by both getNumRequests and fireRequests.
     */
    private List<PendingRequest> pendingRequests;

    // Held weakly so the indicator can be released while requests are in flight
    private WeakReference<NoNetworkIndicator> noNetworkIndicator = new WeakReference<>(null);
    /**
     * Counts sub-requests that succeeded or were written off by determineError; reset to 0 by
     * fireRequests.
     */
    private int completedRequests = 0;
    /**
     * Set only in fireRequests, so progress reads 0 of 0 until that call.
     */
    private int totalRequests = 0;

    public PendingRequestManager(List<PendingRequest> pendingRequests, NoNetworkIndicator loggedInActivity, PendingRequestsCompletionListener pendingRequestsCompletionListener) {
        this.pendingRequests = pendingRequests;
        noNetworkIndicator = new WeakReference<>(loggedInActivity);
        this.pendingRequestsCompletionListener = pendingRequestsCompletionListener;
    }

    /**
     * Sums getTotalRequests over the list, so per-request counts of 1, 3 and 2 give a total of 6;
     * an empty list gives 0.
     */
    private int getNumRequests() {
        int result = 0;

        for(PendingRequest request : pendingRequests) {
            result += request.getTotalRequests();
        }

        return result;
    }


    public void fireRequests() {
        // Resetting here lets a second call to fireRequests restart the progress count from zero.
        completedRequests = 0;
        totalRequests = getNumRequests();
        // With an empty list the total is 0, so 0 >= 0 holds and completion is signalled at once,
        // before any request is fired.
        updateProgressView();

        for(PendingRequest pendingRequest : pendingRequests) {
            // The listener must be set before firing so that success and failure callbacks reach
            // this manager.
            pendingRequest.setQueueListener(this);
            pendingRequest.fireRequest();
        }
    }

    @Override
    public void onRequestSuccess(PendingRequest pendingRequest) {
        // Each success counts as exactly one sub-request, matching how chained follow-ups are
        // included in the total.
        completedRequests++;
        updateProgressView();
        determineNextRequest(pendingRequest);
    }

    @Override
    public void onRequestFailure(PendingRequest pendingRequest, VolleyError error) {
        // A failure adds no fixed single count; determineError adds the failed request's remaining
        // count instead.
        determineError(pendingRequest, error);
    }


    /**
     * Determines if the error is an actual error or no network error
     */
    private boolean isActualError(VolleyError error) {
        // NoConnectionError and ServerError are treated as retryable, so determineError keeps the
        // request stored rather than dropping it.
        if(error instanceof NoConnectionError) {
            // Definitely not an actual error
            return false;
        } else if (error instanceof ServerError) {
            // Also not an actual error
            return false;
        }

        // Any other error counts as actual when it has no response or a status below 500, so a 404
        // is actual while a 503 is not.
        return (error.networkResponse == null || (error.networkResponse != null && error.networkResponse.statusCode < 500));
    }

    private void updateProgressView() {
        // The weak reference may have been cleared, in which case only the completion check below
        // runs.
        if(noNetworkIndicator.get() != null) {
            noNetworkIndicator.get().updatePendingRequestInfo(completedRequests, totalRequests);
        }

        // Uses >= rather than ==, so the listener and the event fire on every update made after
        // the total is reached, not just the first.
        if(completedRequests >= totalRequests) {
            if(pendingRequestsCompletionListener != null) {
                pendingRequestsCompletionListener.onPendingRequestsCompelted();
            }

            EventBus.fireEvent(new OfflineSyncCompleteEvent());
        }
    }


    /**
     * Both the type tag and the runtime class must match before a cast is made; a null follow-up
     * ends the chain for that request.
     */
    private void determineNextRequest(PendingRequest pendingRequest) {
        if(PendingRequest.PendingRequestType.SOLVED_RIDDLE.equals(pendingRequest.getPendingRequestType()) && pendingRequest instanceof PendingRiddleRequest) {
            // If it was sequential, we'll have another request, otherwise move on
            PendingSequentialGameRequest gameRequest = ((PendingRiddleRequest)pendingRequest).getPendingSequentialGameRequest();
            if(gameRequest == null) {
                return;
            }

            gameRequest.setQueueListener(this);
            gameRequest.fireRequest();
        } else if(PendingRequest.PendingRequestType.SEQUENTIAL_GAME.equals(pendingRequest.getPendingRequestType()) && pendingRequest instanceof PendingSequentialGameRequest) {
            PendingSequentialRiddleRequest sequentialRiddleRequest = ((PendingSequentialGameRequest)pendingRequest).getNextSequentialRiddleRequest();
            if(sequentialRiddleRequest == null) {
                return;
            }

            sequentialRiddleRequest.setQueueListener(this);
            sequentialRiddleRequest.fireRequest();
        } else if(PendingRequest.PendingRequestType.SEQUENTIAL_RIDDLE.equals(pendingRequest.getPendingRequestType()) && pendingRequest instanceof PendingSequentialRiddleRequest) {
            // A sequential riddle does not know its successor, so the next riddle is taken from
            // its parent game request.
            PendingSequentialRiddleRequest sequentialRiddleRequest = ((PendingSequentialRiddleRequest)pendingRequest).realmGet$associatedPendingSequentialGameRequest().getNextSequentialRiddleRequest();

            if(sequentialRiddleRequest == null) {
                return;
            }

            sequentialRiddleRequest.setQueueListener(this);
            sequentialRiddleRequest.fireRequest();
        }
    }

    /**
     * Adds the failed request's remaining count to the completed count, so progress can still
     * reach the total after a failure; a type that matches no branch adds 0.
     */
    private void determineError(PendingRequest pendingRequest, VolleyError error) {
        int completedOffset = 0;

        if(PendingRequest.PendingRequestType.SOLVED_RIDDLE.equals(pendingRequest.getPendingRequestType()) && pendingRequest instanceof PendingRiddleRequest) {
            PendingRiddleRequest riddleRequest = (PendingRiddleRequest)pendingRequest;
            // The riddle's whole count is written off, including any chained follow-ups that will
            // now never be fired.
            completedOffset = riddleRequest.getTotalRequests();

            // Only retryable errors cause the request to be saved; requests with actual errors are
            // not written back here.
            if(!isActualError(error)) {
                Realm realm = RealmUtils.getRealm();

                realm.beginTransaction();
                realm.copyToRealmOrUpdate(riddleRequest);
                realm.commitTransaction();
            }
        } else if(PendingRequest.PendingRequestType.SEQUENTIAL_GAME.equals(pendingRequest.getPendingRequestType()) && pendingRequest instanceof PendingSequentialGameRequest) {
            PendingSequentialGameRequest gameRequest = (PendingSequentialGameRequest)pendingRequest;
            completedOffset = gameRequest.getTotalRequests();

            if(!isActualError(error)) {
                Realm realm = RealmUtils.getRealm();

                realm.beginTransaction();

                // The associated riddle id is cleared before saving, so the stored game no longer
                // points to a riddle request.
                gameRequest.setAssociatedRiddleRequestId(null);
                realm.copyToRealmOrUpdate(gameRequest);

                realm.commitTransaction();
            }
        } else if(PendingRequest.PendingRequestType.SEQUENTIAL_RIDDLE.equals(pendingRequest.getPendingRequestType()) && pendingRequest instanceof PendingSequentialRiddleRequest) {
            // The parent game is changed inside the transaction whatever the error, but it is
            // saved only when the error is retryable.
            PendingSequentialGameRequest gameRequest = ((PendingSequentialRiddleRequest)pendingRequest).realmGet$associatedPendingSequentialGameRequest();

            Realm realm = RealmUtils.getRealm();
            realm.beginTransaction();

            // Update the game request to stop tracking that riddle
            gameRequest.setOnlyHolderForRiddles(true);

            // Clear out the completed requests
            gameRequest.cleanCompletedRequests();

            // Stop tracking the associated riddle request
            gameRequest.setAssociatedRiddleRequestId(null);

            if(!isActualError(error)) {
                realm.copyToRealmOrUpdate(gameRequest);
            }

            realm.commitTransaction();

            // Read after cleanCompletedRequests, so the offset reflects only what remains once
            // completed entries are cleared.
            completedOffset = gameRequest.getTotalRequests();
        }

        completedRequests += completedOffset;

        updateProgressView();
    }


    /**
     * Implemented by callers that need a callback once completed reaches total; the method name is
     * used as spelled.
     */
    public interface PendingRequestsCompletionListener {
        void onPendingRequestsCompelted();

    }
}
