/*
 * Stores a duel challenge as a Realm object with slug, description, image URL and timestamps,
 * keyed by id. It has no getters of its own, so its only accessors are the realmGet$/realmSet$
 * overrides, which read and write the public fields directly on an unmanaged instance and are
 * overridden by a managed proxy to reach the database.
 */
package us.velbedex.handstandsfhunt.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxyInterface;

public class DuelChallenge extends RealmObject
        implements us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxyInterface {
    /**
     * Primary key; Realm keeps at most one challenge per id.
     */
    @PrimaryKey
    public String id;
    public String slug;
    public String description;
    public String imageUrl;

    /**
     * Timestamps stay as strings; this class never parses or compares them.
     */
    public String updatedAt;
    public String createdAt;
    public String deletedAt;

    /**
     * Binds a managed proxy to its Realm context on construction.
     */
    public DuelChallenge() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$deletedAt() {
        return deletedAt;
    }

    @Override
    public String realmGet$description() {
        return description;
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
    public String realmGet$slug() {
        return slug;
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
    public void realmSet$description(String value) {
        description = value;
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
    public void realmSet$slug(String value) {
        slug = value;
    }

    @Override
    public void realmSet$updatedAt(String value) {
        updatedAt = value;
    }
}
