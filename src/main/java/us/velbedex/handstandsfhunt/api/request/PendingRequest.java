package us.velbedex.handstandsfhunt.api.request;

import com.android.volley.Request;
import com.android.volley.VolleyError;

/**
 * Base pendingrequest to allow recursive requests
 *
 * Current impl - Pending riddle requests have pending sequential game requests associated (optional)
 */
public interface PendingRequest {

    // stored by name (see pendingRequestTypeDesc), so names must stay stable
    enum PendingRequestType {
        SOLVED_RIDDLE,
        SEQUENTIAL_GAME,
        SEQUENTIAL_RIDDLE
    }

    /**
     * Each callback receives the request itself, so one listener can serve several pending
     * requests and tell them apart.
     */
    interface NetworkListener {
        public void onRequestSuccess(PendingRequest pendingRequest);
        public void onRequestFailure(PendingRequest pendingRequest, VolleyError volleyError);
    }

    /**
     * Implementations may return null when there is nothing to send, and fireRequest then queues
     * nothing.
     */
    public Request getNetworkRequest();
    public void fireRequest();
    public int getTotalRequests();
    public int getTotalRiddles();
    public int getPoints();
    public PendingRequestType getPendingRequestType();
    public void setQueueListener(NetworkListener queueListener);

}
