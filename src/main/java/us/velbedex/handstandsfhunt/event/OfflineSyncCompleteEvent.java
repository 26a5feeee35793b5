/*
 * An empty marker event; its arrival alone is the signal to listeners registered for it.
 */
package us.velbedex.handstandsfhunt.event;

public class OfflineSyncCompleteEvent extends EventBus.Event {
}
