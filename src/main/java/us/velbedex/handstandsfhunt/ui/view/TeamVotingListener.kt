/*
 * Callback a team voting view invokes when its vote button is pressed.
 */
package us.velbedex.handstandsfhunt.ui.view

interface TeamVotingListener {
    fun onVoteSelected()
}
