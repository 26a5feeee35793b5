package us.velbedex.handstandsfhunt.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import java.io.File;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.DuelChallenge;
import us.velbedex.handstandsfhunt.models.DuelProposal;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * Builds and queues the hunt's REST calls for sequential riddles and duels. When a successful
 * response carries model data, that data is written to Realm first. The caller's listener is told
 * only after that write commits, so a listener can read the stored rows at once.
 */
public class NetworkController {

    private static final String TAG;

    /**
     * This one shared instance only starts the async writes. Each write runs against the
     * background instance handed to execute(), which shadows this field inside the transaction.
     */
    private static final Realm realm;

    //<editor-fold desc="SequentialRiddles">

    public static Request getSolveSequentialRiddleEndpointOffline(final Context activity, String riddleId,
                                                                  String textAnswer, String clientTime,
                                                                  boolean isSync, final File photoFile,
                                                                  final Response.Listener<JSONObject> queueResponseListener,
                                                                  final Response.ErrorListener queueErrorListener) {

        // Builds the same solve request as solveSequentialRiddle but returns it unqueued, so the
        // caller owns queuing. Errors go only to queueErrorListener; nothing is shown to the user
        // here.
        String endpoint = NetworkManager.getInstance(activity).getRequestUrl("events/" +
                Util.getEvent(activity) + "/event_sequential_riddles/" + riddleId + "/solve");
        final String bucketUrl = NetworkManager.getInstance().getS3Bucket();
        final String teamId = Util.getTeamId(activity);
        Util.getUserId(activity);
        // One UTC timestamp, taken once, names the photo both in the URL sent to the server and in
        // the upload path below, so the two always match. For riddle 7 the key ends "riddle-7-" +
        // timestamp + the photo ending.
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
            // mediaUrl is sent only when there is a photo; without one the body has no media
            // field.
            if (photoFile != null) {
                eventSequentialRiddle.put("mediaUrl", photoUrl);
            }
            eventSequentialRiddle.put("isSync", isSync);
            requestJson.put("eventSequentialRiddle", eventSequentialRiddle);
        } catch (JSONException e) {
            // put() throws only for a null key or a non-finite number, and neither can occur with
            // these literal keys. If it ever did, the error is recorded and the request still goes
            // out with whatever was filled in.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return NetworkUtils.getJsonObjectRequest(Request.Method.POST, endpoint, requestJson,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {


                        // A response without solvedSequentialGame ends here. Nothing is stored,
                        // and queueResponseListener is never called, not even with an error.
                        JSONObject solvedSequentialGameJsonObject = jsonObject.optJSONObject("solvedSequentialGame");
                        if (solvedSequentialGameJsonObject == null) {
                            return;
                        }
                        String solvedSequentialGameJson = solvedSequentialGameJsonObject.toString();
                        final SolvedSequentialGame game =
                                ParsingUtils.parseItem(solvedSequentialGameJson, SolvedSequentialGame.class);
                        // Volley delivers responses on the main thread, so the write runs
                        // asynchronously. OnSuccess comes back on this thread once the write
                        // commits.
                        realm.executeTransactionAsync(new Realm.Transaction() {
                                                          @Override
                                                          public void execute(Realm realm) {
                                                              // Both writes share one transaction, so the game and
                                                              // its riddle list are committed together or not at
                                                              // all.
                                                              realm.copyToRealmOrUpdate(game);
                                                              realm.copyToRealmOrUpdate(game.realmGet$solvedSequentialRiddles());
                                                          }
                                                      }, new Realm.Transaction.OnSuccess() {
                                                          @Override
                                                          public void onSuccess() {
                                                              String photoPath = Util.getSolvedMediaPath() + "riddle-" + riddleId + "-" + timestamp;
                                                              // The upload starts only after the local write
                                                              // succeeds; a failed write skips both the upload and
                                                              // the listener.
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

    /**
     * Queued form of getSolveSequentialRiddleEndpointOffline, with the same body and storage
     * steps. On failure it also shows the error through the activity before notifying the
     * listener.
     */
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

    /**
     * Solves a riddle again through its existing solved record, addressed by the solved id under
     * the team. Unlike the first solve, it uses PUT and sends textAnswer and mediaUrl as the
     * top-level body, not wrapped in eventSequentialRiddle. It sends no clientTime or isSync.
     */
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
        // The photo key uses the solved id, not the riddle id. For example, solved id 31 gives
        // "riddle-31-" + timestamp + the photo ending.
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

    /**
     * Passes the top-times response through unchanged and stores nothing. listener must not be
     * null, because both callbacks call it without a check.
     */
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

        // Duel calls take the application context, so they need no Activity. A null context is
        // only logged.
        final Context context = HuntApplication.appContext;
        if (context == null) {
            Log.e(TAG, "Context is null. Can't make request");
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // teamId goes in the body, while the path uses Util.getTeamId(); both are sent.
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
                        // handleDuelProposalResponse stores the returned proposal before the
                        // listener hears of it.
                        handleDuelProposalResponse(response, listener);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors here go to the listener only; no error is shown to the user.
                        if (listener != null) {
                            listener.onErrorResponse(error);
                        }
                    }
                }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);

    }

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
                        // The whole proposal list is written in one transaction, and the listener
                        // is called once after it commits.
                        realm.executeTransactionAsync(new Realm.Transaction() {
                                                          @Override
                                                          public void execute(Realm realm) {
                                                              JSONArray jsonArray = response.optJSONArray("duelProposals");
                                                              if (jsonArray == null) {
                                                                  Log.e(TAG, "No dual proposals.");
                                                                  return;
                                                              }
                                                              for (int i = 0; i < jsonArray.length(); i++) {
                                                                  JSONObject jsonObject = jsonArray.optJSONObject(i);
                                                                  // A non-object entry ends the transaction early.
                                                                  // Realm commits what was written so far, so earlier
                                                                  // proposals are kept and later ones are dropped. The
                                                                  // listener is still called with the full response.
                                                                  if (jsonObject == null) {
                                                                      Log.e(TAG, "Something wrong with duel proposal response - " + response);
                                                                      return;
                                                                  }
                                                                  DuelProposal duelProposal = ParsingUtils.parseItem(jsonObject.toString(), DuelProposal.class);
                                                                  // Link the duel back to its proposal and flatten its media list
                                                                  if (duelProposal.realmGet$duel() != null) {
                                                                      duelProposal.realmGet$duel().realmSet$duelProposalId(duelProposal.realmGet$id());
                                                                      if (jsonObject.has("duel") && jsonObject.optJSONObject("duel").has("media")) {
                                                                          JSONArray mediaArray = jsonObject.optJSONObject("duel").optJSONArray("media");
                                                                          if (mediaArray != null) {
                                                                              // Media entries are joined with commas and no
                                                                              // trailing comma. ["a.jpg","b.jpg"] becomes
                                                                              // "a.jpg,b.jpg", and an empty array gives "".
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
                                                                  // copyToRealmOrUpdate replaces a stored row with the
                                                                  // same primary key, so fetching again updates
                                                                  // proposals rather than duplicating them.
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

    public static void fetchDuelChallenges(final JsonObjectRequestListener listener) {

        final Context context = HuntApplication.appContext;
        if (context == null) {
            Log.e(TAG, "Context is null. Can't make request");
        }
        // This path is not scoped under events/<event>/teams/<team> like the other duel calls.
        JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(Request.Method.GET,
                NetworkManager.getInstance(context).getRequestUrl("/duel_challenges"),
                null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        realm.executeTransactionAsync(new Realm.Transaction() {
                                                          @Override
                                                          public void execute(Realm realm) {
                                                              JSONArray jsonArray = response.optJSONArray("duelChallenges");
                                                              // A missing duelChallenges array stores nothing, but
                                                              // the empty transaction still commits, so the
                                                              // listener is still called.
                                                              if (jsonArray == null) {
                                                                  Log.e(TAG, "No duel proposals.");
                                                                  return;
                                                              }
                                                              for (int i = 0; i < jsonArray.length(); i++) {
                                                                  JSONObject jsonObject = jsonArray.optJSONObject(i);
                                                                  // Same early end as for proposals: challenges before
                                                                  // the bad entry are kept and later ones are skipped.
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

    /**
     * Accept, reject and random request all get back one updated proposal and share
     * handleDuelProposalResponse. Their errors are also shown through the context before the
     * listener is told.
     */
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

    /**
     * Stores the single duelProposal from a propose, accept, reject or random-request response,
     * then calls the listener after the commit. If the key is missing, nothing is stored, but the
     * empty transaction still commits and the listener still gets the response.
     */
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
                                              // Flatten the duel's media list into a comma-separated string
                                              if (duelProposal.realmGet$duel() != null && jsonObject.has("duel") && jsonObject.optJSONObject("duel").has("media")) {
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

        // No body is sent; the team comes only from the path, and the response is stored like any
        // other proposal response.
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

}
