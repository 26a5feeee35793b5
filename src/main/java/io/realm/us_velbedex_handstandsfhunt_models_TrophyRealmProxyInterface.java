/*
 * Declares the Realm accessor pairs for a trophy, tied to an event and a team by String ids, with
 * createdAt, updatedAt and deletedAt kept as Strings.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_TrophyRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$slug();
    void realmSet$slug(String value);
    String realmGet$imageUrl();
    void realmSet$imageUrl(String value);
    String realmGet$eventId();
    void realmSet$eventId(String value);
    String realmGet$teamId();
    void realmSet$teamId(String value);
    /**
     * pointsAwarded is the only numeric field and, as a primitive int, cannot be null.
     */
    int realmGet$pointsAwarded();
    void realmSet$pointsAwarded(int value);
    String realmGet$trophyDescription();
    void realmSet$trophyDescription(String value);
    String realmGet$createdAt();
    void realmSet$createdAt(String value);
    String realmGet$updatedAt();
    void realmSet$updatedAt(String value);
    String realmGet$deletedAt();
    void realmSet$deletedAt(String value);
}
