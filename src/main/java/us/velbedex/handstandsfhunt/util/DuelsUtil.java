/*
 * Answers questions about the current team's duels and duel proposals. Three methods query a
 * shared Realm instance for the active proposal, the active duel or the completed duels, returning
 * an id, INVALID_ID or results. The rest inspect a single Duel: they treat a non-empty timestamp
 * or winner field as set and compare team ids with Util.getTeamId() to tell the current team's
 * side from the opponent's.
 */
package us.velbedex.handstandsfhunt.util;

import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.models.Duel;
import us.velbedex.handstandsfhunt.models.DuelProposal;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Team;

public class DuelsUtil {
    /**
     * Opened once when the class is first used, so HuntApplication.realmConfig must already be set
     * by then. A Realm instance is tied to the thread that opened it, so these queries belong on
     * that thread.
     */
    private static Realm realm = Realm.getInstance(HuntApplication.realmConfig);
    /**
     * Sentinel returned when nothing matches; callers compare against it instead of null.
     */
    public static String INVALID_ID = "-1";

    public static String determineActiveDuelProposal() {
        // Proposals where the current team is on either side, no duel has been created from the
        // proposal and nobody rejected it.
        RealmResults<DuelProposal> currDuelProposals = realm.where(DuelProposal.class).beginGroup()
                .equalTo("teamOneId", Util.getTeamId())
                .or().equalTo("teamTwoId", Util.getTeamId()).endGroup()
                .isNull("duel").isNull("rejectedByUserId").findAll();
        // Returns the first proposal that has not expired by TimeUtils' check; expired ones are
        // skipped, not removed.
        for(DuelProposal duelProposal : currDuelProposals){
            if(!TimeUtils.isCurrTimeGreater(duelProposal.getExpiresAt())){
                return duelProposal.getId();
            }
        }
        return INVALID_ID;
    }

    public static RealmResults<Duel> getAllCompletedDuels() {
        // Duels the current team is in that count as done for it: its own side has picked a
        // winner, or the duel was forfeited. A pick by the other team alone does not qualify.
        return realm.where(Duel.class).beginGroup()
                .equalTo("teamOneId", Util.getTeamId())
                .or().equalTo("teamTwoId", Util.getTeamId()).endGroup()
                .beginGroup().beginGroup()
                .isNotNull("teamOneSelectedWinnerId")
                .equalTo("teamOneId", Util.getTeamId()).endGroup()
                .or().beginGroup().isNotNull("teamTwoSelectedWinnerId")
                .equalTo("teamTwoId", Util.getTeamId()).endGroup()
                .or().isNotNull("forfeitedAt").endGroup().findAll();
    }

    public static String determineActiveDuel() {
        // Finds a duel where the current team's side has not picked a winner, that is either not
        // ended or ended with a pick still missing, and that was neither cancelled nor forfeited.
        // Only the first match is returned.
        Duel activeDuel = realm.where(Duel.class).beginGroup()
                .beginGroup().equalTo("teamOneId", Util.getTeamId()).isNull("teamOneSelectedWinnerId").endGroup()
                .or().beginGroup().equalTo("teamTwoId", Util.getTeamId()).isNull("teamTwoSelectedWinnerId").endGroup().endGroup()
                .beginGroup().isNull("endedAt")
                .or().beginGroup().isNotNull("endedAt")
                .beginGroup().isNull("teamOneSelectedWinnerId").or().isNull("teamTwoSelectedWinnerId").endGroup().endGroup().endGroup().isNull("cancelledAt").isNull("forfeitedAt").findFirst();
        if (activeDuel != null) {
            return activeDuel.getId();
        } else {
            return INVALID_ID;
        }
    }

    /**
     * These four checks treat a null or empty timestamp string as the event not having happened.
     */
    public static boolean hasDuelHasAlreadyStarted(Duel duel) {
        return !TextUtils.isEmpty(duel.getStartedAt());
    }

    public static boolean hasDuelHasAlreadyEnded(Duel duel) {
        return !TextUtils.isEmpty(duel.getEndedAt());
    }

    public static boolean hasDuelBeenCancelled(Duel duel) {
        return !TextUtils.isEmpty(duel.getCancelledAt());
    }

    public static boolean hasDuelBeenForfeited(Duel duel) {
        return !TextUtils.isEmpty(duel.getForfeitedAt());
    }

