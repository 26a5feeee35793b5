/*
 * Declares the realmGet$ and realmSet$ accessor pairs through which Realm reads and writes a
 * sequential game's fields, each getter returning the type its setter takes.
 */
package io.realm;

import us.velbedex.handstandsfhunt.models.SequentialRiddle;

public interface us_velbedex_handstandsfhunt_models_SequentialGameRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$sequentialGameId();
    void realmSet$sequentialGameId(String value);
    String realmGet$riddleId();
    void realmSet$riddleId(String value);
    String realmGet$eventId();
    void realmSet$eventId(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$description();
    void realmSet$description(String value);
    String realmGet$completionMessage();
    void realmSet$completionMessage(String value);
    int realmGet$bonusPoints();
    void realmSet$bonusPoints(int value);
    String realmGet$firstPlace();
    void realmSet$firstPlace(String value);
    String realmGet$secondPlace();
    void realmSet$secondPlace(String value);
    String realmGet$thirdPlace();
    void realmSet$thirdPlace(String value);
    /**
     * sequentialRiddles is a to-many RealmList link to SequentialRiddle, which also carries its
     * own sequentialGameId String, so both this list and that id relate the two models.
     */
    RealmList<SequentialRiddle> realmGet$sequentialRiddles();
    void realmSet$sequentialRiddles(RealmList<SequentialRiddle> value);
}
