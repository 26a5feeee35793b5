/*
 * Builds Volley JSON object and JSON array requests that share one retry policy and optional fixed
 * headers. They also share an error path that logs each failure to Timber and Crashlytics and logs
 * the user out on HTTP 403 or 419 instead of reaching the caller's listener. getHeaders supplies
 * the header map, with or without the stored authentication values. The remaining helpers turn a
 * VolleyError's JSON body into a title and message, show them in an alert dialog, and format a
 * timeout report.
 */
package us.velbedex.handstandsfhunt.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.util.Util;

public class NetworkUtils {
    private static final String TAG = "NetworkUtils";
    /**
     * Retries after the first attempt, so a request can be sent up to six times.
     */
    private static final int MAX_RETRIES = 5;
    /**
     * Per-attempt timeout in milliseconds. With Volley's default backoff multiplier of 1, each
     * retry doubles it: 50 s, 100 s, 200 s and so on.
     */
    private static final int INITIAL_TIMEOUT_MS = 50000;

    static final String HEADER_MOBILE = "Mobile";
    static final String HEADER_AUTH_TOKEN = "AuthToken";
    static final String HEADER_HANDSTAND_USER_AUTH_TOKEN = "handstandAuthToken";
    static final String HEADER_HANDSTAND_USER_ID = "HandstandUserId";
    static final String HEADER_LAST_FETCH = "lastfetch"; // all lowercase
    static final String HEADER_USER_ID = "userId";
    static final String LOGIN_EMAIL = "loginEmail";
    static final String LOGIN_PHONE = "loginPhone";

