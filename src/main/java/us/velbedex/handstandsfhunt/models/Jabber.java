/*
 * Stores one jabber and exposes read-only getters for its content, plus one read/write flag.
 * isRead and setRead forward to the read column, which screens can change locally. All access goes
 * through the realmGet$/realmSet$ pairs. On an unmanaged instance these touch the fields; on a
 * managed proxy Realm overrides them to read and write the stored row.
 */
package us.velbedex.handstandsfhunt.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_JabberRealmProxyInterface;

/**
 * Realm-stored jabber: an announcement of the game sent to the players. read is kept only on the
 * device and marks a jabber the user has opened.
 */
public class Jabber extends RealmObject implements us_velbedex_handstandsfhunt_models_JabberRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one stored jabber per id.
     */
    @PrimaryKey
    private String id;
    private String title;
    private String message;
    private String mediaUrl;
    private String eventId;
    /**
     * Stored apart from the primary key id; it has no public getter and is reached only through
     * realmGet$jabberId.
     */
    private String jabberId;
    /**
     * A Java boolean, so a new instance, or one built by Gson from JSON without a read key, starts
     * as unread (false).
     */
    private boolean read;
    private String userId;
    private String teamId;
    private String createdAt;
    private String deletedAt;
    private String updatedAt;

    /**
     * Only a Realm proxy subclass gets its object context injected; a plain new Jabber stores
     * values in its own fields.
     */
    public Jabber() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public String getMediaUrl() {
        return realmGet$mediaUrl();
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    /**
     * On a managed jabber this reads the stored column, so the value reflects any earlier setRead
     * committed in Realm.
     */
    public boolean isRead() {
        return realmGet$read();
    }

    /**
     * On a managed jabber this must run inside an open Realm write transaction, or Realm throws
     * IllegalStateException.
     */
    public void setRead(boolean read) {
        realmSet$read(read);
    }

    /**
     * The realmGet$/realmSet$ bodies below return or assign the fields directly; a managed proxy
     * overrides each of them.
     */
    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$deletedAt() {
        return deletedAt;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$jabberId() {
        return jabberId;
    }

    @Override
    public String realmGet$mediaUrl() {
        return mediaUrl;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public boolean realmGet$read() {
        return read;
    }

    @Override
    public String realmGet$teamId() {
        return teamId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$createdAt(String value) {
        createdAt = value;
    }

    @Override
    public void realmSet$deletedAt(String value) {
        deletedAt = value;
    }

    @Override
    public void realmSet$eventId(String value) {
        eventId = value;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public void realmSet$jabberId(String value) {
        jabberId = value;
    }

    @Override
    public void realmSet$mediaUrl(String value) {
        mediaUrl = value;
    }

    @Override
    public void realmSet$message(String value) {
        message = value;
    }

    @Override
    public void realmSet$read(boolean value) {
        read = value;
    }

    @Override
    public void realmSet$teamId(String value) {
        teamId = value;
    }

    @Override
    public void realmSet$title(String value) {
        title = value;
    }

    @Override
    public void realmSet$updatedAt(String value) {
        updatedAt = value;
    }

    @Override
    public void realmSet$userId(String value) {
        userId = value;
    }
}
