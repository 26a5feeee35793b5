/*
 * Stores one invitation or join request and derives its on-screen wording from two fields.
 * isRequestForApprovalToJoin, getInvitationText and getAcceptButtonText each test only whether
 * requestorId and approvedBy are null. This yields three display cases: an unapproved request, an
 * approved request, and a plain invitation. The remaining fields are kept for storage and reached
 * through the public getters or the realmGet$/realmSet$ pairs, which a managed Realm proxy
 * overrides.
 */
package us.velbedex.handstandsfhunt.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_InvitationRealmProxyInterface;

/**
 * Realm-stored team invitation. Either a team member invited inviteeId (no requestor), or
 * requestorId asked to join teamId; such a request is first approved by a member of that team
 * (approvedBy) and then accepted by the requestor. userId is the user who sent it.
 */
public class Invitation extends RealmObject implements us_velbedex_handstandsfhunt_models_InvitationRealmProxyInterface {
    /**
     * Primary key: at most one stored invitation per id.
     */
    @PrimaryKey
    private String id;
    private String eventId;
    private String teamId;
    /**
     * Null for a plain invitation; a non-null value is what turns the record into a join request.
     */
    private String requestorId;
    private String inviteeId;
    private String userId;
    private String email;
    private String phone;
    /**
     * Null until the request has been approved; together with requestorId it selects the text and
     * button label.
     */
    private String approvedBy;
    /**
     * Has no public getter; it is read only through realmGet$accepted.
     */
    private boolean accepted;
    private String acceptedAt;
    private String createdAt;
    private String deletedAt;
    private String updatedAt;

    /**
     * Only a Realm proxy subclass gets its object context injected; an instance made with new
     * keeps its values in the fields below.
     */
    public Invitation() {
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

    public String getRequestorId() {
        return realmGet$requestorId();
    }

    public String getInviteeId() {
        return realmGet$inviteeId();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public String getApprovedBy() {
        return realmGet$approvedBy();
    }

    public String getAcceptedAt() {
        return realmGet$acceptedAt();
    }

    /**
     * True for a request, still unapproved, from another player to join the current user's team;
     * accepting it approves them rather than moving the current user to another team.
     */
    public boolean isRequestForApprovalToJoin() {
        // Example: requestorId "r1" with approvedBy null gives true. Once approvedBy is set, or
        // when requestorId is null, it gives false.
        return realmGet$requestorId() != null && realmGet$approvedBy() == null;
    }

    /**
     * The text shown right after the sender's first name.
     */
    public String getInvitationText() {
        // The order of the checks matters: a pending request must be caught before the approvedBy
        // test. Example: a pending request from Sam shows as "Sam wants to join your team!".
        if (isRequestForApprovalToJoin()) {
            return " wants to join your team!";
        }
        // This branch is reached whenever approvedBy is set, including a record with no
        // requestorId. It then reads "Sam's request to join the team was approved!".
        if (realmGet$approvedBy() != null) {
            return "'s request to join the team was approved!";
        }
        // Reached only when approvedBy is null and requestorId is null: a plain invitation.
        return " invited you to join their team!";
    }

    public String getAcceptButtonText() {
        // "Approve" appears only for a pending request; an approved request and a plain invitation
        // both show "Join Team".
        return isRequestForApprovalToJoin() ? "Approve" : "Join Team";
    }

    /**
     * The realmGet$/realmSet$ bodies below touch the fields directly; a managed proxy overrides
     * them so they reach the database.
     */
    @Override
    public boolean realmGet$accepted() {
        return accepted;
    }

    @Override
    public String realmGet$acceptedAt() {
        return acceptedAt;
    }

    @Override
    public String realmGet$approvedBy() {
        return approvedBy;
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
    public String realmGet$email() {
        return email;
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
    public String realmGet$inviteeId() {
        return inviteeId;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$requestorId() {
        return requestorId;
    }

    @Override
    public String realmGet$teamId() {
        return teamId;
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
    public void realmSet$accepted(boolean value) {
        accepted = value;
    }

    @Override
    public void realmSet$acceptedAt(String value) {
        acceptedAt = value;
    }

    @Override
    public void realmSet$approvedBy(String value) {
        approvedBy = value;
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
    public void realmSet$email(String value) {
        email = value;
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
    public void realmSet$inviteeId(String value) {
        inviteeId = value;
    }

    @Override
    public void realmSet$phone(String value) {
        phone = value;
    }

    @Override
    public void realmSet$requestorId(String value) {
        requestorId = value;
    }

    @Override
    public void realmSet$teamId(String value) {
        teamId = value;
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
