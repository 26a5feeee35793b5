/*
 * An event that carries a jabber id, which listeners read back through getJabberId.
 */
package us.velbedex.handstandsfhunt.event;

public class JabberEvent extends EventBus.Event {
    String jabberId;

    public JabberEvent(String id) {
        this.jabberId = id;
    }

    public String getJabberId() {
        return this.jabberId;
    }
}
