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

/**
 * Static helpers that build Volley requests for the hunt API, store parsed results in Realm, and
 * report back through the supplied listeners.
 */
@SuppressWarnings({"WeakerAccess", "SameParameterValue"})
public class NetworkController {
    private static final String TAG = "NetworkController";

    private static final String RIDDLE_ID_PREFIX = "riddle-";

    private static final String ACCESS_KEY_ID = decodeString("QUiKRNlLUopTLFNJI4hWWyZQFA0=");
    private static final String SECRET_KEY = decodeString("enNufgyAFwGBMz7BC8AuOmmvcbvCJFf1JPU5FMysC1ETVBOJJejlVe==");

    // Obtained once when the class loads and used only to start async transactions. The writes
    // themselves run on Realm's worker thread.
    private static final Realm realm = RealmUtils.getRealm();

    // Fields declared on RealmObject itself are skipped, so Gson maps only the model's own fields
    // when it parses into Realm model classes.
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

    // Decodes Base64 as UTF-8. If the charset is unsupported, the failure is logged and "" is
    // returned.
    private static String decodeString(String in) {
        byte[] data = Base64.decode(in, Base64.DEFAULT);
        try {
            return new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "There was an issue decoding text: " + in);
        }
        return "";
    }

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
                            final Event event = gson.fromJson(response.toString(), Event.class);

                            realm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(event);
                                }
                            });

                            // The listener runs as soon as the write is queued, before it commits,
                            // so a caller reading Realm here may not see the event yet. getEvent
                            // and getGame instead wait for OnSuccess.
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
            // A request that could not be queued is reported as an error with a null VolleyError,
            // so listeners of this call must accept null.
            if (jsonObjectRequestListener != null) {
                jsonObjectRequestListener.onErrorResponse(null);
            }
        }
    }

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
                                // A response without a "game" object stores nothing, but OnSuccess
                                // still fires and the listener still gets the raw response.
                                if (gameObject != null) {
                                    Game game = ParsingUtils.parseItem(gameObject.toString(), Game.class);
                                    realm.copyToRealmOrUpdate(game);
                                }
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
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
        NetworkManager.getInstance(context).addToRequestQueue(eventsRequest);
    }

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
                                // If parsing throws or yields null, the transaction fails through
                                // OnError and the listener is not called.
                                Event event = ParsingUtils.parseItem(response.toString(), Event.class);
                                // This runs inside the background transaction. The stored event id
                                // is overwritten with the one the server returned, which later
                                // requests use to build their URLs.
                                Util.setEvent(activity, event.getId());
                                realm.copyToRealmOrUpdate(event);
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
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

    public static void removeUserFromTeam(final Context context, boolean isRemovingSelf, String huntUserToRemove, final JsonObjectRequestListener jsonObjectRequestListener) {
        JSONObject paramObject = new JSONObject();

        try {
            paramObject.put("isRemovingSelf", isRemovingSelf);
            paramObject.put("userId", huntUserToRemove);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // The URL takes the event and team ids stored through Util, so those must be set before
        // this is called.
        String removeUrl = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + Util.getTeamId(context) + "/removeUser");

        JsonObjectRequest removeFromTeamRequest = NetworkUtils.getJsonObjectRequest(
                Request.Method.POST,
                removeUrl,
                paramObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        // The listener is called without a null check, so it must not be null.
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

    public static void createUser(final Context context, String firstName, String lastName, String email, String phone, final JsonObjectRequestListener jsonObjectRequestListener) {

        JSONObject paramObject = new JSONObject();

        try {
            paramObject.put("email", email);
            // A null or empty phone leaves the key out entirely. The other fields are put as
            // given.
            if (!TextUtils.isEmpty(phone)) {
                paramObject.put("phone", phone);
            }

            paramObject.put("firstName", firstName);
            paramObject.put("lastName", lastName);

        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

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
                        // The listener is called without a null check, so it must not be null.
                        jsonObjectRequestListener.onResponse(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The listener is notified before the error is shown to the user.
                jsonObjectRequestListener.onErrorResponse(error);
                NetworkUtils.showError(context, error);
            }
        },
                NetworkUtils.getHeaders(true)
        );

        NetworkManager.getInstance(context).addToRequestQueue(createTeamRequest);
    }

    public static void sendLoginCode(final Context context, String emailOrPhone, final JsonObjectRequestListener jsonObjectRequestListener) {
        String sendCodeUrl = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/login_code");

        JSONObject paramObject = new JSONObject();

        try {
            // Any input containing "@" is sent as an email and everything else as a phone number.
            // A null emailOrPhone throws here before the request is built.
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

    public static void loginHandstandUser(final Context context, final String handstandUserId, String loginCode, final JsonObjectRequestListener jsonObjectRequestListener) {
        // When offline this returns after the toast without calling the listener, so callers must
        // not wait for a callback.
        if (!NetworkManager.isOnline()) {
            NetworkManager.showNetworkRequiredToast();
            return;
        }

        // This is an absolute URL rather than one built by getRequestUrl, so it does not depend on
        // the stored event.
        String loginUrl = "https://api.hunt-service.example/users/login";

        JSONObject paramObject = new JSONObject();

        try {
            paramObject.put("handstandUserId", handstandUserId);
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
                        Log.d(TAG, "authenticating response - " + response);
                        JSONObject userObject = response.optJSONObject("user");

                        // The auth token and user id are stored only when the response carries a
                        // "user" object, and before the listener runs, so the listener can already
                        // read them.
                        if (userObject != null) {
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

        // Volley grows the timeout by itself times the multiplier (1 by default) on each retry, so
        // the six attempts wait 50, 100, 200, 400, 800 and 1600 seconds, about 52 minutes in the
        // worst case. Because this is a POST, each retry sends the same login code again.
        loginRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                5,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        NetworkManager.getInstance(context).addToRequestQueue(loginRequest);
    }

    public static void getHuntUsersFromHandstandUser(final String handstandUserId, final JsonObjectRequestListener jsonObjectRequestListener) {
        // There is no Context parameter, so the application context is used to reach the request
        // queue.
        final Context context = HuntApplication.appContext;

        String getUserEventsUrl = "https://api.hunt-service.example/users/" + handstandUserId + "/events";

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

    public static void loginHuntUser(final Context context, String emailOrPhone, String loginCode, final JsonObjectRequestListener jsonObjectRequestListener) {
        if (!NetworkManager.isOnline()) {
            NetworkManager.showNetworkRequiredToast();
            return;
        }

        String loginUrl = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/login");

        JSONObject paramObject = new JSONObject();

        try {
            // With a null emailOrPhone the body carries only the login code.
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

                // The generic error is shown only when checkUserNotFoundError returns false for
                // this error.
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

    public static void getSolvedRiddles(final Context context, final JsonArrayRequestListener jsonArrayRequestListener) {
        // The URL takes the event and team ids stored through Util, so those must be set before
        // this is called.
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
                                // Each entry has its own try block, so one malformed entry is
                                // recorded and skipped while the rest are still applied.
                                for (int i = 0; i < response.length(); i++) {
                                    try {
                                        JSONObject solvedObject = response.getJSONObject(i);

                                        String answerMediaUrl = solvedObject.has("mediaUrl") ? solvedObject.getString("mediaUrl") : null;
                                        String answerText = solvedObject.has("text") ? solvedObject.getString("text") : null;
                                        // createdAt, eventRiddleId, latitude and longitude are
                                        // required. A missing one throws, and the whole entry is
                                        // skipped.
                                        String solvedAt = solvedObject.getString("createdAt");
                                        TimeUtils.getHandstandDateFormat();
                                        String riddleId = solvedObject.getString("eventRiddleId");

                                        double solvedLatitude = solvedObject.getDouble("latitude");
                                        double solvedLongitude = solvedObject.getDouble("longitude");
                                        // A missing pointsAwarded is stored as 0.
                                        int pointsAwarded = solvedObject.optInt("pointsAwarded", 0);
                                        String solvedRiddleId = solvedObject.optString("id");

                                        // Only riddles already stored locally are updated. Solved
                                        // entries for riddles not in Realm are ignored.
                                        Riddle riddle = realm.where(Riddle.class).equalTo("id", riddleId).findFirst();
                                        if (riddle != null) {
                                            riddle.setSolved(true);
                                            riddle.setSolvedRiddleId(solvedRiddleId);
                                            riddle.setSolvedAt(solvedAt);
                                            // The answer media URL and text only overwrite stored
                                            // values when the server sends them, so an earlier
                                            // answer is kept otherwise.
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
                                // The listener gets the raw array only after the transaction
                                // commits, so callers can read the updated riddles from Realm.
                                if (jsonArrayRequestListener != null) {
                                    jsonArrayRequestListener.onResponse(response);
                                }
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                // A failed transaction is only recorded, and the listener is not
                                // called.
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

}
