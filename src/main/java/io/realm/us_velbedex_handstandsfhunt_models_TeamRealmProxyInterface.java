/*
 * Declares the Realm accessor pairs for a team, combining identity, scoring and status fields with
 * a to-many link to its members. Every field other than members is a scalar or a String, so the
 * members list is the team's only direct link to other objects.
 */
package io.realm;

import us.velbedex.handstandsfhunt.models.HuntUser;

public interface us_velbedex_handstandsfhunt_models_TeamRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$eventId();
    void realmSet$eventId(String value);
    /**
     * members is a RealmList of HuntUser, not of the TeamMember model, while captainId further
     * down is only a String id.
     */
    RealmList<HuntUser> realmGet$members();
    void realmSet$members(RealmList<HuntUser> value);
    String realmGet$slug();
    void realmSet$slug(String value);
    String realmGet$teamName();
    void realmSet$teamName(String value);
    String realmGet$createdAt();
    void realmSet$createdAt(String value);
    String realmGet$updatedAt();
    void realmSet$updatedAt(String value);
    String realmGet$deletedAt();
    void realmSet$deletedAt(String value);
    /**
     * distance, distanceFromTeam, joeScore and efficiencyScore are primitive double, and the
     * counters such as totalPoints, ranking and riddleSolveCount are primitive int, so none can be
     * null and an unset value reads as zero.
     */
    double realmGet$distance();
    void realmSet$distance(double value);
    double realmGet$distanceFromTeam();
    void realmSet$distanceFromTeam(double value);
    int realmGet$totalPoints();
    void realmSet$totalPoints(int value);
    String realmGet$imageUrlSmall();
    void realmSet$imageUrlSmall(String value);
    double realmGet$joeScore();
    void realmSet$joeScore(double value);
    double realmGet$efficiencyScore();
    void realmSet$efficiencyScore(double value);
    String realmGet$startedAt();
    void realmSet$startedAt(String value);
    int realmGet$ranking();
    void realmSet$ranking(int value);
    String realmGet$finishTime();
    void realmSet$finishTime(String value);
    int realmGet$riddleSolveCount();
    void realmSet$riddleSolveCount(int value);
    String realmGet$teamImageUrl();
    void realmSet$teamImageUrl(String value);
    int realmGet$completedBadgeCount();
    void realmSet$completedBadgeCount(int value);
    /**
     * blocked is a primitive boolean, so it always reads as true or false, never null.
     */
    boolean realmGet$blocked();
    void realmSet$blocked(boolean value);
    String realmGet$qrInvitationImageUrl();
    void realmSet$qrInvitationImageUrl(String value);
    String realmGet$captainId();
    void realmSet$captainId(String value);
}
