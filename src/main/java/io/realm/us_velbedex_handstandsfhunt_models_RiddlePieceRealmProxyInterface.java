/*
 * Getter and setter pairs for the type, order and value fields that a Realm-managed riddle piece
 * implements.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$order();
    public void realmSet$order(int value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
