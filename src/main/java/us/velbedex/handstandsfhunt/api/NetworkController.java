/*
 * Static helpers that turn each hunt action into a Volley request against the backend, keep the
 * Realm cache in step with what the server returns, and push answer and profile media to S3. A
 * typical method builds a JSON body and a path from the event and team ids held by Util. It then
 * queues a request from NetworkUtils through NetworkManager, and on success parses the reply with
 * ParsingUtils or Gson into Realm models. Apart from getEventWithSlug, handlers that both cache
 * data and notify a listener do so from the async transaction's callbacks, so the listener can
 * read the committed rows. All methods share one Realm instance opened at class load and one Gson
 * set up to ignore RealmObject's own fields. The offline builders return an unqueued request so
 * the caller decides when to send it. Several media flows chain an S3 TransferUtility upload to a
 * backend call that records the uploaded file's URL.
 */
package us.velbedex.handstandsfhunt.api;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.Realm;
import io.realm.RealmObject;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.Game;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import timber.log.Timber;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Badge;
import us.velbedex.handstandsfhunt.models.BlockedDueler;
import us.velbedex.handstandsfhunt.models.Duel;
import us.velbedex.handstandsfhunt.models.DuelChallenge;
import us.velbedex.handstandsfhunt.models.DuelProposal;
import us.velbedex.handstandsfhunt.models.GameInfoCard;
import us.velbedex.handstandsfhunt.models.HandstandLocation;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Jabber;
import us.velbedex.handstandsfhunt.models.RiddlePiece;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.models.UserHuntQuestion;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.ui.activities.submission.SubmissionActivity;
import us.velbedex.handstandsfhunt.ui.activities.submission.SubmissionTextActivity;
import us.velbedex.handstandsfhunt.ui.activities.team.QRCameraActivity;
import us.velbedex.handstandsfhunt.ui.activities.team.SendInvitationsActivity;
import us.velbedex.handstandsfhunt.ui.fragments.MapFragment;

@SuppressWarnings({"WeakerAccess", "SameParameterValue"})
public class NetworkController {
    private static final String TAG = "NetworkController";

    private static final String RIDDLE_ID_PREFIX = "riddle-";

    private static final String ACCESS_KEY_ID = decodeString("QUlARRvJVjqCLLNME5aONtJLUY9=");
    private static final String SECRET_KEY = decodeString("enFbxhnSMpNUPk0AY9RgZsqekklYRCl2KFS8OTsiQ7PKNGBMMhhdDi==");

    // Opened once when the class loads and shared by the methods below. A Realm instance is bound
    // to the thread that opened it, so the plain queries and the
    // beginTransaction/commitTransaction pairs on this field must run on that thread. Inside
    // executeTransactionAsync bodies, the parameter named realm (or realm1, realm2) is a separate
    // background instance that shadows this field.
    private static final Realm realm = RealmUtils.getRealm();

