/*
 * Accessors for a duel: the two users and teams, the challenge and proposal ids, the winner,
 * cancel and forfeit details, start, end and update times, a code, media, points per team, each
 * team's chosen winner and a position. Every reference to another record is a plain id string
 * rather than a Realm link, and every time is a string.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$duelProposalId();
    public void realmSet$duelProposalId(String value);
    public String realmGet$duelChallengeId();
    public void realmSet$duelChallengeId(String value);
    public String realmGet$userOneId();
    public void realmSet$userOneId(String value);
    public String realmGet$userTwoId();
    public void realmSet$userTwoId(String value);
    public String realmGet$teamOneId();
    public void realmSet$teamOneId(String value);
    public String realmGet$teamTwoId();
    public void realmSet$teamTwoId(String value);
    public String realmGet$winnerId();
    public void realmSet$winnerId(String value);
    public String realmGet$cancelledAt();
    public void realmSet$cancelledAt(String value);
    public String realmGet$cancelledByUserId();
    public void realmSet$cancelledByUserId(String value);
    public String realmGet$forfeitedAt();
    public void realmSet$forfeitedAt(String value);
    public String realmGet$forfeitedByUserId();
    public void realmSet$forfeitedByUserId(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$startedAt();
    public void realmSet$startedAt(String value);
    public String realmGet$endedAt();
    public void realmSet$endedAt(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    /**
     * All media share one string instead of a list, so callers split and join it.
     */
    public String realmGet$mediaListString();
    public void realmSet$mediaListString(String value);
    /**
     * Primitive ints, so points always hold a number and read as 0 until set.
     */
    public int realmGet$teamOnePointsAwarded();
    public void realmSet$teamOnePointsAwarded(int value);
    public int realmGet$teamTwoPointsAwarded();
    public void realmSet$teamTwoPointsAwarded(int value);
    /**
     * Each team keeps its own pick next to winnerId, so the three values are stored separately and
     * can differ.
     */
    public String realmGet$teamOneSelectedWinnerId();
    public void realmSet$teamOneSelectedWinnerId(String value);
    public String realmGet$teamTwoSelectedWinnerId();
    public void realmSet$teamTwoSelectedWinnerId(String value);
    /**
     * Primitive doubles, unlike the boxed centre coordinates on events, so they cannot be null and
     * an unset position reads as 0.0.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
}
