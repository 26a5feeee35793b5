package us.velbedex.handstandsfhunt.api;
import android.content.Context;
import android.text.TextUtils;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import us.velbedex.handstandsfhunt.models.Badge;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Jabber;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.RiddlePiece;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * Static helpers that fetch hunt data for the current event and merge it into the local Realm
 * cache. Each URL is built under "events/<event>/" from Util.getEvent(context).
 */
public class NetworkController {
    private static final Realm realm;

    private static Gson gson;

    /**
     * Fetches the current user's jabbers, upserts them by id, then hands the raw response to the
     * listener.
     */
    public static void requestJabbers(Context context, boolean justLoggedIn, final JsonArrayRequestListener jsonArrayRequestListener) {
        final String userId = Util.getUserId(context);
        // A user id of "-1" sends no request and never calls the listener.
        if (userId.equals("-1")) return;
        final JsonArrayRequest jsonArrayRequest = NetworkUtils.getJsonArrayRequest(Request.Method.GET, NetworkManager.getInstance(context)
            .getRequestUrl("events/" + Util.getEvent(context) + "/users/" + userId + "/event_jabbers"), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(final JSONArray response) {
                // The listener gets the response only from OnSuccess, after the upsert has
                // committed, so it can read the stored jabbers. No OnError is given, so a failed
                // transaction makes no listener call.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject object = response.getJSONObject(i);
                                String id = object.getString("id");
                                // The cached copy has to be looked up before copyToRealmOrUpdate
                                // runs. The parsed jabber carries only the server's read value,
                                // and the upsert replaces the local row with the same id.
                                Jabber cachedJabber = realm.where(Jabber.class).equalTo("id", id).findFirst();
                                Jabber newJabber = gson.fromJson(object.toString(), Jabber.class);
                                // Example: a cached jabber that is read, fetched again with a read
                                // value of false, is stored as read. A jabber that is not cached,
                                // fetched with justLoggedIn false, keeps the server's value. With
                                // justLoggedIn true, every fetched jabber is stored as read
                                // whatever the cache holds.
                                if ((cachedJabber != null && cachedJabber.isRead()) || justLoggedIn) {
                                    //We want to keep the cached jabber as "read" if the jabber itself wasnt deleted
                                    newJabber.setRead(true);
                                }
                                //so if we have an updated jabber, we change the cached one with the same id. This will result in an "isRead" value of true if we set it that way on previous fetch
                                realm.copyToRealmOrUpdate(newJabber);
                            } catch (JSONException e) {
                                // A malformed element is logged and skipped, and the rest of the
                                // array is still stored.
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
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

    /**
     * Fetches event riddles and merges them into the cache while keeping local solve state. The
     * "lastfetch" header is sent only when refresh is true and a last fetch value is stored;
     * otherwise the full list is requested.
     */
    public static void getLatestRiddles(Context context, final boolean refresh, final JsonArrayRequestListener jsonArrayRequestListener) {
        final String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/event_riddles");
        final Map<String, String> headers = NetworkUtils.getHeaders(true);
        String lastRiddleFetch = Util.getLastRiddleFetch();
        if (refresh && !TextUtils.isEmpty(lastRiddleFetch)) {
            headers.put("lastfetch", lastRiddleFetch);
        }

        final JsonArrayRequest jsonArrayRequest = NetworkUtils.getJsonArrayRequest(Request.Method.GET, url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(final JSONArray response) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Keyed by id, so a server riddle replaces the cached riddle with the same
                        // id. Insertion order follows the cache.
                        Map<String, Riddle> currentRdls = new LinkedHashMap<>();
                        List<Riddle> updatedRdls = new ArrayList<>();
                        //put all the riddles we have in a hashmap so finding one is an easy task
                        for (Riddle riddle : realm.where(Riddle.class).findAll()) {
                            currentRdls.put(riddle.getId(), riddle);
                        }

                        // One try block covers the whole loop. A JSONException on one riddle stops
                        // parsing of the rest, but riddles parsed before it are still merged and
                        // saved below.
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject currentJSONObject = response.getJSONObject(i);
                                Riddle currentRiddle = ParsingUtils.parseSingleRiddle(currentJSONObject.toString());

                                //parse riddle contents
                                RealmList<RiddlePiece> riddlePieces = new RealmList<>();
                                // A riddle without a "details" array throws here, which ends the
                                // loop for all remaining riddles.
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

                        // Server riddles carry no local solve state, so it is taken from the
                        // cached riddle with the same id. Answer media, text and code are copied
                        // only when the cached value is non-null, so a null in the cache never
                        // clears what the server sent. Coordinates and points are copied whenever
                        // the cached riddle is solved.
                        for (Riddle riddle : updatedRdls) {
                            //look up each updated riddle among our current riddles
                            //copy old solved status to updated stuff
                            if (currentRdls.containsKey(riddle.getId())) {
                                Riddle oldRiddle = currentRdls.get(riddle.getId());
                                // Only a solved cached riddle passes state on. An unsolved one is
                                // replaced by the server copy as is.
                                if (oldRiddle.isSolved()) {
                                    riddle.setSolved(true);
                                    riddle.setSolvedRiddleId(oldRiddle.getSolvedRiddleId());
                                    riddle.setSolvedAt(oldRiddle.getSolvedAt());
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
                        // Cached and updated riddles are written in a single upsert.
                        realm.copyToRealmOrUpdate(currentRdls.values());
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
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

    /**
     * Fetches trophies and upserts them in a synchronous transaction on the thread that delivers
     * the Volley response. No error listener is passed, so a failed request gets no callback here.
     */
    public static void getLatestTrophies(Context context) {
        final String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/trophies");
        final Map<String, String> headers = NetworkUtils.getHeaders(true);

        final JsonArrayRequest jsonArrayRequest = NetworkUtils.getJsonArrayRequest(Request.Method.GET, url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(final JSONArray response) {
                List tempTrophies = ParsingUtils.parseTrophiesArray(response);


                realm.beginTransaction();
                realm.copyToRealmOrUpdate(tempTrophies);
                realm.commitTransaction();
            }
        }, null, headers);
        NetworkManager.getInstance(context).addToRequestQueue(jsonArrayRequest);
    }

    /**
     * Fetches badges updated since the last badge fetch, links each to cached riddles, upserts
     * them, then updates the badge fetch marker.
     */
    public static void getBadgesRequest(Context context) {

        final JsonArrayRequest jsonObjectRequest = NetworkUtils.getJsonArrayRequest(Request.Method.GET, NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/event_badges?updated_at=" + Util.getLastBadgeFetch()), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                List<Badge> badges = new ArrayList<>();
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject badgeObject = response.getJSONObject(i);
                        Badge parsedBadge = gson.fromJson(badgeObject.toString(), Badge.class);
                        JSONArray badgeRiddles = badgeObject.getJSONArray("eventRiddles");
                        RealmList<Riddle> riddles = new RealmList<>();
                        for (int k = 0; k < badgeRiddles.length(); k++) {
                            String riddleId = badgeRiddles.getJSONObject(k).getString("id");
                            // Only riddles already in the cache are linked to the badge, and ids
                            // not cached locally are dropped. A badge fetched before its riddles
                            // therefore gets a shorter riddle list.
                            Riddle cachedRiddle = realm.where(Riddle.class).equalTo("id", riddleId).findFirst();
                            if (cachedRiddle != null) {
                                riddles.add(cachedRiddle);
                            }
                        }
                        Collections.sort(riddles, new Comparator<Riddle>() {
                            @Override
                            public int compare(Riddle o1, Riddle o2) {
                                if (o1.isSolved()) return 1;//solved riddles go to the end
                                if (o2.isSolved()) return -1;
                                return 0;
                            }
                        });
                        parsedBadge.setRiddles(riddles);


                        badges.add(parsedBadge);
                    } catch (JSONException e) {
                        // A badge that fails to parse is skipped, and the others are still saved.
                        e.printStackTrace();
                    }
                }
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(badges);
                realm.commitTransaction();
                // The marker is updated only after the badges are committed.
                Util.setLastBadgeFetch();
            }
        }, null, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Passes one team's badge data straight to the listener; nothing is cached.
     */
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

    /**
     * Passes the badge data for all teams straight to the listener; nothing is cached.
     */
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

    /**
     * Fetches users updated since the last user fetch. Users with deletedAt set are removed from
     * the cache and the rest are upserted.
     */
    public static void getAllUsers(Context context, final JsonArrayRequestListener jsonArrayRequestListener) {
        final JsonArrayRequest jsonArrayRequest = NetworkUtils.getJsonArrayRequest(Request.Method.GET, NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users?updated_at=" + Util.getLastUserFetch()), new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(final JSONArray response) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm2) {
                        List<HuntUser> huntUsers = new ArrayList<>();
                        // Any exception stops parsing, but users collected before it are still
                        // upserted after the catch.
                        try {
                            for (int i = 0; i < response.length(); i++) {
                                JSONObject currentObject = response.getJSONObject(i);
                                HuntUser huntUser = ParsingUtils.parseUser(currentObject);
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
                        // The fetch marker moves only after a committed write, so a failed
                        // transaction leaves the next request covering the same range.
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

    /**
     * Full team sync. A team with deletedAt set is removed, and so is any cached team missing from
     * the response. Example: the cache holds A, B and C, and the response has A (live) and B
     * (deleted). B is removed while parsing, C is removed as missing, and A is upserted. Users in
     * the response are merged the same way as in getAllUsers.
     */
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
                                // Keyed by id, so when the response repeats an id, the last entry
                                // wins.
                                Map<String, Team> teamsToUpdate = new HashMap<>();
                                for (int i = 0; i < teamArray.length(); i++) {
                                    JSONObject teamObject = teamArray.optJSONObject(i);
                                    // Entries that are not objects are skipped rather than failing
                                    // the sync.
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

                                // Upserted after the deletes, and only live teams from the
                                // response are in this map.
                                realm1.copyToRealmOrUpdate(teamsToUpdate.values());
                            }
                        }

                        if (response.has("users")) {
                            JSONArray usersArray = response.optJSONArray("users");
                            // Returning here ends the transaction body, but the team changes made
                            // above still commit.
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
                        // The team fetch marker is set only after the transaction commits.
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
                // Callers must pass a non-null listener, since this path calls it unconditionally.
                listener.onErrorResponse(error);
            }
        }, NetworkUtils.getHeaders(true));

        NetworkManager.getInstance(context).addToRequestQueue(jsonArrayRequest);
    }

    /**
     * Fetches one page of teams without their users and upserts them. Nothing is removed, so teams
     * on other pages are left as cached.
     */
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
                listener.onErrorResponse(error);
            }
        }, NetworkUtils.getHeaders(true));

        NetworkManager.getInstance(context).addToRequestQueue(jsonArrayRequest);
    }

    /**
     * Fetches teams deleted since the last deleted-teams fetch and removes any cached copies.
     */
    public static void getDeletedTeams(Context context, final JsonObjectRequestListener listener) {
        final JsonObjectRequest jsonArrayRequest = NetworkUtils.getJsonObjectRequest(Request.Method.GET, NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/show_deleted?updated_at=" + Util.getLastDeletedTeamsFetch()), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        if (response.has("teams")) {
                            // When "teams" is present it is expected to hold an array.
                            JSONArray teamArray = response.optJSONArray("teams");

                            for (int i = 0; i < teamArray.length(); i++) {
                                JSONObject teamObject = teamArray.optJSONObject(i);
                                if (teamObject == null) continue;
                                Team team = ParsingUtils.parseItem(teamObject.toString(), Team.class);
                                Team toDelete = realm.where(Team.class).equalTo("id", team.getId()).findFirst();
                                if (toDelete != null) toDelete.deleteFromRealm();
                            }
                        }
                        // The marker is set inside the transaction body, before the commit.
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

    /**
     * Returns one team straight to the listener without caching it. The listener must be non-null
     * on both the success and error paths.
     */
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
}
