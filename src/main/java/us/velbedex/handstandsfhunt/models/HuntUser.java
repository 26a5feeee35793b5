/*
 * Holds one player's record as plain fields that Realm maps to columns and Gson fills by
 * reflection. Only teamId and profileImageUrl have public setters; every other field changes only
 * through Gson or its realmSet$ method. Each public getter and setter forwards to the matching
 * realmGet$/realmSet$ pair. On an unmanaged instance that pair reads and writes the field itself;
 * on a managed proxy Realm overrides it, so the same calls reach the stored row.
 */
package us.velbedex.handstandsfhunt.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_HuntUserRealmProxyInterface;

/**
 * Realm-stored player of the event. Gson fills it from the user JSON, in which the picture is sent
 * as "profileImage", the key updateUserProfile writes and TeamMember reads. Getters and setters go
 * through realmGet$/realmSet$ so that a managed proxy reaches the database.
 */
public class HuntUser extends RealmObject implements us_velbedex_handstandsfhunt_models_HuntUserRealmProxyInterface {
    /**
     * Primary key: Realm keeps at most one stored user per id. There is no public setter, so id
     * comes only from the JSON or from realmSet$id.
     */
    @PrimaryKey
    private String id;
    private String teamId;
    private String eventId;
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String shirtSize;
    /**
     * A Java boolean, so it stays false when the JSON has no active key.
     */
    private boolean active;
    /**
     * Gson uses the JSON key profileImage for this field, while Realm still names the column after
     * the field, profileImageUrl.
     */
    @SerializedName("profileImage")
    private String profileImageUrl;
    private String thumbnailProfileImage;
    /**
     * Timestamps are kept as the raw strings from the JSON; nothing here parses them into dates.
     */
    private String createdAt;
    private String updatedAt;
    private String deletedAt;
    /**
     * No public getter exists for authToken, deviceType, lastLogin, shirtSize or
     * transportationMode; callers reach them only through their realmGet$ methods.
     */
    private String authToken;
    private String deviceType;
    private String lastLogin;
    private String transportationMode;
    private String loginCode;

    /**
     * Realm builds managed objects as proxy subclasses, and only those get their object context
     * injected here; a plain new HuntUser skips this and keeps its values in its own fields until
     * it is copied into Realm.
     */
    public HuntUser() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getTeamId() {
        return realmGet$teamId();
    }

    /**
     * On a managed user this write must happen inside an open Realm write transaction, or Realm
     * throws IllegalStateException; on an unmanaged copy it only changes the field.
     */
    public void setTeamId(String teamId) {
        realmSet$teamId(teamId);
    }

    public String getEventId() {
        return realmGet$eventId();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public String getProfileImageUrl() {
        return realmGet$profileImageUrl();
    }

    /**
     * The same transaction rule as setTeamId applies; the value is stored under the
     * profileImageUrl column but sent to Gson as profileImage.
     */
    public void setProfileImageUrl(String profileImageUrl) {
        realmSet$profileImageUrl(profileImageUrl);
    }

    public String getThumbnailProfileImage() {
        return realmGet$thumbnailProfileImage();
    }

    public String getDeletedAt() {
        return realmGet$deletedAt();
    }

    public String getLoginCode() {
        return realmGet$loginCode();
    }

    /**
     * The realmGet$ bodies below return the fields directly; they take effect only for unmanaged
     * instances, since a managed proxy overrides each of them.
     */
    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public String realmGet$authToken() {
        return authToken;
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
    public String realmGet$deviceType() {
        return deviceType;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$lastLogin() {
        return lastLogin;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$loginCode() {
        return loginCode;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$profileImageUrl() {
        return profileImageUrl;
    }

    @Override
    public String realmGet$shirtSize() {
        return shirtSize;
    }

    @Override
    public String realmGet$teamId() {
        return teamId;
    }

    @Override
    public String realmGet$thumbnailProfileImage() {
        return thumbnailProfileImage;
    }

    @Override
    public String realmGet$transportationMode() {
        return transportationMode;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    /**
     * The realmSet$ bodies below assign the fields directly and, like the getters, are overridden
     * on a managed proxy so that writes go to the database.
     */
    @Override
    public void realmSet$active(boolean value) {
        active = value;
    }

    @Override
    public void realmSet$authToken(String value) {
        authToken = value;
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
    public void realmSet$deviceType(String value) {
        deviceType = value;
    }

    @Override
    public void realmSet$email(String value) {
        email = value;
    }

    @Override
    public void realmSet$eventId(String value) {
        eventId = value;
    }

    @Override
    public void realmSet$firstName(String value) {
        firstName = value;
    }

    @Override
    public void realmSet$id(String value) {
        id = value;
    }

    @Override
    public void realmSet$lastLogin(String value) {
        lastLogin = value;
    }

    @Override
    public void realmSet$lastName(String value) {
        lastName = value;
    }

    @Override
    public void realmSet$loginCode(String value) {
        loginCode = value;
    }

    @Override
    public void realmSet$phone(String value) {
        phone = value;
    }

    @Override
    public void realmSet$profileImageUrl(String value) {
        profileImageUrl = value;
    }

    @Override
    public void realmSet$shirtSize(String value) {
        shirtSize = value;
    }

    @Override
    public void realmSet$teamId(String value) {
        teamId = value;
    }

    @Override
    public void realmSet$thumbnailProfileImage(String value) {
        thumbnailProfileImage = value;
    }

    @Override
    public void realmSet$transportationMode(String value) {
        transportationMode = value;
    }

    @Override
    public void realmSet$updatedAt(String value) {
        updatedAt = value;
    }
}
