/*
 * Accessors for a message with a title, text, a media URL, event, user and team ids, its own
 * jabberId alongside id, a read flag and string timestamps.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_JabberRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$mediaUrl();
    public void realmSet$mediaUrl(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$jabberId();
    public void realmSet$jabberId(String value);
    /**
     * A primitive boolean, so a message is either read or not and reads as false until set.
     */
    public boolean realmGet$read();
    public void realmSet$read(boolean value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$teamId();
    public void realmSet$teamId(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$deletedAt();
    public void realmSet$deletedAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
