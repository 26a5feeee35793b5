/*
 * An event without a payload; it reaches only the listeners registered under this class name.
 */
package us.velbedex.handstandsfhunt.event;

public class NetworkChangeEvent extends EventBus.Event {
}
