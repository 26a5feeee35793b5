/*
 * Declares the Realm accessor pairs for a record carrying a sequentialGameId and a teamId String
 * alongside a list of solved steps.
 */
package io.realm;

import us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle;

public interface us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$sequentialGameId();
    void realmSet$sequentialGameId(String value);
    String realmGet$teamId();
    void realmSet$teamId(String value);
    String realmGet$startTime();
    void realmSet$startTime(String value);
    String realmGet$endTime();
    void realmSet$endTime(String value);
    /**
     * totalTimeInSeconds is a separate int beside the startTime and endTime Strings, so the
     * duration is stored rather than computed from the two times here.
     */
    int realmGet$totalTimeInSeconds();
    void realmSet$totalTimeInSeconds(int value);
    boolean realmGet$hasCheated();
    void realmSet$hasCheated(boolean value);
    boolean realmGet$isOffline();
    void realmSet$isOffline(boolean value);
    RealmList<SolvedSequentialRiddle> realmGet$solvedSequentialRiddles();
    void realmSet$solvedSequentialRiddles(RealmList<SolvedSequentialRiddle> value);
}
