/*
 * Wraps a single Realm instance, opened from the application's config when the class loads, with
 * lookups by id or other fields, bulk upserts and deletes. Queries return live objects and results
 * tied to that instance, so they are usable only on the thread that opened it and while it stays
 * open. Writes go through executeTransaction or an explicit begin and commit, and
 * getImageUrlsOfCompletedPhotoRiddles alone opens and closes its own instance. The current user,
 * team and event are found from ids that Util reads through the application context.
 */
package us.velbedex.handstandsfhunt.util;

import android.content.Context;
import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.Game;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle;
import us.velbedex.handstandsfhunt.models.Team;

public class RealmUtils {

    /**
     * Opened in the static initializer, so HuntApplication.realmConfig must be set before any
     * RealmUtils member is first used; nothing in this class closes it.
     */
    private static Realm realm = Realm.getInstance(HuntApplication.realmConfig);


    public static void storeAllUsers(Context context, List<HuntUser> huntUserList, boolean deleteAll) {
        // Upserts by primary key; with deleteAll, users missing from the list are removed.
        storeAll(huntUserList, HuntUser.class, deleteAll);

    }


    /**
     * Returns null when no user with the stored id exists locally.
     */
    public static HuntUser getCurrentUser() {return getUserById(Util.getUserId(HuntApplication.appContext));}

    public static Team getCurrentTeam() {
        String teamId = Util.getTeamId(HuntApplication.appContext);
        return realm.where(Team.class).equalTo("id", teamId).findFirst();
    }

    public static HuntUser getUserById(String userId) {
        HuntUser user = realm.where(HuntUser.class).equalTo("id", userId).findFirst();
        return user;
    }

    public static Riddle getRiddleById(String id) {
        Riddle riddle = realm.where(Riddle.class).equalTo("id", id).findFirst();
        return riddle;
    }

    /**
     * The live RealmResults are returned typed as List and keep updating as the database changes.
     */
    public static List<Riddle> getVotableRiddles() {
        List<Riddle> votableRiddleList = realm.where(Riddle.class).equalTo("isVotable", true).findAll();
        return votableRiddleList;
    }

    /**
     * Assumes clazz has a string field named id; Realm throws when the field does not exist.
     */
    public static <E extends RealmObject> E getItemById(Class<E> clazz, String id) {
        E e = realm.where(clazz).equalTo("id", id).findFirst();
        return e;
    }

    public static <E extends RealmObject> RealmResults<E> getAll(Class<E> clazz) {
        RealmResults<E> items = realm.where(clazz).findAll();
        return items;
    }


    public static void storeAllTeams(List<Team> teams, boolean deleteAll) {
        storeAll(teams, Team.class, deleteAll);
    }

    /**
     * Upserts one team by primary key inside an explicit begin and commit.
     */
    public static void storeTeam(Team team) {
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(team);
        realm.commitTransaction();
    }


    public static Team getTeamById(String teamId) {
        Team team = realm.where(Team.class).equalTo("id", teamId).findFirst();
        return team;
    }

    /**
     * Same as getCurrentTeam() but reads the team id through the given context instead of the
     * application context.
     */
    public static Team getCurrentTeam(Context context) {
        return getTeamById(Util.getTeamId(context));
    }

    public static RealmResults<Team> getAllTeams() {
        RealmResults<Team> results = realm.where(Team.class).findAll();
        return results;
    }

    public static RealmResults<HuntUser> getAllUsersOnTeam(String teamId) {
        RealmResults<HuntUser> users = realm.where(HuntUser.class).equalTo("teamId", teamId).findAll();
        return users;
    }

    /**
     * True when at least one SequentialGame refers to the riddle.
     */
    public static boolean doesRiddleContainSequentialGame(String riddleId) {
        SequentialGame game = realm.where(SequentialGame.class).equalTo("riddleId", riddleId).findFirst();
        return game != null;
    }

