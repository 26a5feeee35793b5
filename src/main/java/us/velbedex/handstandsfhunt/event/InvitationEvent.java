/*
 * An event that carries the id of a team invitation to EventBus listeners.
 */
package us.velbedex.handstandsfhunt.event;

// For team invitation!
public class InvitationEvent extends EventBus.Event {
    public String invitationId;
    public InvitationEvent(String inviteId) {
        this.invitationId = inviteId;
    }
}
