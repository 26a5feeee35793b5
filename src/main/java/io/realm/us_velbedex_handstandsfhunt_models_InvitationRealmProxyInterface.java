/*
 * Accessors for a team invitation: event and team ids, who sent it and who received it, the user
 * id, email and phone, who approved it, whether and when it was accepted, and string timestamps.
 */
package io.realm;

public interface us_velbedex_handstandsfhunt_models_InvitationRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$teamId();
    public void realmSet$teamId(String value);
    public String realmGet$requestorId();
    public void realmSet$requestorId(String value);
    public String realmGet$inviteeId();
    public void realmSet$inviteeId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$approvedBy();
    public void realmSet$approvedBy(String value);
    /**
     * The accepted boolean and the acceptedAt string are separate fields, so setting one does not
     * set the other.
     */
    public boolean realmGet$accepted();
    public void realmSet$accepted(boolean value);
    public String realmGet$acceptedAt();
    public void realmSet$acceptedAt(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$deletedAt();
    public void realmSet$deletedAt(String value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
}
