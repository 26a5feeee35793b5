/*
 * Declares Realm accessor pairs for a team member's profile and contact fields, all String, with
 * no links to other models.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_TeamMemberRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$firstName();
    void realmSet$firstName(String value);
    String realmGet$lastName();
    void realmSet$lastName(String value);
    String realmGet$imageUrl();
    void realmSet$imageUrl(String value);
    String realmGet$email();
    void realmSet$email(String value);
    String realmGet$phone();
    void realmSet$phone(String value);
}