    public static boolean hasCurrentTeamForfeitedDuel(Duel duel) {
        if (!hasDuelBeenForfeited(duel)) {
            return false;
        }
        // The forfeiting user's id decides which side forfeited; a forfeit without that id counts
        // for neither this method nor hasOtherTeamForfeitedDuel.
        if (duel.getForfeitedByUserId() != null && isUserOnCurrentTeam(duel.getForfeitedByUserId())) {
            return true;
        }
        return false;
    }

    public static boolean isUserOnCurrentTeam(String huntUserId) {
        Team currTeam = Util.getCurrTeam();
        // With no current team loaded the result is false, even for the current user's own id.
        if (currTeam == null) {
            return false;
        }
        if (Util.getUserId().equals(huntUserId)) {
            return true;
        }
        for (HuntUser huntUser : currTeam.getMembers()) {
            if (huntUser.getId().equals(huntUserId)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasOtherTeamForfeitedDuel(Duel duel) {
        if (!hasDuelBeenForfeited(duel)) {
            return false;
        }
        if (duel.getForfeitedByUserId() != null && !isUserOnCurrentTeam(duel.getForfeitedByUserId())) {
            return true;
        }
        return false;
    }

    public static boolean hasCurrentTeamSelectedWinner(Duel duel) {
        if (duel == null) {
            return false;
        } else if (duel.getTeamOneId().equals(Util.getTeamId())) {
            return !TextUtils.isEmpty(duel.getTeamOneSelectedWinnerId());
        } else if (duel.getTeamTwoId().equals(Util.getTeamId())) {
            return !TextUtils.isEmpty(duel.getTeamTwoSelectedWinnerId());
        } else {
            return false;
        }
    }

    public static boolean hasOtherTeamSelectedWinner(Duel duel) {
        if (duel == null) {
            // Reads team one's pick when the current team is not team one, otherwise team two's
            // pick when it is not team two. For example, a current team on side two reads team
            // one's pick; if both ids equal the current team, the result is false.
            return false;
        } else if (!duel.getTeamOneId().equals(Util.getTeamId())) {
            return !TextUtils.isEmpty(duel.getTeamOneSelectedWinnerId());
        } else if (!duel.getTeamTwoId().equals(Util.getTeamId())) {
            return !TextUtils.isEmpty(duel.getTeamTwoSelectedWinnerId());
        } else {
            return false;
        }
    }

    public static boolean hasEitherTeamSelectedWinner(Duel duel) {
        if (duel == null) {
            return false;
        }
        return hasCurrentTeamSelectedWinner(duel) || hasOtherTeamSelectedWinner(duel);
    }

    public static boolean hasBothTeamsSelectedWinner(Duel duel) {
        // A null duel gives false through the two callees.
        return hasCurrentTeamSelectedWinner(duel) && (hasOtherTeamSelectedWinner(duel));
    }

    public static boolean didAnyTeamLie(Duel duel) {
        if (!hasBothTeamsSelectedWinner(duel)) {
            return false;
        }

        // Once both sides have picked, zero points awarded to either side counts as a lie.
        return duel.getTeamTwoPointsAwarded() == 0 || duel.getTeamOnePointsAwarded() == 0;
    }

    public static boolean didCurrentTeamWin(Duel duel) {
        if (!hasBothTeamsSelectedWinner(duel)) {
            return false;
        }
        // Only reached after both picks are in; the duel's winner id is compared with the current
        // team's id.
        if (duel.getWinnerId().equals(Util.getTeamId())) {
            return true;
        } else {
            return false;
        }
    }

    public static int getCurrentTeamsPoints(Duel duel) {
        // Any duel where the current team is not team one is read as team two's points.
        if (duel.getTeamOneId().equals(Util.getTeamId())) {
            return duel.getTeamOnePointsAwarded();
        } else {
            return duel.getTeamTwoPointsAwarded();
        }
    }

    public static Team getOpposingTeam(Duel duel) {
        if (duel == null) {
            return null;
        }
        // The opponent is team two when the current team is team one, otherwise team one; the Team
        // is then looked up by that id.
        String opposingTeamId = Util.getTeamId().equals(duel.getTeamOneId()) ? duel.getTeamTwoId() : duel.getTeamOneId();
        return RealmUtils.getItemById(Team.class, opposingTeamId);
    }
}