    /**
     * The headers map, when given, replaces Volley's default headers entirely rather than adding
     * to them. postData is sent as the JSON body and may be null.
     */
    static JsonObjectRequest getJsonObjectRequest(int method, String url, JSONObject postData,
                                                  Response.Listener<JSONObject> listener, Response.ErrorListener oErrorListener,
                                                  final Map<String, String> headers) {
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.e(error);
                FirebaseCrashlytics.getInstance().recordException(error);
                if (error instanceof TimeoutError) {
                    long networkTimeMs = ((TimeoutError) error).getNetworkTimeMs();
                }
                // A 403 or 419 ends here: the user is logged out and the caller's error listener
                // is not called, so the caller sees neither success nor error for that request.
                if (checkUserNotFoundError(error)) {
                    Log.d(TAG, "Received 403 or 419 from server, logging user out.");
                } else if (oErrorListener != null) {
                    oErrorListener.onErrorResponse(error);
                }
            }
        };
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(method, url, postData, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The map is captured when the request is built, so values stored after that are
                // not reflected in this request.
                return headers == null ? super.getHeaders() : headers;
            }
        };
        // Every request from these builders gets the same timeout and retry settings.
        setRetryPolicy(jsonObjectRequest);
        return jsonObjectRequest;
    }

    /**
     * Example: POST with timeMs 125400 gives "TIMEOUT ERROR 125s", because integer division drops
     * the remainder. That is followed by the app name, the endpoint, "Method: POST" and the
     * headers, each separated by a blank line.
     */
    public static String getTimeoutErrorDetails(int method, String url, Map<String, String> headers, long timeMs) {
        StringBuilder builder = new StringBuilder();
        builder.append("TIMEOUT ERROR ").append(timeMs / 1000).append("s").append("\n\n");
        builder.append(HuntApplication.appContext.getResources().getString(R.string.app_name)).append("\n\n");
        builder.append("Endpoint: ").append(url).append("\n\n");

        String methodMsg = "";
        switch (method) {
            case Request.Method.GET:
                methodMsg = "GET";
                break;
            case Request.Method.POST:
                methodMsg = "POST";
                break;
            case Request.Method.PUT:
                methodMsg = "PUT";
                break;

            case Request.Method.DELETE:
                methodMsg = "DELETE";
                break;
            case Request.Method.PATCH:
                methodMsg = "PATCH";
                break;
            default:
                // Unlisted method codes print as their number, appended to the empty string.
                methodMsg += method;
                break;
        }
        builder.append("Method: ").append(methodMsg).append("\n\n");

        if (headers != null) {
            // Map.toString prints every entry, authentication values included, as {key=value,
            // ...}.
            builder.append("Headers: ").append(headers.toString());
        }


        return builder.toString();
    }

    /**
     * Same error handling and header override as the object builder, for an endpoint that answers
     * with a JSON array and takes no body.
     */
    static JsonArrayRequest getJsonArrayRequest(int method, String url, Response.Listener<JSONArray> listener,
                                                Response.ErrorListener oErrorListener, final Map<String, String> headers) {
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.e(error);
                FirebaseCrashlytics.getInstance().recordException(error);
                if (error instanceof TimeoutError) {
                    long networkTimeMs = ((TimeoutError) error).getNetworkTimeMs();
                }
                if (checkUserNotFoundError(error)) {
                    Log.d(TAG, "Received 403 or 419 from server, logging user out.");
                } else if (oErrorListener != null) {
                    oErrorListener.onErrorResponse(error);
                }
            }
        };
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(method, url, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return headers == null ? super.getHeaders() : headers;
            }
        };
        setRetryPolicy(jsonArrayRequest);
        return jsonArrayRequest;
    }

    /**
     * Array-returning variant that also sends postData as the JSON request body.
     */
    static JsonArrayRequest getJsonArrayRequest(int method, String url, JSONObject postData, Response.Listener<JSONArray> listener,
                                                Response.ErrorListener oErrorListener, final Map<String, String> headers) {
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.e(error);
                FirebaseCrashlytics.getInstance().recordException(error);
                if (error instanceof TimeoutError) {
                    long networkTimeMs = ((TimeoutError) error).getNetworkTimeMs();
                }
                if (checkUserNotFoundError(error)) {
                    Log.d(TAG, "Received 403 or 419 from server, logging user out.");
                } else if (oErrorListener != null) {
                    oErrorListener.onErrorResponse(error);
                }
            }
        };
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(method, url, postData, listener, errorListener) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return headers == null ? super.getHeaders() : headers;
            }
        };
        setRetryPolicy(jsonArrayRequest);
        return jsonArrayRequest;
    }

    /**
     * Applies the shared policy of INITIAL_TIMEOUT_MS per attempt and MAX_RETRIES retries.
     */
    static void setRetryPolicy(JsonRequest request) {
        request.setRetryPolicy(new DefaultRetryPolicy(INITIAL_TIMEOUT_MS, MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Returns false when there is no network response at all, as on a timeout or lost connection,
     * and for any other status. Only 403 and 419 log out, using the given context and code 1.
     */
    static boolean checkUserNotFoundError(VolleyError error, Context context) {
        // Logs the user out when the server answers 403 or 419
        if (error.networkResponse == null ||
                (error.networkResponse.statusCode != 403 &&
                        error.networkResponse.statusCode != 419)) {
            return false;
        }
        Util.logoutWithError(context, 1);
        return true;
    }

    /**
     * Same check as the overload above, but logs out through HuntApplication.appContext, since the
     * request builders are given no context.
     */
    private static boolean checkUserNotFoundError(VolleyError error) {
        /**
         * Check every request for the user no longer being found on the server
         */
        if (error.networkResponse == null ||
                (error.networkResponse.statusCode != 403 &&
                        error.networkResponse.statusCode != 419)) {
            return false;
        }
        Util.logoutWithError(HuntApplication.appContext, 1);
        return true;
    }

    /**
     * Mobile=true is always sent; the four authentication headers are added only when requested.
     * The user id is turned into a string with + "", so its string form is what is sent.
     */
    static Map<String, String> getHeaders(boolean includeAuthentication) {
        Context context = HuntApplication.appContext;
        HashMap<String, String> headers = new HashMap<>();
        headers.put(HEADER_MOBILE, String.valueOf(true));

        if (!includeAuthentication) {
            return headers;
        }

        headers.put(HEADER_HANDSTAND_USER_AUTH_TOKEN, Util.getHandstandAuthToken(context));
        headers.put(HEADER_HANDSTAND_USER_ID, Util.getHandstandUserId(context));
        headers.put(HEADER_AUTH_TOKEN, Util.getAuthToken(context));
        headers.put(HEADER_USER_ID, Util.getUserId(context) + "");

        return headers;
    }

    public static String getErrorTitle(VolleyError volleyError) {
        return getErrorTitle(volleyError, "Hm...");
    }

    public static String getErrorTitle(VolleyError volleyError, String defaultTitle) {
        // Falls back to the default when there is no response or no body, as with a timeout.
        if (volleyError == null || volleyError.networkResponse == null || volleyError.networkResponse.data == null) {
            return defaultTitle;
        }
        try {
            // Decodes the body with the platform default charset, which is UTF-8 on Android.
            String errorJsonString = new String(volleyError.networkResponse.data);
            JSONObject errorJsonObj = new JSONObject(errorJsonString);
            // A JSON null title reads back through getString as the string "null", so
            // {"title":null} also gives the default, while {"title":"Oops"} gives "Oops".
            if (errorJsonObj.has("title") && !(errorJsonObj.getString("title").equals("null"))) {
                return errorJsonObj.optString("title");
            }
        } catch (JSONException e2) {
        }
        return defaultTitle;
    }

    public static String getErrorBody(VolleyError volleyError) {
        return getErrorBody(volleyError, "We ran into an issue!");
    }

    /**
     * Unlike the title, a body that is not JSON gives "Server error" rather than the default.
     * Valid JSON without an "error" key gives the default.
     */
    public static String getErrorBody(VolleyError volleyError, String defaultBody) {
        if (volleyError == null || volleyError.networkResponse == null || volleyError.networkResponse.data == null) {
            return defaultBody;
        }
        try {
            String errorJsonString = new String(volleyError.networkResponse.data);
            JSONObject errorJsonObj = new JSONObject(errorJsonString);
            if (errorJsonObj.has("error")) {
                return errorJsonObj.optString("error");
            }
        } catch (JSONException e2) {
            return "Server error";
        }
        return defaultBody;
    }

    /**
     * Nothing is shown for a null context or for an Activity that is finishing or destroyed, since
     * a dialog cannot attach to a window that is going away.
     */
    public static void showError(Context context, String errorTitle, String errorBody) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        new AlertDialog.Builder(context)
                .setTitle(errorTitle)
                .setMessage(errorBody)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Uses "Hm..." and "We ran into an issue!" as fallbacks when the error body supplies no title
     * or message.
     */
    public static void showError(Context context, VolleyError e) {
        showError(context, getErrorTitle(e), getErrorBody(e));
    }

}