    // Used for Event, Jabber, Badge and UserHuntQuestion parsing. The strategy drops every field
    // whose declaring class is RealmObject itself, so Gson reads and writes only the fields the
    // model classes declare. shouldSkipClass returns false for every type, so no whole class is
    // ever excluded.
    private static Gson gson = new GsonBuilder()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getDeclaringClass().equals(RealmObject.class);
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            })
            .create();

    public static void testEncoding(String s) throws UnsupportedEncodingException {
        Base64.encodeToString(s.getBytes("UTF-8"), Base64.DEFAULT);
    }

    // Decodes Base64 text with the platform decoder and rebuilds it as a UTF-8 string. If the
    // UTF-8 charset cannot be used, the input is logged and an empty string is returned instead of
    // an exception reaching the caller.
    private static String decodeString(String in) {
        byte[] data = Base64.decode(in, Base64.DEFAULT);
        try {
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "There was an issue decoding text: " + in);
        }
        return "";
    }

    // Fetches a single event by slug, parses it with the shared gson and upserts it. Unlike
    // getEvent and getGame, the listener is called right after the async write is scheduled, not
    // from its OnSuccess callback, so a listener that queries Realm at once may not see the event
    // yet.
    public static void getEventWithSlug(final Context context, String slug, final JsonObjectRequestListener jsonObjectRequestListener) {
        String url = NetworkManager.getInstance(context).getRequestUrl("events/" + slug);

        JsonObjectRequest eventsRequest = NetworkUtils.getJsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The whole parse-and-store sequence sits in one try; a Gson failure
                            // or an error while scheduling the transaction is only printed, and
                            // the listener then receives nothing for this response.
                            final Event event = gson.fromJson(response.toString(), Event.class);

                            // The lambda parameter shadows the shared field, so the upsert runs on
                            // the background instance that the transaction supplies.
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(event);
                                }
                            });

                            if (jsonObjectRequestListener != null) {
                                jsonObjectRequestListener.onResponse(response);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The generic error display runs before the listener, so the user already
                        // sees the failure when onErrorResponse is called.
                        NetworkUtils.showError(context, error);

                        if (jsonObjectRequestListener != null) {
                            jsonObjectRequestListener.onErrorResponse(error);
                        }
                    }
                },
                null
        );

        //  Add the request to the RequestQueue.
        if (!NetworkManager.getInstance(context).addToRequestQueue(eventsRequest)) {
            if (jsonObjectRequestListener != null) {
                jsonObjectRequestListener.onErrorResponse(null);
            }
        }
    }

    // Loads one game by id and stores the object found under the response's "game" key. If that
    // key is absent or not an object, nothing is written, yet the empty transaction still commits
    // and the listener receives the full response.
    public static void getGame(Context context, String gameId, final JsonObjectRequestListener jsonObjectRequestListener) {
        String url = NetworkManager.getInstance(context).getRequestUrl("games/" + gameId);

        JsonObjectRequest eventsRequest = NetworkUtils.getJsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                JSONObject gameObject = response.optJSONObject("game");
                                if (gameObject != null) {
                                    // parseItem turns the nested JSON into an unmanaged Game that
                                    // copyToRealmOrUpdate inserts or replaces by primary key.
                                    Game game = ParsingUtils.parseItem(gameObject.toString(), Game.class);
                                    realm.copyToRealmOrUpdate(game);
                                }
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                // Called only after the commit, so the stored game is readable
                                // from Realm when the listener runs.
                                if (jsonObjectRequestListener != null) {
                                    jsonObjectRequestListener.onResponse(response);
                                }
                            }
                        }, new Realm.Transaction.OnError() {
                            // A failed write, for example a parse exception inside execute, ends
                            // here and calls neither listener method.
                            @Override
                            public void onError(Throwable error) {
                            }
                        });
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (jsonObjectRequestListener != null) {
                    jsonObjectRequestListener.onErrorResponse(error);
                }
            }
        },
                null
        );

        // Add the request to the RequestQueue.
        NetworkManager.getInstance(context).addToRequestQueue(eventsRequest);
    }

    // Re-fetches the current event using whatever value Util.getEvent returns for this context,
    // stores it, and then records the event's own id through Util.setEvent.
    public static void getEvent(final Context activity, final JsonObjectRequestListener jsonObjectRequestListener) {
        String url = NetworkManager.getInstance(activity).getRequestUrl("events/" + Util.getEvent(activity));

        JsonObjectRequest eventsRequest = NetworkUtils.getJsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The whole response body is the event; nothing is unwrapped
                                // first.
                                Event event = ParsingUtils.parseItem(response.toString(), Event.class);
                                // setEvent runs inside the transaction body on the background
                                // thread, before the upsert and the commit. After this call, later
                                // path building uses the id the server returned.
                                Util.setEvent(activity, event.getId());
                                realm.copyToRealmOrUpdate(event);
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                // Reached only after the commit, so callers can read the refreshed
                                // event immediately.
                                if (jsonObjectRequestListener != null) {
                                    jsonObjectRequestListener.onResponse(response);
                                }
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                            }
                        });
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (jsonObjectRequestListener != null) {
                    jsonObjectRequestListener.onErrorResponse(error);
                }
            }
        },
                null
        );

        // Add the request to the RequestQueue.
        NetworkManager.getInstance(activity).addToRequestQueue(eventsRequest);
    }

    public static void checkOpenToPublic(Activity activity) {
        String url = NetworkManager.getInstance(activity).getRequestUrl("events");

        JsonArrayRequest eventsRequest = NetworkUtils.getJsonArrayRequest(
                Request.Method.GET,
                url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                response.getJSONObject(i);
                            } catch (JSONException e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                }, null,
                null
        );

        //  Add the request to the RequestQueue.
        NetworkManager.getInstance(activity).addToRequestQueue(eventsRequest);
    }

    // Removes a member from the current team, or the caller when isRemovingSelf is true, by
    // posting {isRemovingSelf, userId}. Both listener callbacks are invoked without a null check,
    // so callers must pass a listener.
    public static void removeUserFromTeam(final Context context, boolean isRemovingSelf, String huntUserToRemove, final JsonObjectRequestListener jsonObjectRequestListener) {
        JSONObject paramObject = new JSONObject();

        try {
            paramObject.put("isRemovingSelf", isRemovingSelf);
            paramObject.put("userId", huntUserToRemove);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // The path has the form events/<event>/teams/<team>/removeUser, with both ids read from
        // Util at call time.
        String removeUrl = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + Util.getTeamId(context) + "/removeUser");

        JsonObjectRequest removeFromTeamRequest = NetworkUtils.getJsonObjectRequest(
                Request.Method.POST,
                removeUrl,
                paramObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        jsonObjectRequestListener.onResponse(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                jsonObjectRequestListener.onErrorResponse(error);
            }
        },
                NetworkUtils.getHeaders(true)
        );

        NetworkManager.getInstance(context).addToRequestQueue(removeFromTeamRequest);
    }

    // Registers a person for the current event. phone is added only when TextUtils.isEmpty is
    // false, so both null and an empty string leave the key out, while email, firstName and
    // lastName are always put, even when null.
    public static void createUser(final Context context, String firstName, String lastName, String email, String phone, final JsonObjectRequestListener jsonObjectRequestListener) {

        JSONObject paramObject = new JSONObject();

        try {
            paramObject.put("email", email);
            if (!TextUtils.isEmpty(phone)) {
                paramObject.put("phone", phone);
            }

            paramObject.put("firstName", firstName);
            paramObject.put("lastName", lastName);

        } catch (JSONException e) {
            // The same pattern recurs throughout this class: a JSONException while building a body
            // is only reported to Crashlytics, and the request is still queued with whatever keys
            // were added before the failure.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // The user is created under events/<event>/users, so the event must already be chosen
        // through Util before this call.
        String createUrl = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users");

        JsonObjectRequest createUserRequest = NetworkUtils.getJsonObjectRequest(
                Request.Method.POST,
                createUrl,
                paramObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (jsonObjectRequestListener != null) {
                            jsonObjectRequestListener.onResponse(response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are shown to the user before the optional listener hears about them.
                NetworkUtils.showError(context, error);

                if (jsonObjectRequestListener != null) {
                    jsonObjectRequestListener.onErrorResponse(error);
                }
            }
        },
                NetworkUtils.getHeaders(false)
        );

        NetworkManager.getInstance(context).addToRequestQueue(createUserRequest);
    }

    // Creates a team in the current event with the stored user id as captainId. The listener is
    // required, because both callbacks call it without a null check.
    public static void createTeamWithoutLogin(final Context context, final JsonObjectRequestListener jsonObjectRequestListener) {
        String createTeamUrl = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams");

        JSONObject paramObject = new JSONObject();

        try {
            paramObject.put("captainId", Util.getUserId(context));
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        JsonObjectRequest createTeamRequest = NetworkUtils.getJsonObjectRequest(
                Request.Method.POST,
                createTeamUrl,
                paramObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        jsonObjectRequestListener.onResponse(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Here the listener is told first and the generic error display follows, the
                // reverse of createUser.
                jsonObjectRequestListener.onErrorResponse(error);
                NetworkUtils.showError(context, error);
            }
        },
                NetworkUtils.getHeaders(true)
        );

        NetworkManager.getInstance(context).addToRequestQueue(createTeamRequest);
    }

    // Asks the server to send a login code for the current event. Any value containing "@" is sent
    // as loginEmail and anything else as loginPhone. emailOrPhone must be non-null, since contains
    // is called on it directly.
    public static void sendLoginCode(final Context context, String emailOrPhone, final JsonObjectRequestListener jsonObjectRequestListener) {
        String sendCodeUrl = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/login_code");

        JSONObject paramObject = new JSONObject();

        try {
            // A single "@" anywhere decides the key, so a phone number typed with an "@" would be
            // sent as loginEmail.
            if (emailOrPhone.contains("@")) {
                paramObject.put("loginEmail", emailOrPhone);
            } else {
                paramObject.put("loginPhone", emailOrPhone);
            }

        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        JsonObjectRequest sendCodeRequest = NetworkUtils.getJsonObjectRequest(
                Request.Method.POST,
                sendCodeUrl,
                paramObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (jsonObjectRequestListener != null) {
                            jsonObjectRequestListener.onResponse(response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (jsonObjectRequestListener != null) {
                    jsonObjectRequestListener.onErrorResponse(error);
                }

                // Errors without a server response (e.g. timeouts) carry no status code
                if (error.networkResponse == null || error.networkResponse.statusCode != 400) {
                    NetworkUtils.showError(context, error);
                }
            }
        },
                NetworkUtils.getHeaders(false)
        );

        NetworkManager.getInstance(context).addToRequestQueue(sendCodeRequest);
    }

    // Exchanges a handstand user id and login code for an auth token at a fixed host outside the
    // per-event URL scheme. When NetworkManager reports the device offline, a toast is shown and
    // the method returns without calling the listener.
    public static void loginHandstandUser(final Context context, final String handstandUserId, String loginCode, final JsonObjectRequestListener jsonObjectRequestListener) {
        if (!NetworkManager.isOnline()) {
            NetworkManager.showNetworkRequiredToast();
            return;
        }

        String loginUrl = "https://api.hunt-service.example/users/login";

        JSONObject paramObject = new JSONObject();

        try {
            paramObject.put("handstandUserId", handstandUserId);
            paramObject.put("loginCode", loginCode);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // HuntRequest is built directly instead of through NetworkUtils. getHeaders is overridden
        // on this instance, so the header map is computed when Volley sends the request rather
        // than when it is built.
        HuntRequest loginRequest = new HuntRequest(context, Request.Method.POST,
                loginUrl,
                paramObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.d(TAG, "authenticating response - " + response);
                        // A response without a "user" object stores nothing, but the listener is
                        // still called.
                        JSONObject userObject = response.optJSONObject("user");

                        if (userObject != null) {
                            // optString yields an empty string when authToken is missing. The
                            // token and the user id are saved before the listener runs, so the
                            // listener can already read both through Util.
                            String authToken = userObject.optString("authToken");
                            Util.putHandstandAuthToken(authToken, context);
                            Util.putHandstandUserId(handstandUserId, context);
                        }

                        if (jsonObjectRequestListener != null) {
                            jsonObjectRequestListener.onResponse(response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (jsonObjectRequestListener != null) {
                    jsonObjectRequestListener.onErrorResponse(error);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return NetworkUtils.getHeaders(false);
            }
        };

        // DefaultRetryPolicy starts at 50,000 ms and, with Volley's default multiplier of 1, adds
        // the current timeout on each retry. The first try and five retries wait 50, 100, 200,
        // 400, 800 and 1,600 seconds, up to 3,150 seconds in all. Both login calls and the two
        // lookups that follow use the same values.
        loginRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                5,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        NetworkManager.getInstance(context).addToRequestQueue(loginRequest);
    }

    // Lists the events attached to a handstand user id on the fixed users endpoint. It takes no
    // Context and uses HuntApplication.appContext for the queue, and it sends the header set from
    // getHeaders(true).
    public static void getHuntUsersFromHandstandUser(final String handstandUserId, final JsonObjectRequestListener jsonObjectRequestListener) {
        final Context context = HuntApplication.appContext;

        String getUserEventsUrl = "https://api.hunt-service.example/users/" + handstandUserId + "/events";

        // The listener receives the raw JSON; nothing is parsed or cached here.
        HuntRequest getUserEventsRequest = new HuntRequest(Request.Method.GET,
                getUserEventsUrl,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (jsonObjectRequestListener != null) {
                            jsonObjectRequestListener.onResponse(response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (jsonObjectRequestListener != null) {
                    jsonObjectRequestListener.onErrorResponse(error);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return NetworkUtils.getHeaders(true);
            }
        };

        getUserEventsRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                5,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        NetworkManager.getInstance(context).addToRequestQueue(getUserEventsRequest);
    }

    // Looks up a city by id on the fixed v2 cities endpoint and passes the raw response through to
    // the optional listener. No Realm write takes place, and the same long retry policy as the
    // logins applies.
    public static void checkGamesInCity(final String cityId, final JsonObjectRequestListener jsonObjectRequestListener) {
        String getCityUrl = "https://api.hunt-service.example/v2/cities/" + cityId;

        HuntRequest getCityRequest = new HuntRequest(Request.Method.GET,
                getCityUrl,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (jsonObjectRequestListener != null) {
                            jsonObjectRequestListener.onResponse(response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (jsonObjectRequestListener != null) {
                    jsonObjectRequestListener.onErrorResponse(error);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return NetworkUtils.getHeaders(true);
            }
        };

        getCityRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                5,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        NetworkManager.getInstance(HuntApplication.appContext).addToRequestQueue(getCityRequest);
    }

    // Logs into the current event with a code. A null emailOrPhone omits both email and phone so
    // only loginCode is sent; otherwise "@" chooses email over phone, as in sendLoginCode. The
    // method returns without a callback when offline.
    public static void loginHuntUser(final Context context, String emailOrPhone, String loginCode, final JsonObjectRequestListener jsonObjectRequestListener) {
        if (!NetworkManager.isOnline()) {
            NetworkManager.showNetworkRequiredToast();
            return;
        }

        // Unlike loginHandstandUser, this login goes through getRequestUrl and is scoped to
        // events/<event>/login.
        String loginUrl = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/login");

        JSONObject paramObject = new JSONObject();

        try {
            if (emailOrPhone != null) {
                if (emailOrPhone.contains("@")) {
                    paramObject.put("email", emailOrPhone);
                } else {
                    paramObject.put("phone", emailOrPhone);
                }
            }

            paramObject.put("loginCode", loginCode);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        HuntRequest loginRequest = new HuntRequest(context, Request.Method.POST,
                loginUrl,
                paramObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (jsonObjectRequestListener != null) {
                            jsonObjectRequestListener.onResponse(response);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (jsonObjectRequestListener != null) {
                    jsonObjectRequestListener.onErrorResponse(error);
                }

                // When checkUserNotFoundError returns true, the generic error display is skipped;
                // every other failure is shown after the listener is told.
                if (!NetworkUtils.checkUserNotFoundError(error, context)) {
                    NetworkUtils.showError(context, error);
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return NetworkUtils.getHeaders(false);
            }
        };

        loginRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                5,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        NetworkManager.getInstance(context).addToRequestQueue(loginRequest);
    }

    // Marks cached riddles as solved from the current team's solved_riddles list. Each record is
    // matched to a Riddle by its eventRiddleId, and records whose riddle is not cached are
    // skipped, so this only has an effect once the riddles are in Realm.
    public static void getSolvedRiddles(final Context context, final JsonArrayRequestListener jsonArrayRequestListener) {
        // Path form: events/<event>/teams/<team>/solved_riddles, with event and team read from
        // Util at call time.
        String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + Util.getTeamId(context) + "/solved_riddles");

        JsonArrayRequest solvedRequest = NetworkUtils.getJsonArrayRequest(
                Request.Method.GET,
                url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(final JSONArray response) {
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Each record has its own try. A record missing createdAt,
                                // eventRiddleId, latitude or longitude, which are read with the
                                // throwing getters, is reported and skipped while the rest still
                                // apply.
                                for (int i = 0; i < response.length(); i++) {
                                    try {
                                        JSONObject solvedObject = response.getJSONObject(i);

                                        // mediaUrl and text are optional. When absent, the cached
                                        // answer fields keep their old values rather than being
                                        // cleared.
                                        String answerMediaUrl = solvedObject.has("mediaUrl") ? solvedObject.getString("mediaUrl") : null;
                                        String answerText = solvedObject.has("text") ? solvedObject.getString("text") : null;
                                        String solvedAt = solvedObject.getString("createdAt");
                                        TimeUtils.getHandstandDateFormat();
                                        String riddleId = solvedObject.getString("eventRiddleId");

                                        double solvedLatitude = solvedObject.getDouble("latitude");
                                        double solvedLongitude = solvedObject.getDouble("longitude");
                                        // pointsAwarded falls back to 0 and the solved-record id
                                        // to an empty string when the server omits them.
                                        int pointsAwarded = solvedObject.optInt("pointsAwarded", 0);
                                        String solvedRiddleId = solvedObject.optString("id");

                                        // The query uses the transaction's own Realm, so the
                                        // riddle returned is managed and the setters below write
                                        // straight into the pending transaction.
                                        Riddle riddle = realm.where(Riddle.class).equalTo("id", riddleId).findFirst();
                                        if (riddle != null) {
                                            riddle.setSolved(true);
                                            riddle.setSolvedRiddleId(solvedRiddleId);
                                            riddle.setSolvedAt(solvedAt);
                                            if (answerMediaUrl != null) {
                                                riddle.setAnswerMediaUrl(answerMediaUrl);
                                            }
                                            if (answerText != null) {
                                                riddle.setAnswerText(answerText);
                                            }
                                            riddle.setSolvedLatitude(solvedLatitude);
                                            riddle.setSolvedLongitude(solvedLongitude);
                                            riddle.setPointsAwarded(pointsAwarded);

                                            realm.copyToRealmOrUpdate(riddle);
                                        }
                                    } catch (Exception e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                    }
                                }
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                // The raw array is passed on only after the commit, so a listener
                                // that reloads riddles sees the new solved flags.
                                if (jsonArrayRequestListener != null) {
                                    jsonArrayRequestListener.onResponse(response);
                                }
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                // A failed write is only reported to Crashlytics; the listener
                                // hears nothing in that case.
                                FirebaseCrashlytics.getInstance().recordException(error);
                            }
                        });
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (jsonArrayRequestListener != null) {
                    jsonArrayRequestListener.onErrorResponse(error);
                }
            }
        },
                NetworkUtils.getHeaders(true)
        );

        NetworkManager.getInstance(context).addToRequestQueue(solvedRequest);
    }

    // Builds, but does not queue, a text-answer POST. clientTime is taken from the caller's
    // epoch-millisecond time rather than the current clock, and isSync is always true, so the
    // caller owns queueing, ordering and retries of the returned request.
    public static Request getSolvedRiddleTextPendingRequest(Context context, final String riddleId, String text,
                                                            final double latitude, final double longitude,
                                                            final float horizontalAccuracy, long time,
                                                            final Response.Listener<JSONObject> queueResponseListener,
                                                            final Response.ErrorListener queueErrorListener) {
        String teamId = Util.getTeamId(context);
        String userId = Util.getUserId(context);

        final JSONObject obj = new JSONObject();
        // The date format from TimeUtils turns time into the server's expected text; for example a
        // solve stored at some epoch millisecond is sent as that instant, not as the moment the
        // request is replayed.
        String clientTime = TimeUtils.getHandstandDateFormat().format(new Date(time));
        try {
            // The "" + value form turns ids and coordinates into strings, so put cannot throw for
            // them: a NaN latitude is sent as the text "NaN".
            obj.put("userId", "" + userId);
            obj.put("eventRiddleId", riddleId);
            obj.put("text", text);
            obj.put("latitude", "" + latitude);
            obj.put("longitude", "" + longitude);
            obj.put("horizontalAccuracy", "" + horizontalAccuracy);
            obj.put("clientTime", clientTime);
            obj.put("isSync", true);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Same solved_riddles path as solveRiddleText; only the body differs by clientTime and
        // isSync.
        String url = NetworkManager.getInstance(context)
            .getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + teamId + "/solved_riddles");
        return NetworkUtils.getJsonObjectRequest(Request.Method.POST, url, obj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {

                // A separate Realm from HuntApplication.realmConfig is opened instead of using the
                // shared field, and it is closed in both OnSuccess and OnError, so the response
                // path must reach exactly one of them to release it.
                final Realm txRealm = Realm.getInstance(HuntApplication.realmConfig);
                txRealm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmQuery<Riddle> riddleQuery = realm.where(Riddle.class);
                        riddleQuery.equalTo("id", riddleId);
                        Riddle riddle = riddleQuery.findFirst();
                        // findFirst returns null if the riddle is no longer cached, and a response
                        // without "solvedRiddle" makes optJSONObject return null; either case
                        // throws here, cancels the transaction and moves to OnError.
                        riddle.setSolved(true);
                        // Server values from the nested solvedRiddle become the riddle's solved
                        // id, answer code and answer coordinates; latitude and longitude become
                        // NaN through optDouble if absent.
                        riddle.setSolvedRiddleId(response.optJSONObject("solvedRiddle").optString("id"));
                        riddle.setAnswerCode(response.optJSONObject("solvedRiddle").optString("text"));
                        riddle.setAnswerLatitude(response.optJSONObject("solvedRiddle").optDouble("latitude"));
                        riddle.setAnswerLongitude(response.optJSONObject("solvedRiddle").optDouble("longitude"));
                        //Parse Sequential Lab info from answer
                        JSONObject solvedSequentialLabObject = response.optJSONObject("solvedRiddle")
                                .optJSONObject("solvedSequentialGame");
                        // When the server nests a solvedSequentialGame, it is upserted in the same
                        // transaction, so the riddle and the game's state commit together.
                        if (solvedSequentialLabObject != null) {
                            SolvedSequentialGame newSolvedLab =
                                    ParsingUtils.parseItem(solvedSequentialLabObject.toString(),
                                            SolvedSequentialGame.class);
                            realm.copyToRealmOrUpdate(newSolvedLab);
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The extra Realm is closed before the listener runs, so the listener must
                        // not use objects from that instance.
                        txRealm.close();
                        if (queueResponseListener != null) {
                            queueResponseListener.onResponse(response);
                        }
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        txRealm.close();
                        FirebaseCrashlytics.getInstance().recordException(error);
                        // The queue is still told the request succeeded, because the server
                        // already accepted the answer; only the local cache update is lost, and it
                        // is reported to Crashlytics.
                        if (queueResponseListener != null) {
                            queueResponseListener.onResponse(response);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures pass straight to the queue's error listener with no local
                // change.
                if (queueErrorListener != null) {
                    queueErrorListener.onErrorResponse(error);
                }
            }
        }, NetworkUtils.getHeaders(true));
    }

    // Submits a text answer immediately. location must be non-null; its latitude, longitude and
    // accuracy go into the body as strings. Any request failure shows the generic error and then
    // calls activity.incorrect(), whatever the failure's cause.
    public static void solveRiddleText(final SubmissionTextActivity activity, String riddleId, String text, final Location location) {
        String teamId = Util.getTeamId(activity);
        String userId = Util.getUserId(activity);

        JSONObject obj = new JSONObject();
        try {
            obj.put("userId", "" + userId);
            obj.put("eventRiddleId", riddleId);
            obj.put("text", text);
            obj.put("latitude", "" + location.getLatitude());
            obj.put("longitude", "" + location.getLongitude());
            obj.put("horizontalAccuracy", "" + location.getAccuracy());
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        String url = NetworkManager.getInstance(activity)
            .getRequestUrl("events/" + Util.getEvent(activity) + "/teams/" + teamId + "/solved_riddles");
        JsonObjectRequest jsonObjectRequest = NetworkUtils
                .getJsonObjectRequest(Request.Method.POST, url, obj, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null media URL tells the activity this answer had no upload.
                        activity.correct(response, null);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        NetworkUtils.showError(activity, error);
                        activity.incorrect();
                    }
                }, NetworkUtils.getHeaders(true));

        NetworkManager.getInstance(activity).addToRequestQueue(jsonObjectRequest);
    }

    // Submits a photo or video answer. The S3 URL is fixed before anything is sent, and the POST
    // is queued first while the upload starts only from its callbacks, so the server records a
    // media URL whose file may still be uploading.
    public static void solveRiddlePhotoVideo(final SubmissionActivity activity, Riddle riddle, final Uri mediaUri,
                                             String ending, final View submitAnswerButton, final Location location,
                                             File mediaFile, boolean isResubmit) {
        // A resubmission takes a different route that uploads first and tells the server only
        // after the upload completes.
        if (isResubmit) {
            Log.d(TAG, "Resubmittinng a video for a riddle / lab");
            resubmitRiddlePhotoVideo(activity, riddle, mediaUri, ending, submitAnswerButton, location, mediaFile);
            return;
        }
        final String riddleId = riddle.getId();
        String teamId = Util.getTeamId(activity);
        String userId = Util.getUserId(activity);

        //Generate unique file name
        final String utc = new DateTime(DateTimeZone.UTC).toString();

        final String mediaFileEnding = ending;
        // awsUrl and the upload key built in the callbacks share the suffix
        // "riddle-<riddleId>-<utc><ending>". The URL base comes from Util.createSolvedRiddleS3Url
        // and the key prefix from Util.getSolvedMediaPath. Joda's UTC toString gives an ISO-8601
        // time with milliseconds, so two submissions of one riddle get different keys unless they
        // share a millisecond.
        final String awsUrl = Util.createSolvedRiddleS3Url(activity, teamId) + "riddle-" + riddleId + "-" + utc + mediaFileEnding;

        JSONObject obj = new JSONObject();
        try {
            obj.put("userId", "" + userId);
            obj.put("eventRiddleId", "" + riddleId);
            obj.put("mediaUrl", awsUrl);
            obj.put("latitude", "" + location.getLatitude());
            obj.put("longitude", "" + location.getLongitude());
            obj.put("horizontalAccuracy", "" + location.getAccuracy());
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // The bucket comes from the no-argument NetworkManager instance rather than the
        // context-based one used for URLs.
        final String bucketUrl = NetworkManager.getInstance().getS3Bucket();

        String url = NetworkManager.getInstance(activity)
            .getRequestUrl("events/" + Util.getEvent(activity) + "/teams/" + teamId + "/solved_riddles");
        JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(Request.Method.POST, url, obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        activity.correct(response, awsUrl);

                        // The upload starts whether the POST succeeds or fails, so the file
                        // reaches S3 either way; no AwsUploadListener is passed, so nothing reacts
                        // to the upload outcome.
                        uploadRiddle(activity, mediaUri, bucketUrl,
                                Util.getSolvedMediaPath() + "riddle-" + riddleId + "-" + utc, mediaFileEnding, mediaFile,
                                awsUrl, null);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // onError and re-enabling the submit button let the user try again after a
                        // failed POST; the button is optional and may be null.
                        activity.onError();
                        NetworkUtils.showError(activity, error);
                        if (submitAnswerButton != null) {
                            submitAnswerButton.setEnabled(true);
                        }
                        uploadRiddle(activity, mediaUri, bucketUrl,
                                Util.getSolvedMediaPath() + "riddle-" + riddleId + "-" + utc, mediaFileEnding, mediaFile,
                                awsUrl, null);
                    }
                }, NetworkUtils.getHeaders(true));

        NetworkManager.getInstance(activity).addToRequestQueue(jsonObjectRequest);
    }

    // Replaces the media of an already solved riddle. The order is the reverse of a first
    // submission: the file is uploaded first, and the PUT to resubmit_lab is queued only once the
    // upload completes, so the server is never pointed at a file that failed to arrive.
    public static void resubmitRiddlePhotoVideo(final SubmissionActivity activity, Riddle riddle, final Uri mediaUri,
                                                String ending, final View submitAnswerButton, final Location location,
                                                File mediaFile) {
        String teamId = Util.getTeamId(activity);
        String userId = Util.getUserId(activity);

        //Generate unique file name
        final String utc = new DateTime(DateTimeZone.UTC).toString();

        final String riddleId = riddle.getId();
        final String mediaFileEnding = ending;
        final String awsUrl = Util.createSolvedRiddleS3Url(activity, teamId) + "riddle-" + riddleId + "-" + utc + mediaFileEnding;
        // solvedRiddleId comes from the cached riddle, so the riddle must already have been solved
        // and synced; this id becomes a path segment of the resubmit URL.
        final String solvedRiddleId = riddle.getSolvedRiddleId();

        final JSONObject obj = new JSONObject();
        try {
            obj.put("userId", "" + userId);
            obj.put("eventRiddleId", "" + riddleId);
            obj.put("mediaUrl", awsUrl);
            obj.put("latitude", "" + location.getLatitude());
            obj.put("longitude", "" + location.getLongitude());
            obj.put("horizontalAccuracy", "" + location.getAccuracy());
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        final String bucketUrl = NetworkManager.getInstance().getS3Bucket();

        String url = NetworkManager.getInstance(activity)
            .getRequestUrl("events/" + Util.getEvent(activity) + "/teams/" + teamId + "/solved_riddles/" + solvedRiddleId + "/resubmit_lab");
        // The request is built here but only queued from onAssetUploaded.
        final JsonObjectRequest jsonObjectRequest = NetworkUtils
                .getJsonObjectRequest(Request.Method.PUT, url, obj, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The cached media URL changes only after the server accepts the new one,
                        // keeping Realm in step with the backend.
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmQuery<Riddle> riddleQuery = realm.where(Riddle.class);
                                riddleQuery.equalTo("id", riddleId);
                                // findFirst on the background Realm returns null if the riddle was
                                // removed in the meantime; the resulting exception goes to OnError
                                // and is only logged and reported.
                                Riddle riddleToUpdate = riddleQuery.findFirst();
                                riddleToUpdate.setAnswerMediaUrl(awsUrl);
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                Log.d(TAG, "Media url updated in realm. Success!");
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                FirebaseCrashlytics.getInstance().recordException(error);
                                Log.e(TAG, "Media url FAILED to update in realm!");
                            }
                        });
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //If this fails to update media url we don't update the realm encase we want the resubmit option again to update media url some other time
                        Log.e(TAG, "Media url failed to updat on backend, not updating realm. - " + awsUrl);
                    }
                }, NetworkUtils.getHeaders(true));

        //Add request to queue depending on if upload is successful or not
        AwsUploadListener uploadListener = new AwsUploadListener() {
            @Override
            public void onAssetUploaded() {
                Log.d(TAG, "Asset uploaded, going to update media url on backend - " + awsUrl);
                NetworkManager.getInstance(activity).addToRequestQueue(jsonObjectRequest);
            }

            @Override
            public void onAssetUploadError() {
                // An upload failure queues nothing, so neither the server nor Realm changes and
                // the resubmission can be tried again.
                Log.e(TAG, "Asset failed to upload to AWS - " + awsUrl);
            }
        };

        uploadRiddle(activity, mediaUri, bucketUrl,
                Util.getSolvedMediaPath() + "riddle-" + riddleId + "-" + utc, mediaFileEnding, mediaFile,
                awsUrl, uploadListener);

    }

    // Builds, but does not queue, the replay of a photo or video answer. Unlike the live path, the
    // upload starts only after the POST returns, on success or failure, and only if the file still
    // exists. On success it also stores the returned team and sequential game state.
    public static Request getSolvedRiddlePhotoVideoPendingRequest(final Context activity, final String riddleId,
                                                                  final double latitude, final double longitude,
                                                                  final float horizontalAccuracy, long time, String ending,
                                                                  final File mediaFile,
                                                                  final Response.Listener<JSONObject> queueResponseListener,
                                                                  final Response.ErrorListener queueErrorListener) {
        String teamId = Util.getTeamId(activity);
        String userId = Util.getUserId(activity);

        //Generate unique file name
        final String utc = new DateTime(DateTimeZone.UTC).toString();

        final String mediaFileEnding = ending;
        // Key and URL share the "riddle-<riddleId>-<utc><ending>" suffix, as in
        // solveRiddlePhotoVideo, but utc here is the time this request is built, while clientTime
        // carries the original time.
        final String awsUrl = Util.createSolvedRiddleS3Url(activity, teamId) + "riddle-" + riddleId + "-" + utc + mediaFileEnding;

        final String clientTime = TimeUtils.getHandstandDateFormat().format(new Date(time));

        JSONObject obj = new JSONObject();
        try {
            obj.put("userId", "" + userId);
            obj.put("eventRiddleId", "" + riddleId);
            obj.put("mediaUrl", awsUrl);
            obj.put("latitude", "" + latitude);
            obj.put("longitude", "" + longitude);
            obj.put("horizontalAccuracy", "" + horizontalAccuracy);
            obj.put("clientTime", clientTime);
            obj.put("isSync", true);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // Read once while building, so the bucket is fixed for this request even if it changes
        // before the request is sent.
        final String bucketUrl = NetworkManager.getInstance().getS3Bucket();

        String url = NetworkManager.getInstance(activity)
            .getRequestUrl("events/" + Util.getEvent(activity) + "/teams/" + teamId + "/solved_riddles");
        return NetworkUtils.getJsonObjectRequest(Request.Method.POST, url, obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        //save successful answer to realm
                        final Realm txRealm = Realm.getInstance(HuntApplication.realmConfig);
                        // As in the text variant, a dedicated Realm is opened for this write and
                        // closed in whichever callback runs.
                        txRealm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmQuery<Riddle> riddleQuery = realm.where(Riddle.class);
                                riddleQuery.equalTo("id", riddleId);
                                Riddle riddle = riddleQuery.findFirst();
                                // The response must carry both "solvedRiddle" and "team"; if
                                // either is missing, a null dereference throws inside the
                                // transaction and control moves to OnError.
                                riddle.setSolved(true);
                                riddle.setSolvedRiddleId(response.optJSONObject("solvedRiddle").optString("id"));
                                riddle.setAnswerMediaUrl(response.optJSONObject("solvedRiddle").optString("mediaUrl"));
                                riddle.setAnswerLatitude(response.optJSONObject("solvedRiddle").optDouble("latitude"));
                                riddle.setAnswerLongitude(response.optJSONObject("solvedRiddle").optDouble("longitude"));
                                // The locally built awsUrl is written after the server's mediaUrl,
                                // so the cached answer always points at the key this method
                                // uploads to.
                                riddle.setAnswerMediaUrl(awsUrl);
                                //Update the team from the answer
                                Team updateTeam = ParsingUtils.parseItem(response.optJSONObject("team").toString(), Team.class);
                                // Parsing the team from the same response lets the team's stored
                                // state change in the same commit as the riddle.
                                realm.copyToRealmOrUpdate(updateTeam);
                                //Parse Sequential Lab info
                                JSONObject solvedSequentialLabObject = response.optJSONObject("solvedRiddle")
                                        .optJSONObject("solvedSequentialGame");
                                if (solvedSequentialLabObject != null) {
                                    SolvedSequentialGame newSolvedLab =
                                            ParsingUtils.parseItem(solvedSequentialLabObject.toString(), SolvedSequentialGame.class);
                                    realm.copyToRealmOrUpdate(newSolvedLab);
                                }
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                txRealm.close();
                                if (queueResponseListener != null) {
                                    queueResponseListener.onResponse(response);
                                }
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                txRealm.close();
                                // A failed local write still reports success to the queue,
                                // matching the text variant, since the server already accepted the
                                // answer.
                                if (queueResponseListener != null) {
                                    queueResponseListener.onResponse(response);
                                }
                                FirebaseCrashlytics.getInstance().recordException(error);
                            }
                        });

                        //Upload the media file if there is one
                        if (mediaFile.exists()) {
                            // mediaFile must be non-null, since exists() is called on it. A file
                            // that no longer exists skips the upload, even though the answer that
                            // references it was already posted.
                            uploadRiddle(activity, null, bucketUrl,
                                    Util.getSolvedMediaPath() + "riddle-" + riddleId + "-" + utc, mediaFileEnding, mediaFile,
                                    awsUrl, null);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The queue learns of the failure before the upload starts, so a retried
                        // request builds a fresh utc and a different key.
                        if (queueErrorListener != null) {
                            queueErrorListener.onErrorResponse(error);
                        }

                        //Upload the media file if there is one
                        if (mediaFile.exists()) {
                            uploadRiddle(activity, null, bucketUrl,
                                    Util.getSolvedMediaPath() + "riddle-" + riddleId + "-" + utc, mediaFileEnding, mediaFile,
                                    awsUrl, null);
                        }
                    }
                }, NetworkUtils.getHeaders(true));
    }

    // Uploads a post-game photo under a key built from string resources, the current user id and a
    // random UUID, so each call gets a fresh key. isPhoto chooses between the two file-name
    // formats. RealmUtils.getCurrentUser must return a user, and the backend is not told about the
    // upload.
    public static void uploadPostGamePhoto(Context context, File mediaFile,
                                           boolean isPhoto) {
        String bucket = NetworkManager.getInstance().getS3Bucket();
        String userId = RealmUtils.getCurrentUser().getId();
        String uuid = UUID.randomUUID().toString();
        String extra = isPhoto ?
                context.getString(R.string.post_game_photo_file_name, userId, uuid) :
                context.getString(R.string.post_game_photo_file_name_shared, userId, uuid);
        final String postGameExperienceS3Url = context.getString(R.string.post_game_photo_path) + extra;
        final String mediaFileEnding = context.getString(R.string.photo_ending);

        // The URL is computed for logging inside uploadRiddle; the object key is the resource path
        // plus the photo ending.
        String awsUrl = Util.createPostGameExperienceShareS3BaseUrl(context) + postGameExperienceS3Url + mediaFileEnding;
        uploadRiddle(context, null, bucket, postGameExperienceS3Url, mediaFileEnding, mediaFile,
                awsUrl, null);
    }

    // Shared S3 upload helper. It creates a new S3 client and TransferUtility on every call and
    // uploads mediaFile under fileName + ending in bucket; awsUrl appears only in log lines.
    // uploadListener, when given, learns whether the transfer completed or failed.
    private static void uploadRiddle(final Context context, final Uri uri, String bucket, String fileName,
                                     final String ending, File mediaFile, final String awsUrl, final AwsUploadListener uploadListener) {
        BasicAWSCredentials credentials = new BasicAWSCredentials(ACCESS_KEY_ID, SECRET_KEY);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // 45 × 60 × 1000 = 2,700,000 ms, a 45-minute socket timeout for large media.
        clientConfiguration.setSocketTimeout(45 * 60 * 1000);

        AmazonS3Client s3 = new AmazonS3Client(credentials, clientConfiguration);
        s3.setRegion(Region.getRegion(Regions.US_EAST_1));
        TransferUtility transferUtility = new TransferUtility(s3, context);
        try {
            // Exceptions thrown synchronously by upload, for example for a missing file, are
            // caught at the end and reported, but uploadListener receives no callback for them.
            TransferObserver transferObserver = transferUtility.upload(bucket, fileName + ending, mediaFile);

            transferObserver.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    // Only COMPLETED and FAILED are forwarded; other transfer states, such as
                    // in-progress or waiting for network, are ignored.
                    if (state == TransferState.COMPLETED) {
                        Log.d(TAG, "Riddle upload complete - " + awsUrl);
                        if (uploadListener != null) {
                            uploadListener.onAssetUploaded();
                        }
                    } else if (state == TransferState.FAILED) {
                        Log.d(TAG, "Riddle upload failed - " + awsUrl);
                        if (uploadListener != null) {
                            uploadListener.onAssetUploadError();
                        }
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                }

                @Override
                public void onError(int id, Exception ex) {
                    // A transfer error also reports onAssetUploadError, so a listener may see the
                    // error signal from this callback as well as from the FAILED state.
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    if (uploadListener != null) {
                        uploadListener.onAssetUploadError();
                    }
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // Uploads the stored user's profile photo to a fixed key per user id, so each new upload
    // replaces the previous object. Only after COMPLETED does updateUserProfile record the URL in
    // Realm and on the server.
    public static void uploadProfilePic(final Context context, File mediaFile) {
        BasicAWSCredentials credentials = new BasicAWSCredentials(ACCESS_KEY_ID, SECRET_KEY);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setSocketTimeout(45 * 60 * 1000);
        AmazonS3Client s3 = new AmazonS3Client(credentials, clientConfiguration);
        s3.setRegion(Region.getRegion(Regions.US_EAST_1));
        final TransferUtility transferUtility = new TransferUtility(s3, context);

        final String mediaFileEnding = context.getString(R.string.photo_ending);
        final String bucket = NetworkManager.getInstance().getS3Bucket();

        final String userId = Util.getUserId(context);

        // The public URL and the upload key are both derived from userId plus the photo ending;
        // they come from different helpers, Util.createProfileImageS3Url and the
        // profile_image_path resource.
        final String awsUrl = Util.createProfileImageS3Url(context, userId) + mediaFileEnding;
        String pathName = context.getString(R.string.profile_image_path, userId);

        try {
            TransferObserver transferObserver = transferUtility.upload(bucket, pathName + mediaFileEnding, mediaFile);

            transferObserver.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    if (state == TransferState.COMPLETED) {
                        Timber.tag(TAG).d("Profile photo upload complete - " + awsUrl);
                        // updateUserProfile writes to the shared realm synchronously, so this
                        // callback must arrive on the thread that opened that instance.
                        updateUserProfile(context, userId, awsUrl);
                    } else if (state == TransferState.FAILED) {
                        // A failed upload is only logged; the user's stored image URL stays
                        // unchanged.
                        Timber.tag(TAG).e("Profile photo upload failed - " + awsUrl);
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                }

                @Override
                public void onError(int id, Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // Callback contract for uploadRiddle. onAssetUploaded runs when the transfer reaches
    // COMPLETED, and onAssetUploadError runs on FAILED or on a transfer error. It is never called
    // for upload exceptions thrown before the transfer starts.
    public interface AwsUploadListener {
        void onAssetUploaded();

        void onAssetUploadError();
    }

    // Same flow as uploadProfilePic for the team image: a fixed key per team id, with
    // updateTeamProfile called only after the transfer completes.
    public static void uploadTeamPic(Context context, File photoFromFS) {
        BasicAWSCredentials credentials = new BasicAWSCredentials(ACCESS_KEY_ID, SECRET_KEY);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // set the socket timeout to 45 minutes - the file uploads can get a bit slow sometimes
        clientConfiguration.setSocketTimeout(45 * 60 * 1000);
        AmazonS3Client s3Client = new AmazonS3Client(credentials, clientConfiguration);
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        TransferUtility transferUtility = new TransferUtility(s3Client, context);

        final String photoEnding = context.getString(R.string.photo_ending);

        String bucketName = NetworkManager.getInstance().getS3Bucket();
        final String teamId = Util.getTeamId(context);
        final String mediaUri = Util.createTeamImageS3Url(context, teamId) + photoEnding;
        // The key combines the team_image_path resource with the team id and the photo ending, so
        // every upload for a team overwrites the same object.
        String key = context.getString(R.string.team_image_path, teamId) + photoEnding;
        try {
            TransferObserver observer = transferUtility.upload(
                    bucketName,
                    key,
                    photoFromFS
            );
            observer.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    if (state == TransferState.COMPLETED) {
                        Timber.d(TAG, "Profile photo upload complete - " + mediaUri);
                        // The team id is read before the upload starts, so the update targets the
                        // team that was current then, even if it has changed by completion time.
                        updateTeamProfile(context, teamId, mediaUri);
                    } else if (state == TransferState.FAILED) {
                        Timber.e(TAG, "Profile photo upload failed - " + mediaUri);
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                }

                @Override
                public void onError(int id, Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    // Writes the new image URL to the cached user first and then PUTs it as profileImage. The user
    // must already be in Realm, or currUser is null and the setter throws. No error listener is
    // given, so a failed PUT leaves the local change in place and unsent.
    public static void updateUserProfile(Context context, String userId, String imageUrl) {
        // Uses the shared instance synchronously, so this method must run on the thread that
        // opened it.
        Realm realm = NetworkController.realm;
        HuntUser currUser = realm.where(HuntUser.class).equalTo("id", userId).findFirst();
        realm.beginTransaction();
        currUser.setProfileImageUrl(imageUrl);
        realm.commitTransaction();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profileImage", imageUrl);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // PUT to events/<event>/users/<userId>; the body holds only profileImage, so other user
        // fields are left as they are.
        String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users/" + userId);
        Map<String, String> headers = NetworkUtils.getHeaders(true);
        JsonObjectRequest patchRequest = NetworkUtils.getJsonObjectRequest(Request.Method.PUT, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Timber.d(TAG, "Successfully updated users profile image.");
            }
        }, null, headers);
        NetworkManager.getInstance(context).addToRequestQueue(patchRequest);
    }

    // Same local-then-remote order as updateUserProfile, for the team's imageUrl. The team must
    // already be cached.
    public static void updateTeamProfile(Context context, String teamId, final String imageUrl) {
        Realm realm = NetworkController.realm;
        Team currTeam = realm.where(Team.class).equalTo("id", teamId).findFirst();
        realm.beginTransaction();
        currTeam.setTeamImageUrl(imageUrl);
        realm.commitTransaction();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imageUrl", imageUrl);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + teamId);
        Map<String, String> headers = NetworkUtils.getHeaders(true);
        JsonObjectRequest patchRequest = NetworkUtils.getJsonObjectRequest(Request.Method.PUT, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Timber.d(TAG, "Successfully updated teams profile image.");
            }
        }, null, headers);
        NetworkManager.getInstance(context).addToRequestQueue(patchRequest);
    }

    // Renames the current team optimistically in Realm and then PUTs the name. On success, the
    // team the server returns is parsed and stored through RealmUtils.storeTeam, replacing the
    // local row. Util.getCurrTeam must return a team.
    public static void updateTeamName(Context context, String teamName) {
        final Team currTeam = Util.getCurrTeam();
        Realm realm = NetworkController.realm;
        // A synchronous transaction on the shared instance; it must run on that instance's thread.
        realm.beginTransaction();
        currTeam.setTeamName(teamName);
        realm.commitTransaction();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", teamName);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + currTeam.getId());
        Map<String, String> headers = NetworkUtils.getHeaders(true);
        JsonObjectRequest patchRequest = NetworkUtils.getJsonObjectRequest(Request.Method.PUT, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Timber.d(TAG, "Successfully updated teams name.");
                // The server's copy replaces the optimistic one, so any field the server changed
                // is also brought in.
                Team team = ParsingUtils.parseTeam(response);
                RealmUtils.storeTeam(team);
            }
        }, null, headers);
        NetworkManager.getInstance(context).addToRequestQueue(patchRequest);
    }

    // Fetches the current user's invite link with the no-argument Util.getUserId. Both callbacks
    // call listener without a null check, so one must be supplied.
    public static void getInvitationLink(Context context, final JsonObjectRequestListener listener) {
        String userId = Util.getUserId();
        String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users/" + userId + "/invite_link");
        Map<String, String> headers = NetworkUtils.getHeaders(true);
        JsonObjectRequest req = NetworkUtils.getJsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Timber.d(TAG, "Successfully fetched user invitation link.");
                listener.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorResponse(error);
            }
        }, headers);
        NetworkManager.getInstance(context).addToRequestQueue(req);
    }

    // Sends a batch of recorded locations in one POST. The body is {"locations":[{latitude,
    // longitude, horizontalAccuracy, timestamp, altitude, verticalAccuracy}, …], "team_id",
    // "user_id"}; two stored fixes give a two-entry array in list order, and an empty list still
    // sends an empty array.
    public static void sendBatchLocations(Context context, List<HandstandLocation> huntLocations, final JsonObjectRequestListener listener) {
        final String userId = Util.getUserId(context);
        // "-1" is treated as no stored user: nothing is sent and the listener is not called.
        if (userId.equals("-1")) {
            return;
        }
        JSONObject jsonLocations = new JSONObject();
        JSONArray rootArray = new JSONArray();
        DateFormat dateFormat = TimeUtils.getHandstandDateFormat();
        try {
            // A JSONException inside the loop also skips the puts of locations, team_id and
            // user_id that follow, and the request is sent anyway.
            for (int i = 0; i < huntLocations.size(); i++) {
                HandstandLocation prevLoc = huntLocations.get(i);
                JSONObject rootObject = new JSONObject();
                rootObject.put("latitude", "" + prevLoc.getHandstandLatitude());
                rootObject.put("longitude", "" + prevLoc.getHandstandLongitude());
                rootObject.put("horizontalAccuracy", "" + prevLoc.getHorizontalAccuracyMeters());
                // timestamp uses the shared date format; the coordinates, horizontal accuracy and
                // altitude are sent as strings, while verticalAccuracy keeps its own type.
                rootObject.put("timestamp", dateFormat.format(prevLoc.getTime()));
                rootObject.put("altitude", "" + prevLoc.getAltitude());
                rootObject.put("verticalAccuracy", prevLoc.getVerticalAccuracyMeters());
                rootArray.put(rootObject);
            }
            jsonLocations.put("locations", rootArray);
            jsonLocations.put("team_id", Util.getTeamId(context));
            jsonLocations.put("user_id", userId);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Timber.d("Successfully sent location to server.");
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.d("Error in sending location to server.");
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        };
        // The path is keyed by user id only, outside the events/<event> prefix used elsewhere.
        String url = NetworkManager.getInstance(context).getRequestUrl("locations/users/" + userId + "/update_location");
        JsonObjectRequest req = NetworkUtils.getJsonObjectRequest(Request.Method.POST, url, jsonLocations, successListener, errorListener, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(req);
    }

    // Requests the team's location trail up to the time of its latest solve and hands the array to
    // the map fragment to draw. With no solved riddle cached, nothing is requested.
    public static void getLocations(Context context, final MapFragment fragment) {
        final String teamId = Util.getTeamId(context);
        RealmQuery<Riddle> query = realm.where(Riddle.class);
        query.equalTo("solved", true);
        // The sort compares the stored solvedAt strings, so the first result is the latest solve
        // as long as those strings sort in time order.
        RealmResults<Riddle> results2 = query.findAll().sort("solvedAt", Sort.DESCENDING);
        if (results2 == null || results2.size() == 0) {
            return;
        }
        Riddle riddle = results2.first();
        if (riddle != null) {
            String solvedAt = riddle.getSolvedAt();
            SimpleDateFormat df = TimeUtils.getHandstandDateFormat();
            try {
                // end is epoch seconds: a parsed time of 1,700,000,123,456 ms becomes
                // "1700000123". If parsing fails, the original solvedAt text is placed in the
                // query unchanged.
                Date date = df.parse(solvedAt);
                solvedAt = "" + (date.getTime() / 1000);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            String url = NetworkManager.getInstance(context).getRequestUrl("locations/teams/" + teamId + "?end=" + solvedAt);
            JsonArrayRequest req = NetworkUtils.getJsonArrayRequest(
                    Request.Method.GET,
                    url,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            // Only successful responses reach the fragment; failures are logged
                            // and the map keeps what it had.
                            fragment.drawPath(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Timber.d("Error in getting locations from server.");
                        }
                    },
                    NetworkUtils.getHeaders(true));
            NetworkManager.getInstance(context).addToRequestQueue(req);
        }
    }

    // PUTs favoritedState as text: favorite 1 becomes "1", and a null favorite becomes "null".
    // riddleId is placed after solved_riddles/ in the path, and the reply is read as an array.
    // There is no error listener.
    public static void sendRiddleFeedback(Context context, Integer favorite, Integer riddleId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("favoritedState", favorite + "");
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/"
                + Util.getTeamId(context) + "/solved_riddles/" + riddleId);
        JsonArrayRequest req = NetworkUtils.getJsonArrayRequest(Request.Method.PUT, url, jsonObject, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                Timber.d("Riddle feedback successfully sent.");
            }
        }, null, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(req);
    }

    // Reports the app version, the Android SDK level and the device type for the stored user.
    // appVersion is a fixed 3040000 rather than a value read at run time.
    public static void sendDeviceUpdates(Context context) {
        String userId = Util.getUserId(context);
        if (userId.equals("-1")) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appVersion", 3040000);
            jsonObject.put("osVersion", Build.VERSION.SDK_INT);
            jsonObject.put("deviceType", "Android");
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users/" + userId);
        Map<String, String> headers = NetworkUtils.getHeaders(true);
        JsonObjectRequest patchRequest = NetworkUtils.getJsonObjectRequest(Request.Method.PUT, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Timber.d("Device updates successfully sent.");
                // Set only after a successful PUT, so a failure leaves the flag unchanged and lets
                // the update be sent again later.
                MainActivity.sentDeviceUpdates = true;
            }
        }, null, headers);
        NetworkManager.getInstance(context).addToRequestQueue(patchRequest);
    }

    // Uploads a support image for a riddle and, once the transfer completes, tells the server its
    // URL at supportMediaReceived. Skipped when the stored user id is "-1".
    public static void uploadSupportRiddle(final Context context, String riddleUuid, Uri filePath, File videoFromFS) {
        final String userId = Util.getUserId(context);
        if (userId.equals("-1")) {
            return;
        }
        final String bucketName = NetworkManager.getInstance().getS3Bucket();
        final String baseS3 = "https://s3.amazonaws.com/" + bucketName + "/support-videos/teams/";
        final String filebase = baseS3 + Util.getTeamId(context) + "/team-" + Util.getTeamId(context);
        String mediaUri = filebase + "-" + riddleUuid + ".jpg";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", "" + userId);
            jsonObject.put("team_id", Util.getTeamId(context) + "");
            jsonObject.put("mediaUrl", mediaUri);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String url = NetworkManager.getInstance(context).getRequestUrl("supportMediaReceived");
        // The notification request is built now and queued only in the COMPLETED branch, so the
        // server is told only about files that arrived.
        final JsonObjectRequest req = NetworkUtils.getJsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Timber.d("Upload support riddle success!");
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Timber.e(error);
                    }
                }, NetworkUtils.getHeaders(true));

        // For team "t1" and riddleUuid "u1" the key is "support-videos/teams/t1/team-t1-u1" plus
        // ".jpg", matching the tail of mediaUri.
        final String outputKey = "support-videos/teams/" + Util.getTeamId(context) + "/" +
                "team-" + Util.getTeamId(context) + "-" + riddleUuid;

        BasicAWSCredentials credentials = new BasicAWSCredentials(ACCESS_KEY_ID, SECRET_KEY);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // set the socket timeout to 5 minutes - the file uploads can get a bit slow sometimes
        clientConfiguration.setSocketTimeout(5 * 60 * 1000);
        AmazonS3Client s3Client = new AmazonS3Client(credentials, clientConfiguration);
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        TransferUtility transferUtility = new TransferUtility(s3Client, context);
        // Unlike uploadRiddle, this upload call is not inside a try, so an exception from it
        // reaches the caller.
        TransferObserver observer = transferUtility.upload(
                bucketName,
                outputKey + ".jpg",
                videoFromFS
        );
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    Log.d(TAG, "Riddle upload complete - " + mediaUri);
                    // Call out to the server
                    NetworkManager.getInstance(context).addToRequestQueue(req);
                } else if (state == TransferState.FAILED) {
                    // A failed transfer is only logged; no notification is sent.
                    Log.d(TAG, "Riddle upload failed - " + mediaUri);
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // do nothing for now
            }

            @Override
            public void onError(int id, Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        });
    }

    // Uploads a duel video and, on completion, tells the server its URL through
    // uploadDuelMediaUrl. Skipped when the stored user id is "-1".
    public static void uploadDuelVideo(final Context context, final String duelId, File videoFromFS) {
        final String userId = Util.getUserId(context);
        if (userId.equals("-1")) {
            return;
        }
        final String bucketName = NetworkManager.getInstance().getS3Bucket();
        // Milliseconds since the epoch go into both the key and the URL, so repeated uploads by
        // one user for one duel land on distinct objects.
        final long timestamp = System.currentTimeMillis();
        final String baseS3 = "https://s3.amazonaws.com/" + bucketName + "/duels-media/duels/";
        final String filebase = baseS3 + duelId + "/duel-" + Util.getUserId(context);
        final String mediaUri =  filebase + "-" + timestamp + ".mp4";

        // For duel "d1" the key is "duels-media/duels/d1/duel-<userId>-<millis>.mp4", and mediaUri
        // is the S3 host, the bucket and this same key.
        final String outputKey = "duels-media/duels/" + duelId + "/duel-" + Util.getUserId(context)
                + "-" + timestamp + ".mp4";

        BasicAWSCredentials credentials = new BasicAWSCredentials(ACCESS_KEY_ID, SECRET_KEY);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // set the socket timeout to 5 minutes - the file uploads can get a bit slow sometimes
        clientConfiguration.setSocketTimeout(5 * 60 * 1000);
        AmazonS3Client s3Client = new AmazonS3Client(credentials, clientConfiguration);
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        TransferUtility transferUtility = new TransferUtility(s3Client, context);
        TransferObserver observer = transferUtility.upload(
                bucketName,
                outputKey,
                videoFromFS
        );
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    Log.d(TAG, "Duel upload complete - " + mediaUri);
                    // Call out to the server
                    uploadDuelMediaUrl(duelId, mediaUri);
                } else if (state == TransferState.FAILED) {
                    Log.d(TAG, "Duel upload failed - " + mediaUri);
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // do nothing for now
            }

            @Override
            public void onError(int id, Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        });
    }

    // PUTs {"duel":{"mediaUrl":…}} for the current team's duel and caches the duel the server
    // returns through handleDuelResponse, with no listener. Failures are only logged.
    public static void uploadDuelMediaUrl(final String duelId, final String mediaUrl) {
        Context context = HuntApplication.appContext;
        // Uses the application context and the no-argument Util.getTeamId, so it can be called
        // from the upload callback without a Context.
        String mediaUrlUrl = NetworkManager.getInstance(context).getRequestUrl(
                "events/" + Util.getEvent(context) + "/teams/" + Util.getTeamId() + "/duels/" + duelId + "/upload_media");
        JSONObject duelUploadObject = new JSONObject();
        try {
            JSONObject duel = new JSONObject();
            duel.put("mediaUrl", mediaUrl);
            duelUploadObject.put("duel", duel);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        final JsonObjectRequest req = NetworkUtils.getJsonObjectRequest(Request.Method.PUT, mediaUrlUrl, duelUploadObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        handleDuelResponse(response, null);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Timber.d(TAG, "error uploading duel media - " + error.getMessage());
                    }
                }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(req);
    }

    // Fetches the user's jabbers and upserts them while keeping the local read flag. Skipped when
    // the stored user id is "-1". Jabbers already cached but missing from the response are left
    // untouched.
    public static void requestJabbers(Context context, boolean justLoggedIn, final JsonArrayRequestListener jsonArrayRequestListener) {
        final String userId = Util.getUserId(context);
        if (userId.equals("-1")) return;
        final JsonArrayRequest jsonArrayRequest = NetworkUtils.getJsonArrayRequest(Request.Method.GET, NetworkManager.getInstance(context)
            .getRequestUrl("events/" + Util.getEvent(context) + "/users/" + userId + "/event_jabbers"), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(final JSONArray response) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                // id is read with the throwing getter, so a jabber without an id
                                // is reported and skipped without affecting the others.
                                JSONObject object = response.getJSONObject(i);
                                String id = object.getString("id");
                                Jabber cachedJabber = realm.where(Jabber.class).equalTo("id", id).findFirst();
                                Jabber newJabber = gson.fromJson(object.toString(), Jabber.class);
                                // Outcome by case: cached and read stays read; cached unread or
                                // new stays unread unless justLoggedIn is true, which marks every
                                // fetched jabber read.
                                if ((cachedJabber != null && cachedJabber.isRead()) || justLoggedIn) {
                                    //We want to keep the cached jabber as "read" if the jabber itself wasnt deleted
                                    newJabber.setRead(true);
                                }
                                //so if we have an updated jabber, we change the cached one with the same id. This will result in an "isRead" value of true if we set it that way on previous fetch
                                realm.copyToRealmOrUpdate(newJabber);
                            } catch (JSONException e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Called after the commit, so read flags are final when the listener looks
                        // at them. With no OnError, a failed write calls no listener method.
                        if (jsonArrayRequestListener != null) {
                            jsonArrayRequestListener.onResponse(response);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (jsonArrayRequestListener != null) {
                    jsonArrayRequestListener.onErrorResponse(error);
                }
            }
        }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(jsonArrayRequest);
    }

    // Fetches the event's riddles and merges them into the cache without losing local solve state.
    // With refresh set, a stored last-fetch value is sent as a lastfetch header; otherwise the
    // full list is requested. This method reads that value but does not update it.
    public static void getLatestRiddles(Context context, final boolean refresh, final JsonArrayRequestListener jsonArrayRequestListener) {
        final String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/event_riddles");
        final Map<String, String> headers = NetworkUtils.getHeaders(true);
        String lastRiddleFetch = Util.getLastRiddleFetch();
        if (refresh && !TextUtils.isEmpty(lastRiddleFetch)) {
            // Adding a header requires the map from getHeaders(true) to be mutable.
            headers.put("lastfetch", lastRiddleFetch);
        }

        final JsonArrayRequest jsonArrayRequest = NetworkUtils.getJsonArrayRequest(Request.Method.GET, url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(final JSONArray response) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The LinkedHashMap keyed by id lets the merge replace cached riddles in
                        // place. Riddles absent from the response stay in the map and are written
                        // back unchanged, so nothing is deleted here.
                        Map<String, Riddle> currentRdls = new LinkedHashMap<>();
                        List<Riddle> updatedRdls = new ArrayList<>();
                        //put all the riddles we have in a hashmap so finding one is an easy task
                        for (Riddle riddle : realm.where(Riddle.class).findAll()) {
                            currentRdls.put(riddle.getId(), riddle);
                        }

                        // A JSONException stops parsing at that element; riddles parsed before it
                        // are still merged and written.
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject currentJSONObject = response.getJSONObject(i);
                                Riddle currentRiddle = ParsingUtils.parseSingleRiddle(currentJSONObject.toString());

                                //parse riddle contents
                                RealmList<RiddlePiece> riddlePieces = new RealmList<>();
                                // details is required for every riddle; its entries become the
                                // riddle's RiddlePiece list in response order.
                                JSONArray gameDetails = currentJSONObject.getJSONArray("details");
                                for (int j = 0; j < gameDetails.length(); j++) {
                                    JSONObject currentRiddlePieceJSONObject = gameDetails.getJSONObject(j);
                                    riddlePieces.add(ParsingUtils.parseSingleRiddlePiece(currentRiddlePieceJSONObject.toString()));
                                }

                                currentRiddle.setRiddle(riddlePieces);
                                updatedRdls.add(currentRiddle);
                            }
                        } catch (JSONException e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }

                        // For cached A (solved) and B, and a response with A′ and C: A′ takes A's
                        // solved fields, the map becomes A→A′, B→B, C→C, and all three are
                        // upserted.
                        for (Riddle riddle : updatedRdls) {
                            //look up each updated riddle among our current riddles
                            //copy old solved status to updated stuff
                            if (currentRdls.containsKey(riddle.getId())) {
                                Riddle oldRiddle = currentRdls.get(riddle.getId());
                                if (oldRiddle.isSolved()) {
                                    riddle.setSolved(true);
                                    riddle.setSolvedRiddleId(oldRiddle.getSolvedRiddleId());
                                    riddle.setSolvedAt(oldRiddle.getSolvedAt());
                                    // Answer fields are copied only when the cached value is
                                    // non-null, so a null in the cache never overwrites what the
                                    // server sent.
                                    if (oldRiddle.getAnswerMediaUrl() != null) {
                                        riddle.setAnswerMediaUrl(oldRiddle.getAnswerMediaUrl());
                                    }
                                    if (oldRiddle.getAnswerText() != null) {
                                        riddle.setAnswerText(oldRiddle.getAnswerText());
                                    }
                                    if (oldRiddle.getAnswerCode() != null) {
                                        riddle.setAnswerCode(oldRiddle.getAnswerCode());
                                    }
                                    riddle.setSolvedLatitude(oldRiddle.getSolvedLatitude());
                                    riddle.setSolvedLongitude(oldRiddle.getSolvedLongitude());
                                    riddle.setPointsAwarded(oldRiddle.getPointsAwarded());
                                }
                            }
                            //and then set the updated riddle item
                            currentRdls.put(riddle.getId(), riddle);
                        }
                        // Passing the map's values upserts updated, untouched and new riddles in
                        // one call inside the same transaction.
                        realm.copyToRealmOrUpdate(currentRdls.values());
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // Runs after the commit, so solved flags carried over are visible to the
                        // listener.
                        if (jsonArrayRequestListener != null) {
                            jsonArrayRequestListener.onResponse(response);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (jsonArrayRequestListener != null) {
                    jsonArrayRequestListener.onErrorResponse(error);
                }
            }
        }, headers);
        NetworkManager.getInstance(context).addToRequestQueue(jsonArrayRequest);
    }

    // Replaces the event's trophies with those the server returns, writing synchronously on the
    // shared realm inside the response callback. There is no listener and no error listener.
    public static void getLatestTrophies(Context context) {
        final String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/trophies");
        final Map<String, String> headers = NetworkUtils.getHeaders(true);

        final JsonArrayRequest jsonArrayRequest = NetworkUtils.getJsonArrayRequest(Request.Method.GET, url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(final JSONArray response) {
                // parseTrophiesArray returns a raw List, which is upserted as is.
                List tempTrophies = ParsingUtils.parseTrophiesArray(response);


                realm.beginTransaction();
                realm.copyToRealmOrUpdate(tempTrophies);
                realm.commitTransaction();
            }
        }, null, headers);
        NetworkManager.getInstance(context).addToRequestQueue(jsonArrayRequest);
    }

    // Fetches badges changed since the last badge fetch, sent as the updated_at query value, links
    // each badge to the cached riddles listed under eventRiddles, and stores them synchronously.
    // Riddle ids that are not cached are left out of the badge.
    public static void getBadgesRequest(Context context) {

        final JsonArrayRequest jsonObjectRequest = NetworkUtils.getJsonArrayRequest(Request.Method.GET, NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/event_badges?updated_at=" + Util.getLastBadgeFetch()), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                List<Badge> badges = new ArrayList<>();
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject badgeObject = response.getJSONObject(i);
                        Badge parsedBadge = gson.fromJson(badgeObject.toString(), Badge.class);
                        // eventRiddles is required; a badge without it throws, is printed and is
                        // left out of this update.
                        JSONArray badgeRiddles = badgeObject.getJSONArray("eventRiddles");
                        RealmList<Riddle> riddles = new RealmList<>();
                        for (int k = 0; k < badgeRiddles.length(); k++) {
                            String riddleId = badgeRiddles.getJSONObject(k).getString("id");
                            Riddle cachedRiddle = realm.where(Riddle.class).equalTo("id", riddleId).findFirst();
                            if (cachedRiddle != null) {
                                riddles.add(cachedRiddle);
                            }
                        }
                        // Boolean.compare puts false before true, and Collections.sort is stable,
                        // so [solved A, unsolved B, solved C] becomes [B, A, C]: unsolved riddles
                        // come first and the original order is kept within each group.
                        Collections.sort(riddles, new Comparator<Riddle>() {
                            @Override
                            public int compare(Riddle o1, Riddle o2) {
                                return Boolean.compare(o1.isSolved(), o2.isSolved());//solved riddles go to the end
                            }
                        });
                        parsedBadge.setRiddles(riddles);


                        badges.add(parsedBadge);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // A synchronous write on the shared instance, so this callback must run on that
                // instance's thread.
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(badges);
                realm.commitTransaction();
                // Stamped after the commit, so the next badge request carries the new updated_at
                // value only when this batch was stored.
                Util.setLastBadgeFetch();
            }
        }, null, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    // Fetches one badge's team_badges filtered by team_id and passes the response through; nothing
    // is cached.
    public static void getTeamBadge(Context context, String badgeId, String teamId, final JsonObjectRequestListener jsonObjectRequestListener) {
        final JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(Request.Method.GET, NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/event_badges/" + badgeId + "/team_badges?team_id=" + teamId), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (jsonObjectRequestListener != null) {
                    jsonObjectRequestListener.onResponse(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (jsonObjectRequestListener != null) {
                    jsonObjectRequestListener.onErrorResponse(error);
                }
            }
        }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    // Same as getTeamBadge but without the team_id filter, so every team's record for the badge is
    // returned.
    public static void getAllTeamBadges(Context context, String badgeId, final JsonObjectRequestListener jsonObjectRequestListener) {
        final JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(Request.Method.GET, NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/event_badges/" + badgeId + "/team_badges"), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (jsonObjectRequestListener != null) {
                    jsonObjectRequestListener.onResponse(response);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (jsonObjectRequestListener != null) {
                    jsonObjectRequestListener.onErrorResponse(error);
                }
            }
        }, NetworkUtils.getHeaders(true));

        NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    // Incremental user sync keyed by the last user fetch. Users with a non-empty deletedAt are
    // removed from the cache and the rest are upserted. An exception while parsing stops the loop,
    // but the users collected before it are still written.
    public static void getAllUsers(Context context, final JsonArrayRequestListener jsonArrayRequestListener) {
        final JsonArrayRequest jsonArrayRequest = NetworkUtils.getJsonArrayRequest(Request.Method.GET, NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users?updated_at=" + Util.getLastUserFetch()), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(final JSONArray response) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm2) {
                        List<HuntUser> huntUsers = new ArrayList<>();
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject currentObject = response.getJSONObject(i);
                                HuntUser huntUser = ParsingUtils.parseUser(currentObject);
                                // A missing or empty deletedAt means the user is live; any other
                                // value deletes the cached row, if there is one.
                                if (TextUtils.isEmpty(huntUser.getDeletedAt())) {
                                    huntUsers.add(huntUser);
                                } else {
                                    HuntUser toDelete = realm2.where(HuntUser.class).equalTo("id", huntUser.getId()).findFirst();
                                    if (toDelete != null)
                                        toDelete.deleteFromRealm();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        realm2.copyToRealmOrUpdate(huntUsers);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The stamp advances only after a successful commit, so a failed write
                        // causes the same updated_at value to be requested again next time.
                        Util.setLastUserFetch();
                        if (jsonArrayRequestListener != null) {
                            jsonArrayRequestListener.onResponse(response);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (jsonArrayRequestListener != null) {
                    jsonArrayRequestListener.onErrorResponse(error);
                }
            }
        }, NetworkUtils.getHeaders(true));

        NetworkManager.getInstance(context).addToRequestQueue(jsonArrayRequest);
    }

    // Full team sync: unlike getAllUsers, cached teams missing from the response are deleted as
    // well. Users in the same response are merged like getAllUsers, without deleting absent ones.
    public static void getAllTeams(Context context, final JsonObjectRequestListener listener) {
        final JsonObjectRequest jsonArrayRequest = NetworkUtils.getJsonObjectRequest(Request.Method.GET, NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams"), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm1) {
                        if (response.has("teams")) {
                            JSONArray teamArray = response.optJSONArray("teams");
                            if (teamArray != null) {
                                // Keyed by id, so a team listed twice is upserted once with its
                                // last occurrence.
                                Map<String, Team> teamsToUpdate = new HashMap<>();
                                for (int i = 0; i < teamArray.length(); i++) {
                                    JSONObject teamObject = teamArray.optJSONObject(i);
                                    // Null elements in the teams array are skipped without
                                    // stopping the sync.
                                    if (teamObject == null) continue;
                                    Team team = ParsingUtils.parseItem(teamObject.toString(), Team.class);
                                    if (TextUtils.isEmpty(team.getDeletedAt())) {
                                        teamsToUpdate.put(team.getId(), team);
                                    } else {
                                        Team toDelete = realm1.where(Team.class).equalTo("id", team.getId()).findFirst();
                                        if (toDelete != null) toDelete.deleteFromRealm();
                                    }
                                }

                                //cached teams missing from the response get removed
                                List<Team> cachedTeams = realm1.where(Team.class).findAll();
                                // For cached {1,2,3} and a response of [1, 4, 2 with deletedAt]: 2
                                // is removed by its flag, 3 is removed as missing, then 1 and 4
                                // are upserted. Ids are collected first and deleted in a second
                                // pass because the query results are live and would shrink while
                                // being iterated.
                                List<String> idsToDelete = new ArrayList<>();
                                for (int i = 0; i < cachedTeams.size(); i++) {
                                    Team check = cachedTeams.get(i);
                                    if (!teamsToUpdate.containsKey(check.getId())) {
                                        idsToDelete.add(check.getId());
                                    }
                                }
                                for (String id : idsToDelete) {
                                    Team toDelete = realm1.where(Team.class).equalTo("id", id).findFirst();
                                    if (toDelete != null) {
                                        toDelete.deleteFromRealm();
                                    }
                                }

                                realm1.copyToRealmOrUpdate(teamsToUpdate.values());
                            }
                        }

                        if (response.has("users")) {
                            JSONArray usersArray = response.optJSONArray("users");
                            // Returning here ends the transaction body normally, so the team
                            // changes made before it still commit.
                            if (usersArray == null) return;

                            List<HuntUser> usersToUpdate = new ArrayList<>();
                            try {
                                for (int i = 0; i < usersArray.length(); i++) {
                                    HuntUser user = ParsingUtils.parseUser(usersArray.getJSONObject(i));
                                    if (TextUtils.isEmpty(user.getDeletedAt())) {
                                        usersToUpdate.add(user);
                                    } else {
                                        HuntUser toDelete = realm1.where(HuntUser.class).equalTo("id", user.getId()).findFirst();
                                        if (toDelete != null)
                                            toDelete.deleteFromRealm();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            realm1.copyToRealmOrUpdate(usersToUpdate);
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The team-fetch stamp and the listener both wait for the commit.
                        Util.setLastTeamFetch();
                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error path calls listener without a null check, so a listener is required
                // even though the success path tolerates null.
                listener.onErrorResponse(error);
            }
        }, NetworkUtils.getHeaders(true));

        NetworkManager.getInstance(context).addToRequestQueue(jsonArrayRequest);
    }

    // Upserts one page of teams, with users excluded through include_users=false, and deletes
    // nothing, because a single page does not list every team.
    public static void getTeamsWithPagination(Context context, final JsonObjectRequestListener listener, int page) {
        final JsonObjectRequest jsonArrayRequest = NetworkUtils.getJsonObjectRequest(Request.Method.GET, NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams?page=" + page + "&include_users=false"), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if (response.has("teams")) {
                            JSONArray teamArray = response.optJSONArray("teams");
                            if (teamArray == null) return;

                            // parseTeamsList handles the whole array, so any per-element handling
                            // lives in ParsingUtils.
                            List<Team> teamsToUpdate = ParsingUtils.parseTeamsList(teamArray);
                            realm.copyToRealmOrUpdate(teamsToUpdate);
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Listener is required here, as in getAllTeams.
                listener.onErrorResponse(error);
            }
        }, NetworkUtils.getHeaders(true));

        NetworkManager.getInstance(context).addToRequestQueue(jsonArrayRequest);
    }

    // Removes teams the server reports as deleted since the last such fetch. When "teams" is
    // present it must be an array, or the loop throws and the write is cancelled.
    public static void getDeletedTeams(Context context, final JsonObjectRequestListener listener) {
        final JsonObjectRequest jsonArrayRequest = NetworkUtils.getJsonObjectRequest(Request.Method.GET, NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/show_deleted?updated_at=" + Util.getLastDeletedTeamsFetch()), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if (response.has("teams")) {
                            JSONArray teamArray = response.optJSONArray("teams");

                            for (int i = 0; i < teamArray.length(); i++) {
                                JSONObject teamObject = teamArray.optJSONObject(i);
                                if (teamObject == null) continue;
                                Team team = ParsingUtils.parseItem(teamObject.toString(), Team.class);
                                // Only the parsed id is used; a deleted team that is not cached is
                                // skipped.
                                Team toDelete = realm.where(Team.class).equalTo("id", team.getId()).findFirst();
                                if (toDelete != null) toDelete.deleteFromRealm();
                            }
                        }
                        // The stamp is set inside the transaction body on the background thread,
                        // before the commit.
                        Util.setLastDeletedTeamsFetch();
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorResponse(error);
            }
        }, NetworkUtils.getHeaders(true));

        NetworkManager.getInstance(context).addToRequestQueue(jsonArrayRequest);
    }

    // Fetches one team and passes the raw response through without caching it; both callbacks
    // require a non-null listener.
    public static void getTeam(Context context, final JsonObjectRequestListener listener, String teamId) {
        final JsonObjectRequest jsonArrayRequest = NetworkUtils.getJsonObjectRequest(Request.Method.GET, NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + teamId), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                listener.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorResponse(error);
            }
        }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(jsonArrayRequest);
    }

	// Invites a user to the current team. dontSendEmail is sent as 1, and the team name comes from
	// Util.getCurrTeam, which must return a team. The activity is told true or false, and nothing
	// is cached.
	public static void sendInvitation(SendInvitationsActivity activity, HuntUser user) {
		//Params/Body
		//noinspection ConstantConditions
		JSONObject postData = new JSONObject();
		try {
			postData.put("dontSendEmail", 1);
			postData.put("user_id", Util.getUserId(activity));
			postData.put("team_name", Util.getCurrTeam().getTeamName());
			postData.put("InviteeId", user.getId());
		} catch (JSONException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		//Listeners
		Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				activity.onInviteSent(true);
			}
		};
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				activity.onInviteSent(false);
			}
		};

		JsonObjectRequest postRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.POST,
				NetworkManager.getInstance(activity).getRequestUrl("events/" + Util.getEvent(activity) + "/invitations"),
				postData,
				listener,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(activity).addToRequestQueue(postRequest);
	}

	// Asks to join team as the stored user. Both callbacks call the listener without a null check,
	// so one must be supplied.
	public static void sendRequestToJoinTeam(Context context, Team team, final JsonObjectRequestListener listener) {
		//Body
		//noinspection ConstantConditions
		JSONObject postData = new JSONObject();
		try {
			postData.put("user_id", Util.getUserId(context));
			postData.put("team_id", team.getId());
		} catch (JSONException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		//Listeners
		Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				listener.onResponse(response);
			}
		};
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onErrorResponse(error);
			}
		};

		JsonObjectRequest postRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.POST,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + team.getId() + "/invitations/request_invitation"),
				postData,
				successListener,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(context).addToRequestQueue(postRequest);
	}

	// Lists the join requests the stored user has sent; the listener is required.
	public static void getSentRequestToJoinTeam(Context context, final JsonArrayRequestListener listener) {
		//Listeners
		Response.Listener<JSONArray> successListener = new Response.Listener<JSONArray>() {
			@Override
			public void onResponse(JSONArray response) {
				listener.onResponse(response);
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onErrorResponse(error);
			}
		};

		JsonArrayRequest getSentInvitationsRequest = NetworkUtils.getJsonArrayRequest(
				Request.Method.GET,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users/" + Util.getUserId(context) + "/sent_invitation_requests/"),
				successListener,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(context).addToRequestQueue(getSentInvitationsRequest);
	}


	// Deletes an invitation by id with no request body; unlike the accept and approve calls, the
	// listener may be null here.
	public static void deleteInvitation(Context context, String inviteId, final JsonObjectRequestListener listener) {
		//Listeners
		Response.Listener<JSONObject> listener1 = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				if (listener != null) {
					listener.onResponse(response);
				}
			}
		};
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (listener != null) {
					listener.onErrorResponse(error);
				}
			}
		};

		JsonObjectRequest sentInviteListRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.DELETE,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/invitations/" + inviteId),
				null,
				listener1,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(context).addToRequestQueue(sentInviteListRequest);
	}

	// Accepts an invitation with an empty PUT on the team's acceptInvitation path; the listener is
	// required.
	public static void acceptInvitation(Context context, String inviteId, String teamId, final JsonObjectRequestListener listener) {
		//Listeners
		Response.Listener<JSONObject> listener1 = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				listener.onResponse(response);
			}
		};
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onErrorResponse(error);
			}
		};

		JsonObjectRequest sentInviteListRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.PUT,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + teamId + "/invitations/" + inviteId + "/acceptInvitation"),
				null,
				listener1,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(context).addToRequestQueue(sentInviteListRequest);
	}

	// Approves a join request with an empty PUT on the approveInvitation path; the listener is
	// required.
	public static void approveInvitationToJoinTeam(Context context, String inviteId, String teamId, final JsonObjectRequestListener listener) {
		//Listeners
		Response.Listener<JSONObject> listener1 = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				listener.onResponse(response);
			}
		};
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onErrorResponse(error);
			}
		};

		JsonObjectRequest sentInviteListRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.PUT,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + teamId + "/invitations/" + inviteId + "/approveInvitation"),
				null,
				listener1,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(context).addToRequestQueue(sentInviteListRequest);
	}

	// Lists the invitations the stored user has sent; the listener may be null.
	public static void getSentInvitations(Context context, final JsonArrayRequestListener listener) {
		//Listeners
		Response.Listener<JSONArray> successListener = new Response.Listener<JSONArray>() {
			@Override
			public void onResponse(JSONArray response) {
				if(listener != null){
					listener.onResponse(response);
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if(listener != null){
					listener.onErrorResponse(error);
				}
			}
		};

		JsonArrayRequest getSentInvitationsRequest = NetworkUtils.getJsonArrayRequest(
				Request.Method.GET,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users/" + Util.getUserId(context) + "/invitations/sentInvitations"),
				successListener,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(context).addToRequestQueue(getSentInvitationsRequest);
	}


	// Lists the invitations the stored user has received; the listener may be null.
	public static void getReceivedInvitations(Context context, final JsonArrayRequestListener listener) {
		//Listeners
		Response.Listener<JSONArray> successListener = new Response.Listener<JSONArray>() {
			@Override
			public void onResponse(JSONArray response) {
				if (listener != null) {
					listener.onResponse(response);
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (listener != null) {
					listener.onErrorResponse(error);
				}
			}
		};

		JsonArrayRequest getReceivedInvitationsRequest = NetworkUtils.getJsonArrayRequest(
				Request.Method.GET,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users/" + Util.getUserId(context) + "/invitations/receivedInvitations"),
				successListener,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(context).addToRequestQueue(getReceivedInvitationsRequest);
	}


	// Lists the join requests the stored user has received; the listener is required.
	public static void getReceivedInvitationsRequests(Context context, final JsonArrayRequestListener listener) {
		//Listeners
		Response.Listener<JSONArray> successListener = new Response.Listener<JSONArray>() {
			@Override
			public void onResponse(JSONArray response) {
				listener.onResponse(response);
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onErrorResponse(error);
			}
		};

		JsonArrayRequest getReceivedInvitationsRequest = NetworkUtils.getJsonArrayRequest(
				Request.Method.GET,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users/" + Util.getUserId(context) + "/received_invitation_requests"),
				successListener,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(context).addToRequestQueue(getReceivedInvitationsRequest);
	}


	// Fetches a user by id without a Context, using the no-argument NetworkManager instance and
	// Util.getEventWithoutContext; the listener is required.
	public static void getUserById(String userId, final JsonObjectRequestListener listener) {
		JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.GET,
				NetworkManager.getInstance().getRequestUrl("events/" + Util.getEventWithoutContext() + "/users/" + userId),
				null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						listener.onResponse(response);
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						listener.onErrorResponse(error);
					}
				},
				NetworkUtils.getHeaders(true));
		NetworkManager.getInstance().addToRequestQueue(jsonObjectRequest);
	}

	// Fetches the event's support entries and passes the array through; the listener is required.
	public static void getSupport(Context context, final JsonArrayRequestListener listener) {
		JsonArrayRequest jsonArrayRequest = NetworkUtils.getJsonArrayRequest(
				Request.Method.GET,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/support"),
				new Response.Listener<JSONArray>() {
					@Override
					public void onResponse(JSONArray response) {
						listener.onResponse(response);
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						listener.onErrorResponse(error);
					}
				},
				NetworkUtils.getHeaders(true));
		NetworkManager.getInstance(context).addToRequestQueue(jsonArrayRequest);
	}

	// Posts only inviteHash to the same invitations endpoint sendInvitation uses; the server
	// resolves the hash. The listener is required.
	public static void createInvitationWithInviteHash(Context context, String inviteHash, final JsonObjectRequestListener listener) {
		//Body
		JSONObject postData = new JSONObject();
		try {
			postData.put("inviteHash", inviteHash);
		} catch (JSONException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.POST,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/invitations"),
				postData,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						listener.onResponse(response);
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						listener.onErrorResponse(error);
					}
				},
				NetworkUtils.getHeaders(true));
		NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
	}

	// Parsing runs in the response callback before the transaction, so only the upsert runs on the
	// background thread. A failed write reports onErrorResponse(null), so the listener must accept
	// a null error and must itself be non-null.
	public static void fetchSequentialGames(Context context, final JsonObjectRequestListener listener) {
		JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.GET,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/event_sequential_games"),
				null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(final JSONObject response) {
						//parsing
						JSONArray jsonArr = response.optJSONArray("eventSequentialGames");
						final List<SequentialGame> sequentialGames = new ArrayList<>();
						// A missing eventSequentialGames array or null elements just give fewer
						// games; an empty list still commits and reports success.
						if(jsonArr != null){
							for (int i = 0; i < jsonArr.length(); i++) {
								JSONObject json = jsonArr.optJSONObject(i);
								if (json != null) {
									sequentialGames.add(ParsingUtils.parseItem(json.toString(), SequentialGame.class));
								}
							}
						}
						//realm
						realm.executeTransactionAsync(new Realm.Transaction() {
							@Override
							public void execute(Realm realm) {
								realm.copyToRealmOrUpdate(sequentialGames);
							}
						}, new Realm.Transaction.OnSuccess() {
							@Override
							public void onSuccess() {
								listener.onResponse(response);
							}
						}, new Realm.Transaction.OnError() {
							@Override
							public void onError(Throwable error) {
								listener.onErrorResponse(null);
							}
						});

					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						listener.onErrorResponse(error);
					}
				},
				NetworkUtils.getHeaders(true));
		NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
	}

	// Same flow as fetchSequentialGames for the current team's solved games, but with no OnError
	// handler: a failed write calls neither listener method.
	public static void fetchSolvedSequentialGames(Context context, final JsonObjectRequestListener listener) {
		JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.GET,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + Util.getTeamId(context) + "/solved_sequential_games"),
				null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(final JSONObject response) {
						//parsing
						JSONArray jsonArr = response.optJSONArray("solvedSequentialGames");
						final List<SolvedSequentialGame> solvedSequentialGamesList = new ArrayList<>();
						if(jsonArr != null){
							for (int i = 0; i < jsonArr.length(); i++) {
								JSONObject json = jsonArr.optJSONObject(i);
								if (json != null) {
									solvedSequentialGamesList.add(ParsingUtils.parseItem(json.toString(), SolvedSequentialGame.class));
								}
							}
						}
						//realm
						realm.executeTransactionAsync(new Realm.Transaction() {
							@Override
							public void execute(Realm realm) {
								realm.copyToRealmOrUpdate(solvedSequentialGamesList);
							}
						}, new Realm.Transaction.OnSuccess() {
							@Override
							public void onSuccess() {
								listener.onResponse(response);
							}
						});

					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						listener.onErrorResponse(error);
					}
				},
				NetworkUtils.getHeaders(true));
		NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
	}

	// Builds, without queueing, the start call for a sequential game, using a caller-supplied
	// clientTime and isSync flag. The body is {"eventSequentialGame":{"clientTime":…,"isSync":…}}.
	public static Request getStartSequentialGameForOfflineRequest(Context context, String id, String clientTime,
																  boolean isSync, final Response.Listener<JSONObject> queueResponseListener,
																  final Response.ErrorListener queueErrorListener) {
		String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/event_sequential_games/" + id + "/start");
		//Body
		JSONObject postData = new JSONObject();
		JSONObject eventSequentialGameJSON = new JSONObject();
		try {
			eventSequentialGameJSON.put("clientTime", clientTime);
			eventSequentialGameJSON.put("isSync", isSync);

			postData.put("eventSequentialGame", eventSequentialGameJSON);
		} catch (JSONException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		return NetworkUtils.getJsonObjectRequest(
				Request.Method.POST,
				url,
				postData,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(final JSONObject response) {
						final JSONObject solvedSequentialGameJSON = response.optJSONObject("solvedSequentialGame");
						// When the response lacks solvedSequentialGame, the queue listener is not
						// called for this success at all.
						if(solvedSequentialGameJSON != null){
							final SolvedSequentialGame sequentialGame = ParsingUtils.parseItem(solvedSequentialGameJSON.toString(), SolvedSequentialGame.class);
							realm.executeTransactionAsync(new Realm.Transaction() {
								@Override
								public void execute(Realm realm) {
									realm.copyToRealmOrUpdate(sequentialGame);
								}
							}, new Realm.Transaction.OnSuccess() {
								@Override
								public void onSuccess() {
									if(queueResponseListener != null){
										queueResponseListener.onResponse(response);
									}
								}
							}, new Realm.Transaction.OnError() {
								@Override
								public void onError(Throwable error) {
									// A failed local write still reports success to the queue, as
									// in the other offline builders.
									if(queueResponseListener != null){
										queueResponseListener.onResponse(response);
									}
								}
							});
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if(queueErrorListener != null){
							queueErrorListener.onErrorResponse(error);
						}
					}
				},
				NetworkUtils.getHeaders(true));
	}

	// Live counterpart of getStartSequentialGameForOfflineRequest with the same body. Here a
	// failed write has no OnError, and a response without solvedSequentialGame calls no listener.
	public static void startSequentialGame(Context context, String id, String clientTime, boolean isSync,
										   final JsonObjectRequestListener listener) {
		String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/event_sequential_games/" + id + "/start");
		//Body
		JSONObject postData = new JSONObject();
		JSONObject eventSequentialGameJSON = new JSONObject();
		try {
			eventSequentialGameJSON.put("clientTime", clientTime);
			eventSequentialGameJSON.put("isSync", isSync);

			postData.put("eventSequentialGame", eventSequentialGameJSON);
		} catch (JSONException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.POST,
				url,
				postData,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						final JSONObject solvedSequentialGameJSON = response.optJSONObject("solvedSequentialGame");
						if(solvedSequentialGameJSON != null){
							final SolvedSequentialGame sequentialGame = ParsingUtils.parseItem(solvedSequentialGameJSON.toString(), SolvedSequentialGame.class);
							realm.executeTransactionAsync(new Realm.Transaction() {
								@Override
								public void execute(Realm realm) {
									realm.copyToRealmOrUpdate(sequentialGame);
								}
							}, new Realm.Transaction.OnSuccess() {
								@Override
								public void onSuccess() {
									if(listener != null){
										listener.onResponse(response);
									}
								}
							});
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if(listener != null){
							listener.onErrorResponse(error);
						}
					}
				},
				NetworkUtils.getHeaders(true));
		NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
	}

	// Starts a game the team has already solved, with an empty PUT on its solved id; the response
	// is handled exactly as in startSequentialGame.
	public static void startSolvedSequentialRiddleGame(Context context, String id, final JsonObjectRequestListener listener) {
		String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + Util.getTeamId(context) + "/solved_sequential_games/" + id + "/start");

		JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.PUT,
				url,
				null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						final JSONObject solvedSequentialGameJSON = response.optJSONObject("solvedSequentialGame");
						if(solvedSequentialGameJSON != null){
							final SolvedSequentialGame sequentialGame = ParsingUtils.parseItem(solvedSequentialGameJSON.toString(), SolvedSequentialGame.class);
							realm.executeTransactionAsync(new Realm.Transaction() {
								@Override
								public void execute(Realm realm) {
									realm.copyToRealmOrUpdate(sequentialGame);
								}
							}, new Realm.Transaction.OnSuccess() {
								@Override
								public void onSuccess() {
									if(listener != null){
										listener.onResponse(response);
									}
								}
							});
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if(listener != null){
							listener.onErrorResponse(error);
						}
					}
				},
				NetworkUtils.getHeaders(true));
		NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
	}

    /**
     * Builds and queues the hunt's REST calls for sequential riddles and duels. When a successful
     * response carries model data, that data is written to Realm first. The caller's listener is told
     * only after that write commits, so a listener can read the stored rows at once.
     */
    //<editor-fold desc="SequentialRiddles">

    public static Request getSolveSequentialRiddleEndpointOffline(final Context activity, String riddleId,
                                                                  String textAnswer, String clientTime,
                                                                  boolean isSync, final File photoFile,
                                                                  final Response.Listener<JSONObject> queueResponseListener,
                                                                  final Response.ErrorListener queueErrorListener) {

        // The endpoint is keyed by the event riddle id, and the team id only feeds the photo URL.
        String endpoint = NetworkManager.getInstance(activity).getRequestUrl("events/" +
                Util.getEvent(activity) + "/event_sequential_riddles/" + riddleId + "/solve");
        final String bucketUrl = NetworkManager.getInstance().getS3Bucket();
        final String teamId = Util.getTeamId(activity);
        Util.getUserId(activity);
        DateTime dateTime = new DateTime(DateTimeZone.UTC);
        final String timestamp = dateTime.toString();
        final String photoEnding = activity.getString(R.string.photo_ending);
        // The photo URL and the upload key share the suffix
        // "riddle-<riddleId>-<timestamp><photoEnding>", with the timestamp taken when the request
        // is built.
        final String photoUrl = Util.createSolvedRiddleS3Url(activity, teamId) +
                "riddle-" + riddleId + "-" + timestamp + photoEnding;

        JSONObject eventSequentialRiddle = new JSONObject();
        JSONObject requestJson = new JSONObject();
        try {
            eventSequentialRiddle.put("clientTime", clientTime);
            eventSequentialRiddle.put("textAnswer", textAnswer);
            // mediaUrl is sent only when a photo file is given, so a text-only answer carries no
            // media reference.
            if (photoFile != null) {
                eventSequentialRiddle.put("mediaUrl", photoUrl);
            }
            eventSequentialRiddle.put("isSync", isSync);
            // The answer is wrapped as {"eventSequentialRiddle":{clientTime, textAnswer,
            // mediaUrl?, isSync}}.
            requestJson.put("eventSequentialRiddle", eventSequentialRiddle);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return NetworkUtils.getJsonObjectRequest(Request.Method.POST, endpoint, requestJson,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {


                        JSONObject solvedSequentialGameJsonObject = jsonObject.optJSONObject("solvedSequentialGame");
                        // Without solvedSequentialGame the queue listener is not called.
                        if (solvedSequentialGameJsonObject == null) {
                            return;
                        }
                        String solvedSequentialGameJson = solvedSequentialGameJsonObject.toString();
                        final SolvedSequentialGame game =
                                ParsingUtils.parseItem(solvedSequentialGameJson, SolvedSequentialGame.class);
                        realm.executeTransactionAsync(new Realm.Transaction() {
                                                          @Override
                                                          public void execute(Realm realm) {
                                                              realm.copyToRealmOrUpdate(game);
                                                              // The game's nested solved riddles are written as
                                                              // well as the game, in the same transaction.
                                                              realm.copyToRealmOrUpdate(game.realmGet$solvedSequentialRiddles());
                                                          }
                                                      }, new Realm.Transaction.OnSuccess() {
                                                          @Override
                                                          public void onSuccess() {
                                                              // The photo upload starts only after the server
                                                              // accepted the answer and the cache committed; the
                                                              // queue listener runs after the upload is started,
                                                              // not after it finishes.
                                                              String photoPath = Util.getSolvedMediaPath() + "riddle-" + riddleId + "-" + timestamp;
                                                              uploadRiddle(activity, null, bucketUrl, photoPath, photoEnding,
                                                                      photoFile, photoUrl, null);
                                                              if (queueResponseListener != null) {
                                                                  queueResponseListener.onResponse(jsonObject);
                                                              }

                                                          }

                                                      }
                        );
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (queueErrorListener != null) {
                            queueErrorListener.onErrorResponse(error);
                        }
                    }
                }, NetworkUtils.getHeaders(true));

    }

    // Live version of getSolveSequentialRiddleEndpointOffline: same body, same commit-then-upload
    // order, plus the generic error display before the listener hears of a failure.
    public static void solveSequentialRiddle(final Activity activity,
                                             String riddleId, String textAnswer,
                                             String clientTime, boolean isSync,
                                             final File photoFile,
                                             final JsonObjectRequestListener listener) {

        String endpoint = NetworkManager.getInstance(activity).getRequestUrl("events/" +
                Util.getEvent(activity) + "/event_sequential_riddles/" + riddleId + "/solve");
        final String bucketUrl = NetworkManager.getInstance().getS3Bucket();
        final String teamId = Util.getTeamId(activity);
        Util.getUserId(activity);
        DateTime dateTime = new DateTime(DateTimeZone.UTC);
        final String timestamp = dateTime.toString();
        final String photoEnding = activity.getString(R.string.photo_ending);
        final String photoUrl = Util.createSolvedRiddleS3Url(activity, teamId) +
                "riddle-" + riddleId + "-" + timestamp + photoEnding;

        JSONObject eventSequentialRiddle = new JSONObject();
        JSONObject requestJson = new JSONObject();
        try {
            eventSequentialRiddle.put("clientTime", clientTime);
            eventSequentialRiddle.put("textAnswer", textAnswer);
            if (photoFile != null) {
                eventSequentialRiddle.put("mediaUrl", photoUrl);
            }
            eventSequentialRiddle.put("isSync", isSync);
            requestJson.put("eventSequentialRiddle", eventSequentialRiddle);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(Request.Method.POST, endpoint, requestJson,
                new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonObject) {


                JSONObject solvedSequentialGameJsonObject = jsonObject.optJSONObject("solvedSequentialGame");
                if (solvedSequentialGameJsonObject == null) {
                    return;
                }
                String solvedSequentialGameJson = solvedSequentialGameJsonObject.toString();
                final SolvedSequentialGame game =
                        ParsingUtils.parseItem(solvedSequentialGameJson, SolvedSequentialGame.class);
                realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.copyToRealmOrUpdate(game);
                                realm.copyToRealmOrUpdate(game.realmGet$solvedSequentialRiddles());
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                String photoPath = Util.getSolvedMediaPath() + "riddle-" + riddleId + "-" + timestamp;
                                uploadRiddle(activity, null, bucketUrl, photoPath, photoEnding,
                                        photoFile, photoUrl, null);
                                if (listener != null) {
                                    listener.onResponse(jsonObject);
                                }

                            }

                        }
                );
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkUtils.showError(activity, error);
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(activity).addToRequestQueue(jsonObjectRequest);

    }

    // Answers a riddle of an already started solved game with a PUT keyed by solvedRiddleId. The
    // body is flat, with textAnswer and, when photoFile is set, mediaUrl, and has no clientTime or
    // isSync.
    public static void solveSolvedSequentialRiddle(final Activity activity,
                                             String solvedRiddleId, String textAnswer,
                                                   final File photoFile,
                                             final JsonObjectRequestListener listener) {

        final String bucketUrl = NetworkManager.getInstance().getS3Bucket();
        final String teamId = Util.getTeamId(activity);
        Util.getUserId(activity);
        DateTime dateTime = new DateTime(DateTimeZone.UTC);
        final String timestamp = dateTime.toString();
        final String photoEnding = activity.getString(R.string.photo_ending);
        // The photo key uses solvedRiddleId rather than an event riddle id, so these uploads sit
        // under a different name than first-time answers.
        final String photoUrl = Util.createSolvedRiddleS3Url(activity, teamId) +
                "riddle-" + solvedRiddleId + "-" + timestamp + photoEnding;

        JSONObject eventSequentialRiddle = new JSONObject();
        try {
            eventSequentialRiddle.put("textAnswer", textAnswer);
            if (photoFile != null) {
                eventSequentialRiddle.put("mediaUrl", photoUrl);
            }
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        String endpoint = NetworkManager.getInstance(activity).getRequestUrl("events/" +
                Util.getEvent(activity) + "/teams/" + Util.getTeamId(activity) +
                "/solved_sequential_riddles/" + solvedRiddleId + "/solve");

        JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(Request.Method.PUT, endpoint, eventSequentialRiddle,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {


                        JSONObject solvedSequentialGameJsonObject = jsonObject.optJSONObject("solvedSequentialGame");
                        if (solvedSequentialGameJsonObject == null) {
                            return;
                        }
                        String solvedSequentialGameJson = solvedSequentialGameJsonObject.toString();
                        final SolvedSequentialGame game =
                                ParsingUtils.parseItem(solvedSequentialGameJson, SolvedSequentialGame.class);
                        realm.executeTransactionAsync(new Realm.Transaction() {
                                                          @Override
                                                          public void execute(Realm realm) {
                                                              realm.copyToRealmOrUpdate(game);
                                                              realm.copyToRealmOrUpdate(game.realmGet$solvedSequentialRiddles());
                                                          }
                                                      }, new Realm.Transaction.OnSuccess() {
                                                          @Override
                                                          public void onSuccess() {
                                                              String photoPath = Util.getSolvedMediaPath() + "riddle-" + solvedRiddleId + "-" + timestamp;
                                                              uploadRiddle(activity, null, bucketUrl, photoPath, photoEnding,
                                                                      photoFile, photoUrl, null);
                                                              if (listener != null) {
                                                                  listener.onResponse(jsonObject);
                                                              }

                                                          }

                                                      }
                        );
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        NetworkUtils.showError(activity, error);
                        if (listener != null) {
                            listener.onErrorResponse(error);
                        }
                    }
                }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(activity).addToRequestQueue(jsonObjectRequest);

    }

    // Fetches the fastest solvers of a sequential game and passes the response through; the
    // listener is required.
    public static void fetchFastestSequentialGameSolvers(Context context, String gameId, final JsonObjectRequestListener listener) {

        String endpoint = NetworkManager.getInstance(context).getRequestUrl("events/" +
                Util.getEvent(context) + "/event_sequential_games/" + gameId + "/top_times");
        JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(Request.Method.GET, endpoint, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        listener.onResponse(jsonObject);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        listener.onErrorResponse(error);
                    }
                }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }
    //</editor-fold>

    //<editor-fold desc="Duels">

    /**
     * POST /teams/:id/duel_proposals/propose
     */
    public static void createDuelProposal(String teamId, final JsonObjectRequestListener listener) {

        // No Context parameter is taken, so the application context is used for the URL and the
        // queue.
        final Context context = HuntApplication.appContext;
        if (context == null) {
            Log.e(TAG, "Context is null. Can't make request");
        }

        // teamId in the body is the target passed in; the path uses the caller's own team from the
        // no-argument Util.getTeamId.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teamId", teamId);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(Request.Method.POST,
                NetworkManager.getInstance(context).getRequestUrl("events/" +
                        Util.getEvent(context) + "/teams/" + Util.getTeamId() + "/duel_proposals/propose"),
                jsonObject, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // The returned proposal is cached by handleDuelProposalResponse before the
                        // listener runs.
                        handleDuelProposalResponse(response, listener);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.onErrorResponse(error);
                        }
                    }
                }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);

    }

    // Upserts the current team's duel proposals, linking each nested duel to its proposal id and
    // flattening its media array into one string.
    public static void fetchDuelProposals(final JsonObjectRequestListener listener) {

        final Context context = HuntApplication.appContext;
        if (context == null) {
            Log.e(TAG, "Context is null. Can't make request");
        }
        JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(Request.Method.GET,
                NetworkManager.getInstance(context).getRequestUrl("events/" +
                        Util.getEvent(context) + "/teams/" + Util.getTeamId(context) + "/duel_proposals"),
                null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        realm.executeTransactionAsync(new Realm.Transaction() {
                                                          @Override
                                                          public void execute(Realm realm) {
                                                              JSONArray jsonArray = response.optJSONArray("duelProposals");
                                                              if (jsonArray == null) {
                                                                  Log.e(TAG, "No dual proposals.");
                                                                  return;
                                                              }
                                                              // A null element returns from the body: proposals
                                                              // written before it commit, later ones are skipped,
                                                              // and the listener is still called.
                                                              for (int i = 0; i < jsonArray.length(); i++) {
                                                                  JSONObject jsonObject = jsonArray.optJSONObject(i);
                                                                  if (jsonObject == null) {
                                                                      Log.e(TAG, "Something wrong with duel proposal response - " + response);
                                                                      return;
                                                                  }
                                                                  DuelProposal duelProposal = ParsingUtils.parseItem(jsonObject.toString(), DuelProposal.class);
                                                                  // Link the duel back to its proposal and flatten its media list
                                                                  if (duelProposal.realmGet$duel() != null) {
                                                                      // The duel stores its proposal's id so it can be
                                                                      // looked up from the proposal side.
                                                                      duelProposal.realmGet$duel().realmSet$duelProposalId(duelProposal.realmGet$id());
                                                                      if (jsonObject.has("duel") && jsonObject.optJSONObject("duel").has("media")) {
                                                                          JSONArray mediaArray = jsonObject.optJSONObject("duel").optJSONArray("media");
                                                                          if (mediaArray != null) {
                                                                              // media ["u1","u2","u3"] becomes "u1,u2,u3": a comma
                                                                              // follows each entry except the one at the last
                                                                              // index.
                                                                              StringBuilder sb = new StringBuilder();
                                                                              for (int j = 0; j < mediaArray.length(); j++) {
                                                                                  String media = mediaArray.optString(j);
                                                                                  if (media != null) {
                                                                                      sb.append(media);
                                                                                      if (j != mediaArray.length() - 1) {
                                                                                          sb.append(",");
                                                                                      }
                                                                                  }
                                                                              }
                                                                              duelProposal.realmGet$duel().setMediaListString(sb.toString());
                                                                          }
                                                                      }
                                                                  }
                                                                  realm.copyToRealmOrUpdate(duelProposal);
                                                              }
                                                          }
                                                      }, new Realm.Transaction.OnSuccess() {

                                                          @Override
                                                          public void onSuccess() {
                                                              if (listener != null) {
                                                                  listener.onResponse(response);
                                                              }
                                                          }
                                                      }
                        );
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.onErrorResponse(error);
                        }
                    }
                }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    // Same pattern as fetchDuelProposals for duel challenges, without the linking or flattening
    // steps. A null element stops the loop early in the same way.
    public static void fetchDuelChallenges(final JsonObjectRequestListener listener) {

        final Context context = HuntApplication.appContext;
        if (context == null) {
            Log.e(TAG, "Context is null. Can't make request");
        }
        JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(Request.Method.GET,
                NetworkManager.getInstance(context).getRequestUrl("/duel_challenges"),
                null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        realm.executeTransactionAsync(new Realm.Transaction() {
                                                          @Override
                                                          public void execute(Realm realm) {
                                                              JSONArray jsonArray = response.optJSONArray("duelChallenges");
                                                              if (jsonArray == null) {
                                                                  Log.e(TAG, "No duel proposals.");
                                                                  return;
                                                              }
                                                              for (int i = 0; i < jsonArray.length(); i++) {
                                                                  JSONObject jsonObject = jsonArray.optJSONObject(i);
                                                                  if (jsonObject == null) {
                                                                      Log.e(TAG, "Something wrong with duel proposal response - " + response);
                                                                      return;
                                                                  }
                                                                  realm.copyToRealmOrUpdate(ParsingUtils.parseItem(jsonObject.toString(), DuelChallenge.class));
                                                              }
                                                          }
                                                      }, new Realm.Transaction.OnSuccess() {

                                                          @Override
                                                          public void onSuccess() {
                                                              if (listener != null) {
                                                                  listener.onResponse(response);
                                                              }
                                                          }
                                                      }
                        );
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.onErrorResponse(error);
                        }
                    }
                }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    // Accepts a proposal with an empty PUT; the updated proposal is cached by
    // handleDuelProposalResponse before the listener runs.
    public static void acceptDuel(final Context context, String proposalId,
                                  final JsonObjectRequestListener listener) {

        JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(Request.Method.PUT,
                NetworkManager.getInstance(context).getRequestUrl("events/" +
                        Util.getEvent(context) + "/teams/" + Util.getTeamId() + "/duel_proposals/" +
                        proposalId + "/accept"), null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        handleDuelProposalResponse(response, listener);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        NetworkUtils.showError(context, error);
                        if (listener != null) {
                            listener.onErrorResponse(error);
                        }
                    }
                }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    // Rejects a proposal the same way acceptDuel accepts one.
    public static void rejectDuel(final Context context, String proposalId,
                                  final JsonObjectRequestListener listener) {

        JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(Request.Method.PUT,
                NetworkManager.getInstance(context).getRequestUrl("events/" +
                        Util.getEvent(context) + "/teams/" + Util.getTeamId() + "/duel_proposals/" +
                        proposalId + "/reject"), null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        handleDuelProposalResponse(response, listener);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        NetworkUtils.showError(context, error);
                        if (listener != null) {
                            listener.onErrorResponse(error);
                        }
                    }
                }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    // Shared by the create, accept, reject and random-proposal calls. It stores the proposal under
    // "duelProposal" with its duel linked and its media flattened. If that key is missing, the
    // body returns early, the empty transaction commits, and the listener is still called. With no
    // OnError, a failed write calls no listener method.
    private static void handleDuelProposalResponse(final JSONObject response, final JsonObjectRequestListener listener) {

        realm.executeTransactionAsync(new Realm.Transaction() {
                                          @Override
                                          public void execute(Realm realm) {
                                              JSONObject jsonObject = response.optJSONObject("duelProposal");
                                              if (jsonObject == null) {
                                                  Log.e(TAG, "Probably parsing duel proposal");
                                                  return;
                                              }
                                              DuelProposal duelProposal = ParsingUtils.parseItem(jsonObject.toString(), DuelProposal.class);
                                              if (duelProposal.realmGet$duel() != null) {
                                                  duelProposal.realmGet$duel().realmSet$duelProposalId(duelProposal.realmGet$id());
                                              }
                                              // Flatten the duel's media list into a comma-separated string
                                              if (duelProposal.realmGet$duel() != null && jsonObject.has("duel") && jsonObject.optJSONObject("duel").has("media")) {
                                                  // Same comma-joining rule as fetchDuelProposals:
                                                  // ["a","b"] becomes "a,b".
                                                  JSONArray mediaArray = jsonObject.optJSONObject("duel").optJSONArray("media");
                                                  if (mediaArray != null) {
                                                      StringBuilder sb = new StringBuilder();
                                                      for (int i = 0; i < mediaArray.length(); i++) {
                                                          String media = mediaArray.optString(i);
                                                          if (media != null) {
                                                              sb.append(media);
                                                              if (i != mediaArray.length() - 1) {
                                                                  sb.append(",");
                                                              }
                                                          }
                                                      }
                                                      duelProposal.realmGet$duel().setMediaListString(sb.toString());
                                                  }
                                              }

                                              // Upserting the proposal also writes its nested
                                              // duel, with the id link and the media string
                                              // already set.
                                              realm.copyToRealmOrUpdate(duelProposal);

                                          }
                                      }, new Realm.Transaction.OnSuccess() {

                                          @Override
                                          public void onSuccess() {
                                              if (listener != null) {
                                                  listener.onResponse(response);
                                              }
                                          }
                                      }
        );
    }

    /**
     * POST events/:id/teams/:id/duel_proposals/request_random
     *
     * @param context  Context used for the request.
     * @param listener Listener of this request.
     */
    public static void createRandomDuelRequest(final Context context, final JsonObjectRequestListener listener) {

        // POST with no body; the proposal the server returns is cached through
        // handleDuelProposalResponse.
        JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(Request.Method.POST,
                NetworkManager.getInstance(context).getRequestUrl("events/" +
                        Util.getEvent(context) + "/teams/" + Util.getTeamId() +
                        "/duel_proposals/request_random"),
                null, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        handleDuelProposalResponse(response, listener);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        NetworkUtils.showError(context, error);
                        if (listener != null) {
                            listener.onErrorResponse(error);
                        }
                    }
                }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);

    }

    //</editor-fold>

    /**
     * Cancel a duel proposal
     * @param context
     * @param duelProposalId
     * @param listener
     */
    public static void cancelDuel(Context context, String duelProposalId, final JsonObjectRequestListener listener) {
        // The id is formatted into the duels/<id>/cancel path; the duel the server returns is
        // stored through handleDuelResponse before the listener runs.
        JsonObjectRequest request = NetworkUtils.getJsonObjectRequest(Request.Method.PUT, NetworkManager.getInstance(context).getRequestUrl(String.format("events/%s/teams/%s/duels/%s/cancel", Util.getEvent(context), Util.getTeamId(), duelProposalId)), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleDuelResponse(response, listener);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkUtils.showError(context, error);
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context)
                .addToRequestQueue(request);
    }

    /**
     * Start a duel
     * @param duelProposalId
     * @param code
     * @param location
     * @param listener
     */
    public static void startDuel(Context context, String duelProposalId, String code, Location location, final JsonObjectRequestListener listener) {

        // Starts a duel with a code and the caller's position; location must be non-null.
        NetworkManager networkManager = NetworkManager.getInstance(context);
        String url = networkManager.getRequestUrl(String.format("events/%s/teams/%s/duels/%s/start", Util.getEvent(context), Util.getTeamId(), duelProposalId));
        JSONObject body = new JSONObject();
        try {
            body.put("code", code);
            // Coordinates are put as raw doubles, unlike the string-wrapped coordinates in the
            // riddle calls: a NaN latitude makes put throw, so the body keeps only "code" and is
            // still sent.
            body.put("latitude", location.getLatitude());
            body.put("longitude", location.getLongitude());
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        JsonObjectRequest request = NetworkUtils.getJsonObjectRequest(Request.Method.PUT, url, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleDuelResponse(response, listener);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkUtils.showError(context, error);
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        }, NetworkUtils.getHeaders(true));

        networkManager.addToRequestQueue(request);
    }

    /**
     * Forfeit a duel
     * @param context
     * @param duelId
     * @param listener
     */
    public static void forfeitDuel(final Context context, String duelId, final JsonObjectRequestListener listener) {
        // Forfeits a duel with an empty PUT; the resulting duel is cached through
        // handleDuelResponse.
        JsonObjectRequest request = NetworkUtils.getJsonObjectRequest(Request.Method.PUT, NetworkManager.getInstance(context).getRequestUrl(String.format("events/%s/teams/%s/duels/%s/forfeit", Util.getEvent(context), Util.getTeamId(), duelId)), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleDuelResponse(response, listener);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkUtils.showError(context, error);
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context)
                .addToRequestQueue(request);
    }

    /**
     * Notify the server that the duel has ended
     * @param context
     * @param duelId
     * @param winningTeamId
     * @param listener
     */
    public static void endDuel(final Context context, String duelId, String winningTeamId, final JsonObjectRequestListener listener) {
        NetworkManager networkManager = NetworkManager.getInstance(context);
        String url = networkManager.getRequestUrl(String.format("events/%s/teams/%s/duels/%s/end", Util.getEvent(context), Util.getTeamId(), duelId));
        JSONObject body = new JSONObject();
        try {
            // winnerId carries the winning team's id; the server's updated duel is cached through
            // handleDuelResponse.
            body.put("winnerId", winningTeamId);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        JsonObjectRequest request = NetworkUtils.getJsonObjectRequest(Request.Method.PUT, url, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                handleDuelResponse(response, listener);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkUtils.showError(context, error);
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        }, NetworkUtils.getHeaders(true));
        networkManager.addToRequestQueue(request);
    }

    // Stores the response's duel, with its media flattened, and its nested duelChallenge when
    // present; the challenge is written before the duel. A missing "duel" key commits nothing, but
    // the listener is still called. With no OnError, a failed write calls no listener method.
    private static void handleDuelResponse(JSONObject response, JsonObjectRequestListener listener) {
        // The lambda parameter realm is the background instance, shadowing the shared field.
        realm.executeTransactionAsync(((realm) -> {
            JSONObject duelObject = response.optJSONObject("duel");
            if (duelObject == null) {
                Log.e(TAG, "Probably parsing duel proposal");
                return;
            }
            // parse the duel
            Duel duel = ParsingUtils.parseItem(duelObject.toString(), Duel.class);
            // build comma-separated list of media urls
            if (duelObject.has("media")) {
                JSONArray urlArray = duelObject.optJSONArray("media");
                if (urlArray != null) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < urlArray.length(); ++i) {
                        String url = urlArray.optString(i);
                        if (url != null) {
                            builder.append(url);
                            if (i != urlArray.length() - 1) {
                                builder.append(",");
                            }
                        }
                    }
                    // Comma-joined as elsewhere: ["x","y","z"] becomes "x,y,z".
                    duel.setMediaListString(builder.toString());
                }

            }

            DuelChallenge duelChallenge = null;
            // parse duel challenge if available
            if (duelObject.has("duelChallenge")) {
                JSONObject duelChallengeObject = duelObject.optJSONObject("duelChallenge");
                if (duelChallengeObject != null) {
                    duelChallenge = ParsingUtils.parseItem(duelChallengeObject.toString(), DuelChallenge.class);
                }
            }
            // The challenge is optional; a duel without one is still stored.
            if (duelChallenge != null) {
                realm.copyToRealmOrUpdate(duelChallenge);
            }
            realm.copyToRealmOrUpdate(duel);
        }), new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        });
    }

    /**
     * Get the users list of all the blocked enemy teams
     * @param context
     * @param listener
     */
    public static void getAllBlockedDuelers(Context context, final JsonObjectRequestListener listener) {
        JsonObjectRequest request = NetworkUtils.getJsonObjectRequest(Request.Method.GET, NetworkManager.getInstance(context).getRequestUrl(String.format("events/%s/teams/%s/blocked_duelers", Util.getEvent(context), Util.getTeamId())), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Upsert only. Blocked duelers stored earlier but missing from this response stay
                // in Realm. The listener is called after the upsert commits.
                realm.executeTransactionAsync((realm) -> {
                    JSONArray blockedDuelers = response.optJSONArray("blockedDuelers");
                    if (blockedDuelers == null) {
                        return;
                    }
                    // Null elements are skipped one by one rather than ending the loop.
                    for (int i = 0; i < blockedDuelers.length(); ++i) {
                        JSONObject blockedDueler = blockedDuelers.optJSONObject(i);
                        if (blockedDueler != null) {
                            realm.copyToRealmOrUpdate(ParsingUtils.parseItem(blockedDueler.toString(), BlockedDueler.class));
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Block an enemy team
     * @param context
     * @param blockedTeamId
     * @param listener
     */
    public static void blockDueler(final Context context, String blockedTeamId, final JsonObjectRequestListener listener) {
        // Blocks a team by sending its id as bullyId, then caches the blockedDueler record the
        // server returns.
        NetworkManager networkManager = NetworkManager.getInstance(context);
        String url = networkManager.getRequestUrl(String.format("events/%s/teams/%s/blocked_duelers", Util.getEvent(context), Util.getTeamId()));
        JSONObject body = new JSONObject();
        try {
            body.put("bullyId", blockedTeamId);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        JsonObjectRequest request = NetworkUtils.getJsonObjectRequest(Request.Method.POST, url, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                realm.executeTransactionAsync(realm -> {
                    // When the response has no blockedDueler, nothing is stored, but the listener
                    // is still told of success.
                    JSONObject blockedDueler = response.optJSONObject("blockedDueler");
                    if (blockedDueler != null) {
                        realm.copyToRealmOrUpdate(ParsingUtils.parseItem(blockedDueler.toString(), BlockedDueler.class));
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkUtils.showError(context, error);
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        }, NetworkUtils.getHeaders(true));
        networkManager.addToRequestQueue(request);
    }

    /**
     * Unblock a blocked enemy team
     * @param context
     * @param blockedTeamId
     * @param listener
     */
    public static void unblockDueler(Context context, String blockedTeamId, final JsonObjectRequestListener listener) {
        // Unblocks a team by posting its id as bullyId to delete_by_bully_id.
        NetworkManager networkManager = NetworkManager.getInstance(context);
        String url = networkManager.getRequestUrl(String.format("events/%s/teams/%s/blocked_duelers/delete_by_bully_id", Util.getEvent(context), Util.getTeamId()));
        JSONObject body = new JSONObject();
        try {
            body.put("bullyId", blockedTeamId);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        JsonObjectRequest request = NetworkUtils.getJsonObjectRequest(Request.Method.POST, url, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                realm.executeTransactionAsync(realm -> {
                    // The local row is deleted by the id in the server's returned record, not by
                    // bullyId, so a response without blockedDueler leaves the cache as it was
                    // while the listener is still told of success.
                    JSONObject blockedDuelerJSON = response.optJSONObject("blockedDueler");
                    if (blockedDuelerJSON != null) {
                        BlockedDueler blockedDueler = ParsingUtils.parseItem(blockedDuelerJSON.toString(), BlockedDueler.class);
                        // delete from local db
                        BlockedDueler duelerInRealm = realm.where(BlockedDueler.class)
                                .equalTo("id", blockedDueler.getId())
                                .findFirst();
                        if (duelerInRealm != null) {
                            duelerInRealm.deleteFromRealm();
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        }, NetworkUtils.getHeaders(true));
        networkManager.addToRequestQueue(request);
    }

    /**
     * Fetch the overall game state that the user needs to store. The list of game related objects.
     * The response is stored in the realm database.
     * @param context
     * @param listener
     */
    public static void getGameEssentials(Context context, final JsonObjectRequestListener listener) {

        // One incremental call that refreshes duel proposals, jabbers, solved riddles, sequential
        // games, solved sequential games, badges and user hunt questions in a single transaction,
        // keyed by the last game-essentials fetch.
        JsonObjectRequest request = NetworkUtils.getJsonObjectRequest(Request.Method.GET, NetworkManager.getInstance(context).getRequestUrl(String.format("events/%s/teams/%s/game_essentials?updated_at=%s", Util.getEvent(context), Util.getTeamId(), Util.getLastGameEssentialFetch())), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                realm.executeTransactionAsync((realm) -> {
                    // All sections share one try. An exception stops the sections after it, but
                    // because it is caught, the transaction still commits what was written before
                    // it and the listener is called.
                    try {
                        JSONArray duelProposals = response.optJSONArray("duelProposals");
                        if (duelProposals != null) {
                            for (int i = 0; i < duelProposals.length(); ++i) {
                                JSONObject duelProposalObject = duelProposals.optJSONObject(i);
                                if (duelProposalObject != null) {
                                    // put duelproposal into realm
                                    DuelProposal duelProposal = ParsingUtils.parseItem(duelProposalObject.toString(), DuelProposal.class);
                                    // Proposals are handled as in fetchDuelProposals, except that
                                    // a null element is logged and skipped instead of ending the
                                    // loop.
                                    if (duelProposal.getDuel() != null) {
                                        duelProposal.getDuel().setDuelProposalId(duelProposal.getId());
                                        // build comma-separated list of media urls
                                        if (duelProposalObject.has("duel")) {
                                            if (duelProposalObject.optJSONObject("duel").has("media")) {
                                                JSONArray urlArray = duelProposalObject.optJSONObject("duel").optJSONArray("media");
                                                if (urlArray != null) {
                                                    StringBuilder builder = new StringBuilder();
                                                    for (int j = 0; j < urlArray.length(); ++j) {
                                                        String url = urlArray.optString(j);
                                                        if (url != null) {
                                                            builder.append(url);
                                                            if (j != urlArray.length() - 1) {
                                                                builder.append(",");
                                                            }
                                                        }
                                                    }
                                                    duelProposal.getDuel().setMediaListString(builder.toString());
                                                }
                                            }
                                        }
                                    }
                                    realm.copyToRealmOrUpdate(duelProposal);
                                }
                                else {
                                    Log.e(TAG, "Something wrong with duel proposal response - " + response);
                                }
                            }
                        }
                        // get jabbers
                        JSONArray eventJabbers = response.optJSONArray("eventJabbers");
                        // Read state is kept as in requestJabbers, but there is no justLoggedIn
                        // override here.
                        if (eventJabbers != null) {
                            for (int i = 0; i < eventJabbers.length(); ++i) {
                                try {
                                    JSONObject jabberObject = eventJabbers.getJSONObject(i);
                                    String jabberId = jabberObject.getString("id");
                                    Jabber jabberInDb = realm.where(Jabber.class)
                                            .equalTo("id", jabberId)
                                            .findFirst();
                                    Jabber jabber = gson.fromJson(jabberObject.toString(), Jabber.class);
                                    // make sure to mark already seen jabbers as 'read'
                                    if (jabberInDb != null && jabberInDb.isRead()) {
                                        jabber.setRead(true);
                                    }
                                    realm.copyToRealmOrUpdate(jabber);
                                } catch (JSONException e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }
                        // get solved riddles
                        JSONArray solvedRiddles = response.optJSONArray("solvedRiddles");
                        // Riddles must already be cached; solved records for unknown riddles are
                        // ignored.
                        if (solvedRiddles != null) {
                            for (int i = 0; i < solvedRiddles.length(); ++i) {
                                // This loop has no inner try, so a malformed solved record ends
                                // the rest of the essentials update, not just that record.
                                JSONObject solvedRiddle = solvedRiddles.getJSONObject(i);
                                String answerMediaUrl = null;
                                String answerText = null;
                                if (solvedRiddle.has("mediaUrl")) {
                                    answerMediaUrl = solvedRiddle.getString("mediaUrl");
                                }
                                if (solvedRiddle.has("text")) {
                                    answerText = solvedRiddle.getString("text");
                                }
                                String solvedAt = solvedRiddle.getString("createdAt");
                                TimeUtils.getHandstandDateFormat();
                                String eventRiddleId = solvedRiddle.getString("eventRiddleId");
                                String solvedRiddleId = solvedRiddle.getString("id");
                                double solvedLatitude = solvedRiddle.getDouble("latitude");
                                double solvedLongitude = solvedRiddle.getDouble("longitude");
                                // Missing points fall back to 0; the other getters throw when
                                // their key is absent.
                                int pointsAwarded = solvedRiddle.optInt("pointsAwarded", 0);

                                Riddle riddle = realm.where(Riddle.class)
                                        .equalTo("id", eventRiddleId)
                                        .findFirst();
                                // update the riddle object since that's how answered vs. unanswered riddles are told apart
                                if (riddle != null) {
                                    riddle.setSolved(true);
                                    riddle.setSolvedRiddleId(solvedRiddleId);
                                    riddle.setSolvedAt(solvedAt);
                                    if (answerMediaUrl != null) {
                                        riddle.setAnswerMediaUrl(answerMediaUrl);
                                    }
                                    if (answerText != null) {
                                        riddle.setAnswerText(answerText);
                                    }
                                    riddle.setSolvedLatitude(solvedLatitude);
                                    riddle.setSolvedLongitude(solvedLongitude);
                                    riddle.setPointsAwarded(pointsAwarded);
                                    realm.copyToRealmOrUpdate(riddle);
                                }
                            }
                        }
                        JSONArray sequentialGames = response.optJSONArray("eventSequentialGames");
                        List<SequentialGame> sequentialGameList = new ArrayList<>();
                        if (sequentialGames != null) {
                            for (int i = 0; i < sequentialGames.length(); ++i) {
                                JSONObject game = sequentialGames.optJSONObject(i);
                                if (game != null) {
                                    SequentialGame sequentialGame = ParsingUtils.parseItem(game.toString(), SequentialGame.class);
                                    sequentialGameList.add(sequentialGame);
                                }
                            }
                            // An empty array still calls copyToRealmOrUpdate with an empty list,
                            // which writes nothing.
                            realm.copyToRealmOrUpdate(sequentialGameList);
                        }

                        JSONArray solvedSequentialGames = response.optJSONArray("solvedSequentialGames");
                        if (solvedSequentialGames != null) {
                            List<SolvedSequentialGame> solvedSequentialGameList = new ArrayList<>();
                            for (int i = 0; i < solvedSequentialGames.length(); ++i) {
                                JSONObject game = solvedSequentialGames.optJSONObject(i);
                                if (game != null) {
                                    SolvedSequentialGame solvedSequentialGame = ParsingUtils.parseItem(game.toString(), SolvedSequentialGame.class);
                                    solvedSequentialGameList.add(solvedSequentialGame);
                                }
                            }
                            realm.copyToRealmOrUpdate(solvedSequentialGameList);
                        }
                        // Badges are processed after solved riddles, so the solved flags used to
                        // sort each badge's riddles already reflect this response.
                        JSONArray eventBadges = response.optJSONArray("eventBadges");
                        if (eventBadges != null) {
                            for (int i = 0; i < eventBadges.length(); ++i) {
                                try {
                                    JSONObject badgeObject = eventBadges.getJSONObject(i);
                                    Badge badge = gson.fromJson(badgeObject.toString(), Badge.class);
                                    JSONArray riddles = badgeObject.getJSONArray("eventRiddles");
                                    RealmList<Riddle> realmList = new RealmList<>();
                                    for (int j = 0; j < riddles.length(); ++j) {
                                        String riddleId = riddles.getJSONObject(j).getString("id");
                                        Riddle riddle = realm.where(Riddle.class)
                                                .equalTo("id", riddleId)
                                                .findFirst();
                                        if (riddle != null) {
                                            realmList.add(riddle);
                                        }
                                    }
                                    // Unsolved riddles come first and the order within each group
                                    // is kept, as in getBadgesRequest.
                                    Collections.sort(realmList, new Comparator<Riddle>() {
                                        @Override
                                        public int compare(Riddle o1, Riddle o2) {
                                            return Boolean.compare(o1.isSolved(), o2.isSolved());
                                        }
                                    });
                                    badge.setRiddles(realmList);
                                    realm.copyToRealmOrUpdate(badge);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Each question has its own try, so one malformed entry is printed and
                        // skipped.
                        JSONArray userHuntQuestions = response.optJSONArray("userHuntQuestions");
                        if (userHuntQuestions != null) {
                            for (int i = 0; i < userHuntQuestions.length(); ++i) {
                                try {
                                    JSONObject userHuntObject = userHuntQuestions.getJSONObject(i);
                                    UserHuntQuestion userHuntQuestion = gson.fromJson(userHuntObject.toString(), UserHuntQuestion.class);
                                    realm.copyToRealmOrUpdate(userHuntQuestion);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // log and otherwise ignore failures while storing the game state
                        Timber.e(e);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        // The stamp advances only after a commit, which happens even when a
                        // section was cut short by a caught exception.
                        Util.setLastGameEssentialFetch();
                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context)
                .addToRequestQueue(request);
    }

  // Fetches another team's personalized view and caches it. The whole response body is parsed as a
  // Team and upserted, replacing the cached row for that team.
  public static void getOtherTeamPersonalizedInfo(
      final Context context,
      String otherTeamId,
      final JsonObjectRequestListener listener) {
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.GET,
            NetworkManager.getInstance(context)
                .getRequestUrl(
                    "events/" + Util.getEvent(context) + "/teams/" + otherTeamId + "/personalized"),
            null,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                realm.executeTransactionAsync(
                    new Realm.Transaction() {
                      @Override
                      public void execute(Realm realm) {
                        Team otherTeam = ParsingUtils.parseItem(response.toString(), Team.class);
                        realm.copyToRealmOrUpdate(otherTeam);
                      }
                    },
                    new Realm.Transaction.OnSuccess() {
                      @Override
                      public void onSuccess() {
                        if (listener != null) {
                          listener.onResponse(response);
                        }
                      }
                    });
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                  listener.onErrorResponse(error);
                }
              }
            },
            NetworkUtils.getHeaders(true));
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  // Posts {"text": text} to a fixed webhook with no listeners and no headers, so the outcome is
  // never observed.
  public static void updateSlackWithTimeoutError(Context context, String text) {
    JSONObject params = new JSONObject();
    try {
      params.put("text", text);
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.POST,
            "https://hooks.slack.com/services/TIMEOUT_WEBHOOK_WORKSPACE/TIMEOUT_WEBHOOK_ID/TIMEOUT_WEBHOOK_TOKEN",
            params,
            null,
            null,
            null);
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  // Builds a message containing the user id and posts it to a second fixed webhook, through the
  // context-free NetworkManager instance, with no listeners.
  public static void sendAccountDeletionRequestToSlack(String userId) {
    String message = "User with ID: " + userId + " requested for their account to be deleted in the Android app.";
    JSONObject params = new JSONObject();
    try {
      params.put(
          "text",
          message
      );
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.POST,
            "https://hooks.slack.com/services/DELETION_WEBHOOK_WORKSPACE/DELETION_WEBHOOK_ID/DELETION_WEBHOOK_TOKEN",
            params,
            null,
            null,
            null);
    NetworkManager.getInstance().addToRequestQueue(jsonObjectRequest);
  }

  // Returns without calling the listener when no event is stored; otherwise the all_media response
  // is passed through uncached.
  public static void getAllMedia(
      final Context context,
      final JsonObjectRequestListener listener) {
    final String eventId = Util.getEvent(context);
    if (TextUtils.isEmpty(eventId)) {
      return;
    }
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.GET,
            NetworkManager.getInstance(context)
                .getRequestUrl(
                    "events/" + eventId + "/" + "all_media"),
            null,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                if (listener != null) {
                  listener.onResponse(response);
                }
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                  listener.onErrorResponse(error);
                }
              }
            },
            NetworkUtils.getHeaders(true));
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  // Sends {"userHuntQuestion":{"answer":…}} and caches the updated question from the response.
  // There is no error listener and no caller callback, so the caller learns the outcome only by
  // watching Realm.
  public static void solveUserHuntQuestion(UserHuntQuestion userHuntQuestion, String answer) {
    Context context = HuntApplication.appContext;
    JSONObject userHuntQuestionJSON = new JSONObject();
    JSONObject params = new JSONObject();
    try {
      userHuntQuestionJSON.put("answer", answer);
      params.put("userHuntQuestion", userHuntQuestionJSON);
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    final String url =
        NetworkManager.getInstance(context)
            .getRequestUrl(
                "events/" + Util.getEvent(context) + "/user_hunt_questions/" + userHuntQuestion.getId());
    Map<String, String> headers = NetworkUtils.getHeaders(true);
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.PUT,
            url,
            params,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                realm.executeTransactionAsync(
                    new Realm.Transaction() {
                      @Override
                      public void execute(Realm realm) {
                        // optString on an object value yields its JSON text, which parseItem then
                        // reads as a UserHuntQuestion.
                        UserHuntQuestion updatedUserHuntQuestion =
                            ParsingUtils.parseItem(
                                response.optString("userHuntQuestion").toString(),
                                UserHuntQuestion.class);
                        realm.copyToRealmOrUpdate(updatedUserHuntQuestion);
                      }
                    });
              }
            },
            null,
            headers);
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  // Fetches the event's info cards and upserts them before telling the listener. Skipped without a
  // callback when no event is stored.
  public static void getGameInfoCards(
      final Context context,
      final JsonObjectRequestListener listener) {
    final String eventId = Util.getEvent(context);
    if (TextUtils.isEmpty(eventId)) {
      return;
    }
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.GET,
            NetworkManager.getInstance(context)
                .getRequestUrl(
                    "events/" + eventId + "/event_game_info_cards"),
            null,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                realm.executeTransactionAsync(
                    new Realm.Transaction() {
                      @Override
                      public void execute(Realm realm) {
                        JSONArray eventGameInfoCardsJson =
                            response.optJSONArray("eventGameInfoCards");
                        List<GameInfoCard> gameInfoCards = new ArrayList<>();
                        if (eventGameInfoCardsJson != null) {
                          // A null element makes optJSONObject return null and toString throw,
                          // cancelling the whole write; the empty OnError means the listener hears
                          // nothing in that case.
                          for (int i = 0; i < eventGameInfoCardsJson.length(); i++) {
                            gameInfoCards.add(
                                ParsingUtils.parseItem(
                                    eventGameInfoCardsJson.optJSONObject(i).toString(),
                                    GameInfoCard.class));
                          }
                        }
                        realm.copyToRealmOrUpdate(gameInfoCards);
                      }
                    },
                    new Realm.Transaction.OnSuccess() {
                      @Override
                      public void onSuccess() {
                        if (listener != null) {
                          listener.onResponse(response);
                        }
                      }
                    },
                    new Realm.Transaction.OnError() {
                      @Override
                      public void onError(Throwable error) {
                      }
                    }
                );
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                  listener.onErrorResponse(error);
                }
              }
            },
            NetworkUtils.getHeaders(true));
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  // Requires a cached current event and posts its stored password to resend_password. Without an
  // event nothing is sent and the listener is not called.
  public static void resendGamePassword(
      final Context context,
      final JsonObjectRequestListener listener) {
    Event currentEvent = RealmUtils.getCurrentEvent();
    if (currentEvent == null) {
      return;
    }
    String url =
        NetworkManager.getInstance(context)
            .getRequestUrl(
                "events/" + currentEvent.getId() + "/resend_password");
    JSONObject params = new JSONObject();
    try {
      params.put("password", currentEvent.getPassword());
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.POST,
            url,
            params,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                if (listener != null) {
                  listener.onResponse(response);
                }
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                  listener.onErrorResponse(error);
                }
              }
            },
            NetworkUtils.getHeaders(true));
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }
  // Posts the offline start time as start_time and caches the event the server returns. The whole
  // response is parsed as an Event, and a failed write calls neither listener method.
  public static void startGameOfflineSync(String start,
                                          final JsonObjectRequestListener listener) {
    Context context = HuntApplication.appContext;
    JSONObject params = new JSONObject();
    try {
      params.put("start_time", start);
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    final String url =
        NetworkManager.getInstance(context)
            .getRequestUrl(
                "events/" + Util.getEvent(context) + "/sync_offline_start_time");
    Map<String, String> headers = NetworkUtils.getHeaders(true);
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.POST,
            url,
            params,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                realm.executeTransactionAsync(
                    new Realm.Transaction() {
                      @Override
                      public void execute(Realm realm) {
                        Event event =
                            ParsingUtils.parseItem(response.toString(), Event.class);
                        realm.copyToRealmOrUpdate(event);
                      }
                    },
                    new Realm.Transaction.OnSuccess() {
                      @Override
                      public void onSuccess() {
                        if (listener != null) {
                          listener.onResponse(response);
                        }
                      }
                    },
                    new Realm.Transaction.OnError() {
                      @Override
                      public void onError(Throwable error) {
                      }
                    }
                );
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                  listener.onErrorResponse(error);
                }
              }
            },
            headers);
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  // Starts the current event with a password and caches the returned event, parsed from the whole
  // response as in startGameOfflineSync.
  public static void startGameWithPassword(String password,
                                           final JsonObjectRequestListener listener) {
    Context context = HuntApplication.appContext;
    JSONObject params = new JSONObject();
    try {
      params.put("password", password);
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    final String url =
        NetworkManager.getInstance(context)
            .getRequestUrl(
                "events/" + Util.getEvent(context) + "/start");
    Map<String, String> headers = NetworkUtils.getHeaders(true);
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.POST,
            url,
            params,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                realm.executeTransactionAsync(
                    new Realm.Transaction() {
                      @Override
                      public void execute(Realm realm) {
                        Event event =
                            ParsingUtils.parseItem(response.toString(), Event.class);
                        realm.copyToRealmOrUpdate(event);
                      }
                    },
                    new Realm.Transaction.OnSuccess() {
                      @Override
                      public void onSuccess() {
                        if (listener != null) {
                          listener.onResponse(response);
                        }
                      }
                    },
                    new Realm.Transaction.OnError() {
                      @Override
                      public void onError(Throwable error) {
                      }
                    }
                );
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                  listener.onErrorResponse(error);
                }
              }
            },
            headers);
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  // Requests a matchup with an empty PUT and passes the response through uncached. Skipped when no
  // event is stored.
  public static void getMatchup(
      final Context context,
      final JsonObjectRequestListener listener) {
    final String eventId = Util.getEvent(context);
    if (TextUtils.isEmpty(eventId)) {
      return;
    }
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.PUT,
            NetworkManager.getInstance(context)
                .getRequestUrl(
                    "events/" + eventId + "/matchups/get_matchup"),
            null,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                if (listener != null) {
                  listener.onResponse(response);
                }
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                  listener.onErrorResponse(error);
                }
              }
            },
            NetworkUtils.getHeaders(true));
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  // Submits the chosen submission of a matchup as winning_submission_id; the riddle and matchup
  // ids are path segments.
  public static void submitMatchupWinner(
      final Context context,
      String matchupId,
      String riddleId,
      String winningId,
      final JsonObjectRequestListener listener) {
    final String eventId = Util.getEvent(context);
    if (TextUtils.isEmpty(eventId)) {
      return;
    }
    String url =
        NetworkManager.getInstance(context)
            .getRequestUrl(
                "events/" + eventId + "/event_riddles/" + riddleId + "/matchups/" + matchupId + "/choose_winner");
    JSONObject params = new JSONObject();
    try {
      params.put("winning_submission_id", winningId);
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.PUT,
            url,
            params,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                if (listener != null) {
                  listener.onResponse(response);
                }
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                  listener.onErrorResponse(error);
                }
              }
            },
            NetworkUtils.getHeaders(true));
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  // Joins a team read from a QR code by posting the stored user id.
  public static void joinTeam(
      final QRCameraActivity context,
      String otherTeamId,
      final JsonObjectRequestListener listener) {
    String userId = Util.getUserId(context);
    JSONObject params = new JSONObject();
    try {
      params.put("userId", "" + userId);
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }

    // Listeners to handle response
    Response.Listener<JSONObject> successListener =
        response -> {
          if (listener != null) {
            listener.onResponse(response);
          }
        };
    Response.ErrorListener errorListener =
        error -> {
          if (listener != null) {
            listener.onErrorResponse(error);
          }
        };

    // Make sure otherTeamId is a valid UUID before continuing
    try {
      // otherTeamId must parse as a UUID: "abc" throws, the listener gets a bare VolleyError, and
      // nothing is queued.
      UUID.fromString(otherTeamId);
    } catch (IllegalArgumentException ex) {
      if (listener != null) {
        listener.onErrorResponse(new VolleyError());
      }
      return;
    }

    // Hit backend endpoint to join team
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.POST,
            NetworkManager.getInstance(context)
                .getRequestUrl(
                    "events/" + Util.getEvent(context) + "/teams/" + otherTeamId + "/join_team"),
            params,
            successListener,
            errorListener,
            NetworkUtils.getHeaders(true));
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }
}
