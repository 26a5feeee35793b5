/*
 * Declares the Realm accessor pairs for a badge record tied to a team, referring to eventBadgeId
 * and teamId by String id rather than by link.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_TeamBadgeRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$eventBadgeId();
    void realmSet$eventBadgeId(String value);
    String realmGet$teamId();
    void realmSet$teamId(String value);
    double realmGet$assignmentCompletion();
    void realmSet$assignmentCompletion(double value);
    int realmGet$assignmentBonus();
    void realmSet$assignmentBonus(int value);
    int realmGet$assignmentPointsTotal();
    void realmSet$assignmentPointsTotal(int value);
    /**
     * assignmentRank, hasCheated, totalTime and miniHuntPoints use boxed Integer or Boolean, so
     * unlike the primitive int and double fields they can be null; callers must check before
     * unboxing or risk a NullPointerException.
     */
    Integer realmGet$assignmentRank();
    void realmSet$assignmentRank(Integer value);
    int realmGet$labPoints();
    void realmSet$labPoints(int value);
    String realmGet$labGrade();
    void realmSet$labGrade(String value);
    Boolean realmGet$hasCheated();
    void realmSet$hasCheated(Boolean value);
    String realmGet$startTime();
    void realmSet$startTime(String value);
    String realmGet$endTime();
    void realmSet$endTime(String value);
    Integer realmGet$totalTime();
    void realmSet$totalTime(Integer value);
    Integer realmGet$miniHuntPoints();
    void realmSet$miniHuntPoints(Integer value);
}
