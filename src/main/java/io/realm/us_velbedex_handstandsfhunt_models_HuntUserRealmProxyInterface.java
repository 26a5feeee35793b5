/*
 * Accessors for a hunt user: team and event ids, name, contact details, shirt size, an active
 * flag, profile image and thumbnail, timestamps, an auth token, device type, last login, transport
 * mode and a login code. Apart from the active flag every field is a string, so timestamps and
 * codes stay text unless a caller parses them.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_HuntUserRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$teamId();
    public void realmSet$teamId(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$shirtSize();
    public void realmSet$shirtSize(String value);
    /**
     * The only primitive field, so active can never be null and reads as false until set.
     */
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public String realmGet$profileImageUrl();
    public void realmSet$profileImageUrl(String value);
    public String realmGet$thumbnailProfileImage();
    public void realmSet$thumbnailProfileImage(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$deletedAt();
    public void realmSet$deletedAt(String value);
    public String realmGet$authToken();
    public void realmSet$authToken(String value);
    public String realmGet$deviceType();
    public void realmSet$deviceType(String value);
    public String realmGet$lastLogin();
    public void realmSet$lastLogin(String value);
    public String realmGet$transportationMode();
    public void realmSet$transportationMode(String value);
    public String realmGet$loginCode();
    public void realmSet$loginCode(String value);
}
