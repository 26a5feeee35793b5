/*
 * An event with no data; listeners registered for this class react to its firing alone.
 */
package us.velbedex.handstandsfhunt.event;

public class LogoutEvent extends EventBus.Event {
}
