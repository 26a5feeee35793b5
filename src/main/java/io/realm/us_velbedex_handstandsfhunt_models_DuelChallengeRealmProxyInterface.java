/*
 * Accessors for a duel challenge with an id, a description, an image URL, a slug and three
 * timestamps. Every field is a string, so the times are plain text here and any date handling is
 * done by callers.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$deletedAt();
    public void realmSet$deletedAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
