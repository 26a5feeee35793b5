/*
 * Declares the Realm accessor pairs for one step of a sequential game, all scalar fields with no
 * links to other models.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$sequentialRiddleId();
    void realmSet$sequentialRiddleId(String value);
    String realmGet$sequentialGameId();
    void realmSet$sequentialGameId(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$content();
    void realmSet$content(String value);
    String realmGet$textAnswer();
    void realmSet$textAnswer(String value);
    boolean realmGet$photoRequired();
    void realmSet$photoRequired(boolean value);
    /**
     * riddleOrder and points are primitive int and cannot be null, unlike the String fields.
     */
    int realmGet$riddleOrder();
    void realmSet$riddleOrder(int value);
    int realmGet$points();
    void realmSet$points(int value);
}