    /**
     * gameId is a SolvedSequentialGame id whose sequentialGameId then selects the SequentialGame;
     * returns null when either one is missing.
     */
    public static SequentialGame getSequentialGameFromSolvedSequentialGame(String gameId) {
        SolvedSequentialGame game = RealmUtils.getItemById(SolvedSequentialGame.class, gameId);
        if (game != null) {
            return RealmUtils.getItemById(SequentialGame.class, game.getSequentialGameId());
        }
        return null;
    }

    public static SolvedSequentialRiddle getSolvedSequentialRiddleFromSequentialRiddle(String sequentialRiddleId) {
        SolvedSequentialRiddle resp = realm.where(SolvedSequentialRiddle.class).equalTo("sequentialRiddleId", sequentialRiddleId).findFirst();
        return resp;
    }

    public static SequentialGame getSequentialGameFromRiddleId(String riddleId) {
        return realm.where(SequentialGame.class).equalTo("riddleId", riddleId).findFirst();
    }

    public static SolvedSequentialGame getSolvedSequentialGameFromSequentialGameId(String sequentialGameId) {
        return realm.where(SolvedSequentialGame.class).equalTo("sequentialGameId", sequentialGameId).findFirst();
    }

    /**
     * Requires a stored current event; the game returned is the one whose id that event names.
     */
    public static Game getCurrentGame() {
        Event event = getCurrentEvent();
        return realm.where(Game.class).equalTo("id", event.getGameId()).findFirst();
    }

    public static Event getCurrentEvent() {
        String eventId = Util.getEvent(HuntApplication.appContext);
        return realm.where(Event.class).equalTo("id", eventId).findFirst();
    }

    /**
     * Deletes every object of the type in its own transaction.
     */
    public static void removeAllOfType(final Class<? extends RealmObject> type) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(type);
            }
        });
    }

    /**
     * Both steps run in one transaction: with removeExisting the type is emptied first, so after
     * commit it holds only the items of itemList; otherwise items are upserted by primary key and
     * the rest stay. An exception rolls back both steps.
     */
    public static <E extends RealmObject> void storeAll(final List<E> itemList,
                                   final Class<? extends RealmObject> type,
                                   final boolean removeExisting) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (removeExisting) {
                    realm.delete(type);
                }
                realm.copyToRealmOrUpdate(itemList);
            }
        });
    }

    /**
     * The lock only orders callers of this method; other writers in this class use the same realm
     * without it.
     */
    public static synchronized void executeTransaction(Realm.Transaction transaction) {
        realm.executeTransaction(transaction);
    }



    public static List<String> getImageUrlsOfCompletedPhotoRiddles() {

        List<String> list = new ArrayList<>();
        // submissionType 1 marks photo riddles
        Realm localRealm = Realm.getInstance(HuntApplication.realmConfig);
        RealmResults<Riddle> results = localRealm.where(Riddle.class).equalTo("solved", true)
                .equalTo("submissionType", 1).findAll();
        // Sort field names are read from the solved and solved_at string resources; the first key
        // sorts ascending, the second descending.
        results = results.sort(new String[]{
                HuntApplication.appContext.getString(R.string.solved), HuntApplication.appContext.getString(R.string.solved_at)},
                new Sort[]{Sort.ASCENDING, Sort.DESCENDING});

        // Only non-empty answer media URLs are kept, so the list can be shorter than the number of
        // results.
        for (Riddle riddle : results) {
            if (!TextUtils.isEmpty(riddle.getAnswerMediaUrl())) {
                list.add(riddle.getAnswerMediaUrl());
            }
        }
        // Closed after the strings are copied out, since the riddle objects become unusable once
        // their instance is closed.
        localRealm.close();
        return list;
    }

    /**
     * Sums getPointsAward over the list: an empty list gives 0, and a total past Integer.MAX_VALUE
     * wraps around.
     */
    public static int getTotalRiddlePoints(List<Riddle> riddles) {
        int score = 0;
        for (Riddle riddle : riddles) {
            score += riddle.getPointsAward();
        }
        return score;

    }



    /**
     * Exposes the shared instance; closing it would break every other method in this class.
     */
    public static Realm getRealm() {return realm;}
}
