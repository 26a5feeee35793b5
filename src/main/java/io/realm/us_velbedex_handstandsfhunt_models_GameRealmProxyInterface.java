/*
 * Accessors for a game record with an id, a public flag and a duration held as an int number of
 * seconds.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_GameRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public boolean realmGet$isPublic();
    public void realmSet$isPublic(boolean value);
    public int realmGet$durationInSeconds();
    public void realmSet$durationInSeconds(int value);
}
