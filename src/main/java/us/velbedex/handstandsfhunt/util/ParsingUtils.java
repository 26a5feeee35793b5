/*
 * Turns server JSON into model objects with one shared Gson and stores the login payload in Realm.
 * parseLoginResponse clears cached model tables, then parses the event, riddles, badges, team,
 * trophies and user from one response and copies each into Realm. Along the way it records ids and
 * fetch times through Util. Riddles are stored before badges because parseBadges looks riddles up
 * by id in that same Realm. Most parsers catch JSONException, report it to Crashlytics and return
 * whatever was built so far.
 */
package us.velbedex.handstandsfhunt.util;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.models.Badge;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Invitation;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.RiddlePiece;
import us.velbedex.handstandsfhunt.models.Support;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.models.TeamMember;
import us.velbedex.handstandsfhunt.models.Trophy;

public class ParsingUtils {

    // Skips fields declared by RealmObject itself
    public static Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getDeclaringClass().equals(RealmObject.class);
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            // No whole class is skipped; only the fields filtered above are left out.
            return false;
        }

    }).create();


    /**
     * Realm's delete and copyToRealmOrUpdate need an open write transaction, so the caller must
     * run this inside one. Only JSONException is caught; when it is, earlier writes in the
     * transaction are already made, the error is recorded and Util.logoutWithError is called with
     * 2.
     */
    public static void parseLoginResponse(Context context, Realm mRealm, JSONObject loginResponse) {

        try {
            // Clearing first keeps objects that are missing from the new response from surviving
            // the previous login.
            mRealm.delete(Badge.class);
            mRealm.delete(Event.class);
            mRealm.delete(Riddle.class);
            mRealm.delete(RiddlePiece.class);
            mRealm.delete(Team.class);
            mRealm.delete(Trophy.class);
            mRealm.delete(HuntUser.class);

            mRealm.copyToRealmOrUpdate(parseEvent(loginResponse));

            mRealm.copyToRealmOrUpdate(parseRiddles(loginResponse));
            Util.setLastRiddleFetch();

            // This must follow the riddle copy above, because each badge resolves its riddles by
            // querying Realm.
            mRealm.copyToRealmOrUpdate(parseBadges(loginResponse, mRealm));

            // getJSONObject throws when "team" is missing, which sends control to the catch and
            // logs the user out.
            Team userTeam = parseTeam(loginResponse.getJSONObject("team"));
            mRealm.copyToRealmOrUpdate(userTeam);
            Util.setTeamId(context, userTeam.getId());

            mRealm.copyToRealmOrUpdate(parseTrophiesFromEvent(loginResponse));

            HuntUser currentUser = parseUser(loginResponse.getJSONObject("user"));
            Util.setUserId(context, currentUser.getId());
            mRealm.copyToRealmOrUpdate(currentUser);
            Util.setLastDeletedTeamsFetch();


        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Util.logoutWithError(context, 2);
        }

    }

    /**
     * If "event" is missing, the empty Event created above is returned instead.
     */
    public static Event parseEvent(JSONObject jsonObject) {

        Event event = new Event();
        try {
            JSONObject eventObj = jsonObject.getJSONObject("event");
            event = gson.fromJson(eventObj.toString(), Event.class);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return event;
    }

    /**
     * Each riddle in event.eventRiddles gets its pieces from its own "details" array, attached
     * with setRiddle. A failure stops the loop: if the third riddle lacks "details", the returned
     * list holds only the first two.
     */
    public static ArrayList<Riddle> parseRiddles(JSONObject riddlesObject) {
        ArrayList<Riddle> riddles = new ArrayList<>();
        try {
            JSONObject eventObject = riddlesObject.getJSONObject("event");
            JSONArray riddlesArray = eventObject.getJSONArray("eventRiddles");
            for (int i = 0; i < riddlesArray.length(); i++) {
                JSONObject riddleObj = riddlesArray.getJSONObject(i);
                Riddle riddle = parseSingleRiddle(riddleObj.toString());
                RealmList<RiddlePiece> riddlePieces = new RealmList<>();
                JSONArray details = riddleObj.getJSONArray("details");
                for (int j = 0; j < details.length(); j++) {
                    riddlePieces.add(parseSingleRiddlePiece(details.getJSONObject(j).toString()));
                }
                riddle.setRiddle(riddlePieces);
                riddles.add(riddle);
            }
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }


        return riddles;
    }

    public static Riddle parseSingleRiddle(String riddleObj) {
        return gson.fromJson(riddleObj, Riddle.class);
    }

    public static RiddlePiece parseSingleRiddlePiece(String riddlePiece) {
        return gson.fromJson(riddlePiece, RiddlePiece.class);
    }

    /**
     * Same shape as parseRiddles: trophies come from event.trophies, and a failure returns those
     * parsed before it.
     */
    public static ArrayList<Trophy> parseTrophiesFromEvent(JSONObject object) {
        ArrayList<Trophy> trophies = new ArrayList<>();
        try {
            JSONObject eventObject = object.getJSONObject("event");
            JSONArray trophiesArray = eventObject.getJSONArray("trophies");

            for (int i = 0; i < trophiesArray.length(); i++) {
                JSONObject trophyObject = trophiesArray.getJSONObject(i);
                Trophy trophy = gson.fromJson(trophyObject.toString(), Trophy.class);
                trophies.add(trophy);
            }
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return trophies;

    }

    /**
     * Unlike parseTrophiesFromEvent, this takes the array directly and gives an empty list for
     * null.
     */
    public static ArrayList<Trophy> parseTrophiesArray(JSONArray trophiesArray) {

        ArrayList<Trophy> trophies = new ArrayList<>();

        if (trophiesArray == null) {
            return trophies;
        }

        try {
            for (int i = 0; i < trophiesArray.length(); i++) {
                JSONObject jsonObject = trophiesArray.getJSONObject(i);
                Trophy trophy = gson.fromJson(jsonObject.toString(), Trophy.class);
                trophies.add(trophy);
            }
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return trophies;
    }

    public static HuntUser parseUser(JSONObject user) {
        return gson.fromJson(user.toString(), HuntUser.class);
    }

    public static List<HuntUser> parseUserList(JSONArray users) {
        return parseList(users, HuntUser.class);
    }

    public static List<Team> parseTeamsList(JSONArray teams) {
        return parseList(teams, Team.class);
    }

    /**
     * A null team gives null rather than an exception.
     */
    public static Team parseTeam(JSONObject team) {
        if (team == null)
            return null;
        return parseItem(team.toString(), Team.class);
    }

    public static Invitation parseInvitation(JSONObject invitation) {
        return gson.fromJson(invitation.toString(), Invitation.class);
    }


    /**
     * Any Exception is caught here and only printed, not sent to Crashlytics. A null array throws
     * on length(), so it yields an empty list; a bad element keeps the items before it.
     */
    public static <T> List<T> parseList(JSONArray jsonArray, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(parseItem(jsonArray.getJSONObject(i).toString(), clazz));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Each badge's eventRiddles holds objects with an "id", resolved to Riddle rows already in
     * mRealm; ids with no stored riddle are skipped. A missing array gives the badge an empty
     * riddle list.
     */
    public static ArrayList<Badge> parseBadges(JSONObject object, Realm mRealm) {
        ArrayList<Badge> badges = new ArrayList<>();
        try {
            JSONObject eventObject = object.getJSONObject("event");
            JSONArray badgesArray = eventObject.getJSONArray("eventBadges");

            for (int i = 0; i < badgesArray.length(); i++) {
                JSONObject badgeObject = badgesArray.getJSONObject(i);
                Badge badge = gson.fromJson(badgeObject.toString(), Badge.class);
                JSONArray riddleUUIDs = badgeObject.optJSONArray("eventRiddles");
                RealmList<Riddle> riddlesList = new RealmList<>();
                if (riddleUUIDs != null) {
                    for (int j = 0; j < riddleUUIDs.length(); j++) {
                        String id = riddleUUIDs.getJSONObject(j).getString("id");
                        Riddle riddle = mRealm.where(Riddle.class).equalTo("id", id).findFirst();
                        if (riddle != null) {
                            riddlesList.add(riddle);
                        }
                    }
                    // Solved riddles go after unsolved ones
                    Collections.sort(riddlesList, new Comparator<Riddle>() {
                        @Override
                        public int compare(Riddle o1, Riddle o2) {
                            // Boolean.compare orders false before true, so unsolved riddles come
                            // first; Collections.sort is stable, so response order holds within
                            // each group.
                            return Boolean.compare(o1.isSolved(), o2.isSolved());
                        }
                    });
                }
                // Whatever Gson set for the badge's riddles is replaced by the list resolved from
                // Realm.
                badge.setRiddles(riddlesList);
                badges.add(badge);
            }
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return badges;
    }

    /**
     * A null user gives null; the declared JSONException is never thrown by the body.
     */
    public static TeamMember parseMember(JSONObject user) throws JSONException {
        if (user == null)
            return null;
        return parseItem(user.toString(), TeamMember.class);
    }

    public static Support parseSupport(JSONObject support) {
        return parseItem(support.toString(), Support.class);
    }

    /**
     * Every parse helper here goes through this shared Gson, so the RealmObject field exclusion
     * applies to all of them.
     */
    public static <T> T parseItem(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static Gson getGson() {
        return gson;
    }
}
