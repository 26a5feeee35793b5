/*
 * An event that carries two ids, a riddle id and a solved sequential game id, which can be read
 * either as public fields or through getters.
 */
package us.velbedex.handstandsfhunt.event;

public class RiddleSolvedEvent extends EventBus.Event {
    public String riddleId;
    public String solvedSequentialGameId;

    /**
     * The riddle id comes first and the game id second, so swapping the arguments would silently
     * swap the two fields.
     */
    public RiddleSolvedEvent(String rId, String ssgId) {
        this.riddleId = rId;
        this.solvedSequentialGameId = ssgId;
    }

    public String getRiddleId() {
        return this.riddleId;
    }

    public String getSolvedSequentialGameId() {
        return this.solvedSequentialGameId;
    }
}
