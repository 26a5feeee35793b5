/*
 * Accessors for a blocked-dueler record that ties a team, a user and the bullyId value together,
 * each stored as a string.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$teamId();
    public void realmSet$teamId(String value);
    public String realmGet$bullyId();
    public void realmSet$bullyId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    /**
     * This field is named in snake_case, unlike the others, and its accessor names copy the field
     * name exactly.
     */
    public String realmGet$delete_by_bully_id();
    public void realmSet$delete_by_bully_id(String value);
}
