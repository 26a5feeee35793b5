/*
 * Accessors for an info card linked to an event by id, with a title, text, an image URL and an int
 * cardOrder. Nothing here keeps two cards from sharing the same order value.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_GameInfoCardRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public int realmGet$cardOrder();
    public void realmSet$cardOrder(int value);
}
