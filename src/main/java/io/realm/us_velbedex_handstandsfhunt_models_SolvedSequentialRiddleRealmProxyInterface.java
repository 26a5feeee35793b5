/*
 * Declares the Realm accessor pairs for a submitted answer to one sequential step, holding only
 * scalar values and referring to the step, team and user through String ids rather than links.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$sequentialRiddleId();
    void realmSet$sequentialRiddleId(String value);
    String realmGet$teamId();
    void realmSet$teamId(String value);
    String realmGet$userId();
    void realmSet$userId(String value);
    String realmGet$textAnswer();
    void realmSet$textAnswer(String value);
    int realmGet$pointValue();
    void realmSet$pointValue(int value);
    /**
     * mediaUrl and photoPath are separate String fields, so a submission can carry both values at
     * once, and either may be null.
     */
    String realmGet$mediaUrl();
    void realmSet$mediaUrl(String value);
    String realmGet$photoPath();
    void realmSet$photoPath(String value);
    String realmGet$clientTime();
    void realmSet$clientTime(String value);
    String realmGet$startTime();
    void realmSet$startTime(String value);
    String realmGet$endTime();
    void realmSet$endTime(String value);
    int realmGet$totalTimeInSeconds();
    void realmSet$totalTimeInSeconds(int value);
    boolean realmGet$isOffline();
    void realmSet$isOffline(boolean value);
}
