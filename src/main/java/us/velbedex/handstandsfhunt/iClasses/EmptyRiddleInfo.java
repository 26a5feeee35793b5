/*
 * Callback contract for reacting when no riddle or sequential game exists.
 */
package us.velbedex.handstandsfhunt.iClasses;

public interface EmptyRiddleInfo {
    void updateNoRiddleView();

    void onMissingSequentialGame();
}
