/*
 * Keeps one solved sequential riddle in Realm until it can be sent to the server, and rebuilds a
 * Volley request from the stored answer, photo path and client time whenever it is fired. The
 * callback objects are not stored, so both constructors rebuild them, and each one forwards the
 * result to the queue listener. That listener is also not stored, so after an object is loaded,
 * setQueueListener has to be called before fireRequest or the outcome is lost. The request type is
 * stored as its enum name string and parsed back when it is read.
 */
package us.velbedex.handstandsfhunt.api.request;

import android.text.TextUtils;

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
import us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle;

public class PendingSequentialRiddleRequest extends RealmObject implements PendingRequest {
    @PrimaryKey public String id;
    private SolvedSequentialRiddle solvedSequentialRiddle;
    private String pendingRequestTypeDesc;
    public PendingSequentialGameRequest associatedPendingSequentialGameRequest;

    public PendingSequentialRiddleRequest(PendingRequestType pendingRequestType, SolvedSequentialRiddle solvedSequentialRiddle) {
        // The primary key is the creation time in milliseconds, written as a decimal string.
        this.id = Long.toString(System.currentTimeMillis());
        this.solvedSequentialRiddle = solvedSequentialRiddle;
        // The enum is stored by its name so that Realm can persist it as a plain string.
        this.pendingRequestTypeDesc = pendingRequestType.toString();
        initListeners();
    }

    /**
     * Realm uses this no-argument constructor when it loads records, and the callbacks still have
     * to be rebuilt here because Realm does not restore ignored fields.
     */
    public PendingSequentialRiddleRequest() {
        initListeners();
    }

    /**
     * Each callback reads queueListener when it runs, not when it is created, so a listener set
     * after construction still receives the result. If no listener is set, the result is dropped.
     */
    private void initListeners() {
        jsonObjectResponseListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (queueListener != null) {
                    queueListener.onRequestSuccess(PendingSequentialRiddleRequest.this);
                }
            }
        };

        jsonArrayResponseListener = new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                if (queueListener != null) {
                    queueListener.onRequestSuccess(PendingSequentialRiddleRequest.this);
                }
            }
        };

        errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (queueListener != null) {
                    queueListener.onRequestFailure(PendingSequentialRiddleRequest.this, error);
                }
            }
        };
    }

    @Ignore
    Response.Listener<JSONArray> jsonArrayResponseListener;
    @Ignore
    Response.Listener<JSONObject> jsonObjectResponseListener;
    @Ignore
    Response.ErrorListener errorListener;

    @Override
    public Request getNetworkRequest() {
        File imageFile = null;
        // The photo is optional: if the path is empty, or the file at that path no longer exists,
        // the request is built without an image.
        if (!TextUtils.isEmpty(solvedSequentialRiddle.photoPath)) {
            imageFile = new File(solvedSequentialRiddle.photoPath);
            if (!imageFile.exists()) {
                imageFile = null;
            }
        }
        // Only the JSON-object listener and the error listener are passed in, so success and
        // failure both go through the callbacks built in initListeners.
        Request request =
                NetworkController.getSolveSequentialRiddleEndpointOffline(HuntApplication.appContext,
                                                                          solvedSequentialRiddle.sequentialRiddleId,
                                                                          solvedSequentialRiddle.textAnswer,
                                                                          solvedSequentialRiddle.clientTime,
                                                                          true, imageFile,
                                                                          jsonObjectResponseListener,
                                                                          errorListener);
        return request;
    }

    @Override
    public void fireRequest() {
        Request request = getNetworkRequest();
        // The request is queued only if the endpoint returned one.
        if (request != null) {
            NetworkManager.getInstance(HuntApplication.appContext).addToRequestQueue(request);
        }
    }

    @Override
    public int getPoints() {
        // The points come from the stored solved riddle.
        return solvedSequentialRiddle.pointValue;
    }

    @Override
    public PendingRequestType getPendingRequestType() {
        // valueOf throws IllegalArgumentException if the stored name no longer matches an enum
        // constant.
        return PendingRequestType.valueOf(pendingRequestTypeDesc);
    }

    public void setAssociatedPendingSequentialGameRequest(PendingSequentialGameRequest pendingSequentialGameRequest) {
        this.associatedPendingSequentialGameRequest = pendingSequentialGameRequest;
    }

    public PendingSequentialGameRequest realmGet$associatedPendingSequentialGameRequest() {
        return associatedPendingSequentialGameRequest;
    }

    @Override
    public int getTotalRequests() {
        // Each instance counts as exactly one request.
        return 1;
    }

    @Override
    public int getTotalRiddles() {
        // Each instance counts as exactly one riddle.
        return 1;
    }

    // Listener that informs the caller about the outcome of the request
    @Ignore
    NetworkListener queueListener;
    /**
     * Because this field is ignored by Realm, the listener has to be set again on every freshly
     * loaded instance.
     */
    @Override
    public void setQueueListener(NetworkListener listener) {
        this.queueListener = listener;
    }
}
