package us.velbedex.handstandsfhunt.api;
import android.content.Context;
import android.location.Location;
import android.util.Log;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;
import us.velbedex.handstandsfhunt.models.Badge;
import us.velbedex.handstandsfhunt.models.BlockedDueler;
import us.velbedex.handstandsfhunt.models.Duel;
import us.velbedex.handstandsfhunt.models.DuelChallenge;
import us.velbedex.handstandsfhunt.models.DuelProposal;
import us.velbedex.handstandsfhunt.models.Jabber;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.models.UserHuntQuestion;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * Static helpers for the duel and game-state endpoints. Each call builds a Volley request with the
 * headers from NetworkUtils.getHeaders(true) and queues it on the shared NetworkManager. Responses
 * that change local state go through Realm async transactions, and the listener is called from the
 * transaction's OnSuccess, after the commit.
 */
public class NetworkController {

    private static final String TAG;
    /**
     * One shared Realm for the whole class. executeTransactionAsync needs a Looper on the calling
     * thread; these calls are made from Volley response callbacks.
     */
    private static final Realm realm;
    private static Gson gson;

    /**
     * Cancel a duel proposal
     * @param context
     * @param duelProposalId
     * @param listener
     */
    public static void cancelDuel(Context context, String duelProposalId, final JsonObjectRequestListener listener) {
        // The cancel response is passed to handleDuelResponse like the others. If it has no "duel"
        // object, nothing is stored and the listener still gets the raw response.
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

        NetworkManager networkManager = NetworkManager.getInstance(context);
        String url = networkManager.getRequestUrl(String.format("events/%s/teams/%s/duels/%s/start", Util.getEvent(context), Util.getTeamId(), duelProposalId));
        JSONObject body = new JSONObject();
        try {
            // location must be non-null, because its getters are called directly. JSONObject.put
            // throws for a NaN or infinite double; the exception is only recorded, so the body is
            // then sent without latitude or longitude.
            body.put("code", code);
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
            // A null winningTeamId removes the key instead of storing null, so the body goes out
            // as {}.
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

    /**
     * Stores the duel from a duel-action response. The listener is called only from OnSuccess, so
     * it runs after the write has committed and never hears of a failed transaction.
     */
    private static void handleDuelResponse(JSONObject response, JsonObjectRequestListener listener) {
        // Inside the transaction, use the lambda's realm, which shadows the static field. That
        // instance belongs to the background thread running the transaction.
        realm.executeTransactionAsync(((realm) -> {
            JSONObject duelObject = response.optJSONObject("duel");
            // With no "duel" key the lambda returns, the empty transaction still commits, and
            // OnSuccess still calls the listener.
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
                    // Joins the media URLs with commas and no trailing comma: ["a","b","c"]
                    // becomes "a,b,c".
                    for (int i = 0; i < urlArray.length(); ++i) {
                        String url = urlArray.optString(i);
                        if (url != null) {
                            builder.append(url);
                            if (i != urlArray.length() - 1) {
                                builder.append(",");
                            }
                        }
                    }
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
            // The challenge and the duel are written in the same transaction, so both commit or
            // neither does. Without a "duelChallenge" object, only the duel is updated.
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
                // in Realm. No OnSuccess is registered, so the listener is called only on a
                // network error.
                realm.executeTransactionAsync((realm) -> {
                    JSONArray blockedDuelers = response.optJSONArray("blockedDuelers");
                    if (blockedDuelers == null) {
                        return;
                    }
                    for (int i = 0; i < blockedDuelers.length(); ++i) {
                        JSONObject blockedDueler = blockedDuelers.optJSONObject(i);
                        if (blockedDueler != null) {
                            realm.copyToRealmOrUpdate(ParsingUtils.parseItem(blockedDueler.toString(), BlockedDueler.class));
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            // Unlike the duel calls, errors here are not shown through NetworkUtils.showError;
            // they only go to the listener.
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
                // The server's returned blockedDueler is stored, not the id that was sent. If the
                // response has none, nothing is written but the listener is still called.
                realm.executeTransactionAsync(realm -> {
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
                // The local row is found by the id of the blockedDueler in the response, not by
                // blockedTeamId. If the response has no such object, or no matching row exists,
                // nothing is deleted and the listener is still called.
                realm.executeTransactionAsync(realm -> {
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

        // updated_at carries the time of the last committed fetch, so only changes after it are
        // requested. The value only moves forward in OnSuccess.
        JsonObjectRequest request = NetworkUtils.getJsonObjectRequest(Request.Method.GET, NetworkManager.getInstance(context).getRequestUrl(String.format("events/%s/teams/%s/game_essentials?updated_at=%s", Util.getEvent(context), Util.getTeamId(), Util.getLastGameEssentialFetch())), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                realm.executeTransactionAsync((realm) -> {
                    // The whole response is handled in one try. The first exception skips every
                    // section after it, but whatever was written before it still commits, and
                    // OnSuccess then advances the fetch time.
                    try {
                        JSONArray duelProposals = response.optJSONArray("duelProposals");
                        if (duelProposals != null) {
                            for (int i = 0; i < duelProposals.length(); ++i) {
                                JSONObject duelProposalObject = duelProposals.optJSONObject(i);
                                if (duelProposalObject != null) {
                                    // put duelproposal into realm
                                    DuelProposal duelProposal = ParsingUtils.parseItem(duelProposalObject.toString(), DuelProposal.class);
                                    // Links the nested duel back to its proposal's id before the
                                    // proposal and its duel are stored.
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
                                    // copyToRealmOrUpdate overwrites every field with the server
                                    // copy. Without carrying the flag over, a jabber already
                                    // marked read locally would go back to unread.
                                    realm.copyToRealmOrUpdate(jabber);
                                } catch (JSONException e) {
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                            }
                        }
                        // get solved riddles
                        JSONArray solvedRiddles = response.optJSONArray("solvedRiddles");
                        if (solvedRiddles != null) {
                            for (int i = 0; i < solvedRiddles.length(); ++i) {
                                // These strict getters throw on a missing createdAt,
                                // eventRiddleId, id, latitude or longitude. That skips the
                                // remaining solved riddles and every later section, because only
                                // the outer catch handles it.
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
                                // A missing pointsAwarded is stored as 0.
                                int pointsAwarded = solvedRiddle.optInt("pointsAwarded", 0);

                                Riddle riddle = realm.where(Riddle.class)
                                        .equalTo("id", eventRiddleId)
                                        .findFirst();
                                // update the riddle object since that's how answered vs. unanswered riddles are told apart
                                if (riddle != null) {
                                    riddle.setSolved(true);
                                    riddle.setSolvedRiddleId(solvedRiddleId);
                                    riddle.setSolvedAt(solvedAt);
                                    // mediaUrl and text replace the stored answer only when
                                    // present, so a response without them keeps the earlier
                                    // answer.
                                    if (answerMediaUrl != null) {
                                        riddle.setAnswerMediaUrl(answerMediaUrl);
                                    }
                                    if (answerText != null) {
                                        riddle.setAnswerText(answerText);
                                    }
                                    riddle.setSolvedLatitude(solvedLatitude);
                                    riddle.setSolvedLongitude(solvedLongitude);
                                    riddle.setPointsAwarded(pointsAwarded);
                                    // A solved entry whose riddle is not yet in Realm is dropped;
                                    // no riddle row is created here.
                                    realm.copyToRealmOrUpdate(riddle);
                                }
                            }
                        }
                        // Games are collected and stored in one call. Games absent from the
                        // response are kept, and an empty array writes nothing.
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
                            realm.copyToRealmOrUpdate(sequentialGameList);
                        }

                        // Same pattern as above: one batch upsert, with no removal of rows that
                        // are absent.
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
                        // Badges come after the solved-riddle pass on purpose. They reference the
                        // Riddle rows already in this transaction, so the solved flags set above
                        // are visible when the list is sorted.
                        JSONArray eventBadges = response.optJSONArray("eventBadges");
                        if (eventBadges != null) {
                            for (int i = 0; i < eventBadges.length(); ++i) {
                                try {
                                    // Each badge has its own try, so a malformed badge, for
                                    // example one lacking "eventRiddles", skips only that badge.
                                    JSONObject badgeObject = eventBadges.getJSONObject(i);
                                    Badge badge = gson.fromJson(badgeObject.toString(), Badge.class);
                                    JSONArray riddles = badgeObject.getJSONArray("eventRiddles");
                                    RealmList<Riddle> realmList = new RealmList<>();
                                    for (int j = 0; j < riddles.length(); ++j) {
                                        // Only the riddle ids are read from the badge JSON. The
                                        // list is filled with the managed Riddle rows instead of
                                        // the nested copies.
                                        String riddleId = riddles.getJSONObject(j).getString("id");
                                        Riddle riddle = realm.where(Riddle.class)
                                                .equalTo("id", riddleId)
                                                .findFirst();
                                        // Ids with no stored Riddle are left out, so a badge can
                                        // end up with fewer riddles than the response lists.
                                        if (riddle != null) {
                                            realmList.add(riddle);
                                        }
                                    }
                                    // Sorts on isSolved so that solved riddles move behind
                                    // unsolved ones, using the flags as they stand in this
                                    // transaction.
                                    Collections.sort(realmList, new Comparator<Riddle>() {
                                        @Override
                                        public int compare(Riddle o1, Riddle o2) {
                                            if (o1.isSolved()) {
                                                return 1;
                                            }
                                            if (o2.isSolved()) {
                                                return -1;
                                            }
                                            return 0;
                                        }
                                    });
                                    // Replaces the badge's riddle list as a whole on every fetch
                                    // that includes the badge.
                                    badge.setRiddles(realmList);
                                    realm.copyToRealmOrUpdate(badge);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        JSONArray userHuntQuestions = response.optJSONArray("userHuntQuestions");
                        if (userHuntQuestions != null) {
                            for (int i = 0; i < userHuntQuestions.length(); ++i) {
                                try {
                                    // Per-item try: a non-object entry skips only that question.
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
                        // The fetch time is saved only after the transaction commits. A network
                        // error or a failed commit leaves it unchanged, so the next call asks for
                        // the same window again.
                        Util.setLastGameEssentialFetch();
                        if (listener != null) {
                            listener.onResponse(response);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            // Errors from this fetch are not shown through NetworkUtils.showError; they only reach
            // the listener.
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
}
