/*
 * Tracks one team's progress through a sequential game as a Realm object that Gson can also fill
 * from JSON. Offline play starts with createSolvedSequentialGameForOffline and then
 * addStartTimeForOffline. Next, getLatestSolvedSequentialRiddleForOffline builds a riddle record
 * for the next position, which the caller appends with addSolvedSequentialRiddleForOffline.
 * Finally, markSolvedSequentialGameCompletedIfNeeded stamps endTime and totalTimeInSeconds once
 * the solved count equals the game's riddle count. Every field read and write in the class goes
 * through the realmGet$/realmSet$ accessors, and the total time is measured from the startTime set
 * earlier.
 */
package us.velbedex.handstandsfhunt.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxyInterface;

import java.util.UUID;

import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class SolvedSequentialGame extends RealmObject
        implements us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxyInterface
{
    @PrimaryKey
    public String id;
    public String teamId;
    /**
     * The JSON key eventSequentialGameId is mapped onto this field by Gson.
     */
    @SerializedName("eventSequentialGameId")
    public String sequentialGameId;
    /**
     * Null on an offline instance until addStartTimeForOffline runs.
     */
    public String startTime;
    public String endTime;
    /**
     * Entry n of this list lines up with riddle n of the SequentialGame, because the next riddle
     * is chosen by this list's size.
     */
    public RealmList<SolvedSequentialRiddle> solvedSequentialRiddles;
    /**
     * Whole seconds between startTime and endTime, filled only when the game is marked complete.
     */
    public int totalTimeInSeconds;
    public boolean hasCheated;
    /**
     * True for instances built by the offline constructor; the no-argument constructor leaves it
     * false.
     */
    public boolean isOffline;

    public SolvedSequentialGame()
    {
        // Managed Realm proxies need their object context injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // OFFLINE constructor.
    private SolvedSequentialGame(String gameId, String teamId)
    {
        // A fresh UUID per call, so two offline games for the same game and team are still
        // separate rows.
        realmSet$id(UUID.randomUUID().toString());
        realmSet$sequentialGameId(gameId);
        realmSet$teamId(teamId);
        realmSet$isOffline(true);
        // Seeded empty so the add and size calls elsewhere in the class work before any riddle is
        // stored.
        realmSet$solvedSequentialRiddles(new RealmList<>());
    }

    public static SolvedSequentialGame createSolvedSequentialGameForOffline(String gameId, String teamId)
    {
        return new SolvedSequentialGame(gameId, teamId);
    }

    /**
     * Uses the app's time format; completion later measures elapsed seconds from this string.
     */
    public void addStartTimeForOffline()
    {
        realmSet$startTime(TimeUtils.getCurrTimeInHandstandFormat());
    }

    // The list's size is also used in getLatestSolvedSequentialRiddleForOffline().
    public void addSolvedSequentialRiddleForOffline(SolvedSequentialRiddle solvedRiddle)
    {
        // Null is dropped rather than stored, so the list size counts only real entries.
        if (solvedRiddle == null)
        {
            return;
        }

        realmGet$solvedSequentialRiddles().add(solvedRiddle);
    }

    /*
        Mark as over and tally final time if all Sequential Riddles are solved.
     */
    public void markSolvedSequentialGameCompletedIfNeeded(SequentialGame sequentialGame)
    {
        // Only solved entries are counted, so an appended but unsolved entry does not count
        // toward completion. A null sequentialGame throws here. Each call made while the
        // counts match overwrites endTime and the total.
        if (getTotalRiddlesSolved() != sequentialGame.realmGet$sequentialRiddles().size())
        {
            // We don't have all sequential riddles solved yet.
            return;
        }

        // Example: with 5 riddles in the game and 5 solved entries, endTime becomes now and the
        // total is the seconds from startTime to that moment.
        realmSet$endTime(TimeUtils.getCurrTimeInHandstandFormat());
        realmSet$totalTimeInSeconds(TimeUtils.secondsBetweenTime(realmGet$startTime(), realmGet$endTime()));
    }

    /*
        - Returns a new offline SolvedSequentialRiddle for the next Sequential Riddle
          if the SequentialGame is noneSolved or someSolved
        - Returns NULL if SequentialGame is allSolved
        */
    public SolvedSequentialRiddle getLatestSolvedSequentialRiddleForOffline (SequentialGame sequentialGame)
    {
        // A missing game gives null, the same result as the all-solved case.
        if (sequentialGame == null)
        {
            return null;
        }

        // Counts entries whether solved or not; with 2 entries, index 2, the third riddle, is the
        // next one.
        int riddlesSolvedSoFar = realmGet$solvedSequentialRiddles().size();

        // With 3 riddles and 3 entries there is no next riddle, so null is returned before get()
        // is reached.
        if (riddlesSolvedSoFar == sequentialGame.realmGet$sequentialRiddles().size())
        {
            // This Sequential Game is already allSolved.
            return null;
        }

        SequentialRiddle currSequentialRiddle =
                sequentialGame.realmGet$sequentialRiddles().get(riddlesSolvedSoFar);

        // A null element at that index also yields null.
        if (currSequentialRiddle == null)
        {
            return null;
        }

        // Takes the team id from Util.getTeamId() rather than this object's teamId. The new record
        // is returned unattached; it is not appended here.
        return SolvedSequentialRiddle.createSolvedSequentialRiddleForOffline(currSequentialRiddle.realmGet$id(),
                Util.getTeamId());
    }


    /**
     * Counts entries whose isSolved() is true, meaning endTime is set; an empty list gives 0.
     */
    public int getTotalRiddlesSolved() {
        int totalSolved = 0;

        for (SolvedSequentialRiddle ssr : realmGet$solvedSequentialRiddles()) {
            if (ssr.isSolved()) {
                totalSolved++;
            }
        }

        return totalSolved;
    }

    public String getId() {
        return realmGet$id();
    }

    public String getSequentialGameId() {
        return realmGet$sequentialGameId();
    }

    public String getEndTime() {
        return realmGet$endTime();
    }

    public boolean getHasCheated() {
        return realmGet$hasCheated();
    }

    /**
     * Returns the field itself, not a copy.
     */
    public RealmList<SolvedSequentialRiddle> getSolvedSequentialRiddles() {
        return realmGet$solvedSequentialRiddles();
    }

    @Override
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public boolean realmGet$hasCheated() {
        return hasCheated;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isOffline() {
        return isOffline;
    }

    @Override
    public String realmGet$sequentialGameId() {
        return sequentialGameId;
    }

    @Override
    public RealmList<SolvedSequentialRiddle> realmGet$solvedSequentialRiddles() {
        return solvedSequentialRiddles;
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public String realmGet$teamId() {
        return teamId;
    }

    @Override
    public int realmGet$totalTimeInSeconds() {
        return totalTimeInSeconds;
    }

    @Override
    public void realmSet$endTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public void realmSet$hasCheated(boolean hasCheated) {
        this.hasCheated = hasCheated;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isOffline(boolean isOffline) {
        this.isOffline = isOffline;
    }

    @Override
    public void realmSet$sequentialGameId(String sequentialGameId) {
        this.sequentialGameId = sequentialGameId;
    }

    @Override
    public void realmSet$solvedSequentialRiddles(RealmList solvedSequentialRiddles) {
        this.solvedSequentialRiddles = solvedSequentialRiddles;
    }

    @Override
    public void realmSet$startTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public void realmSet$teamId(String teamId) {
        this.teamId = teamId;
    }

    @Override
    public void realmSet$totalTimeInSeconds(int totalTimeInSeconds) {
        this.totalTimeInSeconds = totalTimeInSeconds;
    }
}
