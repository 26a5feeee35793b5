/*
 * An event that carries one game id in a public field.
 */
package us.velbedex.handstandsfhunt.event;

public class SolvedSequentialGameEvent extends EventBus.Event {
    public String gameId;

    public SolvedSequentialGameEvent(String gId) {
        this.gameId = gId;
    }
}
