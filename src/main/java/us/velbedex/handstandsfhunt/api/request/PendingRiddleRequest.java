/*
 * Persists one offline solved-riddle submission as a Realm object and turns it into a Volley
 * request when it is replayed. A set...Details method fills the fields and a fresh id, the typed
 * constructor fixes the request type, and getNetworkRequest builds either a text or a photo/video
 * submission from those fields. Volley's success and error callbacks are passed on to whatever
 * NetworkListener was set with setQueueListener. Request, riddle and point counts also include an
 * optional attached PendingSequentialGameRequest, so one stored riddle can carry a whole game's
 * queued work.
 */
package us.velbedex.handstandsfhunt.api.request;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;

public class PendingRiddleRequest extends RealmObject implements PendingRequest {

    /**
     * Values for solvedRiddleType. getNetworkRequest only tests for TYPE_TEXT, so any other value
     * takes the photo/video branch.
     */
    public static int TYPE_TEXT = 0;
    public static int TYPE_PHOTO_VIDEO = 1;


    /**
     * Set from the current time in milliseconds by either set...Details method, so it stays null
     * until one of them is called.
     */
    @PrimaryKey
    public String id;
    /**
     * Set only by the typed constructor; the no-argument constructor leaves it null.
     */
    private String pendingRequestTypeDesc;
    public int numTries;

    private int solvedRiddleType;
    private String riddleId;
    private String answer;
    private double latitude;
    private double longitude;
    private float accuracy;
    protected long clientTime;
    protected int points;
    private String photoVideoPath;
    private String fileEnding;
    /**
     * Optional. When present, its requests, riddles and points are added to this object's totals.
     */
    private PendingSequentialGameRequest pendingSequentialGameRequest;

    @Ignore
    Response.Listener<JSONObject> jsonObjectResponseListener;
    @Ignore
    Response.Listener<JSONArray> jsonArrayResponseListener;
    @Ignore
    Response.ErrorListener errorListener;
    @Ignore
    PendingRequest.NetworkListener queueListener;

    /**
     * Fills in a text answer. photoVideoPath and fileEnding stay unset, which the text branch of
     * getNetworkRequest never reads.
     */
    public void setTextRiddleDetails(
            int solvedRiddleType, String riddleId, String answer,
            double latitude, double longitude,
            float accuracy, long clientTime, int points
    ) {
        this.id = Long.toString(System.currentTimeMillis());
        this.solvedRiddleType = solvedRiddleType;
        this.riddleId = riddleId;
        this.answer = answer;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.clientTime = clientTime;
        this.points = points;
    }

    /**
     * Same as the text variant but without an answer. The path is opened as a File only later,
     * when the request is built.
     */
    public void setPhotoVideoRiddleDetails(
            int solvedRiddleType, String riddleId,
            double latitude, double longitude,
            float accuracy, long clientTime, int points,
            String photoVideoPath, String fileEnding
    ) {
        this.id = Long.toString(System.currentTimeMillis());
        this.solvedRiddleType = solvedRiddleType;
        this.riddleId = riddleId;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.clientTime = clientTime;
        this.points = points;
        this.photoVideoPath = photoVideoPath;
        this.fileEnding = fileEnding;
    }

    public PendingRiddleRequest() {
        this.initListeners();
    }

    public PendingRiddleRequest(PendingRequestType pendingRequestType) {
        this.pendingRequestTypeDesc = pendingRequestType.toString();
        this.initListeners();
    }

    /**
     * Each callback reads queueListener when Volley answers, not when the callback is created. A
     * listener set after queuing therefore still gets the result, and with no listener set the
     * response is dropped.
     */
    private void initListeners() {
        this.jsonObjectResponseListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (queueListener != null) {
                    queueListener.onRequestSuccess(PendingRiddleRequest.this);
                }
            }
        };
        this.jsonArrayResponseListener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                if (queueListener != null) {
                    queueListener.onRequestSuccess(PendingRiddleRequest.this);
                }
            };
        };

        this.errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (queueListener != null) {
                    queueListener.onRequestFailure(PendingRiddleRequest.this, error);
                }
            }
        };
    }

    @Override
    public Request getNetworkRequest() {
        // Any type other than SOLVED_RIDDLE gives null, which fireRequest treats as nothing to
        // send.
        if (!PendingRequestType.SOLVED_RIDDLE.equals(this.getPendingRequestType())) {
            return null;
        }
        if (this.solvedRiddleType == TYPE_TEXT) {
            return NetworkController.getSolvedRiddleTextPendingRequest(
                    HuntApplication.appContext, riddleId, answer, latitude, longitude, accuracy,
                    clientTime, jsonObjectResponseListener, errorListener
            );
        } else { // TYPE_PHOTO_VIDEO
            // Only the path is stored, so the file is opened again from disk each time the request
            // is rebuilt.
            final File file = new File(this.photoVideoPath);
            return NetworkController.getSolvedRiddlePhotoVideoPendingRequest(
                    HuntApplication.appContext, riddleId, latitude, longitude, accuracy, clientTime,
                    fileEnding, file, jsonObjectResponseListener, errorListener
            );
        }
    }

    @Override
    public void fireRequest() {
        // getNetworkRequest runs on every call, so each call enqueues whatever it returns.
        Request networkRequest = getNetworkRequest();
        if (networkRequest != null) {
            NetworkManager.getInstance(HuntApplication.appContext).addToRequestQueue(networkRequest);
        }
    }

    /**
     * For example, with an attached game holding 3 riddle requests and flagged as only a holder,
     * the result is 1 + (0 + 3) = 4.
     */
    @Override
    public int getTotalRequests() {
        // this request plus those of the associated sequential game request, if any
        return 1 + (this.getPendingSequentialGameRequest() != null ? this.getPendingSequentialGameRequest().getTotalRequests() : 0);
    }

    @Override
    public int getTotalRiddles() {
        // this riddle plus those of the associated sequential game request, if any
        return 1 + (this.getPendingSequentialGameRequest() != null ? this.getPendingSequentialGameRequest().getTotalRiddles() : 0);
    }

    /**
     * For example, 10 points here plus sequential riddles worth 5 and 7 gives 22.
     */
    @Override
    public int getPoints() {
        // includes the points of the associated sequential game request, if any
        return this.points + (this.getPendingSequentialGameRequest() != null ? this.getPendingSequentialGameRequest().getPoints() : 0);
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * valueOf throws if the stored name is null or no longer matches a constant.
     */
    @Override
    public PendingRequestType getPendingRequestType() {
        return PendingRequestType.valueOf(this.pendingRequestTypeDesc);
    }

    public String realmGet$id() {
        return id;
    }

    public long getClientTime() {
        return clientTime;
    }
    public String getRiddleId() {
        return riddleId;
    }
    public String getAnswer() {
        return answer;
    }
    public double getLatitude() {
        return latitude;
    }
    public double getLongitude() {
        return longitude;
    }
    public float getAccuracy() {
        return accuracy;
    }

    public PendingSequentialGameRequest getPendingSequentialGameRequest() {
        return pendingSequentialGameRequest;
    }

    /**
     * Passing null detaches the game, after which the totals count only this riddle.
     */
    public void setPendingSequentialGameRequest(PendingSequentialGameRequest pendingSequentialGameRequest) {
        this.pendingSequentialGameRequest = pendingSequentialGameRequest;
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
