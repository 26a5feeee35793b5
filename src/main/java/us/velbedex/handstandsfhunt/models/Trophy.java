/*
 * Stores one trophy of an event and exposes read-only getters for its display data. Each getter
 * forwards to its realmGet$ method, which reads the field on an unmanaged instance or the stored
 * row on a managed proxy. No public setter exists, so values come only from Gson filling the
 * fields or from the realmSet$ methods.
 */
package us.velbedex.handstandsfhunt.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_TrophyRealmProxyInterface;

/**
 * Realm-stored trophy of the event, held by the team teamId.
 */
public class Trophy extends RealmObject implements us_velbedex_handstandsfhunt_models_TrophyRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one stored trophy per id.
     */
    @PrimaryKey
    private String id;
    private String name;
    private String slug;
    private String imageUrl;
    private String eventId;
    private String teamId;
    /**
     * An int that stays 0 when no value is given; it has no public getter and is read only through
     * realmGet$pointsAwarded.
     */
    private int pointsAwarded;
    /**
     * Together with name, slug and imageUrl, this is the text a trophy is shown with; all of them
     * are null until filled.
     */
    private String trophyDescription;
    private String createdAt;
    private String updatedAt;
    private String deletedAt;

    /**
     * Only a Realm proxy subclass gets its object context injected; an instance made with new
     * keeps its values in its fields.
     */
    public Trophy() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getSlug() {
        return realmGet$slug();
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public String getTeamId() {
        return realmGet$teamId();
    }

    public String getTrophyDescription() {
        return realmGet$trophyDescription();
    }

    /**
     * The realmGet$/realmSet$ bodies below act on the fields directly and are overridden on a
     * managed proxy.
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
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$pointsAwarded() {
        return pointsAwarded;
    }

    @Override
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public String realmGet$teamId() {
        return teamId;
    }

    @Override
    public String realmGet$trophyDescription() {
        return trophyDescription;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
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
    public void realmSet$imageUrl(String value) {
        imageUrl = value;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public void realmSet$pointsAwarded(int value) {
        pointsAwarded = value;
    }

    @Override
    public void realmSet$slug(String value) {
        slug = value;
    }

    @Override
    public void realmSet$teamId(String value) {
        teamId = value;
    }

    @Override
    public void realmSet$trophyDescription(String value) {
        trophyDescription = value;
    }

    @Override
    public void realmSet$updatedAt(String value) {
        updatedAt = value;
    }
}
